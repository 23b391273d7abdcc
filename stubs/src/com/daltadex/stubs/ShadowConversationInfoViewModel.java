package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ConversationInfo;
import com.daltadex.scf.commonhead.models.RenderedEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space information behind IConversationInfoViewModel: it knows the
 * spaces a test describes (their information) and answers the details of the space the app opened
 * (a space it doesn't know answers the model's defaults); records the space the app opens and the
 * changes it asks for (NativeCalls). Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel", isInAndroidSdk = false)
public class ShadowConversationInfoViewModel {
    /** The spaces the core knows, by id. */
    public static final Map<UUID, ConversationInfo> spaces = new HashMap<>();

    private UUID opened;

    @Implementation
    protected void initializeNative(RenderedEntity entity, UUID teamId, String callId) {
        opened = entity.id;
        NativeCalls.record("conversationInfo.initialize", entity.id, entity.type);
    }

    @Implementation
    protected ConversationInfo getConversationDetailsNative() {
        ConversationInfo info = opened == null ? null : spaces.get(opened);
        return info != null ? info : new ConversationInfo(true);
    }

    @Implementation
    protected void setIsFavoritedNative(boolean favorite) {
        NativeCalls.record("setIsFavorited", favorite);
    }

    @Resetter
    public static void reset() {
        spaces.clear();
    }
}
