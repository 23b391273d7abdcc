package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.EndCallButtonOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's call controls behind IMobileCallControlViewModel: records the
 * end-call actions the app hands it (NativeCalls). Its other natives answer the stand-in's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModel", isInAndroidSdk = false)
public class ShadowMobileCallControlViewModel {

    @Implementation
    protected void endCallActionNative(EndCallButtonOptions options) {
        NativeCalls.record("callControl.endCallAction", options);
    }
}
