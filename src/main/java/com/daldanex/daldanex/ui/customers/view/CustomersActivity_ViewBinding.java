/*
 * Binds the activity's recycler view by id on top of the bindings BaseActivity_ViewBinding makes,
 * and clears it on unbind. The one-argument constructor uses the window's decor view as the root
 * for the lookup.
 */
package com.daldanex.daldanex.ui.customers.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.view.BaseActivity_ViewBinding;

public class CustomersActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomersActivity target;

  @UiThread
  public CustomersActivity_ViewBinding(CustomersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomersActivity_ViewBinding(CustomersActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomersActivity target = this.target;
    // A second unbind throws; this field is cleared before the base class clears its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
