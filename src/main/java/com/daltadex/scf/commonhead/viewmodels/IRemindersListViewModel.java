package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ReminderActionType;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IRemindersListViewModel extends UcfViewModelBase {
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

    public void register ( final IRemindersListViewModelCallback callback ) {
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

    public void initialize (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRemindersListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRemindersListViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative();
        LogHelper.logFunctionReturn("IRemindersListViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void fetchMore (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRemindersListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRemindersListViewModel", "fetchMore", new String[] { }, new Object[] {  });
        fetchMoreNative();
        LogHelper.logFunctionReturn("IRemindersListViewModel", "fetchMore", System.currentTimeMillis() - startTime, "void");
    }

    public void rowClicked ( final String p0, final ReminderActionType p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRemindersListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRemindersListViewModel", "rowClicked", new String[] { }, new Object[] {  });
        rowClickedNative(p0, p1);
        LogHelper.logFunctionReturn("IRemindersListViewModel", "rowClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void dismissBanner (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRemindersListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRemindersListViewModel", "dismissBanner", new String[] { }, new Object[] {  });
        dismissBannerNative();
        LogHelper.logFunctionReturn("IRemindersListViewModel", "dismissBanner", System.currentTimeMillis() - startTime, "void");
    }

    public String bannerText (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IRemindersListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRemindersListViewModel", "bannerText", new String[] { }, new Object[] {  });
        String logValue = bannerTextNative();
        LogHelper.logFunctionReturn("IRemindersListViewModel", "bannerText", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native String bannerTextNative (  );

    private final native void dismissBannerNative (  );

    private final native void fetchMoreNative (  );

    private final native void initializeNative (  );

    private final native void rowClickedNative ( final String p0, final ReminderActionType p1 );

    private native void destructorNative ( );

    private native void registerNative ( final IRemindersListViewModelCallback callback );

    private native void unregisterNative ( );

}
