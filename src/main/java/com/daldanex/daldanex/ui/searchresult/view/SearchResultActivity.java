/*
 * Shows paged provider search results. It reads the search filters from the Intent extras, asks
 * SearchResultViewModel to search, and renders the observed Resource states as a progress view,
 * error view, toast or list rows. The endless scroll listener requests each further page, sending
 * the current row count as the providers count, and paging stops once a page comes back empty. The
 * adapter's item count decides both that count and whether loading and errors use full-screen
 * views or a toast.
 */
package com.daldanex.daldanex.ui.searchresult.view;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.base.view.BaseActivity;
import com.daldanex.daldanex.customviews.EndlessRecyclerViewScrollListener;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.searchresult.model.models.Provider;
import com.daldanex.daldanex.ui.searchresult.viewmodel.SearchResultViewModel;
import com.daldanex.daldanex.utils.ToastUtils;

import java.util.List;

public class SearchResultActivity extends BaseActivity<SearchResultViewModel> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Integer governmentId;
    private Integer cityId;
    private Integer categoryId;
    private Integer guide;
    private String drName;
    /**
     * Stays true until a search returns no providers; checked before each scroll-triggered search.
     */
    private boolean canLoadMore;

    private SearchResultAdapter adapter;
    private EndlessRecyclerViewScrollListener endlessScrollListener;

    @Override
    protected Class<SearchResultViewModel> provideViewModelClass() {
        return SearchResultViewModel.class;
    }

    @Override
    protected void initView() {

        Bundle extras = getIntent().getExtras();
        setupToolbar();
        enableBackBtnToolbar();
        setTitle(R.string.search_result);

        // get intent extras
        governmentId = extras.containsKey(Constants.GOVERNMENT_ID) ? extras.getInt(Constants.GOVERNMENT_ID) : null;
        cityId = extras.containsKey(Constants.CITY_ID) ? extras.getInt(Constants.CITY_ID) : null;
        categoryId = extras.containsKey(Constants.CATEGORY_ID) ? extras.getInt(Constants.CATEGORY_ID) : null;
        // Unlike the other ids, a missing guide extra becomes 0 rather than null.
        guide = extras.getInt(Constants.GUIDE);
        // null when the extra is absent.
        drName = extras.getString(Constants.PROVIDER_NAME);

        // setup views
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchResultActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new SearchResultAdapter(SearchResultActivity.this);
        recyclerView.setAdapter(adapter);

        // The page number is passed on, but search() takes the count to send from the adapter's
        // row count instead.
        endlessScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadDataFromApi(page);
            }
        };
        recyclerView.addOnScrollListener(endlessScrollListener);

        getViewModel().getProviderData().observe(this, new Observer<Resource<List<Provider>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Provider>> listResource) {
                // Full-screen progress and error views appear only while the list is empty. Once
                // rows are shown, a failed page load shows a toast and the rows stay.
                switch (listResource.getStatus()) {
                    case Resource.SUCCESS:
                        hideProgress();
                        hideErrorView();
                        handleData(listResource.getValue());
                        break;

                    case Resource.ERROR:
                        hideProgress();
                        if (adapter.getItemCount() == 0) {
                            // Retry runs search() again; with no rows the count sent is null, so
                            // it asks for the first page.
                            showErrorView(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    search();
                                }
                            });
                        } else {
                            ToastUtils.showToast(R.string.network_error);
                        }
                        break;

                    case Resource.LOADING:
                        if (adapter.getItemCount() == 0) {
                            showProgress();
                        }
                        break;
                }
            }
        });

        // Set before the first search. handleData clears it once a page comes back empty, so
        // scrolling stops requesting more. A recreated screen shows what the ViewModel holds and
        // searches no first page again.
        canLoadMore = true;
        if (getViewModel().getProviderData().getValue() == null) search();
    }

    private void loadDataFromApi(int page) {
        if (canLoadMore) {
            search();
        }
    }

    private void search() {
        // With 0 rows it sends null for the first search; with 20 rows shown it sends 20.
        Integer providerCount = adapter.getItemCount() == 0 ? null : adapter.getItemCount();
        getViewModel().search(governmentId, cityId, categoryId, guide, drName, providerCount);
    }

    private void handleData(List<Provider> items) {
        // A null or empty page ends paging. The empty view appears only if no rows were shown
        // before.
        if (items != null && !items.isEmpty()) {
            // The repo posts the whole accumulated list, so replacing the adapter's list keeps
            // earlier pages.
            adapter.setItems(items);
        } else {
            if (adapter.getItemCount() == 0) {
                showEmptyView();
            }
            canLoadMore = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }
}
