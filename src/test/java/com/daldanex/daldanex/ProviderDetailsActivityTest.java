/*
 * Tests the provider details screen. It is opened with the intent a search result tap produces,
 * then it fetches search/details/<id> from the Backend stub. The helpers pass that intent through
 * a Parcel, wait until the work-day list has a second row, and read which shift views are visible
 * and which contact buttons are enabled. The tests cover the texts shown, the contact intents, the
 * rules for showing shift times, disabled buttons and a retry snackbar while details are missing
 * or have failed, and closing when no provider is given.
 */
package com.daldanex.daldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.daldanex.daldanex.ui.providerdetails.view.ProviderDetailsActivity;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ProviderDetailsActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** The intent a tap on search result row `position` starts, passed through a parcel as Android does. */
    private static Intent detailsIntent(int position) throws Exception {
        // Opens the search results with null and zero filter arguments, then scrolls so the row at
        // position exists before its view holder is requested.
        RecyclerView rows = SearchResultActivityTest.scrollTo(SearchResultActivityTest.open(null, null, null, 0, null), position);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        Parcel parcel = Parcel.obtain();
        // The search screen starts the details screen itself, so the intent is read from that
        // activity's shadow.
        shadowOf((android.app.Activity) rows.getContext()).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinding to 0 lets CREATOR read from the start what writeToParcel wrote, so only extras
        // that survive parcelling reach the details screen.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    private static ProviderDetailsActivity openLoaded(int position) throws Exception {
        ProviderDetailsActivity a = Robolectric.buildActivity(ProviderDetailsActivity.class, detailsIntent(position)).setup().get();
        // A row at index 1 means at least two work days are laid out, which happens only after the
        // details have arrived.
        Backend.waitFor(() -> day(a, 1) != null);
        return a;
    }

    private static View day(ProviderDetailsActivity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.recyclerViewWorkDays)).getChildAt(i);
    }

    /** Which of morning start and end, separator, evening start and end show on work-day row i. */
    private static String shifts(ProviderDetailsActivity a, int i) {
        String shown = "";
        for (int id : new int[] {R.id.tvMorningShiftStart, R.id.tvMorningShiftEnd, R.id.sperator, R.id.tvEveningShiftStart, R.id.tvEveningShiftEnd}) {
            // Example: a row with both shifts complete gives "+++++". A morning shift without an
            // end gives "---++", because its start, its end and the separator are hidden.
            shown += day(a, i).findViewById(id).getVisibility() == View.VISIBLE ? "+" : "-";
        }
        return shown;
    }

    private static void assertButtons(ProviderDetailsActivity a, boolean enabled) {
        // Each pair is a button id and the background that button must have when enabled. A
        // disabled button must use disabled_btn instead.
        int[][] buttons = {{R.id.btnCall, R.drawable.blue_btn}, {R.id.btnWhatsApp, R.drawable.green_btn}};
        for (int[] b : buttons) {
            View button = a.findViewById(b[0]);
            assertEquals(enabled, button.isEnabled());
            // getCreatedFromResId tells which drawable the background was loaded from, so the
            // check covers the button's look as well as isEnabled.
            assertEquals(enabled ? b[1] : R.drawable.disabled_btn, shadowOf(button.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void showsTheProviderThenItsDetailsAndContactsIt() throws Exception {
        ProviderDetailsActivity a = openLoaded(0);
        // The call and chat intents are started from the application, so they are read from its
        // shadow and not the activity's.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication()); // CallUtils starts from here

        // Row 0 of the search results is provider 1.
        assertTrue(backend.stub.requests().contains("GET /api/search/details/1"));
        // subList(1, 20) skips the first text and fixes the order of the next nineteen. These are
        // the header, the cost, the address and the view count, then services, then two work-day
        // rows. The first row has four times and the second has two, and each row ends in a book
        // button.
        assertEquals(Arrays.asList("د. أحمد محمود السيد", "استشاري طب الأسنان",
                "استشاري طب الأسنان، يستقبل المرضى بالحجز المسبق في عيادة مدينة نصر.",
                a.getString(R.string.dr_visit_cost, "300", "20%"), "القاهرة - مدينة نصر - شارع 7 عمارة 3",
                a.getString(R.string.view, "120"), a.getString(R.string.services), "كشف واستشارة، متابعة دورية، خدمات أسنان",
                a.getString(R.string.work_days), "السبت", "09:00", "13:00", "17:00", "21:00", a.getString(R.string.book_now),
                "الاثنين", "10:00", "14:00", a.getString(R.string.book_now)), Screen.texts(a).subList(1, 20));
        Backend.waitFor(() -> ((ImageView) a.findViewById(R.id.imgProvider)).getDrawable() != null);
        assertButtons(a, true);

        a.findViewById(R.id.btnCall).performClick();
        Intent dial = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000001", dial.getDataString());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-enable clicks
        a.findViewById(R.id.btnWhatsApp).performClick();
        Intent whatsApp = app.getNextStartedActivity();
        assertEquals("com.whatsapp/com.whatsapp.Conversation", whatsApp.getComponent().flattenToString());
        assertEquals("201110000001@s.whatsapp.net", whatsApp.getStringExtra("jid"));
        shadowOf(Looper.getMainLooper()).idle();
        // The book button on a work-day row dials the same number as the call button.
        day(a, 1).findViewById(R.id.btnBookNow).performClick();
        assertEquals("tel:01000000001", app.getNextStartedActivity().getDataString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aShiftShowsOnlyWithBothEndsAndTheSeparatorOnlyWithBothShifts() throws Exception {
        ProviderDetailsActivity a = openLoaded(1); // provider 2: Tuesday's morning shift has no end
        assertEquals("+++++", shifts(a, 0));
        // Tuesday's row hides its morning start, morning end and the separator, leaving only the
        // evening pair.
        assertEquals("---++", shifts(a, 1));
        a = openLoaded(3); // provider 4: Thursday's evening shift has no end
        assertEquals("+++++", shifts(a, 0));
        // Thursday's row hides the evening pair and the separator, keeping the morning pair.
        assertEquals("++---", shifts(a, 1));
    }

    @Test
    public void contactButtonsWaitForTheDetailsAndRetryAfterAnErrorFetchesAgain() throws Exception {
        // The intent is built while the stub still runs, because the search screen needs the stub
        // to produce the row.
        Intent intent = detailsIntent(0);
        int port = backend.stub.port();
        backend.stub.stop();
        // Takes the connection but never answers, so the request stays in flight.
        ServerSocket silent = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        ProviderDetailsActivity a = Robolectric.buildActivity(ProviderDetailsActivity.class, intent).setup().get();
        // While the request is in flight, both buttons stay disabled and the progress view shows.
        assertButtons(a, false);
        assertEquals(View.VISIBLE, a.findViewById(R.id.progress).getVisibility());

        // Closing the socket ends the pending request with an error, which brings up the snackbar
        // with its retry action.
        silent.close();
        Backend.waitFor(() -> a.findViewById(android.support.design.R.id.snackbar_action) != null);
        assertTrue(Screen.texts(a).contains(a.getString(R.string.network_error)));
        assertButtons(a, false);

        backend.start(port);
        // The snackbar action fetches the details again from the restarted stub, and the buttons
        // become enabled once the details arrive.
        a.findViewById(android.support.design.R.id.snackbar_action).performClick();
        Backend.waitFor(() -> Screen.texts(a).contains("كشف واستشارة، متابعة دورية، خدمات أسنان"));
        assertButtons(a, true);
        // Two seconds of looper time let the error snackbar go away, after which its text is gone
        // and the progress view is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(Screen.texts(a).contains(a.getString(R.string.network_error)));
        assertEquals(View.GONE, a.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void withoutAProviderTheScreenCloses() {
        // With no extras, or with an intent holding only a provider_id and no provider, the screen
        // finishes at once and sends no request.
        assertTrue(Robolectric.buildActivity(ProviderDetailsActivity.class).setup().get().isFinishing());
        Intent other = new Intent().putExtra("provider_id", 1);
        assertTrue(Robolectric.buildActivity(ProviderDetailsActivity.class, other).setup().get().isFinishing());
        assertTrue(backend.stub.requests().isEmpty());
    }
}
