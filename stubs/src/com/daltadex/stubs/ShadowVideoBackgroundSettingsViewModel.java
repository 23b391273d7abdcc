package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.VideoBackgroundApplyRule;
import com.daltadex.scf.commonhead.models.VideoBackgroundItem;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's video background settings behind IVideoBackgroundSettingsViewModel:
 * the camera pipeline supports video backgrounds (the device's own gate is the app's, DeviceUtils); the
 * backgrounds are the ones a test gives (none by default), a list of its own to each caller; records the
 * background the app sets (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundSettingsViewModel", isInAndroidSdk = false)
public class ShadowVideoBackgroundSettingsViewModel {
    /** The backgrounds the core offers. */
    public static final List<VideoBackgroundItem> items = new ArrayList<>();

    @Implementation
    protected boolean isVideoBackgroundHardwareSupportedNative() {
        return true;
    }

    @Implementation
    protected List<VideoBackgroundItem> getVideoBackgroundItemsNative(boolean p0) {
        return new ArrayList<>(items);
    }

    @Implementation
    protected void setVideoBackgroundNative(VideoBackgroundItem item, VideoBackgroundApplyRule rule) {
        NativeCalls.record("videoBackgroundSettings.setVideoBackground", item.type, item.imageName, rule);
    }

    @Resetter
    public static void reset() {
        items.clear();
    }
}
