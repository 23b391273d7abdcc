/*
 * Gives Java callers access to a natively implemented view model for a connected device. The
 * object is identified by the native handle m_handle. Every public operation except the lifecycle
 * methods follows one pattern: check that the handle is still live, log the call through
 * LogHelper, forward to a private native counterpart, then log the elapsed milliseconds and the
 * result. The expected order is register a callback, call operations, then unregister and destroy,
 * through unregisterAndDestructor, ucfSignOut or finalization. Once destructor has cleared the
 * handle, every guarded operation throws IllegalStateException instead of reaching native code.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo;
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar;
import com.daltadex.scf.commonhead.models.WirelessShareSourceType;

/**
 * Extends UcfViewModelBase so that ucfSignOut can tear the instance down, and is tracked in the
 * UcfViewModels.INSTANCE registry, which destructor removes it from.
 */
public class IDeviceConnectedViewModel extends UcfViewModelBase {
    /**
     * Native reference for this view model; zero means destroyed, and the destructor is the only
     * place that sets it to zero, after which every guarded method refuses to run.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Runs when the garbage collector reclaims the object; because destructor skips native
     * teardown once the handle is zero, finalizing an already destroyed instance only repeats the
     * registry removal.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * Releases the native object; it is reached only through destructor and only while m_handle is
     * nonzero, so it runs at most once per handle value.
     */
    private native void destructorNative();

    /**
     * Public final, so subclasses cannot change the teardown order; calling it repeatedly is
     * allowed, and only the first call with a live handle reaches native code.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Cleared after the native teardown so a second destructor call skips destructorNative
            // and every guarded operation from now on throws instead of passing a released handle.
            m_handle = 0;
        }

        // Sits outside the handle check, so the instance is removed from the registry on every
        // call, including calls made after the handle is already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }


    /**
     * Not guarded by the handle check; the callback object is handed straight to the native side,
     * and unregister is its counterpart.
     */
    public void register(IDeviceConnectedViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Also unguarded, so it can be called before or after destruction without throwing from Java.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregisters first, so unregisterNative runs while m_handle is still set; destructor then
     * clears the handle and drops the registry entry.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Performs the same two steps in the same order as unregisterAndDestructor, so after sign-out
     * this instance is unusable and any later operation throws IllegalStateException.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    private native void registerNative(IDeviceConnectedViewModelCallback callback);

    private native void unregisterNative();

    /**
     * First of the guarded operations; each one below repeats the same guard, timestamp, call log,
     * native call and return log, differing only in the native method and what is returned.
     */
    public DeviceVolumeControlBar getDeviceVolumeControlBar() {
        // A zero handle means destructor already ran, so the call fails here rather than reaching
        // native code with a released handle.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        // Taken before logFunctionCall, so the logged duration also covers that logging call; for
        // example, a start of 1000 ms and an end of 1012 ms is logged as 12.
        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "getDeviceVolumeControlBar";
        // Both arrays are empty in every method of this class, so argument values such as a volume
        // level or device id never appear in the call log.
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        DeviceVolumeControlBar ret;
        // If the native call throws, the exception propagates to the caller and logFunctionReturn
        // is not reached, so that call has no return entry in the log.
        ret = getDeviceVolumeControlBarNative();

        // Passes the returned object itself to the logger, so what appears in the log is whatever
        // LogHelper makes of it.
        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, ret);

        return ret;
    }

    private final native DeviceVolumeControlBar getDeviceVolumeControlBarNative();

