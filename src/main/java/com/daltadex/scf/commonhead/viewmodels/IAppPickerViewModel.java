package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AppExtensionPoint;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IAppPickerViewModel extends UcfViewModelBase {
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

    /**
     * The callback receives the view model's events until unregister is called.
     */
    public void register(IAppPickerViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    public void initialize(final AppExtensionPoint extensionPoint, final UUID sourceId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "initialize", new String[] { "extensionPoint", "sourceId" }, new Object[] { extensionPoint, sourceId });
        initializeNative(extensionPoint, sourceId);
        LogHelper.logFunctionReturn("IAppPickerViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    /** Asks the core for the apps that can be added at the extension point; they come to onAppPickerInfoFetched. */
    public void fetchAppPickerInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IAppPickerViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppPickerViewModel", "fetchAppPickerInfo", new String[] { }, new Object[] { });
        fetchAppPickerInfoNative();
        LogHelper.logFunctionReturn("IAppPickerViewModel", "fetchAppPickerInfo", System.currentTimeMillis() - startTime, "void");
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    private native void destructorNative();
    private native void registerNative(IAppPickerViewModelCallback callback);
    private native void unregisterNative();
    private native void initializeNative(final AppExtensionPoint extensionPoint, final UUID sourceId);
    private native void fetchAppPickerInfoNative();
}
