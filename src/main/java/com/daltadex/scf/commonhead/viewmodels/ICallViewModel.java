/*
 * Exposes a native call view model to Java, one thin wrapper per operation, covering call setup,
 * media views, sharing, transfers, audio routing, guests, breakout sessions and telemetry. Each
 * public method from initialize onward checks that the native object still exists, logs the call,
 * forwards its arguments unchanged to a private native counterpart, then logs the elapsed
 * milliseconds and the result before returning it. The shared state is m_handle: nonzero means a
 * native object is attached, and destructor is the only Java code that writes it, setting it to
 * zero. Callers register an ICallViewModelCallback, use the forwarding methods, then unregister
 * and destroy, in that order.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AudioInfo;
import com.daltadex.scf.commonhead.models.ButtonControlType;
import com.daltadex.scf.commonhead.models.CallConfig;
import com.daltadex.scf.commonhead.models.CallControlDiscoveryType;
import com.daltadex.scf.commonhead.models.CallControlMainItemType;
import com.daltadex.scf.commonhead.models.CallControlMenuItemType;
import com.daltadex.scf.commonhead.models.CallInfo;
import com.daltadex.scf.commonhead.models.CallPanelActionType;
import com.daltadex.scf.commonhead.models.CallPanelType;
import com.daltadex.scf.commonhead.models.CallShareSourceType;
import com.daltadex.scf.commonhead.models.EndCallButtonOptions;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.LegacyWebexConversationInfo;
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType;
import com.daltadex.scf.commonhead.models.MediaStreamType;
import com.daltadex.scf.commonhead.models.MeetingOptionType;
import com.daltadex.scf.commonhead.models.MeetingReactionInfo;
import com.daltadex.scf.commonhead.models.MergeCallControlOption;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.MoveBreakoutSessionItem;
import com.daltadex.scf.commonhead.models.MultiSceneType;
import com.daltadex.scf.commonhead.models.NativeCallState;
import com.daltadex.scf.commonhead.models.PSTNDialInNumber;
import com.daltadex.scf.commonhead.models.RemoteCameraAction;
import com.daltadex.scf.commonhead.models.ShareOptimizeType;
import com.daltadex.scf.commonhead.models.SwitchOffVideoType;
import com.daltadex.scf.commonhead.models.TransferData;
import com.daltadex.scf.commonhead.models.VideoRect;

import java.util.List;

public class ICallViewModel extends UcfViewModelBase {

    /**
     * Handle of the native object behind this view model. Zero means destroyed: every forwarding
     * method tests it first and throws IllegalStateException when it is zero. No Java code in this
     * class ever assigns it a nonzero value; destructor only clears it.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Lets the garbage collector finish teardown for a view model whose owner never called
     * destructor. If destructor already ran, the handle is zero, so this call skips the native
     * release and only repeats the registry removal.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Releases the native object at most once. The handle test keeps destructorNative from running
     * a second time when finalize, ucfSignOut and unregisterAndDestructor all reach this method.
     * It is final, so a subclass cannot override teardown and skip the registry removal.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Clearing the handle right after the native release makes every later forwarding call
            // fail with IllegalStateException. It also makes a repeat destructor call skip
            // destructorNative.
            m_handle = 0;
        }
        // Runs on every call, even when the handle was already zero. This way the UcfViewModels
        // singleton drops this instance on each teardown path, whichever of them runs first.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Reached only from destructor, and only while m_handle is still nonzero.
     */
    private native void destructorNative();

    /**
     * Unlike the forwarding methods, this has no handle test and no logging. The callback object
     * goes straight to native code, even on a view model whose handle is already zero.
     */
    public void register(ICallViewModelCallback callback) {
        registerNative(callback);
    }

    private native void registerNative(ICallViewModelCallback callback);

    /**
     * Like register, this has no handle test and no logging. That is why the teardown paths can
     * call it just before destructor without tripping the IllegalStateException guard.
     */
    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * The order matters. unregister runs while m_handle still refers to the native object, and
     * destructor then releases that object and clears the handle. Reversing the two would call
     * unregisterNative after destructorNative had already run.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out hook inherited from UcfViewModelBase. It performs the same two-step teardown as
     * unregisterAndDestructor, so a signed-out session leaves no callback attached and no native
     * object held.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
    initialize view model
    */
    public void initialize(String type) {
        // Guard shared by all forwarding methods. A zero handle means destructor has run, so the
        // call fails fast here, before any logging or native work, with a message naming this view
        // model.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        // Wall-clock start for the duration log. For example, a start of 1000 and an end of 1012
        // logs 12 milliseconds. Because currentTimeMillis follows the system clock, a clock change
        // during the call shifts the figure.
        long startTime = System.currentTimeMillis();
        // The name and value arrays are empty, so only the class and method names are logged. The
        // type argument, like every argument in this class, never reaches the log.
        LogHelper.logFunctionCall("ICallViewModel", "initialize", new String[]{}, new Object[]{  });
        // This one-argument overload goes to initialize1Native, and the CallConfig overload goes
        // to initialize2Native. The suffixes give each Java overload its own separately named
        // native entry point.
        initialize1Native(type);
        // Void methods report the literal "void" as their result. If the native call throws, this
        // return log is never written, because there is no finally block around the call.
        LogHelper.logFunctionReturn("ICallViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * JNI binds this declaration by class and method name. Renaming a private native method,
     * rather than its public wrapper, is what would break the link to native code.
     */
    private native void initialize1Native(String type);


    /**
    initialize view model
    */
    public void initialize(String type, CallConfig callConfig) {
        // Same guard and logging as the one-argument overload. The CallConfig object is passed to
        // native code as is, with no null check on the Java side.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "initialize", new String[]{}, new Object[]{  });
        // Goes to initialize2Native, a different native entry from initWithConfigNative, even
        // though the two take identical parameter types.
        initialize2Native(type, callConfig);
        LogHelper.logFunctionReturn("ICallViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    private native void initialize2Native(String type, CallConfig callConfig);


    /**
    initialize view model
    */
    public void initWithConfig(String type, CallConfig callConfig) {
        // Takes the same type and CallConfig pair as the two-argument initialize, but calls its
        // own native method and logs under its own name. The two paths therefore stay apart in
        // both native code and logs.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "initWithConfig", new String[]{}, new Object[]{  });
        // Nothing in Java stops both initWithConfig and initialize from being called on the same
        // instance; each call simply forwards to its own native method.
        initWithConfigNative(type, callConfig);
        LogHelper.logFunctionReturn("ICallViewModel", "initWithConfig", System.currentTimeMillis() - startTime, "void");
    }

    private native void initWithConfigNative(String type, CallConfig callConfig);


    /**
    get call information
    */
    public CallInfo getCallInfo() {
        // Structured results are handed to logFunctionReturn as the object itself. This differs
        // from the String getters, which log only a length.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getCallInfo", new String[]{}, new Object[]{  });
        // The CallInfo is whatever native code builds; the Java side neither inspects nor copies
        // it before returning.
        CallInfo result = getCallInfoNative();
        LogHelper.logFunctionReturn("ICallViewModel", "getCallInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native CallInfo getCallInfoNative();


    /**
    get closing countdown time for breakout session
    @return closing countdown time
    */
    public String getClosingCountdownTimeForBreakoutSession() {
        // String getters follow one pattern: fetch from native code, log only the length, then
        // return the string unchanged.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getClosingCountdownTimeForBreakoutSession", new String[]{}, new Object[]{  });
        String result = getClosingCountdownTimeForBreakoutSessionNative();
        // Only the length is appended to this prefix, so a 5-character countdown logs "returned
        // string length: 5" and the text itself stays out of the log.
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getClosingCountdownTimeForBreakoutSession", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getClosingCountdownTimeForBreakoutSessionNative();


    /**
    get session time for breakout session
    @return session time
    */
    public String getSessionTimeForBreakoutSession() {
        // Follows the same length-only logging as the closing countdown getter, so two results of
        // equal length look identical in the log.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getSessionTimeForBreakoutSession", new String[]{}, new Object[]{  });
        // The session time is returned exactly as native code produced it; no parsing or
        // formatting happens in Java.
        String result = getSessionTimeForBreakoutSessionNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getSessionTimeForBreakoutSession", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getSessionTimeForBreakoutSessionNative();


    /**
    get video frame rect information
    */
    public VideoRect getImmersiveSharingRemoteVideoRect() {
        // Unlike the String getters, the VideoRect result is passed whole to logFunctionReturn.
        // What appears in the log depends on how that object renders itself.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getImmersiveSharingRemoteVideoRect", new String[]{}, new Object[]{  });
        VideoRect result = getImmersiveSharingRemoteVideoRectNative();
        LogHelper.logFunctionReturn("ICallViewModel", "getImmersiveSharingRemoteVideoRect", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native VideoRect getImmersiveSharingRemoteVideoRectNative();


    /**
    get meeting link
    @return meeting link
    */
    public String getMeetingLink() {
        // Only the link's length is logged, for example 40 for a 40-character link. The link
        // itself is returned to the caller untouched.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getMeetingLink", new String[]{}, new Object[]{  });
        String result = getMeetingLinkNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getMeetingLink", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getMeetingLinkNative();


    /**
    get series id
    @return series id
    */
    public String getSeriesId() {
        // Same length-only logging and direct return as getMeetingLink; no Java logic decides the
        // series id.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getSeriesId", new String[]{}, new Object[]{  });
        String result = getSeriesIdNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getSeriesId", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getSeriesIdNative();


    /**
    get conversation id
    */
    public String getConversationId() {
        // The conversation id is not logged; an id of 36 characters shows up only as "returned
        // string length: 36".
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getConversationId", new String[]{}, new Object[]{  });
        String result = getConversationIdNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getConversationId", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getConversationIdNative();


    /**
    get the recurring flag
    */
    public boolean isRecurring() {
        // Boolean results go to the log as their value, so each call to this getter records true
        // or false together with its duration.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isRecurring", new String[]{}, new Object[]{  });
        boolean result = isRecurringNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isRecurring", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isRecurringNative();


    /**
    if local self video is floating or not
    */
    public boolean isLocalSelfVideoInFloating() {
        // The answer is computed entirely in native code; this method adds only the guard, the
        // timing and the boolean log entry.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isLocalSelfVideoInFloating", new String[]{}, new Object[]{  });
        boolean result = isLocalSelfVideoInFloatingNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isLocalSelfVideoInFloating", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isLocalSelfVideoInFloatingNative();


    /**
    get the read flag of conversation.
    */
    public boolean converstionIsRead() {
        // The wrapper and its native method share the spelling converstionIsRead. Only the native
        // declaration's name has to match what native code registers.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "converstionIsRead", new String[]{}, new Object[]{  });
        boolean result = converstionIsReadNative();
        LogHelper.logFunctionReturn("ICallViewModel", "converstionIsRead", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean converstionIsReadNative();


    /**
    get meeting join info.
    @param specPassword: whether to include the spec password
    return structure: JoinCallInfo
    */
    public JoinCallInfo getJoinCallInfo(boolean specPassword) {
        // specPassword is forwarded unchanged and, like every argument here, is not logged. The
        // returned JoinCallInfo is logged as the object itself.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getJoinCallInfo", new String[]{}, new Object[]{  });
        JoinCallInfo result = getJoinCallInfoNative(specPassword);
        LogHelper.logFunctionReturn("ICallViewModel", "getJoinCallInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native JoinCallInfo getJoinCallInfoNative(boolean specPassword);


    /**
    add video view
    @param videoView: the video view
    @param streamType: stream type of the video view
    */
    public void addVideoView(Object videoView, MediaStreamType streamType) {
        // The view is typed as Object, so any platform view can be passed. Java checks neither its
        // type nor whether it is null. removeVideoView takes the same view and stream type pair.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "addVideoView", new String[]{}, new Object[]{  });
        addVideoViewNative(videoView, streamType);
        LogHelper.logFunctionReturn("ICallViewModel", "addVideoView", System.currentTimeMillis() - startTime, "void");
    }

    private native void addVideoViewNative(Object videoView, MediaStreamType streamType);


    /**
    remove video view
    @param videoView: the video view
    @param streamType: stream type of the video view
    */
    public void removeVideoView(Object videoView, MediaStreamType streamType) {
        // Mirrors addVideoView argument for argument. Passing the same view with a different
        // MediaStreamType reaches native code unchanged, because Java does no matching of its own.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "removeVideoView", new String[]{}, new Object[]{  });
        removeVideoViewNative(videoView, streamType);
        LogHelper.logFunctionReturn("ICallViewModel", "removeVideoView", System.currentTimeMillis() - startTime, "void");
    }

    private native void removeVideoViewNative(Object videoView, MediaStreamType streamType);


    /**
    restart audio tracks
    @return none
    */
    public void restartAudioTracks() {
        // Takes no arguments: native code decides which tracks restart. The Java layer adds only
        // the destroyed-check and timing.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "restartAudioTracks", new String[]{}, new Object[]{  });
        restartAudioTracksNative();
        LogHelper.logFunctionReturn("ICallViewModel", "restartAudioTracks", System.currentTimeMillis() - startTime, "void");
    }

    private native void restartAudioTracksNative();


    /**
    reset mute states.
    @return: none
    */
    public void resetMuteStates() {
        // Like restartAudioTracks, this is a bare trigger with no parameters or return value,
        // guarded and timed the same way.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "resetMuteStates", new String[]{}, new Object[]{  });
        resetMuteStatesNative();
        LogHelper.logFunctionReturn("ICallViewModel", "resetMuteStates", System.currentTimeMillis() - startTime, "void");
    }

    private native void resetMuteStatesNative();


    /**
    set up for video boosting
    @return none
    */
    public void setupForVideoBoosting() {
        // A no-argument trigger. Calling it twice simply forwards twice, since Java keeps no flag
        // recording that setup already happened.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setupForVideoBoosting", new String[]{}, new Object[]{  });
        setupForVideoBoostingNative();
        LogHelper.logFunctionReturn("ICallViewModel", "setupForVideoBoosting", System.currentTimeMillis() - startTime, "void");
    }

    private native void setupForVideoBoostingNative();


    /**
    start to play a ringtone
    @param: audioInfo - audio ringtone info
    @param: downloadTimeutSec - download timeout in seconds
    @return: none
    */
    public void startPlayRingTone(AudioInfo audioInfo, long downloadTimeutSec) {
        // downloadTimeutSec, spelled as it stands, is a long passed without range checks. Zero or
        // negative values reach native code exactly as given, and the AudioInfo is not checked for
        // null.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "startPlayRingTone", new String[]{}, new Object[]{  });
        startPlayRingToneNative(audioInfo, downloadTimeutSec);
        LogHelper.logFunctionReturn("ICallViewModel", "startPlayRingTone", System.currentTimeMillis() - startTime, "void");
    }

    private native void startPlayRingToneNative(AudioInfo audioInfo, long downloadTimeutSec);


    /**
    mute other meetings in order to unmute this one
    @return none
    */
    public void muteOtherMeetingsToUnmute(CallControlMainItemType mainItemType, boolean mute) {
        // Both the control item and the mute flag are forwarded together in one native call. Java
        // does not check that the pair makes sense.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "muteOtherMeetingsToUnmute", new String[]{}, new Object[]{  });
        muteOtherMeetingsToUnmuteNative(mainItemType, mute);
        LogHelper.logFunctionReturn("ICallViewModel", "muteOtherMeetingsToUnmute", System.currentTimeMillis() - startTime, "void");
    }

    private native void muteOtherMeetingsToUnmuteNative(CallControlMainItemType mainItemType, boolean mute);


    /**
    get legacy webex conversation info
    @param conversationId : conversation id
    @return: legacy webex conversation info
    */
    public LegacyWebexConversationInfo getLegacyWebexConversationInfo(String conversationId) {
        // The conversation id argument is not logged. The returned LegacyWebexConversationInfo is
        // logged as the object itself.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getLegacyWebexConversationInfo", new String[]{}, new Object[]{  });
        LegacyWebexConversationInfo result = getLegacyWebexConversationInfoNative(conversationId);
        LogHelper.logFunctionReturn("ICallViewModel", "getLegacyWebexConversationInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native LegacyWebexConversationInfo getLegacyWebexConversationInfoNative(String conversationId);


    /**
    mark legacy webex group chat as read
    @param groupId: conversation group id
    @param groupType: 1-1 or group
    @param messageId: last message id
    @return: none
    */
    public void markLegacyWebexConversationAsRead(String groupId, LegacyWebexMessageGroupType groupType, String messageId) {
        // The three arguments go to native code in the same order: group id, group type, then
        // message id. Because two of them are Strings, swapping groupId and messageId would
        // compile and go unnoticed.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "markLegacyWebexConversationAsRead", new String[]{}, new Object[]{  });
        markLegacyWebexConversationAsReadNative(groupId, groupType, messageId);
        LogHelper.logFunctionReturn("ICallViewModel", "markLegacyWebexConversationAsRead", System.currentTimeMillis() - startTime, "void");
    }

    private native void markLegacyWebexConversationAsReadNative(String groupId, LegacyWebexMessageGroupType groupType, String messageId);


    /**
    Whether the meeting is guest mode.
    @return: true for guest mode otherwise false.
    */
    public boolean isGuestMode() {
        // Boolean pass-through: the guest-mode decision lives entirely in native code and is
        // logged as true or false.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isGuestMode", new String[]{}, new Object[]{  });
        boolean result = isGuestModeNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isGuestMode", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isGuestModeNative();


    /**
    handle the end call button action
    */
    public void endCallAction(EndCallButtonOptions action) {
        // The chosen EndCallButtonOptions value is passed as the enum object, with no switch or
        // validation in Java.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "endCallAction", new String[]{}, new Object[]{  });
        endCallActionNative(action);
        LogHelper.logFunctionReturn("ICallViewModel", "endCallAction", System.currentTimeMillis() - startTime, "void");
    }

    private native void endCallActionNative(EndCallButtonOptions action);


    /**
     * Forwards a call control press. buttonType selects the control and buttonStatus carries its
     * state; both pass unchanged to native code after the destroyed-check.
     */
    public void callControlAction(ButtonControlType buttonType, boolean buttonStatus) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "callControlAction", new String[]{}, new Object[]{  });
        callControlActionNative(buttonType, buttonStatus);
        LogHelper.logFunctionReturn("ICallViewModel", "callControlAction", System.currentTimeMillis() - startTime, "void");
    }

    private native void callControlActionNative(ButtonControlType buttonType, boolean buttonStatus);


    /**
    mute paired device audio without showing an alert
    */
    public void mutePairedDeviceAudioWithoutAlert() {
        // No parameters. The "without alert" behaviour belongs to the native call; this wrapper
        // shows nothing itself.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "mutePairedDeviceAudioWithoutAlert", new String[]{}, new Object[]{  });
        mutePairedDeviceAudioWithoutAlertNative();
        LogHelper.logFunctionReturn("ICallViewModel", "mutePairedDeviceAudioWithoutAlert", System.currentTimeMillis() - startTime, "void");
    }

    private native void mutePairedDeviceAudioWithoutAlertNative();


    /**
    send device audio mute alert metrics
    */
    public void sendDeviceAudioMuteAlertMetrics(boolean check) {
        // The check flag is forwarded as given. This wrapper only reports metrics; it does not
        // change any alert state on the Java side.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendDeviceAudioMuteAlertMetrics", new String[]{}, new Object[]{  });
        sendDeviceAudioMuteAlertMetricsNative(check);
        LogHelper.logFunctionReturn("ICallViewModel", "sendDeviceAudioMuteAlertMetrics", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendDeviceAudioMuteAlertMetricsNative(boolean check);


    /**
     * Takes no argument: the call itself is the signal. No Java method in this class sets the flag
     * back.
     */
    public void setDonotShowMuteDeviceAudioAlertChecked() {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setDonotShowMuteDeviceAudioAlertChecked", new String[]{}, new Object[]{  });
        setDonotShowMuteDeviceAudioAlertCheckedNative();
        LogHelper.logFunctionReturn("ICallViewModel", "setDonotShowMuteDeviceAudioAlertChecked", System.currentTimeMillis() - startTime, "void");
    }

    private native void setDonotShowMuteDeviceAudioAlertCheckedNative();


    /**
    send a remote camera action
    */
    public void sendRemoteCameraAction(RemoteCameraAction action, boolean actionStatus) {
        // Both the camera action and its boolean status cross to native code together. There is no
        // separate start and stop method on the Java side.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendRemoteCameraAction", new String[]{}, new Object[]{  });
        sendRemoteCameraActionNative(action, actionStatus);
        LogHelper.logFunctionReturn("ICallViewModel", "sendRemoteCameraAction", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendRemoteCameraActionNative(RemoteCameraAction action, boolean actionStatus);


    /**
    start local recording
    @return void
    */
    public void startLocalRecording(String storePath) {
        // storePath is forwarded with no existence, permission or null check in Java. An unusable
        // path is left for native code to handle.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "startLocalRecording", new String[]{}, new Object[]{  });
        startLocalRecordingNative(storePath);
        LogHelper.logFunctionReturn("ICallViewModel", "startLocalRecording", System.currentTimeMillis() - startTime, "void");
    }

    private native void startLocalRecordingNative(String storePath);


    /**
    toggle whether anyone can share
    @return void
    */
    public void toggleAllowAnyoneCanShare() {
        // A toggle with no argument, so the caller does not pass the new state. Two quick calls
        // forward two flips.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "toggleAllowAnyoneCanShare", new String[]{}, new Object[]{  });
        toggleAllowAnyoneCanShareNative();
        LogHelper.logFunctionReturn("ICallViewModel", "toggleAllowAnyoneCanShare", System.currentTimeMillis() - startTime, "void");
    }

    private native void toggleAllowAnyoneCanShareNative();


    /**
    lower all hands
    @return void
    */
    public void lowerAllHands() {
        // Applies to all participants at once. Compare lowerHand, which takes a single participant
        // id.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "lowerAllHands", new String[]{}, new Object[]{  });
        lowerAllHandsNative();
        LogHelper.logFunctionReturn("ICallViewModel", "lowerAllHands", System.currentTimeMillis() - startTime, "void");
    }

    private native void lowerAllHandsNative();


    /**
    add guest
    @param guest name
    @return void
    */
    public void addGuest(String guest) {
        // Adds one guest by a single String. The list overloads of addGuests cover batches.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "addGuest", new String[]{}, new Object[]{  });
        addGuestNative(guest);
        LogHelper.logFunctionReturn("ICallViewModel", "addGuest", System.currentTimeMillis() - startTime, "void");
    }

    private native void addGuestNative(String guest);


    /**
    add guests
    @param list of guests
    @return void
    */
    public void addGuests(List<String> guests) {
        // This list overload routes to addGuests1Native. The list reference is handed to native
        // code as is; Java neither copies it nor checks it for null or emptiness.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "addGuests", new String[]{}, new Object[]{  });
        addGuests1Native(guests);
        LogHelper.logFunctionReturn("ICallViewModel", "addGuests", System.currentTimeMillis() - startTime, "void");
    }

    private native void addGuests1Native(List<String> guests);


    /**
    add guests
    @param emails list of guest emails
    @param trackingValues list of tracking values
    @return void
    */
    public void addGuests(List<String> emails, List<String> trackingValues) {
        // This two-list overload routes to addGuests2Native. Nothing in Java compares the sizes of
        // emails and trackingValues, so lists of, say, 3 and 2 entries are forwarded as they are.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "addGuests", new String[]{}, new Object[]{  });
        addGuests2Native(emails, trackingValues);
        LogHelper.logFunctionReturn("ICallViewModel", "addGuests", System.currentTimeMillis() - startTime, "void");
    }

    private native void addGuests2Native(List<String> emails, List<String> trackingValues);


    /**
    add guests to webex meeting
    @return void
    */
    public void addGuestsToWebexMeeting() {
        // Takes no guest list, unlike the addGuests overloads. Whatever guests it acts on are
        // chosen in native code.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "addGuestsToWebexMeeting", new String[]{}, new Object[]{  });
        addGuestsToWebexMeetingNative();
        LogHelper.logFunctionReturn("ICallViewModel", "addGuestsToWebexMeeting", System.currentTimeMillis() - startTime, "void");
    }

    private native void addGuestsToWebexMeetingNative();


    /**
    add a guest to pending invitation list
    @return result
    */
    public boolean addGuestToPendingInvitationList(String guestId) {
        // The native boolean is both logged and returned. A false result therefore appears in the
        // log even though the guest id itself does not.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "addGuestToPendingInvitationList", new String[]{}, new Object[]{  });
        boolean result = addGuestToPendingInvitationListNative(guestId);
        LogHelper.logFunctionReturn("ICallViewModel", "addGuestToPendingInvitationList", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean addGuestToPendingInvitationListNative(String guestId);


    /**
    remove a guest from pending invitation list
    @return void
    */
    public void removeGuestFromPendingInvitationList(String guestId) {
        // Returns nothing, so callers cannot tell from the return value whether the id was
        // present. Any duplicate or unknown id goes to native code unchanged.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "removeGuestFromPendingInvitationList", new String[]{}, new Object[]{  });
        removeGuestFromPendingInvitationListNative(guestId);
        LogHelper.logFunctionReturn("ICallViewModel", "removeGuestFromPendingInvitationList", System.currentTimeMillis() - startTime, "void");
    }

    private native void removeGuestFromPendingInvitationListNative(String guestId);


    /**
    clear pending invitation list
    @return void
    */
    public void clearPendingInvitation() {
        // Clears with no argument. It pairs with the add and remove methods for single guest ids
        // above.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "clearPendingInvitation", new String[]{}, new Object[]{  });
        clearPendingInvitationNative();
        LogHelper.logFunctionReturn("ICallViewModel", "clearPendingInvitation", System.currentTimeMillis() - startTime, "void");
    }

    private native void clearPendingInvitationNative();


    /**
    send media services reset telemetry
    */
    public void sendMediaServicesResetTelemetry() {
        // A telemetry trigger with no payload from Java; native code supplies the event contents.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendMediaServicesResetTelemetry", new String[]{}, new Object[]{  });
        sendMediaServicesResetTelemetryNative();
        LogHelper.logFunctionReturn("ICallViewModel", "sendMediaServicesResetTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendMediaServicesResetTelemetryNative();


    /**
    handle audio output type change
    */
    public void sendAudioOutputTypeChangeTelemetry(String audioOutput) {
        // The audioOutput string is forwarded unchecked. An empty string reaches native code as an
        // empty string.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendAudioOutputTypeChangeTelemetry", new String[]{}, new Object[]{  });
        sendAudioOutputTypeChangeTelemetryNative(audioOutput);
        LogHelper.logFunctionReturn("ICallViewModel", "sendAudioOutputTypeChangeTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendAudioOutputTypeChangeTelemetryNative(String audioOutput);


    /**
    report the media layout change in call by specific reason
    @param oldLayout previous layout
    @param newLayout new layout
    @param reason reason of the change
    */
    public void sendMediaLayoutChangeTelemetry(String oldLayout, String newLayout, String reason) {
        // All three parameters are Strings passed in order, so swapping oldLayout and newLayout
        // would compile and be forwarded silently.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendMediaLayoutChangeTelemetry", new String[]{}, new Object[]{  });
        sendMediaLayoutChangeTelemetryNative(oldLayout, newLayout, reason);
        LogHelper.logFunctionReturn("ICallViewModel", "sendMediaLayoutChangeTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendMediaLayoutChangeTelemetryNative(String oldLayout, String newLayout, String reason);


    /**
    for lower hand
    @param participant id
    */
    public void lowerHand(String participantId) {
        // Acts on one participant id, forwarded without a null or empty check. lowerAllHands
        // covers everyone.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "lowerHand", new String[]{}, new Object[]{  });
        lowerHandNative(participantId);
        LogHelper.logFunctionReturn("ICallViewModel", "lowerHand", System.currentTimeMillis() - startTime, "void");
    }

    private native void lowerHandNative(String participantId);


    /**
    send gesture.
    */
    public void sendGesture(CallControlMenuItemType type) {
        // The gesture is chosen by a CallControlMenuItemType enum value. sendGestureWithSkinTone
        // carries a richer MeetingReactionInfo instead.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendGesture", new String[]{}, new Object[]{  });
        sendGestureNative(type);
        LogHelper.logFunctionReturn("ICallViewModel", "sendGesture", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendGestureNative(CallControlMenuItemType type);


    /**
    send gesture with skin tone.
    */
    public void sendGestureWithSkinTone(MeetingReactionInfo type) {
        // The parameter is named type but is a MeetingReactionInfo object. It is passed to native
        // code unchanged.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendGestureWithSkinTone", new String[]{}, new Object[]{  });
        sendGestureWithSkinToneNative(type);
        LogHelper.logFunctionReturn("ICallViewModel", "sendGestureWithSkinTone", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendGestureWithSkinToneNative(MeetingReactionInfo type);


    /**
    check whether self video is enabled in sip meeting or not
    @return result
    */
    public boolean isSipCallingVideoEnabled() {
        // Boolean pass-through, logged by value with its duration.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isSipCallingVideoEnabled", new String[]{}, new Object[]{  });
        boolean result = isSipCallingVideoEnabledNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isSipCallingVideoEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isSipCallingVideoEnabledNative();


    /**
    start sharing
    @param shareStreamId: stream id to be shared
    @param sourceType: source type of the share
    @return none
    */
    public void startShare(String shareStreamId, CallShareSourceType sourceType) {
        // The stream id and source type go to native code together. Java does not call
        // isReadyToStartShare first, so the caller decides whether to check readiness.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "startShare", new String[]{}, new Object[]{  });
        startShareNative(shareStreamId, sourceType);
        LogHelper.logFunctionReturn("ICallViewModel", "startShare", System.currentTimeMillis() - startTime, "void");
    }

    private native void startShareNative(String shareStreamId, CallShareSourceType sourceType);


    /**
    stop sharing
    @return none
    */
    public void stopShare() {
        // Takes no stream id, so it stops whatever share native code considers active.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "stopShare", new String[]{}, new Object[]{  });
        stopShareNative();
        LogHelper.logFunctionReturn("ICallViewModel", "stopShare", System.currentTimeMillis() - startTime, "void");
    }

    private native void stopShareNative();


    /**
    request share snapshot
    @return none
    */
    public void requestShareSnapshot() {
        // A fire-and-forget request: the void return means any snapshot result must arrive some
        // other way than this call.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "requestShareSnapshot", new String[]{}, new Object[]{  });
        requestShareSnapshotNative();
        LogHelper.logFunctionReturn("ICallViewModel", "requestShareSnapshot", System.currentTimeMillis() - startTime, "void");
    }

    private native void requestShareSnapshotNative();


    /**
    show or hide share stream when receiving share stream.
    @param whether to show share stream. true indicates to show while false indicates to invisible
    @return none
    */
    public void showShareStream(boolean isShow) {
        // isShow is forwarded as given. true and false pass through the same native method rather
        // than separate show and hide calls.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "showShareStream", new String[]{}, new Object[]{  });
        showShareStreamNative(isShow);
        LogHelper.logFunctionReturn("ICallViewModel", "showShareStream", System.currentTimeMillis() - startTime, "void");
    }

    private native void showShareStreamNative(boolean isShow);


    /**
    whether whiteboard sharing started.
    @return whether whiteboard sharing started.
    */
    public boolean isWhiteboardShareStarted() {
        // Boolean state query answered by native code and logged by value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isWhiteboardShareStarted", new String[]{}, new Object[]{  });
        boolean result = isWhiteboardShareStartedNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isWhiteboardShareStarted", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isWhiteboardShareStartedNative();


    /**
    whether whiteboard is disabled by cross org policy.
    @return yes when whiteboard is disabled by cross org policy.
    */
    public boolean isWhiteboardDisabledByCrossOrgPolicy() {
        // Only the boolean policy outcome crosses to Java; the policy itself is evaluated in
        // native code.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isWhiteboardDisabledByCrossOrgPolicy", new String[]{}, new Object[]{  });
        boolean result = isWhiteboardDisabledByCrossOrgPolicyNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isWhiteboardDisabledByCrossOrgPolicy", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isWhiteboardDisabledByCrossOrgPolicyNative();


    /**
    get whiteboard sharing participant name.
    @return participant display name.
    */
    public String getWhiteboardSharingParticipantName() {
        // The participant name is logged by length only. A 12-character name logs "returned string
        // length: 12".
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getWhiteboardSharingParticipantName", new String[]{}, new Object[]{  });
        String result = getWhiteboardSharingParticipantNameNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getWhiteboardSharingParticipantName", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getWhiteboardSharingParticipantNameNative();


    /**
    get whiteboard share channel url.
    @return channel url.
    */
    public String getWhiteboardShareChannelUrl() {
        // Same length-only logging as the other String getters, so the URL text never appears in
        // the log.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getWhiteboardShareChannelUrl", new String[]{}, new Object[]{  });
        String result = getWhiteboardShareChannelUrlNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getWhiteboardShareChannelUrl", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getWhiteboardShareChannelUrlNative();


    /**
    get remote share control localized string bar name.
    return bar name.
    */
    public String getRemoteShareControlLocalizedStringBarName(String browserName) {
        // browserName is forwarded unlogged. The localized result is logged only by its length and
        // returned unchanged.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getRemoteShareControlLocalizedStringBarName", new String[]{}, new Object[]{  });
        String result = getRemoteShareControlLocalizedStringBarNameNative(browserName);
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getRemoteShareControlLocalizedStringBarName", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getRemoteShareControlLocalizedStringBarNameNative(String browserName);


    /**
    set share optimize type.
    @param shareOptimizeType indicate the content to be sent
    */
    public void setShareOptimizeType(ShareOptimizeType shareOptimizeType) {
        // The single-argument form sends only the optimize type. setShareOptimizeTypeWithAudio
        // adds the audio flag through a separate native method.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setShareOptimizeType", new String[]{}, new Object[]{  });
        setShareOptimizeTypeNative(shareOptimizeType);
        LogHelper.logFunctionReturn("ICallViewModel", "setShareOptimizeType", System.currentTimeMillis() - startTime, "void");
    }

    private native void setShareOptimizeTypeNative(ShareOptimizeType shareOptimizeType);


    /**
    set share optimize type with audio sharing.
    @param shareOptimizeType indicate the content to be sent
    @param withAudio for whether share with audio
    */
    public void setShareOptimizeTypeWithAudio(ShareOptimizeType shareOptimizeType, boolean withAudio) {
        // A separate native entry rather than an overload. Both the type and the audio flag reach
        // native code in one call.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setShareOptimizeTypeWithAudio", new String[]{}, new Object[]{  });
        setShareOptimizeTypeWithAudioNative(shareOptimizeType, withAudio);
        LogHelper.logFunctionReturn("ICallViewModel", "setShareOptimizeTypeWithAudio", System.currentTimeMillis() - startTime, "void");
    }

    private native void setShareOptimizeTypeWithAudioNative(ShareOptimizeType shareOptimizeType, boolean withAudio);


    /**
    get sharing participant name
    */
    public String getSharingParticipantName() {
        // The name string is returned unchanged; its text is never logged, only its length.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getSharingParticipantName", new String[]{}, new Object[]{  });
        String result = getSharingParticipantNameNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getSharingParticipantName", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getSharingParticipantNameNative();


    /**
    get share presenter info
    */
    public String getSharingPresenterInfo() {
        // Presenter info arrives as a plain String. Any structure inside it is not parsed on the
        // Java side.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getSharingPresenterInfo", new String[]{}, new Object[]{  });
        String result = getSharingPresenterInfoNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getSharingPresenterInfo", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getSharingPresenterInfoNative();


    /**
    whether mobile content share capture is enabled
    */
    public boolean isMobileContentShareCaptureEnabled() {
        // Boolean capability check, logged by value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isMobileContentShareCaptureEnabled", new String[]{}, new Object[]{  });
        boolean result = isMobileContentShareCaptureEnabledNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isMobileContentShareCaptureEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isMobileContentShareCaptureEnabledNative();


    /**
    send message
    @param message: message to send
    @return result string
    */
    public String sendMessage(String message) {
        // The outgoing message is not logged. Only the length of the returned result string is
        // recorded, for example 0 for an empty result.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendMessage", new String[]{}, new Object[]{  });
        String result = sendMessageNative(message);
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "sendMessage", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String sendMessageNative(String message);


    /**
     * Looks up a URL for the given contact id. The id is forwarded unlogged, and the URL is logged
     * only by length.
     */
    public String getPeopleInsightsUrl(String contactId) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getPeopleInsightsUrl", new String[]{}, new Object[]{  });
        String result = getPeopleInsightsUrlNative(contactId);
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getPeopleInsightsUrl", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getPeopleInsightsUrlNative(String contactId);


    /**
     * Takes the same contact id as getPeopleInsightsUrl and answers a yes or no question. The
     * boolean is logged by value.
     */
    public boolean shouldShowSendMessageAction(String contactId) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "shouldShowSendMessageAction", new String[]{}, new Object[]{  });
        boolean result = shouldShowSendMessageActionNative(contactId);
        LogHelper.logFunctionReturn("ICallViewModel", "shouldShowSendMessageAction", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean shouldShowSendMessageActionNative(String contactId);


    /**
     * A companion to shouldShowSendMessageAction for the same contact id. Each call is a separate
     * native query, with no caching in Java.
     */
    public boolean shouldShowPeopleInsights(String contactId) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "shouldShowPeopleInsights", new String[]{}, new Object[]{  });
        boolean result = shouldShowPeopleInsightsNative(contactId);
        LogHelper.logFunctionReturn("ICallViewModel", "shouldShowPeopleInsights", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean shouldShowPeopleInsightsNative(String contactId);


    /**
    whether auto transfer host is enabled
    @return true if enabled
    */
    public boolean isAutoTransferHostEnabled() {
        // Boolean setting read from native code on every call; Java keeps no cached copy.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isAutoTransferHostEnabled", new String[]{}, new Object[]{  });
        boolean result = isAutoTransferHostEnabledNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isAutoTransferHostEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isAutoTransferHostEnabledNative();


    /**
    end a remote control session.
    @param: [in]: session id
    @return - none
    */
    public void endRemoteControlSession(String sessionId) {
        // The session id is forwarded without checking isRemoteControlSessionEstablished first, so
        // ending an unknown session is left to native code.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "endRemoteControlSession", new String[]{}, new Object[]{  });
        endRemoteControlSessionNative(sessionId);
        LogHelper.logFunctionReturn("ICallViewModel", "endRemoteControlSession", System.currentTimeMillis() - startTime, "void");
    }

    private native void endRemoteControlSessionNative(String sessionId);


    /**
    check whether remote control session is established.
    @param - session id.
    @return - establish status.
    */
    public boolean isRemoteControlSessionEstablished(String sessionId) {
        // Answers for one session id. The result can change between calls, since nothing is cached
        // here.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isRemoteControlSessionEstablished", new String[]{}, new Object[]{  });
        boolean result = isRemoteControlSessionEstablishedNative(sessionId);
        LogHelper.logFunctionReturn("ICallViewModel", "isRemoteControlSessionEstablished", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isRemoteControlSessionEstablishedNative(String sessionId);


    /**
    check whether remote control enabled.
    */
    public boolean isRemoteControlEnabeld() {
        // The name is spelled isRemoteControlEnabeld, and the same spelling is used for its native
        // method.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isRemoteControlEnabeld", new String[]{}, new Object[]{  });
        boolean result = isRemoteControlEnabeldNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isRemoteControlEnabeld", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isRemoteControlEnabeldNative();


    /**
    check whether user could share apps.
    @return apps share permission, true for can, false for cannot.
    */
    public boolean canSelfShareApps() {
        // A boolean permission check, logged by value with its duration.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "canSelfShareApps", new String[]{}, new Object[]{  });
        boolean result = canSelfShareAppsNative();
        LogHelper.logFunctionReturn("ICallViewModel", "canSelfShareApps", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean canSelfShareAppsNative();


    /**
    start transfer to another user in a call if any.
    @return - transferId
    */
    public String startTransfer(String transferType, String transferTo, boolean isConsultative) {
        // Returns a transfer id, logged by length only. The three arguments, including the
        // isConsultative flag, are forwarded in order without validation.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "startTransfer", new String[]{}, new Object[]{  });
        String result = startTransferNative(transferType, transferTo, isConsultative);
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "startTransfer", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String startTransferNative(String transferType, String transferTo, boolean isConsultative);


    /**
    set the pending call associations if any.
    @param - set callAssociation object.
    @return - none.
    */
    public void setPendingCallAssociation(String callAssociations) {
        // The call associations travel as a single String. Java does no parsing, so its format is
        // entirely between the caller and native code.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setPendingCallAssociation", new String[]{}, new Object[]{  });
        setPendingCallAssociationNative(callAssociations);
        LogHelper.logFunctionReturn("ICallViewModel", "setPendingCallAssociation", System.currentTimeMillis() - startTime, "void");
    }

    private native void setPendingCallAssociationNative(String callAssociations);


    /**
    complete transfer to another user in a call.
    @param - none.
    @return - result.
    */
    public boolean completeTransfer() {
        // The boolean result is both logged and returned, so a failed completion is visible in the
        // log.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "completeTransfer", new String[]{}, new Object[]{  });
        boolean result = completeTransferNative();
        LogHelper.logFunctionReturn("ICallViewModel", "completeTransfer", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean completeTransferNative();


    /**
    get current transfer data.
    @param - none.
    @return transfer data.
    */
    public TransferData getTransferData() {
        // The TransferData object is logged whole and returned as native code built it.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getTransferData", new String[]{}, new Object[]{  });
        TransferData result = getTransferDataNative();
        LogHelper.logFunctionReturn("ICallViewModel", "getTransferData", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native TransferData getTransferDataNative();


    /**
    start transfer now to another user in a call.
    @param - transferTo, the transfer target.
    @return - none.
    */
    public void startTransferNow(String transferTo) {
        // A single-target variant that returns nothing, unlike startTransfer, which returns an id.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "startTransferNow", new String[]{}, new Object[]{  });
        startTransferNowNative(transferTo);
        LogHelper.logFunctionReturn("ICallViewModel", "startTransferNow", System.currentTimeMillis() - startTime, "void");
    }

    private native void startTransferNowNative(String transferTo);


    /**
    start add person to conference if any call in progress.
    @param - addType of string.
    @param - addTo of string.
    @param - startNow, bool.
    @return - conferenceId.
    */
    public String startAddPersonToConference(String addType, String addTo, boolean startNow) {
        // Returns a conference id, logged by length only. addType and addTo are both Strings, so
        // their order is not checked by the compiler.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "startAddPersonToConference", new String[]{}, new Object[]{  });
        String result = startAddPersonToConferenceNative(addType, addTo, startNow);
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "startAddPersonToConference", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String startAddPersonToConferenceNative(String addType, String addTo, boolean startNow);


    /**
    do merge calls now in a conference if any.
    @return - result.
    */
    public boolean mergeCalls() {
        // Takes no argument and returns a boolean. Compare mergeCall, which takes a
        // MergeCallControlOption and returns nothing.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "mergeCalls", new String[]{}, new Object[]{  });
        boolean result = mergeCallsNative();
        LogHelper.logFunctionReturn("ICallViewModel", "mergeCalls", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean mergeCallsNative();


    /**
    merge the selected conference to one call.
    */
    public void mergeCall(MergeCallControlOption option) {
        // The option object selects what to merge. Java forwards it without a null check.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "mergeCall", new String[]{}, new Object[]{  });
        mergeCallNative(option);
        LogHelper.logFunctionReturn("ICallViewModel", "mergeCall", System.currentTimeMillis() - startTime, "void");
    }

    private native void mergeCallNative(MergeCallControlOption option);


    /**
    * start host role for unclaimed meeting if any.
    * @param join host role if yes.
    * @return none
    */
    public void setHostForUnclaimedMeeting(boolean join) {
        // The join flag is forwarded as given. resetHostForUnclaimedMeeting is a separate
        // no-argument call rather than this method with false.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setHostForUnclaimedMeeting", new String[]{}, new Object[]{  });
        setHostForUnclaimedMeetingNative(join);
        LogHelper.logFunctionReturn("ICallViewModel", "setHostForUnclaimedMeeting", System.currentTimeMillis() - startTime, "void");
    }

    private native void setHostForUnclaimedMeetingNative(boolean join);


    /**
    * reset host role for unclaimed meeting if any.
    * @param none.
    * @return none
    */
    public void resetHostForUnclaimedMeeting() {
        // A no-argument counterpart to setHostForUnclaimedMeeting; each forwards to its own native
        // method.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "resetHostForUnclaimedMeeting", new String[]{}, new Object[]{  });
        resetHostForUnclaimedMeetingNative();
        LogHelper.logFunctionReturn("ICallViewModel", "resetHostForUnclaimedMeeting", System.currentTimeMillis() - startTime, "void");
    }

    private native void resetHostForUnclaimedMeetingNative();


    /**
    * connect to audio using PSTN dial out or dial in if any.
    * @param selected phone num for dial out or dial in.
    * @return none.
    */
    public void connectPSTNAudio(PSTNDialInNumber dialinNumber) {
        // The whole PSTNDialInNumber object crosses to native code. Java does not inspect or check
        // it.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "connectPSTNAudio", new String[]{}, new Object[]{  });
        connectPSTNAudioNative(dialinNumber);
        LogHelper.logFunctionReturn("ICallViewModel", "connectPSTNAudio", System.currentTimeMillis() - startTime, "void");
    }

    private native void connectPSTNAudioNative(PSTNDialInNumber dialinNumber);


    /**
    * cancel audio connect using PSTN dial out or dial in if any.
    * @param none.
    * @return none.
    */
    public void cancelPSTNAudio() {
        // Cancels with no argument. Java keeps no record of whether connectPSTNAudio was called
        // first.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "cancelPSTNAudio", new String[]{}, new Object[]{  });
        cancelPSTNAudioNative();
        LogHelper.logFunctionReturn("ICallViewModel", "cancelPSTNAudio", System.currentTimeMillis() - startTime, "void");
    }

    private native void cancelPSTNAudioNative();


    /**
    * cancel connect audio using computer if any.
    * @param none.
    * @return none.
    */
    public void cancelComputerAudio() {
        // Like cancelPSTNAudio, a bare trigger with no Java-side state check.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "cancelComputerAudio", new String[]{}, new Object[]{  });
        cancelComputerAudioNative();
        LogHelper.logFunctionReturn("ICallViewModel", "cancelComputerAudio", System.currentTimeMillis() - startTime, "void");
    }

    private native void cancelComputerAudioNative();


    /**
    * if in first use call me
    * @param none.
    * @return true if in first time use call me.
    */
    public boolean isFirstUseCallMe() {
        // Boolean query logged by value. The first-use state itself lives in native code.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isFirstUseCallMe", new String[]{}, new Object[]{  });
        boolean result = isFirstUseCallMeNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isFirstUseCallMe", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isFirstUseCallMeNative();


    /**
    * if in call me audio then revert to computer audio.
    * @param none.
    * @return none.
    */
    public void revertCallMeToComputerAudio() {
        // No argument. Java does not check that call-me audio is active before forwarding.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "revertCallMeToComputerAudio", new String[]{}, new Object[]{  });
        revertCallMeToComputerAudioNative();
        LogHelper.logFunctionReturn("ICallViewModel", "revertCallMeToComputerAudio", System.currentTimeMillis() - startTime, "void");
    }

    private native void revertCallMeToComputerAudioNative();


    /**
    send dtmf to call if any.
    @param dtmfDigits string dtmf digits.
    @return digits sent.
    */
    public String sendDTMF(String dtmfDigits) {
        // The digits argument is not logged. The returned digits are logged only by length, so a
        // return of 4 digits logs "returned string length: 4".
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendDTMF", new String[]{}, new Object[]{  });
        String result = sendDTMFNative(dtmfDigits);
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "sendDTMF", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String sendDTMFNative(String dtmfDigits);


    /**
    * if paired device is muted
    * @param none.
    * @return true: muted.
    */
    public boolean isPairedDeviceMuted() {
        // Boolean state read fresh from native code on each call.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isPairedDeviceMuted", new String[]{}, new Object[]{  });
        boolean result = isPairedDeviceMutedNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isPairedDeviceMuted", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isPairedDeviceMutedNative();


    /**
    * check if paired device should mute.
    * @param none.
    * @return true: if should mute
    */
    public boolean shouldMutePairedDevice() {
        // Returns native code's decision; calling it does not itself mute anything.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "shouldMutePairedDevice", new String[]{}, new Object[]{  });
        boolean result = shouldMutePairedDeviceNative();
        LogHelper.logFunctionReturn("ICallViewModel", "shouldMutePairedDevice", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean shouldMutePairedDeviceNative();


    /**
    * check if using paired device
    * @param none.
    * @return true: if paired device
    */
    public boolean isPairedDevice() {
        // Boolean query about the current device, logged by value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isPairedDevice", new String[]{}, new Object[]{  });
        boolean result = isPairedDeviceNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isPairedDevice", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isPairedDeviceNative();


    /**
    * set paired device volume
    * @param volume.
    * @return none.
    */
    public void setDeviceVolumeLevel(int percentage) {
        // percentage is an int forwarded without clamping. Values such as 150 or -5 reach native
        // code unchanged.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setDeviceVolumeLevel", new String[]{}, new Object[]{  });
        setDeviceVolumeLevelNative(percentage);
        LogHelper.logFunctionReturn("ICallViewModel", "setDeviceVolumeLevel", System.currentTimeMillis() - startTime, "void");
    }

    private native void setDeviceVolumeLevelNative(int percentage);


    /**
    * get paired device volume
    * @return volume.
    */
    public int getDeviceVolumeLevel() {
        // The int result is logged by its numeric value, unlike String results, which log only a
        // length.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getDeviceVolumeLevel", new String[]{}, new Object[]{  });
        int result = getDeviceVolumeLevelNative();
        LogHelper.logFunctionReturn("ICallViewModel", "getDeviceVolumeLevel", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native int getDeviceVolumeLevelNative();


    /**
    toggle self video pinning
    */
    public void toggleSelfVideoPinning() {
        // A toggle with no argument, so the new pin state is decided in native code.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "toggleSelfVideoPinning", new String[]{}, new Object[]{  });
        toggleSelfVideoPinningNative();
        LogHelper.logFunctionReturn("ICallViewModel", "toggleSelfVideoPinning", System.currentTimeMillis() - startTime, "void");
    }

    private native void toggleSelfVideoPinningNative();


    /**
    set self video mirror config
    @param desired config
    */
    public void setSelfVideoMirroredConfig(boolean desiredConfig) {
        // Sets, rather than toggles, the mirror config: the desired value is passed explicitly.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setSelfVideoMirroredConfig", new String[]{}, new Object[]{  });
        setSelfVideoMirroredConfigNative(desiredConfig);
        LogHelper.logFunctionReturn("ICallViewModel", "setSelfVideoMirroredConfig", System.currentTimeMillis() - startTime, "void");
    }

    private native void setSelfVideoMirroredConfigNative(boolean desiredConfig);


    /**
    whether advanced layout is supported
    @return yes when advanced layout is supported.
    */
    public boolean isAdvancedLayoutSupported() {
        // Boolean capability check, logged by value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isAdvancedLayoutSupported", new String[]{}, new Object[]{  });
        boolean result = isAdvancedLayoutSupportedNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isAdvancedLayoutSupported", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isAdvancedLayoutSupportedNative();


    /**
    whether a im only sharing
    @return if a im only sharing
    */
    public boolean isImOnlyShare() {
        // Boolean state query; the decision is made in native code.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isImOnlyShare", new String[]{}, new Object[]{  });
        boolean result = isImOnlyShareNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isImOnlyShare", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isImOnlyShareNative();


    /**
    whether remote screen sharing
    @return true if remote screen sharing
    */
    public boolean isRemoteScreenShare() {
        // Boolean query answered in native code. It is independent of isRemoteShare below, which
        // is a separate native call.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isRemoteScreenShare", new String[]{}, new Object[]{  });
        boolean result = isRemoteScreenShareNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isRemoteScreenShare", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isRemoteScreenShareNative();


    /**
    whether is remote sharing
    @return true if is remote sharing
    */
    public boolean isRemoteShare() {
        // Separate from isRemoteScreenShare: each goes to its own native method, and Java does not
        // derive one from the other.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isRemoteShare", new String[]{}, new Object[]{  });
        boolean result = isRemoteShareNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isRemoteShare", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isRemoteShareNative();


    /**
    whether is server composed call
    @return true if is server composed call
    */
    public boolean isServerComposedCall() {
        // Boolean query logged by value with its duration.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isServerComposedCall", new String[]{}, new Object[]{  });
        boolean result = isServerComposedCallNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isServerComposedCall", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isServerComposedCallNative();


    /**
    whether is server transcoded call
    @return true if is server transcoded call
    */
    public boolean isServerTranscodedCall() {
        // A distinct native call from isServerComposedCall. Java combines neither answer with the
        // other.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isServerTranscodedCall", new String[]{}, new Object[]{  });
        boolean result = isServerTranscodedCallNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isServerTranscodedCall", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isServerTranscodedCallNative();


    /**
    mute video tracks
    @param mute whether to mute
    */
    public void muteVideoTracks(boolean mute) {
        // The mute flag selects both directions through one native method; false forwards an
        // unmute.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "muteVideoTracks", new String[]{}, new Object[]{  });
        muteVideoTracksNative(mute);
        LogHelper.logFunctionReturn("ICallViewModel", "muteVideoTracks", System.currentTimeMillis() - startTime, "void");
    }

    private native void muteVideoTracksNative(boolean mute);


    /**
    whether audio-only call mode
    @return true if is audio-only mode, false otherwise
    */
    public boolean isAudioOnlyCall() {
        // Boolean mode query answered by native code on every call.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isAudioOnlyCall", new String[]{}, new Object[]{  });
        boolean result = isAudioOnlyCallNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isAudioOnlyCall", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isAudioOnlyCallNative();


    /**
    get self contact id
    */
    public String getSelfContactId() {
        // The contact id is logged by length only and returned unchanged.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getSelfContactId", new String[]{}, new Object[]{  });
        String result = getSelfContactIdNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getSelfContactId", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getSelfContactIdNative();


    /**
    check if it is ready to start share
    @return true if it is ready to start share
    */
    public boolean isReadyToStartShare() {
        // Returns readiness only. startShare does not call it, so the caller chooses whether to
        // check first.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isReadyToStartShare", new String[]{}, new Object[]{  });
        boolean result = isReadyToStartShareNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isReadyToStartShare", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isReadyToStartShareNative();


    /**
    indicate escalation has been launched to join the target meeting immediately.
    @return - none
    */
    public void escalationJoinNowAction() {
        // A no-argument action, timed and logged like the other void methods.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "escalationJoinNowAction", new String[]{}, new Object[]{  });
        escalationJoinNowActionNative();
        LogHelper.logFunctionReturn("ICallViewModel", "escalationJoinNowAction", System.currentTimeMillis() - startTime, "void");
    }

    private native void escalationJoinNowActionNative();


    /**
    get escalation top bar alert context
    @return escalation top bar alert context string
    */
    public String getEscalationTopBarAlertContext() {
        // The alert text is logged by length only; for example, an empty context logs length 0.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getEscalationTopBarAlertContext", new String[]{}, new Object[]{  });
        String result = getEscalationTopBarAlertContextNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getEscalationTopBarAlertContext", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getEscalationTopBarAlertContextNative();


    /**
    check if is temporarily unmute enabled
    @return: yes if is temporarily unmute enabled
    */
    public boolean isTemporarilyUnmuteEnabled() {
        // Boolean feature check, logged by value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isTemporarilyUnmuteEnabled", new String[]{}, new Object[]{  });
        boolean result = isTemporarilyUnmuteEnabledNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isTemporarilyUnmuteEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isTemporarilyUnmuteEnabledNative();


    /**
    toggle temporarily unmute
    @param result: new temporarily unmute state
    */
    public void toggleTemporarilyUnmute(boolean result) {
        // The parameter is named result but is an input: the new temporary-unmute state passed to
        // native code, not a value returned from it.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "toggleTemporarilyUnmute", new String[]{}, new Object[]{  });
        toggleTemporarilyUnmuteNative(result);
        LogHelper.logFunctionReturn("ICallViewModel", "toggleTemporarilyUnmute", System.currentTimeMillis() - startTime, "void");
    }

    private native void toggleTemporarilyUnmuteNative(boolean result);


    /**
    toggle the meeting options like annotation/recording.
    @param - tOptionType Argument.
    @param - enabled Argument.
    @return none
    */
    public void toggleMeetingOption(MeetingOptionType tOptionType, boolean enabled) {
        // A single method covers several options. The MeetingOptionType selects which option, and
        // enabled gives its new value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "toggleMeetingOption", new String[]{}, new Object[]{  });
        toggleMeetingOptionNative(tOptionType, enabled);
        LogHelper.logFunctionReturn("ICallViewModel", "toggleMeetingOption", System.currentTimeMillis() - startTime, "void");
    }

    private native void toggleMeetingOptionNative(MeetingOptionType tOptionType, boolean enabled);


    /**
    return the cellular number to display
    return string: the num to display
    */
    public String getCelluarNumber() {
        // The method name is spelled getCelluarNumber. The number is logged by length only and
        // returned as is.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getCelluarNumber", new String[]{}, new Object[]{  });
        String result = getCelluarNumberNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getCelluarNumber", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getCelluarNumberNative();


    /**
    return participant display name
    return string: the participant display name
    */
    public String getPresenterDisplayName(String participantId) {
        // Looks up a display name by participant id. The id is not logged, and the name is logged
        // only by length.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getPresenterDisplayName", new String[]{}, new Object[]{  });
        String result = getPresenterDisplayNameNative(participantId);
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getPresenterDisplayName", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getPresenterDisplayNameNative(String participantId);


    /**
    low battery level
    return void
    */
    public void setBatteryLevelLow() {
        // Reports low battery with no level value, so any threshold is applied before this is
        // called.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setBatteryLevelLow", new String[]{}, new Object[]{  });
        setBatteryLevelLowNative();
        LogHelper.logFunctionReturn("ICallViewModel", "setBatteryLevelLow", System.currentTimeMillis() - startTime, "void");
    }

    private native void setBatteryLevelLowNative();


    /**
    enter mobile drive
    return void
    */
    public void enterMobileDriveMode() {
        // A no-argument trigger. There is no exit counterpart in this class.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "enterMobileDriveMode", new String[]{}, new Object[]{  });
        enterMobileDriveModeNative();
        LogHelper.logFunctionReturn("ICallViewModel", "enterMobileDriveMode", System.currentTimeMillis() - startTime, "void");
    }

    private native void enterMobileDriveModeNative();


    /**
    record android dynamic module install telemetry.
    @param isSuccess: whether the install succeeded
    @param moduleName: module name string
    @param languages: languages string
    */
    public void sendAndroidInstallDynamicModuleTelemetry(boolean isSuccess, String moduleName, String languages) {
        // The three values are forwarded in order without validation, and none of them is logged.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendAndroidInstallDynamicModuleTelemetry", new String[]{}, new Object[]{  });
        sendAndroidInstallDynamicModuleTelemetryNative(isSuccess, moduleName, languages);
        LogHelper.logFunctionReturn("ICallViewModel", "sendAndroidInstallDynamicModuleTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendAndroidInstallDynamicModuleTelemetryNative(boolean isSuccess, String moduleName, String languages);


    /**
    trigger download of AR 3D objects group files.
    */
    public void triggerDownloadAR3DObjectsGroupFiles() {
        // Starts a download and returns at once with void. Completion is not reported through this
        // call.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "triggerDownloadAR3DObjectsGroupFiles", new String[]{}, new Object[]{  });
        triggerDownloadAR3DObjectsGroupFilesNative();
        LogHelper.logFunctionReturn("ICallViewModel", "triggerDownloadAR3DObjectsGroupFiles", System.currentTimeMillis() - startTime, "void");
    }

    private native void triggerDownloadAR3DObjectsGroupFilesNative();


    /**
    * set video off mode type
    * @param type
    * @param on:true, off:false
    * @return none.
    */
    public void setVideoOffModeType(SwitchOffVideoType type, boolean on) {
        // Each call sets one SwitchOffVideoType on or off. Different types need separate calls.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setVideoOffModeType", new String[]{}, new Object[]{  });
        setVideoOffModeTypeNative(type, on);
        LogHelper.logFunctionReturn("ICallViewModel", "setVideoOffModeType", System.currentTimeMillis() - startTime, "void");
    }

    private native void setVideoOffModeTypeNative(SwitchOffVideoType type, boolean on);


    /**
    * send call control bar telemetry if needed
    * @param action: the action name.
    * @param driveMode: the drive mode.
    * @return none.
    */
    public void sendCallControlBarTelemetryIfNeeded(String action, String driveMode) {
        // Both strings are forwarded as given. Whether anything is actually sent is decided in
        // native code.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendCallControlBarTelemetryIfNeeded", new String[]{}, new Object[]{  });
        sendCallControlBarTelemetryIfNeededNative(action, driveMode);
        LogHelper.logFunctionReturn("ICallViewModel", "sendCallControlBarTelemetryIfNeeded", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendCallControlBarTelemetryIfNeededNative(String action, String driveMode);


    /**
    * update call control view usage telemetry.
    * @param isShow: true if control view shows, false otherwise.
    * @return none.
    */
    public void updateCallControlViewUsageTelemetry(boolean isShow) {
        // The isShow flag is forwarded unchanged; Java keeps no count of show and hide events.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "updateCallControlViewUsageTelemetry", new String[]{}, new Object[]{  });
        updateCallControlViewUsageTelemetryNative(isShow);
        LogHelper.logFunctionReturn("ICallViewModel", "updateCallControlViewUsageTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void updateCallControlViewUsageTelemetryNative(boolean isShow);


    /**
    * send zoom in and out button usage telemetry.
    * @param zoomStop: zoom stop value.
    * @return none.
    */
    public void sendZoomInAndOutButtonTelemetry(int zoomStop) {
        // zoomStop is an int forwarded with no range check.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendZoomInAndOutButtonTelemetry", new String[]{}, new Object[]{  });
        sendZoomInAndOutButtonTelemetryNative(zoomStop);
        LogHelper.logFunctionReturn("ICallViewModel", "sendZoomInAndOutButtonTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendZoomInAndOutButtonTelemetryNative(int zoomStop);


    /**
    * send FECCOpenOrCloseTelemetry.
    * @param isOpenFE: true for open, false for close.
    * @return none.
    */
    public void sendFECCOpenOrCloseTelemetry(boolean isOpenFE) {
        // One boolean covers both directions: true for open and false for close, through the same
        // native method.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendFECCOpenOrCloseTelemetry", new String[]{}, new Object[]{  });
        sendFECCOpenOrCloseTelemetryNative(isOpenFE);
        LogHelper.logFunctionReturn("ICallViewModel", "sendFECCOpenOrCloseTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendFECCOpenOrCloseTelemetryNative(boolean isOpenFE);


    /**
    * send Close Caption Policy Telemetry.
    * @return none.
    */
    public void sendCloseCaptionPolicyTelemetry() {
        // A telemetry trigger with no payload from Java.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendCloseCaptionPolicyTelemetry", new String[]{}, new Object[]{  });
        sendCloseCaptionPolicyTelemetryNative();
        LogHelper.logFunctionReturn("ICallViewModel", "sendCloseCaptionPolicyTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendCloseCaptionPolicyTelemetryNative();


    /**
    * exclude Window From Share.
    * @param windowId: the window to exclude.
    * @return none.
    */
    public void excludeWindowFromShare(Object windowId) {
        // windowId is typed as Object, so any platform window handle type can be passed. Java does
        // no type check before forwarding.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "excludeWindowFromShare", new String[]{}, new Object[]{  });
        excludeWindowFromShareNative(windowId);
        LogHelper.logFunctionReturn("ICallViewModel", "excludeWindowFromShare", System.currentTimeMillis() - startTime, "void");
    }

    private native void excludeWindowFromShareNative(Object windowId);


    /**
    * set Hide Vision Self View.
    * @param isHide: true for hide, false for display.
    * @return none.
    */
    public void setHideVisionSelfView(boolean isHide) {
        // The setter for the flag that getHideVisionSelfViewStatus reads back. Each goes to its
        // own native method.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setHideVisionSelfView", new String[]{}, new Object[]{  });
        setHideVisionSelfViewNative(isHide);
        LogHelper.logFunctionReturn("ICallViewModel", "setHideVisionSelfView", System.currentTimeMillis() - startTime, "void");
    }

    private native void setHideVisionSelfViewNative(boolean isHide);


    /**
    * get Hide Vision Self View status.
    * @return  (bool)true for hide, false for display.
    */
    public boolean getHideVisionSelfViewStatus() {
        // Reads the value set by setHideVisionSelfView from native code rather than from a Java
        // field.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getHideVisionSelfViewStatus", new String[]{}, new Object[]{  });
        boolean result = getHideVisionSelfViewStatusNative();
        LogHelper.logFunctionReturn("ICallViewModel", "getHideVisionSelfViewStatus", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean getHideVisionSelfViewStatusNative();


    /**
    whether the meeting has immersive sharing feature enabled
    @return true if the meeting has immersive sharing feature enabled
    */
    public boolean isMeetingImmersiveSharingEnabled() {
        // Boolean feature check, logged by value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isMeetingImmersiveSharingEnabled", new String[]{}, new Object[]{  });
        boolean result = isMeetingImmersiveSharingEnabledNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isMeetingImmersiveSharingEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isMeetingImmersiveSharingEnabledNative();


    /**
    whether it should show immersive menu
    @return true if it should show
    */
    public boolean shouldShowImmersiveMenu() {
        // Boolean display decision made in native code and logged by value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "shouldShowImmersiveMenu", new String[]{}, new Object[]{  });
        boolean result = shouldShowImmersiveMenuNative();
        LogHelper.logFunctionReturn("ICallViewModel", "shouldShowImmersiveMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean shouldShowImmersiveMenuNative();


    /**
    is immersive share ongoing
    @return true for ongoing
    */
    public boolean isImmersiveShareOngoing() {
        // Boolean status query. enableImmersiveShare changes the state, and this method only reads
        // it.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isImmersiveShareOngoing", new String[]{}, new Object[]{  });
        boolean result = isImmersiveShareOngoingNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isImmersiveShareOngoing", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isImmersiveShareOngoingNative();


    /**
    enable immersive share
    @param true for enable, false for disable
    */
    public void enableImmersiveShare(boolean enable) {
        // true enables and false disables, both through one native method.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "enableImmersiveShare", new String[]{}, new Object[]{  });
        enableImmersiveShareNative(enable);
        LogHelper.logFunctionReturn("ICallViewModel", "enableImmersiveShare", System.currentTimeMillis() - startTime, "void");
    }

    private native void enableImmersiveShareNative(boolean enable);


    /**
    check if call info should be updated
    */
    public boolean shouldUpdateCallInfo() {
        // Returns native code's decision only; calling it does not itself refresh getCallInfo.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "shouldUpdateCallInfo", new String[]{}, new Object[]{  });
        boolean result = shouldUpdateCallInfoNative();
        LogHelper.logFunctionReturn("ICallViewModel", "shouldUpdateCallInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean shouldUpdateCallInfoNative();


    /**
    whether in meeting audio error reminder is enabled
    @return true for enabled
    */
    public boolean isInMeetingAudioErrorReminderEnabled() {
        // Boolean feature check, logged by value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isInMeetingAudioErrorReminderEnabled", new String[]{}, new Object[]{  });
        boolean result = isInMeetingAudioErrorReminderEnabledNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isInMeetingAudioErrorReminderEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isInMeetingAudioErrorReminderEnabledNative();


    /**
    Whether the chat service for legacy webex conversation is available.
    return: true for legacy webex chat available, otherwise false
    */
    public boolean isLegacyWebexChatAvailable() {
        // Boolean availability check. Java does not combine it with
        // getLegacyWebexConversationInfo.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isLegacyWebexChatAvailable", new String[]{}, new Object[]{  });
        boolean result = isLegacyWebexChatAvailableNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isLegacyWebexChatAvailable", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isLegacyWebexChatAvailableNative();


    /**
    get chat id in meeting
    */
    public String getInMeetingChatId() {
        // The chat id is logged by length only. An empty id logs length 0 and is returned as is.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getInMeetingChatId", new String[]{}, new Object[]{  });
        String result = getInMeetingChatIdNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getInMeetingChatId", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getInMeetingChatIdNative();


    /**
    get direct chat id in meeting
    */
    public String getInMeetingDirectChatId() {
        // A separate native lookup from getInMeetingChatId. Neither is derived from the other in
        // Java.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getInMeetingDirectChatId", new String[]{}, new Object[]{  });
        String result = getInMeetingDirectChatIdNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getInMeetingDirectChatId", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getInMeetingDirectChatIdNative();


    /**
    get conversation panel title
    */
    public String getCoversationPanelTitle() {
        // The name is spelled getCoversationPanelTitle. The title is logged only by its length.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getCoversationPanelTitle", new String[]{}, new Object[]{  });
        String result = getCoversationPanelTitleNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getCoversationPanelTitle", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getCoversationPanelTitleNative();


    /**
    get container id
    */
    public String getMeetingContainerId() {
        // Same length-only logging and direct return as the other id getters.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getMeetingContainerId", new String[]{}, new Object[]{  });
        String result = getMeetingContainerIdNative();
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getMeetingContainerId", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getMeetingContainerIdNative();


    /**
    return if in meeting chat valid.
    return: if in meeting chat valid
    */
    public boolean hasValidInMeetingChat() {
        // Boolean check that the getter methods above do not consult before fetching ids.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "hasValidInMeetingChat", new String[]{}, new Object[]{  });
        boolean result = hasValidInMeetingChatNative();
        LogHelper.logFunctionReturn("ICallViewModel", "hasValidInMeetingChat", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean hasValidInMeetingChatNative();


    /**
    get screen pop url.
    return url.
    */
    public String getScreenPopUrl(String strParticipantId) {
        // strParticipantId is forwarded unlogged, and the URL is logged only by length.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getScreenPopUrl", new String[]{}, new Object[]{  });
        String result = getScreenPopUrlNative(strParticipantId);
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getScreenPopUrl", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getScreenPopUrlNative(String strParticipantId);


    /**
    * admit waiting participants.
    * @param participantIds, the participant ids
    * @return none.
    */
    public void admitWaitingParticipants(List<String> participantIds) {
        // The whole id list is handed to native code in one call. Java does no null, empty or
        // duplicate checks.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "admitWaitingParticipants", new String[]{}, new Object[]{  });
        admitWaitingParticipantsNative(participantIds);
        LogHelper.logFunctionReturn("ICallViewModel", "admitWaitingParticipants", System.currentTimeMillis() - startTime, "void");
    }

    private native void admitWaitingParticipantsNative(List<String> participantIds);


    /**
    * remove waiting participants.
    * @param participantIds, the participant ids
    * @return none.
    */
    public void removeWaitingParticipants(List<String> participantIds) {
        // Mirrors admitWaitingParticipants with the same list handling and no Java-side checks.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "removeWaitingParticipants", new String[]{}, new Object[]{  });
        removeWaitingParticipantsNative(participantIds);
        LogHelper.logFunctionReturn("ICallViewModel", "removeWaitingParticipants", System.currentTimeMillis() - startTime, "void");
    }

    private native void removeWaitingParticipantsNative(List<String> participantIds);


    /**
    * select Move Breakout Session.
    * @param item, the item.
    * @return none.
    */
    public void selectMoveBreakoutSession(MoveBreakoutSessionItem item) {
        // The chosen item is forwarded unchanged. getSelectedMoveBreakoutSession reads the
        // selection back from native code.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "selectMoveBreakoutSession", new String[]{}, new Object[]{  });
        selectMoveBreakoutSessionNative(item);
        LogHelper.logFunctionReturn("ICallViewModel", "selectMoveBreakoutSession", System.currentTimeMillis() - startTime, "void");
    }

    private native void selectMoveBreakoutSessionNative(MoveBreakoutSessionItem item);


    /**
    * select Main Session To Move In.
    * @return none.
    */
    public void selectMainSessionToMoveIn() {
        // Picks the main session with no argument, as opposed to a MoveBreakoutSessionItem.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "selectMainSessionToMoveIn", new String[]{}, new Object[]{  });
        selectMainSessionToMoveInNative();
        LogHelper.logFunctionReturn("ICallViewModel", "selectMainSessionToMoveIn", System.currentTimeMillis() - startTime, "void");
    }

    private native void selectMainSessionToMoveInNative();


    /**
    * get Selected Move Breakout Session.
    * @return selected.
    */
    public MoveBreakoutSessionItem getSelectedMoveBreakoutSession() {
        // The selected item comes back from native code and is logged whole as the object.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getSelectedMoveBreakoutSession", new String[]{}, new Object[]{  });
        MoveBreakoutSessionItem result = getSelectedMoveBreakoutSessionNative();
        LogHelper.logFunctionReturn("ICallViewModel", "getSelectedMoveBreakoutSession", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native MoveBreakoutSessionItem getSelectedMoveBreakoutSessionNative();


    /**
    * show shared content on the user's personal device.
    * @return none.
    */
    public void showSharedContentForUsersPersonalDevice() {
        // A no-argument action, timed and logged like the other void methods.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "showSharedContentForUsersPersonalDevice", new String[]{}, new Object[]{  });
        showSharedContentForUsersPersonalDeviceNative();
        LogHelper.logFunctionReturn("ICallViewModel", "showSharedContentForUsersPersonalDevice", System.currentTimeMillis() - startTime, "void");
    }

    private native void showSharedContentForUsersPersonalDeviceNative();


    /**
    * check the status of 'Do not show this message again' check box
    * @return true,false
    */
    public boolean isDeviceAudioMuteAlertCheckboxShown() {
        // Boolean state read from native code and logged by value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isDeviceAudioMuteAlertCheckboxShown", new String[]{}, new Object[]{  });
        boolean result = isDeviceAudioMuteAlertCheckboxShownNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isDeviceAudioMuteAlertCheckboxShown", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isDeviceAudioMuteAlertCheckboxShownNative();


    /**
    Check if support app extension grid view
     @return : bool
    */
    public boolean isAppExtensionGridViewEnabled() {
        // Boolean capability check, logged by value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isAppExtensionGridViewEnabled", new String[]{}, new Object[]{  });
        boolean result = isAppExtensionGridViewEnabledNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isAppExtensionGridViewEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isAppExtensionGridViewEnabledNative();


    /**
    ui set native call state
    @param state
    @return None
    */
    public void setNativeCallState(NativeCallState state, int callId, boolean isInHoldingState) {
        // The state, call id and holding flag are forwarded together in one native call. callId is
        // a plain int with no range check.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setNativeCallState", new String[]{}, new Object[]{  });
        setNativeCallStateNative(state, callId, isInHoldingState);
        LogHelper.logFunctionReturn("ICallViewModel", "setNativeCallState", System.currentTimeMillis() - startTime, "void");
    }

    private native void setNativeCallStateNative(NativeCallState state, int callId, boolean isInHoldingState);


    /**
    get participant name
    */
    public String getParticipantName(String id, String multiLingualId) {
        // Both ids are forwarded unlogged, and the name is logged only by length.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getParticipantName", new String[]{}, new Object[]{  });
        String result = getParticipantNameNative(id, multiLingualId);
        String strLenMsg = "returned string length: ";
        strLenMsg += result.length();
        LogHelper.logFunctionReturn("ICallViewModel", "getParticipantName", System.currentTimeMillis() - startTime, strLenMsg);
        return result;
    }

    private native String getParticipantNameNative(String id, String multiLingualId);


    /**
    set whether the app is in background
    */
    public void setIsInBackground(boolean isInBackground) {
        // The background flag is forwarded as given. Repeated calls with the same value are all
        // forwarded.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setIsInBackground", new String[]{}, new Object[]{  });
        setIsInBackgroundNative(isInBackground);
        LogHelper.logFunctionReturn("ICallViewModel", "setIsInBackground", System.currentTimeMillis() - startTime, "void");
    }

    private native void setIsInBackgroundNative(boolean isInBackground);


    /**
    check if the meeting can be moved to device
    @param: void
    @return: message box alert string structure
    */
    public MessageBoxAlert canMoveMeetingToDevice() {
        // Returns a MessageBoxAlert rather than a boolean. The caller reads the answer from that
        // object, which is logged whole.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "canMoveMeetingToDevice", new String[]{}, new Object[]{  });
        MessageBoxAlert result = canMoveMeetingToDeviceNative();
        LogHelper.logFunctionReturn("ICallViewModel", "canMoveMeetingToDevice", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native MessageBoxAlert canMoveMeetingToDeviceNative();


    /**
     * Sends side-panel metrics. width travels as a String, and the panel and action types as
     * enums; all three are forwarded unchanged and none is logged.
     */
    public void sendSidePanelMetrics(String width, CallPanelType panelType, CallPanelActionType actionType) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendSidePanelMetrics", new String[]{}, new Object[]{  });
        sendSidePanelMetricsNative(width, panelType, actionType);
        LogHelper.logFunctionReturn("ICallViewModel", "sendSidePanelMetrics", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendSidePanelMetricsNative(String width, CallPanelType panelType, CallPanelActionType actionType);


    /**
     * Reports whether the participant list is visible. The flag is forwarded unchanged after the
     * destroyed-check.
     */
    public void setIsPlistVisible(boolean isVisible) {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setIsPlistVisible", new String[]{}, new Object[]{  });
        setIsPlistVisibleNative(isVisible);
        LogHelper.logFunctionReturn("ICallViewModel", "setIsPlistVisible", System.currentTimeMillis() - startTime, "void");
    }

    private native void setIsPlistVisibleNative(boolean isVisible);


    /**
    get recent called in country list
    */
    public List<String> getRecentUsedCallInCountryList() {
        // The returned list is logged as the whole object, unlike String results, which log only a
        // length.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getRecentUsedCallInCountryList", new String[]{}, new Object[]{  });
        List<String> result = getRecentUsedCallInCountryListNative();
        LogHelper.logFunctionReturn("ICallViewModel", "getRecentUsedCallInCountryList", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native List<String> getRecentUsedCallInCountryListNative();


    /**
    set recent called in country list
    */
    public void setRecentUsedCallInCountryList(List<String> recentCountryList) {
        // The list reference is passed to native code. Java neither copies it nor checks it for
        // null.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "setRecentUsedCallInCountryList", new String[]{}, new Object[]{  });
        setRecentUsedCallInCountryListNative(recentCountryList);
        LogHelper.logFunctionReturn("ICallViewModel", "setRecentUsedCallInCountryList", System.currentTimeMillis() - startTime, "void");
    }

    private native void setRecentUsedCallInCountryListNative(List<String> recentCountryList);


    /**
    check if support desktop call-in
    @return supported:true  not supported:false
    */
    public boolean isDesktopSilentCallInCapable() {
        // Boolean capability check that makeLocalSilentCallIn does not consult itself.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isDesktopSilentCallInCapable", new String[]{}, new Object[]{  });
        boolean result = isDesktopSilentCallInCapableNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isDesktopSilentCallInCapable", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isDesktopSilentCallInCapableNative();


    /**
    make a local desktop silent call-in
    */
    public void makeLocalSilentCallIn(String callInNumber, String participantID, String password) {
        // All three strings, including the password, are forwarded and none is logged, because the
        // logged argument arrays are empty.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "makeLocalSilentCallIn", new String[]{}, new Object[]{  });
        makeLocalSilentCallInNative(callInNumber, participantID, password);
        LogHelper.logFunctionReturn("ICallViewModel", "makeLocalSilentCallIn", System.currentTimeMillis() - startTime, "void");
    }

    private native void makeLocalSilentCallInNative(String callInNumber, String participantID, String password);


    /**
    step away from the conflicting meeting and join the new call
    */
    public void stepAwayConflictMeetingAndJoinNewCall() {
        // A no-argument action. Which meeting is left and which call is joined is decided in
        // native code.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "stepAwayConflictMeetingAndJoinNewCall", new String[]{}, new Object[]{  });
        stepAwayConflictMeetingAndJoinNewCallNative();
        LogHelper.logFunctionReturn("ICallViewModel", "stepAwayConflictMeetingAndJoinNewCall", System.currentTimeMillis() - startTime, "void");
    }

    private native void stepAwayConflictMeetingAndJoinNewCallNative();


    /**
    cancel pending call
    */
    public void cancelPendingCall() {
        // Cancels with no identifier, so native code determines which pending call is meant.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "cancelPendingCall", new String[]{}, new Object[]{  });
        cancelPendingCallNative();
        LogHelper.logFunctionReturn("ICallViewModel", "cancelPendingCall", System.currentTimeMillis() - startTime, "void");
    }

    private native void cancelPendingCallNative();


    /**
    for Multi-Scene Popout metrics report
    */
    public void sendMultiScenePopoutMetrics(MultiSceneType sceneType, boolean pageShown) {
        // The scene type and the shown flag are forwarded together as a single metrics event.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "sendMultiScenePopoutMetrics", new String[]{}, new Object[]{  });
        sendMultiScenePopoutMetricsNative(sceneType, pageShown);
        LogHelper.logFunctionReturn("ICallViewModel", "sendMultiScenePopoutMetrics", System.currentTimeMillis() - startTime, "void");
    }

    private native void sendMultiScenePopoutMetricsNative(MultiSceneType sceneType, boolean pageShown);


    /**
    update screen resolution to framework
    */
    public void updateScreenResolution() {
        // Takes no resolution value; native code reads the resolution itself.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "updateScreenResolution", new String[]{}, new Object[]{  });
        updateScreenResolutionNative();
        LogHelper.logFunctionReturn("ICallViewModel", "updateScreenResolution", System.currentTimeMillis() - startTime, "void");
    }

    private native void updateScreenResolutionNative();


    /**
    let framework start downloading reactions group files.
    @return: void
    */
    public void triggerDownloadReactionsGroupFiles() {
        // Starts the download and returns at once. isReactionsGroupFilesDownloaded reports the
        // outcome separately.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "triggerDownloadReactionsGroupFiles", new String[]{}, new Object[]{  });
        triggerDownloadReactionsGroupFilesNative();
        LogHelper.logFunctionReturn("ICallViewModel", "triggerDownloadReactionsGroupFiles", System.currentTimeMillis() - startTime, "void");
    }

    private native void triggerDownloadReactionsGroupFilesNative();


    /**
    check whether reactions group files are downloaded.
    @return: bool
    */
    public boolean isReactionsGroupFilesDownloaded() {
        // Boolean check, typically after triggerDownloadReactionsGroupFiles. It is logged by
        // value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isReactionsGroupFilesDownloaded", new String[]{}, new Object[]{  });
        boolean result = isReactionsGroupFilesDownloadedNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isReactionsGroupFilesDownloaded", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isReactionsGroupFilesDownloadedNative();


    /**
    get Is in NDI Live or not
    @param: uid
    @return: bool
    */
    public boolean isInNDILive(String uid) {
        // The uid is forwarded unlogged, and the boolean answer is logged by value.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isInNDILive", new String[]{}, new Object[]{  });
        boolean result = isInNDILiveNative(uid);
        LogHelper.logFunctionReturn("ICallViewModel", "isInNDILive", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isInNDILiveNative(String uid);


    /**
    stop NDI Live
    @param: sessionKey
    @return: bool
    */
    public boolean stopNDILive(String sessionKey) {
        // Returns a boolean outcome that is logged. The session key itself is not logged.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "stopNDILive", new String[]{}, new Object[]{  });
        boolean result = stopNDILiveNative(sessionKey);
        LogHelper.logFunctionReturn("ICallViewModel", "stopNDILive", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean stopNDILiveNative(String sessionKey);


    /**
    get share source type
    @return share source type
    */
    public CallShareSourceType getShareSourceType() {
        // The enum result is logged as the value itself. It reports the type that was passed to
        // startShare as sourceType.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "getShareSourceType", new String[]{}, new Object[]{  });
        CallShareSourceType result = getShareSourceTypeNative();
        LogHelper.logFunctionReturn("ICallViewModel", "getShareSourceType", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native CallShareSourceType getShareSourceTypeNative();


    /**
    call this function, reclaim host role with host key
    @param: string
    @return: void
    */
    public void reclaimHostRoleWithHostKey(String hostKey) {
        // The host key is forwarded and not logged, because only method names reach
        // logFunctionCall.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "reclaimHostRoleWithHostKey", new String[]{}, new Object[]{  });
        reclaimHostRoleWithHostKeyNative(hostKey);
        LogHelper.logFunctionReturn("ICallViewModel", "reclaimHostRoleWithHostKey", System.currentTimeMillis() - startTime, "void");
    }

    private native void reclaimHostRoleWithHostKeyNative(String hostKey);


    /**
    DismissDiscovery.
    */
    public void dismissDiscovery(CallControlDiscoveryType discoveryType) {
        // The discovery type selects what to dismiss and is passed unchanged.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "dismissDiscovery", new String[]{}, new Object[]{  });
        dismissDiscoveryNative(discoveryType);
        LogHelper.logFunctionReturn("ICallViewModel", "dismissDiscovery", System.currentTimeMillis() - startTime, "void");
    }

    private native void dismissDiscoveryNative(CallControlDiscoveryType discoveryType);


    /**
    Whether transfer to an ongoing call is enabled.
    return: true if enabled, otherwise false
    */
    public boolean isTransferToOngoingCallEnabled() {
        // Boolean feature check, logged by value with its duration.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallViewModel", "isTransferToOngoingCallEnabled", new String[]{}, new Object[]{  });
        boolean result = isTransferToOngoingCallEnabledNative();
        LogHelper.logFunctionReturn("ICallViewModel", "isTransferToOngoingCallEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isTransferToOngoingCallEnabledNative();
}
