package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BreakoutBroadcastActionButton;
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo;
import com.daltadex.scf.commonhead.models.BreakoutBroadcastItem;
import com.daltadex.scf.commonhead.models.BreakoutBroadcastUserItem;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IBreakoutBroadcastViewModel extends UcfViewModelBase {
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

    public void register(final IBreakoutBroadcastViewModelCallback callback) {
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

    public void initialize(final UUID callId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutBroadcastViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "initialize", new String[] { "callId" }, new Object[] { callId });
        initializeNative(callId);
        LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void handleActionButtonClick(final BreakoutBroadcastActionButton actionButton) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutBroadcastViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "handleActionButtonClick", new String[] { "actionButton" }, new Object[] { actionButton });
        handleActionButtonClickNative(actionButton);
        LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "handleActionButtonClick", System.currentTimeMillis() - startTime, "void");
    }

    public void handlerEditMessage(final String message) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutBroadcastViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "handlerEditMessage", new String[] { "message" }, new Object[] { message });
        handlerEditMessageNative(message);
        LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "handlerEditMessage", System.currentTimeMillis() - startTime, "void");
    }

    public BreakoutBroadcastInfo getBreakoutBroadcastInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutBroadcastViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "getBreakoutBroadcastInfo", new String[] {  }, new Object[] {  });
        final BreakoutBroadcastInfo result = getBreakoutBroadcastInfoNative();
        LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "getBreakoutBroadcastInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void handleBreakoutTypeClick(final BreakoutBroadcastItem item) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutBroadcastViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "handleBreakoutTypeClick", new String[] { "item" }, new Object[] { item });
        handleBreakoutTypeClickNative(item);
        LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "handleBreakoutTypeClick", System.currentTimeMillis() - startTime, "void");
    }

    public void handleUserTypeClick(final BreakoutBroadcastUserItem item) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IBreakoutBroadcastViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "handleUserTypeClick", new String[] { "item" }, new Object[] { item });
        handleUserTypeClickNative(item);
        LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "handleUserTypeClick", System.currentTimeMillis() - startTime, "void");
    }

    private native void initializeNative(final UUID callId);
    private native void handleActionButtonClickNative(final BreakoutBroadcastActionButton actionButton);
    private native void handlerEditMessageNative(final String message);
    private native BreakoutBroadcastInfo getBreakoutBroadcastInfoNative();
    private native void handleBreakoutTypeClickNative(final BreakoutBroadcastItem item);
    private native void handleUserTypeClickNative(final BreakoutBroadcastUserItem item);
    private native void destructorNative();
    private native void registerNative(final IBreakoutBroadcastViewModelCallback callback);
    private native void unregisterNative();
}
