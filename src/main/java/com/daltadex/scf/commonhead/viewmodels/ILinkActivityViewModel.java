package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.LinkItem;

import java.util.List;
import java.util.UUID;

/**
 * Object representing a stream of data (GET list: to display one to many objects), binding to the UI is available.
 * 
 * - <b>Inheritance</b>
 *    - UcfViewModelBase => ILinkActivityViewModel
 * 
 * - <b>Delegate types to be used</b>
 *    - ILinkActivityViewModelCallback
 * 
 * - <b>Available control types</b>
 *    - N/A
 * 
 */
public class ILinkActivityViewModel extends UcfViewModelBase
{
    /**
     * \~chinese
     * \~english This will be called while signout.
     */
    public void ucfSignOut()
    {
        // Callbacks are detached while the native object still exists. After destructor zeroes
        // m_handle, every guarded method throws IllegalStateException.
        this.unregister();
        this.destructor();
    }

    /**
     * \~chinese
     * \~english Registers a callback object to receive callback messages.
     */
    public void register(ILinkActivityViewModelCallback callback)
    {
        registerNative(callback);
    }

    /**
     * \~chinese
     * \~english Unregisters callback object to stop receiving callback messages.
     */
    public void unregister()
    {
        unregisterNative();
    }

    /**
     * \~chinese
     * \~english Unregister callback object to stop receiving callback messages and destructs the backend obj.
     */
    public void unregisterAndDestructor()
    {
        this.unregister();
        this.destructor();
    }

    /**
     * \~chinese
     * \~english Destroy the native object if its handle is not 0, and remove this view model from the registry.
     */
    public final void destructor()
    {
        // The zero check keeps destructorNative to a single run, even when both an explicit call
        // and finalize reach here.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        // This runs even when the handle was already 0.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * \~chinese
     * \~english Initialize the link activity view model.
     * @param meetingInstanceId The meeting instance id.
     */
    public void initialize(UUID meetingInstanceId)
    {
        // A zero handle means destructor has run, so the call is refused instead of reaching
        // native code with no object behind it.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ILinkActivityViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILinkActivityViewModel", "initialize", new String[] {},
                new Object[] {});
        initializeNative(meetingInstanceId);
        LogHelper.logFunctionReturn("ILinkActivityViewModel", "initialize",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Fetch the link items.
     */
    public void fetchLinkItems()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ILinkActivityViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILinkActivityViewModel", "fetchLinkItems", new String[] {},
                new Object[] {});
        // This returns nothing. The items are read separately through getLinkItems.
        fetchLinkItemsNative();
        LogHelper.logFunctionReturn("ILinkActivityViewModel", "fetchLinkItems",
                (System.currentTimeMillis() - pt), "void");
    }

    /**
     * \~chinese
     * \~english Get the link items.
     * @return The link items.
     */
    public List<LinkItem> getLinkItems()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ILinkActivityViewModel is destroyed");
        }
        long pt = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILinkActivityViewModel", "getLinkItems", new String[] {},
                new Object[] {});
        // The whole list is passed to the logger, so large lists produce large log entries.
        List<LinkItem> res = getLinkItemsNative();
        LogHelper.logFunctionReturn("ILinkActivityViewModel", "getLinkItems",
                (System.currentTimeMillis() - pt), res);
        return res;
    }

    @Override
    protected void finalize()
    {
        // This releases the native object if nothing destroyed it explicitly. After an earlier
        // destructor it only repeats the registry removal.
        this.destructor();
    }

    // native methods.
    private native void destructorNative();
    /**
     * JNI binds these by class and method name, so renaming one needs the matching native change.
     */
    private final native void initializeNative(java.util.UUID meetingInstanceId);
    private final native void fetchLinkItemsNative();
    private final native List<LinkItem> getLinkItemsNative();
    private native void registerNative(ILinkActivityViewModelCallback callback);
    private native void unregisterNative();

    // members.
    protected long m_handle; // The handle to the native object.
    protected long m_callbackHandle; // The handle to the native callback object.
}
