package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo;
import com.daltadex.scf.commonhead.models.SavedDailyQuietHours;
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IQuietHoursViewModel extends UcfViewModelBase {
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

    public void register ( final IQuietHoursViewModelCallback callback ) {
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

    public MobileQuietHoursNotificationInfo getMobileQuietHoursNotificationInfo (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IQuietHoursViewModel", "getMobileQuietHoursNotificationInfo", new String[] { }, new Object[] {  });
        MobileQuietHoursNotificationInfo logValue = getMobileQuietHoursNotificationInfoNative();
        LogHelper.logFunctionReturn("IQuietHoursViewModel", "getMobileQuietHoursNotificationInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void saveOff (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IQuietHoursViewModel", "saveOff", new String[] { }, new Object[] {  });
        saveOffNative();
        LogHelper.logFunctionReturn("IQuietHoursViewModel", "saveOff", System.currentTimeMillis() - startTime, "void");
    }

    public void saveDaily ( final SavedDailyQuietHours p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IQuietHoursViewModel", "saveDaily", new String[] { }, new Object[] {  });
        saveDailyNative(p0);
        LogHelper.logFunctionReturn("IQuietHoursViewModel", "saveDaily", System.currentTimeMillis() - startTime, "void");
    }

    public void saveCustom ( final List<SavedQuietHoursRange> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IQuietHoursViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IQuietHoursViewModel", "saveCustom", new String[] { }, new Object[] {  });
        saveCustomNative(p0);
        LogHelper.logFunctionReturn("IQuietHoursViewModel", "saveCustom", System.currentTimeMillis() - startTime, "void");
    }

    private final native MobileQuietHoursNotificationInfo getMobileQuietHoursNotificationInfoNative (  );

    private final native void saveCustomNative ( final List<SavedQuietHoursRange> p0 );

    private final native void saveDailyNative ( final SavedDailyQuietHours p0 );

    private final native void saveOffNative (  );

    private native void destructorNative ( );

    private native void registerNative ( final IQuietHoursViewModelCallback callback );

    private native void unregisterNative ( );

}
