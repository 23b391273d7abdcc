package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.scf.commonhead.models.VMPresenceHandle;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IPresenceViewModel extends UcfViewModelBase {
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

    public void register ( final IPresenceViewModelCallback callback ) {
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

    public List<VMPresenceHandle> startWatchingIds ( final List<UUID> p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPresenceViewModel", "startWatchingIds", new String[] { }, new Object[] {  });
        List<VMPresenceHandle> logValue = startWatchingIdsNative(p0);
        LogHelper.logFunctionReturn("IPresenceViewModel", "startWatchingIds", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public VMPresenceHandle startWatchingSelf (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPresenceViewModel", "startWatchingSelf", new String[] { }, new Object[] {  });
        VMPresenceHandle logValue = startWatchingSelfNative();
        LogHelper.logFunctionReturn("IPresenceViewModel", "startWatchingSelf", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public Presence getCachedPresence ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPresenceViewModel", "getCachedPresence", new String[] { }, new Object[] {  });
        Presence logValue = getCachedPresenceNative(p0);
        LogHelper.logFunctionReturn("IPresenceViewModel", "getCachedPresence", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void stopWatching ( final VMPresenceHandle p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPresenceViewModel", "stopWatching", new String[] { }, new Object[] {  });
        stopWatchingNative(p0);
        LogHelper.logFunctionReturn("IPresenceViewModel", "stopWatching", System.currentTimeMillis() - startTime, "void");
    }

    private final native List<VMPresenceHandle> startWatchingIdsNative ( final List<UUID> p0 );

    private final native Presence getCachedPresenceNative ( final UUID p0 );

    private final native VMPresenceHandle startWatchingSelfNative (  );

    private final native void stopWatchingNative ( final VMPresenceHandle p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IPresenceViewModelCallback callback );

    private native void unregisterNative ( );

}
