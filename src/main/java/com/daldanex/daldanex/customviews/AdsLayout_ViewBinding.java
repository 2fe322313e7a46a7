/*
 * Connects AdsLayout's close button and ad image fields to their views and routes clicks on them
 * to onBtnCloseAdClicked and onImgAdClicked; unbind reverses all of this.
 */
package com.daldanex.daldanex.customviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldanex.daldanex.R;

public class AdsLayout_ViewBinding implements Unbinder {
  private AdsLayout target;

  private View btnCloseAdView;

  private View imgAdView;

  @UiThread
  public AdsLayout_ViewBinding(AdsLayout target) {
    // The layout itself is the search root because initView inflates ads_layout into it.
    this(target, target);
  }

  @UiThread
  public AdsLayout_ViewBinding(final AdsLayout target, View source) {
    this.target = target;

    View view;
    // Both views are required: a missing id makes the lookup fail instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btnAdClose, "field 'btnCloseAd' and method 'onBtnCloseAdClicked'");
    target.btnCloseAd = Utils.castView(view, R.id.btnAdClose, "field 'btnCloseAd'", ImageButton.class);
    btnCloseAdView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so one tap cannot open the
    // ad twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCloseAdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAd, "field 'imgAd' and method 'onImgAdClicked'");
    target.imgAd = Utils.castView(view, R.id.imgAd, "field 'imgAd'", ImageView.class);
    imgAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgAdClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCloseAd = null;
    target.imgAd = null;

    // Listeners are removed along with the references, so later clicks no longer reach the
    // detached target.
    btnCloseAdView.setOnClickListener(null);
    btnCloseAdView = null;
    imgAdView.setOnClickListener(null);
    imgAdView = null;
  }
}
