package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.MentionListType;
import com.daltadex.scf.commonhead.viewmodels.IMentionListViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's mentions list behind IMentionListViewModel: records the kind of
 * mentions the app asks for (NativeCalls, "mentions.initialize" with the type and the callback the
 * app registered, so a test can give the core's answer). It answers nothing itself; its other
 * natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMentionListViewModel", isInAndroidSdk = false)
public class ShadowMentionListViewModel {
    private IMentionListViewModelCallback callback;

    @Implementation
    protected void registerNative(IMentionListViewModelCallback callback) {
        this.callback = callback;
    }

    @Implementation
    protected void initializeNative(MentionListType type) {
        NativeCalls.record("mentions.initialize", type, callback);
    }
}
