package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MobileWebexAssistantMenuSection;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMobileWebexAssistantViewModel extends UcfViewModelBase {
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

    public void register ( final IMobileWebexAssistantViewModelCallback callback ) {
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
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileWebexAssistantViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileWebexAssistantViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IMobileWebexAssistantViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public List<MobileWebexAssistantMenuSection> getMobileWebexAssistantMenuSections (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileWebexAssistantViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileWebexAssistantViewModel", "getMobileWebexAssistantMenuSections", new String[] { }, new Object[] {  });
        List<MobileWebexAssistantMenuSection> logValue = getMobileWebexAssistantMenuSectionsNative();
        LogHelper.logFunctionReturn("IMobileWebexAssistantViewModel", "getMobileWebexAssistantMenuSections", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void toggleTranscription (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileWebexAssistantViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileWebexAssistantViewModel", "toggleTranscription", new String[] { }, new Object[] {  });
        toggleTranscriptionNative();
        LogHelper.logFunctionReturn("IMobileWebexAssistantViewModel", "toggleTranscription", System.currentTimeMillis() - startTime, "void");
    }

    private final native List<MobileWebexAssistantMenuSection> getMobileWebexAssistantMenuSectionsNative (  );

    private final native void initializeNative ( final String p0 );

    private final native void toggleTranscriptionNative (  );

    private native void destructorNative ( );

    private native void registerNative ( final IMobileWebexAssistantViewModelCallback callback );

    private native void unregisterNative ( );

}
