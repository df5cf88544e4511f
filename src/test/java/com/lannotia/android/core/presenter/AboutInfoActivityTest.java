/*
 * Builds the about screen through its full lifecycle under a plain Application, so the app's own
 * start-up does not run. It checks the version name and code taken from the package info, and the
 * app name shown. Then it checks that the close button finishes the activity.
 */
package com.lannotia.android.core.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.lannotia.android.core.R;
import com.lannotia.android.core.presenter.features.about.AboutInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutInfoActivityTest {

    @Test
    public void showsThePackageVersionAndCloses() {
        AboutInfoActivity activity = Robolectric.buildActivity(AboutInfoActivity.class).setup().get();
        String name = ((TextView) activity.findViewById(R.id.aboutInfoVersionName)).getText().toString();
        String code = ((TextView) activity.findViewById(R.id.aboutInfoVersionCode)).getText().toString();
        assertEquals("Version 3.1.0", name);
        assertEquals("Build 163100061", code);
        assertEquals("Rumble", ((TextView) activity.findViewById(R.id.aboutInfoNameApp)).getText().toString());

        // The close control finishes the activity directly; no dialog or confirmation comes first.
        activity.findViewById(R.id.closeButtonAboutInfo).performClick();
        assertTrue(activity.isFinishing());
    }
}
