package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ManualMeetingInvite;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IManualMeetingInviteViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    final public void destructor ( ) {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register ( final IManualMeetingInviteCallback callback ) {
        registerNative(callback);
    }

    public void unregister ( ) {
        unregisterNative();
    }

    public void unregisterAndDestructor ( ) {
        unregister();
        destructor();
    }

    public void ucfSignOut ( ) {
        unregister();
        destructor();
    }

    public void initialize ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IManualMeetingInviteViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IManualMeetingInviteViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IManualMeetingInviteViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public ManualMeetingInvite getMeetingDetails (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IManualMeetingInviteViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IManualMeetingInviteViewModel", "getMeetingDetails", new String[] { }, new Object[] {  });
        ManualMeetingInvite logValue = getMeetingDetailsNative();
        LogHelper.logFunctionReturn("IManualMeetingInviteViewModel", "getMeetingDetails", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native ManualMeetingInvite getMeetingDetailsNative (  );

    private final native void initializeNative ( final String p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IManualMeetingInviteCallback callback );

    private native void unregisterNative ( );

}
