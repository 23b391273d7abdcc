package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's content sharing behind IShareViewModel: records the call the app
 * prepares a share for (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IShareViewModel", isInAndroidSdk = false)
public class ShadowShareViewModel {

    @Implementation
    protected void initialize1Native(String callId) {
        NativeCalls.record("share.initialize", callId);
    }
}
