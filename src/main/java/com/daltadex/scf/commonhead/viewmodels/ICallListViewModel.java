/*
 * Wraps a native call-list view model so Java code can query calls and drive actions on them
 * through JNI. Each public operation first checks that the native handle is still live and throws
 * IllegalStateException if not, then logs the call, invokes the matching private native method,
 * and logs the return with the elapsed milliseconds. Lifetime is shared with the UcfViewModels
 * registry: destructor frees the native side once, zeroes the handle and removes the instance from
 * the registry. Callers register a callback observer before use and unregister it before
 * destruction, as ucfSignOut and unregisterAndDestructor do.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallListData;
import com.daltadex.scf.commonhead.models.CallShareSourceType;
import com.daltadex.scf.commonhead.models.EndCallButtonOptions;
import com.daltadex.scf.commonhead.models.JoinCallAudioType;
import com.daltadex.scf.commonhead.models.JoinCallVideoType;
import com.daltadex.scf.commonhead.models.MediaStreamType;
import com.daltadex.scf.commonhead.models.MediaSystemEventType;
import com.daltadex.scf.commonhead.models.MicrophoneDeviceType;
import com.daltadex.scf.commonhead.models.SingleCallInfo;

import java.util.List;

/**
 * Every instance method except the lifecycle ones (finalize, destructor, ucfSignOut, register,
 * unregister, unregisterAndDestructor) follows one template: guard on m_handle, time and log,
 * delegate to the native twin, log the result, return it.
 */
public class ICallListViewModel extends UcfViewModelBase {
    /**
     * Native object handle; zero means destroyed or never created, and every guarded method treats
     * zero as "destroyed" and throws.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Runs when the garbage collector finalizes the object, so the native side is released even if
     * no caller ever invoked destructor explicitly.
     */
    @Override
    protected void finalize() {
        // Safe to reach after an explicit destructor call in the sense that the handle check
        // inside destructor skips the second native free.
        destructor();
    }

