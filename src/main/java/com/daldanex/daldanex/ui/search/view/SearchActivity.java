/*
 * Shows the search form, made of government, city, contract and category spinners plus a name
 * field, and turns the choices into a search request. initView gives each adapter a placeholder
 * first row, attaches observers to the SearchViewModel's LiveData, and then asks it to load
 * governments, categories and ads. Picking a government loads that government's cities into the
 * city spinner. When the intent extras hold a notification title and message, they are shown in a
 * dialog, and the first ad is shown in adsLayout.
 */
package com.daldanex.daldanex.ui.search.view;

import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.base.models.BaseObject;
import com.daldanex.daldanex.base.view.BaseActivity;
import com.daldanex.daldanex.customviews.AdsLayout;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.about.AboutActivity;
import com.daldanex.daldanex.ui.partners.view.PartnersActivity;
import com.daldanex.daldanex.ui.search.model.models.Ad;
import com.daldanex.daldanex.ui.search.viewmodel.SearchViewModel;
import com.daldanex.daldanex.utils.Navigator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity<SearchViewModel> implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.spinnerGovernment)
    Spinner spinnerGovernment;
    @BindView(R.id.spinnerCity)
    Spinner spinnerCity;
    @BindView(R.id.spinnerContract)
    Spinner spinnerContract;
    @BindView(R.id.spinnerCategory)
    Spinner spinnerCategory;
    @BindView(R.id.etDoctorName)
    EditText etDoctorName;
    @BindView(R.id.adsLayout)
    AdsLayout adsLayout;
    /**
     * Filled by the app component at the start of initView.
     */
    @Inject
    Picasso picasso;

    /**
     * Each adapter except the contract one keeps a placeholder as row 0, so server item i sits at
     * spinner position i + 1. The contract adapter holds only rows built from resources.
     */
    private SpinnerAdapter governmentAdapter;
    private SpinnerAdapter citiesAdapter;
    private SpinnerAdapter contractAdapter;
    private SpinnerAdapter categoryAdapter;

    @Override
    protected Class<SearchViewModel> provideViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        DaldaNexApp.getComponent().inject(this);
        setupToolbar();
        setTitle(R.string.search_menu);
        governmentAdapter = new SpinnerAdapter(this);
        citiesAdapter = new SpinnerAdapter(this);
        contractAdapter = new SpinnerAdapter(this);
        categoryAdapter = new SpinnerAdapter(this);
        spinnerGovernment.setAdapter(governmentAdapter);
        spinnerCity.setAdapter(citiesAdapter);
        spinnerContract.setAdapter(contractAdapter);
        spinnerCategory.setAdapter(categoryAdapter);
        // Only the government spinner reports selections to this activity. Android also reports
        // the initial selection, so row 0 triggers a city request at start.
        spinnerGovernment.setOnItemSelectedListener(this);
        // Placeholders are set before any data arrives, so a later addItems appends after row 0.
        setupGovernmentAdapter();
        setupCitiesAdapter();
        setupContractAdapter();
        setupCategoryAdapter();
        // Progress stays visible until the first government or category result hides it.
        showProgress();
        subscribeOnData();
        getViewModel().getData();
        showNotificationMessage();
        showAds();
    }

    /**
     * Shows only the first ad of a successful, non-empty list; loading, errors and empty lists
     * leave adsLayout as it is.
     */
    private void showAds(){
        getViewModel().getAdsData().observe(this, new Observer<Resource<List<Ad>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<Ad>> listResource) {
                if (listResource.getStatus() == Resource.SUCCESS && listResource.getValue() != null && !listResource.getValue().isEmpty()){
                    adsLayout.setAd(listResource.getValue().get(0));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (adsLayout.getVisibility() == View.VISIBLE){
            adsLayout.setVisibility(View.GONE);
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the dialog only when the extras hold both TITLE and MESSAGE; if either is missing, or
     * there are no extras at all, nothing appears.
     */
    private void showNotificationMessage(){
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || (!bundle.containsKey(Constants.MESSAGE) || !bundle.containsKey(Constants.TITLE)))
            return;

        showDialog(bundle.getString(Constants.TITLE), bundle.getString(Constants.MESSAGE));
    }

    private void showDialog(String title, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so back or a tap outside does not close it; only OK does.
        builder.setCancelable(false);

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });


        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void subscribeOnData(){
        getGovernments();
        getCategory();
    }

    private void getGovernments(){
        getViewModel().getGovernmentData().observe(this, new Observer<Resource<List<BaseObject>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<BaseObject>> listResource) {
                // SUCCESS appends the governments after the placeholder. ERROR moves the spinner
                // back to row 0 and cuts the city list down to its placeholder.
                switch (listResource.getStatus()){
                    case Resource.SUCCESS:
                        hideProgress();
                        governmentAdapter.addItems(listResource.getValue());
                        break;
                    case Resource.ERROR:
                        hideProgress();
                        showErrorToast(R.string.network_error);
                        resetGovernmentSpinner();
                        break;
                    case Resource.LOADING:
                        showProgress();
                        break;
                }
            }
        });
    }

    /**
     * Used after a government load error: selects the placeholder and drops every city row.
     */
    private void resetGovernmentSpinner(){
        spinnerGovernment.setSelection(0);
        setupCitiesAdapter();
    }

    /**
     * position is the government spinner position and is passed unchanged to getCityData. Each
     * selection attaches another observer to the returned LiveData.
     */
    private void getCities(final int position){
        getViewModel().getCityData(position).observe(this, new Observer<Resource<List<BaseObject>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<BaseObject>> listResource) {
                switch (listResource.getStatus()){
                    case Resource.SUCCESS:
                        // The list is reset to its placeholder before appending, so selecting
                        // another government replaces the cities instead of adding to them.
                        resetCityAdapter();
                        hideProgress();
                        citiesAdapter.addItems(listResource.getValue());
                        break;
                    case Resource.ERROR:
                        hideProgress();
                        handleCitiesSpinnerError(listResource.getErrorType());
                        break;
                    case Resource.LOADING:
                        showProgress();
                        break;
                }
            }
        });
    }

    private void handleCitiesSpinnerError(int error){
        switch (error){
            // A failed or unsuccessful request shows a network error. Every code
            // clears the city list, so no city of an earlier government stays.
            case Constants.NETWORK_ERROR:
            case Constants.SERVER_ERROR:
                showErrorToast(R.string.network_error);
                resetCityAdapter();
                break;
            // Other error codes only clear the list and show no toast.
            default:
                hideProgress();
                resetCityAdapter();
                break;
        }
    }

    /**
     * Selection moves to row 0 before the list shrinks to the single placeholder row.
     */
    private void resetCityAdapter(){
        spinnerCity.setSelection(0);
        setupCitiesAdapter();
    }

    private void getCategory(){
        getViewModel().getCategoryData().observe(this, new Observer<Resource<List<BaseObject>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<BaseObject>> listResource) {
                // On ERROR the placeholder-only list stays, so a search then sends no category.
                switch (listResource.getStatus()){
                    case Resource.SUCCESS:
                        hideProgress();
                        categoryAdapter.addItems(listResource.getValue());
                        break;
                    case Resource.ERROR:
                        showErrorToast(R.string.network_error);
                        hideProgress();
                        break;
                    case Resource.LOADING:
                        showProgress();
                        break;
                }
            }
        });
    }

    @OnClick(R.id.btnSearch)
    void onBtnSearchClicked(){
        // Row 0 is the placeholder and maps to null, so that filter is left out of the search.
        // Example: with governments [placeholder, A id 7, B id 9] and B selected, the position is
        // 2 and governmentIdObject is 9.
        int governmentId = spinnerGovernment.getSelectedItemPosition();
        int cityId = spinnerCity.getSelectedItemPosition();
        int categoryId = spinnerCategory.getSelectedItemPosition();

        Integer governmentIdObject = governmentId == 0 ? null : governmentAdapter.getItems().get(governmentId).getId();
        Integer cityIdObject = cityId == 0 ? null : citiesAdapter.getItems().get(cityId).getId();
        Integer categoryIdObject = categoryId == 0 ? null : categoryAdapter.getItems().get(categoryId).getId();
        // The contract spinner has no placeholder, so its selected row is read directly for an id
        // taken from the contract_value array.
        int contractId = contractAdapter.getItems().get(spinnerContract.getSelectedItemPosition()).getId();
        String name = etDoctorName.getText().toString();
        Navigator.startSearchResultActivity(governmentIdObject, cityIdObject, categoryIdObject,
                contractId, name, this);
    }

    private void setupGovernmentAdapter(){
        List<BaseObject> governments = new ArrayList<>();
        BaseObject governmentTitle = new BaseObject();
        governmentTitle.setTitle(getString(R.string.government));
        governments.add(governmentTitle);
        governmentAdapter.setItems(governments);
    }

    private void setupCitiesAdapter(){
        // A fresh list replaces the old one, leaving only the placeholder row.
        List<BaseObject> cities = new ArrayList<>();
        BaseObject cityTitle = new BaseObject();
        cityTitle.setTitle(getString(R.string.spinner_district_txt));
        cities.add(cityTitle);
        citiesAdapter.setItems(cities);
    }

    private void setupContractAdapter(){
        List<BaseObject> contracts = new ArrayList<>();
        // Titles and ids are paired by index, so contract_value needs at least as many entries as
        // contract, or the loop throws ArrayIndexOutOfBoundsException.
        String[] contractTitles = getResources().getStringArray(R.array.contract);
        int[] contractsIds = getResources().getIntArray(R.array.contract_value);

        int index = 0;
        for (String title : contractTitles){
            BaseObject baseObject = new BaseObject();
            baseObject.setTitle(title);
            baseObject.setId(contractsIds[index++]);
            contracts.add(baseObject);
        }
        contractAdapter.setItems(contracts);
    }

    private void setupCategoryAdapter(){
        List<BaseObject> categories = new ArrayList<>();
        BaseObject category = new BaseObject();
        category.setTitle(getString(R.string.specialization));
        categories.add(category);
        categoryAdapter.setItems(categories);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the government spinner has this listener, and only its id is handled; any other id
        // falls through.
        switch (parent.getId()){
            case R.id.spinnerGovernment:
                getCities(position);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates splash_menu; about and partners are the item ids handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.splash_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true after super in every case, so the selection counts as handled even for ids
        // not matched below.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()){
            case R.id.menu_about_app:
                openAboutActivity();
                break;
            case R.id.menu_partners:
                openPartnersActivity();
                break;
        }

        return true;
    }

    private void openAboutActivity(){
        startActivity(new Intent(this, AboutActivity.class));
    }

    private void openPartnersActivity(){
        startActivity(new Intent(this, PartnersActivity.class));
    }

    private void openSearchActivity(){
        startActivity(new Intent(this, SearchActivity.class));
    }
}
