package com.daltadex.stubs;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's space creation behind ICreateSpaceViewModel: records each space
 * the app asks to create (NativeCalls); with no server behind it, no space comes of it and the answer
 * is the nil id. Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModel", isInAndroidSdk = false)
public class ShadowCreateSpaceViewModel {
    @Implementation
    protected String createSpaceNative(String title, List<String> emailAddresses, List<String> cohostEmailAddresses,
            String teamId, boolean lock) {
        NativeCalls.record("createSpace", title, emailAddresses, cohostEmailAddresses, teamId, lock);
        return "00000000-0000-0000-0000-000000000000";
    }
}
