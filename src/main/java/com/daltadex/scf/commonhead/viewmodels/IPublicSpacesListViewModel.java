package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.PublicSpacesEmptyListView;
import com.daltadex.scf.commonhead.models.PublicSpacesJoinFailedMessage;
import com.daltadex.scf.commonhead.models.SpaceContactCardAction;
import com.daltadex.scf.commonhead.models.SpaceContactCardModel;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IPublicSpacesListViewModel extends UcfViewModelBase {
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

    public void register ( final IPublicSpacesListViewModelCallback callback ) {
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

    public PublicSpacesEmptyListView getEmptyListView (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", "getEmptyListView", new String[] { }, new Object[] {  });
        PublicSpacesEmptyListView logValue = getEmptyListViewNative();
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", "getEmptyListView", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void getPublicSpaces ( final long p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", "getPublicSpaces", new String[] { }, new Object[] {  });
        getPublicSpacesNative(p0, p1);
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", "getPublicSpaces", System.currentTimeMillis() - startTime, "void");
    }

    public void joinSpace ( final SpaceContactCardModel p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", "joinSpace", new String[] { }, new Object[] {  });
        joinSpaceNative(p0);
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", "joinSpace", System.currentTimeMillis() - startTime, "void");
    }

    public void sendActionTelemetry ( final SpaceContactCardAction p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", "sendActionTelemetry", new String[] { }, new Object[] {  });
        sendActionTelemetryNative(p0);
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", "sendActionTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public PublicSpacesJoinFailedMessage getJoinFailedMessage (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IPublicSpacesListViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", "getJoinFailedMessage", new String[] { }, new Object[] {  });
        PublicSpacesJoinFailedMessage logValue = getJoinFailedMessageNative();
        LogHelper.logFunctionReturn("IPublicSpacesListViewModel", "getJoinFailedMessage", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native PublicSpacesEmptyListView getEmptyListViewNative (  );

    private final native PublicSpacesJoinFailedMessage getJoinFailedMessageNative (  );

    private final native void getPublicSpacesNative ( final long p0, final String p1 );

    private final native void joinSpaceNative ( final SpaceContactCardModel p0 );

    private final native void sendActionTelemetryNative ( final SpaceContactCardAction p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IPublicSpacesListViewModelCallback callback );

    private native void unregisterNative ( );

}
