package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup;
import com.daltadex.scf.commonhead.models.LobbyParticipantListItemsChange;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ILobbyParticipantListViewModelCallback {
    default void onEntireLobbyListChanged(List<LobbyParticipantListGroup> entireList) {}

    default void onEntireLobbyListChangedNative(List<LobbyParticipantListGroup> entireList) {
        LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onEntireLobbyListChanged", new String[] { "entireList" }, new Object[] { entireList });
        final long startTime = System.currentTimeMillis();
        try {
            onEntireLobbyListChanged(entireList);
        } finally {
            LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onEntireLobbyListChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLobbyListItemsAdded(List<LobbyParticipantListItemsChange> changes) {}

    default void onLobbyListItemsAddedNative(List<LobbyParticipantListItemsChange> changes) {
        LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onLobbyListItemsAdded", new String[] { "changes" }, new Object[] { changes });
        final long startTime = System.currentTimeMillis();
        try {
            onLobbyListItemsAdded(changes);
        } finally {
            LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onLobbyListItemsAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLobbyParticipantCountChanged(int currentParticipantCount) {}

    default void onLobbyParticipantCountChangedNative(int currentParticipantCount) {
        LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onLobbyParticipantCountChanged", new String[] { "currentParticipantCount" }, new Object[] { currentParticipantCount });
        final long startTime = System.currentTimeMillis();
        try {
            onLobbyParticipantCountChanged(currentParticipantCount);
        } finally {
            LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onLobbyParticipantCountChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLobbyListItemsRemoved(List<LobbyParticipantListItemsChange> changes) {}

    default void onLobbyListItemsRemovedNative(List<LobbyParticipantListItemsChange> changes) {
        LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onLobbyListItemsRemoved", new String[] { "changes" }, new Object[] { changes });
        final long startTime = System.currentTimeMillis();
        try {
            onLobbyListItemsRemoved(changes);
        } finally {
            LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onLobbyListItemsRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLobbyListItemsChanged(List<LobbyParticipantListItemsChange> changes) {}

    default void onLobbyListItemsChangedNative(List<LobbyParticipantListItemsChange> changes) {
        LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onLobbyListItemsChanged", new String[] { "changes" }, new Object[] { changes });
        final long startTime = System.currentTimeMillis();
        try {
            onLobbyListItemsChanged(changes);
        } finally {
            LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onLobbyListItemsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLobbyActionFailed(String errorTitle, String errorDescription, String uniqueId) {}

    default void onLobbyActionFailedNative(String errorTitle, String errorDescription, String uniqueId) {
        LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onLobbyActionFailed", new String[] { "errorTitle", "errorDescription", "uniqueId" }, new Object[] { errorTitle, errorDescription, uniqueId });
        final long startTime = System.currentTimeMillis();
        try {
            onLobbyActionFailed(errorTitle, errorDescription, uniqueId);
        } finally {
            LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onLobbyActionFailed", System.currentTimeMillis() - startTime, null);
        }
    }
}
