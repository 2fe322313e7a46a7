/*
 * Tests the partners screen against the Backend stub. The screen loads partner categories from
 * customer/category into a two-column grid and fetches their images. A tapped cell starts
 * CustomersActivity with the Partner under "partner". A second test shows that a failed load turns
 * into an error view, and that tapping it reloads.
 */
package com.daldanex.daldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daldanex.daldanex.ui.customers.view.CustomersActivity;
import com.daldanex.daldanex.ui.partners.model.repo.model.Partner;
import com.daldanex.daldanex.ui.partners.view.PartnersActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartnersActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsPartnersInTwoColumnsWithImagesAndTapOpensTheirCustomers() throws Exception {
        PartnersActivity activity = Robolectric.buildActivity(PartnersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_partner);

        // The stub has four partner categories, so four cells are expected.
        Backend.waitFor(() -> list.getChildCount() == 4);
        assertTrue(Screen.texts(activity).containsAll(Arrays.asList("صيدليات", "معامل تحاليل", "مراكز أشعة", "عيادات")));
        assertTrue(backend.stub.requests().contains("GET /api/customer/category"));
        // two columns: cells 0 and 1 share a row, cell 2 starts the next one
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        assertTrue(list.getChildAt(2).getTop() > list.getChildAt(0).getTop());
        Backend.waitFor(() -> backend.stub.requests().containsAll(Arrays.asList(
                "GET /images/partner1.png", "GET /images/partner2.png")));

        // Position 1 is the second category, so the started intent must carry id 2 and that
        // category's title.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again, also in later tests
        // This start is issued by the activity, not the application, so it is read from the
        // activity's shadow.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomersActivity.class.getName(), next.getComponent().getClassName());
        Partner partner = next.getParcelableExtra("partner");
        assertEquals(2, partner.getId());
        assertEquals("معامل تحاليل", partner.getTitle());
    }

    @Test
    public void failureShowsErrorViewWhoseTapLoadsAgain() throws Exception {
        // The stub is stopped before the activity is built, so the first load fails. The port is
        // kept so the stub can come back at the same address.
        int port = backend.stub.port();
        backend.stub.stop();
        PartnersActivity activity = Robolectric.buildActivity(PartnersActivity.class).setup().get();
        View error = activity.findViewById(R.id.errorView);
        RecyclerView list = activity.findViewById(R.id.recycler_partner);

        Backend.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());

        backend.start(port);
        // Tapping the error view reloads. All four cells appear and the error view hides again.
        error.performClick();
        Backend.waitFor(() -> list.getChildCount() == 4);
        assertEquals(View.GONE, error.getVisibility());
        assertTrue(Screen.texts(activity).contains("صيدليات"));
    }
}
