/*
 * Startup screen that logs the device's build details and then routes to MainMenuActivity. When
 * the launch intent carries EXTRA_NOTIFICATION_ID or EXTRA_CLOSURE_ID, it forwards every extra to
 * the menu at once and finishes; otherwise it waits SPLASH_DISPLAY_LENGTH milliseconds and opens
 * the menu only if the inherited playServiceNeedsUpdate flag is false.
 */
package com.dordetro.ballstateuniversity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.peldano.MainMenuActivity;
import com.peldano.SplashActivity;

public class BallstateuniversitySplashActivity extends SplashActivity {

    private static final String TAG = BallstateuniversitySplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Writes model, brand, manufacturer, OS release and other build fields to the debug log,
        // one per line.
        Log.d(TAG,"MODEL: " + Build.MODEL + "\n" +
                "DEVICE: " + Build.DEVICE + "\n" +
                "BRAND: " + Build.BRAND + "\n" +
                "DISPLAY: " + Build.DISPLAY + "\n" +
                "BOARD: " + Build.BOARD + "\n" +
                "HOST: " + Build.HOST + "\n" +
                "MANUFACTURER: " + Build.MANUFACTURER + "\n" +
                "PRODUCT: " + Build.PRODUCT + "\n" +
                "VERSION: " + Build.VERSION.RELEASE);

        /* Check if this activity was called from a notification */
        if (getIntent().getExtras() != null && (
                getIntent().getExtras().containsKey("EXTRA_NOTIFICATION_ID") ||
                        getIntent().getExtras().containsKey("EXTRA_CLOSURE_ID")
        )) {
            // The notification key is tested first, so an intent holding both keys takes this
            // branch; both branches build the same intent.
            if(getIntent().getExtras().containsKey("EXTRA_NOTIFICATION_ID")) {
                /* Show Notification */
                Intent notificationIntent = new Intent(this.getApplicationContext(), MainMenuActivity.class);

                // All extras are copied, so the menu receives whichever id key triggered the
                // launch.
                notificationIntent.putExtras(getIntent().getExtras());

                startActivity(notificationIntent);
                // Finishing removes the splash from the back stack, so pressing back from the menu
                // does not return here.
                finish();
            }  else if (getIntent().getExtras().containsKey("EXTRA_CLOSURE_ID")) {
                /* Show Closure */
                Intent closureIntent = new Intent(this.getApplicationContext(), MainMenuActivity.class);

                closureIntent.putExtras(getIntent().getExtras());

                startActivity(closureIntent);
                finish();
            } else {
                Intent mainMenuIntent = new Intent(this.getApplicationContext(), MainMenuActivity.class);
                startActivity(mainMenuIntent);
                finish();
            }

            /* Else continue normally */
        } else {
            // The no-argument Handler binds to the calling thread's looper, here the main thread
            // that runs onCreate.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is read when the delay expires, not in onCreate; if it is still
                    // true, the splash stays open.
                    if(!playServiceNeedsUpdate) {
                        /* Create an Intent that will start the Menu-Activity. */
                        Intent mainIntent = new Intent(BallstateuniversitySplashActivity.this, MainMenuActivity.class);
                        BallstateuniversitySplashActivity.this.startActivity(mainIntent);
                        BallstateuniversitySplashActivity.this.finish();
                    }
                }
            }, SPLASH_DISPLAY_LENGTH);
        }
    }

    /**
     * Returns the content resource id (the layout of this Activity).
     *
     * @return The content resource id
     */
    @Override
    public int getContentResourseId() {
        return R.layout.splash_activity_layout;
    }
}
