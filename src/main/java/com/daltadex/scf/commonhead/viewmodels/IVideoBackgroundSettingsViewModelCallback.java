/*
 * Declares the notifications a video background settings view model can deliver, each as a pair of
 * default methods. The method ending in Native logs the call and its arguments through LogHelper
 * under the name IVideoBackgroundSettingsViewModel and starts a wall-clock timer. It then forwards
 * to the plain hook and, in a finally block, logs the elapsed milliseconds with a null result.
 * Every plain hook does nothing by default, so an implementer overrides only the hooks it cares
 * about and leaves the Native wrappers alone, which keeps logging the same across all
 * notifications.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.VideoBackgroudWarningNotificationModel;
import com.daltadex.scf.commonhead.models.VideoBackgroundApplyRule;
import com.daltadex.scf.commonhead.models.VideoBackgroundItem;
import com.daltadex.scf.commonhead.models.VideoBackgroundType;

import java.util.List;

/**
 * Every method has a default body, so a lambda cannot implement this interface; use an
 * implementing class or an anonymous class that overrides the chosen hooks.
 */
public interface IVideoBackgroundSettingsViewModelCallback {
    
    /**
     * The entry is logged before the timer starts, so the measured time covers only the hook
     * itself.
     */
    default void onCameraVideoReadyNative() {
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onCameraVideoReady", new String[] {}, new Object[] {});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onCameraVideoReady();
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onCameraVideoReady", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    /**
     * This is a no-op unless it is overridden. Overriding the hook rather than the Native wrapper
     * keeps the entry and return logging in place.
     */
    default void onCameraVideoReady() {
    }
    
    default void onSelectedCameraChangedNative() {
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onSelectedCameraChanged", new String[] {}, new Object[] {});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onSelectedCameraChanged();
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onSelectedCameraChanged", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onSelectedCameraChanged() {
    }
    
    default void onMediaEngineInitializedNative() {
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onMediaEngineInitialized", new String[] {}, new Object[] {});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onMediaEngineInitialized();
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onMediaEngineInitialized", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onMediaEngineInitialized() {
    }
    
    default void onVideoBackgroundAvailableChangedNative(boolean isAvailable) {
        // The boolean is boxed into the Object array, so the log shows true or false under the
        // label isAvailable.
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onVideoBackgroundAvailableChanged", new String[] {"isAvailable"}, new Object[] {isAvailable});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onVideoBackgroundAvailableChanged(isAvailable);
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onVideoBackgroundAvailableChanged", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onVideoBackgroundAvailableChanged(boolean isAvailable) {
    }
    
    default void onVideoBackgroundItemsChangedNative(List<VideoBackgroundItem> items) {
        // The list is handed to the logger and then to the hook as the same reference. If a hook
        // changes it, that change is made on the object the logger received.
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onVideoBackgroundItemsChanged", new String[] {"items"}, new Object[] {items});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onVideoBackgroundItemsChanged(items);
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onVideoBackgroundItemsChanged", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onVideoBackgroundItemsChanged(List<VideoBackgroundItem> items) {
    }
    
    /**
     * This wrapper carries no data; an override of onHitCpuThreshold learns only that the event
     * happened.
     */
    default void onHitCpuThresholdNative() {
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onHitCpuThreshold", new String[] {}, new Object[] {});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onHitCpuThreshold();
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onHitCpuThreshold", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onHitCpuThreshold() {
    }
    
    default void onVideoBackgroundKeyImageSyncedNative() {
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onVideoBackgroundKeyImageSynced", new String[] {}, new Object[] {});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onVideoBackgroundKeyImageSynced();
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onVideoBackgroundKeyImageSynced", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onVideoBackgroundKeyImageSynced() {
    }
    
    /**
     * As with every wrapper here, the log label matches the Java parameter name isVisible.
     */
    default void onVirtualBackgroundGPUAccelerationVisibleChangedNative(boolean isVisible) {
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onVirtualBackgroundGPUAccelerationVisibleChanged", new String[] {"isVisible"}, new Object[] {isVisible});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onVirtualBackgroundGPUAccelerationVisibleChanged(isVisible);
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onVirtualBackgroundGPUAccelerationVisibleChanged", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onVirtualBackgroundGPUAccelerationVisibleChanged(boolean isVisible) {
    }
    
    default void onVideoBackgroundImageReadyNative(VideoBackgroundItem item, VideoBackgroundApplyRule applyRule) {
        // The second argument is logged under the label rule, although the hook parameter is named
        // applyRule; search the log for rule.
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onVideoBackgroundImageReady", new String[] {"item", "rule"}, new Object[] {item, applyRule});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onVideoBackgroundImageReady(item, applyRule);
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onVideoBackgroundImageReady", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onVideoBackgroundImageReady(VideoBackgroundItem item, VideoBackgroundApplyRule applyRule) {
    }
    
    default void onImmersiveShareStateChangedNative(boolean isShareBeingImmersed) {
        // The boolean is logged under the label active, not under isShareBeingImmersed.
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onImmersiveShareStateChanged", new String[] {"active"}, new Object[] {isShareBeingImmersed});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onImmersiveShareStateChanged(isShareBeingImmersed);
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onImmersiveShareStateChanged", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onImmersiveShareStateChanged(boolean isShareBeingImmersed) {
    }
    
    default void onVideoVirtualBackgroundSiteSettingChangedNative() {
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onVideoVirtualBackgroundSiteSettingChanged", new String[] {}, new Object[] {});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onVideoVirtualBackgroundSiteSettingChanged();
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onVideoVirtualBackgroundSiteSettingChanged", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onVideoVirtualBackgroundSiteSettingChanged() {
    }
    
    default void onBackgroundDownloadItemStatusChangedNative(String status, VideoBackgroundType type, VideoBackgroundItem item) {
        // The status string is logged under the label name, and type and item keep their own
        // labels, so the three labels are name, type and item in that order.
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onBackgroundDownloadItemStatusChanged", new String[] {"name", "type", "item"}, new Object[] {status, type, item});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onBackgroundDownloadItemStatusChanged(status, type, item);
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onBackgroundDownloadItemStatusChanged", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onBackgroundDownloadItemStatusChanged(String status, VideoBackgroundType type, VideoBackgroundItem item) {
    }
    
    default void onDBRefreshVideoBackgroundNative(int selectedID) {
        // The int is boxed and logged under the label selectedIndex, although the Java parameter
        // is selectedID.
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onDBRefreshVideoBackground", new String[] {"selectedIndex"}, new Object[] {selectedID});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onDBRefreshVideoBackground(selectedID);
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onDBRefreshVideoBackground", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onDBRefreshVideoBackground(int selectedID)  {
    }
    
    /**
     * The flag is passed through unchanged. A false value is still delivered, so the hook is
     * called for both outcomes.
     */
    default void onCheckIsLadonEffectNative(boolean isLadonEffect) {
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onCheckIsLadonEffect", new String[] {"isLadonEffect"}, new Object[] {isLadonEffect});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onCheckIsLadonEffect(isLadonEffect);
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onCheckIsLadonEffect", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onCheckIsLadonEffect(boolean isLadonEffect) {
    }
    
    /**
     * The alert object reaches the hook exactly as received, with no null check, so an override
     * should handle a null messageAlert itself.
     */
    default void onVideoBackgroundCameraErrorNative(MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onVideoBackgroundCameraError", new String[] {"messageAlert"}, new Object[] {messageAlert});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onVideoBackgroundCameraError(messageAlert);
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onVideoBackgroundCameraError", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onVideoBackgroundCameraError(MessageBoxAlert messageAlert) {
    }
    
    /**
     * The model is logged and forwarded without inspection. Its type name is spelled
     * VideoBackgroud, and it must be imported under that spelling.
     */
    default void onVideoBackgroundWarningNotificationNative(VideoBackgroudWarningNotificationModel model) {
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onVideoBackgroundWarningNotification", new String[] {"model"}, new Object[] {model});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onVideoBackgroundWarningNotification(model);
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onVideoBackgroundWarningNotification", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    default void onVideoBackgroundWarningNotification(VideoBackgroudWarningNotificationModel model) {
    }
    
    /**
     * The hook receives only the apply rule; the selected item itself is not passed in this
     * notification.
     */
    default void onApplyCurrentSelectedItemNative(VideoBackgroundApplyRule rule) {
        LogHelper.logFunctionCall("IVideoBackgroundSettingsViewModel", "onApplyCurrentSelectedItem", new String[] {"rule"}, new Object[] {rule});
        long functionCallTicks = System.currentTimeMillis();
        try {
            onApplyCurrentSelectedItem(rule);
        }
        finally {
            LogHelper.logFunctionReturn("IVideoBackgroundSettingsViewModel", "onApplyCurrentSelectedItem", System.currentTimeMillis() - functionCallTicks, null);
        }
    }
    
    /**
     * Like every hook in this interface, this is empty by default, so an unimplemented
     * notification is silently ignored after being logged.
     */
    default void onApplyCurrentSelectedItem(VideoBackgroundApplyRule rule) {
    }
}
