package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's content-account options behind IECMOptionsViewModel: records each
 * time the app asks for the linked accounts (NativeCalls). Its other natives answer Robolectric's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IECMOptionsViewModel", isInAndroidSdk = false)
public class ShadowECMOptionsViewModel {
    @Implementation
    protected void populateExistingEcmAccountsNative() {
        NativeCalls.record("populateExistingEcmAccounts");
    }
}
