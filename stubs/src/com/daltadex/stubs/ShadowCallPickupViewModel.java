package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.CallPickupInfo;
import com.daltadex.scf.commonhead.viewmodels.ICallPickupViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call pickup behind ICallPickupViewModel: it holds what the account offers
 * the user to pick up as a test gives it (the sections and buttons of the pickup page; the model's defaults
 * by default) and keeps the callback the app registers. Each pickup the app asks for (its own group's,
 * another group's, or a group or line by the number typed) is recorded (NativeCalls); when a test says the
 * core can't make it (pickupError), that error is reported on the callback.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallPickupViewModel", isInAndroidSdk = false)
public class ShadowCallPickupViewModel {
    /** What the account offers the user to pick up. */
    public static CallPickupInfo info = new CallPickupInfo(true);
    /** The core's error for a pickup it can't make, as a test gives it; none ("") by default. */
    public static String pickupError = "";

    private ICallPickupViewModelCallback callback;

    @Implementation
    protected void registerNative(ICallPickupViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected CallPickupInfo getCallPickupInfoNative() {
        return info;
    }

    @Implementation
    protected void callPickupNative() {
        NativeCalls.record("callPickup.callPickup");
        answer();
    }

    @Implementation
    protected void otherGroupCallPickupNative() {
        NativeCalls.record("callPickup.otherGroupCallPickup");
        answer();
    }

    @Implementation
    protected void groupOrDirectCallPickupNative(String number) {
        NativeCalls.record("callPickup.groupOrDirectCallPickup", number);
        answer();
    }

    private void answer() {
        if (callback != null && !pickupError.isEmpty()) callback.onCallPickupErrorChangedNative(true, pickupError);
    }

    @Resetter
    public static void reset() {
        info = new CallPickupInfo(true);
        pickupError = "";
    }
}
