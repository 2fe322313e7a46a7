/*
 * Shows one provider's profile. The Provider passed in the launching intent fills the header,
 * cost, image and view count at once, and ProviderDetailsViewModel then fetches the full
 * ProviderDetails, whose services text and work days fill the rest. The ViewModel's LiveData
 * drives the screen state: loading shows progress and disables the call and WhatsApp buttons,
 * success re-enables them and stores providerDetails for the click handlers, and error shows a
 * retry snackbar. WorkDaysAdapter lists the days in one horizontal row and calls back into this
 * activity when a day's book button is tapped.
 */
package com.daldanex.daldanex.ui.providerdetails.view;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.base.view.BaseActivity;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.providerdetails.model.models.ProviderDetails;
import com.daldanex.daldanex.ui.providerdetails.viewmodel.ProviderDetailsViewModel;
import com.daldanex.daldanex.ui.searchresult.model.models.Provider;
import com.daldanex.daldanex.utils.CallUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class ProviderDetailsActivity extends BaseActivity<ProviderDetailsViewModel> implements WorkDaysAdapter.WorkDaysAdapterCallback {

    private WorkDaysAdapter adapter;
    /**
     * Null until the first successful fetch; the call and WhatsApp handlers read the phone and
     * WhatsApp numbers from it.
     */
    private ProviderDetails providerDetails;

    /**
     * Summary data passed in the intent under Constants.PROVIDER; its id keys the details request,
     * including the retry.
     */
    private Provider provider;


    @BindView(R.id.tvProviderName)
    TextView tvProviderName;
    @BindView(R.id.tvProviderJobTitle)
    TextView tvProviderJobTitle;
    @BindView(R.id.tvProviderDescription)
    TextView tvProviderDescription;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvProviderLocation)
    TextView tvProviderLocation;
    @BindView(R.id.tvViewsNom)
    TextView tvViewsNom;
    @BindView(R.id.tvServicesDetails)
    TextView tvServices;
    @BindView(R.id.imgProvider)
    CircleImageView imgProvider;

    @BindView(R.id.btnCall)
    ImageButton btnCall;
    @BindView(R.id.btnWhatsApp)
    ImageButton btnWhatsApp;

    @BindView(R.id.recyclerViewWorkDays)
    RecyclerView recyclerView;
    @BindView(R.id.layoutProviderDetails)
    ConstraintLayout layoutProviderDetails;

    @Inject
    Picasso picasso;

    @Override
    protected Class<ProviderDetailsViewModel> provideViewModelClass() {
        return ProviderDetailsViewModel.class;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();

        // Without the provider extra there is nothing to show, so the screen closes before the
        // toolbar, injection or request are set up.
        if (extras == null || !extras.containsKey(Constants.PROVIDER)) {
            finish();
            return;
        }


        setupToolbar();
        enableBackBtnToolbar();
        // Fills picasso, which must be done before the image load below uses it.
        DaldaNexApp.getComponent().inject(this);

        provider = extras.getParcelable(Constants.PROVIDER);

        setTitle(provider.getFullName());

        String title = String.format(getString(R.string.dr_name), provider.getTitle(), provider.getFullName());
        tvProviderName.setText(title);
        tvProviderJobTitle.setText(provider.getJobTitle());
        tvProviderLocation.setText(provider.getAddress());
        // getViews returns a boxed value that may be null, and unboxing null would throw, so a
        // null count shows as 0.
        int viewCount = provider.getViews() == null ? 0 : provider.getViews();
        tvViewsNom.setText(String.format(getString(R.string.view), String.valueOf(viewCount)));
        tvProviderDescription.setText(provider.getJobDescription());
        // The cost text takes the first case that applies. A cost of "200" with a discount of
        // "10%" uses dr_visit_cost with both values, and a cost of "200" alone uses visit_cost.
        // With no cost but a discount of "10%", "10%" is shown as it is. With neither,
        // getDiscountAllowed() equal to 1 shows accept_discount. Otherwise the view is hidden.
        // Null and an empty string count the same here.
        if (provider.getVezeetaCost() != null && !provider.getVezeetaCost().isEmpty()) {
            tvCost.setVisibility(View.VISIBLE);
            tvCost.setText(String.format(getString(R.string.visit_cost), provider.getVezeetaCost()));
            if (provider.getDiscount() != null && !provider.getDiscount().isEmpty()) { // there is both vezetta cost and discount
                // Overwrites the text set just above when a discount is present as well.
                tvCost.setText(String.format(getString(R.string.dr_visit_cost), provider.getVezeetaCost(), provider.getDiscount()));
            }
        } else if (provider.getDiscount() != null && !provider.getDiscount().isEmpty()) {//there is no vezetta cost but there is discount
            tvCost.setVisibility(View.VISIBLE);
            tvCost.setText(provider.getDiscount());
        }

        else if(provider.getDiscountAllowed() == 1){
            tvCost.setVisibility(View.VISIBLE);
            tvCost.setText(R.string.accept_discount);
        }
        else // there is no cost nor discount
            tvCost.setVisibility(View.GONE);

        // A remote image shows the default drawable as a placeholder while it loads, and without
        // an image URL the default drawable is loaded directly; fit() scales the image to the
        // view's measured size.
        if (provider.getImage() != null && !provider.getImage().isEmpty())
            picasso.load(provider.getImage())
                    .placeholder(R.drawable.ic_default_dr)
                    .fit()
                    .into(imgProvider);
        else
            picasso.load(R.drawable.ic_default_dr)
                    .fit()
                    .into(imgProvider);


        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new WorkDaysAdapter(this);
        recyclerView.setAdapter(adapter);
        getProviderDetails();
    }

    private void getProviderDetails() {
        // observe ties the observer to this activity's lifecycle: LiveData delivers only while the
        // activity is started and drops the observer when the activity is destroyed.
        getViewModel().getProviderDetails(provider.getId()).observe(this, new Observer<Resource<ProviderDetails>>() {
            @Override
            public void onChanged(@Nullable Resource<ProviderDetails> resource) {

                switch (resource.getStatus()) {
                    case Resource.SUCCESS:
                        // Buttons are enabled before the success handler runs, and that handler
                        // turns them off again if the details came back null.
                        enableButtons(true);
                        onGettingDetailsSuccess(resource.getValue());
                        break;
                    case Resource.LOADING:
                        showProgress();
                        enableButtons(false);
                        break;
                    case Resource.ERROR:
                        handleRequestError();
                        break;

                }
            }
        });
    }

    private void enableButtons(boolean enable) {
        btnCall.setEnabled(enable);
        // The disabled state gives both buttons the shared disabled_btn background; the enabled
        // state restores blue for call and green for WhatsApp.
        btnCall.setBackground(enable ? ContextCompat.getDrawable(this, R.drawable.blue_btn) : ContextCompat.getDrawable(this, R.drawable.disabled_btn));
        btnWhatsApp.setEnabled(enable);
        btnWhatsApp.setBackground(enable ? ContextCompat.getDrawable(this, R.drawable.green_btn) : ContextCompat.getDrawable(this, R.drawable.disabled_btn));
    }

    /**
     * Stores the result even when it is null, so later clicks see the latest fetch, and progress
     * is hidden in both cases.
     */
    private void onGettingDetailsSuccess(ProviderDetails providerDetails) {
        this.providerDetails = providerDetails;
        hideProgress();
        if (providerDetails == null) {
            enableButtons(false);
            return;
        }

        tvServices.setText(providerDetails.getServices());
        // The adapter keeps this list reference and redraws every row.
        adapter.setItems(providerDetails.getWorkDays());

    }

    private void handleRequestError() {
        hideProgress();
        enableButtons(false);
        // The snackbar stays on screen until the user taps Retry, which repeats the fetch into the
        // LiveData already observed, so no second observer replays this error.
        Snackbar.make(layoutProviderDetails, R.string.network_error, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getViewModel().getProviderDetails(provider.getId());
                    }
                })
                .show();
    }

    @OnClick(R.id.btnCall)
    void onBtnCallClicked() {
        CallUtils.callNumber(providerDetails.getPhone());
    }

    @OnClick(R.id.btnWhatsApp)
    void onBtnWhatsAppClicked() {
        CallUtils.openWhatsApp(providerDetails.getWhatsapp());
    }

    /**
     * Which day was tapped is not passed in; this places the same call as the call button, so it
     * also depends on providerDetails being loaded.
     */
    @Override
    public void onBtnBookNowClicked() {
    onBtnCallClicked();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_provider_details;
    }
}
