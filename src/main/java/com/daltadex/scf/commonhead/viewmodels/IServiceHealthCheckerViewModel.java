package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IServiceHealthCheckerViewModel extends UcfViewModelBase {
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

    public void register ( final IServiceHealthCheckerViewModelCallback callback ) {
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

    public void serverStatusCheck (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IServiceHealthCheckerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "serverStatusCheck", new String[] { }, new Object[] {  });
        serverStatusCheckNative();
        LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "serverStatusCheck", System.currentTimeMillis() - startTime, "void");
    }

    public void reachabilityCheck (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IServiceHealthCheckerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "reachabilityCheck", new String[] { }, new Object[] {  });
        reachabilityCheckNative();
        LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "reachabilityCheck", System.currentTimeMillis() - startTime, "void");
    }

    public void simpleStatusCheck (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IServiceHealthCheckerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "simpleStatusCheck", new String[] { }, new Object[] {  });
        simpleStatusCheckNative();
        LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "simpleStatusCheck", System.currentTimeMillis() - startTime, "void");
    }

    private final native void reachabilityCheckNative (  );

    private final native void serverStatusCheckNative (  );

    private final native void simpleStatusCheckNative (  );

    private native void destructorNative ( );

    private native void registerNative ( final IServiceHealthCheckerViewModelCallback callback );

    private native void unregisterNative ( );

}
