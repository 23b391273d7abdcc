package com.daltadex.stubs;

import com.daltadex.scf.commonhead.viewmodels.IOAuthHelperOTPViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's one-time-code helper behind IOAuthHelperOTPViewModel: records the
 * codes and links the app hands it to validate (NativeCalls), and keeps the callback the app
 * registers last, through which a test reports as the core would. Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IOAuthHelperOTPViewModel", isInAndroidSdk = false)
public class ShadowOAuthHelperOTPViewModel {
    public static IOAuthHelperOTPViewModelCallback callback;

    @Implementation
    protected void registerNative(IOAuthHelperOTPViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void validateOTPNative(String otp, String link) {
        NativeCalls.record("oauthHelperOTP.validateOTP", otp, link);
    }
}
