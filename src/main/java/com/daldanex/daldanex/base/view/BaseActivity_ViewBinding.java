/*
 * Binds and clears BaseActivity's four optional view fields. Each lookup is optional, so a layout
 * without one of the ids leaves that field null, which matches the null checks in BaseActivity.
 */
package com.daldanex.daldanex.base.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldanex.daldanex.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // From an activity, views are searched under the window's decor view, which holds the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.progress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progress'", ConstraintLayout.class);
    target.emptyView = Utils.findOptionalViewAsType(source, R.id.emptyView, "field 'emptyView'", ConstraintLayout.class);
    target.errorView = Utils.findOptionalViewAsType(source, R.id.errorView, "field 'errorView'", ConstraintLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // unbind may run once; a second call throws, and setting target to null first is what marks
    // the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.emptyView = null;
    target.errorView = null;
    target.toolbar = null;
  }
}
