/*
 * Robolectric tests of the splash and push flow. launch builds the splash from the app's launcher
 * intent, with one named extra set to "7". The first two tests show that the hand-off to the main
 * menu happens after a delay, and only when Play services is present. Notification or closure ids
 * are forwarded at once, together with their value. Messages started at the messaging service must
 * post one notification each, and each notification must reopen the splash with its own id.
 */
package com.dordetro.ballstateuniversity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private BallstateuniversitySplashActivity launch(String extra) {
        return Robolectric.buildActivity(BallstateuniversitySplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra(extra, "7")).setup().get();
    }

    @Test
    public void plainLaunchOpensMainMenuAfterDelay() {
        // Registering the package makes the splash's lookup succeed;
        // withoutPlayServicesSplashStays leaves it out.
        shadowOf(app.getPackageManager()).addPackage("com.google.android.gms");
        BallstateuniversitySplashActivity splash = launch("OTHER");
        assertNotNull(shadowOf(splash).getContentView());
        // Nothing has started yet, which shows the hand-off waits on posted main-thread tasks.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Runs every queued task, including delayed ones, so the splash delay elapses immediately.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals("com.peldano.MainMenuActivity", shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutPlayServicesSplashStays() {
        BallstateuniversitySplashActivity splash = launch("OTHER");
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void notificationAndClosureIdsGoToMainMenuAtOnce() {
        for (String extra : new String[] {"EXTRA_NOTIFICATION_ID", "EXTRA_CLOSURE_ID"}) {
            BallstateuniversitySplashActivity splash = launch(extra);
            // No looper run is needed, because the activity is already started during setup with
            // the "7" value carried over.
            assertEquals("7", shadowOf(splash).getNextStartedActivity().getStringExtra(extra));
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void eachMessagePostsNotificationOpeningSplashWithItsId() {
        for (String id : new String[] {"1", "2"}) {
            // Each start delivers the intent's extras as message data, so the id must reach the
            // notification's intent.
            Robolectric.buildService(BallstateuniversityFirebaseMessagingService.class, new Intent().putExtra("EXTRA_NOTIFICATION_ID", id)
                    .putExtra("title", id).putExtra("message", "M")).create().startCommand(0, 1);
        }
        Set<String> ids = new HashSet<>();
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            Intent opens = shadowOf(n.contentIntent).getSavedIntent();
            String id = opens.getStringExtra("EXTRA_NOTIFICATION_ID");
            assertEquals(BallstateuniversitySplashActivity.class.getName(), opens.getComponent().getClassName());
            // The title equals the id, so one comparison ties the title and text to the intent's
            // id, for example "1M".
            assertEquals(id + "M", shadowOf(n).getContentTitle() + "" + shadowOf(n).getContentText());
            ids.add(id);
        }
        // Both ids are present, so two distinct notifications were posted and neither replaced the
        // other.
        assertEquals(Set.of("1", "2"), ids);
    }
}
