package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModelCallback;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space header behind ISpaceHeaderViewModel: the stand-in's account
 * has the unified space header (as it holds every capability); it keeps the callback the app
 * registers (the core reports the header's buttons and the meetings it joins through it) and
 * records the space the app shows and the header buttons it presses (NativeCalls). Its other
 * natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModel", isInAndroidSdk = false)
public class ShadowSpaceHeaderViewModel {
    public static ISpaceHeaderViewModelCallback callback;

    @Implementation
    protected void registerNative(ISpaceHeaderViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected boolean isUnifiedSpaceHeaderEnabledNative() {
        return true;
    }

    @Implementation
    protected void onRenderedResourceChangedNative(RenderedEntity entity, UUID callId, UUID containerId) {
        NativeCalls.record("spaceHeader.onRenderedResourceChanged", entity.id, entity.type);
    }

    @Implementation
    protected boolean actionNative(UUID itemId) {
        NativeCalls.record("spaceHeader.action", itemId);
        return true;
    }

    @Resetter
    public static void reset() {
        callback = null;
    }
}
