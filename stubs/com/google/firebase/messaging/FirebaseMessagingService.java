/*
 * Stand-in for the Firebase Cloud Messaging service, which cannot reach its backend here: a plain
 * service that receives no messages and allows no binding.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
