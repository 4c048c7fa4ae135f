/*
 * Checks that the package manifest declares exactly one service for the messaging event action and
 * that it is MyFirebaseMessagingService. It then hands the service a RemoteMessage built from a
 * bundle and passes as long as onMessageReceived returns without throwing.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MessagingTest extends AppTestBase {

    @Test
    public void pushServiceIsDeclaredAndReceivesAMessage() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentServices(event, 0);
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

        // The bundle mirrors a topic message: the sender, a message id and one plain title key.
        Bundle message = new Bundle();
        message.putString("from", "/topics/news");
        message.putString("google.message_id", "m-1");
        message.putString("title", "Bonus");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
    }
}
