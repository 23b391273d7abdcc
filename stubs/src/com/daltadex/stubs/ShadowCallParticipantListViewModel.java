package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ParticipantListConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's meeting participant list behind ICallParticipantListViewModel:
 * records the list the app opens and what it asks of it (NativeCalls). Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModel", isInAndroidSdk = false)
public class ShadowCallParticipantListViewModel {

    @Implementation
    protected void initializeNative(ParticipantListConfig config) {
        NativeCalls.record("participants.initialize", config.callId);
    }

    @Implementation
    protected void searchParticipantListItemsNative(String keyword) {
        NativeCalls.record("participants.search", keyword);
    }
}
