package com.daltadex.stubs;

import com.daltadex.scf.commonhead.viewmodels.IAnnotationRequesterViewModelCallback;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's annotation requester behind IAnnotationRequesterViewModel: records
 * the call the app initializes it for (NativeCalls) and keeps the callback the app registers last, so a
 * test can report on it what the core reports (the toolset shown, annotation started or stopped). Its
 * other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IAnnotationRequesterViewModel", isInAndroidSdk = false)
public class ShadowAnnotationRequesterViewModel {
    /** The callback the app registered last. */
    public static IAnnotationRequesterViewModelCallback callback;

    @Implementation
    protected void registerNative(IAnnotationRequesterViewModelCallback callback) {
        ShadowAnnotationRequesterViewModel.callback = callback;
    }

    @Implementation
    protected void initializeNative(UUID callId) {
        NativeCalls.record("annotation.initialize", callId);
    }

    @Resetter
    public static void reset() {
        callback = null;
    }
}
