/*
 * Binds the container and progress loader fields of SplashActivity to views found by id, after the
 * base binding runs, and clears them again on unbind.
 */
package com.daldanex.daldanex.ui.splash.view;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.view.BaseActivity_ViewBinding;
import com.mikhaellopez.circularfillableloaders.CircularFillableLoaders;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no source view, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an error naming the field if the id is missing or the view has
    // another type.
    target.splashLayoutContainer = Utils.findRequiredViewAsType(source, R.id.splashLayoutContainer, "field 'splashLayoutContainer'", ConstraintLayout.class);
    target.smallProgress = Utils.findRequiredViewAsType(source, R.id.smallProgress, "field 'smallProgress'", CircularFillableLoaders.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashLayoutContainer = null;
    target.smallProgress = null;

    super.unbind();
  }
}
