package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallMePhoneNumber;
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IPSTNCallMeViewModel extends UcfViewModelBase {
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

    public void register ( final IPSTNCallMeViewModelCallback callback ) {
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

    public CallingPSTNCallMeInfo getPSTNCallMeInfo (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPSTNCallMeViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "getPSTNCallMeInfo", new String[] { }, new Object[] {  });
        CallingPSTNCallMeInfo logValue = getPSTNCallMeInfoNative();
        LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "getPSTNCallMeInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void initialize ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPSTNCallMeViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void switchToCallMe ( final CallMePhoneNumber p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPSTNCallMeViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "switchToCallMe", new String[] { }, new Object[] {  });
        switchToCallMeNative(p0);
        LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "switchToCallMe", System.currentTimeMillis() - startTime, "void");
    }

    public void clearRecentPhoneNumbers (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPSTNCallMeViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "clearRecentPhoneNumbers", new String[] { }, new Object[] {  });
        clearRecentPhoneNumbersNative();
        LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "clearRecentPhoneNumbers", System.currentTimeMillis() - startTime, "void");
    }

    public String getSupportInterpretationAlertText (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPSTNCallMeViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "getSupportInterpretationAlertText", new String[] { }, new Object[] {  });
        String logValue = getSupportInterpretationAlertTextNative();
        LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "getSupportInterpretationAlertText", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native CallingPSTNCallMeInfo getPSTNCallMeInfoNative (  );

    private final native String getSupportInterpretationAlertTextNative (  );

    private final native void clearRecentPhoneNumbersNative (  );

    private final native void initializeNative ( final String p0 );

    private final native void switchToCallMeNative ( final CallMePhoneNumber p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IPSTNCallMeViewModelCallback callback );

    private native void unregisterNative ( );

}
