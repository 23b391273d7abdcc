package com.daltadex.stubs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands in for the crash-report server behind FirebaseCrashlytics (no configuration for it here,
 * so FirebaseApp can't start): keeps the custom keys, log lines and non-fatal reports the app
 * sends, while collection is enabled, as the server would receive them.
 */
@Implements(value = FirebaseCrashlytics.class, isInAndroidSdk = false)
public class ShadowFirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    private static boolean collectionEnabled = true;
    private static final Map<String, Object> keys = new LinkedHashMap<>();
    private static final List<String> log = new ArrayList<>();
    private static final List<Throwable> reports = new ArrayList<>();

    @Implementation
    protected static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = Shadow.newInstanceOf(FirebaseCrashlytics.class);
        return instance;
    }

    @Implementation
    protected void setCustomKey(String key, String value) {
        putKey(key, value);
    }

    @Implementation
    protected void setCustomKey(String key, boolean value) {
        putKey(key, value);
    }

    @Implementation
    protected void log(String message) {
        synchronized (ShadowFirebaseCrashlytics.class) {
            if (collectionEnabled) log.add(message);
        }
    }

    @Implementation
    protected void recordException(Throwable throwable) {
        synchronized (ShadowFirebaseCrashlytics.class) {
            if (collectionEnabled) reports.add(throwable);
        }
    }

    @Implementation
    protected void setCrashlyticsCollectionEnabled(boolean enabled) {
        synchronized (ShadowFirebaseCrashlytics.class) {
            collectionEnabled = enabled;
        }
    }

    @Implementation
    protected boolean isCrashlyticsCollectionEnabled() {
        synchronized (ShadowFirebaseCrashlytics.class) {
            return collectionEnabled;
        }
    }

    private static synchronized void putKey(String key, Object value) {
        if (collectionEnabled) keys.put(key, value);
    }

    public static synchronized Map<String, Object> keys() {
        return new LinkedHashMap<>(keys);
    }

    public static synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    public static synchronized List<Throwable> reports() {
        return new ArrayList<>(reports);
    }

    /** Each test is a fresh install. */
    @Resetter
    public static synchronized void reset() {
        instance = null;
        collectionEnabled = true;
        keys.clear();
        log.clear();
        reports.clear();
    }
}
