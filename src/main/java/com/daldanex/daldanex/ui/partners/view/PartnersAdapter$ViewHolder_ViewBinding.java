/*
 * Connects one partner cell's ImageView and title TextView to a PartnersAdapter.ViewHolder, and
 * routes clicks on the cell's root layout to the holder's onItemClicked. The constructor does the
 * binding and keeps the clicked view so that unbind can detach its listener. Each binding can be
 * unbound once.
 */
package com.daldanex.daldanex.ui.partners.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldanex.daldanex.R;

/**
 * Binds a partner cell's views by id and routes a tap on the cell to onItemClicked.
 */
public class PartnersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartnersAdapter.ViewHolder target;

  private View partnerItemLayoutView;

  @UiThread
  public PartnersAdapter$ViewHolder_ViewBinding(final PartnersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imv_partner, "field 'imageView'", ImageView.class);
    target.tvPartnerTitle = Utils.findRequiredViewAsType(source, R.id.tv_partner_title, "field 'tvPartnerTitle'", TextView.class);
    // The root layout is looked up only so the listener can be attached to it. The message text
    // names the method it is needed for.
    View view = Utils.findRequiredView(source, R.id.partnerItemLayout, "method 'onItemClicked'");
    partnerItemLayoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main looper has run after an
    // earlier click. This is why the tests idle the looper between taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnersAdapter.ViewHolder target = this.target;
    // target is cleared by the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvPartnerTitle = null;

    // Removing the listener drops the view's reference back to the holder, so later taps on this
    // view no longer reach onItemClicked.
    partnerItemLayoutView.setOnClickListener(null);
    partnerItemLayoutView = null;
  }
}
