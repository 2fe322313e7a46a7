/*
 * Binds a customer row holder's fields to views in the row layout and routes call button clicks to
 * the holder's onBtnCallClicked, under Butter Knife's Unbinder contract. The constructor looks up
 * each id under the source view and fails when a view is missing or has the wrong type. unbind
 * clears the same fields and the click listener, and may run only once.
 */
package com.daldanex.daldanex.ui.customers.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldanex.daldanex.R;

public class CustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerAdapter.ViewHolder target;

  private View btnCustomerCallView;

  @UiThread
  public CustomerAdapter$ViewHolder_ViewBinding(final CustomerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imv_customer_list, "field 'imageView'", ImageView.class);
    target.tvCustomerTitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_list_title, "field 'tvCustomerTitle'", TextView.class);
    target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_list_service, "field 'tvCustomerService'", TextView.class);
    target.tvCustomerLocation = Utils.findRequiredViewAsType(source, R.id.tvCustomerLocation, "field 'tvCustomerLocation'", TextView.class);
    View view;
    // The button view is kept in its own field so unbind can still remove the listener after the
    // holder's button field is nulled.
    view = Utils.findRequiredView(source, R.id.btn_customer_call, "field 'btnCustomerCall' and method 'onBtnCallClicked'");
    target.btnCustomerCall = Utils.castView(view, R.id.btn_customer_call, "field 'btnCustomerCall'", Button.class);
    btnCustomerCallView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's handling
    // has been released on the main thread, so a fast double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnCallClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvCustomerTitle = null;
    target.tvCustomerService = null;
    target.tvCustomerLocation = null;
    target.btnCustomerCall = null;

    btnCustomerCallView.setOnClickListener(null);
    btnCustomerCallView = null;
  }
}
