/*
 * Tests the boot path: a BOOT_COMPLETED broadcast must start LocationUpdateService, and a
 * simulated GPS fix must reach that service and be logged under its tag.
 */
package com.velvalor.cordova.bgloc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void bootStartsServiceThatReceivesFixes() {
        Application app = RuntimeEnvironment.getApplication();
        // Fine location permission is granted first so the service's GPS update request is
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper delivers the broadcast before the started service is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationUpdateService.class.getName(), started.getComponent().getClassName());

        // The test builds the service from the captured intent and calls onStartCommand itself,
        // which registers the listener.
        Robolectric.buildService(LocationUpdateService.class, started).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.5);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Idling again delivers the simulated fix, so the first logged message contains latitude
        // 48.5.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("LocationUpdateService").get(0).msg.contains("48.5"));
    }
}
