/*
 * Starts a Cordova web view and loads its configured launch URL on creation.
 */
package com.OBTETEC.Meteox;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class TelerikCallbackActivity extends CordovaActivity  {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }
}
