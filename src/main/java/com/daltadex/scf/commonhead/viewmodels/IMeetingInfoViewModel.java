package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MeetingInformation;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMeetingInfoViewModel extends UcfViewModelBase {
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

    public void register ( final IMeetingInfoViewModelCallback callback ) {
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
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingInfoViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingInfoViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IMeetingInfoViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public MeetingInformation getMeetingInfo (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingInfoViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingInfoViewModel", "getMeetingInfo", new String[] { }, new Object[] {  });
        MeetingInformation logValue = getMeetingInfoNative();
        LogHelper.logFunctionReturn("IMeetingInfoViewModel", "getMeetingInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String getShareContent (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingInfoViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingInfoViewModel", "getShareContent", new String[] { }, new Object[] {  });
        String logValue = getShareContentNative();
        LogHelper.logFunctionReturn("IMeetingInfoViewModel", "getShareContent", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void sendUserActionTelemetry ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMeetingInfoViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMeetingInfoViewModel", "sendUserActionTelemetry", new String[] { }, new Object[] {  });
        sendUserActionTelemetryNative(p0);
        LogHelper.logFunctionReturn("IMeetingInfoViewModel", "sendUserActionTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private final native MeetingInformation getMeetingInfoNative (  );

    private final native String getShareContentNative (  );

    private final native void initializeNative ( final String p0 );

    private final native void sendUserActionTelemetryNative ( final String p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IMeetingInfoViewModelCallback callback );

    private native void unregisterNative ( );

}
