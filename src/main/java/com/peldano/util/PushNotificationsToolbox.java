/*
 * Turns an incoming push message into a system notification. Tapping the notification opens the
 * given activity, and every data entry from the message is copied into that activity's intent
 * extras. The notification's title and text come from the "title" and "message" data keys, and a
 * missing key yields null.
 */
package com.peldano.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class PushNotificationsToolbox {

    /**
     * Seeded from the clock, with the cast truncating the milliseconds. It is incremented before
     * each use, so every notification in a process gets a new id.
     */
    private static int notificationId = (int) System.currentTimeMillis();

    public static void handleIncomingMessage(Class<?> activityClass, Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Intent intent = new Intent(context, activityClass);
        data.forEach(intent::putExtra);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification.Builder builder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 a notification must name a channel, and the same channel id is
            // registered on every call.
            manager.createNotificationChannel(new NotificationChannel("push", "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId("push");
        }
        // The id doubles as the PendingIntent request code. Each notification therefore keeps its
        // own pending intent, rather than reusing an earlier one that carries old extras.
        int id = ++notificationId;
        manager.notify(id, builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(data.get("title")).setContentText(data.get("message"))
                .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE)).build());
    }
}
