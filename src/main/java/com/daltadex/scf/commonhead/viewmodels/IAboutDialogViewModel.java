/*
 * Wraps a native view model that drives an about dialog. Each public query or action checks that
 * the native handle is live, logs the call, invokes the matching native method, then logs the
 * elapsed wall-clock milliseconds and the result. m_handle is the shared state that gates every
 * call. destructor releases the native side once, sets the handle to zero and removes this
 * instance from UcfViewModels. After that, every getter and action throws IllegalStateException,
 * so register a callback, use the model, then tear it down with unregisterAndDestructor or
 * ucfSignOut.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AboutModelData;
import com.daltadex.scf.commonhead.models.OperationalLink;
import com.daltadex.scf.commonhead.models.OperationalLinkType;

import java.util.List;

/**
 * 
 * A view model that drives a simple about dialog
 * 
 */
public class IAboutDialogViewModel extends UcfViewModelBase {
    /**
     * Holds the handle to the native object. Zero means destroyed, and every query and action
     * below refuses to run in that state.
     */
    protected long m_handle;

    protected long m_callbackHandle;

    // Releases the native object once no Java reference is left.
    @Override
    protected void finalize() {
        // This runs on the finalizer thread at an unspecified time, so explicit teardown through
        // destructor is preferable to relying on it.
        destructor();
    }

    public final void destructor() {
        // The zero check means destructorNative runs at most once per handle. removeViewModel
        // still runs on every call.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    public void register(IAboutDialogViewModelCallback callback) {
        registerNative(callback);

    }

    private native void registerNative(final IAboutDialogViewModelCallback callback);

    public void unregister() {
        // Unlike the queries, this path has no m_handle check, so the native side is called
        // whether or not the model has been destroyed.
        unregisterNative();
    }

    private native void unregisterNative();

    public void unregisterAndDestructor() {
        // Order matters here: unregister runs while m_handle is still set, and destructor then
        // zeroes it.
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // Sign-out tears the model down the same way unregisterAndDestructor does.
        unregister();
        destructor();
    }
    
    /**
     * signature definition, return type: AboutModelData, arguments: {}
     */
    public AboutModelData getAboutModelData() {
        // The check comes before any timing or logging, so a destroyed model throws without
        // writing a log entry.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        // Wall-clock start time. The difference taken below covers the entry log and the native
        // call, in milliseconds.
        long totalProcessTime = System.currentTimeMillis();
        // The name and value arrays are empty because this method takes no arguments to record.
        LogHelper.logFunctionCall("IAboutDialogViewModel", "getAboutModelData", new String[]{}, new Object[]{});
        
        AboutModelData result = getAboutModelDataNative();
        
        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IAboutDialogViewModel", "getAboutModelData", totalTime, result);
        return result;
    }
    private native AboutModelData getAboutModelDataNative();
    
    /**
     * signature definition, return type: List<OperationalLink>, arguments: {}
     */
    public List<OperationalLink> getOperationalLinks() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAboutDialogViewModel", "getOperationalLinks", new String[]{}, new Object[]{});
        
        // The list is returned as the native side built it; the Java layer does no copying or
        // filtering.
        List<OperationalLink> result = getOperationalLinksNative();
        
        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IAboutDialogViewModel", "getOperationalLinks", totalTime, result);
        return result;
    }
    private native List<OperationalLink> getOperationalLinksNative();
    
    /**
     * signature definition, return type: void, arguments: {}
     */
    public void fetchBrandingImage() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAboutDialogViewModel", "fetchBrandingImage", new String[]{}, new Object[]{});
        
        fetchBrandingImageNative();
        
        long totalTime = System.currentTimeMillis() - totalProcessTime;
        // Void methods pass the string "void" so the return log has a value to print.
        LogHelper.logFunctionReturn("IAboutDialogViewModel", "fetchBrandingImage", totalTime, "void");
    }
    private native void fetchBrandingImageNative();
    
    /**
     * signature definition, return type: void, arguments: {OperationalLinkType}
     */
    public void openOperationalLink(OperationalLinkType type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        // The arrays are empty even though a type is passed, so the chosen link type does not
        // appear in the call log.
        LogHelper.logFunctionCall("IAboutDialogViewModel", "openOperationalLink", new String[]{}, new Object[]{});
        
        openOperationalLinkNative(type);
        
        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IAboutDialogViewModel", "openOperationalLink", totalTime, "void");
    }
    private native void openOperationalLinkNative(OperationalLinkType type);
    
    /**
     * signature definition, return type: void, arguments: {String}
     */
    public void openCommonLink(String link) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        // As with openOperationalLink, the link string is left out of the call log.
        LogHelper.logFunctionCall("IAboutDialogViewModel", "openCommonLink", new String[]{}, new Object[]{});
        
        openCommonLinkNative(link);
        
        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IAboutDialogViewModel", "openCommonLink", totalTime, "void");
    }
    private native void openCommonLinkNative(String link);
    
    /**
     * signature definition, return type: bool, arguments: {}
     */
    public boolean isUpdateReady() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAboutDialogViewModel", "isUpdateReady", new String[]{}, new Object[]{});
        
        // As with the other queries, the answer comes straight from the native side; the Java
        // layer adds only the handle check and the logging.
        boolean result = isUpdateReadyNative();
        
        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IAboutDialogViewModel", "isUpdateReady", totalTime, result);
        return result;
    }
    private native boolean isUpdateReadyNative();
    
    /**
     * signature definition, return type: bool, arguments: {}
     */
    public boolean isUpdateEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAboutDialogViewModel", "isUpdateEnabled", new String[]{}, new Object[]{});
        
        boolean result = isUpdateEnabledNative();
        
        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IAboutDialogViewModel", "isUpdateEnabled", totalTime, result);
        return result;
    }
    private native boolean isUpdateEnabledNative();
    
    /**
     * signature definition, return type: bool, arguments: {}
     */
    public boolean isUpdateAllowed() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAboutDialogViewModel is destroyed");
        }
        long totalProcessTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAboutDialogViewModel", "isUpdateAllowed", new String[]{}, new Object[]{});
        
        boolean result = isUpdateAllowedNative();
        
        long totalTime = System.currentTimeMillis() - totalProcessTime;
        LogHelper.logFunctionReturn("IAboutDialogViewModel", "isUpdateAllowed", totalTime, result);
        return result;
    }
    private native boolean isUpdateAllowedNative();
}
