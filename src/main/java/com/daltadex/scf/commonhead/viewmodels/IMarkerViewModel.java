package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MarkerConfig;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMarkerViewModel extends UcfViewModelBase {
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

    public void register ( final IMarkerViewModelCallback callback ) {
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

    public void initialize ( final MarkerConfig p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMarkerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMarkerViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IMarkerViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void findSearchListItems ( final UUID p0, final String p1, final boolean p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMarkerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMarkerViewModel", "findSearchListItems", new String[] { }, new Object[] {  });
        findSearchListItemsNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMarkerViewModel", "findSearchListItems", System.currentTimeMillis() - startTime, "void");
    }

    public void findSpaces ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMarkerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMarkerViewModel", "findSpaces", new String[] { }, new Object[] {  });
        findSpacesNative(p0);
        LogHelper.logFunctionReturn("IMarkerViewModel", "findSpaces", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isUniqueFirstName ( final UUID p0, final String p1, final UUID p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMarkerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMarkerViewModel", "isUniqueFirstName", new String[] { }, new Object[] {  });
        boolean logValue = isUniqueFirstNameNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMarkerViewModel", "isUniqueFirstName", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native boolean isUniqueFirstNameNative ( final UUID p0, final String p1, final UUID p2 );

    private final native void findSearchListItemsNative ( final UUID p0, final String p1, final boolean p2 );

    private final native void findSpacesNative ( final String p0 );

    private final native void initializeNative ( final MarkerConfig p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IMarkerViewModelCallback callback );

    private native void unregisterNative ( );

}
