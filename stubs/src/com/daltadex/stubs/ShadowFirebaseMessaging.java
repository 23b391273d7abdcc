package com.daltadex.stubs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands in for the push server's side of FirebaseMessaging (the project has no push-server
 * configuration, so FirebaseApp can't start): each install gets its own registration token, issued
 * on the first request and kept until it is deleted; a request after a delete issues a new one.
 */
@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class ShadowFirebaseMessaging {
    private static FirebaseMessaging instance;
    private static String token;

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = Shadow.newInstanceOf(FirebaseMessaging.class);
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
        synchronized (ShadowFirebaseMessaging.class) {
            if (token == null) token = UUID.randomUUID().toString();
            return Tasks.forResult(token);
        }
    }

    @Implementation
    protected Task<Void> deleteToken() {
        synchronized (ShadowFirebaseMessaging.class) {
            token = null;
        }
        return Tasks.forResult(null);
    }

    /** The token issued to this install, or null while none is. */
    public static synchronized String issuedToken() {
        return token;
    }

    /** Each test is a fresh install. */
    @Resetter
    public static synchronized void reset() {
        instance = null;
        token = null;
    }
}
