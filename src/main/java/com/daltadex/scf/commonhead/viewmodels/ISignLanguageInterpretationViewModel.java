package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ISignLanguageInterpretationViewModel extends UcfViewModelBase {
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

    public void register ( final ISignLanguageInterpretationViewModelCallback callback ) {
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

    public void initialize ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISignLanguageInterpretationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISignLanguageInterpretationViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("ISignLanguageInterpretationViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void showSignLanguageInterpretationView ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISignLanguageInterpretationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISignLanguageInterpretationViewModel", "showSignLanguageInterpretationView", new String[] { }, new Object[] {  });
        showSignLanguageInterpretationViewNative(p0);
        LogHelper.logFunctionReturn("ISignLanguageInterpretationViewModel", "showSignLanguageInterpretationView", System.currentTimeMillis() - startTime, "void");
    }

    private final native void initializeNative ( final UUID p0 );

    private final native void showSignLanguageInterpretationViewNative ( final boolean p0 );

    private native void destructorNative ( );

    private native void registerNative ( final ISignLanguageInterpretationViewModelCallback callback );

    private native void unregisterNative ( );

}
