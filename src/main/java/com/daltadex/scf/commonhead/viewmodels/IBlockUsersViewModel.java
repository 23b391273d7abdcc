package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BlockUsersViewModelInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IBlockUsersViewModel extends UcfViewModelBase {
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

    public void register(final IBlockUsersViewModelCallback callback) {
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

    public BlockUsersViewModelInfo getBlockUsersInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBlockUsersViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBlockUsersViewModel", "getBlockUsersInfo", new String[] {  }, new Object[] {  });
        final BlockUsersViewModelInfo result = getBlockUsersInfoNative();
        LogHelper.logFunctionReturn("IBlockUsersViewModel", "getBlockUsersInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native BlockUsersViewModelInfo getBlockUsersInfoNative();
    private native void destructorNative();
    private native void registerNative(final IBlockUsersViewModelCallback callback);
    private native void unregisterNative();
}
