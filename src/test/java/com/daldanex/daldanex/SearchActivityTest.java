/*
 * Drives SearchActivity through Robolectric against the BackendStub that the Backend rule starts.
 * When opened, the screen loads governorates, categories and ads. Picking a governorate row loads
 * its cities. The spinner choices and the typed name become extras of the SearchResultActivity
 * intent. The helpers open the screen, pick spinner rows, click and then run the looper, and read
 * a spinner's rows from its adapter; every wait on the network goes through Backend.waitFor.
 */
package com.daldanex.daldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.daldanex.daldanex.ui.about.AboutActivity;
import com.daldanex.daldanex.ui.partners.view.PartnersActivity;
import com.daldanex.daldanex.ui.search.view.SearchActivity;
import com.daldanex.daldanex.ui.searchresult.view.SearchResultActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void pickingAGovernorateLoadsItsCitiesAndSearchCarriesTheChoices() throws Exception {
        SearchActivity a = open(new Intent());
        // Row 0 of each spinner is a title from the string resources, so four rows mean the stub's
        // three governorates have arrived.
        Backend.waitFor(() -> rows(a, R.id.spinnerGovernment).size() == 4);
        assertEquals(Arrays.asList(a.getString(R.string.government), "القاهرة", "الجيزة", "الإسكندرية"), rows(a, R.id.spinnerGovernment));
        assertEquals(Arrays.asList(a.getString(R.string.specialization), "أسنان", "باطنة", "أطفال", "جلدية"), rows(a, R.id.spinnerCategory));
        // The contract rows come from a string array resource, with no request behind them.
        assertEquals(Arrays.asList(a.getResources().getStringArray(R.array.contract)), rows(a, R.id.spinnerContract));
        assertTrue(backend.stub.requests().containsAll(Arrays.asList("GET /api/location/governorate", "GET /api/category/list", "GET /api/ads/list")));

        // Picking row 2 asks for the cities of governorate 2, as the request checked below shows.
        select(a, R.id.spinnerGovernment, 2);
        Backend.waitFor(() -> rows(a, R.id.spinnerCity).size() == 3);
        assertEquals(Arrays.asList(a.getString(R.string.spinner_district_txt), "الدقي", "الهرم"), rows(a, R.id.spinnerCity));
        assertTrue(backend.stub.requests().contains("GET /api/location/city/2"));

        select(a, R.id.spinnerCity, 2);
        select(a, R.id.spinnerCategory, 3);
        select(a, R.id.spinnerContract, 1);
        ((EditText) a.findViewById(R.id.etDoctorName)).setText("أحمد");
        click(a, R.id.btnSearch);
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        // Each extra holds the id of the chosen row: governorate row 2 gives 2, city row 2 gives
        // 202, category row 3 gives 3 and contract row 1 gives guide 1.
        assertEquals(2, search.getIntExtra("governorate_id", -1));
        assertEquals(202, search.getIntExtra("city_id", -1));
        assertEquals(3, search.getIntExtra("category_id", -1));
        assertEquals(1, search.getIntExtra("guide", -1));
        assertEquals("أحمد", search.getStringExtra("provider_name"));
    }

    @Test
    public void titleRowsGiveNoFilterAndGoingBackToTheGovernorateTitleEmptiesTheCities() throws Exception {
        SearchActivity a = open(new Intent());
        Backend.waitFor(() -> rows(a, R.id.spinnerGovernment).size() == 4);
        select(a, R.id.spinnerGovernment, 1);
        Backend.waitFor(() -> rows(a, R.id.spinnerCity).size() == 4);
        select(a, R.id.spinnerCity, 3);
        // Going back to the governorate title row cuts the city list to its title row and resets
        // the city choice to row 0.
        select(a, R.id.spinnerGovernment, 0);
        Backend.waitFor(() -> rows(a, R.id.spinnerCity).size() == 1);
        assertEquals(0, ((Spinner) a.findViewById(R.id.spinnerCity)).getSelectedItemPosition());

        click(a, R.id.btnSearch);
        Intent search = shadowOf(a).getNextStartedActivity();
        // Title rows add no filter extra at all. Guide is still sent, 0 for the contract's first
        // row, and an empty name field arrives as an empty string rather than a missing extra.
        assertFalse(search.hasExtra("governorate_id"));
        assertFalse(search.hasExtra("city_id"));
        assertFalse(search.hasExtra("category_id"));
        assertEquals(0, search.getIntExtra("guide", -1));
        assertEquals("", search.getStringExtra("provider_name"));
    }

    @Test
    public void failuresShowTheNetworkErrorToast() throws Exception {
        SearchActivity a = open(new Intent());
        Backend.waitFor(() -> rows(a, R.id.spinnerGovernment).size() == 4);
        // Stopping the stub after the first load makes the city request the one that fails.
        backend.stub.stop();
        select(a, R.id.spinnerGovernment, 3);
        Backend.waitFor(() -> a.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows(a, R.id.spinnerCity).size());

        // Clearing the toast record means the next wait can only be met by a toast from the second
        // screen.
        ShadowToast.reset();
        SearchActivity down = open(new Intent());
        Backend.waitFor(() -> down.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        // With the backend down from the start, the governorate spinner keeps only its title row
        // and the ad banner stays hidden.
        assertEquals(Arrays.asList(down.getString(R.string.government)), rows(down, R.id.spinnerGovernment));
        assertEquals(View.GONE, down.findViewById(R.id.adsLayout).getVisibility());
    }

    @Test
    public void adBannerOpensTheAdClosesAndIsHiddenByBack() throws Exception {
        // Each of the three ways out hides the banner, so each one gets its own freshly opened
        // screen.
        SearchActivity a = openWithBanner();
        click(a, R.id.imgAd);
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Tapping the image opens the ad's URL through a view intent and hides the banner.
        assertEquals("http://example.com/offer", browser.getDataString());
        assertEquals(View.GONE, a.findViewById(R.id.adsLayout).getVisibility());

        SearchActivity b = openWithBanner();
        click(b, R.id.btnAdClose);
        assertEquals(View.GONE, b.findViewById(R.id.adsLayout).getVisibility());
        assertNull(shadowOf(b).getNextStartedActivity());

        SearchActivity c = openWithBanner();
        // The first back press only hides the banner; the second finishes the screen.
        c.onBackPressed();
        assertEquals(View.GONE, c.findViewById(R.id.adsLayout).getVisibility());
        assertFalse(c.isFinishing());
        c.onBackPressed();
        assertTrue(c.isFinishing());
    }

    @Test
    public void notificationDialogNeedsBothTitleAndMessage() throws Exception {
        // A message without a title shows no dialog.
        open(new Intent().putExtra("message", "M"));
        assertNull(ShadowDialog.getLatestDialog());

        open(new Intent().putExtra("title", "T").putExtra("message", "M"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("T", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("M", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog is closed once its positive button is clicked and the main looper has run.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void menuOpensPartnersAndAbout() throws Exception {
        SearchActivity a = open(new Intent());
        // clickMenuItem returns whether the activity handled the item; each item starts its own
        // screen.
        assertTrue(shadowOf(a).clickMenuItem(R.id.menu_partners));
        assertEquals(PartnersActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(a).clickMenuItem(R.id.menu_about_app));
        assertEquals(AboutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static SearchActivity open(Intent intent) {
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /**
     * Waits until the ads answer has made the banner visible, then checks that the ImageView holds
     * a drawable.
     */
    private static SearchActivity openWithBanner() throws InterruptedException {
        SearchActivity a = open(new Intent());
        Backend.waitFor(() -> a.findViewById(R.id.adsLayout).getVisibility() == View.VISIBLE);
        assertNotNull(((android.widget.ImageView) a.findViewById(R.id.imgAd)).getDrawable());
        return a;
    }

    /** Picks a row; the spinner tells its listener on the next layout pass. */
    private static void select(SearchActivity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife's debounce blocks every click until a posted reset runs, so the looper runs after each. */
    private static void click(SearchActivity a, int view) {
        a.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rows(SearchActivity a, int spinner) {
        Spinner s = a.findViewById(spinner);
        List<String> rows = new ArrayList<>();
        // Rows are read from the adapter rather than the drop-down, so every row counts; each item
        // is cast to String because these spinners hold strings.
        for (int i = 0; i < s.getAdapter().getCount(); i++) rows.add((String) s.getAdapter().getItem(i));
        return rows;
    }
}
