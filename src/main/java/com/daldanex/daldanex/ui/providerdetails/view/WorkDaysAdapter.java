/*
 * Feeds a RecyclerView with WorkDay rows, one per item, each showing the day and its morning and
 * evening shift times. A shift's pair of times appears only when its start and end are both
 * non-empty, and the separator appears only when both shifts do. Every row's book button goes to a
 * single WorkDaysAdapterCallback that receives no position, so the callback cannot tell which day
 * was tapped.
 */
package com.daldanex.daldanex.ui.providerdetails.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.ui.providerdetails.model.models.WorkDay;

import java.util.ArrayList;
import java.util.List;

public class WorkDaysAdapter extends RecyclerView.Adapter<WorkDaysAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before setItems; after that it is the caller's list
     * itself, not a copy.
     */
    private List<WorkDay> items;

    private final WorkDaysAdapterCallback callback;

    public WorkDaysAdapter(WorkDaysAdapterCallback callback) {
        items = new ArrayList<>();
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_work_days, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {

        WorkDay workDay = items.get(i);
        viewHolder.tvDay.setText(workDay.getDay());
        // Each branch sets visibility both ways, because a recycled row keeps the state of the day
        // it showed before.
        if (isEveningShiftEnabled(workDay)) {
            viewHolder.tvEveningShiftEnd.setVisibility(View.VISIBLE);
            viewHolder.tvEveningShiftStart.setVisibility(View.VISIBLE);
            viewHolder.tvEveningShiftStart.setText(workDay.getEveningShiftStart());
            viewHolder.tvEveningShiftEnd.setText(workDay.getEveningShiftEnd());
        } else {
            viewHolder.tvEveningShiftEnd.setVisibility(View.GONE);
            viewHolder.tvEveningShiftStart.setVisibility(View.GONE);
        }
        if (isMorningShiftEnabled(workDay)) {
            viewHolder.tvMorningShiftStart.setVisibility(View.VISIBLE);
            viewHolder.tvMorningShiftEnd.setVisibility(View.VISIBLE);
            viewHolder.tvMorningShiftStart.setText(workDay.getMorningShiftStart());
            viewHolder.tvMorningShiftEnd.setText(workDay.getMorningShiftEnd());
        } else {
            viewHolder.tvMorningShiftStart.setVisibility(View.GONE);
            viewHolder.tvMorningShiftEnd.setVisibility(View.GONE);
        }

        // Example: a morning shift of "09:00" to "13:00" with an empty evening end hides the
        // evening pair and the separator; with both shifts present the separator shows between
        // them.
        if(isMorningShiftEnabled(workDay) && isEveningShiftEnabled(workDay))
            viewHolder.sperator.setVisibility(View.VISIBLE);
        else viewHolder.sperator.setVisibility(View.GONE);

    }

    /**
     * True only when start and end are both non-null and non-empty; a start of "17:00" with an end
     * of "" gives false.
     */
    private boolean isEveningShiftEnabled(WorkDay workDay) {
        return workDay.getEveningShiftStart() != null && !workDay.getEveningShiftStart().isEmpty() && workDay.getEveningShiftEnd() != null && !workDay.getEveningShiftEnd().isEmpty();
    }

    private boolean isMorningShiftEnabled(WorkDay workDay) {
        return workDay.getMorningShiftStart() != null && !workDay.getMorningShiftStart().isEmpty() && workDay.getMorningShiftEnd() != null && !workDay.getMorningShiftEnd().isEmpty();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * notifyDataSetChanged redraws every row, since no per-item changes are worked out.
     */
    public void setItems(List<WorkDay> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Inner (non-static) so that the click handler can reach the adapter's callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvEveningShiftEnd)
        TextView tvEveningShiftEnd;
        @BindView(R.id.tvEveningShiftStart)
        TextView tvEveningShiftStart;
        @BindView(R.id.tvMorningShiftStart)
        TextView tvMorningShiftStart;
        @BindView(R.id.tvMorningShiftEnd)
        TextView tvMorningShiftEnd;
        @BindView(R.id.tvDay)
        TextView tvDay;
        @BindView(R.id.sperator)
        View sperator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btnBookNow)
        void onBtnBookNowClicked() {
            // getAdapterPosition() is negative when the holder is no longer tied to an adapter
            // item, for example while it is being removed; such taps are ignored.
            if (getAdapterPosition() < 0) return;
            callback.onBtnBookNowClicked();
        }
    }

    public interface WorkDaysAdapterCallback {
        void onBtnBookNowClicked();
    }
}
