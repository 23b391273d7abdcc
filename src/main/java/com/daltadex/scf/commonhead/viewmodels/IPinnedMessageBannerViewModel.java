package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.PinnedMessageBanner;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IPinnedMessageBannerViewModel extends UcfViewModelBase {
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

    public void register ( final IPinnedMessageBannerViewModelCallback callback ) {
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
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPinnedMessageBannerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedMessageBannerViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IPinnedMessageBannerViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public PinnedMessageBanner getCurrentPinnedMessageBanner (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPinnedMessageBannerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedMessageBannerViewModel", "getCurrentPinnedMessageBanner", new String[] { }, new Object[] {  });
        PinnedMessageBanner logValue = getCurrentPinnedMessageBannerNative();
        LogHelper.logFunctionReturn("IPinnedMessageBannerViewModel", "getCurrentPinnedMessageBanner", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void removePinnedMessageBanner ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPinnedMessageBannerViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedMessageBannerViewModel", "removePinnedMessageBanner", new String[] { }, new Object[] {  });
        removePinnedMessageBannerNative(p0);
        LogHelper.logFunctionReturn("IPinnedMessageBannerViewModel", "removePinnedMessageBanner", System.currentTimeMillis() - startTime, "void");
    }

    private final native PinnedMessageBanner getCurrentPinnedMessageBannerNative (  );

    private final native void initializeNative ( final UUID p0 );

    private final native void removePinnedMessageBannerNative ( final UUID p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IPinnedMessageBannerViewModelCallback callback );

    private native void unregisterNative ( );

}
