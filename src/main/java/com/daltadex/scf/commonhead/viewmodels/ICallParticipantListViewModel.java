/*
 * Wraps a native participant-list view model. Each public query or action method first checks that
 * the native handle in m_handle is still nonzero. It then times the call with the wall clock, logs
 * entry and exit through LogHelper, and forwards its arguments unchanged to a private native
 * method that does the actual work. The Java side holds no state besides the two handle fields, so
 * groups, menus, certificates and flags come from native code on every call. A callback is
 * attached with register and detached with unregister. Teardown goes through destructor, after
 * which every guarded method throws IllegalStateException, so callers must stop using the instance
 * once destructor, unregisterAndDestructor or ucfSignOut has run.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallControlMainItemType;
import com.daltadex.scf.commonhead.models.LobbyAlertNotification;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MoveBreakoutSessionItem;
import com.daltadex.scf.commonhead.models.OpenParticipantListInfo;
import com.daltadex.scf.commonhead.models.PSTNGuestPhoneNumber;
import com.daltadex.scf.commonhead.models.ParticipantListConfig;
import com.daltadex.scf.commonhead.models.ParticipantListGroup;
import com.daltadex.scf.commonhead.models.ParticipantListGroupActionType;
import com.daltadex.scf.commonhead.models.ParticipantListInGroupActionType;
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuestsInfo;
import com.daltadex.scf.commonhead.models.ParticipantListItemActionType;
import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate;
import com.daltadex.scf.commonhead.models.ParticipantListItemControlType;
import com.daltadex.scf.commonhead.models.ParticipantListItemMoreMenuItem;
import com.daltadex.scf.commonhead.models.ParticipantListItemSortType;
import com.daltadex.scf.commonhead.models.ParticipantListMainActionType;
import com.daltadex.scf.commonhead.models.ParticipantListMoreActionType;
import com.daltadex.scf.commonhead.models.ParticipantListMoreMenuItem;
import com.daltadex.scf.commonhead.models.ParticipantListSortActionType;
import com.daltadex.scf.commonhead.models.ParticipantListSortMenuItem;
import com.daltadex.scf.commonhead.models.ParticipantListViewInfo;

import java.util.List;

public class ICallParticipantListViewModel extends UcfViewModelBase {

    /**
     * Zero means destroyed. Every query and action method compares it with 0 before calling native
     * code, and destructor writes 0 after releasing the native object. This class only ever clears
     * it and never gives it a nonzero value.
     */
    protected long /* ICallParticipantListViewModel:: */ m_handle;  // C++ ICallParticipantListViewModel *
    /**
     * No Java method here reads or writes this field; register passes the callback object itself
     * to native code, not this value.
     */
    protected long /* ICallParticipantListViewModelCallback:: */ m_callbackHandle;  // C++ ICallParticipantListViewModelCallback *

    /**
     * Runs on the garbage collector's finalizer thread, so an instance that was never destroyed
     * explicitly still reaches destructor. If destructor already ran, the m_handle guard skips the
     * native release, but the registry removal runs a second time.
     */
    @Override
    protected void /* ICallParticipantListViewModel:: */ finalize() {
        destructor();
    }

    /**
     * Repeated calls release the native object at most once per handle, because of the nonzero
     * guard. UcfViewModels.removeViewModel is called on every call, including calls made after the
     * handle is already zero.
     */
    public final void /* ICallParticipantListViewModel:: */ destructor() {
        if (m_handle != 0) {
            destructorNative();
            // The handle is cleared only after destructorNative returns. If the native call
            // throws, m_handle stays nonzero and a later destructor call, including the one from
            // finalize, attempts the release again.
            m_handle = 0;
        }
        // Sits outside the guard, so the instance is removed from the UcfViewModels registry even
        // when the native object was already released earlier.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void /* ICallParticipantListViewModel:: */ destructorNative();

    /**
     * Unlike the query and action methods below, this call has no m_handle check, no timing and no
     * logging. It does not throw IllegalStateException after destruction; the callback goes
     * straight to native code.
     */
    public void /* ICallParticipantListViewModel:: */ register(ICallParticipantListViewModelCallback callback) {
        registerNative(callback);
    }

    private native void /* ICallParticipantListViewModel:: */ registerNative(ICallParticipantListViewModelCallback callback);

    /**
     * Like register, it skips the destroyed-handle guard, so it never throws
     * IllegalStateException. That is why unregisterAndDestructor and ucfSignOut can call it
     * without checking m_handle first.
     */
    public void /* ICallParticipantListViewModel:: */ unregister() {
        unregisterNative();
    }

    private native void /* ICallParticipantListViewModel:: */ unregisterNative();

    /**
     * Unregisters first and destroys second, so unregisterNative runs while m_handle still holds
     * its nonzero value. Reversing the two calls would run unregisterNative after the handle has
     * been cleared.
     */
    public void /* ICallParticipantListViewModel:: */ unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Overrides the UcfViewModelBase hook with the same unregister-then-destroy order as
     * unregisterAndDestructor. After it returns, every guarded method on this instance throws
     * IllegalStateException.
     */
    @Override
    public void /* ICallParticipantListViewModel:: */ ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Hands the ParticipantListConfig to native code. The same destroyed-handle guard applies
     * here, so initialize cannot bring back an instance whose m_handle is already zero.
     */
    public void /* ICallParticipantListViewModel:: */ initialize(ParticipantListConfig config) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        // Wall-clock milliseconds. The duration logged at return is the difference between the two
        // readings; for example, t1 = 5000 and a return at 5007 logs 7.
        long t1 = System.currentTimeMillis();
        // Parameter names and values are logged as empty arrays, so arguments such as config never
        // reach the log. The same holds for every method below that follows this pattern.
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "initialize", new String[] { }, new Object[] { });
        initializeNative(config);
        // Methods with no return value pass the literal string "void" as the logged result, so the
        // log keeps the same shape for every call.
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "initialize", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ initializeNative(ParticipantListConfig config);

    /**
     * Returns the object built by the native call directly; the Java layer neither caches it nor
     * wraps it. The whole object goes to logFunctionReturn before it is returned.
     */
    public ParticipantListViewInfo /* ICallParticipantListViewModel:: */ getParticipantListViewInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantListViewInfo", new String[] { }, new Object[] { });
        ParticipantListViewInfo result = getParticipantListViewInfoNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantListViewInfo", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native ParticipantListViewInfo /* ICallParticipantListViewModel:: */ getParticipantListViewInfoNative();

    /**
     * The three flags are forwarded positionally in the same order. Swapping two boolean arguments
     * at a call site still compiles but sends different values to native code.
     */
    public OpenParticipantListInfo /* ICallParticipantListViewModel:: */ getOpenParticipantListInfo(boolean attendeesEnabled, boolean guestVanityUrlEnabled, boolean webexLinkEnabled) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getOpenParticipantListInfo", new String[] { }, new Object[] { });
        OpenParticipantListInfo result = getOpenParticipantListInfoNative(attendeesEnabled, guestVanityUrlEnabled, webexLinkEnabled);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getOpenParticipantListInfo", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native OpenParticipantListInfo /* ICallParticipantListViewModel:: */ getOpenParticipantListInfoNative(boolean attendeesEnabled, boolean guestVanityUrlEnabled, boolean webexLinkEnabled);

    /**
     * Takes no arguments and returns nothing, so the outcome stays inside native code; only the
     * timing and the call itself appear in the log.
     */
    public void /* ICallParticipantListViewModel:: */ sendPolicyActionTelemetry() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "sendPolicyActionTelemetry", new String[] { }, new Object[] { });
        sendPolicyActionTelemetryNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "sendPolicyActionTelemetry", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ sendPolicyActionTelemetryNative();

    /**
     * The list comes straight from native code. The Java side does not inspect, filter or reorder
     * its elements, so callers see the native order.
     */
    public List<ParticipantListGroup> /* ICallParticipantListViewModel:: */ getParticipantListGroups() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantListGroups", new String[] { }, new Object[] { });
        List<ParticipantListGroup> result = getParticipantListGroupsNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantListGroups", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native List<ParticipantListGroup> /* ICallParticipantListViewModel:: */ getParticipantListGroupsNative();

    /**
     * Each call crosses into native code again and writes two log lines. A caller that renders
     * this menu repeatedly pays that cost every time, since nothing is kept here.
     */
    public List<ParticipantListSortMenuItem> /* ICallParticipantListViewModel:: */ getParticipantSortMenu() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantSortMenu", new String[] { }, new Object[] { });
        List<ParticipantListSortMenuItem> result = getParticipantSortMenuNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantSortMenu", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native List<ParticipantListSortMenuItem> /* ICallParticipantListViewModel:: */ getParticipantSortMenuNative();

    /**
     * Takes no selection; menus for chosen participants come from the
     * getParticipantListItemMoreMenu overloads, which take ids.
     */
    public List<ParticipantListMoreMenuItem> /* ICallParticipantListViewModel:: */ getParticipantListMoreMenu() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantListMoreMenu", new String[] { }, new Object[] { });
        List<ParticipantListMoreMenuItem> result = getParticipantListMoreMenuNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantListMoreMenu", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native List<ParticipantListMoreMenuItem> /* ICallParticipantListViewModel:: */ getParticipantListMoreMenuNative();

    /**
     * Multi-selection overload. The list of ids is passed as-is to the native method numbered 1;
     * this code does not check it for null, empty or duplicate entries.
     */
    public List<ParticipantListItemMoreMenuItem> /* ICallParticipantListViewModel:: */ getParticipantListItemMoreMenu(List<String> selectedItemCIDArray) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantListItemMoreMenu", new String[] { }, new Object[] { });
        // Both overloads log under the same function name, so log lines alone cannot tell which
        // one ran; only the native targets differ (1Native versus 2Native).
        List<ParticipantListItemMoreMenuItem> result = getParticipantListItemMoreMenu1Native(selectedItemCIDArray);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantListItemMoreMenu", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native List<ParticipantListItemMoreMenuItem> /* ICallParticipantListViewModel:: */ getParticipantListItemMoreMenu1Native(List<String> selectedItemCIDArray);

    /**
     * Single-item overload, keyed by an item id plus a caller name and routed to the native method
     * numbered 2.
     */
    public List<ParticipantListItemMoreMenuItem> /* ICallParticipantListViewModel:: */ getParticipantListItemMoreMenu(String itemID, String callerName) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getParticipantListItemMoreMenu", new String[] { }, new Object[] { });
        List<ParticipantListItemMoreMenuItem> result = getParticipantListItemMoreMenu2Native(itemID, callerName);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getParticipantListItemMoreMenu", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native List<ParticipantListItemMoreMenuItem> /* ICallParticipantListViewModel:: */ getParticipantListItemMoreMenu2Native(String itemID, String callerName);

    /**
     * Takes the same itemID and callerName pair as getAllParticipantListItemCertificates but
     * returns one certificate object instead of a list.
     */
    public ParticipantListItemCertificate /* ICallParticipantListViewModel:: */ getMainParticipantListItemCertificate(String itemID, String callerName) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getMainParticipantListItemCertificate", new String[] { }, new Object[] { });
        ParticipantListItemCertificate result = getMainParticipantListItemCertificateNative(itemID, callerName);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getMainParticipantListItemCertificate", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native ParticipantListItemCertificate /* ICallParticipantListViewModel:: */ getMainParticipantListItemCertificateNative(String itemID, String callerName);

    /**
     * Returns the full certificate list for the item. Java does not check this list against the
     * single object from getMainParticipantListItemCertificate.
     */
    public List<ParticipantListItemCertificate> /* ICallParticipantListViewModel:: */ getAllParticipantListItemCertificates(String itemID, String callerName) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getAllParticipantListItemCertificates", new String[] { }, new Object[] { });
        List<ParticipantListItemCertificate> result = getAllParticipantListItemCertificatesNative(itemID, callerName);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getAllParticipantListItemCertificates", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native List<ParticipantListItemCertificate> /* ICallParticipantListViewModel:: */ getAllParticipantListItemCertificatesNative(String itemID, String callerName);

    /**
     * The enum value is forwarded unchanged; this method does not reject a null action type.
     */
    public void /* ICallParticipantListViewModel:: */ participantListMainAction(ParticipantListMainActionType actionType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListMainAction", new String[] { }, new Object[] { });
        participantListMainActionNative(actionType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListMainAction", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ participantListMainActionNative(ParticipantListMainActionType actionType);

    /**
     * Changes no Java state; any effect of the chosen sort lives in native code.
     */
    public void /* ICallParticipantListViewModel:: */ participantListSortAction(ParticipantListSortActionType actionType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListSortAction", new String[] { }, new Object[] { });
        participantListSortActionNative(actionType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListSortAction", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ participantListSortActionNative(ParticipantListSortActionType actionType);

    /**
     * The boolean travels with the action type and is not interpreted here, so one action type can
     * be sent with either value.
     */
    public void /* ICallParticipantListViewModel:: */ participantListMoreAction(ParticipantListMoreActionType actionType, boolean on) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListMoreAction", new String[] { }, new Object[] { });
        participantListMoreActionNative(actionType, on);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListMoreAction", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ participantListMoreActionNative(ParticipantListMoreActionType actionType, boolean on);

    /**
     * Takes a list of ids plus one action type. The order and content of the list are not checked
     * before the native call.
     */
    public void /* ICallParticipantListViewModel:: */ participantListItemAction(List<String> selectedItemCIDArray, ParticipantListItemActionType actionType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListItemAction", new String[] { }, new Object[] { });
        participantListItemActionNative(selectedItemCIDArray, actionType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListItemAction", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ participantListItemActionNative(List<String> selectedItemCIDArray, ParticipantListItemActionType actionType);

    /**
     * Single-item counterpart of participantListItemAction: one id and one control type instead of
     * a list of ids.
     */
    public void /* ICallParticipantListViewModel:: */ participantListItemControlAction(String itemCID, ParticipantListItemControlType controlType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListItemControlAction", new String[] { }, new Object[] { });
        participantListItemControlActionNative(itemCID, controlType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListItemControlAction", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ participantListItemControlActionNative(String itemCID, ParticipantListItemControlType controlType);

    /**
     * Carries only the action type, with no group or item id, so any target it acts on must come
     * from native state.
     */
    public void /* ICallParticipantListViewModel:: */ participantListInGroupAction(ParticipantListInGroupActionType actionType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "participantListInGroupAction", new String[] { }, new Object[] { });
        participantListInGroupActionNative(actionType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "participantListInGroupAction", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ participantListInGroupActionNative(ParticipantListInGroupActionType actionType);

    /**
     * Boolean answered by native code on every call; the Java side stores no previous value.
     */
    public boolean /* ICallParticipantListViewModel:: */ getBreakoutAssignControlStatus() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getBreakoutAssignControlStatus", new String[] { }, new Object[] { });
        boolean result = getBreakoutAssignControlStatusNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getBreakoutAssignControlStatus", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native boolean /* ICallParticipantListViewModel:: */ getBreakoutAssignControlStatusNative();

    /**
     * Returns a String from native code. Only its length is logged, not the text, so the returned
     * content stays out of the log while the message argument is also excluded by the empty
     * parameter arrays.
     */
    public String /* ICallParticipantListViewModel:: */ sendMessage(String message) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "sendMessage", new String[] { }, new Object[] { });
        String result = sendMessageNative(message);
        // result.length() runs before the return, so this line completes only when the native call
        // hands back a non-null String.
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "sendMessage", System.currentTimeMillis() - t1, "returned string length: " + result.length());
        return result;
    }
    private native String /* ICallParticipantListViewModel:: */ sendMessageNative(String message);

    /**
     * Forwards a ParticipantListGroupActionType. It is distinct from participantListInGroupAction,
     * which takes a ParticipantListInGroupActionType.
     */
    public void /* ICallParticipantListViewModel:: */ onGroupAction(ParticipantListGroupActionType actionType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "onGroupAction", new String[] { }, new Object[] { });
        onGroupActionNative(actionType);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onGroupAction", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ onGroupActionNative(ParticipantListGroupActionType actionType);

    /**
     * Returns nothing, so whatever the search produces is not visible in this call's result. The
     * keyword itself is not logged.
     */
    public void /* ICallParticipantListViewModel:: */ searchParticipantListItems(String keyword) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "searchParticipantListItems", new String[] { }, new Object[] { });
        searchParticipantListItemsNative(keyword);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "searchParticipantListItems", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ searchParticipantListItemsNative(String keyword);

    /**
     * Three booleans are forwarded in the order allowUnmute, remember, muteAll. As with
     * getOpenParticipantListInfo, the argument order at the call site decides which flag native
     * code receives.
     */
    public void /* ICallParticipantListViewModel:: */ setMuteAllParticipantAudio(boolean allowUnmute, boolean remember, boolean muteAll) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "setMuteAllParticipantAudio", new String[] { }, new Object[] { });
        setMuteAllParticipantAudioNative(allowUnmute, remember, muteAll);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "setMuteAllParticipantAudio", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ setMuteAllParticipantAudioNative(boolean allowUnmute, boolean remember, boolean muteAll);

    /**
     * The returned object is built natively on each call; additions and removals made through the
     * methods below are not tracked in Java.
     */
    public ParticipantListInvitedGuestsInfo /* ICallParticipantListViewModel:: */ getInvitedGuestsInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getInvitedGuestsInfo", new String[] { }, new Object[] { });
        ParticipantListInvitedGuestsInfo result = getInvitedGuestsInfoNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getInvitedGuestsInfo", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native ParticipantListInvitedGuestsInfo /* ICallParticipantListViewModel:: */ getInvitedGuestsInfoNative();

    /**
     * First of three add methods that take different identifiers: contact id, email, and raw
     * phone-number string. Each forwards its single String unchanged.
     */
    public void /* ICallParticipantListViewModel:: */ addGuestToInvitationByContactId(String contactId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "addGuestToInvitationByContactId", new String[] { }, new Object[] { });
        addGuestToInvitationByContactIdNative(contactId);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "addGuestToInvitationByContactId", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ addGuestToInvitationByContactIdNative(String contactId);

    /**
     * The email string is passed through without any format check on the Java side.
     */
    public void /* ICallParticipantListViewModel:: */ addGuestToInvitationByEmail(String email) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "addGuestToInvitationByEmail", new String[] { }, new Object[] { });
        addGuestToInvitationByEmailNative(email);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "addGuestToInvitationByEmail", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ addGuestToInvitationByEmailNative(String email);

    /**
     * Takes the phone number as a raw String. The edit and remove methods instead take a
     * PSTNGuestPhoneNumber, which formatPSTNGuestPhoneNumberInput produces from a String.
     */
    public void /* ICallParticipantListViewModel:: */ addGuestToInvitationByPhoneNumber(String number) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "addGuestToInvitationByPhoneNumber", new String[] { }, new Object[] { });
        addGuestToInvitationByPhoneNumberNative(number);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "addGuestToInvitationByPhoneNumber", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ addGuestToInvitationByPhoneNumberNative(String number);

    /**
     * Passes the old value (cachedNumber) and the new value together, in that order. Swapping them
     * at the call site still compiles.
     */
    public void /* ICallParticipantListViewModel:: */ editPSTNGuestPhoneNumber(PSTNGuestPhoneNumber cachedNumber, PSTNGuestPhoneNumber number) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "editPSTNGuestPhoneNumber", new String[] { }, new Object[] { });
        editPSTNGuestPhoneNumberNative(cachedNumber, number);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "editPSTNGuestPhoneNumber", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ editPSTNGuestPhoneNumberNative(PSTNGuestPhoneNumber cachedNumber, PSTNGuestPhoneNumber number);

    /**
     * Removal counterparts mirror the add methods for contact id and email. The phone-number
     * removal takes a PSTNGuestPhoneNumber rather than a String.
     */
    public void /* ICallParticipantListViewModel:: */ removeInvitationByContactId(String contactId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "removeInvitationByContactId", new String[] { }, new Object[] { });
        removeInvitationByContactIdNative(contactId);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "removeInvitationByContactId", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ removeInvitationByContactIdNative(String contactId);

    public void /* ICallParticipantListViewModel:: */ removeInvitationByEmail(String email) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "removeInvitationByEmail", new String[] { }, new Object[] { });
        removeInvitationByEmailNative(email);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "removeInvitationByEmail", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ removeInvitationByEmailNative(String email);

    /**
     * Takes the structured PSTNGuestPhoneNumber, unlike addGuestToInvitationByPhoneNumber, which
     * takes a plain String.
     */
    public void /* ICallParticipantListViewModel:: */ removeInvitationByPhoneNumber(PSTNGuestPhoneNumber number) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "removeInvitationByPhoneNumber", new String[] { }, new Object[] { });
        removeInvitationByPhoneNumberNative(number);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "removeInvitationByPhoneNumber", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ removeInvitationByPhoneNumberNative(PSTNGuestPhoneNumber number);

    /**
     * Takes no arguments, so the set of guests it acts on must already be held by native code.
     */
    public void /* ICallParticipantListViewModel:: */ addGuests() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "addGuests", new String[] { }, new Object[] { });
        addGuestsNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "addGuests", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ addGuestsNative();

    /**
     * Identifies the guest by a String id, unlike removeInvitationByPhoneNumber, which identifies
     * it by a PSTNGuestPhoneNumber.
     */
    public void /* ICallParticipantListViewModel:: */ removePSTNGuest(String guestId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "removePSTNGuest", new String[] { }, new Object[] { });
        removePSTNGuestNative(guestId);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "removePSTNGuest", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ removePSTNGuestNative(String guestId);

    /**
     * No arguments and no result; whatever invitation entries exist are held in native code.
     */
    public void /* ICallParticipantListViewModel:: */ clearAllInvitation() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "clearAllInvitation", new String[] { }, new Object[] { });
        clearAllInvitationNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "clearAllInvitation", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ clearAllInvitationNative();

    /**
     * Like sendMessage, it logs only the length of the returned string and calls length() on it,
     * so the native result must not be null.
     */
    public String /* ICallParticipantListViewModel:: */ getInviteNoSearchResultString(String keyword) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getInviteNoSearchResultString", new String[] { }, new Object[] { });
        String result = getInviteNoSearchResultStringNative(keyword);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getInviteNoSearchResultString", System.currentTimeMillis() - t1, "returned string length: " + result.length());
        return result;
    }
    private native String /* ICallParticipantListViewModel:: */ getInviteNoSearchResultStringNative(String keyword);

    /**
     * Argument order here is (callerName, itemCID), the reverse of the (itemID, callerName) order
     * used by the menu and certificate methods. Both are Strings, so a swap at a call site
     * compiles silently.
     */
    public ParticipantListItemSortType /* ICallParticipantListViewModel:: */ getItemSortType(String callerName, String itemCID) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getItemSortType", new String[] { }, new Object[] { });
        ParticipantListItemSortType result = getItemSortTypeNative(callerName, itemCID);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getItemSortType", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native ParticipantListItemSortType /* ICallParticipantListViewModel:: */ getItemSortTypeNative(String callerName, String itemCID);

    /**
     * Same reversed (callerName, itemCID) order as getItemSortType. Only the length of the
     * returned sort value is logged, and length() requires a non-null result.
     */
    public String /* ICallParticipantListViewModel:: */ getItemSortValue(String callerName, String itemCID) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getItemSortValue", new String[] { }, new Object[] { });
        String result = getItemSortValueNative(callerName, itemCID);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getItemSortValue", System.currentTimeMillis() - t1, "returned string length: " + result.length());
        return result;
    }
    private native String /* ICallParticipantListViewModel:: */ getItemSortValueNative(String callerName, String itemCID);

    /**
     * Boolean query with no arguments, evaluated in native code each time.
     */
    public boolean /* ICallParticipantListViewModel:: */ isRemoteControlSessionEstablishedInOneToOneCall() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "isRemoteControlSessionEstablishedInOneToOneCall", new String[] { }, new Object[] { });
        boolean result = isRemoteControlSessionEstablishedInOneToOneCallNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "isRemoteControlSessionEstablishedInOneToOneCall", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native boolean /* ICallParticipantListViewModel:: */ isRemoteControlSessionEstablishedInOneToOneCallNative();

    /**
     * Returns a MessageAlert object built natively; it is logged as a whole object, unlike the
     * String results, which are logged only by length.
     */
    public MessageAlert /* ICallParticipantListViewModel:: */ getEndRemoteControlAlertInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getEndRemoteControlAlertInfo", new String[] { }, new Object[] { });
        MessageAlert result = getEndRemoteControlAlertInfoNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getEndRemoteControlAlertInfo", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native MessageAlert /* ICallParticipantListViewModel:: */ getEndRemoteControlAlertInfoNative();

    /**
     * The selected ids are forwarded as a list, the same shape removeWaitingParticipants takes, so
     * a caller can pass one selection to either method.
     */
    public void /* ICallParticipantListViewModel:: */ admitWaitingParticipants(List<String> selectedItemCIDArray) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "admitWaitingParticipants", new String[] { }, new Object[] { });
        admitWaitingParticipantsNative(selectedItemCIDArray);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "admitWaitingParticipants", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ admitWaitingParticipantsNative(List<String> selectedItemCIDArray);

    /**
     * Mirrors admitWaitingParticipants with the same list argument, and the list is likewise not
     * checked here.
     */
    public void /* ICallParticipantListViewModel:: */ removeWaitingParticipants(List<String> selectedItemCIDArray) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "removeWaitingParticipants", new String[] { }, new Object[] { });
        removeWaitingParticipantsNative(selectedItemCIDArray);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "removeWaitingParticipants", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ removeWaitingParticipantsNative(List<String> selectedItemCIDArray);

    /**
     * Returns the LobbyAlertNotification object from native code without caching; each call
     * produces a new native round trip.
     */
    public LobbyAlertNotification /* ICallParticipantListViewModel:: */ getLobbyAlertNotification() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getLobbyAlertNotification", new String[] { }, new Object[] { });
        LobbyAlertNotification result = getLobbyAlertNotificationNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getLobbyAlertNotification", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native LobbyAlertNotification /* ICallParticipantListViewModel:: */ getLobbyAlertNotificationNative();

    /**
     * The MoveBreakoutSessionItem is forwarded unchanged; this method does not check it for null.
     */
    public void /* ICallParticipantListViewModel:: */ selectMoveBreakoutSession(MoveBreakoutSessionItem item) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "selectMoveBreakoutSession", new String[] { }, new Object[] { });
        selectMoveBreakoutSessionNative(item);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "selectMoveBreakoutSession", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ selectMoveBreakoutSessionNative(MoveBreakoutSessionItem item);

    /**
     * No arguments and no result; any confirmation state lives in native code.
     */
    public void /* ICallParticipantListViewModel:: */ confirmSendEmailReminder() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "confirmSendEmailReminder", new String[] { }, new Object[] { });
        confirmSendEmailReminderNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "confirmSendEmailReminder", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ confirmSendEmailReminderNative();

    /**
     * Boolean answered natively on each call, not cached by this class.
     */
    public boolean /* ICallParticipantListViewModel:: */ isInviteGuestByEmailEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "isInviteGuestByEmailEnabled", new String[] { }, new Object[] { });
        boolean result = isInviteGuestByEmailEnabledNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "isInviteGuestByEmailEnabled", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native boolean /* ICallParticipantListViewModel:: */ isInviteGuestByEmailEnabledNative();

    /**
     * Separate from the webexLinkEnabled flag that callers pass into getOpenParticipantListInfo;
     * this value comes from native code.
     */
    public boolean /* ICallParticipantListViewModel:: */ isWebexLinkedOnMeetingSite() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "isWebexLinkedOnMeetingSite", new String[] { }, new Object[] { });
        boolean result = isWebexLinkedOnMeetingSiteNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "isWebexLinkedOnMeetingSite", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native boolean /* ICallParticipantListViewModel:: */ isWebexLinkedOnMeetingSiteNative();

    /**
     * Forwards a CallControlMainItemType together with a boolean, both unchanged and in that
     * order.
     */
    public void /* ICallParticipantListViewModel:: */ muteOtherMeetingsToUnmute(CallControlMainItemType controlType, boolean isAction) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "muteOtherMeetingsToUnmute", new String[] { }, new Object[] { });
        muteOtherMeetingsToUnmuteNative(controlType, isAction);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "muteOtherMeetingsToUnmute", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ muteOtherMeetingsToUnmuteNative(CallControlMainItemType controlType, boolean isAction);

    /**
     * The whole list of strings is passed to the logger as the return value, unlike the String
     * results, which are logged only by length.
     */
    public List<String> /* ICallParticipantListViewModel:: */ getSupportedCountryList() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "getSupportedCountryList", new String[] { }, new Object[] { });
        List<String> result = getSupportedCountryListNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "getSupportedCountryList", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native List<String> /* ICallParticipantListViewModel:: */ getSupportedCountryListNative();

    /**
     * Turns a raw number string into the PSTNGuestPhoneNumber type that editPSTNGuestPhoneNumber
     * and removeInvitationByPhoneNumber take. The input string is not logged.
     */
    public PSTNGuestPhoneNumber /* ICallParticipantListViewModel:: */ formatPSTNGuestPhoneNumberInput(String number) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "formatPSTNGuestPhoneNumberInput", new String[] { }, new Object[] { });
        PSTNGuestPhoneNumber result = formatPSTNGuestPhoneNumberInputNative(number);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "formatPSTNGuestPhoneNumberInput", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native PSTNGuestPhoneNumber /* ICallParticipantListViewModel:: */ formatPSTNGuestPhoneNumberInputNative(String number);

    /**
     * Boolean answered by native code on each call; the Java side keeps no copy of the flag.
     */
    public boolean /* ICallParticipantListViewModel:: */ isAndroidPListFastCollapseEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "isAndroidPListFastCollapseEnabled", new String[] { }, new Object[] { });
        boolean result = isAndroidPListFastCollapseEnabledNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "isAndroidPListFastCollapseEnabled", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native boolean /* ICallParticipantListViewModel:: */ isAndroidPListFastCollapseEnabledNative();

    /**
     * Takes no arguments and holds no Java-side toggle state, so any effect appears only in later
     * native answers such as the boolean queries above.
     */
    public void /* ICallParticipantListViewModel:: */ refreshFeatureToggles() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "refreshFeatureToggles", new String[] { }, new Object[] { });
        refreshFeatureTogglesNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "refreshFeatureToggles", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ refreshFeatureTogglesNative();

    /**
     * Boolean query answered natively each time it is called.
     */
    public boolean /* ICallParticipantListViewModel:: */ canLowerAllHands() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "canLowerAllHands", new String[] { }, new Object[] { });
        boolean result = canLowerAllHandsNative();
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "canLowerAllHands", System.currentTimeMillis() - t1, result);
        return result;
    }
    private native boolean /* ICallParticipantListViewModel:: */ canLowerAllHandsNative();

    /**
     * The key is forwarded unchanged, and because parameter arrays are logged empty it never
     * appears in the log.
     */
    public void /* ICallParticipantListViewModel:: */ reclaimHostRoleWithHostKey(String key) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ICallParticipantListViewModel is destroyed");
        }

        long t1 = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallParticipantListViewModel", "reclaimHostRoleWithHostKey", new String[] { }, new Object[] { });
        reclaimHostRoleWithHostKeyNative(key);
        LogHelper.logFunctionReturn("ICallParticipantListViewModel", "reclaimHostRoleWithHostKey", System.currentTimeMillis() - t1, "void");
    }
    private native void /* ICallParticipantListViewModel:: */ reclaimHostRoleWithHostKeyNative(String key);

}
