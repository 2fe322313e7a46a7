/*
 * Checks that DoctorActivity is declared in the manifest, so it can be started by intent, and that
 * its screen shows exactly one text, the app name.
 */
package com.daldanex.daldanex;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;

import com.daldanex.daldanex.ui.doctordetails.DoctorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DoctorActivityTest {

    @Test
    public void declaredInTheManifestAndShowsItsLayout() throws Exception {
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), DoctorActivity.class);
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0); // throws if undeclared

        DoctorActivity activity = Robolectric.buildActivity(DoctorActivity.class).setup().get();
        // The comparison is against a one-item list, so any other visible text fails the test.
        assertEquals(java.util.Collections.singletonList(activity.getString(R.string.app_name)), Screen.texts(activity));
    }
}
