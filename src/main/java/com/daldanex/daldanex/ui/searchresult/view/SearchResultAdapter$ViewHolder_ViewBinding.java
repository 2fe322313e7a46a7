/*
 * Connects one search-result row's views to its ViewHolder. It finds each text view and the image
 * by id, throwing an exception that names the field if one is missing, and wires both the row
 * layout and the book button to onItemClicked. unbind reverses this: it removes both click
 * listeners and nulls every view reference.
 */
package com.daldanex.daldanex.ui.searchresult.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldanex.daldanex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {

    private SearchResultAdapter.ViewHolder target;

    /**
     * Kept so unbind can remove the listeners set on these views.
     */
    private View providerItemLayout;
    private View btnBook;

    @UiThread
    public SearchResultAdapter$ViewHolder_ViewBinding(final SearchResultAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvProviderName = Utils.findRequiredViewAsType(source, R.id.tvProviderName, "field 'tvProviderName'", TextView.class);
        target.tvProviderJobTitle = Utils.findRequiredViewAsType(source, R.id.tvProviderJobTitle, "field 'tvProviderJobTitle'", TextView.class);
        target.tvProviderDescription = Utils.findRequiredViewAsType(source, R.id.tvProviderDescription, "field 'tvProviderDescription'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
        target.tvProviderLocation = Utils.findRequiredViewAsType(source, R.id.tvProviderLocation, "field 'tvProviderLocation'", TextView.class);
        target.tvViewsNom = Utils.findRequiredViewAsType(source, R.id.tvViewsNom, "field 'tvViewsNom'", TextView.class);
        target.imgProvider = Utils.findRequiredViewAsType(source, R.id.imgProvider, "field 'imgProvider'", CircleImageView.class);

        View view = Utils.findRequiredView(source, R.id.providerItemLayout, "method 'onItemClicked'");
        providerItemLayout = view;
        // DebouncingOnClickListener passes on one click and drops further ones until its re-enable
        // step runs on the main thread, so a quick double tap calls onItemClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClicked();
            }
        });
        // The book button does the same as tapping the row: both call onItemClicked.
        view = Utils.findRequiredView(source, R.id.btnBook, "method 'onItemClicked'");
        btnBook = view;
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
        SearchResultAdapter.ViewHolder target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProviderName = null;
        target.tvProviderJobTitle = null;
        target.tvProviderDescription = null;
        target.tvCost = null;
        target.tvProviderLocation = null;
        target.tvViewsNom = null;
        target.imgProvider = null;

        providerItemLayout.setOnClickListener(null);
        providerItemLayout = null;
        btnBook.setOnClickListener(null);
        btnBook = null;
    }
}
