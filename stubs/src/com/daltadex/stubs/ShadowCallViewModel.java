package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ButtonControlType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's side of one call behind ICallViewModel: records the call and
 * meeting controls the app hands it (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallViewModel", isInAndroidSdk = false)
public class ShadowCallViewModel {

    @Implementation
    protected void callControlActionNative(ButtonControlType buttonType, boolean buttonStatus) {
        NativeCalls.record("call.callControlAction", buttonType, buttonStatus);
    }
}
