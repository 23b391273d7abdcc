package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's one-time-code helper behind IOAuthHelperOTPViewModel: records the
 * codes and links the app hands it to validate (NativeCalls). Its other natives answer the stand-in's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IOAuthHelperOTPViewModel", isInAndroidSdk = false)
public class ShadowOAuthHelperOTPViewModel {
    @Implementation
    protected void validateOTPNative(String otp, String link) {
        NativeCalls.record("oauthHelperOTP.validateOTP", otp, link);
    }
}
