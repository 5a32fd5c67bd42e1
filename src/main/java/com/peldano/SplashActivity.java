/*
 * A base splash screen that shows the layout its subclass names. On creation it also records
 * whether the Google Play services package is installed on the device.
 */
package com.peldano;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public abstract class SplashActivity extends Activity {

    public static final int SPLASH_DISPLAY_LENGTH = 2000;

    protected boolean playServiceNeedsUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentResourseId());
        try {
            getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The flag is set only when the lookup throws; otherwise it stays false.
            playServiceNeedsUpdate = true;
        }
    }

    public abstract int getContentResourseId();
}
