/*
 * Binds recycler_partner to PartnersActivity.recyclerView and clears it on unbind, passing shared
 * bindings to BaseActivity_ViewBinding. The one-argument constructor searches from the window's
 * decor view.
 */
package com.daldanex.daldanex.ui.partners.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.view.BaseActivity_ViewBinding;

public class PartnersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PartnersActivity target;

  @UiThread
  public PartnersActivity_ViewBinding(PartnersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnersActivity_ViewBinding(PartnersActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_partner, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PartnersActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
