/*
 * Wraps a native contact card viewmodel in a Java object whose m_handle field shows whether the
 * native side still exists. Each public operation checks that handle and throws
 * IllegalStateException once it is zero. It then logs the call through LogHelper, forwards to one
 * private native method, and logs the elapsed milliseconds with a loggable form of the result.
 * Callbacks are attached with register and detached with unregister. destructor,
 * unregisterAndDestructor, ucfSignOut and finalize all end in the same teardown, which clears the
 * handle and removes the object from UcfViewModels.INSTANCE.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ContactCardConfig;
import com.daltadex.scf.commonhead.models.ContactCardModel;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.PhoneNumberType;

/**
 * An instance is usable only while m_handle is nonzero. After the first teardown, every method
 * from initialize onward fails fast, while register, unregister and destructor can still be
 * called.
 */
public class IContactCardViewModel extends UcfViewModelBase {

    /**
     * Nonzero while the native viewmodel exists. destructor resets it to 0, and every guarded
     * method treats 0 as destroyed. This class only reads and clears it.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        // Runs destructor when the object is collected, so a viewmodel that was never torn down
        // explicitly still reaches destructorNative. If destructor already ran, the zero handle
        // skips the native call and only removeViewModel repeats.
        destructor();
    }


    /**
     * Destructs the native viewmodel object
     */
    public final void destructor() {
        // The guard makes destructorNative run at most once per handle. A second destructor call,
        // for example from finalize after unregisterAndDestructor, finds 0 and skips it.
        if (m_handle != 0) {
            destructorNative();
            // Clearing the handle is what turns every later guarded call into an
            // IllegalStateException.
            m_handle = 0;
        }

        // Runs on every call, even when the handle was already 0, so removal from the registry
        // does not depend on the native object still existing.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }


    /**
     * Registers a callback with the viewmodel.
     * @param callback - the callback to register
     */
    public void register(IContactCardViewModelCallback callback) {
        // Unlike the operations below, register and unregister do not check m_handle, so they
        // reach native code even after destructor has cleared it.
        registerNative(callback);
    }


    /**
     * Unregisters the callback with this viewmodel.
     */
    public void unregister() {
        unregisterNative();
    }


    /**
     * Unregisters the callback with this viewmodel and destroys the viewmodel.
     */
    public void unregisterAndDestructor() {
        // Unregistering first releases the callback while m_handle still holds its live value;
        // destructor then clears it.
        unregister();
        destructor();
    }


    /**
     * This function is called on SignOut
     */
    @Override
    public void ucfSignOut() {
        // Sign-out performs the same teardown as unregisterAndDestructor, so any guarded method
        // called on this instance afterwards throws.
        unregister();
        destructor();
    }


    public void initialize(String peerJid) {
        // Every guarded method opens with this check, so a destroyed instance fails here before
        // any logging or native call happens.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        // Timing uses wall-clock milliseconds: a start of 1000 and an end of 1012 logs 12. The
        // call is logged with empty name and value arrays, so arguments such as peerJid never
        // appear in the log.
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "initialize", new String[] {}, new Object[] {});        initialize1Native(peerJid);
        // If the native call throws, this line and the return log are skipped, since nothing wraps
        // the call in try/finally.
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "initialize", elapsedTime, "void");
    }


    /**
     * Same as the one-argument overload but also forwards the ContactCardConfig, to
     * initialize2Native. Both overloads log under the single name initialize, so the log does not
     * show which one ran.
     */
    public void initialize(String peerJid, ContactCardConfig contactCardConfig) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "initialize", new String[] {}, new Object[] {});        initialize2Native(peerJid, contactCardConfig);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "initialize", elapsedTime, "void");
    }


    /**
     * Returns whatever ContactCardModel the native side produces and passes that object itself to
     * logFunctionReturn rather than a summary.
     */
    public ContactCardModel getContactCardDetails() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "getContactCardDetails", new String[] {}, new Object[] {});        ContactCardModel returnValue = getContactCardDetailsNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "getContactCardDetails", elapsedTime, returnValue);
        return returnValue;
    }


    public void email() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "email", new String[] {}, new Object[] {});        emailNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "email", elapsedTime, "void");
    }


    public String startConversation() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "startConversation", new String[] {}, new Object[] {});        String returnValue = startConversationNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        // String results are logged by length only: a 36-character result logs "returned string
        // length: 36", so the text itself never reaches the log.
        String logString = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("IContactCardViewModel", "startConversation", elapsedTime, logString);
        return returnValue;
    }


    /**
     * Takes the same parameters as callContact but returns a String instead of a JoinCallInfo.
     * Both forward numberType and serviceIntent unchanged.
     */
    public String call(PhoneNumberType numberType, String serviceIntent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "call", new String[] {}, new Object[] {});        String returnValue = callNative(numberType, serviceIntent);
        long elapsedTime = System.currentTimeMillis() - startTime;
        String logString = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("IContactCardViewModel", "call", elapsedTime, logString);
        return returnValue;
    }


    public JoinCallInfo callContact(PhoneNumberType numberType, String serviceIntent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "callContact", new String[] {}, new Object[] {});        JoinCallInfo returnValue = callContactNative(numberType, serviceIntent);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "callContact", elapsedTime, returnValue);
        return returnValue;
    }


    /**
     * All five arguments go to callNumberNative in the same order, yet the call log still records
     * none of them.
     */
    public JoinCallInfo callNumber(String number, PhoneNumberType type, String serviceIntent, boolean audioOnly, boolean request) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "callNumber", new String[] {}, new Object[] {});        JoinCallInfo returnValue = callNumberNative(number, type, serviceIntent, audioOnly, request);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "callNumber", elapsedTime, returnValue);
        return returnValue;
    }


    /**
     * Returns nothing to the caller; errorText and outcome go straight to the native side.
     */
    public void sendCallNumberCrossLaunchTelemetry(String errorText, boolean outcome) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "sendCallNumberCrossLaunchTelemetry", new String[] {}, new Object[] {});        sendCallNumberCrossLaunchTelemetryNative(errorText, outcome);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "sendCallNumberCrossLaunchTelemetry", elapsedTime, "void");
    }


    public String joinPersonalMeetingRoom() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "joinPersonalMeetingRoom", new String[] {}, new Object[] {});        String returnValue = joinPersonalMeetingRoomNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        String logString = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("IContactCardViewModel", "joinPersonalMeetingRoom", elapsedTime, logString);
        return returnValue;
    }


    public void removeFromContactList() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "removeFromContactList", new String[] {}, new Object[] {});        removeFromContactListNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "removeFromContactList", elapsedTime, "void");
    }


    public boolean canCallThroughWebexTeams() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        // Boolean results are passed to logFunctionReturn as the value itself, so true or false
        // appears in the log.
        LogHelper.logFunctionCall("IContactCardViewModel", "canCallThroughWebexTeams", new String[] {}, new Object[] {});        boolean returnValue = canCallThroughWebexTeamsNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "canCallThroughWebexTeams", elapsedTime, returnValue);
        return returnValue;
    }


    public boolean isExtensionCallingEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "isExtensionCallingEnabled", new String[] {}, new Object[] {});        boolean returnValue = isExtensionCallingEnabledNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "isExtensionCallingEnabled", elapsedTime, returnValue);
        return returnValue;
    }


    public String getContactMetadata() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "getContactMetadata", new String[] {}, new Object[] {});        String returnValue = getContactMetadataNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        String logString = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("IContactCardViewModel", "getContactMetadata", elapsedTime, logString);
        return returnValue;
    }


    public boolean hasContactLeftCompany() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "hasContactLeftCompany", new String[] {}, new Object[] {});        boolean returnValue = hasContactLeftCompanyNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "hasContactLeftCompany", elapsedTime, returnValue);
        return returnValue;
    }


    public void sendNativeDialerTelemetry(boolean outcome) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "sendNativeDialerTelemetry", new String[] {}, new Object[] {});        sendNativeDialerTelemetryNative(outcome);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "sendNativeDialerTelemetry", elapsedTime, "void");
    }


    public boolean isSmsContact() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "isSmsContact", new String[] {}, new Object[] {});        boolean returnValue = isSmsContactNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "isSmsContact", elapsedTime, returnValue);
        return returnValue;
    }


    /**
     * Returns a String directly, unlike getOrCreateSmsChat below, which takes the same two
     * arguments and returns void.
     */
    public String createSmsChat(String phoneNumber, String origin) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "createSmsChat", new String[] {}, new Object[] {});        String returnValue = createSmsChatNative(phoneNumber, origin);
        long elapsedTime = System.currentTimeMillis() - startTime;
        String logString = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("IContactCardViewModel", "createSmsChat", elapsedTime, logString);
        return returnValue;
    }


    /**
     * Returns void, so the caller gets no result from this call itself. The callback interface
     * declares onSmsPhoneNumberValid with the same phoneNumber and origin parameters.
     */
    public void validateSmsPhoneNumber(String phoneNumber, String origin) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "validateSmsPhoneNumber", new String[] {}, new Object[] {});        validateSmsPhoneNumberNative(phoneNumber, origin);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "validateSmsPhoneNumber", elapsedTime, "void");
    }


    /**
     * Also void. In the callback interface, onGetOrCreateSmsChatResult carries a success flag, a
     * RenderedEntity and a MessageAlert.
     */
    public void getOrCreateSmsChat(String phoneNumber, String origin) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IContactCardViewModel is destroyed");
        }


        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactCardViewModel", "getOrCreateSmsChat", new String[] {}, new Object[] {});        getOrCreateSmsChatNative(phoneNumber, origin);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("IContactCardViewModel", "getOrCreateSmsChat", elapsedTime, "void");
    }


    /**
     * These three are not declared final and are reached without the handle check.
     */
    private native void registerNative(IContactCardViewModelCallback callback);
    private native void unregisterNative();
    private native void destructorNative();


    /**
     * Each guarded public method forwards to exactly one of these, with its arguments in the same
     * order. The two initialize overloads map to the 1 and 2 variants.
     */
    private final native void initialize1Native(String peerJid);
    private final native void initialize2Native(String peerJid, ContactCardConfig contactCardConfig);
    private final native ContactCardModel getContactCardDetailsNative();
    private final native void emailNative();
    private final native String startConversationNative();
    private final native String callNative(PhoneNumberType numberType, String serviceIntent);
    private final native JoinCallInfo callContactNative(PhoneNumberType numberType, String serviceIntent);
    private final native JoinCallInfo callNumberNative(String number, PhoneNumberType type, String serviceIntent, boolean audioOnly, boolean request);
    private final native void sendCallNumberCrossLaunchTelemetryNative(String errorText, boolean outcome);
    private final native String joinPersonalMeetingRoomNative();
    private final native void removeFromContactListNative();
    private final native boolean canCallThroughWebexTeamsNative();
    private final native boolean isExtensionCallingEnabledNative();
    private final native String getContactMetadataNative();
    private final native boolean hasContactLeftCompanyNative();
    private final native void sendNativeDialerTelemetryNative(boolean outcome);
    private final native boolean isSmsContactNative();
    private final native String createSmsChatNative(String phoneNumber, String origin);
    private final native void validateSmsPhoneNumberNative(String phoneNumber, String origin);
    private final native void getOrCreateSmsChatNative(String phoneNumber, String origin);
} // class
