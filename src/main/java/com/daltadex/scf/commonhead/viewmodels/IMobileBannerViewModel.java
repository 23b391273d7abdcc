package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MobileBannerInfo;
import com.daltadex.scf.commonhead.models.MobileBannerStatus;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMobileBannerViewModel extends UcfViewModelBase {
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

    public void register ( final IMobileBannerViewModelCallback callback ) {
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

    public MobileBannerInfo getMobileBannerInfo (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileBannerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileBannerViewModel", "getMobileBannerInfo", new String[] { }, new Object[] {  });
        MobileBannerInfo logValue = getMobileBannerInfoNative();
        LogHelper.logFunctionReturn("IMobileBannerViewModel", "getMobileBannerInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean hasSyncCompleted (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileBannerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileBannerViewModel", "hasSyncCompleted", new String[] { }, new Object[] {  });
        boolean logValue = hasSyncCompletedNative();
        LogHelper.logFunctionReturn("IMobileBannerViewModel", "hasSyncCompleted", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public MobileBannerStatus getMobileBannerStatus (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileBannerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileBannerViewModel", "getMobileBannerStatus", new String[] { }, new Object[] {  });
        MobileBannerStatus logValue = getMobileBannerStatusNative();
        LogHelper.logFunctionReturn("IMobileBannerViewModel", "getMobileBannerStatus", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native MobileBannerInfo getMobileBannerInfoNative (  );

    private final native MobileBannerStatus getMobileBannerStatusNative (  );

    private final native boolean hasSyncCompletedNative (  );

    private native void destructorNative ( );

    private native void registerNative ( final IMobileBannerViewModelCallback callback );

    private native void unregisterNative ( );

}
