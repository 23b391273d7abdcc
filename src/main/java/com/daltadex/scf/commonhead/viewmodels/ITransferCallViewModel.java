package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ITransferCallViewModel extends UcfViewModelBase {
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

    public void register ( final ITransferCallViewModelCallback callback ) {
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

    public void setTransferDestinationCallId ( final UUID p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setTransferDestinationCallId", new String[] { }, new Object[] {  });
        setTransferDestinationCallIdNative(p0, p1);
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setTransferDestinationCallId", System.currentTimeMillis() - startTime, "void");
    }

    public void setTransferDestinationContactId ( final UUID p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setTransferDestinationContactId", new String[] { }, new Object[] {  });
        setTransferDestinationContactIdNative(p0, p1);
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setTransferDestinationContactId", System.currentTimeMillis() - startTime, "void");
    }

    public void setTransferDestinationPhoneNumber ( final String p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setTransferDestinationPhoneNumber", new String[] { }, new Object[] {  });
        setTransferDestinationPhoneNumberNative(p0, p1);
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setTransferDestinationPhoneNumber", System.currentTimeMillis() - startTime, "void");
    }

    public void fetchTransferCallViewInfo (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "fetchTransferCallViewInfo", new String[] { }, new Object[] {  });
        fetchTransferCallViewInfoNative();
        LogHelper.logFunctionReturn("ITransferCallViewModel", "fetchTransferCallViewInfo", System.currentTimeMillis() - startTime, "void");
    }

    public void setTransferCallId ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setTransferCallId", new String[] { }, new Object[] {  });
        setTransferCallIdNative(p0);
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setTransferCallId", System.currentTimeMillis() - startTime, "void");
    }

    public void setMaxSupportedCallCount ( final int p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setMaxSupportedCallCount", new String[] { }, new Object[] {  });
        setMaxSupportedCallCountNative(p0);
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setMaxSupportedCallCount", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isTransferToOngoingCallEnabled (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "isTransferToOngoingCallEnabled", new String[] { }, new Object[] {  });
        boolean logValue = isTransferToOngoingCallEnabledNative();
        LogHelper.logFunctionReturn("ITransferCallViewModel", "isTransferToOngoingCallEnabled", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void doBlindTransfer (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "doBlindTransfer", new String[] { }, new Object[] {  });
        doBlindTransferNative();
        LogHelper.logFunctionReturn("ITransferCallViewModel", "doBlindTransfer", System.currentTimeMillis() - startTime, "void");
    }

    public UUID doConsultFirstTransfer (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "doConsultFirstTransfer", new String[] { }, new Object[] {  });
        UUID logValue = doConsultFirstTransferNative();
        LogHelper.logFunctionReturn("ITransferCallViewModel", "doConsultFirstTransfer", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void doTransferToOngoingCall (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "doTransferToOngoingCall", new String[] { }, new Object[] {  });
        doTransferToOngoingCallNative();
        LogHelper.logFunctionReturn("ITransferCallViewModel", "doTransferToOngoingCall", System.currentTimeMillis() - startTime, "void");
    }

    public void completePendingConsultFirstTransfer (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "completePendingConsultFirstTransfer", new String[] { }, new Object[] {  });
        completePendingConsultFirstTransferNative();
        LogHelper.logFunctionReturn("ITransferCallViewModel", "completePendingConsultFirstTransfer", System.currentTimeMillis() - startTime, "void");
    }

    public void setPendingCallAssociation ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "setPendingCallAssociation", new String[] { }, new Object[] {  });
        setPendingCallAssociationNative(p0);
        LogHelper.logFunctionReturn("ITransferCallViewModel", "setPendingCallAssociation", System.currentTimeMillis() - startTime, "void");
    }

    public void updateSelectedPhoneNumber ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "updateSelectedPhoneNumber", new String[] { }, new Object[] {  });
        updateSelectedPhoneNumberNative(p0);
        LogHelper.logFunctionReturn("ITransferCallViewModel", "updateSelectedPhoneNumber", System.currentTimeMillis() - startTime, "void");
    }

    public void doAutoHold (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "doAutoHold", new String[] { }, new Object[] {  });
        doAutoHoldNative();
        LogHelper.logFunctionReturn("ITransferCallViewModel", "doAutoHold", System.currentTimeMillis() - startTime, "void");
    }

    public void resumeFromAutoHold (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ITransferCallViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITransferCallViewModel", "resumeFromAutoHold", new String[] { }, new Object[] {  });
        resumeFromAutoHoldNative();
        LogHelper.logFunctionReturn("ITransferCallViewModel", "resumeFromAutoHold", System.currentTimeMillis() - startTime, "void");
    }

    private final native UUID doConsultFirstTransferNative (  );

    private final native boolean isTransferToOngoingCallEnabledNative (  );

    private final native void completePendingConsultFirstTransferNative (  );

    private final native void doAutoHoldNative (  );

    private final native void doBlindTransferNative (  );

    private final native void doTransferToOngoingCallNative (  );

    private final native void fetchTransferCallViewInfoNative (  );

    private final native void resumeFromAutoHoldNative (  );

    private final native void setMaxSupportedCallCountNative ( final int p0 );

    private final native void setPendingCallAssociationNative ( final String p0 );

    private final native void setTransferCallIdNative ( final UUID p0 );

    private final native void setTransferDestinationCallIdNative ( final UUID p0, final boolean p1 );

    private final native void setTransferDestinationContactIdNative ( final UUID p0, final boolean p1 );

    private final native void setTransferDestinationPhoneNumberNative ( final String p0, final boolean p1 );

    private final native void updateSelectedPhoneNumberNative ( final String p0 );

    private native void destructorNative ( );

    private native void registerNative ( final ITransferCallViewModelCallback callback );

    private native void unregisterNative ( );

}
