package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ConversationInfo;
import com.daltadex.scf.commonhead.models.ConversationInfoMenuItem;
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IConversationInfoViewModel extends UcfViewModelBase {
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

    public void register(final IConversationInfoViewModelCallback callback) {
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

    public void initialize(final RenderedEntity entity, final UUID teamId, final String callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "initialize", new String[] { "entity", "teamId", "callId" }, new Object[] { entity, teamId, callId });
        initializeNative(entity, teamId, callId);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public MessageAlert getMakeSpacePrivateAlert() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "getMakeSpacePrivateAlert", new String[] {  }, new Object[] {  });
        final MessageAlert result = getMakeSpacePrivateAlertNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "getMakeSpacePrivateAlert", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public ConversationInfo getConversationDetails() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "getConversationDetails", new String[] {  }, new Object[] {  });
        final ConversationInfo result = getConversationDetailsNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "getConversationDetails", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public List<ConversationInfoMenuItem> getConversationMenuItems() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "getConversationMenuItems", new String[] {  }, new Object[] {  });
        final List<ConversationInfoMenuItem> result = getConversationMenuItemsNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "getConversationMenuItems", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setIsFavorited(final boolean favorite) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "setIsFavorited", new String[] { "favorite" }, new Object[] { favorite });
        setIsFavoritedNative(favorite);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "setIsFavorited", System.currentTimeMillis() - startTime, "void");
    }

    public void toggleLockRoom(final boolean isModerated) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "toggleLockRoom", new String[] { "isModerated" }, new Object[] { isModerated });
        toggleLockRoomNative(isModerated);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "toggleLockRoom", System.currentTimeMillis() - startTime, "void");
    }

    public void setIsAnnouncementSpace(final boolean isAnnouncementSpace) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "setIsAnnouncementSpace", new String[] { "isAnnouncementSpace" }, new Object[] { isAnnouncementSpace });
        setIsAnnouncementSpaceNative(isAnnouncementSpace);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "setIsAnnouncementSpace", System.currentTimeMillis() - startTime, "void");
    }

    public void toggleDisableGroupMention(final boolean disable) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "toggleDisableGroupMention", new String[] { "disable" }, new Object[] { disable });
        toggleDisableGroupMentionNative(disable);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "toggleDisableGroupMention", System.currentTimeMillis() - startTime, "void");
    }

    public void archiveRoom() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "archiveRoom", new String[] {  }, new Object[] {  });
        archiveRoomNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "archiveRoom", System.currentTimeMillis() - startTime, "void");
    }

    public void leaveSpace() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "leaveSpace", new String[] {  }, new Object[] {  });
        leaveSpaceNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "leaveSpace", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isSmsFavouriteChatEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "isSmsFavouriteChatEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isSmsFavouriteChatEnabledNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "isSmsFavouriteChatEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void setRoomTitle(final String title) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "setRoomTitle", new String[] { "title" }, new Object[] { title });
        setRoomTitleNative(title);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "setRoomTitle", System.currentTimeMillis() - startTime, "void");
    }

    public void setSpaceClassification(final UUID classificationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "setSpaceClassification", new String[] { "classificationId" }, new Object[] { classificationId });
        setSpaceClassificationNative(classificationId);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "setSpaceClassification", System.currentTimeMillis() - startTime, "void");
    }

    public void makeSpacePrivate() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "makeSpacePrivate", new String[] {  }, new Object[] {  });
        makeSpacePrivateNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "makeSpacePrivate", System.currentTimeMillis() - startTime, "void");
    }

    public void setRoomAvatar(final String filePath) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "setRoomAvatar", new String[] { "filePath" }, new Object[] { filePath });
        setRoomAvatarNative(filePath);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "setRoomAvatar", System.currentTimeMillis() - startTime, "void");
    }

    public void removeRoomFromTeam() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "removeRoomFromTeam", new String[] {  }, new Object[] {  });
        removeRoomFromTeamNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "removeRoomFromTeam", System.currentTimeMillis() - startTime, "void");
    }

    public void moveRoomToTeam(final UUID teamId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "moveRoomToTeam", new String[] { "teamId" }, new Object[] { teamId });
        moveRoomToTeamNative(teamId);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "moveRoomToTeam", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isFirstTimeMessageHighlightsBrickletClickedFlag() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "isFirstTimeMessageHighlightsBrickletClickedFlag", new String[] {  }, new Object[] {  });
        final boolean result = isFirstTimeMessageHighlightsBrickletClickedFlagNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "isFirstTimeMessageHighlightsBrickletClickedFlag", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void markFirstTimeMessageHighlightsBrickletClickedFlag() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "markFirstTimeMessageHighlightsBrickletClickedFlag", new String[] {  }, new Object[] {  });
        markFirstTimeMessageHighlightsBrickletClickedFlagNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "markFirstTimeMessageHighlightsBrickletClickedFlag", System.currentTimeMillis() - startTime, "void");
    }

    public void sendMessageHighlightsFirstBrickletClickedEvent() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "sendMessageHighlightsFirstBrickletClickedEvent", new String[] {  }, new Object[] {  });
        sendMessageHighlightsFirstBrickletClickedEventNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "sendMessageHighlightsFirstBrickletClickedEvent", System.currentTimeMillis() - startTime, "void");
    }

    public void setOneToOneNotificationsMuted(final boolean muted) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "setOneToOneNotificationsMuted", new String[] { "muted" }, new Object[] { muted });
        setOneToOneNotificationsMutedNative(muted);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "setOneToOneNotificationsMuted", System.currentTimeMillis() - startTime, "void");
    }

    public void setRoomNotificationType(final ConversationInfoRoomNotificationType type) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "setRoomNotificationType", new String[] { "type" }, new Object[] { type });
        setRoomNotificationTypeNative(type);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "setRoomNotificationType", System.currentTimeMillis() - startTime, "void");
    }

    public void checkIfRoomCanBeMovedToTeam(final UUID teamId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "checkIfRoomCanBeMovedToTeam", new String[] { "teamId" }, new Object[] { teamId });
        checkIfRoomCanBeMovedToTeamNative(teamId);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "checkIfRoomCanBeMovedToTeam", System.currentTimeMillis() - startTime, "void");
    }

    public void toggleHideChat() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "toggleHideChat", new String[] {  }, new Object[] {  });
        toggleHideChatNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "toggleHideChat", System.currentTimeMillis() - startTime, "void");
    }

    public void toggleMuteChat() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "toggleMuteChat", new String[] {  }, new Object[] {  });
        toggleMuteChatNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "toggleMuteChat", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isAIAssistantEnabled() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "isAIAssistantEnabled", new String[] {  }, new Object[] {  });
        final boolean result = isAIAssistantEnabledNative();
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "isAIAssistantEnabled", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getSpaceNameForConversationId(final UUID conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationInfoViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationInfoViewModel", "getSpaceNameForConversationId", new String[] { "conversationId" }, new Object[] { conversationId });
        final String result = getSpaceNameForConversationIdNative(conversationId);
        LogHelper.logFunctionReturn("IConversationInfoViewModel", "getSpaceNameForConversationId", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native void initializeNative(final RenderedEntity entity, final UUID teamId, final String callId);
    private native MessageAlert getMakeSpacePrivateAlertNative();
    private native ConversationInfo getConversationDetailsNative();
    private native List<ConversationInfoMenuItem> getConversationMenuItemsNative();
    private native void setIsFavoritedNative(final boolean favorite);
    private native void toggleLockRoomNative(final boolean isModerated);
    private native void setIsAnnouncementSpaceNative(final boolean isAnnouncementSpace);
    private native void toggleDisableGroupMentionNative(final boolean disable);
    private native void archiveRoomNative();
    private native void leaveSpaceNative();
    private native boolean isSmsFavouriteChatEnabledNative();
    private native void setRoomTitleNative(final String title);
    private native void setSpaceClassificationNative(final UUID classificationId);
    private native void makeSpacePrivateNative();
    private native void setRoomAvatarNative(final String filePath);
    private native void removeRoomFromTeamNative();
    private native void moveRoomToTeamNative(final UUID teamId);
    private native boolean isFirstTimeMessageHighlightsBrickletClickedFlagNative();
    private native void markFirstTimeMessageHighlightsBrickletClickedFlagNative();
    private native void sendMessageHighlightsFirstBrickletClickedEventNative();
    private native void setOneToOneNotificationsMutedNative(final boolean muted);
    private native void setRoomNotificationTypeNative(final ConversationInfoRoomNotificationType type);
    private native void checkIfRoomCanBeMovedToTeamNative(final UUID teamId);
    private native void toggleHideChatNative();
    private native void toggleMuteChatNative();
    private native boolean isAIAssistantEnabledNative();
    private native String getSpaceNameForConversationIdNative(final UUID conversationId);
    private native void destructorNative();
    private native void registerNative(final IConversationInfoViewModelCallback callback);
    private native void unregisterNative();
}
