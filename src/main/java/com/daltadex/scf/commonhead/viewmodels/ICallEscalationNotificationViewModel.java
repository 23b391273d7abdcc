/*
 * Wraps a native escalation-notification view model with the same lifecycle as its sibling view
 * models. register attaches a callback, and each public data method checks the handle, logs the
 * call and its duration, and delegates to a private native method. unregister plus destructor end
 * it. Once destructor zeroes the handle, initialize, the getter and both action methods throw
 * IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallEscalationNotification;

public class ICallEscalationNotificationViewModel extends UcfViewModelBase {
    /**
     * Nonzero means live; only destructor clears it, and all four data methods test it before any
     * native call.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The zero test guards destructorNative against a second release, while the registry removal
     * still runs each time, including from finalize.
     */
    final public void destructor ( ) {
        if (0 != m_handle) {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Not gated on the handle, so this method and unregister reach native code even after
     * destructor.
     */
    public void register ( final ICallEscalationNotificationViewModelCallback callback ) {
        registerNative(callback);
    }

    public void unregister ( ) {
        unregisterNative();
    }

    public void unregisterAndDestructor ( ) {
        unregister();
        destructor();
    }

    /**
     * Same order as unregisterAndDestructor: detach through unregisterNative, then release the
     * handle.
     */
    public void ucfSignOut ( ) {
        unregister();
        destructor();
    }

    public void initialize ( final String data ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallEscalationNotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        // The data string is passed to initializeNative, but because the log arrays are empty it
        // is never written to the log.
        LogHelper.logFunctionCall("ICallEscalationNotificationViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(data);
        LogHelper.logFunctionReturn("ICallEscalationNotificationViewModel", "initialize", System.currentTimeMillis() - startTime, "void");

    }

    public CallEscalationNotification getCallEscalationNotification ( ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallEscalationNotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallEscalationNotificationViewModel", "getCallEscalationNotification", new String[] { }, new Object[] {  });
        CallEscalationNotification logValue = getCallEscalationNotificationNative();
        // The whole returned notification object goes to the logger, whereas the void actions log
        // the literal word void.
        LogHelper.logFunctionReturn("ICallEscalationNotificationViewModel", "getCallEscalationNotification", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void escalationLaterAction ( ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallEscalationNotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallEscalationNotificationViewModel", "escalationLaterAction", new String[] { }, new Object[] {  });
        escalationLaterActionNative();
        LogHelper.logFunctionReturn("ICallEscalationNotificationViewModel", "escalationLaterAction", System.currentTimeMillis() - startTime, "void");

    }

    public void escalationJoinNowAction ( ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ICallEscalationNotificationViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallEscalationNotificationViewModel", "escalationJoinNowAction", new String[] { }, new Object[] {  });
        escalationJoinNowActionNative();
        LogHelper.logFunctionReturn("ICallEscalationNotificationViewModel", "escalationJoinNowAction", System.currentTimeMillis() - startTime, "void");

    }

    /**
     * Private natives, each reached only through its public wrapper's handle check and timing.
     */
    private final native void escalationJoinNowActionNative ( );

    private final native void escalationLaterActionNative ( );

    private final native CallEscalationNotification getCallEscalationNotificationNative ( );

    private final native void initializeNative ( final String data );

    private native void destructorNative ( );

    private native void registerNative ( final ICallEscalationNotificationViewModelCallback callback );

    private native void unregisterNative ( );

}
