/*
 * Binds the activity's recyclerView on top of BaseActivity's bindings. The constructor looks the
 * view up in the given root, which defaults to the window's decor view. unbind nulls the field and
 * then lets the base class clear its own part.
 */
package com.daldanex.daldanex.ui.searchresult.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.view.BaseActivity_ViewBinding;

public class SearchResultActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SearchResultActivity target;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchResultActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
