package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.SmartAudioItemType;
import com.daltadex.scf.commonhead.models.SmartAudioSectionInfo;
import com.daltadex.scf.commonhead.models.SmartAudioType;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ISmartAudioViewModel extends UcfViewModelBase {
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

    public void unregisterAndDestructor ( ) {
        destructor();
    }

    public void ucfSignOut ( ) {
        destructor();
    }

    public void configure ( final UUID p0, final boolean p1, final boolean p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISmartAudioViewModel", "configure", new String[] { }, new Object[] {  });
        configureNative(p0, p1, p2);
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "configure", System.currentTimeMillis() - startTime, "void");
    }

    public List<SmartAudioSectionInfo> getSmartAudioSections ( final SmartAudioType p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISmartAudioViewModel", "getSmartAudioSections", new String[] { }, new Object[] {  });
        List<SmartAudioSectionInfo> logValue = getSmartAudioSectionsNative(p0);
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "getSmartAudioSections", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void selectSmartAudioItemWithType ( final SmartAudioItemType p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISmartAudioViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISmartAudioViewModel", "selectSmartAudioItemWithType", new String[] { }, new Object[] {  });
        selectSmartAudioItemWithTypeNative(p0);
        LogHelper.logFunctionReturn("ISmartAudioViewModel", "selectSmartAudioItemWithType", System.currentTimeMillis() - startTime, "void");
    }

    private final native List<SmartAudioSectionInfo> getSmartAudioSectionsNative ( final SmartAudioType p0 );

    private final native void configureNative ( final UUID p0, final boolean p1, final boolean p2 );

    private final native void selectSmartAudioItemWithTypeNative ( final SmartAudioItemType p0 );

    private native void destructorNative ( );

}
