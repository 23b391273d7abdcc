package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's voicemail behind IVoicemailViewModel: no room or desk device is
 * paired with the stand-in, so voicemail is called from this device. Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IVoicemailViewModel", isInAndroidSdk = false)
public class ShadowVoicemailViewModel {

    @Implementation
    protected boolean canPairedDeviceCallVoicemailNative() {
        return true;
    }
}
