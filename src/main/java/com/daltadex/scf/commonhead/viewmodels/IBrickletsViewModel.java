package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.scf.commonhead.models.CallButtonExport;
import com.daltadex.scf.commonhead.models.ContextMenu;
import com.daltadex.scf.commonhead.models.ContextMenuItemType;
import com.daltadex.scf.commonhead.models.FilterListType;
import com.daltadex.scf.commonhead.models.FilterType;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IBrickletsViewModel extends UcfViewModelBase {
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

    public void register(final IBrickletsViewModelCallback callback) {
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

    public List<Bricklet> getBricklets() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getBricklets", new String[] {  }, new Object[] {  });
        final List<Bricklet> result = getBrickletsNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getBricklets", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setGroupExpansion(final UUID groupId, final boolean isExpanded) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setGroupExpansion", new String[] { "groupId", "isExpanded" }, new Object[] { groupId, isExpanded });
        setGroupExpansionNative(groupId, isExpanded);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setGroupExpansion", System.currentTimeMillis() - startTime, "void");
    }

    public void setAllGroupsExpansion(final boolean isExpanded) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setAllGroupsExpansion", new String[] { "isExpanded" }, new Object[] { isExpanded });
        setAllGroupsExpansionNative(isExpanded);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setAllGroupsExpansion", System.currentTimeMillis() - startTime, "void");
    }

    public void updateGroupName(final UUID groupId, final String name) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "updateGroupName", new String[] { "groupId", "name" }, new Object[] { groupId, name });
        updateGroupNameNative(groupId, name);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "updateGroupName", System.currentTimeMillis() - startTime, "void");
    }

    public void spaceGroupsHeaderContextMenuAction(final UUID groupId, final ContextMenuItemType type) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "spaceGroupsHeaderContextMenuAction", new String[] { "groupId", "type" }, new Object[] { groupId, type });
        spaceGroupsHeaderContextMenuActionNative(groupId, type);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "spaceGroupsHeaderContextMenuAction", System.currentTimeMillis() - startTime, "void");
    }

    public void joinCall(final UUID callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "joinCall", new String[] { "callId" }, new Object[] { callId });
        joinCallNative(callId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "joinCall", System.currentTimeMillis() - startTime, "void");
    }

    public void toggleMuteConversation(final UUID conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "toggleMuteConversation", new String[] { "conversationId" }, new Object[] { conversationId });
        toggleMuteConversationNative(conversationId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "toggleMuteConversation", System.currentTimeMillis() - startTime, "void");
    }

    public void toggleHideSpace(final UUID conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "toggleHideSpace", new String[] { "conversationId" }, new Object[] { conversationId });
        toggleHideSpaceNative(conversationId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "toggleHideSpace", System.currentTimeMillis() - startTime, "void");
    }

    public void toggleHideSmsChat(final UUID smsChatId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "toggleHideSmsChat", new String[] { "smsChatId" }, new Object[] { smsChatId });
        toggleHideSmsChatNative(smsChatId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "toggleHideSmsChat", System.currentTimeMillis() - startTime, "void");
    }

    public void toggleMuteSmsChat(final UUID smsChatId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "toggleMuteSmsChat", new String[] { "smsChatId" }, new Object[] { smsChatId });
        toggleMuteSmsChatNative(smsChatId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "toggleMuteSmsChat", System.currentTimeMillis() - startTime, "void");
    }

    public void toggleFavoriteSmsChat(final UUID smsChatId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "toggleFavoriteSmsChat", new String[] { "smsChatId" }, new Object[] { smsChatId });
        toggleFavoriteSmsChatNative(smsChatId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "toggleFavoriteSmsChat", System.currentTimeMillis() - startTime, "void");
    }

    public UUID createSpace(final String title, final ArrayList<UUID> participantIds, final ArrayList<String> participantEmailAddresses) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "createSpace", new String[] { "title", "participantIds", "participantEmailAddresses" }, new Object[] { title, participantIds, participantEmailAddresses });
        final UUID result = createSpaceNative(title, participantIds, participantEmailAddresses);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "createSpace", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public UUID createOneOnOneSpace(final UUID participantId, final String participantEmailAddress) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "createOneOnOneSpace", new String[] { "participantId", "participantEmailAddress" }, new Object[] { participantId, participantEmailAddress });
        final UUID result = createOneOnOneSpaceNative(participantId, participantEmailAddress);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "createOneOnOneSpace", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void contextMenuAction(final UUID conversationId, final ContextMenuItemType type) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "contextMenuAction", new String[] { "conversationId", "type" }, new Object[] { conversationId, type });
        contextMenuActionNative(conversationId, type);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "contextMenuAction", System.currentTimeMillis() - startTime, "void");
    }

    public void markConversationRead(final UUID conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "markConversationRead", new String[] { "conversationId" }, new Object[] { conversationId });
        markConversationReadNative(conversationId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "markConversationRead", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isCurrentActiveCall(final Bricklet bricklet) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "isCurrentActiveCall", new String[] { "bricklet" }, new Object[] { bricklet });
        final boolean result = isCurrentActiveCallNative(bricklet);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "isCurrentActiveCall", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public CallButtonExport joinCallButtonExport(final UUID callId, final UUID conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "joinCallButtonExport", new String[] { "callId", "conversationId" }, new Object[] { callId, conversationId });
        final CallButtonExport result = joinCallButtonExportNative(callId, conversationId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "joinCallButtonExport", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void markAllConversationsRead() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "markAllConversationsRead", new String[] {  }, new Object[] {  });
        markAllConversationsReadNative();
        LogHelper.logFunctionReturn("IBrickletsViewModel", "markAllConversationsRead", System.currentTimeMillis() - startTime, "void");
    }

    public ContextMenu getBrickletsContextMenu(final Bricklet bricklet, final boolean isLongPress) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getBrickletsContextMenu", new String[] { "bricklet", "isLongPress" }, new Object[] { bricklet, isLongPress });
        final ContextMenu result = getBrickletsContextMenuNative(bricklet, isLongPress);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getBrickletsContextMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public ContextMenu getNotificationPreferencesContextMenu(final UUID conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getNotificationPreferencesContextMenu", new String[] { "conversationId" }, new Object[] { conversationId });
        final ContextMenu result = getNotificationPreferencesContextMenuNative(conversationId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getNotificationPreferencesContextMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public ContextMenuItemType getCurrentNotificationPreferences(final UUID conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getCurrentNotificationPreferences", new String[] { "conversationId" }, new Object[] { conversationId });
        final ContextMenuItemType result = getCurrentNotificationPreferencesNative(conversationId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getCurrentNotificationPreferences", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setSelectedConversationId(final UUID conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setSelectedConversationId", new String[] { "conversationId" }, new Object[] { conversationId });
        setSelectedConversationIdNative(conversationId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setSelectedConversationId", System.currentTimeMillis() - startTime, "void");
    }

    public void setSelectedBricklet(final Bricklet bricklet) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setSelectedBricklet", new String[] { "bricklet" }, new Object[] { bricklet });
        setSelectedBrickletNative(bricklet);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setSelectedBricklet", System.currentTimeMillis() - startTime, "void");
    }

    public String getBrickletCallText(final UUID callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getBrickletCallText", new String[] { "callId" }, new Object[] { callId });
        final String result = getBrickletCallTextNative(callId);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getBrickletCallText", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setPagingConfig(final int pageSize, final int numberOfPages) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setPagingConfig", new String[] { "pageSize", "numberOfPages" }, new Object[] { pageSize, numberOfPages });
        setPagingConfigNative(pageSize, numberOfPages);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setPagingConfig", System.currentTimeMillis() - startTime, "void");
    }

    public void setCurrentFilterBySubtype(final FilterType filterType, final FilterListType filterListType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "setCurrentFilterBySubtype", new String[] { "filterType", "filterListType" }, new Object[] { filterType, filterListType });
        setCurrentFilterBySubtypeNative(filterType, filterListType);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "setCurrentFilterBySubtype", System.currentTimeMillis() - startTime, "void");
    }

    public void getItems(final int pageNumber) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getItems", new String[] { "pageNumber" }, new Object[] { pageNumber });
        getItemsNative(pageNumber);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getItems", System.currentTimeMillis() - startTime, "void");
    }

    public void getItemsToFillStorage(final int startingPage) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBrickletsViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBrickletsViewModel", "getItemsToFillStorage", new String[] { "startingPage" }, new Object[] { startingPage });
        getItemsToFillStorageNative(startingPage);
        LogHelper.logFunctionReturn("IBrickletsViewModel", "getItemsToFillStorage", System.currentTimeMillis() - startTime, "void");
    }

    private native List<Bricklet> getBrickletsNative();
    private native void setGroupExpansionNative(final UUID groupId, final boolean isExpanded);
    private native void setAllGroupsExpansionNative(final boolean isExpanded);
    private native void updateGroupNameNative(final UUID groupId, final String name);
    private native void spaceGroupsHeaderContextMenuActionNative(final UUID groupId, final ContextMenuItemType type);
    private native void joinCallNative(final UUID callId);
    private native void toggleMuteConversationNative(final UUID conversationId);
    private native void toggleHideSpaceNative(final UUID conversationId);
    private native void toggleHideSmsChatNative(final UUID smsChatId);
    private native void toggleMuteSmsChatNative(final UUID smsChatId);
    private native void toggleFavoriteSmsChatNative(final UUID smsChatId);
    private native UUID createSpaceNative(final String title, final ArrayList<UUID> participantIds, final ArrayList<String> participantEmailAddresses);
    private native UUID createOneOnOneSpaceNative(final UUID participantId, final String participantEmailAddress);
    private native void contextMenuActionNative(final UUID conversationId, final ContextMenuItemType type);
    private native void markConversationReadNative(final UUID conversationId);
    private native boolean isCurrentActiveCallNative(final Bricklet bricklet);
    private native CallButtonExport joinCallButtonExportNative(final UUID callId, final UUID conversationId);
    private native void markAllConversationsReadNative();
    private native ContextMenu getBrickletsContextMenuNative(final Bricklet bricklet, final boolean isLongPress);
    private native ContextMenu getNotificationPreferencesContextMenuNative(final UUID conversationId);
    private native ContextMenuItemType getCurrentNotificationPreferencesNative(final UUID conversationId);
    private native void setSelectedConversationIdNative(final UUID conversationId);
    private native void setSelectedBrickletNative(final Bricklet bricklet);
    private native String getBrickletCallTextNative(final UUID callId);
    private native void setPagingConfigNative(final int pageSize, final int numberOfPages);
    private native void setCurrentFilterBySubtypeNative(final FilterType filterType, final FilterListType filterListType);
    private native void getItemsNative(final int pageNumber);
    private native void getItemsToFillStorageNative(final int startingPage);
    private native void destructorNative();
    private native void registerNative(final IBrickletsViewModelCallback callback);
    private native void unregisterNative();
}
