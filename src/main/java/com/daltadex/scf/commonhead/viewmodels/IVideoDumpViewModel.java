/*
 * Wraps a native video-dump view model behind a Java object whose field m_handle decides whether
 * it is usable: zero means destroyed. Each query or action first checks m_handle, throwing
 * IllegalStateException when it is zero, then calls a matching native method between two LogHelper
 * calls that record the call and its elapsed milliseconds. register and unregister go to native
 * code with no handle check. destructor, also reached from finalize, ucfSignOut and
 * unregisterAndDestructor, frees the native side once and removes the object from UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.VideoDumpActionItem;
import com.daltadex.scf.commonhead.models.VideoDumpActionItemType;

import java.util.List;
import java.util.UUID;

public class IVideoDumpViewModel extends UcfViewModelBase
{
    /**
     * Relies on garbage collection to run destructor if the owner never called it; the m_handle
     * guard keeps a second native release from happening.
     */
    @Override
    protected void finalize()
    {
        destructor();
    }

    public final void destructor()
    {
        // destructorNative runs only while m_handle is non-zero, then the field is zeroed, so
        // repeated calls release the native side once; removeViewModel below still runs on every
        // call.
        if(m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(IVideoDumpViewModelCallback callback)
    {
        registerNative(callback);
    }

    public void unregister()
    {
        unregisterNative();
    }

    public void unregisterAndDestructor()
    {
        // unregister runs before destructor so that unregisterNative is called while m_handle is
        // still non-zero and destructorNative has not yet run; ucfSignOut keeps the same order.
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    public void initialize(UUID id)
    {
        // Zero m_handle means destructor has already run, so the call fails with
        // IllegalStateException instead of reaching native code.
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVideoDumpViewModel is destroyed");
        }
        // deltaMs first holds the start time and is later overwritten with the elapsed time: a
        // start of 1000 and an end of 1012 give 12 ms.
        long deltaMs = System.currentTimeMillis();
        // The argument arrays are empty, so the UUID is not written to the log; only the method
        // name and timing are.
        LogHelper.logFunctionCall("IVideoDumpViewModel", "initialize", new String[]{}, new Object[]{});
        initializeNative(id);
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVideoDumpViewModel", "initialize", deltaMs, "void");
    }

    public List<VideoDumpActionItem> getMenuActions()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVideoDumpViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoDumpViewModel", "getMenuActions", new String[]{}, new Object[]{});
        java.util.List<VideoDumpActionItem> ret = getMenuActionsNative();
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVideoDumpViewModel", "getMenuActions", deltaMs, ret);
        return ret;
    }

    public void selectAction(VideoDumpActionItemType type, String id)
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVideoDumpViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoDumpViewModel", "selectAction", new String[]{}, new Object[]{});
        // The id string is handed to the native method as its second argument, unchanged.
        selectActionNative(type, id);
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVideoDumpViewModel", "selectAction", deltaMs, "void");
    }

    public boolean canStartVideoDump()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVideoDumpViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoDumpViewModel", "canStartVideoDump", new String[]{}, new Object[]{});
        boolean ret = canStartVideoDumpNative();
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVideoDumpViewModel", "canStartVideoDump", deltaMs, ret);
        return ret;
    }

    public boolean isVideoDumpOngoing()
    {
        if(m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IVideoDumpViewModel is destroyed");
        }
        long deltaMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoDumpViewModel", "isVideoDumpOngoing", new String[]{}, new Object[]{});
        boolean ret = isVideoDumpOngoingNative();
        deltaMs = System.currentTimeMillis() - deltaMs;
        LogHelper.logFunctionReturn("IVideoDumpViewModel", "isVideoDumpOngoing", deltaMs, ret);
        return ret;
    }


    private native void destructorNative();

    private native void registerNative(IVideoDumpViewModelCallback callback);

    private native void unregisterNative();

    private final native void initializeNative(UUID conversationId);

    private final native List<VideoDumpActionItem> getMenuActionsNative();

    private final native void selectActionNative(VideoDumpActionItemType type, String videoFilePath);

    private final native boolean canStartVideoDumpNative();

    private final native boolean isVideoDumpOngoingNative();

    /**
     * Set to zero by destructor; every public method except register, unregister and the teardown
     * methods refuses to run while it is zero.
     */
    protected long m_handle;
    protected long m_callbackHandle;
}
