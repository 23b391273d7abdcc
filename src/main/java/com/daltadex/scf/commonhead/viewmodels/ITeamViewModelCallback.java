package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.TeamDetails;
import com.daltadex.scf.commonhead.models.TeamMember;
import com.daltadex.scf.commonhead.models.TeamSpace;
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails;
import java.util.List;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface ITeamViewModelCallback {

    default void onTeamSpacesAddedNative(List<TeamSpace> teamSpaces) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamSpacesAdded", new String[] { "teamSpaces" }, new Object[] { teamSpaces });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTeamSpacesAdded(teamSpaces);
        } finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamSpacesAdded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTeamSpacesAdded(List<TeamSpace> teamSpaces) {}

    default void onTeamSpacesChangedNative(List<TeamSpace> teamSpaces) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamSpacesChanged", new String[] { "teamSpaces" }, new Object[] { teamSpaces });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTeamSpacesChanged(teamSpaces);
        } finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamSpacesChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTeamSpacesChanged(List<TeamSpace> teamSpaces) {}

    default void onTeamSpaceRemovedNative(UUID teamId, List<UUID> conversationIds) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamSpaceRemoved", new String[] { "teamId", "conversationIds" }, new Object[] { teamId, conversationIds });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTeamSpaceRemoved(teamId, conversationIds);
        } finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamSpaceRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTeamSpaceRemoved(UUID teamId, List<UUID> conversationIds) {}

    default void onTeamMemberAddedNative(TeamMember teamMember) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamMemberAdded", new String[] { "teamMember" }, new Object[] { teamMember });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTeamMemberAdded(teamMember);
        } finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamMemberAdded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTeamMemberAdded(TeamMember teamMember) {}

    default void onTeamMembersChangedNative(List<TeamMember> teamMembers) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamMembersChanged", new String[] { "teamMembers" }, new Object[] { teamMembers });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTeamMembersChanged(teamMembers);
        } finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamMembersChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTeamMembersChanged(List<TeamMember> teamMembers) {}

    default void onTeamMemberRemovedNative(UUID conversationId, UUID participantId) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamMemberRemoved", new String[] { "conversationId", "participantId" }, new Object[] { conversationId, participantId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTeamMemberRemoved(conversationId, participantId);
        } finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamMemberRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTeamMemberRemoved(UUID conversationId, UUID participantId) {}

    default void onTeamRemoveNative(UUID teamId) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamRemove", new String[] { "teamId" }, new Object[] { teamId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTeamRemove(teamId);
        } finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamRemove", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTeamRemove(UUID teamId) {}

    default void onTeamChangedNative(TeamDetails teamDetails) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamChanged", new String[] { "teamDetails" }, new Object[] { teamDetails });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTeamChanged(teamDetails);
        } finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTeamChanged(TeamDetails teamDetails) {}

    default void onUnjoinedTeamSpaceDetailsChangedNative(UnjoinedTeamSpaceDetails details) {
        LogHelper.logFunctionCall("ITeamViewModel", "onUnjoinedTeamSpaceDetailsChanged", new String[] { "details" }, new Object[] { details });
        long __nStart = System.currentTimeMillis();
        try {
            this.onUnjoinedTeamSpaceDetailsChanged(details);
        } finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onUnjoinedTeamSpaceDetailsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onUnjoinedTeamSpaceDetailsChanged(UnjoinedTeamSpaceDetails details) {}

    default void onConversationStartedNative(UUID conversationId) {
        LogHelper.logFunctionCall("ITeamViewModel", "onConversationStarted", new String[] { "conversationId" }, new Object[] { conversationId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onConversationStarted(conversationId);
        } finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onConversationStarted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onConversationStarted(UUID conversationId) {}

}
