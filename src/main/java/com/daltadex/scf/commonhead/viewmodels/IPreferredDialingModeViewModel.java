package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DefaultCallerId;
import com.daltadex.scf.commonhead.models.DefaultCallerIdMode;
import com.daltadex.scf.commonhead.models.DialingMode;
import com.daltadex.scf.commonhead.models.PreferredDialingMode;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IPreferredDialingModeViewModel extends UcfViewModelBase {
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

    public void register ( final IPreferredDialingModeViewModelCallback callback ) {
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

    public PreferredDialingMode getPreferredDialingMode (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPreferredDialingModeViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "getPreferredDialingMode", new String[] { }, new Object[] {  });
        PreferredDialingMode logValue = getPreferredDialingModeNative();
        LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "getPreferredDialingMode", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean selectDialingMode ( final DialingMode p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPreferredDialingModeViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "selectDialingMode", new String[] { }, new Object[] {  });
        boolean logValue = selectDialingModeNative(p0);
        LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "selectDialingMode", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public DefaultCallerIdMode getDefaultCallerIdMode (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPreferredDialingModeViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "getDefaultCallerIdMode", new String[] { }, new Object[] {  });
        DefaultCallerIdMode logValue = getDefaultCallerIdModeNative();
        LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "getDefaultCallerIdMode", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void selectDefaultCallerIdMode ( final DefaultCallerId p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPreferredDialingModeViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "selectDefaultCallerIdMode", new String[] { }, new Object[] {  });
        selectDefaultCallerIdModeNative(p0);
        LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "selectDefaultCallerIdMode", System.currentTimeMillis() - startTime, "void");
    }

    private final native DefaultCallerIdMode getDefaultCallerIdModeNative (  );

    private final native PreferredDialingMode getPreferredDialingModeNative (  );

    private final native boolean selectDialingModeNative ( final DialingMode p0 );

    private final native void selectDefaultCallerIdModeNative ( final DefaultCallerId p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IPreferredDialingModeViewModelCallback callback );

    private native void unregisterNative ( );

}