    /**
     * Idempotent for the native part: the first call frees and zeroes the handle, later calls skip
     * the native free but still call removeViewModel.
     */
    public final void destructor() {
        if (this.m_handle != 0) {
            // Must run while m_handle is still nonzero, because the native side is reached through
            // this handle; zeroing it first would leave the native object unreleased.
            destructorNative();
            // After this, every guarded method on this instance throws IllegalStateException
            // instead of calling into freed native state.
            this.m_handle = 0;
        }
        // Runs on every call, including when the handle was already zero, so the registry entry is
        // dropped even for an instance that was destroyed earlier.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    @Override
    public void ucfSignOut() {
        // Unregistering comes first so the native side stops delivering callbacks while the handle
        // is still valid; destructor then zeroes the handle.
        this.unregister();
        this.destructor();
    }

    /**
     * Not guarded by the m_handle check, so calling it after destruction goes straight to the
     * native method rather than throwing IllegalStateException here.
     */
    public void register(ICallListViewModelCallback callbackObserver) {
        this.registerNative(callbackObserver);
    }

    /**
     * Also unguarded; ucfSignOut and unregisterAndDestructor rely on calling it before destructor,
     * while the handle is still set.
     */
    public void unregister() {
        this.unregisterNative();
    }

    private native void registerNative(ICallListViewModelCallback callbackObserver);

    /**
     * Same sequence as ucfSignOut, exposed for callers that want teardown without a sign-out.
     */
    public void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    private native void unregisterNative();

    /**
     * Guarded like the other operations, so it throws if called after destructor; it takes no
     * arguments and returns nothing to Java.
     */
    public void initialize() {

        // The guard is the only liveness check: a nonzero handle lets the call through, zero jumps
        // to the throw below.
        if (m_handle != 0) {

            // Wall-clock start in milliseconds; for example a start of 1000 and a native return at
            // 1012 logs an elapsed time of 12.
            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "initialize", new String[0], new Object[0]);
            // If the native call throws, the exception propagates and the logFunctionReturn line
            // below is never reached, so only the call entry is logged.
            initializeNative();
            // Void operations log the literal string "void" as their result so every return entry
            // carries some value.
            LogHelper.logFunctionReturn("ICallListViewModel", "initialize",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            // The message names the class so the log makes clear which view model was used after
            // destruction.
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void initializeNative();

    /**
     * Returns the list exactly as the native method produced it; nothing here copies, filters or
     * sorts it.
     */
    public List<SingleCallInfo> getCallList() {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "getCallList", new String[0], new Object[0]);
            List<SingleCallInfo> lResult = getCallListNative();
            LogHelper.logFunctionReturn("ICallListViewModel", "getCallList",
                    System.currentTimeMillis() - startTs, lResult);

            return lResult;
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native List<SingleCallInfo> getCallListNative();

    /**
     * callId is passed through unchanged; the call entry log does not record it because empty name
     * and value arrays are passed.
     */
    public SingleCallInfo getCallInfo(String callId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "getCallInfo", new String[0], new Object[0]);
            // Whatever the native side returns for this id, including a null result if it gives
            // one, is logged and returned as is.
            SingleCallInfo lResult = getCallInfoNative(callId);
            LogHelper.logFunctionReturn("ICallListViewModel", "getCallInfo",
                    System.currentTimeMillis() - startTs, lResult);

            return lResult;
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native SingleCallInfo getCallInfoNative(String callId);

    /**
     * Same template as getCallList but returns a CallListData object from the native side instead
     * of a list.
     */
    public CallListData getCallListData() {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "getCallListData", new String[0], new Object[0]);
            CallListData lResult = getCallListDataNative();
            LogHelper.logFunctionReturn("ICallListViewModel", "getCallListData",
                    System.currentTimeMillis() - startTs, lResult);

            return lResult;
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native CallListData getCallListDataNative();

    /**
     * view is typed as Object, so Java applies no type check; the native side receives the object
     * reference together with the call id and stream type.
     */
    public void addVideoView(String callId, Object view,
            MediaStreamType mediaStreamType) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "addVideoView", new String[0], new Object[0]);
            // Argument order matters: call id, then the view object, then the media stream type,
            // matching the native signature.
            addVideoViewNative(callId, view, mediaStreamType);
            LogHelper.logFunctionReturn("ICallListViewModel", "addVideoView",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void addVideoViewNative(String callId, Object view,
            MediaStreamType mediaStreamType);

    /**
     * Takes the same three arguments as addVideoView; pass the same view and stream type that were
     * added to undo that pairing.
     */
    public void removeVideoView(String callId, Object view,
            MediaStreamType mediaStreamType) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "removeVideoView", new String[0], new Object[0]);
            removeVideoViewNative(callId, view, mediaStreamType);
            LogHelper.logFunctionReturn("ICallListViewModel", "removeVideoView",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void removeVideoViewNative(String callId, Object view,
            MediaStreamType mediaStreamType);

    /**
     * One of the few operations with no call id; the boolean is forwarded unchanged to the native
     * side.
     */
    public void setCallKitCallActive(boolean audioSessionActivated) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "setCallKitCallActive", new String[0], new Object[0]);
            setCallKitCallActiveNative(audioSessionActivated);
            LogHelper.logFunctionReturn("ICallListViewModel", "setCallKitCallActive",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void setCallKitCallActiveNative(boolean audioSessionActivated);

    /**
     * Takes no arguments; the returned SingleCallInfo comes straight from the native side and is
     * logged before being returned.
     */
    public SingleCallInfo getJoinedOnOtherDeviceCall() {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "getJoinedOnOtherDeviceCall", new String[0], new Object[0]);
            SingleCallInfo lResult = getJoinedOnOtherDeviceCallNative();
            LogHelper.logFunctionReturn("ICallListViewModel", "getJoinedOnOtherDeviceCall",
                    System.currentTimeMillis() - startTs, lResult);

            return lResult;
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native SingleCallInfo getJoinedOnOtherDeviceCallNative();

    /**
     * Takes the same call id and device type strings as selfJoinedWithoutDeviceType; each of the
     * two methods calls its own native method.
     */
    public boolean selfJoinedWithDeviceType(String callId, String deviceType) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "selfJoinedWithDeviceType", new String[0], new Object[0]);
            // The boolean result is boxed for the logger and then returned unchanged.
            boolean lResult = selfJoinedWithDeviceTypeNative(callId, deviceType);
            LogHelper.logFunctionReturn("ICallListViewModel", "selfJoinedWithDeviceType",
                    System.currentTimeMillis() - startTs, lResult);

            return lResult;
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native boolean selfJoinedWithDeviceTypeNative(String callId, String deviceType);

    /**
     * Both strings are forwarded unchanged to its own native method, in the same order as
     * selfJoinedWithDeviceType.
     */
    public boolean selfJoinedWithoutDeviceType(String callId, String deviceType) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "selfJoinedWithoutDeviceType", new String[0], new Object[0]);
            boolean lResult = selfJoinedWithoutDeviceTypeNative(callId, deviceType);
            LogHelper.logFunctionReturn("ICallListViewModel", "selfJoinedWithoutDeviceType",
                    System.currentTimeMillis() - startTs, lResult);

            return lResult;
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native boolean selfJoinedWithoutDeviceTypeNative(String callId, String deviceType);

    /**
     * The declineAndForward flag is forwarded unchanged; Java adds no branching on it.
     */
    public void declineCall(String callId, boolean declineAndForward) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "declineCall", new String[0], new Object[0]);
            declineCallNative(callId, declineAndForward);
            LogHelper.logFunctionReturn("ICallListViewModel", "declineCall",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void declineCallNative(String callId, boolean declineAndForward);

    /**
     * Forwards all four arguments unchanged; because the logger receives empty arrays, none of
     * them, including meetingPassword, appear in the call entry.
     */
    public void joinCall(final String callId,
                               String meetingPassword,
                               JoinCallAudioType audioType,
                               JoinCallVideoType videoType) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "joinCall", new String[0], new Object[0]);
            // Argument order follows the native signature: call id, password, audio type, video
            // type.
            joinCallNative(callId, meetingPassword, audioType, videoType);
            LogHelper.logFunctionReturn("ICallListViewModel", "joinCall",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void joinCallNative(String callId, String meetingPassword,
    							       JoinCallAudioType audioType,
    							       JoinCallVideoType videoType);

    /**
     * The Java parameter is named callId while the native parameter is named conversationId; the
     * same string value is passed across.
     */
    public void endCall(String callId,
                            EndCallButtonOptions options) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "endCall", new String[0], new Object[0]);
            // options is forwarded as the EndCallButtonOptions object without inspection.
            endCallNative(callId, options);
            LogHelper.logFunctionReturn("ICallListViewModel", "endCall",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void endCallNative(String conversationId,
                                      EndCallButtonOptions options);

    /**
     * The mute flag is forwarded unchanged, so the same method is used for both muting and
     * unmuting audio.
     */
    public void muteAudio(String callId, boolean mute) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "muteAudio", new String[0], new Object[0]);
            muteAudioNative(callId, mute);
            LogHelper.logFunctionReturn("ICallListViewModel", "muteAudio",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void muteAudioNative(String callId, boolean mute);

    /**
     * Same shape as muteAudio; the video and audio operations each call their own native method.
     */
    public void muteVideo(String callId, boolean mute) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "muteVideo", new String[0], new Object[0]);
            muteVideoNative(callId, mute);
            LogHelper.logFunctionReturn("ICallListViewModel", "muteVideo",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void muteVideoNative(String callId, boolean mute);

    /**
     * Takes only the call id and forwards it unchanged.
     */
    public void holdCall(String callId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "holdCall", new String[0], new Object[0]);
            holdCallNative(callId);
            LogHelper.logFunctionReturn("ICallListViewModel", "holdCall",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void holdCallNative(String callId);

    /**
     * Same shape as holdCall, forwarding the call id to its own native method.
     */
    public void resumeCall(String callId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "resumeCall", new String[0], new Object[0]);
            resumeCallNative(callId);
            LogHelper.logFunctionReturn("ICallListViewModel", "resumeCall",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void resumeCallNative(String callId);

    /**
     * Same single-id shape as holdCall and resumeCall, each with its own native method.
     */
    public void retrieveCall(String callId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "retrieveCall", new String[0], new Object[0]);
            retrieveCallNative(callId);
            LogHelper.logFunctionReturn("ICallListViewModel", "retrieveCall",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void retrieveCallNative(String callId);

    /**
     * Argument order matters: governingCall is passed first and callToMerge second, matching the
     * native parameters; swapping them passes them the other way round.
     */
    public void mergeCall(String governingCall, String callToMerge) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "mergeCall", new String[0], new Object[0]);
            mergeCallNative(governingCall, callToMerge);
            LogHelper.logFunctionReturn("ICallListViewModel", "mergeCall",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void mergeCallNative(String governingCall, String callToMerge);

    /**
     * digit is a String, not a char, and Java performs no length or character check before
     * forwarding it.
     */
    public void sendDTMF(String callId, String digit) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "sendDTMF", new String[0], new Object[0]);
            sendDTMFNative(callId, digit);
            LogHelper.logFunctionReturn("ICallListViewModel", "sendDTMF",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void sendDTMFNative(String callId, String digit);

    /**
     * Takes only the call id; whatever happens to the call is decided on the native side.
     */
    public void escalateToVideo(String callId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "escalateToVideo", new String[0], new Object[0]);
            escalateToVideoNative(callId);
            LogHelper.logFunctionReturn("ICallListViewModel", "escalateToVideo",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void escalateToVideoNative(String callId);

    /**
     * A destroyed view model throws rather than returning false, so callers cannot use this method
     * to probe liveness.
     */
    public boolean isMeetingOrPairedCall(String callId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "isMeetingOrPairedCall", new String[0], new Object[0]);
            boolean lResult = isMeetingOrPairedCallNative(callId);
            LogHelper.logFunctionReturn("ICallListViewModel", "isMeetingOrPairedCall",
                    System.currentTimeMillis() - startTs, lResult);

            return lResult;
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native boolean isMeetingOrPairedCallNative(String callId);

    /**
     * Forwards only the call id; the method returns nothing, so any outcome can only be observed
     * through other calls or callbacks.
     */
    public void restartAudioTracks(String callId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "restartAudioTracks", new String[0], new Object[0]);
            restartAudioTracksNative(callId);
            LogHelper.logFunctionReturn("ICallListViewModel", "restartAudioTracks",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void restartAudioTracksNative(String callId);

    /**
     * Unlike setCallKitCallActive, this variant carries a call id as well as the boolean flag.
     */
    public void notifyCallKitAudioSessionActivate(String callId, boolean isActivate) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "notifyCallKitAudioSessionActivate", new String[0],
                    new Object[0]);
            notifyCallKitAudioSessionActivateNative(callId, isActivate);
            LogHelper.logFunctionReturn("ICallListViewModel", "notifyCallKitAudioSessionActivate",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void notifyCallKitAudioSessionActivateNative(String callId,
            boolean isActivate);

    /**
     * Accepts a list of call ids so one event can be reported for several calls in a single native
     * call; the list is passed through without copying.
     */
    public void notifyForMediaSystemEvent(List<String> callIds,
            MediaSystemEventType eventType) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "notifyForMediaSystemEvent", new String[0], new Object[0]);
            notifyForMediaSystemEventNative(callIds, eventType);
            LogHelper.logFunctionReturn("ICallListViewModel", "notifyForMediaSystemEvent",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void notifyForMediaSystemEventNative(List<String> callIds,
            MediaSystemEventType eventType);

    /**
     * Returns the native answer for the given call id; as with other guarded methods, destruction
     * causes an exception, not a default value.
     */
    public boolean isDashboardButtonHidden(String callId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "isDashboardButtonHidden", new String[0], new Object[0]);
            boolean lResult = isDashboardButtonHiddenNative(callId);
            LogHelper.logFunctionReturn("ICallListViewModel", "isDashboardButtonHidden",
                    System.currentTimeMillis() - startTs, lResult);

            return lResult;
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }
    
    private native boolean isDashboardButtonHiddenNative(String callId);

    /**
     * Validity is decided entirely by the native side; an empty or unknown id is forwarded as
     * given.
     */
    public boolean isCallValid(String callId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "isCallValid", new String[0], new Object[0]);
            boolean lResult = isCallValidNative(callId);
            LogHelper.logFunctionReturn("ICallListViewModel", "isCallValid",
                    System.currentTimeMillis() - startTs, lResult);

            return lResult;
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native boolean isCallValidNative(String callId);

    /**
     * Takes only the call id, while startShare also needs a source id and a source type.
     */
    public void stopShare(String callId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "stopShare", new String[0], new Object[0]);
            stopShareNative(callId);
            LogHelper.logFunctionReturn("ICallListViewModel", "stopShare",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void stopShareNative(String callId);

    /**
     * sharedSourceId and shareSourceType are forwarded together with the call id in that order.
     */
    public void startShare(String callId, String sharedSourceId,
            CallShareSourceType shareSourceType) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "startShare", new String[0], new Object[0]);
            startShareNative(callId, sharedSourceId, shareSourceType);
            LogHelper.logFunctionReturn("ICallListViewModel", "startShare",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void startShareNative(String callId, String sharedSourceId,
            CallShareSourceType shareSourceType);

    /**
     * Takes the same two arguments as canStepAway; the two methods call different native methods.
     */
    public void doStepAway(String callId, boolean receiveCallInOtherDevice) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "doStepAway", new String[0], new Object[0]);
            doStepAwayNative(callId, receiveCallInOtherDevice);
            LogHelper.logFunctionReturn("ICallListViewModel", "doStepAway",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void doStepAwayNative(String callId, boolean receiveCallInOtherDevice);

    /**
     * Returns the native boolean for the same id and flag combination that doStepAway accepts.
     */
    public boolean canStepAway(String callId, boolean receiveCallInOtherDevice) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "canStepAway", new String[0], new Object[0]);
            boolean lResult = canStepAwayNative(callId, receiveCallInOtherDevice);
            LogHelper.logFunctionReturn("ICallListViewModel", "canStepAway",
                    System.currentTimeMillis() - startTs, lResult);

            return lResult;
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native boolean canStepAwayNative(String callId, boolean receiveCallInOtherDevice);

    /**
     * Takes no call id; the isPaused flag is forwarded unchanged.
     */
    public void nativeCallStateChanged(boolean isPaused) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "nativeCallStateChanged", new String[0], new Object[0]);
            nativeCallStateChangedNative(isPaused);
            LogHelper.logFunctionReturn("ICallListViewModel", "nativeCallStateChanged",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void nativeCallStateChangedNative(boolean isPaused);

    /**
     * Forwards only the call id; the method returns nothing and keeps no state in Java.
     */
    public void setIsOnForegroundAndExpanded(String callId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "setIsOnForegroundAndExpanded", new String[0], new Object[0]);
            setIsOnForegroundAndExpandedNative(callId);
            LogHelper.logFunctionReturn("ICallListViewModel", "setIsOnForegroundAndExpanded",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void setIsOnForegroundAndExpandedNative(String callId);

    /**
     * No arguments and no return value; the whole effect is on the native side.
     */
    public void autoShowMobileCall() {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "autoShowMobileCall", new String[0], new Object[0]);
            autoShowMobileCallNative();
            LogHelper.logFunctionReturn("ICallListViewModel", "autoShowMobileCall",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void autoShowMobileCallNative();

    /**
     * Forwards the call id unchanged and returns nothing to the caller.
     */
    public void sendSuspendCallDiagnostics(String callId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "sendSuspendCallDiagnostics", new String[0], new Object[0]);
            sendSuspendCallDiagnosticsNative(callId);
            LogHelper.logFunctionReturn("ICallListViewModel", "sendSuspendCallDiagnostics",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void sendSuspendCallDiagnosticsNative(String callId);

    /**
     * Device type comes first and device id second, matching the native signature; the strings are
     * not checked before forwarding.
     */
    public void updateAudioDevice(MicrophoneDeviceType deviceType, String deviceId) {

        if (m_handle != 0) {

            final long startTs = System.currentTimeMillis();

            // Call function
            LogHelper.logFunctionCall("ICallListViewModel", "updateAudioDevice", new String[0], new Object[0]);
            updateAudioDeviceNative(deviceType, deviceId);
            LogHelper.logFunctionReturn("ICallListViewModel", "updateAudioDevice",
                    System.currentTimeMillis() - startTs, "void");
        }
        else {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
    }

    private native void updateAudioDeviceNative(MicrophoneDeviceType deviceType, String deviceId);
}
