/*
 * Connects AboutActivity's annotated field and click methods to the views in its layout. The
 * constructor looks up each view, stores the TextView into the activity and attaches one click
 * listener per button that calls the matching activity method. unbind reverses this and may run
 * only once after binding.
 */
package com.daldanex.daldanex.ui.about;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.view.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  private View btnWhatsAppView;

  private View btnCallView;

  private View btnFacbookView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no view given, the window's decor view is searched, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id throws an exception naming the field or method from the description string, so
    // layout and annotations must agree.
    target.tvAboutCompany = Utils.findRequiredViewAsType(source, R.id.tvAboutCompany, "field 'tvAboutCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnWhatsApp, "method 'onBtnWhatsAppClicked'");
    btnWhatsAppView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has finished with
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnWhatsAppClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCall, "method 'onBtnCustomerCallClicked'");
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnCustomerCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFacbook, "method 'onBtnFaceBookClicked'");
    btnFacbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnFaceBookClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above instead of running twice.
    this.target = null;

    target.tvAboutCompany = null;

    btnWhatsAppView.setOnClickListener(null);
    btnWhatsAppView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    btnFacbookView.setOnClickListener(null);
    btnFacbookView = null;

    super.unbind();
  }
}
