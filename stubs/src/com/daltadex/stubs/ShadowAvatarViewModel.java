package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.ImageSize;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's avatar view model behind IAvatarViewModel: its answers are never
 * null there. The self contact's id is the signed-in user's (ShadowOnboardingViewModel's session): an id
 * of its own, made when first asked, as the sign-in server gives the user one; the nil UUID while nobody
 * is signed in. With no contact known to the stand-in, every avatar asked for is an empty Avatar (what
 * the callers themselves use for "none"). Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel", isInAndroidSdk = false)
public class ShadowAvatarViewModel {
    /** The signed-in user's id, once asked; the same for the rest of the process. */
    private static UUID self;

    @Implementation
    protected UUID getSelfIdNative() {
        if (!ShadowOnboardingViewModel.signedIn) return new UUID(0L, 0L);
        if (self == null) self = UUID.randomUUID();
        return self;
    }

    @Implementation
    protected Avatar getAvatarWithDisplayNameNative(String displayName) {
        return new Avatar();
    }

    @Implementation
    protected Avatar getContactAvatarNative(UUID id, ImageSize size, UUID callId) {
        return new Avatar();
    }

    @Implementation
    protected Avatar getConversationAvatarNative(UUID id, ImageSize size) {
        return new Avatar();
    }

    @Implementation
    protected Avatar getConversationAvatarNative(UUID id) {
        return new Avatar();
    }

    @Implementation
    protected Avatar getMeetingAvatarNative(UUID id) {
        return new Avatar();
    }

    @Implementation
    protected Avatar getDeviceAvatarNative(UUID id) {
        return new Avatar();
    }

    @Implementation
    protected Avatar getSmsChatAvatarNative(UUID id) {
        return new Avatar();
    }

    @Implementation
    protected Avatar getSelfAvatarNative(ImageSize size, UUID callId) {
        return new Avatar();
    }
}
