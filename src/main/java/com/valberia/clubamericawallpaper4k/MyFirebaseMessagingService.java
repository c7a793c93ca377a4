/*
 * Firebase messaging service subclass with no overrides; inherited default handling applies.
 */
package com.valberia.clubamericawallpaper4k;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
}
