package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AlertBannerType;
import com.daltadex.scf.commonhead.models.BannerActivity;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IBannerViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(final IBannerViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public void initialize(final UUID conversationId, final BannerActivity bannerActivity, final AlertBannerType bannerType) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBannerViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBannerViewModel", "initialize", new String[] { "conversationId", "bannerActivity", "bannerType" }, new Object[] { conversationId, bannerActivity, bannerType });
        initializeNative(conversationId, bannerActivity, bannerType);
        LogHelper.logFunctionReturn("IBannerViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void getBanner() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBannerViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBannerViewModel", "getBanner", new String[] {  }, new Object[] {  });
        getBannerNative();
        LogHelper.logFunctionReturn("IBannerViewModel", "getBanner", System.currentTimeMillis() - startTime, "void");
    }

    public void dismissBanner(final UUID conversationId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBannerViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBannerViewModel", "dismissBanner", new String[] { "conversationId" }, new Object[] { conversationId });
        dismissBannerNative(conversationId);
        LogHelper.logFunctionReturn("IBannerViewModel", "dismissBanner", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final UUID conversationId, final BannerActivity bannerActivity, final AlertBannerType bannerType);
    private native void getBannerNative();
    private native void dismissBannerNative(final UUID conversationId);
    private native void destructorNative();
    private native void registerNative(final IBannerViewModelCallback callback);
    private native void unregisterNative();
}
