package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.InMeetingContentPanelInfo;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IInMeetingContentViewModel extends UcfViewModelBase {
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

    public InMeetingContentPanelInfo getPanelInfo() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IInMeetingContentViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IInMeetingContentViewModel", "getPanelInfo", new String[] {  }, new Object[] {  });
        final InMeetingContentPanelInfo result = getPanelInfoNative();
        LogHelper.logFunctionReturn("IInMeetingContentViewModel", "getPanelInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native InMeetingContentPanelInfo getPanelInfoNative();
    private native void destructorNative();
    private native void unregisterNative();
}
