/*
 * Wraps a view model whose state sits behind the native handle m_handle, with native methods for
 * registering a callback, unregistering it, handling a URI, and tearing down. The destructor frees
 * the native side once, zeroes the handle and removes the object from the UcfViewModels registry.
 * After that, processWebexIMProtocolURI refuses to run.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IRequestJoinSpaceViewModel extends UcfViewModelBase {

    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        // A zero handle means the native side is already freed, so later calls from finalize or
        // ucfSignOut skip destructorNative; removeViewModel still runs on each call.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Register a callback listener.
     * @param callback the listener
     */
    public void register(IRequestJoinSpaceViewModelCallback callback) {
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
        // The callback is unregistered before the native object is destroyed.
        unregister();
        destructor();
    }

    public boolean processWebexIMProtocolURI(String uri) {
        // This fails fast once the destructor has zeroed the handle, rather than calling into
        // freed native state.
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IRequestJoinSpaceViewModel is destroyed");
        long stime = System.currentTimeMillis();
        // Empty name and value arrays are logged, so the URI itself is never written to the log.
        LogHelper.logFunctionCall("IRequestJoinSpaceViewModel", "processWebexIMProtocolURI", new String[]{}, new Object[]{});
        boolean _rt = processWebexIMProtocolURINative(uri);
        LogHelper.logFunctionReturn("IRequestJoinSpaceViewModel", "processWebexIMProtocolURI", System.currentTimeMillis()-stime, _rt);
        return _rt;
    }



    private final native boolean processWebexIMProtocolURINative(String url);
    private native void destructorNative();
    private native void registerNative(IRequestJoinSpaceViewModelCallback callback);
    private native void unregisterNative();
}
