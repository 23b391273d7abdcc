/*
 * Wraps a native move-call view model behind a Java object whose `m_handle` field marks whether
 * the native side is still alive. Every public action first checks that handle and throws
 * `IllegalStateException` once `destructor` has cleared it. It then logs the call, invokes the
 * matching private native method and logs the elapsed time. Teardown is idempotent on the native
 * side: `destructor` calls `destructorNative` only while `m_handle` is non-zero, but it
 * deregisters from `UcfViewModels` on every call.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceMoveCallSceneInfo;

public class IDeviceMoveCallViewModel
    extends UcfViewModelBase
{
    protected long m_callbackHandle;
    /**
     * Non-zero means the native object may be used; the only assignment shown is setting it to 0
     * in `destructor`.
     */
    protected long m_handle;

    public IDeviceMoveCallViewModel()
    {
    }

    /**
     * Safety net for objects never torn down explicitly; if `destructor` already ran, the handle
     * is 0 and only the registry removal repeats.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected void finalize()
    {
        destructor();
    }

    public final void destructor()
    {
        // Guards against a second `destructorNative` call when `destructor` is invoked again, for
        // example by `finalize` after an explicit teardown.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Unlike the actions below, `register` and `unregister` do not check `m_handle`.
     */
    public void register(IDeviceMoveCallViewModelCallback ICallbackObj)
    {
        registerNative(ICallbackObj);
    }

    private native void registerNative(IDeviceMoveCallViewModelCallback ICallbackObj);

    public void unregister()
    {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * Unregisters while `m_handle` is still set, then destroys; `ucfSignOut` runs the same two
     * steps in the same order.
     */
    public void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    /**
     * May return null if the native side does, since `ret` is passed through unchanged.
     */
    public DeviceMoveCallSceneInfo getSceneInfo()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallViewModel is destroyed");
        }
        // Wall-clock milliseconds; a start of 1000 and an end of 1004 log a duration of 4.
        long start = System.currentTimeMillis();
        // Empty name and value arrays, so no arguments are logged for this call.
        LogHelper.logFunctionCall("IDeviceMoveCallViewModel", "getSceneInfo", new String[0], new Object[0]);
        DeviceMoveCallSceneInfo ret = null;
        ret = getSceneInfoNative();
        LogHelper.logFunctionReturn("IDeviceMoveCallViewModel", "getSceneInfo", System.currentTimeMillis() - start, ret);
        return ret;
    }

    private final native DeviceMoveCallSceneInfo getSceneInfoNative();

    /**
     * Same guard, log and native-call pattern as `getSceneInfo`, but the return is logged as the
     * literal text "void".
     */
    public void moveCall()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceMoveCallViewModel", "moveCall", new String[0], new Object[0]);
        moveCallNative();
        LogHelper.logFunctionReturn("IDeviceMoveCallViewModel", "moveCall", System.currentTimeMillis() - start, "void");
    }

    private final native void moveCallNative();

    public void cancelMoveCall()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceMoveCallViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDeviceMoveCallViewModel", "cancelMoveCall", new String[0], new Object[0]);
        cancelMoveCallNative();
        LogHelper.logFunctionReturn("IDeviceMoveCallViewModel", "cancelMoveCall", System.currentTimeMillis() - start, "void");
    }

    private final native void cancelMoveCallNative();
}
