package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.PinSourceType;
import com.daltadex.scf.commonhead.models.PinnedList;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IPinnedListViewModel extends UcfViewModelBase {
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

    public void register ( final IPinnedListViewModelCallback callback ) {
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

    public void initialize ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IPinnedListViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void sendPinListAccessedTelemetry (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "sendPinListAccessedTelemetry", new String[] { }, new Object[] {  });
        sendPinListAccessedTelemetryNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "sendPinListAccessedTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public void loadMorePins (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "loadMorePins", new String[] { }, new Object[] {  });
        loadMorePinsNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "loadMorePins", System.currentTimeMillis() - startTime, "void");
    }

    public void unpinMessages ( final List<UUID> p0, final PinSourceType p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "unpinMessages", new String[] { }, new Object[] {  });
        unpinMessagesNative(p0, p1);
        LogHelper.logFunctionReturn("IPinnedListViewModel", "unpinMessages", System.currentTimeMillis() - startTime, "void");
    }

    public void sendPinnedItemClickedTelemetry (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "sendPinnedItemClickedTelemetry", new String[] { }, new Object[] {  });
        sendPinnedItemClickedTelemetryNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "sendPinnedItemClickedTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public PinnedList getPinnedList (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "getPinnedList", new String[] { }, new Object[] {  });
        PinnedList logValue = getPinnedListNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "getPinnedList", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native PinnedList getPinnedListNative (  );

    private final native void initializeNative ( final UUID p0 );

    private final native void loadMorePinsNative (  );

    private final native void sendPinListAccessedTelemetryNative (  );

    private final native void sendPinnedItemClickedTelemetryNative (  );

    private final native void unpinMessagesNative ( final List<UUID> p0, final PinSourceType p1 );

    private native void destructorNative ( );

    private native void registerNative ( final IPinnedListViewModelCallback callback );

    private native void unregisterNative ( );

}
