/*
 * Wraps a native search view model in a Java class. Each public operation checks that the object
 * has not been destroyed, logs its call, passes its arguments unchanged to a matching private
 * native method, and then logs the elapsed milliseconds and the result. The shared state is the
 * long m_handle: any nonzero value means live. destructor sets it to zero after the native
 * teardown, and from then on every guarded method throws IllegalStateException. A callback object
 * goes to the native side through register and is dropped with unregister; ucfSignOut and
 * unregisterAndDestructor run those two steps in that order.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallResult;
import com.daltadex.scf.commonhead.models.ContactCapabilityType;
import com.daltadex.scf.commonhead.models.ContextMenu;
import com.daltadex.scf.commonhead.models.ContextMenuItemType;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.PhoneNumber;
import com.daltadex.scf.commonhead.models.QueryModifier;
import com.daltadex.scf.commonhead.models.QueryResult;
import com.daltadex.scf.commonhead.models.QueryType;
import com.daltadex.scf.commonhead.models.QueryTypeInfo;
import com.daltadex.scf.commonhead.models.RefineSearchInfo;
import com.daltadex.scf.commonhead.models.SearchConfig;
import com.daltadex.scf.commonhead.models.SearchOverrideConfig;
import com.daltadex.scf.commonhead.models.SearchTelemetryContext;

import java.util.List;
import java.util.UUID;

/**
 * Apart from the lifecycle members, every public method follows one template: guard on m_handle,
 * log the call, call native, log the return, return. When adding an operation, copy the whole
 * template so the guard and the paired log calls stay consistent.
 */
public class ISearchViewModel extends UcfViewModelBase {

    /**
     * Can be called more than once. The native teardown runs only while m_handle is nonzero, and
     * it is followed at once by zeroing, so a second call skips destructorNative. removeViewModel
     * still runs every time, whatever the handle state.
     */
    public final void destructor() {
        // Zero is the only value treated as destroyed. Clearing the handle right after
        // destructorNative is what makes later guarded calls throw instead of reaching the native
        // side again.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        // Placed outside the if, so the registry removal happens even when the handle was already
        // zero, for example when finalize runs after an explicit destructor.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Read by every guarded method before it calls native code. The Java code here only ever sets
     * it to zero, in destructor; any other value it holds is not assigned in this class.
     */
    protected long m_handle;

    protected long m_callbackHandle;

    private native void registerNative(
            ISearchViewModelCallback cb);

    private native void unregisterNative();

    /**
     * Unlike the operations below, this has no m_handle check, so it reaches registerNative even
     * after destructor has zeroed the handle.
     */
    public void register(
            ISearchViewModelCallback cb) {
        registerNative(
                cb);
    }

    /**
     * Also unguarded, so it calls unregisterNative whatever the handle value. This lets it run as
     * the first step of both teardown paths below.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Combines the two teardown steps, with the same effect as ucfSignOut but callable directly.
     */
    public void unregisterAndDestructor() {
        // unregister runs while m_handle is still set. Swapping the two lines would detach the
        // callback only after the handle had already been cleared.
        unregister();
        destructor();
    }

    /**
     * Sign-out tears down the whole view model, not just the callback. After it, every guarded
     * method throws IllegalStateException.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Runs destructor at garbage collection as a fallback. Because destructor checks the handle,
     * an earlier explicit teardown leaves only the registry removal to repeat here.
     */
    protected void finalize() {
        destructor();
    }

    private final native void initializeNative(
            SearchConfig config);

    /**
     * Passes the config straight to the native side. Like every guarded method, it throws
     * IllegalStateException once destructor has zeroed m_handle.
     */
    public void initialize(
            SearchConfig config) {
        // This guard keeps calls on a destroyed instance from reaching native code. It is the only
        // precondition checked in Java; argument values, including nulls, are not inspected.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        // Wall-clock timing in milliseconds. For example, a start of 1000 and an end of 1012 gives
        // a logged spentTime of 12.
        long startTime = System.currentTimeMillis();
        // The empty name and value arrays mean no argument values are written to the call log,
        // only the class and method names.
        LogHelper.logFunctionCall("ISearchViewModel", "initialize", new String[] {},
                new Object[] {});

        initializeNative(
                config);

        // Reached only if the native call returns normally. If it throws, the exception propagates
        // and no return log is written for that call.
        long spentTime = System.currentTimeMillis() - startTime;
        // Void methods pass the literal string "void" as the logged result, so their return
        // entries look the same as those of methods that return a value.
        LogHelper.logFunctionReturn("ISearchViewModel", "initialize", spentTime, "void");

        return;
    }

    private final native void search1Native(
            String query,
            List<QueryModifier> modifiers,
            QueryTypeInfo typeInfo,
            boolean disableLocalSearch,
            List<UUID> selectedUserIds);

    /**
     * Search overload with all five inputs, including the selected user ids. All three overloads
     * log under the same name "search", so log lines do not show which overload ran.
     */
    public void search(
            String query,
            List<QueryModifier> modifiers,
            QueryTypeInfo typeInfo,
            boolean disableLocalSearch,
            List<UUID> selectedUserIds) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "search", new String[] {},
                new Object[] {});

