package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CreateTeamInfo;
import com.daltadex.scf.commonhead.models.TeamBricklet;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ITeamsViewModel extends UcfViewModelBase {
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

    public void register ( final ITeamsViewModelCallback callback ) {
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

    public void unarchiveTeam ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamsViewModel", "unarchiveTeam", new String[] { }, new Object[] {  });
        unarchiveTeamNative(p0);
        LogHelper.logFunctionReturn("ITeamsViewModel", "unarchiveTeam", System.currentTimeMillis() - startTime, "void");
    }

    public List<TeamBricklet> getTeamBricklets (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamsViewModel", "getTeamBricklets", new String[] { }, new Object[] {  });
        List<TeamBricklet> logValue = getTeamBrickletsNative();
        LogHelper.logFunctionReturn("ITeamsViewModel", "getTeamBricklets", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public CreateTeamInfo getCreateTeamInfo (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamsViewModel", "getCreateTeamInfo", new String[] { }, new Object[] {  });
        CreateTeamInfo logValue = getCreateTeamInfoNative();
        LogHelper.logFunctionReturn("ITeamsViewModel", "getCreateTeamInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void createTeam ( final String p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamsViewModel", "createTeam", new String[] { }, new Object[] {  });
        createTeamNative(p0, p1);
        LogHelper.logFunctionReturn("ITeamsViewModel", "createTeam", System.currentTimeMillis() - startTime, "void");
    }

    public void createTeam ( final String p0, final String p1, final UUID p2, final List<UUID> p3, final List<String> p4, final boolean p5 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITeamsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamsViewModel", "createTeam", new String[] { }, new Object[] {  });
        createTeamNative(p0, p1, p2, p3, p4, p5);
        LogHelper.logFunctionReturn("ITeamsViewModel", "createTeam", System.currentTimeMillis() - startTime, "void");
    }

    private final native CreateTeamInfo getCreateTeamInfoNative (  );

    private final native List<TeamBricklet> getTeamBrickletsNative (  );

    private final native void createTeamNative ( final String p0, final String p1 );

    private final native void createTeamNative ( final String p0, final String p1, final UUID p2, final List<UUID> p3, final List<String> p4, final boolean p5 );

    private final native void unarchiveTeamNative ( final UUID p0 );

    private native void destructorNative ( );

    private native void registerNative ( final ITeamsViewModelCallback callback );

    private native void unregisterNative ( );

}
