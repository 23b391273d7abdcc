package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.CallCenterAgentACDState;
import com.daltadex.scf.commonhead.models.CallCenterAgentACDStateInfo;
import com.daltadex.scf.commonhead.models.CallCenterDetail;
import com.daltadex.scf.commonhead.models.CallCenterStatus;
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus;
import com.daltadex.scf.commonhead.viewmodels.INativeCallQueueViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call queues behind INativeCallQueueViewModel: it knows the queues
 * a test says the user's account is an agent of, the agent's status (ACD state; the model's defaults unless a
 * test gives one) and the statuses the account offers the agent, and keeps the callback the app registers. It
 * records the join changes and the status the app hands it (NativeCalls); a status chosen from those offered
 * becomes the agent's, reported complete on that callback. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.INativeCallQueueViewModel", isInAndroidSdk = false)
public class ShadowNativeCallQueueViewModel {
    /** The queues the core holds for the user. */
    public static final List<CallCenterDetail> queues = new ArrayList<>();
    /** The agent's status, as the core holds it. */
    public static CallCenterAgentACDStateInfo acdState = new CallCenterAgentACDStateInfo(true);
    /** The statuses the account offers the agent. */
    public static final List<CallCenterAgentACDStateInfo> acdStates = new ArrayList<>();

    private INativeCallQueueViewModelCallback callback;

    @Implementation
    protected void registerNative(INativeCallQueueViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected List<CallCenterDetail> getCallCenterDetailsNative() {
        return new ArrayList<>(queues);
    }

    @Implementation
    protected void updateCallCenterJoinStateNative(boolean joined, String serviceId) {
        NativeCalls.record("callQueue.updateCallCenterJoinState", joined, serviceId);
    }

    @Implementation
    protected CallCenterAgentACDStateInfo getCallCenterAgentACDStateNative() {
        return acdState;
    }

    @Implementation
    protected List<CallCenterAgentACDStateInfo> callCenterAgentACDStateListNative() {
        return new ArrayList<>(acdStates);
    }

    @Implementation
    protected void setCallCenterAgentACDStateNative(CallCenterAgentACDState state, String unavailableCode) {
        NativeCalls.record("callQueue.setCallCenterAgentACDState", state, unavailableCode);
        for (CallCenterAgentACDStateInfo offered : acdStates) {
            if (offered.acdState != state) continue;
            acdState = offered;
            CallCenterStatus status = new CallCenterStatus(true);
            status.agentACDStateInfo = offered;
            status.agentUnavailableCode = unavailableCode;
            status.callCenterDetailList = new ArrayList<>(queues);
            if (callback != null) callback.onCallCenterStatusUpdatedNative(status, CallCenterUpdateStatus.Complete);
        }
    }

    @Resetter
    public static void reset() {
        queues.clear();
        acdState = new CallCenterAgentACDStateInfo(true);
        acdStates.clear();
    }
}
