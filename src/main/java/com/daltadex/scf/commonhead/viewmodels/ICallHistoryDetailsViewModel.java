/*
 * Wraps a native call-history details view model. Each public method checks that the native handle
 * is nonzero, logs the call through LogHelper, forwards its arguments unchanged to one private
 * native method, and logs the elapsed milliseconds with the result. Results take three shapes: a
 * details object logged whole, booleans logged as values, and strings logged only by length.
 * Callback registration, the data calls, then unregister with destructor form the lifecycle, with
 * finalize as a fallback release. Every data method shares the handle and throws
 * IllegalStateException once destructor has zeroed it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallHistoryConfig;
import com.daltadex.scf.commonhead.models.CallHistoryDetails;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;

public class ICallHistoryDetailsViewModel extends UcfViewModelBase {
    /**
     * Read as live while nonzero; destructor is the one place that resets it, and no method in
     * this class sets it to a nonzero value.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Finalization fallback: an instance dropped without an explicit destructor call still
     * releases its native side and is removed from the registry.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The zero test plus the reset make destructorNative run once per handle. For example, an
     * explicit destroy followed by finalize releases once but calls removeViewModel twice.
     */
    final public void destructor ( ) {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Goes straight to registerNative, without the handle check the data methods make.
     */
    public void register ( final ICallHistoryDetailsViewModelCallback callback ) {
        registerNative(callback);
    }

    /**
     * Also ungated, so it reaches unregisterNative before register or after destructor alike.
     */
    public void unregister ( ) {
        unregisterNative();
    }

    /**
     * Detaches through unregisterNative first, then releases the handle; ucfSignOut repeats these
     * steps in the same order.
     */
    public void unregisterAndDestructor ( ) {
        unregister();
        destructor();
    }

    public void ucfSignOut ( ) {
        unregister();
        destructor();
    }

    /**
     * The record and the config both go to initializeNative unchanged; neither is logged, because
     * the name and value arrays are empty.
     */
    public void initialize ( final CallHistoryRecord callRecord, final CallHistoryConfig config ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(callRecord, config);
        // Void methods log the literal string void as their result, with the duration in
        // wall-clock milliseconds.
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");

    }

    /**
     * Returns whatever getDetailsNative produces and hands that object whole, not a summary, to
     * the logger.
     */
    public CallHistoryDetails getDetails ( ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "getDetails", new String[] { }, new Object[] {  });
        CallHistoryDetails logValue = getDetailsNative();
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "getDetails", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String getContactDisplayName ( final String sipUri ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "getContactDisplayName", new String[] { }, new Object[] {  });
        String logValue = getContactDisplayNameNative(sipUri);
        // Only the length is logged, so the display name never reaches the log; a null result
        // would raise NullPointerException on this line.
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "getContactDisplayName", System.currentTimeMillis() - startTime, "returned string length: " + logValue.length());

        return logValue;
    }

    /**
     * The video flag is forwarded as is. The returned string is logged by length only, so a
     * 36-character result logs "returned string length: 36".
     */
    public String call ( final boolean isVideocall ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "call", new String[] { }, new Object[] {  });
        String logValue = callNative(isVideocall);
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "call", System.currentTimeMillis() - startTime, "returned string length: " + logValue.length());

        return logValue;
    }

    /**
     * Takes no arguments and, like call, returns the native string unchanged after logging its
     * length.
     */
    public String chat ( ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "chat", new String[] { }, new Object[] {  });
        String logValue = chatNative();
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "chat", System.currentTimeMillis() - startTime, "returned string length: " + logValue.length());

        return logValue;
    }

    /**
     * Returns nothing; the details object is forwarded unchanged, and its contents are not logged.
     */
    public void resolveBySipUrlOrPhoneNumber ( final CallHistoryDetails data ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "resolveBySipUrlOrPhoneNumber", new String[] { }, new Object[] {  });
        resolveBySipUrlOrPhoneNumberNative(data);
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "resolveBySipUrlOrPhoneNumber", System.currentTimeMillis() - startTime, "void");

    }

    /**
     * Same shape as resolveBySipUrlOrPhoneNumber, with its own native entry point taking the same
     * details type.
     */
    public void resolveContactsByCallbackSipOrNumber ( final CallHistoryDetails data ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "resolveContactsByCallbackSipOrNumber", new String[] { }, new Object[] {  });
        resolveContactsByCallbackSipOrNumberNative(data);
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "resolveContactsByCallbackSipOrNumber", System.currentTimeMillis() - startTime, "void");

    }

    /**
     * Also forwards a details object to its own native method and returns nothing.
     */
    public void resolveAssistantContactId ( final CallHistoryDetails data ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "resolveAssistantContactId", new String[] { }, new Object[] {  });
        resolveAssistantContactIdNative(data);
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "resolveAssistantContactId", System.currentTimeMillis() - startTime, "void");

    }

    /**
     * Boolean results are logged as their value, so the log shows true or false alongside the
     * elapsed time.
     */
    public boolean shouldShowMessageButton ( final CallHistoryDetails data ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "shouldShowMessageButton", new String[] { }, new Object[] {  });
        boolean logValue = shouldShowMessageButtonNative(data);
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "shouldShowMessageButton", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    /**
     * Takes the same details argument as shouldShowMessageButton but asks a separate native
     * method, so the two answers are obtained independently here.
     */
    public boolean shouldEnableMessageButton ( final CallHistoryDetails data ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "shouldEnableMessageButton", new String[] { }, new Object[] {  });
        boolean logValue = shouldEnableMessageButtonNative(data);
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "shouldEnableMessageButton", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    /**
     * Both ints are forwarded as given, with no range check on this side, and neither is logged.
     */
    public void sendCallHistoryDetailsTelemetry ( final int eventSource, final int action ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "sendCallHistoryDetailsTelemetry", new String[] { }, new Object[] {  });
        sendCallHistoryDetailsTelemetryNative(eventSource, action);
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "sendCallHistoryDetailsTelemetry", System.currentTimeMillis() - startTime, "void");

    }

    /**
     * The phone number is not logged; only the boolean answer is.
     */
    public boolean isSmsContact ( final String phoneNumber ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "isSmsContact", new String[] { }, new Object[] {  });
        boolean logValue = isSmsContactNative(phoneNumber);
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "isSmsContact", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String createSmsChat ( final String phoneNumber, final String displayName ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "createSmsChat", new String[] { }, new Object[] {  });
        String logValue = createSmsChatNative(phoneNumber, displayName);
        // Only the length of the returned string is logged; the phone number and display name stay
        // out of the log.
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "createSmsChat", System.currentTimeMillis() - startTime, "returned string length: " + logValue.length());

        return logValue;
    }

    /**
     * Returns void and adds nothing beyond the handle check, so no validation outcome comes back
     * through this method's return.
     */
    public void validateSmsPhoneNumber ( final String phoneNumber, final String countryCode ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "validateSmsPhoneNumber", new String[] { }, new Object[] {  });
        validateSmsPhoneNumberNative(phoneNumber, countryCode);
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "validateSmsPhoneNumber", System.currentTimeMillis() - startTime, "void");

    }

    /**
     * Returns void, so no chat value comes back from this call itself; both strings are forwarded
     * unchanged.
     */
    public void getOrCreateSmsChat ( final String phoneNumber, final String countryCode ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "getOrCreateSmsChat", new String[] { }, new Object[] {  });
        getOrCreateSmsChatNative(phoneNumber, countryCode);
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "getOrCreateSmsChat", System.currentTimeMillis() - startTime, "void");

    }

    /**
     * Takes no argument; the answer comes from shouldShowBlockIndicationNative alone and is logged
     * as a boolean.
     */
    public boolean shouldShowBlockIndication ( ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "shouldShowBlockIndication", new String[] { }, new Object[] {  });
        boolean logValue = shouldShowBlockIndicationNative();
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "shouldShowBlockIndication", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    /**
     * Like shouldShowBlockIndication, a no-argument boolean query behind the same handle check.
     */
    public boolean isPhoneServiceRegistered ( ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "isPhoneServiceRegistered", new String[] { }, new Object[] {  });
        boolean logValue = isPhoneServiceRegisteredNative();
        LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "isPhoneServiceRegistered", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    /**
     * Each public method above forwards to exactly one of these private natives, so none of them
     * is reached without its wrapper's handle check and logging.
     */
    private final native String callNative ( final boolean isVideocall );

    private final native String chatNative ( );

    private final native String createSmsChatNative ( final String phoneNumber, final String displayName );

    private final native String getContactDisplayNameNative ( final String sipUri );

    private final native CallHistoryDetails getDetailsNative ( );

    private final native void getOrCreateSmsChatNative ( final String phoneNumber, final String countryCode );

    private final native void initializeNative ( final CallHistoryRecord callRecord, final CallHistoryConfig config );

    private final native boolean isPhoneServiceRegisteredNative ( );

    private final native boolean isSmsContactNative ( final String phoneNumber );

    private final native void resolveAssistantContactIdNative ( final CallHistoryDetails data );

    private final native void resolveBySipUrlOrPhoneNumberNative ( final CallHistoryDetails data );

    private final native void resolveContactsByCallbackSipOrNumberNative ( final CallHistoryDetails data );

    private final native void sendCallHistoryDetailsTelemetryNative ( final int eventSource, final int action );

    private final native boolean shouldEnableMessageButtonNative ( final CallHistoryDetails data );

    private final native boolean shouldShowBlockIndicationNative ( );

    private final native boolean shouldShowMessageButtonNative ( final CallHistoryDetails data );

    private final native void validateSmsPhoneNumberNative ( final String phoneNumber, final String countryCode );

    /**
     * Unlike the data natives, the lifecycle natives are not declared final; being private, they
     * cannot be overridden either way.
     */
    private native void destructorNative ( );

    private native void registerNative ( final ICallHistoryDetailsViewModelCallback callback );

    private native void unregisterNative ( );

}
