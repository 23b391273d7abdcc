package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IParticipantListEntryViewModel extends UcfViewModelBase {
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

    public void register ( final IParticipantListEntryViewModelCallback callback ) {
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
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IParticipantListEntryViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantListEntryViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IParticipantListEntryViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public ParticipantListEntryStatus getStatus (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IParticipantListEntryViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantListEntryViewModel", "getStatus", new String[] { }, new Object[] {  });
        ParticipantListEntryStatus logValue = getStatusNative();
        LogHelper.logFunctionReturn("IParticipantListEntryViewModel", "getStatus", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void askForHelp (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IParticipantListEntryViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantListEntryViewModel", "askForHelp", new String[] { }, new Object[] {  });
        askForHelpNative();
        LogHelper.logFunctionReturn("IParticipantListEntryViewModel", "askForHelp", System.currentTimeMillis() - startTime, "void");
    }

    public void joinBreakoutSession (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IParticipantListEntryViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IParticipantListEntryViewModel", "joinBreakoutSession", new String[] { }, new Object[] {  });
        joinBreakoutSessionNative();
        LogHelper.logFunctionReturn("IParticipantListEntryViewModel", "joinBreakoutSession", System.currentTimeMillis() - startTime, "void");
    }

    private final native ParticipantListEntryStatus getStatusNative (  );

    private final native void askForHelpNative (  );

    private final native void initializeNative ( final String p0 );

    private final native void joinBreakoutSessionNative (  );

    private native void destructorNative ( );

    private native void registerNative ( final IParticipantListEntryViewModelCallback callback );

    private native void unregisterNative ( );

}
