package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.CallMePhoneNumber;
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo;
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallMeViewModelCallback;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call-me audio behind IPSTNCallMeViewModel: its info (the countries the
 * core may call, the user's recently used numbers, the page's texts) is the one a test gives (the model's own
 * defaults otherwise), a copy to each caller, reported on the app's callback when the app initializes it for
 * a call; the number the app has the core call it records (NativeCalls), and it becomes the last used and
 * first of the recent numbers, reported on that callback. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IPSTNCallMeViewModel", isInAndroidSdk = false)
public class ShadowPSTNCallMeViewModel {
    /** The call-me info the core holds, as a test gives it (null: the model's own defaults). */
    public static CallingPSTNCallMeInfo info;
    private IPSTNCallMeViewModelCallback callback;

    @Implementation
    protected void registerNative(IPSTNCallMeViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative(String callId) {
        NativeCalls.record("pstnCallMe.initialize", callId);
        if (callback != null) callback.onPSTNCallMeInfoUpdateNative(getPSTNCallMeInfoNative());
    }

    @Implementation
    protected CallingPSTNCallMeInfo getPSTNCallMeInfoNative() {
        CallingPSTNCallMeInfo held = info != null ? info : new CallingPSTNCallMeInfo(true);
        CallingPSTNCallMeInfo copy = new CallingPSTNCallMeInfo(false);
        copy.callMeCountryInfoList = new ArrayList<>(held.callMeCountryInfoList);
        copy.phoneNumber = held.phoneNumber;
        copy.lastUsedCallMePhoneNumber = held.lastUsedCallMePhoneNumber;
        copy.recentlyUsedPhoneNumbers = new ArrayList<>(held.recentlyUsedPhoneNumbers);
        copy.recentNumberTitle = held.recentNumberTitle;
        copy.enterPhoneNumberButton = held.enterPhoneNumberButton;
        copy.enterPhoneNumberHint = held.enterPhoneNumberHint;
        return copy;
    }

    @Implementation
    protected void switchToCallMeNative(CallMePhoneNumber number) {
        NativeCalls.record("pstnCallMe.switchToCallMe", number.countryCode, number.phoneNumber);
        if (info == null) info = new CallingPSTNCallMeInfo(true);
        info.recentlyUsedPhoneNumbers = new ArrayList<>(info.recentlyUsedPhoneNumbers);
        info.recentlyUsedPhoneNumbers.removeIf(it -> it.countryCode.equals(number.countryCode) && it.phoneNumber.equals(number.phoneNumber));
        info.recentlyUsedPhoneNumbers.add(0, number);
        info.lastUsedCallMePhoneNumber = number;
        if (callback != null) callback.onPSTNCallMeInfoUpdateNative(getPSTNCallMeInfoNative());
    }

    @Resetter
    public static void reset() {
        info = null;
    }
}
