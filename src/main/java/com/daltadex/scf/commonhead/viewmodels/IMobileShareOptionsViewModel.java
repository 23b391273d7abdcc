package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType;
import com.daltadex.scf.commonhead.models.ShareOptionsInfo;
import com.daltadex.scf.commonhead.models.ShareOptionsType;
import com.daltadex.scf.commonhead.models.StagedFileDataType;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IMobileShareOptionsViewModel extends UcfViewModelBase {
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

    public void register ( final IMobileShareOptionsViewModelCallback callback ) {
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

    public UUID getCallId (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileShareOptionsViewModel", "getCallId", new String[] { }, new Object[] {  });
        UUID logValue = getCallIdNative();
        LogHelper.logFunctionReturn("IMobileShareOptionsViewModel", "getCallId", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public ShareOptionsInfo getShareOptionsInfo (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileShareOptionsViewModel", "getShareOptionsInfo", new String[] { }, new Object[] {  });
        ShareOptionsInfo logValue = getShareOptionsInfoNative();
        LogHelper.logFunctionReturn("IMobileShareOptionsViewModel", "getShareOptionsInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void initialize ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileShareOptionsViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("IMobileShareOptionsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void initialize ( final ShareOptionsType p0, final UUID p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileShareOptionsViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1);
        LogHelper.logFunctionReturn("IMobileShareOptionsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void createPreviewLink ( final StagedFileDataType p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileShareOptionsViewModel", "createPreviewLink", new String[] { }, new Object[] {  });
        createPreviewLinkNative(p0, p1);
        LogHelper.logFunctionReturn("IMobileShareOptionsViewModel", "createPreviewLink", System.currentTimeMillis() - startTime, "void");
    }

    public void createDownloadLink ( final StagedFileDataType p0, final String p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileShareOptionsViewModel", "createDownloadLink", new String[] { }, new Object[] {  });
        createDownloadLinkNative(p0, p1);
        LogHelper.logFunctionReturn("IMobileShareOptionsViewModel", "createDownloadLink", System.currentTimeMillis() - startTime, "void");
    }

    public void sendFeatureUsageTelemetry ( final ShareFeatureUsageActionType p0, final boolean p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IMobileShareOptionsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileShareOptionsViewModel", "sendFeatureUsageTelemetry", new String[] { }, new Object[] {  });
        sendFeatureUsageTelemetryNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IMobileShareOptionsViewModel", "sendFeatureUsageTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private final native ShareOptionsInfo getShareOptionsInfoNative (  );

    private final native UUID getCallIdNative (  );

    private final native void createDownloadLinkNative ( final StagedFileDataType p0, final String p1 );

    private final native void createPreviewLinkNative ( final StagedFileDataType p0, final String p1 );

    private final native void initializeNative ( final ShareOptionsType p0, final UUID p1 );

    private final native void initializeNative ( final UUID p0 );

    private final native void sendFeatureUsageTelemetryNative ( final ShareFeatureUsageActionType p0, final boolean p1, final String p2 );

    private native void destructorNative ( );

    private native void registerNative ( final IMobileShareOptionsViewModelCallback callback );

    private native void unregisterNative ( );

}
