/*
 * Lists the objects that the application component fills with dependencies after they are created
 * elsewhere. Callers pass an instance to inject and get nothing back. In
 * DaggerDaldaNexApplicationComponent, repos receive the shared ApiService and the activities,
 * adapters and AdsLayout receive the shared Picasso.
 */
package com.daldanex.daldanex.di;

import com.daldanex.daldanex.base.BaseRepo;
import com.daldanex.daldanex.base.models.BaseResponse;
import com.daldanex.daldanex.customviews.AdsLayout;
import com.daldanex.daldanex.ui.customers.model.repo.CustomerRepo;
import com.daldanex.daldanex.ui.customers.view.CustomerAdapter;
import com.daldanex.daldanex.ui.partners.model.repo.PartnersRepo;
import com.daldanex.daldanex.ui.partners.view.PartnersAdapter;
import com.daldanex.daldanex.ui.providerdetails.model.repo.ProviderDetailsRepo;
import com.daldanex.daldanex.ui.providerdetails.view.ProviderDetailsActivity;
import com.daldanex.daldanex.ui.search.model.SearchModel;
import com.daldanex.daldanex.ui.search.model.repo.SearchRepo;
import com.daldanex.daldanex.ui.search.view.SearchActivity;
import com.daldanex.daldanex.ui.searchresult.model.repo.SearchResultRepo;
import com.daldanex.daldanex.ui.searchresult.view.SearchResultAdapter;
import com.daldanex.daldanex.ui.splash.model.repo.SplashRepo;
import com.daldanex.daldanex.utils.TextUtil;

public interface AppGraph {

    /**
     * Overloads are chosen by the argument's declared type, so a subclass passed as a BaseRepo
     * gets only the fields BaseRepo's overload sets.
     */
    void inject(SearchRepo repo);

    void inject(SplashRepo repo);

    void inject(PartnersRepo repo);

    void inject(CustomerRepo repo);

    void inject(PartnersAdapter adapter);

    void inject(SearchResultAdapter adapter);

    void inject(SearchResultRepo repo);

    void inject(ProviderDetailsActivity activity);

    void inject(ProviderDetailsRepo repo);

    /**
     * Sets the ApiService field that BaseRepo declares; the CustomerRepo overload uses the same
     * BaseRepo member injector.
     */
    void inject(BaseRepo repo);

    /**
     * BaseResponse, SearchModel and TextUtil get empty implementations in
     * DaggerDaldaNexApplicationComponent, because nothing is injected into them.
     */
    void inject(BaseResponse result);

    void inject(SearchActivity searchActivity);

    void inject(AdsLayout adsLayout);

    void inject(CustomerAdapter customerAdapter);

    void inject(SearchModel searchModel);

    void inject(TextUtil textUtil);
}
