/*
 * Receives each incoming Firebase Cloud Messaging message and passes it to the base handler,
 * adding no handling of its own.
 */
package com.lansabex.earndoor;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService{
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);

    }
}
