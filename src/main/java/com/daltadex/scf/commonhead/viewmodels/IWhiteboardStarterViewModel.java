/*
 * Wraps a native view-model peer that starts, opens and annotates whiteboards, and forwards each
 * public operation to a private native method. A nonzero m_handle marks a live peer. Nearly every
 * wrapper first checks it and throws IllegalStateException once it is zero, then logs the call,
 * invokes the native method, and logs the elapsed milliseconds together with the result. register
 * and unregister attach and detach a callback without that check or logging. Teardown runs through
 * destructor, reached from ucfSignOut, unregisterAndDestructor or finalize; it releases the native
 * side at most once and removes the instance from the shared UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.WhiteboardActionConfirmation;
import com.daltadex.scf.commonhead.models.WhiteboardActionInfo;
import com.daltadex.scf.commonhead.models.WhiteboardActionType;
import com.daltadex.scf.commonhead.models.WhiteboardConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult;

import java.util.UUID;

/**
 * As a UcfViewModelBase it overrides ucfSignOut and is the object handed to
 * UcfViewModels.INSTANCE.removeViewModel. Beyond the handle bookkeeping and logging, all of its
 * work is done by the native methods declared at the bottom.
 */
public class IWhiteboardStarterViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Handle of the native peer; zero is the destroyed state that the wrappers test. No method
     * here assigns a nonzero value. destructor is the only Java code that writes it, and it only
     * sets it back to zero.
     */
    protected long m_handle;

    /**
     * Hands both UUIDs unchanged to the native side. As in every other wrapper, the argument
     * values never reach the log, because the name and value arrays passed to logFunctionCall are
     * empty.
     */
    public void initialize(UUID uuid, UUID uuid2) {
        // This guard comes first, so a destroyed instance fails fast with IllegalStateException
        // and neither logs nor touches native code.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        // The start time is taken before the call is logged, so the reported duration covers the
        // logging and the native call. For example, a start at 5000 ms and a return at 5012 ms
        // logs 12.
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "initialize", new String[0], new Object[0]);
        initializeNative(uuid, uuid2);
        // Methods without a return value pass the literal "void" as the result, so every return
        // entry has the same shape.
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "initialize", System.currentTimeMillis() - millis, "void");
    }

    /**
     * Unregisters first, while m_handle is still nonzero, and only then destroys the native peer.
     * Swapping the two would call unregisterNative after destructorNative has already released the
     * peer.
     */
    @Override // com.daltadex.scf.UcfViewModelBase
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * The garbage collector may run this on an object that ucfSignOut or destructor has already
     * torn down. In that case m_handle is already zero, so only the registry removal is repeated.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Final and safe to call repeatedly: the native release is guarded by the handle, and the
     * handle is cleared right after it.
     */
    public final void destructor() {
        if (m_handle != 0) {
            // The native peer is released before the handle is zeroed. Any wrapper that runs
            // afterwards then throws instead of reaching a released peer.
            destructorNative();
            m_handle = 0L;
        }
        // This sits outside the if, so it runs on every call, including repeat calls after the
        // handle is already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Returns the configuration object exactly as the native side produced it; the same object is
     * also passed to the return log.
     */
    public WhiteboardConfiguration getWhiteboardConfiguration() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "getWhiteboardConfiguration", new String[0], new Object[0]);
        WhiteboardConfiguration whiteboardConfigurationNative = getWhiteboardConfigurationNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "getWhiteboardConfiguration", System.currentTimeMillis() - millis, whiteboardConfigurationNative);
        return whiteboardConfigurationNative;
    }

    /**
     * Runs the same unregister-then-destroy sequence as ucfSignOut, for callers that are not going
     * through the sign-out path.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Unlike the other wrappers, this skips the m_handle check and the logging, and passes the
     * callback straight to native code.
     */
    public void register(IWhiteboardStarterCallback iWhiteboardStarterCallback) {
        registerNative(iWhiteboardStarterCallback);
    }

    /**
     * Also unchecked and unlogged. ucfSignOut and unregisterAndDestructor call it while the handle
     * is still live.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Takes no arguments and returns nothing. Whatever the native call produces is not passed back
     * through this method.
     */
    public void fetchWebViewUrl() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "fetchWebViewUrl", new String[0], new Object[0]);
        fetchWebViewUrlNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "fetchWebViewUrl", System.currentTimeMillis() - millis, "void");
    }

    /**
     * The one-argument overload goes to createAnnotationFromLocalShareFrame1Native. Both overloads
     * log under the same method name, so the log does not show which one ran.
     */
    public boolean createAnnotationFromLocalShareFrame(UUID uuid) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "createAnnotationFromLocalShareFrame", new String[0], new Object[0]);
        boolean createAnnotationFromLocalShareFrame1Native = createAnnotationFromLocalShareFrame1Native(uuid);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "createAnnotationFromLocalShareFrame", System.currentTimeMillis() - millis, createAnnotationFromLocalShareFrame1Native);
        return createAnnotationFromLocalShareFrame1Native;
    }

    /**
     * The overload that also takes an Image goes to the separate native method
     * createAnnotationFromLocalShareFrame2Native. Its boolean result is logged and then returned.
     */
    public boolean createAnnotationFromLocalShareFrame(UUID uuid, Image image) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "createAnnotationFromLocalShareFrame", new String[0], new Object[0]);
        boolean createAnnotationFromLocalShareFrame2Native = createAnnotationFromLocalShareFrame2Native(uuid, image);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "createAnnotationFromLocalShareFrame", System.currentTimeMillis() - millis, createAnnotationFromLocalShareFrame2Native);
        return createAnnotationFromLocalShareFrame2Native;
    }

    /**
     * Remote counterpart of the local-frame method with one argument; only the UUID is forwarded,
     * to createAnnotationFromRemoteShareFrame1Native.
     */
    public boolean createAnnotationFromRemoteShareFrame(UUID uuid) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "createAnnotationFromRemoteShareFrame", new String[0], new Object[0]);
        boolean createAnnotationFromRemoteShareFrame1Native = createAnnotationFromRemoteShareFrame1Native(uuid);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "createAnnotationFromRemoteShareFrame", System.currentTimeMillis() - millis, createAnnotationFromRemoteShareFrame1Native);
        return createAnnotationFromRemoteShareFrame1Native;
    }

    /**
     * Forwards the UUID and the Image to createAnnotationFromRemoteShareFrame2Native. As with the
     * local pair, the log entry does not tell this overload apart from the other one.
     */
    public boolean createAnnotationFromRemoteShareFrame(UUID uuid, Image image) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "createAnnotationFromRemoteShareFrame", new String[0], new Object[0]);
        boolean createAnnotationFromRemoteShareFrame2Native = createAnnotationFromRemoteShareFrame2Native(uuid, image);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "createAnnotationFromRemoteShareFrame", System.currentTimeMillis() - millis, createAnnotationFromRemoteShareFrame2Native);
        return createAnnotationFromRemoteShareFrame2Native;
    }

    /**
     * Answers with a plain boolean. checkCreateWhiteboardCapability returns a
     * WhiteboardPrecheckResult from its own native method instead.
     */
    public boolean canCreateWhiteboardNow() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "canCreateWhiteboardNow", new String[0], new Object[0]);
        boolean canCreateWhiteboardNowNative = canCreateWhiteboardNowNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "canCreateWhiteboardNow", System.currentTimeMillis() - millis, canCreateWhiteboardNowNative);
        return canCreateWhiteboardNowNative;
    }

    /**
     * Only the length of the returned string is logged, not its content. For example, a
     * 36-character result logs "returned string length: 36".
     */
    public String getMeetingSharingWhiteboard() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "getMeetingSharingWhiteboard", new String[0], new Object[0]);
        String meetingSharingWhiteboardNative = getMeetingSharingWhiteboardNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "getMeetingSharingWhiteboard", System.currentTimeMillis() - millis, "returned string length: " + meetingSharingWhiteboardNative.length());
        return meetingSharingWhiteboardNative;
    }

    /**
     * Takes no arguments and returns nothing; it only reaches closeWhiteboardPickWindowNative
     * after the handle check.
     */
    public void closeWhiteboardPickWindow() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "closeWhiteboardPickWindow", new String[0], new Object[0]);
        closeWhiteboardPickWindowNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "closeWhiteboardPickWindow", System.currentTimeMillis() - millis, "void");
    }

    /**
     * The UUID is the only input, and nothing is returned. getCreatingWhiteboardSessionId is a
     * separate native query that returns a UUID.
     */
    public void createPlainWhiteboard(UUID uuid) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "createPlainWhiteboard", new String[0], new Object[0]);
        createPlainWhiteboardNative(uuid);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "createPlainWhiteboard", System.currentTimeMillis() - millis, "void");
    }

    /**
     * Returns the UUID produced by the native side and also hands that same object to the return
     * log.
     */
    public UUID getCreatingWhiteboardSessionId() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "getCreatingWhiteboardSessionId", new String[0], new Object[0]);
        UUID creatingWhiteboardSessionIdNative = getCreatingWhiteboardSessionIdNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "getCreatingWhiteboardSessionId", System.currentTimeMillis() - millis, creatingWhiteboardSessionIdNative);
        return creatingWhiteboardSessionIdNative;
    }

    /**
     * This and the three open methods below share the same (UUID, String) signature, but each goes
     * to its own native method. Calling the wrong one silently takes a different native path.
     */
    public void openExistingWhiteboard(UUID uuid, String str) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "openExistingWhiteboard", new String[0], new Object[0]);
        openExistingWhiteboardNative(uuid, str);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "openExistingWhiteboard", System.currentTimeMillis() - millis, "void");
    }

    /**
     * Forwards to openSharingWhiteboardNative. getMeetingSharingWhiteboard is a separate native
     * query that returns a string.
     */
    public void openSharingWhiteboard(UUID uuid, String str) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "openSharingWhiteboard", new String[0], new Object[0]);
        openSharingWhiteboardNative(uuid, str);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "openSharingWhiteboard", System.currentTimeMillis() - millis, "void");
    }

    /**
     * Goes to openWhiteboardForEditNative; openWhiteboardForView below has the same inputs but
     * calls a different native method.
     */
    public void openWhiteboardForEdit(UUID uuid, String str) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "openWhiteboardForEdit", new String[0], new Object[0]);
        openWhiteboardForEditNative(uuid, str);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "openWhiteboardForEdit", System.currentTimeMillis() - millis, "void");
    }

    /**
     * Passes the UUID and the string unchanged to openWhiteboardForViewNative and returns nothing.
     */
    public void openWhiteboardForView(UUID uuid, String str) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "openWhiteboardForView", new String[0], new Object[0]);
        openWhiteboardForViewNative(uuid, str);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "openWhiteboardForView", System.currentTimeMillis() - millis, "void");
    }

    /**
     * Converts a string argument into a UUID through native code; the UUID is logged and returned
     * as received.
     */
    public UUID getSessionIdForChannelUrl(String str) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "getSessionIdForChannelUrl", new String[0], new Object[0]);
        UUID sessionIdForChannelUrlNative = getSessionIdForChannelUrlNative(str);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "getSessionIdForChannelUrl", System.currentTimeMillis() - millis, sessionIdForChannelUrlNative);
        return sessionIdForChannelUrlNative;
    }

    /**
     * Takes a single string and returns the native boolean answer unchanged.
     */
    public boolean hasReadWriteSession(String str) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "hasReadWriteSession", new String[0], new Object[0]);
        boolean hasReadWriteSessionNative = hasReadWriteSessionNative(str);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "hasReadWriteSession", System.currentTimeMillis() - millis, hasReadWriteSessionNative);
        return hasReadWriteSessionNative;
    }

    /**
     * Despite the getter-style name, the return type is void. The native call gets the string, and
     * this method passes nothing back to its caller.
     */
    public void getChannelType(String str) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "getChannelType", new String[0], new Object[0]);
        getChannelTypeNative(str);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "getChannelType", System.currentTimeMillis() - millis, "void");
    }

    /**
     * Returns the native int unchanged. The shown code does not fix its unit or range.
     */
    public int getWhiteboardViewFailedToArriveTimeout() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "getWhiteboardViewFailedToArriveTimeout", new String[0], new Object[0]);
        int whiteboardViewFailedToArriveTimeoutNative = getWhiteboardViewFailedToArriveTimeoutNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "getWhiteboardViewFailedToArriveTimeout", System.currentTimeMillis() - millis, whiteboardViewFailedToArriveTimeoutNative);
        return whiteboardViewFailedToArriveTimeoutNative;
    }

    /**
     * One of several boolean capability queries that take no arguments. Each one goes to its own
     * native method, and the answers are not combined here.
     */
    public boolean canDisplayIncomingWhiteboardShare() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "canDisplayIncomingWhiteboardShare", new String[0], new Object[0]);
        boolean canDisplayIncomingWhiteboardShareNative = canDisplayIncomingWhiteboardShareNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "canDisplayIncomingWhiteboardShare", System.currentTimeMillis() - millis, canDisplayIncomingWhiteboardShareNative);
        return canDisplayIncomingWhiteboardShareNative;
    }

    /**
     * The method name is spelled "Whiteboar" here, in the log entry and in the matching native
     * declaration. Renaming only one of them would break either the native binding or log
     * searches.
     */
    public boolean hasWhiteboarSharePrivilege() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "hasWhiteboarSharePrivilege", new String[0], new Object[0]);
        boolean hasWhiteboarSharePrivilegeNative = hasWhiteboarSharePrivilegeNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "hasWhiteboarSharePrivilege", System.currentTimeMillis() - millis, hasWhiteboarSharePrivilegeNative);
        return hasWhiteboarSharePrivilegeNative;
    }

    /**
     * A boolean query with no arguments. The native result goes into the log and is then returned.
     */
    public boolean hasInMeetingWhiteboardSharePolicy() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "hasInMeetingWhiteboardSharePolicy", new String[0], new Object[0]);
        boolean hasInMeetingWhiteboardSharePolicyNative = hasInMeetingWhiteboardSharePolicyNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "hasInMeetingWhiteboardSharePolicy", System.currentTimeMillis() - millis, hasInMeetingWhiteboardSharePolicyNative);
        return hasInMeetingWhiteboardSharePolicyNative;
    }

    /**
     * Returns a structured WhiteboardPrecheckResult rather than a boolean, and takes no input.
     */
    public WhiteboardPrecheckResult checkCreateWhiteboardCapability() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "checkCreateWhiteboardCapability", new String[0], new Object[0]);
        WhiteboardPrecheckResult checkCreateWhiteboardCapabilityNative = checkCreateWhiteboardCapabilityNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "checkCreateWhiteboardCapability", System.currentTimeMillis() - millis, checkCreateWhiteboardCapabilityNative);
        return checkCreateWhiteboardCapabilityNative;
    }

    /**
     * Like checkCreateWhiteboardCapability, but forwards a string argument to the native precheck.
     */
    public WhiteboardPrecheckResult checkOpenWhiteboardCapability(String str) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "checkOpenWhiteboardCapability", new String[0], new Object[0]);
        WhiteboardPrecheckResult checkOpenWhiteboardCapabilityNative = checkOpenWhiteboardCapabilityNative(str);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "checkOpenWhiteboardCapability", System.currentTimeMillis() - millis, checkOpenWhiteboardCapabilityNative);
        return checkOpenWhiteboardCapabilityNative;
    }

    /**
     * Has its own native method, separate from canDisplayIncomingWhiteboardShare; neither answer
     * is computed from the other in Java.
     */
    public boolean canDisplayIncomingWhiteboardShareOrMediaStream() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "canDisplayIncomingWhiteboardShareOrMediaStream", new String[0], new Object[0]);
        boolean canDisplayIncomingWhiteboardShareOrMediaStreamNative = canDisplayIncomingWhiteboardShareOrMediaStreamNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "canDisplayIncomingWhiteboardShareOrMediaStream", System.currentTimeMillis() - millis, canDisplayIncomingWhiteboardShareOrMediaStreamNative);
        return canDisplayIncomingWhiteboardShareOrMediaStreamNative;
    }

    /**
     * A boolean query with no arguments, forwarded to canAnnotateDesktopShareNative.
     */
    public boolean canAnnotateDesktopShare() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "canAnnotateDesktopShare", new String[0], new Object[0]);
        boolean canAnnotateDesktopShareNative = canAnnotateDesktopShareNative();
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "canAnnotateDesktopShare", System.currentTimeMillis() - millis, canAnnotateDesktopShareNative);
        return canAnnotateDesktopShareNative;
    }

    /**
     * The WhiteboardActionType is passed as is. The WhiteboardActionConfirmation built on the
     * native side comes back unchanged.
     */
    public WhiteboardActionConfirmation getActionConfirm(WhiteboardActionType actionType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "getActionConfirm", new String[0], new Object[0]);
        WhiteboardActionConfirmation actionConfirmNative = getActionConfirmNative(actionType);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "getActionConfirm", System.currentTimeMillis() - millis, actionConfirmNative);
        return actionConfirmNative;
    }

    /**
     * Forwards the UUID and the WhiteboardActionInfo to native code and returns nothing; neither
     * argument is logged.
     */
    public void recordWhiteboardUIAction(UUID uuid, WhiteboardActionInfo actionDetails) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
        }
        long millis = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "recordWhiteboardUIAction", new String[0], new Object[0]);
        recordWhiteboardUIActionNative(uuid, actionDetails);
        LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "recordWhiteboardUIAction", System.currentTimeMillis() - millis, "void");
    }

    /**
     * Private natives bound through JNI. Each is called only from its public wrapper above, so the
     * handle check and the timing are done in Java. If no native implementation is linked, calling
     * one throws UnsatisfiedLinkError.
     */
    private final native boolean canAnnotateDesktopShareNative();

    private final native boolean canCreateWhiteboardNowNative();

    private final native boolean canDisplayIncomingWhiteboardShareNative();

    private final native boolean canDisplayIncomingWhiteboardShareOrMediaStreamNative();

    private final native WhiteboardPrecheckResult checkCreateWhiteboardCapabilityNative();

    private final native WhiteboardPrecheckResult checkOpenWhiteboardCapabilityNative(String str);

    private final native void closeWhiteboardPickWindowNative();

    /**
     * The "1" and "2" suffixes separate the overloads: 1 takes only a UUID, and 2 also takes an
     * Image.
     */
    private final native boolean createAnnotationFromLocalShareFrame1Native(UUID uuid);

    private final native boolean createAnnotationFromLocalShareFrame2Native(UUID uuid, Image image);

    private final native boolean createAnnotationFromRemoteShareFrame1Native(UUID uuid);

    private final native boolean createAnnotationFromRemoteShareFrame2Native(UUID uuid, Image image);

    private final native void createPlainWhiteboardNative(UUID uuid);

    private final native void fetchWebViewUrlNative();

    private final native WhiteboardActionConfirmation getActionConfirmNative(WhiteboardActionType whiteboardActionType);

    private final native void getChannelTypeNative(String str);

    private final native UUID getCreatingWhiteboardSessionIdNative();

    private final native String getMeetingSharingWhiteboardNative();

    private final native UUID getSessionIdForChannelUrlNative(String str);

    private final native WhiteboardConfiguration getWhiteboardConfigurationNative();

    private final native int getWhiteboardViewFailedToArriveTimeoutNative();

    private final native boolean hasInMeetingWhiteboardSharePolicyNative();

    private final native boolean hasReadWriteSessionNative(String str);

    private final native boolean hasWhiteboarSharePrivilegeNative();

    /**
     * Receives the two UUIDs passed to initialize, in the same order.
     */
    private final native void initializeNative(UUID uuid, UUID uuid2);

    private final native void openExistingWhiteboardNative(UUID uuid, String str);

    private final native void openSharingWhiteboardNative(UUID uuid, String str);

    private final native void openWhiteboardForEditNative(UUID uuid, String str);

    private final native void openWhiteboardForViewNative(UUID uuid, String str);

    private final native void recordWhiteboardUIActionNative(UUID uuid, WhiteboardActionInfo whiteboardActionInfo);

    /**
     * Called only by register and unregister, which skip the m_handle check.
     */
    private native void registerNative(IWhiteboardStarterCallback iWhiteboardStarterCallback);

    private native void unregisterNative();
}
