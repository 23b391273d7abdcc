package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IOAuthHelperOTPViewModel extends UcfViewModelBase {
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

    public void register ( final IOAuthHelperOTPViewModelCallback callback ) {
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

    public void closeOTPScreen (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOAuthHelperOTPViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOAuthHelperOTPViewModel", "closeOTPScreen", new String[] { }, new Object[] {  });
        closeOTPScreenNative();
        LogHelper.logFunctionReturn("IOAuthHelperOTPViewModel", "closeOTPScreen", System.currentTimeMillis() - startTime, "void");
    }

    public void validateOTP ( final String p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IOAuthHelperOTPViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IOAuthHelperOTPViewModel", "validateOTP", new String[] { }, new Object[] {  });
        validateOTPNative(p0, p1);
        LogHelper.logFunctionReturn("IOAuthHelperOTPViewModel", "validateOTP", System.currentTimeMillis() - startTime, "void");
    }

    private final native void closeOTPScreenNative (  );

    private final native void validateOTPNative ( final String p0, final String p1 );

    private native void destructorNative ( );

    private native void registerNative ( final IOAuthHelperOTPViewModelCallback callback );

    private native void unregisterNative ( );

}
