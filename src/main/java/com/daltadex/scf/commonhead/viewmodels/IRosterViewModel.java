package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ParticipantContextMenu;
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItemType;
import com.daltadex.scf.commonhead.models.ParticipantGroup;
import com.daltadex.scf.commonhead.models.RosterConfig;
import com.daltadex.scf.commonhead.models.RosterInfo;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IRosterViewModel extends UcfViewModelBase {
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

    public void register ( final IRosterViewModelCallback callback ) {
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

    public void initialize ( final RosterConfig p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IRosterViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public List<ParticipantGroup> getParticipantGroups (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "getParticipantGroups", new String[] { }, new Object[] {  });
        List<ParticipantGroup> logValue = getParticipantGroupsNative();
        LogHelper.logFunctionReturn("IRosterViewModel", "getParticipantGroups", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public RosterInfo getRosterInfo (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "getRosterInfo", new String[] { }, new Object[] {  });
        RosterInfo logValue = getRosterInfoNative();
        LogHelper.logFunctionReturn("IRosterViewModel", "getRosterInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public ParticipantContextMenu getContextMenu ( final UUID p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "getContextMenu", new String[] { }, new Object[] {  });
        ParticipantContextMenu logValue = getContextMenuNative(p0, p1);
        LogHelper.logFunctionReturn("IRosterViewModel", "getContextMenu", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void addPeople ( final List<UUID> p0, final List<String> p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "addPeople", new String[] { }, new Object[] {  });
        addPeopleNative(p0, p1);
        LogHelper.logFunctionReturn("IRosterViewModel", "addPeople", System.currentTimeMillis() - startTime, "void");
    }

    public void contextMenuAction ( final UUID p0, final ParticipantContextMenuItemType p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "contextMenuAction", new String[] { }, new Object[] {  });
        contextMenuActionNative(p0, p1);
        LogHelper.logFunctionReturn("IRosterViewModel", "contextMenuAction", System.currentTimeMillis() - startTime, "void");
    }

    public UUID sendMessage ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "sendMessage", new String[] { }, new Object[] {  });
        UUID logValue = sendMessageNative(p0);
        LogHelper.logFunctionReturn("IRosterViewModel", "sendMessage", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void requestMuteAll (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "requestMuteAll", new String[] { }, new Object[] {  });
        requestMuteAllNative();
        LogHelper.logFunctionReturn("IRosterViewModel", "requestMuteAll", System.currentTimeMillis() - startTime, "void");
    }

    public void setMuteAllParticipantAudio ( final boolean p0, final boolean p1, final boolean p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "setMuteAllParticipantAudio", new String[] { }, new Object[] {  });
        setMuteAllParticipantAudioNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IRosterViewModel", "setMuteAllParticipantAudio", System.currentTimeMillis() - startTime, "void");
    }

    public void setMuteOnEntry ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "setMuteOnEntry", new String[] { }, new Object[] {  });
        setMuteOnEntryNative(p0);
        LogHelper.logFunctionReturn("IRosterViewModel", "setMuteOnEntry", System.currentTimeMillis() - startTime, "void");
    }

    public void setDisallowUnmute ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "setDisallowUnmute", new String[] { }, new Object[] {  });
        setDisallowUnmuteNative(p0);
        LogHelper.logFunctionReturn("IRosterViewModel", "setDisallowUnmute", System.currentTimeMillis() - startTime, "void");
    }

    public void raiseHand ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "raiseHand", new String[] { }, new Object[] {  });
        raiseHandNative(p0);
        LogHelper.logFunctionReturn("IRosterViewModel", "raiseHand", System.currentTimeMillis() - startTime, "void");
    }

    private final native List<ParticipantGroup> getParticipantGroupsNative (  );

    private final native ParticipantContextMenu getContextMenuNative ( final UUID p0, final boolean p1 );

    private final native RosterInfo getRosterInfoNative (  );

    private final native UUID sendMessageNative ( final UUID p0 );

    private final native void addPeopleNative ( final List<UUID> p0, final List<String> p1 );

    private final native void contextMenuActionNative ( final UUID p0, final ParticipantContextMenuItemType p1 );

    private final native void initializeNative ( final RosterConfig p0 );

    private final native void raiseHandNative ( final boolean p0 );

    private final native void requestMuteAllNative (  );

    private final native void setDisallowUnmuteNative ( final boolean p0 );

    private final native void setMuteAllParticipantAudioNative ( final boolean p0, final boolean p1, final boolean p2 );

    private final native void setMuteOnEntryNative ( final boolean p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IRosterViewModelCallback callback );

    private native void unregisterNative ( );

}
