/*
 * Starts the search result and provider details screens, packing their inputs into intent extras
 * under keys from Constants.
 */
package com.daldanex.daldanex.utils;

import android.content.Context;
import android.content.Intent;

import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.providerdetails.view.ProviderDetailsActivity;
import com.daldanex.daldanex.ui.searchresult.model.models.Provider;
import com.daldanex.daldanex.ui.searchresult.view.SearchResultActivity;

public class Navigator {

    private Navigator() {
    }

    public static void startSearchResultActivity(Integer gov, Integer city, Integer category, Integer guide, String query, Context context) {

        // The intent is built with the application context but started with the caller's context,
        // which must not be null.
        Context ctx = DaldaNexApp.getComponent().getContext();

        Intent intent = new Intent(ctx, SearchResultActivity.class);

        // Null ids are left out, so the receiver finds those extras absent rather than set.
        if (gov != null)
            intent.putExtra(Constants.GOVERNMENT_ID, gov);

        if (city != null)
            intent.putExtra(Constants.CITY_ID, city);

        if (category != null)
            intent.putExtra(Constants.CATEGORY_ID, category);

        // Guide and query are always put, even when they are null.
        intent.putExtra(Constants.GUIDE, guide);

        intent.putExtra(Constants.PROVIDER_NAME, query);

        context.startActivity(intent);

    }

    public static void startProviderDetailsActivity(Provider provider, Context con) {

        Intent i = new Intent(con, ProviderDetailsActivity.class);
        // Provider must be Parcelable or Serializable for putExtra to accept it.
        i.putExtra(Constants.PROVIDER, provider);

        con.startActivity(i);

    }
}
