package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.HuntGroupInfo;
import com.daltadex.scf.commonhead.viewmodels.IHuntGroupViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's hunt group behind IHuntGroupViewModel: it holds the user's hunt group as a
 * test gives it (its info, the model's defaults by default, and whether the user is signed in to it, not by
 * default) and keeps the callback the app registers; a sign-in toggle the app hands it is recorded (NativeCalls),
 * turns the user's sign-in over and is reported on that callback. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IHuntGroupViewModel", isInAndroidSdk = false)
public class ShadowHuntGroupViewModel {
    /** The user's hunt group, as the core holds it. */
    public static HuntGroupInfo info = new HuntGroupInfo(true);
    /** Whether the user is signed in to the hunt group. */
    public static boolean signedIn;

    private IHuntGroupViewModelCallback callback;

    @Implementation
    protected void registerNative(IHuntGroupViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected HuntGroupInfo getHuntGroupInfoNative() {
        return info;
    }

    @Implementation
    protected boolean getHuntGroupLoginToggleButtonValueNative() {
        return signedIn;
    }

    @Implementation
    protected void toggleHuntGroupLoginNative() {
        NativeCalls.record("huntGroup.toggleHuntGroupLogin");
        signedIn = !signedIn;
        if (callback != null) callback.onHuntGroupLoginToggleButtonValueChangedNative(signedIn);
    }

    @Resetter
    public static void reset() {
        info = new HuntGroupInfo(true);
        signedIn = false;
    }
}
