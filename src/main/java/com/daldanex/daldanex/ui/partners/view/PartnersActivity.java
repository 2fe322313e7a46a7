/*
 * Shows partners in a two-column grid and reacts to the ViewModel's Resource states: loading shows
 * progress, success fills the adapter, and error shows a view whose click retries. Tapping a
 * partner opens the customers screen with that Partner passed as a Parcelable extra.
 */
package com.daldanex.daldanex.ui.partners.view;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.base.view.BaseActivity;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.customers.view.CustomersActivity;
import com.daldanex.daldanex.ui.partners.model.repo.model.Partner;
import com.daldanex.daldanex.ui.partners.viewmodel.PartnersViewModel;

import java.util.List;

public class PartnersActivity extends BaseActivity<PartnersViewModel> implements PartnersAdapter.AdapterCallback {

    @BindView(R.id.recycler_partner)
    RecyclerView recyclerView;

    private PartnersAdapter adapter;

    @Override
    protected void initView() {
        setupToolbar();
        enableBackBtnToolbar();
        setTitle(R.string.partners_menu);
        // The adapter is created and attached before the fetch starts, so setItems has a target
        // when SUCCESS arrives.
        adapter = new PartnersAdapter(this);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        getPartners();
    }

    public void getPartners(){
        // Each call adds another observer, with this activity as lifecycle owner, to the same
        // LiveData held by the ViewModel, and starts a new fetch through PartnersModel; a retry
        // therefore leaves earlier observers attached as well.
        getViewModel().getPartnersData().observe(this, new Observer<Resource<List<Partner>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Partner>> listResource) {
                // listResource is used without a null check; the model and repo post only Resource
                // objects.
                switch (listResource.getStatus()) {
                    case Resource.SUCCESS:
                        hideProgress();
                        hideErrorView();
                        // The value is the list posted by the repo from the body's "list" field,
                        // or empty on errors.
                        adapter.setItems(listResource.getValue());
                        break;
                    case Resource.ERROR:
                        hideProgress();
                        // The retry calls getPartners again, which posts LOADING and repeats the
                        // request.
                        showErrorView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getPartners();

                            }
                        });
                        break;
                    case Resource.LOADING:
                        showProgress();
                        hideErrorView();
                        break;

                    // Unknown statuses leave the screen unchanged.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partners;
    }

    @Override
    protected Class<PartnersViewModel> provideViewModelClass() {
        return PartnersViewModel.class;
    }

    @Override
    public void onItemClicked(Partner partner) {
        Intent customersIntent = new Intent(this, CustomersActivity.class);
        // Partner is Parcelable, so this putExtra overload carries it to CustomersActivity under
        // Constants.PARTNER.
        customersIntent.putExtra(Constants.PARTNER, partner);
        startActivity(customersIntent);
    }
}
