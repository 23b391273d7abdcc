package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IPSTNCallInViewModel extends UcfViewModelBase {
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

    public void register ( final IPSTNCallInViewModelCallback callback ) {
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

    public void initialize ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPSTNCallInViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallInViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IPSTNCallInViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public String getSupportInterpretationAlertText (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPSTNCallInViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallInViewModel", "getSupportInterpretationAlertText", new String[] { }, new Object[] {  });
        String logValue = getSupportInterpretationAlertTextNative();
        LogHelper.logFunctionReturn("IPSTNCallInViewModel", "getSupportInterpretationAlertText", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String getAutoDialInString ( final String p0, final String p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPSTNCallInViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallInViewModel", "getAutoDialInString", new String[] { }, new Object[] {  });
        String logValue = getAutoDialInStringNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IPSTNCallInViewModel", "getAutoDialInString", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native String getAutoDialInStringNative ( final String p0, final String p1, final String p2 );

    private final native String getSupportInterpretationAlertTextNative (  );

    private final native void initializeNative ( final String p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IPSTNCallInViewModelCallback callback );

    private native void unregisterNative ( );

}
