package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IPersonalRoomViewModel extends UcfViewModelBase {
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

    public void register ( final IPersonalRoomViewModelCallback callback ) {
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
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IPersonalRoomViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void fetchPersonalRoomInfoByContacts ( final List<UUID> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "fetchPersonalRoomInfoByContacts", new String[] { }, new Object[] {  });
        fetchPersonalRoomInfoByContactsNative(p0);
        LogHelper.logFunctionReturn("IPersonalRoomViewModel", "fetchPersonalRoomInfoByContacts", System.currentTimeMillis() - startTime, "void");
    }

    public void getPersonalRoomHostPin (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "getPersonalRoomHostPin", new String[] { }, new Object[] {  });
        getPersonalRoomHostPinNative();
        LogHelper.logFunctionReturn("IPersonalRoomViewModel", "getPersonalRoomHostPin", System.currentTimeMillis() - startTime, "void");
    }

    public UUID startPersonalRoomMeeting (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "startPersonalRoomMeeting", new String[] { }, new Object[] {  });
        UUID logValue = startPersonalRoomMeetingNative();
        LogHelper.logFunctionReturn("IPersonalRoomViewModel", "startPersonalRoomMeeting", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public PersonalRoomMeetingDetails getPersonalMeetingDetails (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "getPersonalMeetingDetails", new String[] { }, new Object[] {  });
        PersonalRoomMeetingDetails logValue = getPersonalMeetingDetailsNative();
        LogHelper.logFunctionReturn("IPersonalRoomViewModel", "getPersonalMeetingDetails", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean canScheduleMeeting (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "canScheduleMeeting", new String[] { }, new Object[] {  });
        boolean logValue = canScheduleMeetingNative();
        LogHelper.logFunctionReturn("IPersonalRoomViewModel", "canScheduleMeeting", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void startInstantMeeting ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPersonalRoomViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "startInstantMeeting", new String[] { }, new Object[] {  });
        startInstantMeetingNative(p0);
        LogHelper.logFunctionReturn("IPersonalRoomViewModel", "startInstantMeeting", System.currentTimeMillis() - startTime, "void");
    }

    private final native PersonalRoomMeetingDetails getPersonalMeetingDetailsNative (  );

    private final native UUID startPersonalRoomMeetingNative (  );

    private final native boolean canScheduleMeetingNative (  );

    private final native void fetchPersonalRoomInfoByContactsNative ( final List<UUID> p0 );

    private final native void getPersonalRoomHostPinNative (  );

    private final native void initializeNative ( final UUID p0 );

    private final native void startInstantMeetingNative ( final String p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IPersonalRoomViewModelCallback callback );

    private native void unregisterNative ( );

}
