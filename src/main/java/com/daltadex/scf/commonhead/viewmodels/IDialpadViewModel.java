/*
 * Wraps a native dialpad viewmodel for Java callers. Each public query or action checks that the
 * native handle in m_handle is still nonzero, logs the call, forwards to a matching private native
 * method, and logs the elapsed time together with the result. The handle is shared state set from
 * native code. destructor releases the native object once, zeroes the handle and drops the object
 * from the UcfViewModels registry; after that every guarded method throws IllegalStateException.
 * Callbacks are attached with register and detached with unregister, and sign-out or
 * unregisterAndDestructor detach them before destroying. String results are logged only by length.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallButtonExport;
import com.daltadex.scf.commonhead.models.CallIntent;
import com.daltadex.scf.commonhead.models.DialpadConfig;
import com.daltadex.scf.commonhead.models.DialpadData;
import com.daltadex.scf.commonhead.models.JoinCallAudioType;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.JoinCallVideoType;

//
// Dialpad UI viewmodel.
//
public class IDialpadViewModel extends UcfViewModelBase
{
    // Viewmodel pointer. JNI puts a jlong here when creating this.
    protected long m_handle;

    // Callback handle. JNI puts a jlong here when register is called.
    protected long m_callbackHandle;

    /**
     * Runs destructor when the garbage collector finalizes the object, so a viewmodel that was
     * never explicitly destroyed still releases its native counterpart; because destructor checks
     * m_handle, an earlier explicit call means no second native release happens here.
     */
    @Override
    protected void finalize()
    {
        destructor();     
    }

    /**
     * Can be called more than once: the native release runs only while m_handle is nonzero, but
     * the registry removal at the end runs on every call.
     */
    public final void destructor()
    {
        // A zero handle means the native object was already released, for example when finalize
        // follows an explicit destructor call, so the native step is skipped.
        if (m_handle != 0) {
            destructorNative();

            // Zero the viewmodel pointer so that later calls on this
            // viewmodel throw instead of reaching native code.
            m_handle = 0;
        }
        // Runs even when the handle was already zero, so removal from the registry does not depend
        // on a native object still existing.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    // Register viewmodel callbacks.
    public void register(IDialpadViewModelCallback callback)
    {
        // Unlike the query methods below, this does no m_handle check and no logging; it forwards
        // the callback object directly to native code.
        registerNative(callback);
    }

    // Unregister viewmodel callbacks.
    public void unregister()
    {
        unregisterNative();
    }

    /**
     * Detaches callbacks before tearing down, so unregisterNative runs while m_handle is still
     * set.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out from UcfViewModelBase performs the same two steps as unregisterAndDestructor, in
     * the same order.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    private native void registerNative(IDialpadViewModelCallback callback);
    private native void unregisterNative();

    

    

    //
    // Initialize the dialpad with the given configuration.
    //
    public void initialize(DialpadConfig config) 
    {
        // Precondition for each wrapped method below: the viewmodel must not have been destroyed.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        // The start time is taken before the entry log, so the logged duration covers logging plus
        // the native call; for example, a start of 1000 ms and an end of 1012 ms logs 12.
        long initialTime = System.currentTimeMillis();
        {
        // Empty name and value arrays mean no argument values are written to the log, here and in
        // every other wrapped method of this class.
        LogHelper.logFunctionCall("IDialpadViewModel", "initialize", 
            new String[0],
            new Object[0]); 

        initializeNative(config);

        }
        // Void methods report the literal string void as their result.
        LogHelper.logFunctionReturn("IDialpadViewModel", "initialize",
        (System.currentTimeMillis() - initialTime), "void");
    }
    private final native void initializeNative(DialpadConfig config);

    //
    // Get the dialpad data for the given input.
    //
    public DialpadData getDialpadData(String phoneNumber) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        DialpadData ret;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "getDialpadData", 
            new String[0],
            new Object[0]); 

        // The phone number goes to getDialpadData1Native but, like all arguments here, is not
        // logged.
        ret = getDialpadData1Native(phoneNumber);

        }
        // The returned DialpadData object itself is handed to the logger, unlike string results,
        // which are logged only by length.
        LogHelper.logFunctionReturn("IDialpadViewModel", "getDialpadData",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }

    //
    // Get the current dialpad data.
    //
    public DialpadData getDialpadData() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        DialpadData ret;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "getDialpadData", 
            new String[0],
            new Object[0]); 

        // Reads the current dialpad state without supplying input, through the second native
        // overload.
        ret = getDialpadData2Native();

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "getDialpadData",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    /**
     * The numbered native names keep the two Java overloads of getDialpadData apart on the native
     * side.
     */
    private final native DialpadData getDialpadData1Native(String phoneNumber);
    private final native DialpadData getDialpadData2Native();

    //
    // Call the number or address specified by typedInput.
    // Returns the join call info.
    //
    public JoinCallInfo callWithInput(JoinCallAudioType audioType, JoinCallVideoType videoType, String typedInput, boolean audioMuted, boolean videoMuted, boolean isScfV2Share, boolean startScfV2 ) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        JoinCallInfo ret;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "callWithInput", 
            new String[0],
            new Object[0]); 

        // All seven arguments, including the mute flags and the two ScfV2 flags, are forwarded
        // unchanged to callWithInput1Native.
        ret = callWithInput1Native(audioType, videoType, typedInput, audioMuted, videoMuted, isScfV2Share, startScfV2);

        }
        // The JoinCallInfo result is logged as an object and returned unchanged.
        LogHelper.logFunctionReturn("IDialpadViewModel", "callWithInput",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    public JoinCallInfo callWithInput(JoinCallAudioType audioType, JoinCallVideoType videoType, String typedInput) 
    {
        // In this shorter overload only the audio type, video type and typed input reach
        // callWithInput2Native, so the mute and ScfV2 flags are not supplied from Java.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        JoinCallInfo ret;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "callWithInput", 
            new String[0],
            new Object[0]); 

        ret = callWithInput2Native(audioType, videoType, typedInput);

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "callWithInput",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native JoinCallInfo callWithInput1Native (JoinCallAudioType audioType, JoinCallVideoType videoType, String typedInput, boolean audioMuted, boolean videoMuted, boolean isScfV2Share, boolean startScfV2 );
    private final native JoinCallInfo callWithInput2Native (JoinCallAudioType audioType, JoinCallVideoType videoType, String typedInput);

    //
    // True if keypad should display standalone UI
    //
    public boolean isKeypadStandalone() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        boolean ret;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "isKeypadStandalone", 
            new String[0],
            new Object[0]); 

        // Nothing is cached in Java, so each call crosses into native code and returns whatever it
        // reports at that moment.
        ret = isKeypadStandaloneNative();

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "isKeypadStandalone",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native boolean isKeypadStandaloneNative ();

    //
    // Returns true if the paired device can call voicemail
    //
    public boolean canPairedDeviceCallVoicemail() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        boolean ret;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "canPairedDeviceCallVoicemail", 
            new String[0],
            new Object[0]); 

        ret = canPairedDeviceCallVoicemailNative();

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "canPairedDeviceCallVoicemail",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native boolean canPairedDeviceCallVoicemailNative ();

    //
    // Selects the local device for calling
    //
    public void selectLocalDeviceForCall() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "selectLocalDeviceForCall", 
            new String[0],
            new Object[0]); 

        // Takes no arguments; the choice of local device is made entirely on the native side.
        selectLocalDeviceForCallNative();

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "selectLocalDeviceForCall",
        (System.currentTimeMillis() - initialTime), "void");
    }
    private final native void selectLocalDeviceForCallNative ();

    //
    // Requests a voicemail call and returns its identifier.
    //
    public String requestVoicemailCall() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        String ret;
        String retLog;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "requestVoicemailCall", 
            new String[0],
            new Object[0]); 

        // The returned identifier is passed back to the caller unchanged.
        ret = requestVoicemailCallNative();
        // retLog holds only a length, so the call identifier itself never reaches the log; an
        // empty identifier logs as returned string length: 0.
        retLog = "returned string length: " + ret.length();
        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "requestVoicemailCall",
        (System.currentTimeMillis() - initialTime), retLog);
        return ret;
    }
    private final native String requestVoicemailCallNative ();

    //
    // Joins the voicemail call specified by jcid.
    //
    public void joinVoicemailCall(String jcid) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "joinVoicemailCall", 
            new String[0],
            new Object[0]); 

        // The jcid string is forwarded as is, with no null or empty check in Java.
        joinVoicemailCallNative(jcid);

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "joinVoicemailCall",
        (System.currentTimeMillis() - initialTime), "void");
    }
    private final native void joinVoicemailCallNative (String jcid);

    //
    // Returns the button control for the call with jcid.
    //
    public CallButtonExport joinCallButtonExport(String jcid, String srmJson) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        CallButtonExport ret;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "joinCallButtonExport", 
            new String[0],
            new Object[0]); 

        // Both jcid and srmJson are passed through as plain strings; srmJson is not parsed or
        // validated in Java.
        ret = joinCallButtonExportNative(jcid, srmJson);

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "joinCallButtonExport",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native CallButtonExport joinCallButtonExportNative (String jcid, String srmJson);

    //
    // Call voicemail
    //
    public JoinCallInfo callVoicemail(boolean isScfV2Share) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        JoinCallInfo ret;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "callVoicemail", 
            new String[0],
            new Object[0]); 

        // Only the isScfV2Share flag is supplied; the result is a JoinCallInfo of the same type
        // callWithInput returns.
        ret = callVoicemailNative(isScfV2Share);

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "callVoicemail",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native JoinCallInfo callVoicemailNative (boolean isScfV2Share);

    //
    // Get the invite for voicemail.
    //
    public String getInviteForVoicemail() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        String ret;
        String retLog;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "getInviteForVoicemail", 
            new String[0],
            new Object[0]); 

        ret = getInviteForVoicemailNative();
        // As with the other string results, only the length is logged, so the invite text stays
        // out of the log.
        retLog = "returned string length: " + ret.length();
        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "getInviteForVoicemail",
        (System.currentTimeMillis() - initialTime), retLog);
        return ret;
    }
    private final native String getInviteForVoicemailNative ();

    //
    // Returns true if a paired device is selected
    //
    public boolean isPairedDeviceSelected() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        boolean ret;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "isPairedDeviceSelected", 
            new String[0],
            new Object[0]); 

        // The selection state is read from native code on every call.
        ret = isPairedDeviceSelectedNative();

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "isPairedDeviceSelected",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native boolean isPairedDeviceSelectedNative ();

    //
    // Selects a new device for use in calling
    //
    public void selectDevice(String deviceId) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "selectDevice", 
            new String[0],
            new Object[0]); 

        // deviceId is forwarded unchanged; Java does not check it against any list of devices.
        selectDeviceNative(deviceId);

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "selectDevice",
        (System.currentTimeMillis() - initialTime), "void");
    }
    private final native void selectDeviceNative (String deviceId);

    //
    // Sends telemetry that a call succeeded or failed to launch from
    // the native dialer.
    //
    public void sendNativeDialerTelemetry(boolean succeeded, CallIntent intent) 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "sendNativeDialerTelemetry", 
            new String[0],
            new Object[0]); 

        // Both the outcome flag and the CallIntent are forwarded; neither is logged by this
        // wrapper.
        sendNativeDialerTelemetryNative(succeeded, intent);

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "sendNativeDialerTelemetry",
        (System.currentTimeMillis() - initialTime), "void");
    }
    private final native void sendNativeDialerTelemetryNative (boolean succeeded, CallIntent intent);

    //
    // Returns true if SIP calling has video enabled.
    //
    public boolean isSipCallingVideoEnabled() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        boolean ret;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "isSipCallingVideoEnabled", 
            new String[0],
            new Object[0]); 

        // This native query reports the SIP video setting only; locus calling has its own query
        // below.
        ret = isSipCallingVideoEnabledNative();

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "isSipCallingVideoEnabled",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native boolean isSipCallingVideoEnabledNative ();

    //
    // Returns true if locus calling has video enabled.
    //
    public boolean isLocusCallingVideoEnabled() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        boolean ret;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "isLocusCallingVideoEnabled", 
            new String[0],
            new Object[0]); 

        // Separate from the SIP query above; Java does not combine the two results.
        ret = isLocusCallingVideoEnabledNative();

        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "isLocusCallingVideoEnabled",
        (System.currentTimeMillis() - initialTime), ret);
        return ret;
    }
    private final native boolean isLocusCallingVideoEnabledNative ();

    //
    // Returns a label telling the user how the call will be placed.
    //
    public String getCallAsLabel() 
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDialpadViewModel is destroyed");
        }

        long initialTime = System.currentTimeMillis();
        String ret;
        String retLog;
        {
        LogHelper.logFunctionCall("IDialpadViewModel", "getCallAsLabel", 
            new String[0],
            new Object[0]); 

        ret = getCallAsLabelNative();
        // The label text is logged only by length; for example, a 12-character label logs as
        // returned string length: 12.
        retLog = "returned string length: " + ret.length();
        }
        LogHelper.logFunctionReturn("IDialpadViewModel", "getCallAsLabel",
        (System.currentTimeMillis() - initialTime), retLog);
        return ret;
    }
    private final native String getCallAsLabelNative ();

}
