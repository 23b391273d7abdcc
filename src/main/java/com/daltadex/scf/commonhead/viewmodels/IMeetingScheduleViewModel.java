package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MeetingBasicSettings;
import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.MeetingSchedulingConfig;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.TimezoneItem;
import com.daltadex.scf.commonhead.models.ValidatePasswordResult;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMeetingScheduleViewModel extends UcfViewModelBase {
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

    public void register ( final IMeetingScheduleViewModelCallback callback ) {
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

    public void initialize ( final MeetingSchedulingConfig p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public MeetingBasicSettings getMeetingSettings (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "getMeetingSettings", new String[] { }, new Object[] {  });
        MeetingBasicSettings logValue = getMeetingSettingsNative();
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "getMeetingSettings", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void checkContactsFreeBusyStatus ( final List<UUID> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "checkContactsFreeBusyStatus", new String[] { }, new Object[] {  });
        checkContactsFreeBusyStatusNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "checkContactsFreeBusyStatus", System.currentTimeMillis() - startTime, "void");
    }

    public MeetingInvitee getMeetingInviteeFromContact ( final UUID p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "getMeetingInviteeFromContact", new String[] { }, new Object[] {  });
        MeetingInvitee logValue = getMeetingInviteeFromContactNative(p0, p1);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "getMeetingInviteeFromContact", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void forwardMeeting ( final UUID p0, final String p1, final List<MeetingInvitee> p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "forwardMeeting", new String[] { }, new Object[] {  });
        forwardMeetingNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "forwardMeeting", System.currentTimeMillis() - startTime, "void");
    }

    public void addInviteesById ( final List<UUID> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "addInviteesById", new String[] { }, new Object[] {  });
        addInviteesByIdNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "addInviteesById", System.currentTimeMillis() - startTime, "void");
    }

    public void removeInvitees ( final List<MeetingInvitee> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "removeInvitees", new String[] { }, new Object[] {  });
        removeInviteesNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "removeInvitees", System.currentTimeMillis() - startTime, "void");
    }

    public void generateMeetingPassword (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "generateMeetingPassword", new String[] { }, new Object[] {  });
        generateMeetingPasswordNative();
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "generateMeetingPassword", System.currentTimeMillis() - startTime, "void");
    }

    public void addInvitees ( final List<MeetingInvitee> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "addInvitees", new String[] { }, new Object[] {  });
        addInviteesNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "addInvitees", System.currentTimeMillis() - startTime, "void");
    }

    public void addInviteesByEmail ( final List<String> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "addInviteesByEmail", new String[] { }, new Object[] {  });
        addInviteesByEmailNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "addInviteesByEmail", System.currentTimeMillis() - startTime, "void");
    }

    public void setSubject ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "setSubject", new String[] { }, new Object[] {  });
        setSubjectNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "setSubject", System.currentTimeMillis() - startTime, "void");
    }

    public void setDescription ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "setDescription", new String[] { }, new Object[] {  });
        setDescriptionNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "setDescription", System.currentTimeMillis() - startTime, "void");
    }

    public void scheduleMeeting (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "scheduleMeeting", new String[] { }, new Object[] {  });
        scheduleMeetingNative();
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "scheduleMeeting", System.currentTimeMillis() - startTime, "void");
    }

    public void selectPMRMeeting ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "selectPMRMeeting", new String[] { }, new Object[] {  });
        selectPMRMeetingNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "selectPMRMeeting", System.currentTimeMillis() - startTime, "void");
    }

    public ValidatePasswordResult setMeetingPasswordAndValidate ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "setMeetingPasswordAndValidate", new String[] { }, new Object[] {  });
        ValidatePasswordResult logValue = setMeetingPasswordAndValidateNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "setMeetingPasswordAndValidate", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void setTimezone ( final TimezoneItem p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "setTimezone", new String[] { }, new Object[] {  });
        setTimezoneNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "setTimezone", System.currentTimeMillis() - startTime, "void");
    }

    public void setStartDate ( final long p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "setStartDate", new String[] { }, new Object[] {  });
        setStartDateNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "setStartDate", System.currentTimeMillis() - startTime, "void");
    }

    public void setStartTime ( final long p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "setStartTime", new String[] { }, new Object[] {  });
        setStartTimeNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "setStartTime", System.currentTimeMillis() - startTime, "void");
    }

    public void setEndDate ( final long p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "setEndDate", new String[] { }, new Object[] {  });
        setEndDateNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "setEndDate", System.currentTimeMillis() - startTime, "void");
    }

    public void setEndTime ( final long p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "setEndTime", new String[] { }, new Object[] {  });
        setEndTimeNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "setEndTime", System.currentTimeMillis() - startTime, "void");
    }

    public void setMeetingPassword ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "setMeetingPassword", new String[] { }, new Object[] {  });
        setMeetingPasswordNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "setMeetingPassword", System.currentTimeMillis() - startTime, "void");
    }

    public void setCohosts ( final List<MeetingInvitee> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "setCohosts", new String[] { }, new Object[] {  });
        setCohostsNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "setCohosts", System.currentTimeMillis() - startTime, "void");
    }

    public void removeCohosts ( final List<MeetingInvitee> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "removeCohosts", new String[] { }, new Object[] {  });
        removeCohostsNative(p0);
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "removeCohosts", System.currentTimeMillis() - startTime, "void");
    }

    public void removeAllInvitees (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "removeAllInvitees", new String[] { }, new Object[] {  });
        removeAllInviteesNative();
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "removeAllInvitees", System.currentTimeMillis() - startTime, "void");
    }

    public List<MeetingInvitee> getMeetingInvitees (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "getMeetingInvitees", new String[] { }, new Object[] {  });
        List<MeetingInvitee> logValue = getMeetingInviteesNative();
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "getMeetingInvitees", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public MessageAlert getMeetingScheduleResult (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "getMeetingScheduleResult", new String[] { }, new Object[] {  });
        MessageAlert logValue = getMeetingScheduleResultNative();
        LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "getMeetingScheduleResult", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native List<MeetingInvitee> getMeetingInviteesNative (  );

    private final native MeetingBasicSettings getMeetingSettingsNative (  );

    private final native MeetingInvitee getMeetingInviteeFromContactNative ( final UUID p0, final boolean p1 );

    private final native MessageAlert getMeetingScheduleResultNative (  );

    private final native ValidatePasswordResult setMeetingPasswordAndValidateNative ( final String p0 );

    private final native void addInviteesByEmailNative ( final List<String> p0 );

    private final native void addInviteesByIdNative ( final List<UUID> p0 );

    private final native void addInviteesNative ( final List<MeetingInvitee> p0 );

    private final native void checkContactsFreeBusyStatusNative ( final List<UUID> p0 );

    private final native void forwardMeetingNative ( final UUID p0, final String p1, final List<MeetingInvitee> p2 );

    private final native void generateMeetingPasswordNative (  );

    private final native void initializeNative ( final MeetingSchedulingConfig p0 );

    private final native void removeAllInviteesNative (  );

    private final native void removeCohostsNative ( final List<MeetingInvitee> p0 );

    private final native void removeInviteesNative ( final List<MeetingInvitee> p0 );

    private final native void scheduleMeetingNative (  );

    private final native void selectPMRMeetingNative ( final boolean p0 );

    private final native void setCohostsNative ( final List<MeetingInvitee> p0 );

    private final native void setDescriptionNative ( final String p0 );

    private final native void setEndDateNative ( final long p0 );

    private final native void setEndTimeNative ( final long p0 );

    private final native void setMeetingPasswordNative ( final String p0 );

    private final native void setStartDateNative ( final long p0 );

    private final native void setStartTimeNative ( final long p0 );

    private final native void setSubjectNative ( final String p0 );

    private final native void setTimezoneNative ( final TimezoneItem p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IMeetingScheduleViewModelCallback callback );

    private native void unregisterNative ( );

}
