package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailLayout;
import com.daltadex.scf.commonhead.models.VoicemailRecord;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IVoicemailViewModel extends UcfViewModelBase {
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

    public void register ( final IVoicemailViewModelCallback callback ) {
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

    public boolean isSentBoxEnabled (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailViewModel", "isSentBoxEnabled", new String[] { }, new Object[] {  });
        boolean logValue = isSentBoxEnabledNative();
        LogHelper.logFunctionReturn("IVoicemailViewModel", "isSentBoxEnabled", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public JoinCallInfo callVoicemail ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailViewModel", "callVoicemail", new String[] { }, new Object[] {  });
        final JoinCallInfo result = callVoicemailNative(p0);
        LogHelper.logFunctionReturn("IVoicemailViewModel", "callVoicemail", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public String getInviteForVoicemail (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailViewModel", "getInviteForVoicemail", new String[] { }, new Object[] {  });
        String logValue = getInviteForVoicemailNative();
        LogHelper.logFunctionReturn("IVoicemailViewModel", "getInviteForVoicemail", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void sendNativeDialerTelemetry ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailViewModel", "sendNativeDialerTelemetry", new String[] { }, new Object[] {  });
        sendNativeDialerTelemetryNative(p0);
        LogHelper.logFunctionReturn("IVoicemailViewModel", "sendNativeDialerTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public void restoreVoicemail ( final List<String> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailViewModel", "restoreVoicemail", new String[] { }, new Object[] {  });
        restoreVoicemailNative(p0);
        LogHelper.logFunctionReturn("IVoicemailViewModel", "restoreVoicemail", System.currentTimeMillis() - startTime, "void");
    }

    public void emptyTrashBox (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailViewModel", "emptyTrashBox", new String[] { }, new Object[] {  });
        emptyTrashBoxNative();
        LogHelper.logFunctionReturn("IVoicemailViewModel", "emptyTrashBox", System.currentTimeMillis() - startTime, "void");
    }

    public boolean canPairedDeviceCallVoicemail (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailViewModel", "canPairedDeviceCallVoicemail", new String[] { }, new Object[] {  });
        boolean logValue = canPairedDeviceCallVoicemailNative();
        LogHelper.logFunctionReturn("IVoicemailViewModel", "canPairedDeviceCallVoicemail", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void selectLocalDeviceForCall (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailViewModel", "selectLocalDeviceForCall", new String[] { }, new Object[] {  });
        selectLocalDeviceForCallNative();
        LogHelper.logFunctionReturn("IVoicemailViewModel", "selectLocalDeviceForCall", System.currentTimeMillis() - startTime, "void");
    }

    public List<VoicemailRecord> getAllVoicemails (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailViewModel", "getAllVoicemails", new String[] { }, new Object[] {  });
        List<VoicemailRecord> logValue = getAllVoicemailsNative();
        LogHelper.logFunctionReturn("IVoicemailViewModel", "getAllVoicemails", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public VoicemailConnectionState getVoicemailConnectionState (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailViewModel", "getVoicemailConnectionState", new String[] { }, new Object[] {  });
        VoicemailConnectionState logValue = getVoicemailConnectionStateNative();
        LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoicemailConnectionState", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public VoicemailLayout getVoicemailLayout (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailViewModel", "getVoicemailLayout", new String[] { }, new Object[] {  });
        VoicemailLayout logValue = getVoicemailLayoutNative();
        LogHelper.logFunctionReturn("IVoicemailViewModel", "getVoicemailLayout", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isBroadworksLocalPNUpdateEnabled (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVoicemailViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVoicemailViewModel", "isBroadworksLocalPNUpdateEnabled", new String[] { }, new Object[] {  });
        boolean logValue = isBroadworksLocalPNUpdateEnabledNative();
        LogHelper.logFunctionReturn("IVoicemailViewModel", "isBroadworksLocalPNUpdateEnabled", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native List<VoicemailRecord> getAllVoicemailsNative (  );

    private final native String getInviteForVoicemailNative (  );

    private final native VoicemailConnectionState getVoicemailConnectionStateNative (  );

    private final native VoicemailLayout getVoicemailLayoutNative (  );

    private final native boolean canPairedDeviceCallVoicemailNative (  );

    private final native boolean isBroadworksLocalPNUpdateEnabledNative (  );

    private final native boolean isSentBoxEnabledNative (  );

    private final native JoinCallInfo callVoicemailNative ( final boolean p0 );

    private final native void emptyTrashBoxNative (  );

    private final native void restoreVoicemailNative ( final List<String> p0 );

    private final native void selectLocalDeviceForCallNative (  );

    private final native void sendNativeDialerTelemetryNative ( final boolean p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IVoicemailViewModelCallback callback );

    private native void unregisterNative ( );

}
