/*
 * Drives the customers screen against the Backend stub. The screen is opened with a Partner in the
 * "partner" extra and loads that partner's customers from customer/list/<id>. The tests check the
 * rows, the title, the empty and error views, retry, and the call button on each row.
 * Backend.waitFor idles the main looper while the io threads deliver, so each assertion runs only
 * once the screen reaches the expected state.
 */
package com.daldanex.daldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daldanex.daldanex.ui.customers.view.CustomerAdapter;
import com.daldanex.daldanex.ui.customers.view.CustomersActivity;
import com.daldanex.daldanex.ui.partners.model.repo.model.Partner;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomersActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Only id and title are set on the Partner, and setup() takes the activity through its full
     * lifecycle, so the load starts at once.
     */
    private static CustomersActivity open(int id, String title) {
        Partner partner = new Partner();
        partner.setId(id);
        partner.setTitle(title);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomersActivity.class).putExtra("partner", partner);
        return Robolectric.buildActivity(CustomersActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePartnersCustomersAndCallButtonDialsThatCustomer() throws Exception {
        CustomersActivity activity = open(1, "صيدليات");
        RecyclerView list = activity.findViewById(R.id.rv_customer);

        // The stub has three customers for partner 1.
        Backend.waitFor(() -> list.getChildCount() == 3);
        assertEquals("صيدليات", activity.getTitle().toString());
        // The path ends in the partner id passed to open, 1 in this test.
        assertTrue(backend.stub.requests().contains("GET /api/customer/list/1"));
        assertTrue(Screen.texts(activity).containsAll(Arrays.asList("صيدلية الشفاء", "صيدلية النور", "صيدلية الأمل",
                "توصيل مجاني للمنازل", "الجيزة - الدقي - شارع التحرير")));
        // Picasso loads the row images over HTTP from the same stub, so the image requests show up
        // in its request log.
        Backend.waitFor(() -> backend.stub.requests().containsAll(Arrays.asList(
                "GET /images/cust11.png", "GET /images/cust13.png")));

        // Position 1 is the second customer, whose call button must dial 0223456782.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_customer_call).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again, also in later tests
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0223456782", dial.getDataString());

        // a tap after the rows were replaced, before the next layout, calls no one
        View call = list.getChildAt(0).findViewById(R.id.btn_customer_call);
        ((CustomerAdapter) list.getAdapter()).setItems(new ArrayList<>());
        call.performClick();
        // No activity was started, so the tap on the row that had been replaced dialled no one.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void partnerWithoutTitleOrCustomersShowsAppNameAndEmptyView() throws Exception {
        // In the stub, partner 4 has no customers. Its empty title must fall back to the app name.
        CustomersActivity activity = open(4, "");
        View empty = activity.findViewById(R.id.emptyView);

        Backend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        assertTrue(backend.stub.requests().contains("GET /api/customer/list/4"));
        // An empty answer is not a failure: the empty view shows while the error view stays gone.
        assertEquals(View.GONE, activity.findViewById(R.id.errorView).getVisibility());
    }

    @Test
    public void failureShowsErrorViewWhoseTapLoadsAgain() throws Exception {
        // The port is saved before stopping, so the restarted stub is at the URL the app already
        // uses.
        int port = backend.stub.port();
        backend.stub.stop();
        CustomersActivity activity = open(2, "معامل تحاليل");
        View error = activity.findViewById(R.id.errorView);
        RecyclerView list = activity.findViewById(R.id.rv_customer);

        // With nothing listening, the load fails. The error view appears and the list stays empty.
        Backend.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());

        backend.start(port);
        // Tapping the error view starts the load again. Partner 2's two customers then fill the
        // list and the error view hides.
        error.performClick();
        Backend.waitFor(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, error.getVisibility());
        assertTrue(Screen.texts(activity).containsAll(Arrays.asList("معمل الحياة", "معمل الدقة")));
    }
}
