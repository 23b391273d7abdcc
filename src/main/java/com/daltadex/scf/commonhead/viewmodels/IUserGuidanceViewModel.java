package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.UserGuidanceConfig;
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType;
import com.daltadex.scf.commonhead.models.UserGuidanceTelemetryArgs;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IUserGuidanceViewModel extends UcfViewModelBase {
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

    public void register ( final IUserGuidanceViewModelCallback callback ) {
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

    public void initialize ( final UserGuidanceConfig p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public void showWhatsNewForAllVersions (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "showWhatsNewForAllVersions", new String[] { }, new Object[] {  });
        showWhatsNewForAllVersionsNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "showWhatsNewForAllVersions", System.currentTimeMillis() - startTime, "void");
    }

    public void onWhatsNewFooterLinkClicked (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onWhatsNewFooterLinkClicked", new String[] { }, new Object[] {  });
        onWhatsNewFooterLinkClickedNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onWhatsNewFooterLinkClicked", System.currentTimeMillis() - startTime, "void");
    }

    public void onWhatsNewClosed (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onWhatsNewClosed", new String[] { }, new Object[] {  });
        onWhatsNewClosedNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onWhatsNewClosed", System.currentTimeMillis() - startTime, "void");
    }

    public void showGuidance ( final UserGuidanceLandingType p0, final boolean p1, final boolean p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "showGuidance", new String[] { }, new Object[] {  });
        showGuidanceNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "showGuidance", System.currentTimeMillis() - startTime, "void");
    }

    public void finishGuidance ( final UserGuidanceLandingType p0, final UserGuidanceTelemetryArgs p1, final boolean p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "finishGuidance", new String[] { }, new Object[] {  });
        finishGuidanceNative(p0, p1, p2);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "finishGuidance", System.currentTimeMillis() - startTime, "void");
    }

    public void sendJourneyStepTelemetry ( final UserGuidanceTelemetryArgs p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "sendJourneyStepTelemetry", new String[] { }, new Object[] {  });
        sendJourneyStepTelemetryNative(p0);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "sendJourneyStepTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public void sendChooseJourneyPageTelemetry ( final UserGuidanceLandingType p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "sendChooseJourneyPageTelemetry", new String[] { }, new Object[] {  });
        sendChooseJourneyPageTelemetryNative(p0);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "sendChooseJourneyPageTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public void forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilities ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilities", new String[] { }, new Object[] {  });
        forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilitiesNative(p0);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilities", System.currentTimeMillis() - startTime, "void");
    }

    public void showGuidance ( final UserGuidanceLandingType p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "showGuidance", new String[] { }, new Object[] {  });
        showGuidanceNative(p0, p1);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "showGuidance", System.currentTimeMillis() - startTime, "void");
    }

    private final native void finishGuidanceNative ( final UserGuidanceLandingType p0, final UserGuidanceTelemetryArgs p1, final boolean p2 );

    private final native void forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilitiesNative ( final boolean p0 );

    private final native void initializeNative ( final UserGuidanceConfig p0, final boolean p1 );

    private final native void onWhatsNewClosedNative (  );

    private final native void onWhatsNewFooterLinkClickedNative (  );

    private final native void sendChooseJourneyPageTelemetryNative ( final UserGuidanceLandingType p0 );

    private final native void sendJourneyStepTelemetryNative ( final UserGuidanceTelemetryArgs p0 );

    private final native void showGuidanceNative ( final UserGuidanceLandingType p0, final boolean p1 );

    private final native void showGuidanceNative ( final UserGuidanceLandingType p0, final boolean p1, final boolean p2 );

    private final native void showWhatsNewForAllVersionsNative (  );

    private native void destructorNative ( );

    private native void registerNative ( final IUserGuidanceViewModelCallback callback );

    private native void unregisterNative ( );

}
