/*
 * ButterKnife binding for ProviderDetailsActivity. The constructor finds each annotated view under
 * the root view, assigns it to the activity's package-visible field, and wires the call and
 * WhatsApp buttons to their click handlers; unbind undoes all of this. A lookup throws if an id is
 * absent or the view has another type. A layout change that drops or retypes one of these ids
 * therefore fails when the binding is made, not later. The base binding handles whatever
 * BaseActivity binds.
 */
package com.daldanex.daldanex.ui.providerdetails.view;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.view.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProviderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ProviderDetailsActivity target;

    private View btnCallView;
    private View btnWhatsAppView;

    @UiThread
    public ProviderDetailsActivity_ViewBinding(ProviderDetailsActivity target) {
        // With no root given, the window's decor view is searched, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProviderDetailsActivity_ViewBinding(final ProviderDetailsActivity target, View source) {
        // The base class binds its own fields first.
        super(target, source);

        this.target = target;

        target.tvProviderName = Utils.findRequiredViewAsType(source, R.id.tvProviderName, "field 'tvProviderName'", TextView.class);
        target.tvProviderJobTitle = Utils.findRequiredViewAsType(source, R.id.tvProviderJobTitle, "field 'tvProviderJobTitle'", TextView.class);
        target.tvProviderDescription = Utils.findRequiredViewAsType(source, R.id.tvProviderDescription, "field 'tvProviderDescription'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
        target.tvProviderLocation = Utils.findRequiredViewAsType(source, R.id.tvProviderLocation, "field 'tvProviderLocation'", TextView.class);
        target.tvViewsNom = Utils.findRequiredViewAsType(source, R.id.tvViewsNom, "field 'tvViewsNom'", TextView.class);
        // The field name and the view id differ here: tvServices is bound to tvServicesDetails.
        target.tvServices = Utils.findRequiredViewAsType(source, R.id.tvServicesDetails, "field 'tvServices'", TextView.class);
        target.imgProvider = Utils.findRequiredViewAsType(source, R.id.imgProvider, "field 'imgProvider'", CircleImageView.class);
        // The button is first found as a plain View so that its listener can be set and the same
        // reference kept for unbind; castView then checks that it is an ImageButton.
        View btnCallButton = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onBtnCallClicked'");
        target.btnCall = Utils.castView(btnCallButton, R.id.btnCall, "field 'btnCall'", ImageButton.class);
        btnCallView = btnCallButton;
        // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap
        // does not run the handler twice.
        btnCallButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCallClicked();
            }
        });
        View btnWhatsAppButton = Utils.findRequiredView(source, R.id.btnWhatsApp, "field 'btnWhatsApp' and method 'onBtnWhatsAppClicked'");
        target.btnWhatsApp = Utils.castView(btnWhatsAppButton, R.id.btnWhatsApp, "field 'btnWhatsApp'", ImageButton.class);
        btnWhatsAppView = btnWhatsAppButton;
        btnWhatsAppButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnWhatsAppClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewWorkDays, "field 'recyclerView'", RecyclerView.class);
        target.layoutProviderDetails = Utils.findRequiredViewAsType(source, R.id.layoutProviderDetails, "field 'layoutProviderDetails'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ProviderDetailsActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so the check above catches any later call.
        this.target = null;

        target.tvProviderName = null;
        target.tvProviderJobTitle = null;
        target.tvProviderDescription = null;
        target.tvCost = null;
        target.tvProviderLocation = null;
        target.tvViewsNom = null;
        target.tvServices = null;
        target.imgProvider = null;
        target.btnCall = null;
        target.btnWhatsApp = null;
        target.recyclerView = null;
        target.layoutProviderDetails = null;

        // Listeners are removed so the views no longer hold the activity through their anonymous
        // listeners.
        btnCallView.setOnClickListener(null);
        btnCallView = null;
        btnWhatsAppView.setOnClickListener(null);
        btnWhatsAppView = null;

        super.unbind();
    }
}
