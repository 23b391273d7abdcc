package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.CallCenterDetail;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call queues behind INativeCallQueueViewModel: it knows the queues
 * a test says the user's account is an agent of, and records the join changes the app hands it
 * (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.INativeCallQueueViewModel", isInAndroidSdk = false)
public class ShadowNativeCallQueueViewModel {
    /** The queues the core holds for the user. */
    public static final List<CallCenterDetail> queues = new ArrayList<>();

    @Implementation
    protected List<CallCenterDetail> getCallCenterDetailsNative() {
        return new ArrayList<>(queues);
    }

    @Implementation
    protected void updateCallCenterJoinStateNative(boolean joined, String serviceId) {
        NativeCalls.record("callQueue.updateCallCenterJoinState", joined, serviceId);
    }

    @Resetter
    public static void reset() {
        queues.clear();
    }
}
