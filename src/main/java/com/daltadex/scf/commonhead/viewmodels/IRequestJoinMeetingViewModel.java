/*
 * Wraps a native join-meeting view model so Java callers can drive it through ordinary methods.
 * Each public operation first checks that the native side still exists. It then logs entry,
 * forwards to the matching private native method, and logs the elapsed milliseconds with a summary
 * of the result. The shared state is m_handle, which is nonzero while the native object is alive.
 * Once destructor has zeroed it, every checked operation throws IllegalStateException instead of
 * reaching native code. Teardown detaches the callback with unregister before calling destructor,
 * and it also drops the instance from the shared UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ConnectingWindowData;
import com.daltadex.scf.commonhead.models.FeatureUsageType;
import com.daltadex.scf.commonhead.models.JoinMeetingParam;
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam;
import com.daltadex.scf.commonhead.models.MeetingRequestErrorInfo;
import com.daltadex.scf.commonhead.models.RequestActionButton;
import com.daltadex.scf.commonhead.models.RequestCommonStringEnum;
import com.daltadex.scf.commonhead.models.RequestJoinMeetingFailureEnum;
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct;

/**
 * A UcfViewModelBase subclass whose ucfSignOut override tears down both the callback registration
 * and the native state. The native methods are private, so code outside this class reaches them
 * only through the wrappers below, and all but register and unregister apply the handle check.
 */
