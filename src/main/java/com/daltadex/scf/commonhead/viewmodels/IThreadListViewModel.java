package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.RootListItem;
import com.daltadex.scf.commonhead.models.ThreadListItem;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IThreadListViewModel extends UcfViewModelBase {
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

    public void register ( final IThreadListViewModelCallback callback ) {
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

    public List<ThreadListItem> getThreadListItems (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IThreadListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IThreadListViewModel", "getThreadListItems", new String[] { }, new Object[] {  });
        List<ThreadListItem> logValue = getThreadListItemsNative();
        LogHelper.logFunctionReturn("IThreadListViewModel", "getThreadListItems", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public List<RootListItem> getRootListItems ( final String p0, final long p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IThreadListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IThreadListViewModel", "getRootListItems", new String[] { }, new Object[] {  });
        List<RootListItem> logValue = getRootListItemsNative(p0, p1);
        LogHelper.logFunctionReturn("IThreadListViewModel", "getRootListItems", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native List<RootListItem> getRootListItemsNative ( final String p0, final long p1 );

    private final native List<ThreadListItem> getThreadListItemsNative (  );

    private native void destructorNative ( );

    private native void registerNative ( final IThreadListViewModelCallback callback );

    private native void unregisterNative ( );

}
