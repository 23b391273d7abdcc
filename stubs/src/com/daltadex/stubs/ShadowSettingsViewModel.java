package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ClientCapability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's settings view model behind ISettingsViewModel: the stand-in's account
 * holds every client capability the app asks about (messaging, texting, calling, meetings, sharing,
 * pairing) and its contact list, as an account that a sign-in server grants them would. Its other
 * natives answer the stand-in's defaults (ModelDefaults).
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel", isInAndroidSdk = false)
public class ShadowSettingsViewModel {
    @Implementation
    protected boolean hasCapabilityNative(ClientCapability clientCapability) {
        return true;
    }

    @Implementation
    protected boolean isContactsEnabledNative() {
        return true;
    }
}