    /**
     * Returns the native result unchanged with no Java-side caching, so each call crosses into
     * native code again.
     */
    public DeviceConnectedSceneInfo getSceneInfo() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "getSceneInfo";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        DeviceConnectedSceneInfo ret;
        ret = getSceneInfoNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, ret);

        return ret;
    }

    private final native DeviceConnectedSceneInfo getSceneInfoNative();

    /**
     * The volume is forwarded as given, with no range check in Java, so any bounds on the value
     * are decided on the native side; a call with 50 passes 50 and logs no parameters.
     */
    public void setVolumeLevel(int volume) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "setVolumeLevel";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        setVolumeLevelNative(volume);

        // Void operations log the literal string "void" as their return value, so every call still
        // produces a return entry with its duration.
        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void setVolumeLevelNative(int volume);

    /**
     * Takes no amount; how far one call raises the level is determined natively, not here.
     */
    public void increaseVolume() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "increaseVolume";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        increaseVolumeNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void increaseVolumeNative();

    /**
     * Mirror of increaseVolume: no step size is passed from Java and nothing is returned.
     */
    public void decreaseVolume() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "decreaseVolume";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        decreaseVolumeNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void decreaseVolumeNative();

    /**
     * Unlike muteAudio, this variant returns nothing, so the caller gets no result from the native
     * side through this method.
     */
    public void muteAudioWithoutAlert() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "muteAudioWithoutAlert";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        muteAudioWithoutAlertNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void muteAudioWithoutAlertNative();

    /**
     * The boolean comes straight from muteAudioNative and is logged and returned unchanged; no
     * Java state is updated from it.
     */
    public boolean muteAudio() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "muteAudio";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        boolean ret;
        ret = muteAudioNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, ret);

        return ret;
    }

    private final native boolean muteAudioNative();

    /**
     * Same shape as muteAudio: the native boolean is logged and returned without any Java-side
     * interpretation.
     */
    public boolean muteVideo() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "muteVideo";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        boolean ret;
        ret = muteVideoNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, ret);

        return ret;
    }

    private final native boolean muteVideoNative();

    /**
     * Forwards the confirmed flag unchanged; because the parameter arrays are empty, the flag's
     * value is not recorded in the call log.
     */
    public void sendDeviceAudioMuteAlertMetrics(boolean confirmed) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "sendDeviceAudioMuteAlertMetrics";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        sendDeviceAudioMuteAlertMetricsNative(confirmed);

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void sendDeviceAudioMuteAlertMetricsNative(boolean confirmed);

    /**
     * Takes no arguments and returns nothing, so a caller cannot learn the resulting share state
     * from this call's return value.
     */
    public void toggleShare() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "toggleShare";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        toggleShareNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void toggleShareNative();

    /**
     * Same no-argument, no-result shape as toggleShare, forwarding to its own native method.
     */
    public void toggleSpace() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "toggleSpace";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        toggleSpaceNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void toggleSpaceNative();

    /**
     * Forwards with no arguments; nothing in the Java code checks whether a share is already
     * active before calling.
     */
    public void startShare() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "startShare";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        startShareNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void startShareNative();

    /**
     * Both the stream id and the source type are passed through unchanged, with no null check in
     * Java.
     */
    public void startWirelessShare(String streamId, WirelessShareSourceType sourceType) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "startWirelessShare";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        startWirelessShareNative(streamId, sourceType);

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void startWirelessShareNative(String streamId, WirelessShareSourceType sourceType);

    /**
     * Takes no stream id, unlike startWirelessShare, so which share to stop is resolved natively.
     */
    public void stopWirelessShare() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "stopWirelessShare";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        stopWirelessShareNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void stopWirelessShareNative();

    /**
     * Each call queries native code afresh; results are not cached, so two successive calls may
     * return different values.
     */
    public boolean isSelectedDeviceInUse() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "isSelectedDeviceInUse";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        boolean ret;
        ret = isSelectedDeviceInUseNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, ret);

        return ret;
    }

    private final native boolean isSelectedDeviceInUseNative();

    /**
     * Another uncached native query; the boolean is logged and returned unchanged.
     */
    public boolean isOngoingPairedCall() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "isOngoingPairedCall";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        boolean ret;
        ret = isOngoingPairedCallNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, ret);

        return ret;
    }

    private final native boolean isOngoingPairedCallNative();

    /**
     * Returns the native answer directly; Java does no combining of separate share states here.
     */
    public boolean isOngoingCallShareOrWirelessShare() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "isOngoingCallShareOrWirelessShare";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        boolean ret;
        ret = isOngoingCallShareOrWirelessShareNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, ret);

        return ret;
    }

    private final native boolean isOngoingCallShareOrWirelessShareNative();

    /**
     * Does not touch m_handle, so after disconnecting, the view model stays usable until
     * destructor is called.
     */
    public boolean disconnect() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "disconnect";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        boolean ret;
        ret = disconnectNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, ret);

        return ret;
    }

    private final native boolean disconnectNative();

    /**
     * The device id goes to native code unchanged, and its boolean result is logged and returned.
     */
    public boolean bind(String deviceId) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "bind";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        boolean ret;
        ret = bindNative(deviceId);

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, ret);

        return ret;
    }

    private final native boolean bindNative(String deviceId);

    /**
     * Counterpart of bind, but takes no id and returns nothing, so which binding is released is
     * decided natively.
     */
    public void unbind() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "unbind";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        unbindNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void unbindNative();

    /**
     * Forwards the conversation id unchanged; as everywhere here, the argument itself is left out
     * of the log.
     */
    public void updateCurrentCoversationId(String conversationId) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "updateCurrentCoversationId";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        updateCurrentCoversationIdNative(conversationId);

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void updateCurrentCoversationIdNative(String conversationId);

    /**
     * Starts a native operation with no arguments and no Java-side result.
     */
    public void searchDevice() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "searchDevice";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        searchDeviceNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void searchDeviceNative();

    /**
     * No-argument forwarder; like the other void operations, its only Java effect is the pair of
     * log entries.
     */
    public void stopHotdesking() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "stopHotdesking";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        stopHotdeskingNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void stopHotdeskingNative();

    /**
     * Forwards with no call id, unlike the id getters below, so the target call is chosen
     * natively.
     */
    public void joinCall() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "joinCall";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        joinCallNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void joinCallNative();

    /**
     * Uncached boolean query, re-evaluated on the native side on every call.
     */
    public boolean isDeviceVideoLayoutEnabled() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "isDeviceVideoLayoutEnabled";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        boolean ret;
        ret = isDeviceVideoLayoutEnabledNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, ret);

        return ret;
    }

    private final native boolean isDeviceVideoLayoutEnabledNative();

    /**
     * Forwards showAlways unchanged; its value is not logged because the parameter arrays stay
     * empty.
     */
    public void sendOpenMeetingWindowMetrics(boolean showAlways) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "sendOpenMeetingWindowMetrics";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        sendOpenMeetingWindowMetricsNative(showAlways);

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void sendOpenMeetingWindowMetricsNative(boolean showAlways);

    /**
     * Returns the native string itself, but only a summary of it reaches the log.
     */
    public String getJoinableCallIdOnPairedDevice() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "getJoinableCallIdOnPairedDevice";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        String ret;
        ret = getJoinableCallIdOnPairedDeviceNative();

        {
            // Only the length of the returned id is logged, not its value
            String returnValueSummary = "returned string length: " + ret.length();
            // For example, a returned id of "abc" is logged as "returned string length: 3".
            LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, returnValueSummary);
        }

        return ret;
    }

    private final native String getJoinableCallIdOnPairedDeviceNative();

    /**
     * Forwards the enable flag as given; Java keeps no copy of the setting.
     */
    public void setAlwaysUltrasoundPair(boolean enable) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "setAlwaysUltrasoundPair";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        setAlwaysUltrasoundPairNative(enable);

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void setAlwaysUltrasoundPairNative(boolean enable);

    /**
     * Same logging treatment as getJoinableCallIdOnPairedDevice: the caller gets the string and
     * the log gets its length.
     */
    public String getActiveShareCallId() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "getActiveShareCallId";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        String ret;
        ret = getActiveShareCallIdNative();

        {
            // Only the length of the returned id is logged, not its value
            String returnValueSummary = "returned string length: " + ret.length();
            // An empty id would be logged as "returned string length: 0".
            LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, returnValueSummary);
        }

        return ret;
    }

    private final native String getActiveShareCallIdNative();

    /**
     * Arguments are passed in the same order, description then streamId, to the native method,
     * with no validation in Java.
     */
    public void setDeskphoneDescription(String description, String streamId) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "setDeskphoneDescription";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        setDeskphoneDescriptionNative(description, streamId);

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, "void");

        return;
    }

    private final native void setDeskphoneDescriptionNative(String description, String streamId);

    /**
     * Last guarded query; it follows the same pattern as the other boolean getters and is not
     * cached.
     */
    public boolean isPairingExperienceImprovementEnabled() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");

        long beginTimestamp = System.currentTimeMillis();
        final String typeName = "IDeviceConnectedViewModel";
        final String accessorName = "isPairingExperienceImprovementEnabled";
        final String[] paramNames = {};
        final Object[] paramValues = {};
        LogHelper.logFunctionCall(typeName, accessorName, paramNames, paramValues);

        boolean ret;
        ret = isPairingExperienceImprovementEnabledNative();

        LogHelper.logFunctionReturn(typeName, accessorName, System.currentTimeMillis() - beginTimestamp, ret);

        return ret;
    }

    private final native boolean isPairingExperienceImprovementEnabledNative();
}
