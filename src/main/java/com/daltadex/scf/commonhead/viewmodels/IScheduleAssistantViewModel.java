package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IScheduleAssistantViewModel extends UcfViewModelBase {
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

    public void register ( final IScheduleAssistantViewModelCallback callback ) {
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

    public void setTimezoneId ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IScheduleAssistantViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleAssistantViewModel", "setTimezoneId", new String[] { }, new Object[] {  });
        setTimezoneIdNative(p0);
        LogHelper.logFunctionReturn("IScheduleAssistantViewModel", "setTimezoneId", System.currentTimeMillis() - startTime, "void");
    }

    public void fetchFreeBusyScheduleStatus ( final long p0, final long p1, final long p2, final List<UUID> p3 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IScheduleAssistantViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleAssistantViewModel", "fetchFreeBusyScheduleStatus", new String[] { }, new Object[] {  });
        fetchFreeBusyScheduleStatusNative(p0, p1, p2, p3);
        LogHelper.logFunctionReturn("IScheduleAssistantViewModel", "fetchFreeBusyScheduleStatus", System.currentTimeMillis() - startTime, "void");
    }

    private final native void fetchFreeBusyScheduleStatusNative ( final long p0, final long p1, final long p2, final List<UUID> p3 );

    private final native void setTimezoneIdNative ( final String p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IScheduleAssistantViewModelCallback callback );

    private native void unregisterNative ( );

}