        // Each search overload forwards to its own native method (search1, search2 or search3)
        // instead of sharing one, so every argument set keeps its own native entry point.
        search1Native(
                query,
                modifiers,
                typeInfo,
                disableLocalSearch,
                selectedUserIds);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "search", spentTime, "void");

        return;
    }

    private final native void search2Native(
            String query,
            List<QueryModifier> modifiers,
            QueryTypeInfo typeInfo,
            boolean disableLocalSearch);

    /**
     * Same as the five-argument search but without selectedUserIds, and it forwards to
     * search2Native.
     */
    public void search(
            String query,
            List<QueryModifier> modifiers,
            QueryTypeInfo typeInfo,
            boolean disableLocalSearch) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "search", new String[] {},
                new Object[] {});

        search2Native(
                query,
                modifiers,
                typeInfo,
                disableLocalSearch);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "search", spentTime, "void");

        return;
    }

    private final native void search3Native(
            String query,
            QueryTypeInfo typeInfo);

    /**
     * Shortest search overload: only the query text and type info. No modifiers or local-search
     * flag are passed, and it forwards to search3Native.
     */
    public void search(
            String query,
            QueryTypeInfo typeInfo) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "search", new String[] {},
                new Object[] {});

        search3Native(
                query,
                typeInfo);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "search", spentTime, "void");

        return;
    }

    private final native void searchMoreNative(
            QueryType queryType);

    /**
     * Passes only a QueryType; unlike the search overloads, no query string crosses the boundary
     * in this call.
     */
    public void searchMore(
            QueryType queryType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "searchMore", new String[] {},
                new Object[] {});

        searchMoreNative(
                queryType);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "searchMore", spentTime, "void");

        return;
    }

    private final native void searchPeopleAndBotsNative(
            String query,
            QueryType queryType);

    /**
     * Forwards the query text together with a QueryType; nothing else is passed. It returns
     * nothing, so the caller gets no results from the return value.
     */
    public void searchPeopleAndBots(
            String query,
            QueryType queryType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "searchPeopleAndBots",
                new String[] {}, new Object[] {});

        searchPeopleAndBotsNative(
                query,
                queryType);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "searchPeopleAndBots", spentTime, "void");

        return;
    }

    private final native void searchMentionsNative(
            String query,
            boolean allConversations,
            boolean canMentionAll,
            UUID selectedSpaceId);

    /**
     * Passes two flags plus a space id alongside the query. The Java side does not validate
     * selectedSpaceId, so a null goes through unchanged.
     */
    public void searchMentions(
            String query,
            boolean allConversations,
            boolean canMentionAll,
            UUID selectedSpaceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "searchMentions", new String[] {},
                new Object[] {});

        searchMentionsNative(
                query,
                allConversations,
                canMentionAll,
                selectedSpaceId);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "searchMentions", spentTime, "void");

        return;
    }

    private final native UUID conversationNative(
            QueryResult queryResult);

    /**
     * Returns whatever UUID the native side produces for the given result. That value is also
     * written to the return log.
     */
    public UUID conversation(
            QueryResult queryResult) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "conversation", new String[] {},
                new Object[] {});

        UUID returnValue = conversationNative(
                queryResult);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "conversation", spentTime, returnValue);

        return returnValue;
    }

    private final native void getOrCreateOneToOneSpaceAsyncNative(
            QueryResult queryResult);

    /**
     * Returns void, so the caller receives no space id from this call; only the call and return
     * are logged here.
     */
    public void getOrCreateOneToOneSpaceAsync(
            QueryResult queryResult) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "getOrCreateOneToOneSpaceAsync",
                new String[] {}, new Object[] {});

        getOrCreateOneToOneSpaceAsyncNative(
                queryResult);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "getOrCreateOneToOneSpaceAsync", spentTime,
                "void");

        return;
    }

    private final native MessageAlert showAlertCanNotMakePhoneNumberCallNative(
            String phoneNumber);

    /**
     * Builds and returns a MessageAlert for the given number rather than showing anything itself.
     * The alert object is also passed to the return log.
     */
    public MessageAlert showAlertCanNotMakePhoneNumberCall(
            String phoneNumber) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "showAlertCanNotMakePhoneNumberCall",
                new String[] {}, new Object[] {});

        MessageAlert returnValue = showAlertCanNotMakePhoneNumberCallNative(
                phoneNumber);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "showAlertCanNotMakePhoneNumberCall",
                spentTime, returnValue);

        return returnValue;
    }

    private final native UUID call1Native(
            QueryResult queryResult);

    /**
     * Overload taking a search result and returning a UUID. It logs under the same "call" name as
     * the five-argument overload, so the two are told apart only by the logged return value.
     */
    public UUID call(
            QueryResult queryResult) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "call", new String[] {},
                new Object[] {});

        UUID returnValue = call1Native(
                queryResult);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "call", spentTime, returnValue);

        return returnValue;
    }

    private final native CallResult call2Native(
            String destination,
            String displayName,
            int groupId,
            boolean initCallerIdSettings,
            boolean sendTelemetry);

    /**
     * Overload that dials a raw destination string and returns a CallResult. groupId and the two
     * flags go to call2Native unchanged.
     */
    public CallResult call(
            String destination,
            String displayName,
            int groupId,
            boolean initCallerIdSettings,
            boolean sendTelemetry) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "call", new String[] {},
                new Object[] {});

        CallResult returnValue = call2Native(
                destination,
                displayName,
                groupId,
                initCallerIdSettings,
                sendTelemetry);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "call", spentTime, returnValue);

        return returnValue;
    }

    private final native CallResult callDeviceNative(
            UUID deviceId,
            String countryIso,
            boolean sendTelemetry);

    /**
     * Calls a device by id, with a country code string and a telemetry flag, and returns the
     * native CallResult.
     */
    public CallResult callDevice(
            UUID deviceId,
            String countryIso,
            boolean sendTelemetry) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "callDevice", new String[] {},
                new Object[] {});

        CallResult returnValue = callDeviceNative(
                deviceId,
                countryIso,
                sendTelemetry);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "callDevice", spentTime, returnValue);

        return returnValue;
    }

    private final native JoinCallInfo getCallInfoNative(
            QueryResult queryResult);

    /**
     * Looks up join information for a search result and returns the native JoinCallInfo unchanged.
     */
    public JoinCallInfo getCallInfo(
            QueryResult queryResult) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "getCallInfo", new String[] {},
                new Object[] {});

        JoinCallInfo returnValue = getCallInfoNative(
                queryResult);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "getCallInfo", spentTime, returnValue);

        return returnValue;
    }

    private final native List<PhoneNumber> getPhoneListNative(
            UUID contactId);

    /**
     * Keyed by a contact id, whereas getPhoneNumbers below is keyed by a query result id. Both
     * return a List of PhoneNumber straight from native code.
     */
    public List<PhoneNumber> getPhoneList(
            UUID contactId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "getPhoneList", new String[] {},
                new Object[] {});

        List<PhoneNumber> returnValue = getPhoneListNative(
                contactId);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "getPhoneList", spentTime, returnValue);

        return returnValue;
    }

    private final native Image getAppLogoImageNative(
            String appId);

    /**
     * Returns the Image the native side gives for an app id. The Java side does no caching, so
     * each call goes through the guard and the native call.
     */
    public Image getAppLogoImage(
            String appId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "getAppLogoImage", new String[] {},
                new Object[] {});

        Image returnValue = getAppLogoImageNative(
                appId);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "getAppLogoImage", spentTime, returnValue);

        return returnValue;
    }

    private final native RefineSearchInfo getRefineSearchInfoNative(
            List<QueryModifier> modifiers);

    /**
     * Turns a list of query modifiers into RefineSearchInfo. The list is passed as given; any
     * empty or null case is left to the native side.
     */
    public RefineSearchInfo getRefineSearchInfo(
            List<QueryModifier> modifiers) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "getRefineSearchInfo",
                new String[] {}, new Object[] {});

        RefineSearchInfo returnValue = getRefineSearchInfoNative(
                modifiers);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "getRefineSearchInfo", spentTime,
                returnValue);

        return returnValue;
    }

    private final native SearchOverrideConfig getDefaultOverrideConfigNative();

    /**
     * Takes no arguments, but still requires a live handle like every other guarded method.
     */
    public SearchOverrideConfig getDefaultOverrideConfig() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "getDefaultOverrideConfig",
                new String[] {}, new Object[] {});

        SearchOverrideConfig returnValue = getDefaultOverrideConfigNative();

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "getDefaultOverrideConfig", spentTime,
                returnValue);

        return returnValue;
    }

    private final native ContextMenu getContextMenuNative(
            UUID callId,
            UUID spaceId,
            UUID contactId);

    /**
     * Takes three separate ids (call, space, contact) and returns the native ContextMenu for that
     * combination.
     */
    public ContextMenu getContextMenu(
            UUID callId,
            UUID spaceId,
            UUID contactId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "getContextMenu",
                new String[] {}, new Object[] {});

        ContextMenu returnValue = getContextMenuNative(
                callId,
                spaceId,
                contactId);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "getContextMenu", spentTime, returnValue);

        return returnValue;
    }

    private final native ContextMenu getContextCallSubMenuNative(
            UUID queryResultId,
            boolean directCallOnly);

    /**
     * The directCallOnly flag is the only switch passed besides the result id. The returned
     * ContextMenu comes straight from native code.
     */
    public ContextMenu getContextCallSubMenu(
            UUID queryResultId,
            boolean directCallOnly) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "getContextCallSubMenu",
                new String[] {}, new Object[] {});

        ContextMenu returnValue = getContextCallSubMenuNative(
                queryResultId,
                directCallOnly);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "getContextCallSubMenu", spentTime,
                returnValue);

        return returnValue;
    }

    private final native void contextMenuActionNative(
            ContextMenuItemType itemType,
            UUID queryResultId);

    /**
     * Performs a context menu item's action for a result id. Telemetry for that action is a
     * separate call, sendContextMenuActionTelemetry, taking the same two arguments.
     */
    public void contextMenuAction(
            ContextMenuItemType itemType,
            UUID queryResultId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "contextMenuAction",
                new String[] {}, new Object[] {});

        contextMenuActionNative(
                itemType,
                queryResultId);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "contextMenuAction", spentTime, "void");

        return;
    }

    private final native void sendContextMenuActionTelemetryNative(
            ContextMenuItemType itemType,
            UUID queryResultId);

    /**
     * Takes the same item type and result id as contextMenuAction but only forwards them to the
     * telemetry native method.
     */
    public void sendContextMenuActionTelemetry(
            ContextMenuItemType itemType,
            UUID queryResultId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "sendContextMenuActionTelemetry",
                new String[] {}, new Object[] {});

        sendContextMenuActionTelemetryNative(
                itemType,
                queryResultId);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "sendContextMenuActionTelemetry", spentTime,
                "void");

        return;
    }

    private final native boolean isMobileGlobalHeaderDeviceSearchEnabledNative();

    /**
     * The boolean result is boxed when handed to the return log, so the log shows true or false.
     */
    public boolean isMobileGlobalHeaderDeviceSearchEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "isMobileGlobalHeaderDeviceSearchEnabled",
                new String[] {}, new Object[] {});

        boolean returnValue = isMobileGlobalHeaderDeviceSearchEnabledNative();

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "isMobileGlobalHeaderDeviceSearchEnabled",
                spentTime, returnValue);

        return returnValue;
    }

    private final native boolean isPhoneNumberNative(
            String number);

    /**
     * Classifies a string through native code; the Java side does no parsing of its own.
     */
    public boolean isPhoneNumber(
            String number) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "isPhoneNumber", new String[] {},
                new Object[] {});

        boolean returnValue = isPhoneNumberNative(
                number);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "isPhoneNumber", spentTime, returnValue);

        return returnValue;
    }

    private final native boolean isValidEmailNative(
            String query);

    /**
     * Like isPhoneNumber, the check is done entirely in native code and the result is returned
     * unchanged.
     */
    public boolean isValidEmail(
            String query) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "isValidEmail", new String[] {},
                new Object[] {});

        boolean returnValue = isValidEmailNative(
                query);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "isValidEmail", spentTime, returnValue);

        return returnValue;
    }

    private final native boolean isMeetingNative(
            String query);

    /**
     * Native check of whether the query string counts as a meeting. Like the other checks, it is
     * guarded and timed.
     */
    public boolean isMeeting(
            String query) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "isMeeting", new String[] {},
                new Object[] {});

        boolean returnValue = isMeetingNative(
                query);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "isMeeting", spentTime, returnValue);

        return returnValue;
    }

    private final native void closeSearchSessionsNative();

    /**
     * Ends search sessions on the native side without destroying the view model. m_handle is
     * untouched, so later searches still pass the guard.
     */
    public void closeSearchSessions() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "closeSearchSessions", new String[] {},
                new Object[] {});

        closeSearchSessionsNative();

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "closeSearchSessions", spentTime, "void");

        return;
    }

    private final native void sendKeyboardTypeTelemetryNative(
            String mode);

    /**
     * Forwards a keyboard mode string for telemetry. The value itself never appears in the Java
     * log.
     */
    public void sendKeyboardTypeTelemetry(
            String mode) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "sendKeyboardTypeTelemetry",
                new String[] {}, new Object[] {});

        sendKeyboardTypeTelemetryNative(
                mode);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "sendKeyboardTypeTelemetry", spentTime,
                "void");

        return;
    }

    private final native void sendTelemetryRecordNative(
            SearchTelemetryContext data);

    /**
     * Sends a prepared SearchTelemetryContext through native code; nothing is returned to the
     * caller.
     */
    public void sendTelemetryRecord(
            SearchTelemetryContext data) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "sendTelemetryRecord",
                new String[] {}, new Object[] {});

        sendTelemetryRecordNative(
                data);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "sendTelemetryRecord", spentTime, "void");

        return;
    }

    private final native void makeCallFromCallSubMenuNative(
            UUID queryResultId,
            PhoneNumber phoneNumber,
            boolean sendTelemetry);

    /**
     * Places a call to a chosen PhoneNumber for a result id, typically one picked from
     * getContextCallSubMenu or getPhoneNumbers. The sendTelemetry flag goes through unchanged.
     */
    public void makeCallFromCallSubMenu(
            UUID queryResultId,
            PhoneNumber phoneNumber,
            boolean sendTelemetry) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "makeCallFromCallSubMenu",
                new String[] {}, new Object[] {});

        makeCallFromCallSubMenuNative(
                queryResultId,
                phoneNumber,
                sendTelemetry);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "makeCallFromCallSubMenu", spentTime,
                "void");

        return;
    }

    private final native boolean contactHasCapabilityNative(
            ContactCapabilityType capabilityType,
            UUID queryResultId);

    /**
     * Native lookup of whether the result's contact has the given capability. It returns a plain
     * boolean, which is boxed for the return log.
     */
    public boolean contactHasCapability(
            ContactCapabilityType capabilityType,
            UUID queryResultId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "contactHasCapability",
                new String[] {}, new Object[] {});

        boolean returnValue = contactHasCapabilityNative(
                capabilityType,
                queryResultId);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "contactHasCapability", spentTime,
                returnValue);

        return returnValue;
    }

    private final native void getOrCreateSmsChatNative(
            String phoneNumber,
            String displayName);

    /**
     * Returns void, so the caller gets no chat handle from this call; phone number and display
     * name are forwarded as given.
     */
    public void getOrCreateSmsChat(
            String phoneNumber,
            String displayName) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "getOrCreateSmsChat",
                new String[] {}, new Object[] {});

        getOrCreateSmsChatNative(
                phoneNumber,
                displayName);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "getOrCreateSmsChat", spentTime, "void");

        return;
    }

    private final native List<PhoneNumber> getPhoneNumbersNative(
            UUID queryResultId);

    /**
     * Keyed by a query result id, in contrast with getPhoneList, which takes a contact id.
     */
    public List<PhoneNumber> getPhoneNumbers(
            UUID queryResultId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "getPhoneNumbers",
                new String[] {}, new Object[] {});

        List<PhoneNumber> returnValue = getPhoneNumbersNative(
                queryResultId);

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "getPhoneNumbers", spentTime, returnValue);

        return returnValue;
    }

    private final native boolean isSearchShortcutButtonsEnabledNative();

    /**
     * Last of the flag queries: guarded, timed and logged like
     * isMobileGlobalHeaderDeviceSearchEnabled, with the boolean returned as the native side
     * reports it.
     */
    public boolean isSearchShortcutButtonsEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISearchViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISearchViewModel", "isSearchShortcutButtonsEnabled",
                new String[] {}, new Object[] {});

        boolean returnValue = isSearchShortcutButtonsEnabledNative();

        long spentTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ISearchViewModel", "isSearchShortcutButtonsEnabled", spentTime,
                returnValue);

        return returnValue;
    }

}
