package com.daltadex.stubs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands in for the installations server behind FirebaseInstallations (no push-server
 * configuration here, so FirebaseApp can't start): each install gets its own installation id,
 * issued on the first request and kept until the installation is deleted.
 */
@Implements(value = FirebaseInstallations.class, isInAndroidSdk = false)
public class ShadowFirebaseInstallations {
    private static FirebaseInstallations instance;
    private static String id;

    @Implementation
    protected static synchronized FirebaseInstallations getInstance() {
        if (instance == null) instance = Shadow.newInstanceOf(FirebaseInstallations.class);
        return instance;
    }

    @Implementation
    protected Task<String> getId() {
        synchronized (ShadowFirebaseInstallations.class) {
            if (id == null) id = UUID.randomUUID().toString();
            return Tasks.forResult(id);
        }
    }

    @Implementation
    protected Task<Void> delete() {
        synchronized (ShadowFirebaseInstallations.class) {
            id = null;
        }
        return Tasks.forResult(null);
    }

    /** Each test is a fresh install. */
    @Resetter
    public static synchronized void reset() {
        instance = null;
        id = null;
    }
}
