/*
 * Robolectric tests for the About screen. One test checks that the company text is rendered from
 * styled markup and that each contact button starts the expected intent. The other checks that
 * CallUtils answers a blank number with a toast instead of starting anything. The chat and dial
 * starts are read from the application's shadow, and the page link from the activity's shadow,
 * matching where each one is issued.
 */
package com.daldanex.daldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.daldanex.daldanex.ui.about.AboutActivity;
import com.daldanex.daldanex.utils.CallUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsStyledCompanyTextAndOpensWhatsAppDialerAndFacebook() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        CharSequence text = ((TextView) activity.findViewById(R.id.tvAboutCompany)).getText();
        assertTrue(text.toString().startsWith("عن الدليل"));
        assertFalse(text.toString().contains("<b>"));
        // A StyleSpan is present and no literal <b> appears, which shows the bold tags were parsed
        // as markup and not shown as text.
        assertTrue(((Spanned) text).getSpans(0, text.length(), StyleSpan.class).length > 0);

        activity.findViewById(R.id.btnWhatsApp).performClick();
        idle();
        // The chat and dial intents are started from the application rather than the activity, so
        // they are queued on the application's shadow.
        Intent whatsApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chat intent names the conversation component directly and carries the number in a
        // jid extra.
        assertEquals("com.whatsapp/com.whatsapp.Conversation", whatsApp.getComponent().flattenToString());
        assertEquals("201000000000@s.whatsapp.net", whatsApp.getStringExtra("jid"));

        activity.findViewById(R.id.btnCall).performClick();
        idle();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getDataString());

        activity.findViewById(R.id.btnFacbook).performClick();
        idle();
        // The Facebook page is started by the activity itself, so this intent is read from
        // shadowOf(activity).
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals(activity.getString(R.string.facebook_page), facebook.getDataString());
    }

    /** ButterKnife takes no click until its re-enable post has run, also in later tests. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyOrMissingNumberShowsTheNoPhoneToastInsteadOfStarting() {
        String noPhone = RuntimeEnvironment.getApplication().getString(R.string.error_no_phone);
        // An empty string and null must take the same path, so each is passed to both helpers.
        for (String number : new String[] {"", null}) {
            CallUtils.callNumber(number);
            assertEquals(noPhone, ShadowToast.getTextOfLatestToast());
            // Resetting between calls makes each assertion see only the toast from the call just
            // made.
            ShadowToast.reset();
            CallUtils.openWhatsApp(number);
            assertEquals(noPhone, ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        // No start was recorded for any of the four calls, so neither helper goes on to launch
        // anything after its toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
