package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.FilterResult;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IConversationFilterViewModel extends UcfViewModelBase {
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

    public List<FilterResult> filter(final List<String> conversationIds, final String meetingContainerId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IConversationFilterViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IConversationFilterViewModel", "filter", new String[] { "conversationIds", "meetingContainerId" }, new Object[] { conversationIds, meetingContainerId });
        final List<FilterResult> result = filterNative(conversationIds, meetingContainerId);
        LogHelper.logFunctionReturn("IConversationFilterViewModel", "filter", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native List<FilterResult> filterNative(final List<String> conversationIds, final String meetingContainerId);
    private native void destructorNative();
    private native void unregisterNative();
}
