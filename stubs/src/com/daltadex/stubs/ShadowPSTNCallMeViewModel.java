package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo;
import com.daltadex.scf.commonhead.models.PSTNCallMeCountryInfo;
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallMeViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call-me audio behind IPSTNCallMeViewModel: its call-me info
 * offers the countries a test gives (a list of its own to each caller), it keeps the callback the app
 * registers (the core reports call-me changes through it) and records the call the app initializes
 * it for (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IPSTNCallMeViewModel", isInAndroidSdk = false)
public class ShadowPSTNCallMeViewModel {
    /** The countries a call-me number may be in. */
    public static final List<PSTNCallMeCountryInfo> countries = new ArrayList<>();
    public static IPSTNCallMeViewModelCallback callback;

    @Implementation
    protected void registerNative(IPSTNCallMeViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative(String callId) {
        NativeCalls.record("pstnCallMe.initialize", callId);
    }

    @Implementation
    protected CallingPSTNCallMeInfo getPSTNCallMeInfoNative() {
        CallingPSTNCallMeInfo info = new CallingPSTNCallMeInfo(true);
        info.callMeCountryInfoList = new ArrayList<>(countries);
        return info;
    }

    @Resetter
    public static void reset() {
        countries.clear();
        callback = null;
    }
}
