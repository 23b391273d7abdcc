package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Profile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's profile view model behind IProfileViewModel: the profile is never
 * null there; with no user data known to the stand-in it is the model's defaults. Its other natives
 * answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IProfileViewModel", isInAndroidSdk = false)
public class ShadowProfileViewModel {
    @Implementation
    protected Profile getProfileNative() {
        return new Profile(true);
    }
}
