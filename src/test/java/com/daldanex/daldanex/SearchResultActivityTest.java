/*
 * Drives SearchResultActivity against the BackendStub. Rows come in pages from POST
 * /api/search/list, more pages load as the list is scrolled down, and a page with no rows stops
 * paging. Intents are built through Navigator, so they carry the extras the app's own navigation
 * sends. scrollTo first waits for the adapter to hold the row, then for a bound holder at that
 * position, because rows arrive from io threads and are laid out only as the looper runs.
 */
package com.daldanex.daldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.daldanex.daldanex.ui.providerdetails.view.ProviderDetailsActivity;
import com.daldanex.daldanex.ui.searchresult.model.models.Provider;
import com.daldanex.daldanex.ui.searchresult.view.SearchResultActivity;
import com.daldanex.daldanex.utils.Navigator;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Opens the results screen with the intent Navigator builds for these search choices. */
    static SearchResultActivity open(Integer gov, Integer city, Integer category, Integer guide, String name) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // With null filters the request carries only guide, as the first test's "guide=0" shows.
        Navigator.startSearchResultActivity(gov, city, category, guide, name, caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    static RecyclerView scrollTo(Activity a, int position) throws Exception {
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > position);
        rows.scrollToPosition(position);
        Backend.waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows;
    }

    @Test
    public void listsProvidersPagesOnScrollUntilAnEmptyPageAndOpensDetails() throws Exception {
        SearchResultActivity a = open(null, null, null, 0, null);
        RecyclerView rows = scrollTo(a, 1);

        assertTrue(backend.stub.requests().contains("POST /api/search/list guide=0"));
        // Index 0 of the screen texts comes before the first row's texts, so items 1 to 6 are the
        // first provider's name, title, description, cost label, address and view count.
        assertEquals(Arrays.asList("د. أحمد محمود السيد", "استشاري طب الأسنان",
                "استشاري طب الأسنان، يستقبل المرضى بالحجز المسبق في عيادة مدينة نصر.",
                a.getString(R.string.dr_visit_cost, "300", "20%"), "القاهرة - مدينة نصر - شارع 7 عمارة 3",
                a.getString(R.string.view, "120")), Screen.texts(a).subList(1, 7));
        // The row's image is fetched from the stub, which records the request.
        Backend.waitFor(() -> backend.stub.requests().contains("GET /images/dr1.png"));

        rows.getChildAt(0).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(ProviderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped row's provider travels to the details screen as a Parcelable extra.
        assertEquals(1, details.<Provider>getParcelableExtra("provider").getId());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-enable clicks
        rows.getChildAt(1).findViewById(R.id.btnBook).performClick();
        assertEquals(2, shadowOf(a).getNextStartedActivity().<Provider>getParcelableExtra("provider").getId());

        scrollTo(a, 9);
        scrollTo(a, 12);
        // The first page holds 10 rows, so the second page is requested with skip=10; its 3 rows
        // bring the total to 13, and the next request uses skip=13.
        assertTrue(backend.stub.requests().contains("POST /api/search/list guide=0&skip=10"));
        assertTrue(Screen.texts(a).contains("د. كريم أحمد ناصر"));

        // the third page is empty: paging stops and the rows stay
        Backend.waitFor(() -> backend.stub.requests().contains("POST /api/search/list guide=0&skip=13"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Only requests made after this count are checked.
        int before = backend.stub.requests().size();
        scrollTo(a, 0);
        scrollTo(a, 12);
        // The wall-clock sleep and the looper idle give any further page request time to reach the
        // stub before the check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(backend.stub.requests().subList(before, backend.stub.requests().size()).stream()
                .noneMatch(r -> r.startsWith("POST /api/search/list")));
        // The empty third page adds no rows, and with rows already shown it does not bring up the
        // empty view.
        assertEquals(13, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void costLabelFollowsCostThenDiscountThenDiscountAllowedElseHidden() throws Exception {
        SearchResultActivity a = open(null, null, null, 0, null);
        RecyclerView rows = scrollTo(a, 0);
        // One holder bound in turn to providers 1..5 and then 1 again, as recycling does.
        RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, 0);
        TextView cost = holder.itemView.findViewById(R.id.tvCost);
        String both = a.getString(R.string.dr_visit_cost, "300", "20%");
        // Expected labels for providers 1 to 5 and then provider 1 again: cost and discount, cost
        // alone, the discount text alone, the discount-allowed text, hidden (null here), and both
        // again, which shows that a rebind undoes the hidden state.
        String[] expected = {both, a.getString(R.string.visit_cost, "250"), "خصم 15%", a.getString(R.string.accept_discount), null, both};
        for (int i = 0; i < expected.length; i++) {
            // i % 5 sends i = 5 back to position 0, which is provider 1.
            rows.getAdapter().bindViewHolder(holder, i % 5);
            assertEquals("provider " + (i % 5 + 1), expected[i], cost.getVisibility() == View.VISIBLE ? cost.getText().toString() : null);
        }
        rows.getAdapter().bindViewHolder(holder, 2); // provider 3 has no view count
        assertEquals(a.getString(R.string.view, "0"), ((TextView) holder.itemView.findViewById(R.id.tvViewsNom)).getText().toString());
    }

    @Test
    public void aRecreatedScreenKeepsItsRowsWithoutDoubling() throws Exception {
        // open only supplies the intent; this separate controller is the screen that gets
        // recreated.
        ActivityController<SearchResultActivity> screen = Robolectric.buildActivity(SearchResultActivity.class,
                open(null, null, null, 0, null).getIntent()).setup();
        scrollTo(screen.get(), 0);
        screen.recreate();
        scrollTo(screen.get(), 0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // One page is 10 rows, so a count of 10 after recreation means the rows were not loaded
        // twice into the list.
        assertEquals(10, ((RecyclerView) screen.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void providersWithMissingFieldsCompareByValue() {
        Gson gson = new Gson();
        Provider provider = gson.fromJson("{\"id\":3,\"full_name\":\"x\"}", Provider.class);
        // Providers parsed from the same JSON with unset fields are equal, and a different
        // full_name makes them unequal, so equals compares values and copes with unset fields.
        assertEquals(provider, gson.fromJson("{\"id\":3,\"full_name\":\"x\"}", Provider.class));
        assertNotEquals(provider, gson.fromJson("{\"id\":3,\"full_name\":\"y\"}", Provider.class));
    }

    @Test
    public void theChosenFiltersAreSentAndNoMatchShowsTheEmptyView() throws Exception {
        SearchResultActivity a = open(2, 201, 1, 1, "محمد");
        Backend.waitFor(() -> a.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);

        // Filters that are set are sent in the order governorate_id, city_id, category_id, guide,
        // provider_name; the stub answers this search with no rows.
        assertTrue(backend.stub.requests().contains(
                "POST /api/search/list governorate_id=2&city_id=201&category_id=1&guide=1&provider_name=محمد"));
        assertTrue(Screen.texts(a).contains(a.getString(R.string.no_results)));
    }

    @Test
    public void failureWithNoRowsShowsTheRetryViewAndWithRowsOnlyToasts() throws Exception {
        // The port is kept so the restarted stub answers at the same base URL.
        int port = backend.stub.port();
        backend.stub.stop();
        SearchResultActivity a = open(null, null, null, 0, null);
        View errorView = a.findViewById(R.id.errorView);
        Backend.waitFor(() -> errorView.getVisibility() == View.VISIBLE);
        assertTrue(Screen.texts(a).contains(a.getString(R.string.network_error_retry)));

        backend.start(port);
        // Tapping the error view retries the search.
        errorView.performClick();
        RecyclerView rows = scrollTo(a, 0);
        assertEquals(View.GONE, errorView.getVisibility());

        backend.stub.stop();
        // Scrolling to row 9 requests the next page, which now fails.
        scrollTo(a, 9);
        Backend.waitFor(() -> a.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        // A failed later page only shows a toast: the 10 rows stay and the error view stays
        // hidden.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, errorView.getVisibility());
    }
}
