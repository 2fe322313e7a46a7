/*
 * One day of a provider's schedule as Gson reads it from JSON: a day label plus start and end
 * strings for a morning shift and an evening shift. WorkDaysAdapter shows a shift only when both
 * its start and its end are non-null and non-empty. A key missing from the JSON (which Gson leaves
 * null) or an empty string therefore hides that shift.
 */
package com.daldanex.daldanex.ui.providerdetails.model.models;

import com.google.gson.annotations.SerializedName;

public class WorkDay {

    @SerializedName("day")
    private String day;
    /**
     * Times are kept as the server's raw strings and shown as they are; nothing here parses or
     * checks them.
     */
    @SerializedName("evening_shift_end")
    private String eveningShiftEnd;
    @SerializedName("evening_shift_start")
    private String eveningShiftStart;
    @SerializedName("morning_shift_end")
    private String morningShiftEnd;
    @SerializedName("morning_shift_start")
    private String morningShiftStart;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getEveningShiftEnd() {
        return eveningShiftEnd;
    }

    public void setEveningShiftEnd(String eveningShiftEnd) {
        this.eveningShiftEnd = eveningShiftEnd;
    }

    public String getEveningShiftStart() {
        return eveningShiftStart;
    }

    public void setEveningShiftStart(String eveningShiftStart) {
        this.eveningShiftStart = eveningShiftStart;
    }

    public String getMorningShiftEnd() {
        return morningShiftEnd;
    }

    public void setMorningShiftEnd(String morningShiftEnd) {
        this.morningShiftEnd = morningShiftEnd;
    }

    public String getMorningShiftStart() {
        return morningShiftStart;
    }

    public void setMorningShiftStart(String morningShiftStart) {
        this.morningShiftStart = morningShiftStart;
    }
}
