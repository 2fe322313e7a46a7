/*
 * Finds SearchActivity's views by id, assigns them to its fields, and routes search-button clicks
 * to onBtnSearchClicked; unbind undoes all of it. The parent binding is set up first in the
 * constructor and torn down last in unbind.
 */
package com.daldanex.daldanex.ui.search.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.view.BaseActivity_ViewBinding;
import com.daldanex.daldanex.customviews.AdsLayout;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchActivity target;

    /**
     * Kept so that unbind can detach the click listener from the search button.
     */
    private View view2131296305;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // With no root view given, the window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup fails at construction, with a message naming the field, if the layout lacks
        // the id or the view has another type.
        target.spinnerGovernment = Utils.findRequiredViewAsType(source, R.id.spinnerGovernment, "field 'spinnerGovernment'", Spinner.class);
        target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinnerCity, "field 'spinnerCity'", Spinner.class);
        target.spinnerContract = Utils.findRequiredViewAsType(source, R.id.spinnerContract, "field 'spinnerContract'", Spinner.class);
        target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
        target.etDoctorName = Utils.findRequiredViewAsType(source, R.id.etDoctorName, "field 'etDoctorName'", EditText.class);
        target.adsLayout = Utils.findRequiredViewAsType(source, R.id.adsLayout, "field 'adsLayout'", AdsLayout.class);
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onBtnSearchClicked'");
        view2131296305 = view;
        // The debouncing listener filters rapid repeat taps, so quick repeated taps do not each
        // start a search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSearchClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerGovernment = null;
        target.spinnerCity = null;
        target.spinnerContract = null;
        target.spinnerCategory = null;
        target.etDoctorName = null;
        target.adsLayout = null;

        view2131296305.setOnClickListener(null);
        view2131296305 = null;

        super.unbind();
    }
}
