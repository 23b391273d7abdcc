package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.WhiteboardCapability;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IWhiteboardLegacyViewModel extends UcfViewModelBase {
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

    public void register ( final IWhiteboardLegacyCallback callback ) {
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
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public boolean hasCapability ( final String p0, final String p1, final WhiteboardCapability p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "hasCapability", new String[] { }, new Object[] {  });
        boolean logValue = hasCapabilityNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "hasCapability", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean canPostAndExportSnapshot (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "canPostAndExportSnapshot", new String[] { }, new Object[] {  });
        boolean logValue = canPostAndExportSnapshotNative();
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "canPostAndExportSnapshot", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean canDownloadSnapshot (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "canDownloadSnapshot", new String[] { }, new Object[] {  });
        boolean logValue = canDownloadSnapshotNative();
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "canDownloadSnapshot", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void endBoardSession ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "endBoardSession", new String[] { }, new Object[] {  });
        endBoardSessionNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "endBoardSession", System.currentTimeMillis() - startTime, "void");
    }

    public void startLiveSharingBoard ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "startLiveSharingBoard", new String[] { }, new Object[] {  });
        startLiveSharingBoardNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "startLiveSharingBoard", System.currentTimeMillis() - startTime, "void");
    }

    public void stopLiveSharingBoard ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "stopLiveSharingBoard", new String[] { }, new Object[] {  });
        stopLiveSharingBoardNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "stopLiveSharingBoard", System.currentTimeMillis() - startTime, "void");
    }

    public void getImageSnapshot ( final String p0, final String p1, final Image p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "getImageSnapshot", new String[] { }, new Object[] {  });
        getImageSnapshotNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "getImageSnapshot", System.currentTimeMillis() - startTime, "void");
    }

    public void setThumbnailImage ( final String p0, final Image p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "setThumbnailImage", new String[] { }, new Object[] {  });
        setThumbnailImageNative(p0, p1);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "setThumbnailImage", System.currentTimeMillis() - startTime, "void");
    }

    public void boardReady ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "boardReady", new String[] { }, new Object[] {  });
        boardReadyNative(p0);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "boardReady", System.currentTimeMillis() - startTime, "void");
    }

    public void saveContents ( final String p0, final List<String> p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "saveContents", new String[] { }, new Object[] {  });
        saveContentsNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "saveContents", System.currentTimeMillis() - startTime, "void");
    }

    public void realtimeMessage ( final String p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IWhiteboardLegacyViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardLegacyViewModel", "realtimeMessage", new String[] { }, new Object[] {  });
        realtimeMessageNative(p0, p1);
        LogHelper.logFunctionReturn("IWhiteboardLegacyViewModel", "realtimeMessage", System.currentTimeMillis() - startTime, "void");
    }

    private final native boolean canDownloadSnapshotNative (  );

    private final native boolean canPostAndExportSnapshotNative (  );

    private final native boolean hasCapabilityNative ( final String p0, final String p1, final WhiteboardCapability p2 );

    private final native void boardReadyNative ( final String p0 );

    private final native void endBoardSessionNative ( final String p0 );

    private final native void getImageSnapshotNative ( final String p0, final String p1, final Image p2 );

    private final native void initializeNative ( final String p0 );

    private final native void realtimeMessageNative ( final String p0, final String p1 );

    private final native void saveContentsNative ( final String p0, final List<String> p1, final String p2 );

    private final native void setThumbnailImageNative ( final String p0, final Image p1 );

    private final native void startLiveSharingBoardNative ( final String p0 );

    private final native void stopLiveSharingBoardNative ( final String p0 );

    private native void destructorNative ( );

    private native void registerNative ( final IWhiteboardLegacyCallback callback );

    private native void unregisterNative ( );

}
