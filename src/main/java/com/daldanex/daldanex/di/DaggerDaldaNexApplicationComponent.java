/*
 * Implements DaldaNexApplicationComponent by wiring a chain of providers once, at construction,
 * and answering every inject and getter call from them. Each provider is wrapped in DoubleCheck,
 * so its binding is created on the first get and reused afterwards. The network chain runs from
 * the holder to ApiKeyInterceptor, OkHttpClient, Retrofit and ApiService, and creating the
 * ApiService also stores it in the holder. That holder breaks the cycle between the interceptor
 * and the service it calls. The Builder supplies the modules, and ContextModule is the one that
 * must be given.
 */
package com.daldanex.daldanex.di;

import android.content.Context;

import com.google.gson.Gson;
import com.daldanex.daldanex.base.BaseRepo;
import com.daldanex.daldanex.base.BaseRepo_MembersInjector;
import com.daldanex.daldanex.base.models.BaseResponse;
import com.daldanex.daldanex.customviews.AdsLayout;
import com.daldanex.daldanex.customviews.AdsLayout_MembersInjector;
import com.daldanex.daldanex.network.ApiService;
import com.daldanex.daldanex.ui.customers.model.repo.CustomerRepo;
import com.daldanex.daldanex.ui.customers.view.CustomerAdapter;
import com.daldanex.daldanex.ui.customers.view.CustomerAdapter_MembersInjector;
import com.daldanex.daldanex.ui.partners.model.repo.PartnersRepo;
import com.daldanex.daldanex.ui.partners.model.repo.PartnersRepo_MembersInjector;
import com.daldanex.daldanex.ui.partners.view.PartnersAdapter;
import com.daldanex.daldanex.ui.partners.view.PartnersAdapter_MembersInjector;
import com.daldanex.daldanex.ui.providerdetails.model.repo.ProviderDetailsRepo;
import com.daldanex.daldanex.ui.providerdetails.model.repo.ProviderDetailsRepo_MembersInjector;
import com.daldanex.daldanex.ui.providerdetails.view.ProviderDetailsActivity;
import com.daldanex.daldanex.ui.providerdetails.view.ProviderDetailsActivity_MembersInjector;
import com.daldanex.daldanex.ui.search.model.SearchModel;
import com.daldanex.daldanex.ui.search.model.repo.SearchRepo;
import com.daldanex.daldanex.ui.search.model.repo.SearchRepo_MembersInjector;
import com.daldanex.daldanex.ui.search.view.SearchActivity;
import com.daldanex.daldanex.ui.search.view.SearchActivity_MembersInjector;
import com.daldanex.daldanex.ui.searchresult.model.repo.SearchResultRepo;
import com.daldanex.daldanex.ui.searchresult.model.repo.SearchResultRepo_MembersInjector;
import com.daldanex.daldanex.ui.searchresult.view.SearchResultAdapter;
import com.daldanex.daldanex.ui.searchresult.view.SearchResultAdapter_MembersInjector;
import com.daldanex.daldanex.ui.splash.model.repo.SplashRepo;
import com.daldanex.daldanex.ui.splash.model.repo.SplashRepo_MembersInjector;
import com.daldanex.daldanex.utils.TextUtil;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerDaldaNexApplicationComponent implements DaldaNexApplicationComponent {
  /**
   * Each provider field is assigned once in initialize and read by the inject methods and getters.
   */
  private Provider<Context> contextProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<Interceptor> networkInterceptorProvider;

  private Provider<ApiServiceHolder> apiServiceHolderProvider;

  private Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> getApiServiceProvider;

  /**
   * Private, so instances come only from Builder.build, which has already filled in or checked
   * every module.
   */
  private DaggerDaldaNexApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed the providers it depends on, so those must be assigned
   * first or a null would be captured. Nothing is built yet, since DoubleCheck defers creation to
   * the first get.
   */
  private void initialize(final Builder builder) {
    this.loggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_LoggingInterceptorFactory.create(builder.networkModule));
    this.networkInterceptorProvider =
        DoubleCheck.provider(NetworkModule_InterceptorFactory.create(builder.networkModule));
    // One cached holder is shared by the interceptor and the ApiService binding; an uncached
    // holder would leave the interceptor reading an instance that getApiService never fills.
    this.apiServiceHolderProvider =
        DoubleCheck.provider(
            DaldaNexServiceModule_ApiServiceHolderFactory.create(builder.daldaNexServiceModule));
    // The interceptor gets the holder provider, not an ApiService, so building it does not need
    // Retrofit or the client.
    this.apiKeyInterceptorProvider =
        DoubleCheck.provider(
            DaldaNexServiceModule_InterceptorFactory.create(
                builder.daldaNexServiceModule, apiServiceHolderProvider));
    // The three interceptors are passed in the order the module adds them to the client: network,
    // logging, then API key.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            DaldaNexServiceModule_OkHttpClientFactory.create(
                builder.daldaNexServiceModule,
                loggingInterceptorProvider,
                networkInterceptorProvider,
                apiKeyInterceptorProvider));
    this.gsonProvider =
        DoubleCheck.provider(NetworkModule_GsonFactory.create(builder.networkModule));
    this.retrofitProvider =
        DoubleCheck.provider(
            DaldaNexServiceModule_RetrofitFactory.create(
                builder.daldaNexServiceModule, okHttpClientProvider, gsonProvider));
    // The first get here builds Retrofit, the client and the interceptor, then creates the service
    // and stores it in the holder.
    this.getApiServiceProvider =
        DoubleCheck.provider(
            DaldaNexServiceModule_GetApiServiceFactory.create(
                builder.daldaNexServiceModule, retrofitProvider, apiServiceHolderProvider));
    // Context and Picasso stand apart from the network chain; Picasso is built from the cached
    // context on first use.
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.picassoProvider =
        DoubleCheck.provider(
            PicassoModule_PicassoFactory.create(builder.picassoModule, contextProvider));
  }

  @Override
  public void inject(SearchModel searchModel) {}

  @Override
  public void inject(BaseResponse result) {}

  @Override
  public void inject(SearchRepo repo) {
    injectSearchRepo(repo);
  }

  @Override
  public void inject(SplashRepo repo) {
    injectSplashRepo(repo);
  }

  @Override
  public void inject(PartnersRepo repo) {
    injectPartnersRepo(repo);
  }

  @Override
  public void inject(CustomerRepo repo) {
    injectCustomerRepo(repo);
  }

  @Override
  public void inject(PartnersAdapter adapter) {
    injectPartnersAdapter(adapter);
  }

  @Override
  public void inject(SearchResultAdapter adapter) {
    injectSearchResultAdapter(adapter);
  }

  @Override
  public void inject(SearchResultRepo repo) {
    injectSearchResultRepo(repo);
  }

  @Override
  public void inject(ProviderDetailsActivity activity) {
    injectProviderDetailsActivity(activity);
  }

  @Override
  public void inject(ProviderDetailsRepo repo) {
    injectProviderDetailsRepo(repo);
  }

  @Override
  public void inject(BaseRepo repo) {
    injectBaseRepo(repo);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(AdsLayout adsLayout) {
    injectAdsLayout(adsLayout);
  }

  @Override
  public void inject(TextUtil textUtil) {}

  @Override
  public void inject(CustomerAdapter customerAdapter) {
    injectCustomerAdapter(customerAdapter);
  }

  /**
   * Each getter returns the cached instance, so repeated calls give the same object.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public Picasso getPicasso() {
    return picassoProvider.get();
  }

  /**
   * This getter and every repo inject trigger the ApiService provider, and that first trigger is
   * what fills the holder the interceptor reads.
   */
  @Override
  public ApiService getEndPointServices() {
    return getApiServiceProvider.get();
  }

  /**
   * Each repo helper pulls the cached ApiService; the first such pull builds the whole network
   * chain.
   */
  private SearchRepo injectSearchRepo(SearchRepo instance) {
    SearchRepo_MembersInjector.injectApiService(instance, getApiServiceProvider.get());
    return instance;
  }

  private SplashRepo injectSplashRepo(SplashRepo instance) {
    SplashRepo_MembersInjector.injectApiService(instance, getApiServiceProvider.get());
    return instance;
  }

  private PartnersRepo injectPartnersRepo(PartnersRepo instance) {
    PartnersRepo_MembersInjector.injectApiService(instance, getApiServiceProvider.get());
    return instance;
  }

  /**
   * CustomerRepo is filled through BaseRepo's member injector, so only the field BaseRepo declares
   * is set.
   */
  private CustomerRepo injectCustomerRepo(CustomerRepo instance) {
    BaseRepo_MembersInjector.injectApiService(instance, getApiServiceProvider.get());
    return instance;
  }

  /**
   * Adapters, activities and AdsLayout receive the cached Picasso, built from the context on first
   * use.
   */
  private PartnersAdapter injectPartnersAdapter(PartnersAdapter instance) {
    PartnersAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
    return instance;
  }

  private SearchResultAdapter injectSearchResultAdapter(SearchResultAdapter instance) {
    SearchResultAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
    return instance;
  }

  private SearchResultRepo injectSearchResultRepo(SearchResultRepo instance) {
    SearchResultRepo_MembersInjector.injectApiService(instance, getApiServiceProvider.get());
    return instance;
  }

  private ProviderDetailsActivity injectProviderDetailsActivity(ProviderDetailsActivity instance) {
    ProviderDetailsActivity_MembersInjector.injectPicasso(instance, picassoProvider.get());
    return instance;
  }

  private ProviderDetailsRepo injectProviderDetailsRepo(ProviderDetailsRepo instance) {
    ProviderDetailsRepo_MembersInjector.injectApiService(instance, getApiServiceProvider.get());
    return instance;
  }

  private BaseRepo injectBaseRepo(BaseRepo instance) {
    BaseRepo_MembersInjector.injectApiService(instance, getApiServiceProvider.get());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectPicasso(instance, picassoProvider.get());
    return instance;
  }

  private AdsLayout injectAdsLayout(AdsLayout instance) {
    AdsLayout_MembersInjector.injectPicasso(instance, picassoProvider.get());
    return instance;
  }

  private CustomerAdapter injectCustomerAdapter(CustomerAdapter instance) {
    CustomerAdapter_MembersInjector.injectPicasso(instance, picassoProvider.get());
    return instance;
  }

  /**
   * Collects the four modules before build; the component reads them only during initialize.
   */
  public static final class Builder {
    private DaldaNexServiceModule daldaNexServiceModule;

    private NetworkModule networkModule;

    private ContextModule contextModule;

    private PicassoModule picassoModule;

    private Builder() {}

    /**
     * Missing network, service and Picasso modules are created with their no-argument
     * constructors; ContextModule is never defaulted, so build throws IllegalStateException when
     * it was not set.
     */
    public DaldaNexApplicationComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (daldaNexServiceModule == null) {
        this.daldaNexServiceModule = new DaldaNexServiceModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      return new DaggerDaldaNexApplicationComponent(this);
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull and returns the builder for
     * chaining; a second call replaces the module set before.
     */
    public Builder daldaNexServiceModule(DaldaNexServiceModule daldaNexServiceModule) {
      this.daldaNexServiceModule = Preconditions.checkNotNull(daldaNexServiceModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }
  }
}
