package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.ImageSize;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's avatar view model behind IAvatarViewModel: its answers are never
 * null there. With no contact known to the stand-in, the self contact's id is the nil UUID and every
 * avatar asked for is an empty Avatar (what the callers themselves use for "none"). Its other natives
 * answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel", isInAndroidSdk = false)
public class ShadowAvatarViewModel {
    @Implementation
    protected UUID getSelfIdNative() {
        return new UUID(0L, 0L);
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
