/*
 * Collects the strings and numbers the network layer shares: the base URL, endpoint paths relative
 * to it, form field and header names, and numeric error codes. Endpoint paths carry no leading
 * slash, so Retrofit appends them to the base URL's /api/ path instead of resolving them from the
 * host root.
 */
package com.daldanex.daldanex.network;

public class Constants {

    public static final String MESSAGE= "message";
    public static final String TITLE = "title";
    /**
     * Private so the class serves only as a holder of constants.
     */
    private Constants() {
    }

    /**
     * Being negative, these cannot equal any HTTP status code, such as the 401 to 403 values
     * below.
     */
    public static final int NETWORK_ERROR = -1;
    public static final int SERVER_ERROR = -2;

    public static final String BASE_URL = "https://service.example/api/";

    /**
     * The backend in use: the system property "daldanex.base_url" when set, else BASE_URL.
     */
    public static String baseUrl() {
        return System.getProperty("daldanex.base_url", BASE_URL);
    }

    public static final String REGISTER_DEVICE = "device/register";
    public static final String GENERATE_TOKEN_API = "token/generate";
    public static final String GET_CATEGORIES = "category/list";
    public static final String GET_GOVERNMENTS_API = "location/governorate";
    public static final String GET_CITIES_API = "location/city";
    public static final String SEARCH_DETAILS = "search/details";
    public static final String GET_ADS = "ads/list";
    public static final String GET_PARTNERS = "customer/category";
    public static final String CUSTOMER_ID = "customer_id";
    public static final String ID = "id";
    public static final String CUSTOMER_LIST = "customer/list";


    public static final String GUIDE = "guide";
    public static final String PROVIDER_NAME = "provider_name";
    public static final String SKIP = "skip";
    public static final String CATEGORY_ID = "category_id";
    public static final String CITY_ID = "city_id";
    public static final String GOVERNMENT_ID = "governorate_id";
    public static final String DEVICE_TOKEN_PARAMETER = "device_token";
    /**
     * Used as a request header name by NetworkModule's interceptor, not as a form field.
     */
    public static final String ACCESS_TOKEN_PARAMETER = "api-key";
    public static final String DEVICE_TYPE_PARAMETER = "device_type";
    public static final String ANDROID_TOKEN_TYPE = "android";


    public static final String CATEGORY_ID_SELECTED_KEY = "categoryId";


    public static final String PARTNER = "partner";
    public static final String PROVIDER = "provider";

    public static final int UNAUTHORIZED_ERROR_CODE = 401;
    public static final int INVALID_KEY_ERROR_CODE = 402;
    public static final int EXPIRED_ERROR_CODE = 403;
}
