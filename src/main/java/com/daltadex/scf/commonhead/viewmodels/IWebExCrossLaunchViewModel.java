package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IWebExCrossLaunchViewModel extends UcfViewModelBase {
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

    public void unregisterAndDestructor ( ) {
        destructor();
    }

    public void ucfSignOut ( ) {
        destructor();
    }

    public boolean isWebexCrossLaunchSupportedForCallId ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForCallId", new String[] { }, new Object[] {  });
        boolean logValue = isWebexCrossLaunchSupportedForCallIdNative(p0);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForCallId", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void joinWebexMeetingWithCallId ( final String p0, final WebexMeetingEntryPoint p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "joinWebexMeetingWithCallId", new String[] { }, new Object[] {  });
        joinWebexMeetingWithCallIdNative(p0, p1);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "joinWebexMeetingWithCallId", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isWebexCrossLaunchSupportedForUrl ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForUrl", new String[] { }, new Object[] {  });
        boolean logValue = isWebexCrossLaunchSupportedForUrlNative(p0);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForUrl", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void joinWebexMeetingWithUrl ( final String p0, final WebexMeetingEntryPoint p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "joinWebexMeetingWithUrl", new String[] { }, new Object[] {  });
        joinWebexMeetingWithUrlNative(p0, p1);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "joinWebexMeetingWithUrl", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isWebexCrossLaunchSupportedForCallHistory ( final CallHistoryRecord p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForCallHistory", new String[] { }, new Object[] {  });
        boolean logValue = isWebexCrossLaunchSupportedForCallHistoryNative(p0);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForCallHistory", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void joinWebexCrossLaunchSupportedForCallHistory ( final CallHistoryRecord p0, final WebexMeetingEntryPoint p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "joinWebexCrossLaunchSupportedForCallHistory", new String[] { }, new Object[] {  });
        joinWebexCrossLaunchSupportedForCallHistoryNative(p0, p1);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "joinWebexCrossLaunchSupportedForCallHistory", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isWebexCrossLaunchSupportedForContactId ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForContactId", new String[] { }, new Object[] {  });
        boolean logValue = isWebexCrossLaunchSupportedForContactIdNative(p0);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForContactId", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void joinWebexMeetingWithContactId ( final String p0, final WebexMeetingEntryPoint p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "joinWebexMeetingWithContactId", new String[] { }, new Object[] {  });
        joinWebexMeetingWithContactIdNative(p0, p1);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "joinWebexMeetingWithContactId", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isWebexCrossLaunchSupportedForMeetingId ( final String p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForMeetingId", new String[] { }, new Object[] {  });
        boolean logValue = isWebexCrossLaunchSupportedForMeetingIdNative(p0, p1);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "isWebexCrossLaunchSupportedForMeetingId", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void joinWebexMeetingWithMeetingId ( final String p0, final String p1, final WebexMeetingEntryPoint p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWebExCrossLaunchViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "joinWebexMeetingWithMeetingId", new String[] { }, new Object[] {  });
        joinWebexMeetingWithMeetingIdNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "joinWebexMeetingWithMeetingId", System.currentTimeMillis() - startTime, "void");
    }

    private final native boolean isWebexCrossLaunchSupportedForCallHistoryNative ( final CallHistoryRecord p0 );

    private final native boolean isWebexCrossLaunchSupportedForCallIdNative ( final String p0 );

    private final native boolean isWebexCrossLaunchSupportedForContactIdNative ( final String p0 );

    private final native boolean isWebexCrossLaunchSupportedForMeetingIdNative ( final String p0, final String p1 );

    private final native boolean isWebexCrossLaunchSupportedForUrlNative ( final String p0 );

    private final native void joinWebexCrossLaunchSupportedForCallHistoryNative ( final CallHistoryRecord p0, final WebexMeetingEntryPoint p1 );

    private final native void joinWebexMeetingWithCallIdNative ( final String p0, final WebexMeetingEntryPoint p1 );

    private final native void joinWebexMeetingWithContactIdNative ( final String p0, final WebexMeetingEntryPoint p1 );

    private final native void joinWebexMeetingWithMeetingIdNative ( final String p0, final String p1, final WebexMeetingEntryPoint p2 );

    private final native void joinWebexMeetingWithUrlNative ( final String p0, final WebexMeetingEntryPoint p1 );

    private native void destructorNative ( );

}
