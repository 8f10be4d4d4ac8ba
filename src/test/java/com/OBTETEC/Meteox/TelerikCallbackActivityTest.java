/*
 * Checks that the package's launch intent resolves to TelerikCallbackActivity and that the
 * activity's WebView has loaded the bundled start page once setup has run.
 */
package com.OBTETEC.Meteox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelerikCallbackActivityTest {

    @Test
    public void launcherLoadsStartPage() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.OBTETEC.Meteox");
        assertEquals(TelerikCallbackActivity.class.getName(), launch.getComponent().getClassName());
        TelerikCallbackActivity activity = Robolectric.buildActivity(TelerikCallbackActivity.class, launch).setup().get();
        // The WebView is found by id 100, and the shadow reports the last URL it loaded.
        assertEquals("file:///android_asset/www/index.html", shadowOf(activity.<WebView>findViewById(100)).getLastLoadedUrl());
    }
}
