package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.LanguageItem;
import com.daltadex.scf.commonhead.models.SiMenuSection;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ISimultaneousInterpretationViewModel extends UcfViewModelBase {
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

    public void register ( final ISimultaneousInterpretationViewModelCallback callback ) {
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
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public List<SiMenuSection> getMenuSections (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "getMenuSections", new String[] { }, new Object[] {  });
        List<SiMenuSection> logValue = getMenuSectionsNative();
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "getMenuSections", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void setLanguageChannel ( final LanguageItem p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "setLanguageChannel", new String[] { }, new Object[] {  });
        setLanguageChannelNative(p0);
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "setLanguageChannel", System.currentTimeMillis() - startTime, "void");
    }

    public void setSignLanguageChannel ( final LanguageItem p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "setSignLanguageChannel", new String[] { }, new Object[] {  });
        setSignLanguageChannelNative(p0);
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "setSignLanguageChannel", System.currentTimeMillis() - startTime, "void");
    }

    public void setInterpreterVolume ( final int p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "setInterpreterVolume", new String[] { }, new Object[] {  });
        setInterpreterVolumeNative(p0);
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "setInterpreterVolume", System.currentTimeMillis() - startTime, "void");
    }

    public void switchSelfInterpreterLanguage ( final boolean p0, final String p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "switchSelfInterpreterLanguage", new String[] { }, new Object[] {  });
        switchSelfInterpreterLanguageNative(p0, p1, p2);
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "switchSelfInterpreterLanguage", System.currentTimeMillis() - startTime, "void");
    }

    public void clickInterpreterActionButton ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "clickInterpreterActionButton", new String[] { }, new Object[] {  });
        clickInterpreterActionButtonNative(p0);
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "clickInterpreterActionButton", System.currentTimeMillis() - startTime, "void");
    }

    public void showInterpreterActionView (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISimultaneousInterpretationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "showInterpreterActionView", new String[] { }, new Object[] {  });
        showInterpreterActionViewNative();
        LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "showInterpreterActionView", System.currentTimeMillis() - startTime, "void");
    }

    private final native List<SiMenuSection> getMenuSectionsNative (  );

    private final native void clickInterpreterActionButtonNative ( final boolean p0 );

    private final native void initializeNative ( final String p0 );

    private final native void setInterpreterVolumeNative ( final int p0 );

    private final native void setLanguageChannelNative ( final LanguageItem p0 );

    private final native void setSignLanguageChannelNative ( final LanguageItem p0 );

    private final native void showInterpreterActionViewNative (  );

    private final native void switchSelfInterpreterLanguageNative ( final boolean p0, final String p1, final String p2 );

    private native void destructorNative ( );

    private native void registerNative ( final ISimultaneousInterpretationViewModelCallback callback );

    private native void unregisterNative ( );

}