public class IRequestJoinMeetingViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Zero means destroyed or never set. Every public wrapper from commitStartWebexMeetingMetrics
     * through handleActionButtonClicked throws IllegalStateException while it is zero. destructor
     * is the only code in this class that writes it, and it only ever sets it back to zero.
     */
    protected long m_handle;
    
    /**
     * Lets garbage collection run the same teardown as an explicit destructor call. destructor
     * skips destructorNative when m_handle is already zero, so a finalize after an explicit
     * teardown does not run native teardown a second time. It does call removeViewModel again.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Final, so subclasses cannot replace the zero check that keeps teardown from repeating.
     * Example: a first call with m_handle 42 runs destructorNative and stores 0. A second call
     * sees 0, skips native teardown and only repeats the registry removal.
     */
    public final void destructor() {
        if (m_handle != 0) {
            // Native teardown runs before the handle is cleared. Clearing it afterwards makes
            // later wrapper calls fail fast with IllegalStateException instead of reaching native
            // code after teardown.
            destructorNative();
            m_handle = 0;
        }
        // Runs on every call, whether or not native teardown happened, so the registry entry is
        // dropped even for an instance whose handle was never set nonzero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }
    
    /**
     * Unlike the wrappers below, this has no m_handle check and no logging. It reaches native code
     * even after destructor has cleared the handle.
     */
    public void register(IRequestJoinMeetingViewModelCallback callback) {
        registerNative(callback);
    }
    
    /**
     * Also unchecked and unlogged. ucfSignOut and unregisterAndDestructor both call it before
     * destructor, so the callback is detached while m_handle is still nonzero.
     */
    public void unregister() {
        unregisterNative();
    }
    
    /**
     * Same sequence as ucfSignOut: detach the callback first, then tear down. Reversing the two
     * would call unregisterNative with m_handle already zero.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out from the base class triggers the full teardown of this view model, in the same
     * order as unregisterAndDestructor.
     */
    @Override
    public void ucfSignOut() 
    {
        unregister();
        destructor();
    } 
    
    /**
     * Sets the pattern every wrapper below follows: guard, record the start time, log the call,
     * invoke native code, log the elapsed time. The call is logged with empty name and value
     * arrays, so argument values such as this starting-tab string never reach the log.
     */
    public void commitStartWebexMeetingMetrics(String a_strStartingTab)
    {
        // The guard comes before timing and logging, so a call on a destroyed instance throws
        // without writing any log entry.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "commitStartWebexMeetingMetrics", new String[0], new Object[0]);
        commitStartWebexMeetingMetricsNative(a_strStartingTab);
        // Elapsed time is wall-clock milliseconds: a start of 5000 and an end of 5007 logs 7.
        // Wrappers with no return value pass the literal "void" as the result.
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "commitStartWebexMeetingMetrics", System.currentTimeMillis() - startTime, "void");
    }
    
    /**
     * Passes the whole request struct to native code without inspecting or validating it in Java.
     * Nothing is returned from this call, and if native code throws, the return log line is
     * skipped.
     */
    public void requestMeeting(RequestJoinMeetingStruct a_eParam)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "requestMeeting", new String[0], new Object[0]);
        requestMeetingNative(a_eParam);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "requestMeeting", System.currentTimeMillis() - startTime, "void");
    }
    
    /**
     * Forwards the meeting-info input to native code. As with requestMeeting, this method returns
     * no result, and the input is not logged.
     */
    public void continueRequest(MeetingInfoInputParam a_eMeetingInfoInputParam)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "continueRequest", new String[0], new Object[0]);
        continueRequestNative(a_eMeetingInfoInputParam);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "continueRequest", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Hands a processed URI to native code. Only the method name and timing are logged, not the
     * URI text.
     */
    public void onProtocolUriProcessed(String a_strUri)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onProtocolUriProcessed", new String[0], new Object[0]);
        onProtocolUriProcessedNative(a_strUri);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onProtocolUriProcessed", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Passes both strings to native code in the given order, existing meeting key first and
     * existing call id second. Swapping the arguments would not be caught on the Java side, since
     * both are plain strings.
     */
    public void onMobileRedundantMeetingJoinIgnored(String a_strExistingMeetingKey, String a_strExistingCallId)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onMobileRedundantMeetingJoinIgnored", new String[0], new Object[0]);
        onMobileRedundantMeetingJoinIgnoredNative(a_strExistingMeetingKey, a_strExistingCallId);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onMobileRedundantMeetingJoinIgnored", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * String-returning wrappers such as this one log only the length of the result, never its
     * text, so identifiers stay out of the log.
     */
    public String getExistingCallIdFromRequest(RequestJoinMeetingStruct a_eRequest)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getExistingCallIdFromRequest", new String[0], new Object[0]);
        retVal = getExistingCallIdFromRequestNative(a_eRequest);
        // Example: a 12-character id logs "returned string length: 12". length() is called on the
        // native result before it is returned, so this wrapper relies on native code handing back
        // a String object.
        String resultString = "returned string length: " + retVal.length();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getExistingCallIdFromRequest", System.currentTimeMillis() - startTime, resultString);
        return retVal;
    }

    /**
     * Boolean wrappers pass the raw result to logFunctionReturn, so true or false appears in the
     * log. String results show only their length.
     */
    public boolean isWbxMeetingInfoToggleEnabled()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWbxMeetingInfoToggleEnabled", new String[0], new Object[0]);
        retVal = isWbxMeetingInfoToggleEnabledNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWbxMeetingInfoToggleEnabled", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * The first of several single-string classifiers down to isWebexMeetingProtocol. Each asks
     * native code separately, so testing one input against all of them costs one guarded, logged
     * native call apiece.
     */
    public boolean isWebexMeetingLink(String a_strTarget)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexMeetingLink", new String[0], new Object[0]);
        retVal = isWebexMeetingLinkNative(a_strTarget);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexMeetingLink", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Same shape as isWebexMeetingLink: one target string in, the native boolean out unchanged.
     */
    public boolean isWebexSipAddress(String a_strTarget)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexSipAddress", new String[0], new Object[0]);
        retVal = isWebexSipAddressNative(a_strTarget);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexSipAddress", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Same shape as the other classifiers. The Java side does no parsing of the target, so
     * formatting rules live entirely in native code.
     */
    public boolean isWebexMeetingNumber(String a_strTarget)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexMeetingNumber", new String[0], new Object[0]);
        retVal = isWebexMeetingNumberNative(a_strTarget);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexMeetingNumber", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Same pattern again: the target string goes to native code and the boolean result is logged
     * as-is.
     */
    public boolean isWebexMeetingCall(String a_strTarget)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexMeetingCall", new String[0], new Object[0]);
        retVal = isWebexMeetingCallNative(a_strTarget);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexMeetingCall", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Takes a type string where the neighbouring classifiers take a target string. The value is
     * still passed straight through.
     */
    public boolean isWebexMeetingSpace(String a_strType)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexMeetingSpace", new String[0], new Object[0]);
        retVal = isWebexMeetingSpaceNative(a_strType);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexMeetingSpace", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Another single-target classifier whose boolean result appears in the log.
     */
    public boolean isWebexSipProtocol(String a_strTarget)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexSipProtocol", new String[0], new Object[0]);
        retVal = isWebexSipProtocolNative(a_strTarget);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexSipProtocol", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Last of the single-target classifiers, following the same guard-log-call-log sequence.
     */
    public boolean isWebexMeetingProtocol(String a_strTarget)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexMeetingProtocol", new String[0], new Object[0]);
        retVal = isWebexMeetingProtocolNative(a_strTarget);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexMeetingProtocol", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Takes a link and a type, passed to native code in that order. Both strings are left out of
     * the log like every other argument.
     */
    public boolean isWebexMeetingID(String a_strLink, String a_strType)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexMeetingID", new String[0], new Object[0]);
        retVal = isWebexMeetingIDNative(a_strLink, a_strType);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexMeetingID", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Builds nothing in Java: host and meeting id go to native code as-is, and the native string
     * is returned unchanged with only its length logged.
     */
    public String getWebexMeetingLink(String a_strHost, String a_strMeetingID)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getWebexMeetingLink", new String[0], new Object[0]);
        retVal = getWebexMeetingLinkNative(a_strHost, a_strMeetingID);
        String resultString = "returned string length: " + retVal.length();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getWebexMeetingLink", System.currentTimeMillis() - startTime, resultString);
        return retVal;
    }

    /**
     * Looks up text for an enum constant in native code. The log records the text's length, not
     * the text.
     */
    public String getCommonString(RequestCommonStringEnum a_eStringEnum)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getCommonString", new String[0], new Object[0]);
        retVal = getCommonStringNative(a_eStringEnum);
        String resultString = "returned string length: " + retVal.length();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getCommonString", System.currentTimeMillis() - startTime, resultString);
        return retVal;
    }

    /**
     * Takes the same failure enum as getErrorInfo but returns only a plain string. getErrorInfo
     * returns a structured object instead.
     */
    public String getErrorString(RequestJoinMeetingFailureEnum a_eFailureEnum)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getErrorString", new String[0], new Object[0]);
        retVal = getErrorStringNative(a_eFailureEnum);
        String resultString = "returned string length: " + retVal.length();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getErrorString", System.currentTimeMillis() - startTime, resultString);
        return retVal;
    }

    /**
     * The returned object itself is handed to logFunctionReturn rather than a length summary, so
     * what is logged depends on how that logger renders a MeetingRequestErrorInfo.
     */
    public MeetingRequestErrorInfo getErrorInfo(RequestJoinMeetingFailureEnum a_eFailureEnum)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        MeetingRequestErrorInfo retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getErrorInfo", new String[0], new Object[0]);
        retVal = getErrorInfoNative(a_eFailureEnum);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getErrorInfo", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Host and handle strings go to native code in the order handle, host. The returned string is
     * logged by length only.
     */
    public String makeCallWithHandle(String a_strHandle, String a_strHost)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "makeCallWithHandle", new String[0], new Object[0]);
        retVal = makeCallWithHandleNative(a_strHandle, a_strHost);
        String resultString = "returned string length: " + retVal.length();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "makeCallWithHandle", System.currentTimeMillis() - startTime, resultString);
        return retVal;
    }

    /**
     * Takes no input; the native boolean is returned unchanged and logged.
     */
    public boolean isWebexAppProgressingWindowsEnabled()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexAppProgressingWindowsEnabled", new String[0], new Object[0]);
        retVal = isWebexAppProgressingWindowsEnabledNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexAppProgressingWindowsEnabled", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Returns the native boolean unchanged. The Java side attaches no meaning to true or false
     * beyond logging it.
     */
    public boolean cancelJoinMeeting()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "cancelJoinMeeting", new String[0], new Object[0]);
        retVal = cancelJoinMeetingNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "cancelJoinMeeting", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Like getErrorInfo, the whole returned object is passed to the return log rather than a
     * summary.
     */
    public ConnectingWindowData getConnectingWindowData()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        ConnectingWindowData retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getConnectingWindowData", new String[0], new Object[0]);
        retVal = getConnectingWindowDataNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getConnectingWindowData", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Sends a meeting id to native code and returns nothing. The id is not logged.
     */
    public void endConflictedMeeting(String a_strMeetingID)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "endConflictedMeeting", new String[0], new Object[0]);
        endConflictedMeetingNative(a_strMeetingID);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "endConflictedMeeting", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Takes no input and returns nothing; only the call and its duration are logged.
     */
    public void sendFeedBack()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "sendFeedBack", new String[0], new Object[0]);
        sendFeedBackNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "sendFeedBack", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Argument-free boolean query; the result appears in the return log entry.
     */
    public boolean isInUpdatingMCClient()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isInUpdatingMCClient", new String[0], new Object[0]);
        retVal = isInUpdatingMCClientNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isInUpdatingMCClient", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Returns whatever object native code produces. That object is passed to the return log as-is,
     * like the other structured results.
     */
    public JoinMeetingParam getCurrentJoinMeetingParam()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        JoinMeetingParam retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getCurrentJoinMeetingParam", new String[0], new Object[0]);
        retVal = getCurrentJoinMeetingParamNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getCurrentJoinMeetingParam", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * Takes the same request struct type as requestMeeting and getExistingCallIdFromRequest,
     * passing it through unchanged.
     */
    public void notifyMeetingConflictError(RequestJoinMeetingStruct a_eRequest)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "notifyMeetingConflictError", new String[0], new Object[0]);
        notifyMeetingConflictErrorNative(a_eRequest);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "notifyMeetingConflictError", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Both strings go to native code in the order call id, then meeting link. The boolean answer
     * is logged and returned.
     */
    public boolean checkMoveMeetingCapability(String a_strExistingCallID, String a_strExistingMeetingLink)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        boolean retVal;
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "checkMoveMeetingCapability", new String[0], new Object[0]);
        retVal = checkMoveMeetingCapabilityNative(a_strExistingCallID, a_strExistingMeetingLink);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "checkMoveMeetingCapability", System.currentTimeMillis() - startTime, retVal);
        return retVal;
    }

    /**
     * The decline and accept handlers below have identical Java shapes. They differ only in which
     * native method receives the current meeting id.
     */
    public void onJoinMeetingDisclaimerDeclineClicked(String a_strCurrentMeetingID)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onJoinMeetingDisclaimerDeclineClicked", new String[0], new Object[0]);
        onJoinMeetingDisclaimerDeclineClickedNative(a_strCurrentMeetingID);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onJoinMeetingDisclaimerDeclineClicked", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Counterpart of the decline handler above. The Java side does not remember which choice was
     * made.
     */
    public void onJoinMeetingDisclaimerAcceptClicked(String a_strCurrentMeetingID)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onJoinMeetingDisclaimerAcceptClicked", new String[0], new Object[0]);
        onJoinMeetingDisclaimerAcceptClickedNative(a_strCurrentMeetingID);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onJoinMeetingDisclaimerAcceptClicked", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * This and cancelThisMeetingForHighCpu both take no arguments. Each is a separate native entry
     * point, so calling both in turn is not prevented here.
     */
    public void runAnywayForHighCpu()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "runAnywayForHighCpu", new String[0], new Object[0]);
        runAnywayForHighCpuNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "runAnywayForHighCpu", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Argument-free like runAnywayForHighCpu. The guard still applies, so neither works after
     * destructor.
     */
    public void cancelThisMeetingForHighCpu()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "cancelThisMeetingForHighCpu", new String[0], new Object[0]);
        cancelThisMeetingForHighCpuNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "cancelThisMeetingForHighCpu", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * The audio-only flag is passed straight to native code and, like every argument, left out of
     * the log.
     */
    public void startMeetingInCall(boolean a_bIsAudioOnly)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "startMeetingInCall", new String[0], new Object[0]);
        startMeetingInCallNative(a_bIsAudioOnly);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "startMeetingInCall", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Returns nothing, whereas cancelJoinMeeting returns a boolean. The two call different native
     * methods.
     */
    public void cancelThisMeeting()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "cancelThisMeeting", new String[0], new Object[0]);
        cancelThisMeetingNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "cancelThisMeeting", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Passes an id string and a FeatureUsageType enum to native code in that order.
     */
    public void handleFeatureUsage(String a_strGTID, FeatureUsageType a_eFeatureUsageType)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "handleFeatureUsage", new String[0], new Object[0]);
        handleFeatureUsageNative(a_strGTID, a_eFeatureUsageType);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "handleFeatureUsage", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Three strings go to native code in order: id, call id, url. None are logged.
     */
    public void onInterstitialPageExistingForCall(String a_strID, String a_strCallID, String a_strUrl)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onInterstitialPageExistingForCall", new String[0], new Object[0]);
        onInterstitialPageExistingForCallNative(a_strID, a_strCallID, a_strUrl);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onInterstitialPageExistingForCall", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Reports a url to native code and returns nothing.
     */
    public void onInterstitialPageLoadError(String a_strUrl)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onInterstitialPageLoadError", new String[0], new Object[0]);
        onInterstitialPageLoadErrorNative(a_strUrl);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onInterstitialPageLoadError", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * The url and the from-call flag are forwarded unchanged. The Java side launches nothing
     * itself; any browser action happens beyond this call.
     */
    public void launchBrowserToCrossJoinConvergeMeeting(String a_strUrl, boolean a_bFromCall)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "launchBrowserToCrossJoinConvergeMeeting", new String[0], new Object[0]);
        launchBrowserToCrossJoinConvergeMeetingNative(a_strUrl, a_bFromCall);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "launchBrowserToCrossJoinConvergeMeeting", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Takes no arguments. The m_handle guard means it cannot run once destructor has cleared the
     * handle.
     */
    public void sendDestructedMetricDuringPreJoin()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "sendDestructedMetricDuringPreJoin", new String[0], new Object[0]);
        sendDestructedMetricDuringPreJoinNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "sendDestructedMetricDuringPreJoin", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Forwards an enum constant identifying the clicked button. Like every wrapper here, it throws
     * IllegalStateException before logging if the handle is zero.
     */
    public void handleActionButtonClicked(RequestActionButton a_eButton)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "handleActionButtonClicked", new String[0], new Object[0]);
        handleActionButtonClickedNative(a_eButton);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "handleActionButtonClicked", System.currentTimeMillis() - startTime, "void");
    }
    /**
     * The JVM binds each native method to a loaded library when it is first called, and an unbound
     * one throws UnsatisfiedLinkError. registerNative, unregisterNative and destructorNative are
     * private but not final. The rest are private final, which adds nothing in behaviour, since
     * private methods cannot be overridden anyway.
     */
    private native void registerNative(IRequestJoinMeetingViewModelCallback callback);
    private native void unregisterNative();
    private final native void commitStartWebexMeetingMetricsNative(String a_strStartingTab);
    private final native void requestMeetingNative(RequestJoinMeetingStruct a_eParam);
    private final native void continueRequestNative(MeetingInfoInputParam a_eMeetingInfoInputParam);
    private final native void onProtocolUriProcessedNative(String a_strUri);
    private final native void onMobileRedundantMeetingJoinIgnoredNative(String a_strExistingMeetingKey, String a_strExistingCallId);
    private final native String getExistingCallIdFromRequestNative(RequestJoinMeetingStruct a_eRequest);
    private final native boolean isWbxMeetingInfoToggleEnabledNative();
    private final native boolean isWebexMeetingLinkNative(String a_strTarget);
    private final native boolean isWebexSipAddressNative(String a_strTarget);
    private final native boolean isWebexMeetingNumberNative(String a_strTarget);
    private final native boolean isWebexMeetingCallNative(String a_strTarget);
    private final native boolean isWebexMeetingSpaceNative(String a_strType);
    private final native boolean isWebexSipProtocolNative(String a_strTarget);
    private final native boolean isWebexMeetingProtocolNative(String a_strTarget);
    private final native boolean isWebexMeetingIDNative(String a_strLink, String a_strType);
    private final native String getWebexMeetingLinkNative(String a_strHost, String a_strMeetingID);
    private final native String getCommonStringNative(RequestCommonStringEnum a_eStringEnum);
    private final native String getErrorStringNative(RequestJoinMeetingFailureEnum a_eFailureEnum);
    private final native MeetingRequestErrorInfo getErrorInfoNative(RequestJoinMeetingFailureEnum a_eFailureEnum);
    private final native String makeCallWithHandleNative(String a_strHandle, String a_strHost);
    private final native boolean isWebexAppProgressingWindowsEnabledNative();
    private final native boolean cancelJoinMeetingNative();
    private final native ConnectingWindowData getConnectingWindowDataNative();
    private final native void endConflictedMeetingNative(String a_strMeetingID);
    private final native void sendFeedBackNative();
    private final native boolean isInUpdatingMCClientNative();
    private final native JoinMeetingParam getCurrentJoinMeetingParamNative();
    private final native void notifyMeetingConflictErrorNative(RequestJoinMeetingStruct a_eRequest);
    private final native boolean checkMoveMeetingCapabilityNative(String a_strExistingCallID, String a_strExistingMeetingLink);
    private final native void onJoinMeetingDisclaimerDeclineClickedNative(String a_strCurrentMeetingID);
    private final native void onJoinMeetingDisclaimerAcceptClickedNative(String a_strCurrentMeetingID);
    private final native void runAnywayForHighCpuNative();
    private final native void cancelThisMeetingForHighCpuNative();
    private final native void startMeetingInCallNative(boolean a_bIsAudioOnly);
    private final native void cancelThisMeetingNative();
    private final native void handleFeatureUsageNative(String a_strGTID, FeatureUsageType a_eFeatureUsageType);
    private final native void onInterstitialPageExistingForCallNative(String a_strID, String a_strCallID, String a_strUrl);
    private final native void onInterstitialPageLoadErrorNative(String a_strUrl);
    private final native void launchBrowserToCrossJoinConvergeMeetingNative(String a_strUrl, boolean a_bFromCall);
    private final native void sendDestructedMetricDuringPreJoinNative();
    private final native void handleActionButtonClickedNative(RequestActionButton a_eButton);
    /**
     * Called only from destructor, and only while m_handle is nonzero.
     */
    private native void destructorNative();
}
