package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.TeamColor;
import com.daltadex.scf.commonhead.models.TeamDetails;
import com.daltadex.scf.commonhead.models.TeamMember;
import com.daltadex.scf.commonhead.models.TeamMemberAction;
import com.daltadex.scf.commonhead.models.TeamMemberActionType;
import com.daltadex.scf.commonhead.models.TeamSpace;
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ITeamViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    final public void destructor ( ) {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register ( final ITeamViewModelCallback callback ) {
        registerNative(callback);
    }

    public void unregister ( ) {
        unregisterNative();
    }

    public void unregisterAndDestructor ( ) {
        unregister();
        destructor();
    }

    public void ucfSignOut ( ) {
        unregister();
        destructor();
    }

    public void initialize ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public TeamDetails getTeamDetails (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getTeamDetails", new String[] { }, new Object[] {  });
        TeamDetails logValue = getTeamDetailsNative();
        LogHelper.logFunctionReturn("ITeamViewModel", "getTeamDetails", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public UUID createSpace ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "createSpace", new String[] { }, new Object[] {  });
        UUID logValue = createSpaceNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "createSpace", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void leaveTeam (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "leaveTeam", new String[] { }, new Object[] {  });
        leaveTeamNative();
        LogHelper.logFunctionReturn("ITeamViewModel", "leaveTeam", System.currentTimeMillis() - startTime, "void");
    }

    public void archiveTeam (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "archiveTeam", new String[] { }, new Object[] {  });
        archiveTeamNative();
        LogHelper.logFunctionReturn("ITeamViewModel", "archiveTeam", System.currentTimeMillis() - startTime, "void");
    }

    public void assignModerator ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "assignModerator", new String[] { }, new Object[] {  });
        assignModeratorNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "assignModerator", System.currentTimeMillis() - startTime, "void");
    }

    public void removeModerator ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "removeModerator", new String[] { }, new Object[] {  });
        removeModeratorNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "removeModerator", System.currentTimeMillis() - startTime, "void");
    }

    public void removeParticipant ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "removeParticipant", new String[] { }, new Object[] {  });
        removeParticipantNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "removeParticipant", System.currentTimeMillis() - startTime, "void");
    }

    public void setTeamTitleAndSummary ( final String p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "setTeamTitleAndSummary", new String[] { }, new Object[] {  });
        setTeamTitleAndSummaryNative(p0, p1);
        LogHelper.logFunctionReturn("ITeamViewModel", "setTeamTitleAndSummary", System.currentTimeMillis() - startTime, "void");
    }

    public void setTeamTitle ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "setTeamTitle", new String[] { }, new Object[] {  });
        setTeamTitleNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "setTeamTitle", System.currentTimeMillis() - startTime, "void");
    }

    public void setTeamSummary ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "setTeamSummary", new String[] { }, new Object[] {  });
        setTeamSummaryNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "setTeamSummary", System.currentTimeMillis() - startTime, "void");
    }

    public List<TeamColor> getAssignableTeamColors (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getAssignableTeamColors", new String[] { }, new Object[] {  });
        List<TeamColor> logValue = getAssignableTeamColorsNative();
        LogHelper.logFunctionReturn("ITeamViewModel", "getAssignableTeamColors", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void setTeamColor ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "setTeamColor", new String[] { }, new Object[] {  });
        setTeamColorNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "setTeamColor", System.currentTimeMillis() - startTime, "void");
    }

    public void addParticipants ( final List<UUID> p0, final List<String> p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "addParticipants", new String[] { }, new Object[] {  });
        addParticipantsNative(p0, p1);
        LogHelper.logFunctionReturn("ITeamViewModel", "addParticipants", System.currentTimeMillis() - startTime, "void");
    }

    public void joinTeamSpace ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "joinTeamSpace", new String[] { }, new Object[] {  });
        joinTeamSpaceNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "joinTeamSpace", System.currentTimeMillis() - startTime, "void");
    }

    public void unarchiveTeamRoom ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "unarchiveTeamRoom", new String[] { }, new Object[] {  });
        unarchiveTeamRoomNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "unarchiveTeamRoom", System.currentTimeMillis() - startTime, "void");
    }

    public List<TeamSpace> getTeamSpaceList (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getTeamSpaceList", new String[] { }, new Object[] {  });
        List<TeamSpace> logValue = getTeamSpaceListNative();
        LogHelper.logFunctionReturn("ITeamViewModel", "getTeamSpaceList", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public List<TeamMember> getTeamMembers (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getTeamMembers", new String[] { }, new Object[] {  });
        List<TeamMember> logValue = getTeamMembersNative();
        LogHelper.logFunctionReturn("ITeamViewModel", "getTeamMembers", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public List<TeamSpace> getTeamArchivedSpaceList (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getTeamArchivedSpaceList", new String[] { }, new Object[] {  });
        List<TeamSpace> logValue = getTeamArchivedSpaceListNative();
        LogHelper.logFunctionReturn("ITeamViewModel", "getTeamArchivedSpaceList", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public UnjoinedTeamSpaceDetails getUnjoinedSpaceDetails ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getUnjoinedSpaceDetails", new String[] { }, new Object[] {  });
        UnjoinedTeamSpaceDetails logValue = getUnjoinedSpaceDetailsNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "getUnjoinedSpaceDetails", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public List<TeamMemberAction> getTeamMemberActions ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getTeamMemberActions", new String[] { }, new Object[] {  });
        List<TeamMemberAction> logValue = getTeamMemberActionsNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "getTeamMemberActions", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void performTeamMemberAction ( final TeamMemberActionType p0, final UUID p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "performTeamMemberAction", new String[] { }, new Object[] {  });
        performTeamMemberActionNative(p0, p1);
        LogHelper.logFunctionReturn("ITeamViewModel", "performTeamMemberAction", System.currentTimeMillis() - startTime, "void");
    }

    public String getConversationTitle ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getConversationTitle", new String[] { }, new Object[] {  });
        String logValue = getConversationTitleNative(p0);
        LogHelper.logFunctionReturn("ITeamViewModel", "getConversationTitle", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native List<TeamColor> getAssignableTeamColorsNative (  );

    private final native List<TeamMember> getTeamMembersNative (  );

    private final native List<TeamMemberAction> getTeamMemberActionsNative ( final UUID p0 );

    private final native List<TeamSpace> getTeamArchivedSpaceListNative (  );

    private final native List<TeamSpace> getTeamSpaceListNative (  );

    private final native String getConversationTitleNative ( final UUID p0 );

    private final native TeamDetails getTeamDetailsNative (  );

    private final native UUID createSpaceNative ( final String p0 );

    private final native UnjoinedTeamSpaceDetails getUnjoinedSpaceDetailsNative ( final UUID p0 );

    private final native void addParticipantsNative ( final List<UUID> p0, final List<String> p1 );

    private final native void archiveTeamNative (  );

    private final native void assignModeratorNative ( final UUID p0 );

    private final native void initializeNative ( final UUID p0 );

    private final native void joinTeamSpaceNative ( final UUID p0 );

    private final native void leaveTeamNative (  );

    private final native void performTeamMemberActionNative ( final TeamMemberActionType p0, final UUID p1 );

    private final native void removeModeratorNative ( final UUID p0 );

    private final native void removeParticipantNative ( final UUID p0 );

    private final native void setTeamColorNative ( final String p0 );

    private final native void setTeamSummaryNative ( final String p0 );

    private final native void setTeamTitleAndSummaryNative ( final String p0, final String p1 );

    private final native void setTeamTitleNative ( final String p0 );

    private final native void unarchiveTeamRoomNative ( final UUID p0 );

    private native void destructorNative ( );

    private native void registerNative ( final ITeamViewModelCallback callback );

    private native void unregisterNative ( );

}
