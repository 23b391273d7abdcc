package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.ScheduleType;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IScheduleViewModel extends UcfViewModelBase {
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

    public void register ( final IScheduleViewModelCallback callback ) {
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

    public void initialize ( final UUID p0, final UUID p1, final ScheduleType p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IScheduleViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void setTime ( final long p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleViewModel", "setTime", new String[] { }, new Object[] {  });
        setTimeNative(p0);
        LogHelper.logFunctionReturn("IScheduleViewModel", "setTime", System.currentTimeMillis() - startTime, "void");
    }

    public void deleteSchedule (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleViewModel", "deleteSchedule", new String[] { }, new Object[] {  });
        deleteScheduleNative();
        LogHelper.logFunctionReturn("IScheduleViewModel", "deleteSchedule", System.currentTimeMillis() - startTime, "void");
    }

    public MessageAlert getDeletedDialogStrings (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IScheduleViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IScheduleViewModel", "getDeletedDialogStrings", new String[] { }, new Object[] {  });
        MessageAlert logValue = getDeletedDialogStringsNative();
        LogHelper.logFunctionReturn("IScheduleViewModel", "getDeletedDialogStrings", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native MessageAlert getDeletedDialogStringsNative (  );

    private final native void deleteScheduleNative (  );

    private final native void initializeNative ( final UUID p0, final UUID p1, final ScheduleType p2 );

    private final native void setTimeNative ( final long p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IScheduleViewModelCallback callback );

    private native void unregisterNative ( );

}
