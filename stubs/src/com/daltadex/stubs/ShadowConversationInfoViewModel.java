package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.RenderedEntity;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's space information behind IConversationInfoViewModel: records the
 * space the app opens and the changes it asks for (NativeCalls). Its other natives answer
 * Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel", isInAndroidSdk = false)
public class ShadowConversationInfoViewModel {
    @Implementation
    protected void initializeNative(RenderedEntity entity, UUID teamId, String callId) {
        NativeCalls.record("conversationInfo.initialize", entity.id, entity.type);
    }

    @Implementation
    protected void setIsFavoritedNative(boolean favorite) {
        NativeCalls.record("setIsFavorited", favorite);
    }
}
