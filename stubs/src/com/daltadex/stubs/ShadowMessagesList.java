package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.MessagesListConfig;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's message list behind IMessagesList: records which conversation the
 * app opens (NativeCalls). Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMessagesList", isInAndroidSdk = false)
public class ShadowMessagesList {
    @Implementation
    protected void initializeRootListNative(UUID conversationId, UUID messageId, UUID lastSeenId,
            MessagesListConfig config, UUID stickyDate) {
        NativeCalls.record("initializeRootList", conversationId, messageId, lastSeenId);
    }
}
