package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AppDisplayContext;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.Clicked;
import com.daltadex.scf.commonhead.models.CoachmarkDetails;
import com.daltadex.scf.commonhead.models.CustomTabFunnel;
import com.daltadex.scf.commonhead.models.CustomTabSource;
import com.daltadex.scf.commonhead.models.CustomTabStep;
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked;
import com.daltadex.scf.commonhead.models.FlowType;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.SpaceTabAction;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.scf.commonhead.models.SpaceTabActivityConfig;
import com.daltadex.scf.commonhead.models.SpaceTabActivityType;
import com.daltadex.scf.commonhead.models.SpaceTabMeetingMessageButton;
import com.daltadex.scf.commonhead.models.WebErrorType;
import java.util.List;
import java.util.UUID;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class ISpaceTabActivitiesViewModel extends UcfViewModelBase {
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

    public void register ( final ISpaceTabActivitiesViewModelCallback callback ) {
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
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public Button getAddButton (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getAddButton", new String[] { }, new Object[] {  });
        Button logValue = getAddButtonNative();
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getAddButton", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public List<SpaceTabActivity> getCustomSpaceTabActivities (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCustomSpaceTabActivities", new String[] { }, new Object[] {  });
        List<SpaceTabActivity> logValue = getCustomSpaceTabActivitiesNative();
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCustomSpaceTabActivities", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean canOpenEmbeddedApp ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "canOpenEmbeddedApp", new String[] { }, new Object[] {  });
        boolean logValue = canOpenEmbeddedAppNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "canOpenEmbeddedApp", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean canOpenEmbeddedAppOnMobile ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "canOpenEmbeddedAppOnMobile", new String[] { }, new Object[] {  });
        boolean logValue = canOpenEmbeddedAppOnMobileNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "canOpenEmbeddedAppOnMobile", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void addCustomAppToAppExtension ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "addCustomAppToAppExtension", new String[] { }, new Object[] {  });
        addCustomAppToAppExtensionNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "addCustomAppToAppExtension", System.currentTimeMillis() - startTime, "void");
    }

    public void initialize ( final RenderedEntity p0, final UUID p1, final SpaceTabActivityConfig p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1, p2);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public List<SpaceTabActivity> getSpaceTabActivities (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getSpaceTabActivities", new String[] { }, new Object[] {  });
        List<SpaceTabActivity> logValue = getSpaceTabActivitiesNative();
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getSpaceTabActivities", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void addCustomApp ( final String p0, final String p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "addCustomApp", new String[] { }, new Object[] {  });
        addCustomAppNative(p0, p1, p2);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "addCustomApp", System.currentTimeMillis() - startTime, "void");
    }

    public void addCustomApp ( final String p0, final String p1, final String p2, final String p3, final UUID p4 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "addCustomApp", new String[] { }, new Object[] {  });
        addCustomAppNative(p0, p1, p2, p3, p4);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "addCustomApp", System.currentTimeMillis() - startTime, "void");
    }

    public long getCustomAppsLimitPerSpace (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCustomAppsLimitPerSpace", new String[] { }, new Object[] {  });
        long logValue = getCustomAppsLimitPerSpaceNative();
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCustomAppsLimitPerSpace", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public String getSelectorUrl (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getSelectorUrl", new String[] { }, new Object[] {  });
        String logValue = getSelectorUrlNative();
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getSelectorUrl", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public SpaceTabActivity getCustomSpaceTabActivity ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCustomSpaceTabActivity", new String[] { }, new Object[] {  });
        SpaceTabActivity logValue = getCustomSpaceTabActivityNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCustomSpaceTabActivity", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void removeCustomApp ( final SpaceTabActivity p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "removeCustomApp", new String[] { }, new Object[] {  });
        removeCustomAppNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "removeCustomApp", System.currentTimeMillis() - startTime, "void");
    }

    public String getContactName ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getContactName", new String[] { }, new Object[] {  });
        String logValue = getContactNameNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getContactName", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public Image getFavicon ( final SpaceTabActivity p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getFavicon", new String[] { }, new Object[] {  });
        Image logValue = getFaviconNative(p0, p1);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getFavicon", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public long getPublishedTime ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getPublishedTime", new String[] { }, new Object[] {  });
        long logValue = getPublishedTimeNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getPublishedTime", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void updateAppId ( final CustomTabFunnel p0, final String p1, final UUID p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateAppId", new String[] { }, new Object[] {  });
        updateAppIdNative(p0, p1, p2);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateAppId", System.currentTimeMillis() - startTime, "void");
    }

    public void updateClickedOption ( final CustomTabFunnel p0, final Clicked p1, final UUID p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateClickedOption", new String[] { }, new Object[] {  });
        updateClickedOptionNative(p0, p1, p2);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateClickedOption", System.currentTimeMillis() - startTime, "void");
    }

    public void completeFunnel ( final CustomTabFunnel p0, final UUID p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "completeFunnel", new String[] { }, new Object[] {  });
        completeFunnelNative(p0, p1);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "completeFunnel", System.currentTimeMillis() - startTime, "void");
    }

    public void completeFunnel ( final CustomTabFunnel p0, final CustomTabStep p1, final UUID p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "completeFunnel", new String[] { }, new Object[] {  });
        completeFunnelNative(p0, p1, p2);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "completeFunnel", System.currentTimeMillis() - startTime, "void");
    }

    public void updateSource ( final CustomTabFunnel p0, final CustomTabSource p1, final UUID p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateSource", new String[] { }, new Object[] {  });
        updateSourceNative(p0, p1, p2);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateSource", System.currentTimeMillis() - startTime, "void");
    }

    public void updateStep ( final CustomTabFunnel p0, final CustomTabStep p1, final UUID p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateStep", new String[] { }, new Object[] {  });
        updateStepNative(p0, p1, p2);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateStep", System.currentTimeMillis() - startTime, "void");
    }

    public void updateError ( final CustomTabFunnel p0, final WebErrorType p1, final String p2, final String p3, final UUID p4 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateError", new String[] { }, new Object[] {  });
        updateErrorNative(p0, p1, p2, p3, p4);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateError", System.currentTimeMillis() - startTime, "void");
    }

    public List<SpaceTabAction> getCustomSpaceTabActions ( final UUID p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCustomSpaceTabActions", new String[] { }, new Object[] {  });
        List<SpaceTabAction> logValue = getCustomSpaceTabActionsNative(p0, p1);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCustomSpaceTabActions", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isValidUrl ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "isValidUrl", new String[] { }, new Object[] {  });
        boolean logValue = isValidUrlNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "isValidUrl", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void editCustomApp ( final String p0, final String p1, final SpaceTabActivity p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "editCustomApp", new String[] { }, new Object[] {  });
        editCustomAppNative(p0, p1, p2);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "editCustomApp", System.currentTimeMillis() - startTime, "void");
    }

    public void updateApdexType ( final FlowType p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateApdexType", new String[] { }, new Object[] {  });
        updateApdexTypeNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateApdexType", System.currentTimeMillis() - startTime, "void");
    }

    public void updateApdexDisplayContext ( final AppDisplayContext p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateApdexDisplayContext", new String[] { }, new Object[] {  });
        updateApdexDisplayContextNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateApdexDisplayContext", System.currentTimeMillis() - startTime, "void");
    }

    public void updateApdexAppId ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateApdexAppId", new String[] { }, new Object[] {  });
        updateApdexAppIdNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateApdexAppId", System.currentTimeMillis() - startTime, "void");
    }

    public void updateApdexSpaceId ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateApdexSpaceId", new String[] { }, new Object[] {  });
        updateApdexSpaceIdNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateApdexSpaceId", System.currentTimeMillis() - startTime, "void");
    }

    public void startApdexTimer (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "startApdexTimer", new String[] { }, new Object[] {  });
        startApdexTimerNative();
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "startApdexTimer", System.currentTimeMillis() - startTime, "void");
    }

    public void updateApdexError ( final WebErrorType p0, final String p1, final String p2 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateApdexError", new String[] { }, new Object[] {  });
        updateApdexErrorNative(p0, p1, p2);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateApdexError", System.currentTimeMillis() - startTime, "void");
    }

    public void stopApdexTimer (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "stopApdexTimer", new String[] { }, new Object[] {  });
        stopApdexTimerNative();
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "stopApdexTimer", System.currentTimeMillis() - startTime, "void");
    }

    public void completeApdexTelemetry (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "completeApdexTelemetry", new String[] { }, new Object[] {  });
        completeApdexTelemetryNative();
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "completeApdexTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    public void incrementCountOfButtonClick ( final EmbeddedButtonClicked p0, final boolean p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "incrementCountOfButtonClick", new String[] { }, new Object[] {  });
        incrementCountOfButtonClickNative(p0, p1);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "incrementCountOfButtonClick", System.currentTimeMillis() - startTime, "void");
    }

    public void initialize ( final UUID p0, final SpaceTabActivityConfig p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "initialize", new String[] { }, new Object[] {  });
        initializeNative(p0, p1);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    public List<SpaceTabActivity> getMeetingContentTabActivities (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getMeetingContentTabActivities", new String[] { }, new Object[] {  });
        List<SpaceTabActivity> logValue = getMeetingContentTabActivitiesNative();
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getMeetingContentTabActivities", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public CoachmarkDetails getCoachmark ( final SpaceTabActivityType p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCoachmark", new String[] { }, new Object[] {  });
        CoachmarkDetails logValue = getCoachmarkNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCoachmark", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void dismissCoachmark ( final SpaceTabActivityType p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "dismissCoachmark", new String[] { }, new Object[] {  });
        dismissCoachmarkNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "dismissCoachmark", System.currentTimeMillis() - startTime, "void");
    }

    public SpaceTabMeetingMessageButton getMeetingMessageTabInfo ( final UUID p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getMeetingMessageTabInfo", new String[] { }, new Object[] {  });
        SpaceTabMeetingMessageButton logValue = getMeetingMessageTabInfoNative(p0);
        LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getMeetingMessageTabInfo", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    private final native Button getAddButtonNative (  );

    private final native CoachmarkDetails getCoachmarkNative ( final SpaceTabActivityType p0 );

    private final native Image getFaviconNative ( final SpaceTabActivity p0, final boolean p1 );

    private final native List<SpaceTabAction> getCustomSpaceTabActionsNative ( final UUID p0, final boolean p1 );

    private final native List<SpaceTabActivity> getCustomSpaceTabActivitiesNative (  );

    private final native List<SpaceTabActivity> getMeetingContentTabActivitiesNative (  );

    private final native List<SpaceTabActivity> getSpaceTabActivitiesNative (  );

    private final native SpaceTabActivity getCustomSpaceTabActivityNative ( final UUID p0 );

    private final native SpaceTabMeetingMessageButton getMeetingMessageTabInfoNative ( final UUID p0 );

    private final native String getContactNameNative ( final UUID p0 );

    private final native String getSelectorUrlNative (  );

    private final native boolean canOpenEmbeddedAppNative ( final UUID p0 );

    private final native boolean canOpenEmbeddedAppOnMobileNative ( final UUID p0 );

    private final native boolean isValidUrlNative ( final String p0 );

    private final native long getPublishedTimeNative ( final UUID p0 );

    private final native void addCustomAppNative ( final String p0, final String p1, final String p2 );

    private final native void addCustomAppNative ( final String p0, final String p1, final String p2, final String p3, final UUID p4 );

    private final native void addCustomAppToAppExtensionNative ( final UUID p0 );

    private final native void completeApdexTelemetryNative (  );

    private final native void completeFunnelNative ( final CustomTabFunnel p0, final CustomTabStep p1, final UUID p2 );

    private final native void completeFunnelNative ( final CustomTabFunnel p0, final UUID p1 );

    private final native void dismissCoachmarkNative ( final SpaceTabActivityType p0 );

    private final native void editCustomAppNative ( final String p0, final String p1, final SpaceTabActivity p2 );

    private final native long getCustomAppsLimitPerSpaceNative (  );

    private final native void incrementCountOfButtonClickNative ( final EmbeddedButtonClicked p0, final boolean p1 );

    private final native void initializeNative ( final RenderedEntity p0, final UUID p1, final SpaceTabActivityConfig p2 );

    private final native void initializeNative ( final UUID p0 );

    private final native void initializeNative ( final UUID p0, final SpaceTabActivityConfig p1 );

    private final native void removeCustomAppNative ( final SpaceTabActivity p0 );

    private final native void startApdexTimerNative (  );

    private final native void stopApdexTimerNative (  );

    private final native void updateApdexAppIdNative ( final String p0 );

    private final native void updateApdexDisplayContextNative ( final AppDisplayContext p0 );

    private final native void updateApdexErrorNative ( final WebErrorType p0, final String p1, final String p2 );

    private final native void updateApdexSpaceIdNative ( final String p0 );

    private final native void updateApdexTypeNative ( final FlowType p0 );

    private final native void updateAppIdNative ( final CustomTabFunnel p0, final String p1, final UUID p2 );

    private final native void updateClickedOptionNative ( final CustomTabFunnel p0, final Clicked p1, final UUID p2 );

    private final native void updateErrorNative ( final CustomTabFunnel p0, final WebErrorType p1, final String p2, final String p3, final UUID p4 );

    private final native void updateSourceNative ( final CustomTabFunnel p0, final CustomTabSource p1, final UUID p2 );

    private final native void updateStepNative ( final CustomTabFunnel p0, final CustomTabStep p1, final UUID p2 );

    private native void destructorNative ( );

    private native void registerNative ( final ISpaceTabActivitiesViewModelCallback callback );

    private native void unregisterNative ( );

}
