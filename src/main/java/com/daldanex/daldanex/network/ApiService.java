/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each method into a request
 * relative to the base URL. Most calls return an RxJava Observable of Response, so the caller sees
 * the status code and error body of non-2xx replies rather than only an error signal.
 * generateToken instead returns a plain Call that the caller executes or enqueues. Form posts send
 * their @Field values as a URL-encoded body.
 */
package com.daldanex.daldanex.network;

import com.daldanex.daldanex.base.models.BaseResponse;
import com.daldanex.daldanex.base.models.TokenRequest;
import com.daldanex.daldanex.ui.customers.model.models.CustomerResponse;
import com.daldanex.daldanex.ui.partners.model.repo.model.PartnersResponse;
import com.daldanex.daldanex.ui.providerdetails.model.models.ProviderDetailsResponse;
import com.daldanex.daldanex.ui.search.model.models.AdsResponse;
import com.daldanex.daldanex.ui.search.model.models.CategoryResponse;
import com.daldanex.daldanex.ui.search.model.models.CityResponse;
import com.daldanex.daldanex.ui.search.model.models.GovernmentRequest;
import com.daldanex.daldanex.ui.searchresult.model.models.SearchResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    @POST(Constants.REGISTER_DEVICE)
    @FormUrlEncoded
    Observable<Response<BaseResponse>> registerDevice(@Field(Constants.DEVICE_TOKEN_PARAMETER) String deviceToken,
                                                      @Field(Constants.DEVICE_TYPE_PARAMETER) String deviceType);

    @FormUrlEncoded
    @POST(Constants.GENERATE_TOKEN_API)
    Call<TokenRequest> generateToken(@Field(Constants.DEVICE_TOKEN_PARAMETER) String androidId,
                                     @Field(Constants.DEVICE_TYPE_PARAMETER) String deviceType);

    @GET(Constants.GET_GOVERNMENTS_API)
    Observable<Response<GovernmentRequest>> getGovernment();


    @GET(Constants.GET_CATEGORIES)
    Observable<Response<CategoryResponse>> getCategories();

    @GET(Constants.GET_ADS)
    Observable<Response<AdsResponse>> getAds();

    @GET(Constants.GET_PARTNERS)
    Observable<Response<PartnersResponse>> getPartners();

    @GET(Constants.GET_CITIES_API + "/{governorate_id}")
    Observable<Response<CityResponse>> getCities(@Path("governorate_id") int governorateID);

    @FormUrlEncoded
    @POST("search/list")
    Observable<Response<SearchResponse>> search(@Field(Constants.GOVERNMENT_ID) Integer governmentId,
                                                @Field(Constants.CITY_ID) Integer cityId,
                                                @Field(Constants.CATEGORY_ID) Integer categoryId,
                                                @Field(Constants.GUIDE) Integer guide,
                                                @Field(Constants.PROVIDER_NAME) String providerName,
                                                @Field(Constants.SKIP) Integer skip

    );

    @GET(Constants.CUSTOMER_LIST + "/{" + Constants.CUSTOMER_ID + "}")
    Observable<Response<CustomerResponse>> getCustomerByID(@Path(Constants.CUSTOMER_ID) int customerID);

    @GET(Constants.SEARCH_DETAILS + "/{" + Constants.ID + "}")
    Observable<Response<ProviderDetailsResponse>> getProviderDetails(@Path(Constants.ID) int providerID);

}
