package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.CustomContact;
import com.daltadex.scf.commonhead.models.Image;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's custom-contact view model behind ICustomContactViewModel: records
 * each contact the app creates or updates (NativeCalls). Its other natives answer Robolectric's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICustomContactViewModel", isInAndroidSdk = false)
public class ShadowCustomContactViewModel {

    @Implementation
    protected void createCustomContactNative(CustomContact contact, Image image) {
        NativeCalls.record("createCustomContact", contact, image);
    }

    @Implementation
    protected void updateCustomContactNative(String contactId, CustomContact contact, Image image, boolean imageChanged) {
        NativeCalls.record("updateCustomContact", contactId, contact, image, imageChanged);
    }
}
