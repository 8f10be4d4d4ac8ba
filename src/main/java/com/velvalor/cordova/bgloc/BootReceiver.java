/*
 * Starts LocationUpdateService for any broadcast it receives; the intent's action is never
 * checked.
 */
package com.velvalor.cordova.bgloc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent myIntent = new Intent(context, LocationUpdateService.class);
        context.startService(myIntent);
    }
}
