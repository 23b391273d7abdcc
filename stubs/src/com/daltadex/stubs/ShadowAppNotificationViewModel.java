package com.daltadex.stubs;

import com.daltadex.scf.commonhead.viewmodels.IAppNotificationViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's app notices behind IAppNotificationViewModel: it keeps the callback the
 * app registers last, through which the core reports a survey's address (ShadowNotificationViewModel).
 * Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IAppNotificationViewModel", isInAndroidSdk = false)
public class ShadowAppNotificationViewModel {
    /** The callback the app registered last. */
    public static IAppNotificationViewModelCallback callback;

    @Implementation
    protected void registerNative(IAppNotificationViewModelCallback registered) {
        callback = registered;
    }

    @Resetter
    public static void reset() {
        callback = null;
    }
}
