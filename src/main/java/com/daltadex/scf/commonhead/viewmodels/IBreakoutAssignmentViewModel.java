package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionButton;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeader;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo;
import com.daltadex.scf.commonhead.models.BreakoutInitConfig;
import com.daltadex.scf.commonhead.models.BreakoutSessionContact;
import com.daltadex.scf.commonhead.models.BreakoutSessionItem;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IBreakoutAssignmentViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(final IBreakoutAssignmentViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public void initialize(final UUID callId, final BreakoutInitConfig config) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "initialize", new String[] { "callId", "config" }, new Object[] { callId, config });
        initializeNative(callId, config);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public List<BreakoutAssignmentMoreOptionItem> getSessionMoreOptionItems() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getSessionMoreOptionItems", new String[] {  }, new Object[] {  });
        final List<BreakoutAssignmentMoreOptionItem> result = getSessionMoreOptionItemsNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getSessionMoreOptionItems", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public List<BreakoutAssignmentMoreOptionItem> getSessionMoreOptionItems(final UUID sessionId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getSessionMoreOptionItems", new String[] { "sessionId" }, new Object[] { sessionId });
        final List<BreakoutAssignmentMoreOptionItem> result = getSessionMoreOptionItemsNative(sessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getSessionMoreOptionItems", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public List<BreakoutAssignmentMoreOptionItem> getActionMoreOptionItems() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getActionMoreOptionItems", new String[] {  }, new Object[] {  });
        final List<BreakoutAssignmentMoreOptionItem> result = getActionMoreOptionItemsNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getActionMoreOptionItems", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void handleMoreOptionItem(final BreakoutAssignmentMoreOptionItem item) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "handleMoreOptionItem", new String[] { "item" }, new Object[] { item });
        handleMoreOptionItemNative(item);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "handleMoreOptionItem", System.currentTimeMillis() - startTime, "void");
    }

    public void handleMoreOptionItem(final BreakoutAssignmentMoreOptionItem item, final UUID sessionId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "handleMoreOptionItem", new String[] { "item", "sessionId" }, new Object[] { item, sessionId });
        handleMoreOptionItemNative(item, sessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "handleMoreOptionItem", System.currentTimeMillis() - startTime, "void");
    }

    public void askAllReturnMainSession() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "askAllReturnMainSession", new String[] {  }, new Object[] {  });
        askAllReturnMainSessionNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "askAllReturnMainSession", System.currentTimeMillis() - startTime, "void");
    }

    public void selectAllUnassignUsers(final boolean selectAll) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "selectAllUnassignUsers", new String[] { "selectAll" }, new Object[] { selectAll });
        selectAllUnassignUsersNative(selectAll);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "selectAllUnassignUsers", System.currentTimeMillis() - startTime, "void");
    }

    public void handleActionButton(final BreakoutAssignmentActionButton button) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "handleActionButton", new String[] { "button" }, new Object[] { button });
        handleActionButtonNative(button);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "handleActionButton", System.currentTimeMillis() - startTime, "void");
    }

    public void selectUnassignUser(final UUID contactId, final boolean selected) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "selectUnassignUser", new String[] { "contactId", "selected" }, new Object[] { contactId, selected });
        selectUnassignUserNative(contactId, selected);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "selectUnassignUser", System.currentTimeMillis() - startTime, "void");
    }

    public void addBreakoutSession() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "addBreakoutSession", new String[] {  }, new Object[] {  });
        addBreakoutSessionNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "addBreakoutSession", System.currentTimeMillis() - startTime, "void");
    }

    public BreakoutAssignmentActionResult renameBreakoutSession(final UUID sessionId, final String sessionName) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "renameBreakoutSession", new String[] { "sessionId", "sessionName" }, new Object[] { sessionId, sessionName });
        final BreakoutAssignmentActionResult result = renameBreakoutSessionNative(sessionId, sessionName);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "renameBreakoutSession", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void removeUser(final BreakoutSessionContact contact) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "removeUser", new String[] { "contact" }, new Object[] { contact });
        removeUserNative(contact);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "removeUser", System.currentTimeMillis() - startTime, "void");
    }

    public void moveUnassignUsers() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "moveUnassignUsers", new String[] {  }, new Object[] {  });
        moveUnassignUsersNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "moveUnassignUsers", System.currentTimeMillis() - startTime, "void");
    }

    public void moveUnassignUsers(final UUID sessionId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "moveUnassignUsers", new String[] { "sessionId" }, new Object[] { sessionId });
        moveUnassignUsersNative(sessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "moveUnassignUsers", System.currentTimeMillis() - startTime, "void");
    }

    public void exchangeUser(final BreakoutSessionContact from, final BreakoutSessionContact to) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "exchangeUser", new String[] { "from", "to" }, new Object[] { from, to });
        exchangeUserNative(from, to);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "exchangeUser", System.currentTimeMillis() - startTime, "void");
    }

    public void cancelBreakoutDuration() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "cancelBreakoutDuration", new String[] {  }, new Object[] {  });
        cancelBreakoutDurationNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "cancelBreakoutDuration", System.currentTimeMillis() - startTime, "void");
    }

    public List<BreakoutSessionItem> getExchangeList(final UUID sessionId, final UUID contactId, final String filter) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getExchangeList", new String[] { "sessionId", "contactId", "filter" }, new Object[] { sessionId, contactId, filter });
        final List<BreakoutSessionItem> result = getExchangeListNative(sessionId, contactId, filter);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getExchangeList", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public BreakoutAssignmentMoveInfo getMoveList() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getMoveList", new String[] {  }, new Object[] {  });
        final BreakoutAssignmentMoveInfo result = getMoveListNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getMoveList", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public BreakoutAssignmentMoveInfo getMoveList(final UUID sessionId, final UUID contactId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getMoveList", new String[] { "sessionId", "contactId" }, new Object[] { sessionId, contactId });
        final BreakoutAssignmentMoveInfo result = getMoveListNative(sessionId, contactId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getMoveList", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void resetBreakoutSessions() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "resetBreakoutSessions", new String[] {  }, new Object[] {  });
        resetBreakoutSessionsNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "resetBreakoutSessions", System.currentTimeMillis() - startTime, "void");
    }

    public void moveUser(final BreakoutSessionContact contact) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "moveUser", new String[] { "contact" }, new Object[] { contact });
        moveUserNative(contact);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "moveUser", System.currentTimeMillis() - startTime, "void");
    }

    public void moveUser(final BreakoutSessionContact contact, final UUID sessionId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "moveUser", new String[] { "contact", "sessionId" }, new Object[] { contact, sessionId });
        moveUserNative(contact, sessionId);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "moveUser", System.currentTimeMillis() - startTime, "void");
    }

    public void fetchAssignmentInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "fetchAssignmentInfo", new String[] {  }, new Object[] {  });
        fetchAssignmentInfoNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "fetchAssignmentInfo", System.currentTimeMillis() - startTime, "void");
    }

    public BreakoutAssignmentInfo getAssignmentInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getAssignmentInfo", new String[] {  }, new Object[] {  });
        final BreakoutAssignmentInfo result = getAssignmentInfoNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getAssignmentInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public BreakoutAssignmentHeader getPeriodicAssignmentHeader() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getPeriodicAssignmentHeader", new String[] {  }, new Object[] {  });
        final BreakoutAssignmentHeader result = getPeriodicAssignmentHeaderNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getPeriodicAssignmentHeader", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void saveAndClose() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "saveAndClose", new String[] {  }, new Object[] {  });
        saveAndCloseNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "saveAndClose", System.currentTimeMillis() - startTime, "void");
    }

    public BreakoutAssignmentActionConfirmation getActionConfirmation(final BreakoutAssignmentActionType actionType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "getActionConfirmation", new String[] { "actionType" }, new Object[] { actionType });
        final BreakoutAssignmentActionConfirmation result = getActionConfirmationNative(actionType);
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "getActionConfirmation", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean checkAndNotifyBroadCastSelfPolicy() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutAssignmentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "checkAndNotifyBroadCastSelfPolicy", new String[] {  }, new Object[] {  });
        final boolean result = checkAndNotifyBroadCastSelfPolicyNative();
        LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "checkAndNotifyBroadCastSelfPolicy", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native void initializeNative(final UUID callId, final BreakoutInitConfig config);
    private native List<BreakoutAssignmentMoreOptionItem> getSessionMoreOptionItemsNative();
    private native List<BreakoutAssignmentMoreOptionItem> getSessionMoreOptionItemsNative(final UUID sessionId);
    private native List<BreakoutAssignmentMoreOptionItem> getActionMoreOptionItemsNative();
    private native void handleMoreOptionItemNative(final BreakoutAssignmentMoreOptionItem item);
    private native void handleMoreOptionItemNative(final BreakoutAssignmentMoreOptionItem item, final UUID sessionId);
    private native void askAllReturnMainSessionNative();
    private native void selectAllUnassignUsersNative(final boolean selectAll);
    private native void handleActionButtonNative(final BreakoutAssignmentActionButton button);
    private native void selectUnassignUserNative(final UUID contactId, final boolean selected);
    private native void addBreakoutSessionNative();
    private native BreakoutAssignmentActionResult renameBreakoutSessionNative(final UUID sessionId, final String sessionName);
    private native void removeUserNative(final BreakoutSessionContact contact);
    private native void moveUnassignUsersNative();
    private native void moveUnassignUsersNative(final UUID sessionId);
    private native void exchangeUserNative(final BreakoutSessionContact from, final BreakoutSessionContact to);
    private native void cancelBreakoutDurationNative();
    private native List<BreakoutSessionItem> getExchangeListNative(final UUID sessionId, final UUID contactId, final String filter);
    private native BreakoutAssignmentMoveInfo getMoveListNative();
    private native BreakoutAssignmentMoveInfo getMoveListNative(final UUID sessionId, final UUID contactId);
    private native void resetBreakoutSessionsNative();
    private native void moveUserNative(final BreakoutSessionContact contact);
    private native void moveUserNative(final BreakoutSessionContact contact, final UUID sessionId);
    private native void fetchAssignmentInfoNative();
    private native BreakoutAssignmentInfo getAssignmentInfoNative();
    private native BreakoutAssignmentHeader getPeriodicAssignmentHeaderNative();
    private native void saveAndCloseNative();
    private native BreakoutAssignmentActionConfirmation getActionConfirmationNative(final BreakoutAssignmentActionType actionType);
    private native boolean checkAndNotifyBroadCastSelfPolicyNative();
    private native void destructorNative();
    private native void registerNative(final IBreakoutAssignmentViewModelCallback callback);
    private native void unregisterNative();
}
