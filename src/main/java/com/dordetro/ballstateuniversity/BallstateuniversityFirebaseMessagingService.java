/*
 * Receives Firebase Cloud Messaging messages and hands each one, unchanged, to
 * PushNotificationsToolbox together with this service and the splash activity class.
 */
package com.dordetro.ballstateuniversity;

import com.peldano.util.PushNotificationsToolbox;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class BallstateuniversityFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = BallstateuniversityFirebaseMessagingService.class.getSimpleName();

    public BallstateuniversityFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The outer instance is passed as the service context; nothing is done here beyond this
        // single delegation.
        PushNotificationsToolbox.handleIncomingMessage(
                BallstateuniversitySplashActivity.class, BallstateuniversityFirebaseMessagingService.this, remoteMessage);

    }
}
