package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ShareOptionButton;
import com.daltadex.scf.commonhead.models.ShareOptionsInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's share options behind IMobileShareOptionsViewModel: records the call
 * the app opens the options for (NativeCalls) and offers, besides the screen share, the options that a
 * test says the core offers (none by default). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMobileShareOptionsViewModel", isInAndroidSdk = false)
public class ShadowMobileShareOptionsViewModel {
    /** The share options the core offers. */
    public static final List<ShareOptionButton> offered = new ArrayList<>();

    @Implementation
    protected void initializeNative(UUID callId) {
        NativeCalls.record("shareOptions.initialize", callId);
    }

    @Implementation
    protected ShareOptionsInfo getShareOptionsInfoNative() {
        ShareOptionsInfo info = new ShareOptionsInfo(true);
        info.shareOptionButtons = new ArrayList<>(offered);
        return info;
    }

    @Resetter
    public static void reset() {
        offered.clear();
    }
}
