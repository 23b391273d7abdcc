package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ILobbyParticipantListViewModel extends UcfViewModelBase {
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

    public void register(final ILobbyParticipantListViewModelCallback callback) {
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

    public void initialize(final UUID callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "initialize", new String[] { "callId" }, new Object[] { callId });
        initializeNative(callId);
        LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public List<LobbyParticipantListGroup> getLobbyParticipantListGroups() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "getLobbyParticipantListGroups", new String[] {  }, new Object[] {  });
        final List<LobbyParticipantListGroup> result = getLobbyParticipantListGroupsNative();
        LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "getLobbyParticipantListGroups", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public int getLobbyParticipantCount() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "getLobbyParticipantCount", new String[] {  }, new Object[] {  });
        final int result = getLobbyParticipantCountNative();
        LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "getLobbyParticipantCount", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void admitWaitingParticipants(final List<UUID> participantIds) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "admitWaitingParticipants", new String[] { "participantIds" }, new Object[] { participantIds });
        admitWaitingParticipantsNative(participantIds);
        LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "admitWaitingParticipants", System.currentTimeMillis() - startTime, "void");
    }

    public void removeWaitingParticipants(final List<UUID> participantIds) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "removeWaitingParticipants", new String[] { "participantIds" }, new Object[] { participantIds });
        removeWaitingParticipantsNative(participantIds);
        LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "removeWaitingParticipants", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final UUID callId);
    private native List<LobbyParticipantListGroup> getLobbyParticipantListGroupsNative();
    private native int getLobbyParticipantCountNative();
    private native void admitWaitingParticipantsNative(final List<UUID> participantIds);
    private native void removeWaitingParticipantsNative(final List<UUID> participantIds);
    private native void destructorNative();
    private native void registerNative(final ILobbyParticipantListViewModelCallback callback);
    private native void unregisterNative();
}
