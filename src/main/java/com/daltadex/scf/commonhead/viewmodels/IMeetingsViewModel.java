package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.MeetingDay;
import com.daltadex.scf.commonhead.models.MeetingsDisplayType;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMeetingsViewModel extends UcfViewModelBase {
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

    public void register ( final IMeetingsViewModelCallback callback ) {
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

    public boolean showSpaceMeetingInfo (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "showSpaceMeetingInfo", new String[] { }, new Object[] {  });
        boolean logValue = showSpaceMeetingInfoNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "showSpaceMeetingInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public Button getScheduleMeetingButton (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getScheduleMeetingButton", new String[] { }, new Object[] {  });
        Button logValue = getScheduleMeetingButtonNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getScheduleMeetingButton", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isCalendarServiceAvailable (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "isCalendarServiceAvailable", new String[] { }, new Object[] {  });
        boolean logValue = isCalendarServiceAvailableNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "isCalendarServiceAvailable", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean hasHybridCalendar (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "hasHybridCalendar", new String[] { }, new Object[] {  });
        boolean logValue = hasHybridCalendarNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "hasHybridCalendar", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void setDisplayType ( final MeetingsDisplayType p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "setDisplayType", new String[] { }, new Object[] {  });
        setDisplayTypeNative(p0);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "setDisplayType", System.currentTimeMillis() - startTime, "void");
    }

    public List<MeetingDay> getMeetings (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getMeetings", new String[] { }, new Object[] {  });
        List<MeetingDay> logValue = getMeetingsNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getMeetings", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isShowTryDemoMeetingFTEEnabled (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "isShowTryDemoMeetingFTEEnabled", new String[] { }, new Object[] {  });
        boolean logValue = isShowTryDemoMeetingFTEEnabledNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "isShowTryDemoMeetingFTEEnabled", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean hasUnreadRecordings (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "hasUnreadRecordings", new String[] { }, new Object[] {  });
        boolean logValue = hasUnreadRecordingsNative();
        LogHelper.logFunctionReturn("IMeetingsViewModel", "hasUnreadRecordings", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String getJoinedCallText ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingsViewModel", "getJoinedCallText", new String[] { }, new Object[] {  });
        String logValue = getJoinedCallTextNative(p0);
        LogHelper.logFunctionReturn("IMeetingsViewModel", "getJoinedCallText", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native Button getScheduleMeetingButtonNative (  );

    private final native List<MeetingDay> getMeetingsNative (  );

    private final native String getJoinedCallTextNative ( final String p0 );

    private final native boolean hasHybridCalendarNative (  );

    private final native boolean hasUnreadRecordingsNative (  );

    private final native boolean isCalendarServiceAvailableNative (  );

    private final native boolean isShowTryDemoMeetingFTEEnabledNative (  );

    private final native boolean showSpaceMeetingInfoNative (  );

    private final native void setDisplayTypeNative ( final MeetingsDisplayType p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IMeetingsViewModelCallback callback );

    private native void unregisterNative ( );

}
