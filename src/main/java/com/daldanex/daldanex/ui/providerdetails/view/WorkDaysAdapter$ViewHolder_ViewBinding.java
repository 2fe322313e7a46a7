/*
 * ButterKnife binding for one WorkDaysAdapter row: it assigns the holder's text views and
 * separator from the row view and routes taps on the book button to the holder's
 * onBtnBookNowClicked. unbind clears those fields and the listener. A missing id throws when the
 * binding is built.
 */
package com.daldanex.daldanex.ui.providerdetails.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldanex.daldanex.R;

public class WorkDaysAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkDaysAdapter.ViewHolder target;

    private View btnBookNowView;

    @UiThread
    public WorkDaysAdapter$ViewHolder_ViewBinding(final WorkDaysAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvEveningShiftEnd = Utils.findRequiredViewAsType(source, R.id.tvEveningShiftEnd, "field 'tvEveningShiftEnd'", TextView.class);
        target.tvEveningShiftStart = Utils.findRequiredViewAsType(source, R.id.tvEveningShiftStart, "field 'tvEveningShiftStart'", TextView.class);
        target.tvMorningShiftStart = Utils.findRequiredViewAsType(source, R.id.tvMorningShiftStart, "field 'tvMorningShiftStart'", TextView.class);
        target.tvMorningShiftEnd = Utils.findRequiredViewAsType(source, R.id.tvMorningShiftEnd, "field 'tvMorningShiftEnd'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
        // Found as a plain View with no type check, which matches the field's View type.
        target.sperator = Utils.findRequiredView(source, R.id.sperator, "field 'sperator'");
        // The book button has no field in the holder; only the view is kept here, so that unbind
        // can detach its listener.
        View view = Utils.findRequiredView(source, R.id.btnBookNow, "method 'onBtnBookNowClicked'");
        btnBookNowView = view;
        // Debounced, so rapid repeated taps call the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnBookNowClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkDaysAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEveningShiftEnd = null;
        target.tvEveningShiftStart = null;
        target.tvMorningShiftStart = null;
        target.tvMorningShiftEnd = null;
        target.tvDay = null;
        target.sperator = null;

        btnBookNowView.setOnClickListener(null);
        btnBookNowView = null;


    }
}
