package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ShareSourcesSelectionWindowInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's content sharing behind IShareViewModel: records the call the app
 * prepares a share for (NativeCalls); the share window offers the optimize choice when a test says the
 * call does. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IShareViewModel", isInAndroidSdk = false)
public class ShadowShareViewModel {
    /** Whether the call's share window offers the optimize choice (the share options screen). */
    public static boolean showOptimizeForShare;

    @Implementation
    protected void initialize1Native(String callId) {
        NativeCalls.record("share.initialize", callId);
    }

    @Implementation
    protected ShareSourcesSelectionWindowInfo getShareSourcesSelectionWindowInfoNative() {
        ShareSourcesSelectionWindowInfo info = new ShareSourcesSelectionWindowInfo(true);
        info.showOptimizeForShare = showOptimizeForShare;
        return info;
    }

    @Resetter
    public static void reset() {
        showOptimizeForShare = false;
    }
}
