package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.SourceViewInitParas;
import com.daltadex.scf.commonhead.models.WhiteboardFetchConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardIdentityData;
import com.daltadex.scf.commonhead.models.WhiteboardItem;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IWhiteboardSourceViewModel extends UcfViewModelBase {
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

    public void register ( final IWhiteboardSourceViewModelCallback callback ) {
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

    public void initialize ( final SourceViewInitParas p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void updateDisplayConfiguration ( final WhiteboardFetchConfiguration p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "updateDisplayConfiguration", new String[] { }, new Object[] {  });
        updateDisplayConfigurationNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "updateDisplayConfiguration", System.currentTimeMillis() - startTime, "void");
    }

    public void fetchWhiteboardsList ( final WhiteboardFetchConfiguration p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "fetchWhiteboardsList", new String[] { }, new Object[] {  });
        fetchWhiteboardsListNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "fetchWhiteboardsList", System.currentTimeMillis() - startTime, "void");
    }

    public void getWhiteboardSnapshot ( final WhiteboardIdentityData p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "getWhiteboardSnapshot", new String[] { }, new Object[] {  });
        getWhiteboardSnapshotNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "getWhiteboardSnapshot", System.currentTimeMillis() - startTime, "void");
    }

    public void fetchWhiteboardSnapshot ( final WhiteboardIdentityData p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "fetchWhiteboardSnapshot", new String[] { }, new Object[] {  });
        fetchWhiteboardSnapshotNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "fetchWhiteboardSnapshot", System.currentTimeMillis() - startTime, "void");
    }

    public List<WhiteboardItem> getWhiteboardList (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardSourceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "getWhiteboardList", new String[] { }, new Object[] {  });
        List<WhiteboardItem> logValue = getWhiteboardListNative();
        LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "getWhiteboardList", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native List<WhiteboardItem> getWhiteboardListNative (  );

    private final native void fetchWhiteboardSnapshotNative ( final WhiteboardIdentityData p0 );

    private final native void fetchWhiteboardsListNative ( final WhiteboardFetchConfiguration p0 );

    private final native void getWhiteboardSnapshotNative ( final WhiteboardIdentityData p0 );

    private final native void initializeNative ( final SourceViewInitParas p0 );

    private final native void updateDisplayConfigurationNative ( final WhiteboardFetchConfiguration p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IWhiteboardSourceViewModelCallback callback );

    private native void unregisterNative ( );

}
