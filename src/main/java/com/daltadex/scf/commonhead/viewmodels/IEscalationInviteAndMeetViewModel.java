package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Invitee;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IEscalationInviteAndMeetViewModel extends UcfViewModelBase {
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

    public void register(final IEscalationInviteAndMeetingViewModelCallback callback) {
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
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IEscalationInviteAndMeetViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEscalationInviteAndMeetViewModel", "initialize", new String[] { "callId" }, new Object[] { callId });
        initializeNative(callId);
        LogHelper.logFunctionReturn("IEscalationInviteAndMeetViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public List<Invitee> getIncallInvitees() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IEscalationInviteAndMeetViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEscalationInviteAndMeetViewModel", "getIncallInvitees", new String[] {  }, new Object[] {  });
        final List<Invitee> result = getIncallInviteesNative();
        LogHelper.logFunctionReturn("IEscalationInviteAndMeetViewModel", "getIncallInvitees", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public List<Invitee> getAddedInvitees() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IEscalationInviteAndMeetViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEscalationInviteAndMeetViewModel", "getAddedInvitees", new String[] {  }, new Object[] {  });
        final List<Invitee> result = getAddedInviteesNative();
        LogHelper.logFunctionReturn("IEscalationInviteAndMeetViewModel", "getAddedInvitees", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void escalationMeetNowAction() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IEscalationInviteAndMeetViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEscalationInviteAndMeetViewModel", "escalationMeetNowAction", new String[] {  }, new Object[] {  });
        escalationMeetNowActionNative();
        LogHelper.logFunctionReturn("IEscalationInviteAndMeetViewModel", "escalationMeetNowAction", System.currentTimeMillis() - startTime, "void");
    }

    public void addInvitee(final String email, final UUID contactId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IEscalationInviteAndMeetViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEscalationInviteAndMeetViewModel", "addInvitee", new String[] { "email", "contactId" }, new Object[] { email, contactId });
        addInviteeNative(email, contactId);
        LogHelper.logFunctionReturn("IEscalationInviteAndMeetViewModel", "addInvitee", System.currentTimeMillis() - startTime, "void");
    }

    public void removeInvitee(final String email, final UUID contactId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IEscalationInviteAndMeetViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IEscalationInviteAndMeetViewModel", "removeInvitee", new String[] { "email", "contactId" }, new Object[] { email, contactId });
        removeInviteeNative(email, contactId);
        LogHelper.logFunctionReturn("IEscalationInviteAndMeetViewModel", "removeInvitee", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final UUID callId);
    private native List<Invitee> getIncallInviteesNative();
    private native List<Invitee> getAddedInviteesNative();
    private native void escalationMeetNowActionNative();
    private native void addInviteeNative(final String email, final UUID contactId);
    private native void removeInviteeNative(final String email, final UUID contactId);
    private native void destructorNative();
    private native void registerNative(final IEscalationInviteAndMeetingViewModelCallback callback);
    private native void unregisterNative();
}
