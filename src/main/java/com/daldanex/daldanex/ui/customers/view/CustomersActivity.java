/*
 * Screen listing the customers of the partner passed in the launching intent. initView reads the
 * partner, sets the title, starts observing the view model's customer data for the partner id and
 * attaches the adapter. Each Resource update then switches between progress, error with retry, the
 * empty view and the list. The adapter calls back btnCalledClicked with a row's phone number,
 * which is handed to CallUtils.
 */
package com.daldanex.daldanex.ui.customers.view;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.base.view.BaseActivity;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.customers.model.models.Customer;
import com.daldanex.daldanex.ui.customers.viewmodel.CustomersViewModel;
import com.daldanex.daldanex.ui.partners.model.repo.model.Partner;
import com.daldanex.daldanex.utils.CallUtils;

import java.util.List;

public class CustomersActivity extends BaseActivity<CustomersViewModel> {

    @BindView(R.id.rv_customer)
    RecyclerView recyclerView;

    CustomerAdapter adapter;

    private Partner partner;

    @Override
    protected void initView() {
        setupToolbar();
        enableBackBtnToolbar();

        // The intent must carry a Partner under Constants.PARTNER; without one, partner is null
        // and the next line throws.
        partner = getIntent().getParcelableExtra(Constants.PARTNER);

        // A null or empty partner title falls back to the app name.
        setTitle((partner.getTitle() != null && !partner.getTitle().isEmpty()) ? partner.getTitle() : getString(R.string.app_name));

        getCustomerSelectedList();

        adapter = new CustomerAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected Class<CustomersViewModel> provideViewModelClass() {
        return CustomersViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customers;
    }

    public void getCustomerSelectedList() {
        // The observer is tied to this activity's lifecycle, so updates stop reaching it once the
        // activity is destroyed.
        getViewModel().getCustomerData(partner.getId()).observe(this, new Observer<Resource<List<Customer>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Customer>> listResource) {
                switch (listResource.getStatus()) {
                    case Resource.SUCCESS:
                        hideProgress();
                        hideErrorView();
                        onGettingDataSuccess(listResource.getValue());
                        break;
                    case Resource.LOADING:
                        hideErrorView();
                        showProgress();
                        break;
                    // Clicking the error view runs the whole fetch and observe again as a retry.
                    case Resource.ERROR:
                        hideProgress();
                        showErrorView(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getCustomerSelectedList();
                            }
                        });
                        break;
                }
            }
        });
    }

    private void onGettingDataSuccess(List<Customer> customers) {
        // Null or empty lists show the empty view and leave the adapter's rows as they were.
        if (customers == null || customers.isEmpty())
            showEmptyView();
        else
            adapter.setItems(customers);
    }

    public void btnCalledClicked(String phone) {
        CallUtils.callNumber(phone);
    }
}
