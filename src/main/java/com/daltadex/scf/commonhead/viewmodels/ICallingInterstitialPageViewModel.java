package com.daltadex.scf.commonhead.viewmodels;

import android.view.View;
import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallButtonExport;
import com.daltadex.scf.commonhead.models.CallMePhoneNumber;
import com.daltadex.scf.commonhead.models.CallingInterstitialConfig;
import com.daltadex.scf.commonhead.models.CallingInterstitialData;
import com.daltadex.scf.commonhead.models.CrossEnvironmentJoinInfo;
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption;
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption;
import com.daltadex.scf.commonhead.models.JoinCallAudioType;
import com.daltadex.scf.commonhead.models.JoinCallVideoType;
import com.daltadex.scf.commonhead.models.PhoneNumber;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ICallingInterstitialPageViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(final ICallingInterstitialPageViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public void setIsCrossLaunch() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setIsCrossLaunch", new String[] {  }, new Object[] {  });
        setIsCrossLaunchNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setIsCrossLaunch", System.currentTimeMillis() - startTime, "void");
    }

    public void initialize(final String conversationId, final String callId, final CallingInterstitialConfig config, final String origin) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "initialize", new String[] { "conversationId", "callId", "config", "origin" }, new Object[] { conversationId, callId, config, origin });
        initializeNative(conversationId, callId, config, origin);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public CallingInterstitialData getCallingInterstitialData() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getCallingInterstitialData", new String[] {  }, new Object[] {  });
        final CallingInterstitialData result = getCallingInterstitialDataNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getCallingInterstitialData", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isVideoBackgroundToggleEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isVideoBackgroundToggleEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isVideoBackgroundToggleEnabledNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isVideoBackgroundToggleEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isVideoBackgroundHardwareSupported() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isVideoBackgroundHardwareSupported", new String[] {  }, new Object[] {  });
        final boolean result = isVideoBackgroundHardwareSupportedNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isVideoBackgroundHardwareSupported", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isTelephonyGuestJoinImprovementEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isTelephonyGuestJoinImprovementEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isTelephonyGuestJoinImprovementEnabledNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isTelephonyGuestJoinImprovementEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isFirstUseCallMe() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isFirstUseCallMe", new String[] {  }, new Object[] {  });
        final boolean result = isFirstUseCallMeNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isFirstUseCallMe", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public InterstitialAudioMenuOption getInterstitialAudioSelectionType() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getInterstitialAudioSelectionType", new String[] {  }, new Object[] {  });
        final InterstitialAudioMenuOption result = getInterstitialAudioSelectionTypeNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getInterstitialAudioSelectionType", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean setInterstitialAudioSelectionType(final InterstitialAudioMenuOption option) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setInterstitialAudioSelectionType", new String[] { "option" }, new Object[] { option });
        final boolean result = setInterstitialAudioSelectionTypeNative(option);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setInterstitialAudioSelectionType", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void addSelfVideoView(final View view) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "addSelfVideoView", new String[] { "view" }, new Object[] { view });
        addSelfVideoViewNative(view);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "addSelfVideoView", System.currentTimeMillis() - startTime, "void");
    }

    public void removeSelfVideoView(final View view) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "removeSelfVideoView", new String[] { "view" }, new Object[] { view });
        removeSelfVideoViewNative(view);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "removeSelfVideoView", System.currentTimeMillis() - startTime, "void");
    }

    public void setSelectedDevice(final String deviceId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setSelectedDevice", new String[] { "deviceId" }, new Object[] { deviceId });
        setSelectedDeviceNative(deviceId);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setSelectedDevice", System.currentTimeMillis() - startTime, "void");
    }

    public void setSelectedPhoneNumberForOutgoingCall(final PhoneNumber phoneNumber) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setSelectedPhoneNumberForOutgoingCall", new String[] { "phoneNumber" }, new Object[] { phoneNumber });
        setSelectedPhoneNumberForOutgoingCallNative(phoneNumber);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setSelectedPhoneNumberForOutgoingCall", System.currentTimeMillis() - startTime, "void");
    }

    public boolean needCrossLaunchThirdParityMeeting() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "needCrossLaunchThirdParityMeeting", new String[] {  }, new Object[] {  });
        final boolean result = needCrossLaunchThirdParityMeetingNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "needCrossLaunchThirdParityMeeting", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean needShowNotSupportE2EEDialog() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "needShowNotSupportE2EEDialog", new String[] {  }, new Object[] {  });
        final boolean result = needShowNotSupportE2EEDialogNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "needShowNotSupportE2EEDialog", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getThirdPartyMeetingJoinUrl() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getThirdPartyMeetingJoinUrl", new String[] {  }, new Object[] {  });
        final String result = getThirdPartyMeetingJoinUrlNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getThirdPartyMeetingJoinUrl", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String joinMeeting(final JoinCallAudioType audioType, final JoinCallVideoType videoType, final String callOrigin) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "joinMeeting", new String[] { "audioType", "videoType", "callOrigin" }, new Object[] { audioType, videoType, callOrigin });
        final String result = joinMeetingNative(audioType, videoType, callOrigin);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "joinMeeting", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void onMobileJoinMeetingLackOfPermission(final String message) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onMobileJoinMeetingLackOfPermission", new String[] { "message" }, new Object[] { message });
        onMobileJoinMeetingLackOfPermissionNative(message);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onMobileJoinMeetingLackOfPermission", System.currentTimeMillis() - startTime, "void");
    }

    public CrossEnvironmentJoinInfo getCrossEnvMeetingJoinInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getCrossEnvMeetingJoinInfo", new String[] {  }, new Object[] {  });
        final CrossEnvironmentJoinInfo result = getCrossEnvMeetingJoinInfoNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getCrossEnvMeetingJoinInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void uninit() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "uninit", new String[] {  }, new Object[] {  });
        uninitNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "uninit", System.currentTimeMillis() - startTime, "void");
    }

    public void disconnectCloudberryDevice() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "disconnectCloudberryDevice", new String[] {  }, new Object[] {  });
        disconnectCloudberryDeviceNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "disconnectCloudberryDevice", System.currentTimeMillis() - startTime, "void");
    }

    public void interstitialCallControlButtonAction(final InterstitialCallControlOption option) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "interstitialCallControlButtonAction", new String[] { "option" }, new Object[] { option });
        interstitialCallControlButtonActionNative(option);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "interstitialCallControlButtonAction", System.currentTimeMillis() - startTime, "void");
    }

    public void setLocalAVMuteState(final boolean audioMuted, final boolean videoMuted) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setLocalAVMuteState", new String[] { "audioMuted", "videoMuted" }, new Object[] { audioMuted, videoMuted });
        setLocalAVMuteStateNative(audioMuted, videoMuted);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setLocalAVMuteState", System.currentTimeMillis() - startTime, "void");
    }

    public void setMyComputerDevice() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setMyComputerDevice", new String[] {  }, new Object[] {  });
        setMyComputerDeviceNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setMyComputerDevice", System.currentTimeMillis() - startTime, "void");
    }

    public void swapCamera() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "swapCamera", new String[] {  }, new Object[] {  });
        swapCameraNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "swapCamera", System.currentTimeMillis() - startTime, "void");
    }

    public void setSelfVideoMirrored(final boolean isMirror) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setSelfVideoMirrored", new String[] { "isMirror" }, new Object[] { isMirror });
        setSelfVideoMirroredNative(isMirror);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setSelfVideoMirrored", System.currentTimeMillis() - startTime, "void");
    }

    public CallButtonExport joinCallButtonExport(final String callId, final String conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "joinCallButtonExport", new String[] { "callId", "conversationId" }, new Object[] { callId, conversationId });
        final CallButtonExport result = joinCallButtonExportNative(callId, conversationId);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "joinCallButtonExport", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setCallMePhoneNumber(final CallMePhoneNumber phoneNumber) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setCallMePhoneNumber", new String[] { "phoneNumber" }, new Object[] { phoneNumber });
        setCallMePhoneNumberNative(phoneNumber);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setCallMePhoneNumber", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isGuestMode() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isGuestMode", new String[] {  }, new Object[] {  });
        final boolean result = isGuestModeNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isGuestMode", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native void setIsCrossLaunchNative();
    private native void initializeNative(final String conversationId, final String callId, final CallingInterstitialConfig config, final String origin);
    private native CallingInterstitialData getCallingInterstitialDataNative();
    private native boolean isVideoBackgroundToggleEnabledNative();
    private native boolean isVideoBackgroundHardwareSupportedNative();
    private native boolean isTelephonyGuestJoinImprovementEnabledNative();
    private native boolean isFirstUseCallMeNative();
    private native InterstitialAudioMenuOption getInterstitialAudioSelectionTypeNative();
    private native boolean setInterstitialAudioSelectionTypeNative(final InterstitialAudioMenuOption option);
    private native void addSelfVideoViewNative(final View view);
    private native void removeSelfVideoViewNative(final View view);
    private native void setSelectedDeviceNative(final String deviceId);
    private native void setSelectedPhoneNumberForOutgoingCallNative(final PhoneNumber phoneNumber);
    private native boolean needCrossLaunchThirdParityMeetingNative();
    private native boolean needShowNotSupportE2EEDialogNative();
    private native String getThirdPartyMeetingJoinUrlNative();
    private native String joinMeetingNative(final JoinCallAudioType audioType, final JoinCallVideoType videoType, final String callOrigin);
    private native void onMobileJoinMeetingLackOfPermissionNative(final String message);
    private native CrossEnvironmentJoinInfo getCrossEnvMeetingJoinInfoNative();
    private native void uninitNative();
    private native void disconnectCloudberryDeviceNative();
    private native void interstitialCallControlButtonActionNative(final InterstitialCallControlOption option);
    private native void setLocalAVMuteStateNative(final boolean audioMuted, final boolean videoMuted);
    private native void setMyComputerDeviceNative();
    private native void swapCameraNative();
    private native void setSelfVideoMirroredNative(final boolean isMirror);
    private native CallButtonExport joinCallButtonExportNative(final String callId, final String conversationId);
    private native void setCallMePhoneNumberNative(final CallMePhoneNumber phoneNumber);
    private native boolean isGuestModeNative();
    private native void destructorNative();
    private native void registerNative(final ICallingInterstitialPageViewModelCallback callback);
    private native void unregisterNative();
}
