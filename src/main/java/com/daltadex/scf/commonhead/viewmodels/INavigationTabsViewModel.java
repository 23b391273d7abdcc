package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.NavigationTabsConfig;
import com.daltadex.scf.commonhead.models.NavigationTabsInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class INavigationTabsViewModel extends UcfViewModelBase {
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

    public void register ( final INavigationTabsViewModelCallback callback ) {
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

    public NavigationTabsInfo getNavigationTabsInfo (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INavigationTabsViewModel", "getNavigationTabsInfo", new String[] { }, new Object[] {  });
        NavigationTabsInfo logValue = getNavigationTabsInfoNative();
        LogHelper.logFunctionReturn("INavigationTabsViewModel", "getNavigationTabsInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void initialize ( final NavigationTabsConfig p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("INavigationTabsViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("INavigationTabsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    private final native NavigationTabsInfo getNavigationTabsInfoNative (  );

    private final native void initializeNative ( final NavigationTabsConfig p0 );

    private native void destructorNative ( );

    private native void registerNative ( final INavigationTabsViewModelCallback callback );

    private native void unregisterNative ( );

}
