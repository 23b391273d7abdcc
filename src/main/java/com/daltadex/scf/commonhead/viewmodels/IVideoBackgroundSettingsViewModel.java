package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin;
import com.daltadex.scf.commonhead.models.VideoBackgroudWarningNotificationModel;
import com.daltadex.scf.commonhead.models.VideoBackgroundApplyRule;
import com.daltadex.scf.commonhead.models.VideoBackgroundItem;
import com.daltadex.scf.commonhead.models.VideoBackgroundItemsOrderRule;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IVideoBackgroundSettingsViewModel extends UcfViewModelBase {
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

    public void register ( final IVideoBackgroundSettingsViewModelCallback callback ) {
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

    public boolean isVideoBackgroundAvailable (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isVideoBackgroundAvailable", new String[] { }, new Object[] {  });
        boolean logValue = isVideoBackgroundAvailableNative();
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isVideoBackgroundAvailable", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public List<VideoBackgroundItem> getVideoBackgroundItems ( final boolean p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getVideoBackgroundItems", new String[] { }, new Object[] {  });
        List<VideoBackgroundItem> logValue = getVideoBackgroundItemsNative(p0);
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getVideoBackgroundItems", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void setVideoBackground ( final VideoBackgroundItem p0, final VideoBackgroundApplyRule p1 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "setVideoBackground", new String[] { }, new Object[] {  });
        setVideoBackgroundNative(p0, p1);
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "setVideoBackground", System.currentTimeMillis() - startTime, "void");
    }

    public void setVideoBackgroundItemsOrder ( final VideoBackgroundItemsOrderRule p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "setVideoBackgroundItemsOrder", new String[] { }, new Object[] {  });
        setVideoBackgroundItemsOrderNative(p0);
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "setVideoBackgroundItemsOrder", System.currentTimeMillis() - startTime, "void");
    }

    public VideoBackgroudWarningNotificationModel getVideoBackgroundWarningNotification (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "getVideoBackgroundWarningNotification", new String[] { }, new Object[] {  });
        VideoBackgroudWarningNotificationModel logValue = getVideoBackgroundWarningNotificationNative();
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "getVideoBackgroundWarningNotification", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void setOrigin ( final AudioVideoSettingOrigin p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "setOrigin", new String[] { }, new Object[] {  });
        setOriginNative(p0);
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "setOrigin", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isVideoBackgroundToggleEnabled (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isVideoBackgroundToggleEnabled", new String[] { }, new Object[] {  });
        boolean logValue = isVideoBackgroundToggleEnabledNative();
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isVideoBackgroundToggleEnabled", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isAnimatedVideoBackgroundToggleEnabled (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isAnimatedVideoBackgroundToggleEnabled", new String[] { }, new Object[] {  });
        boolean logValue = isAnimatedVideoBackgroundToggleEnabledNative();
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isAnimatedVideoBackgroundToggleEnabled", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public boolean isVideoBackgroundHardwareSupported (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isVideoBackgroundHardwareSupported", new String[] { }, new Object[] {  });
        boolean logValue = isVideoBackgroundHardwareSupportedNative();
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isVideoBackgroundHardwareSupported", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void deleteCustomizedBackground ( final VideoBackgroundItem p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "deleteCustomizedBackground", new String[] { }, new Object[] {  });
        deleteCustomizedBackgroundNative(p0);
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "deleteCustomizedBackground", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isEnforceVirtualBackgroundForCurrentSetting (  ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "isEnforceVirtualBackgroundForCurrentSetting", new String[] { }, new Object[] {  });
        boolean logValue = isEnforceVirtualBackgroundForCurrentSettingNative();
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "isEnforceVirtualBackgroundForCurrentSetting", System.currentTimeMillis() - startTime, logValue);

        return logValue;
    }

    public void downloadVideoBackgroundItem ( final String p0 ) {
        if (0 == m_handle) throw new IllegalStateException("The viewmodel IVideoBackgroundSettingsViewModel is destroyed");

        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "downloadVideoBackgroundItem", new String[] { }, new Object[] {  });
        downloadVideoBackgroundItemNative(p0);
        LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "downloadVideoBackgroundItem", System.currentTimeMillis() - startTime, "void");
    }

    private final native List<VideoBackgroundItem> getVideoBackgroundItemsNative ( final boolean p0 );

    private final native VideoBackgroudWarningNotificationModel getVideoBackgroundWarningNotificationNative (  );

    private final native boolean isAnimatedVideoBackgroundToggleEnabledNative (  );

    private final native boolean isEnforceVirtualBackgroundForCurrentSettingNative (  );

    private final native boolean isVideoBackgroundAvailableNative (  );

    private final native boolean isVideoBackgroundHardwareSupportedNative (  );

    private final native boolean isVideoBackgroundToggleEnabledNative (  );

    private final native void deleteCustomizedBackgroundNative ( final VideoBackgroundItem p0 );

    private final native void downloadVideoBackgroundItemNative ( final String p0 );

    private final native void setOriginNative ( final AudioVideoSettingOrigin p0 );

    private final native void setVideoBackgroundItemsOrderNative ( final VideoBackgroundItemsOrderRule p0 );

    private final native void setVideoBackgroundNative ( final VideoBackgroundItem p0, final VideoBackgroundApplyRule p1 );

    private native void destructorNative ( );

    private native void registerNative ( final IVideoBackgroundSettingsViewModelCallback callback );

    private native void unregisterNative ( );

}
