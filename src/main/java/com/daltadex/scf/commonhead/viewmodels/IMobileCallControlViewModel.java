package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallControlMenuItemType;
import com.daltadex.scf.commonhead.models.CallShareSourceType;
import com.daltadex.scf.commonhead.models.EndCallButton;
import com.daltadex.scf.commonhead.models.EndCallButtonOptions;
import com.daltadex.scf.commonhead.models.LiveStreamingStopConfirmInfo;
import com.daltadex.scf.commonhead.models.MessageOKButtonType;
import com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItem;
import com.daltadex.scf.commonhead.models.MobilePSTNAudioType;
import com.daltadex.scf.commonhead.models.MobilePSTNCallItem;
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItem;
import com.daltadex.scf.commonhead.models.RecordingCompatibilityInfo;
import com.daltadex.scf.commonhead.models.TooltipButtonType;

import java.util.List;

/**
 * This class is CallControlViewModel.
 * 
 * In order to allow for the dynamic switching of displayed CTAs, which is used to satisfy different conditions/requirements such as user casting setting, the ViewModel provides a method for the client to pass in IDs of the displayed CTAs.
 * The client can also call getCallControlInfo method again to re-generate related data if they leverage a different toolbar/bottomsheet to display them and the list of displayed CTAs that the ViewModel provides is different from the previous.
 * 
 */
public class IMobileCallControlViewModel extends UcfViewModelBase {

    /**
     * Address of the native view model, nonzero while that object is alive. destructor() sets it
     * to 0. From then on every public method except register, unregister and the destructor
     * methods throws IllegalStateException.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Destructor
     * @hide
     */
    @Override
    protected void finalize() {
        // Runs as a last resort when the object is garbage collected. Because destructor() checks
        // m_handle, an instance already destroyed explicitly is not destroyed again in native
        // code, but it is removed from UcfViewModels a second time.
        destructor();
    }

    /**
     * Destructor
     * @hide
     */
    public final void destructor() {
        // This check makes repeated destructor calls harmless on the native side. The first call
        // frees the native object, and later calls only repeat the registry removal below.
        if (m_handle != 0) {
            destructorNative();
            // Cleared only after destructorNative returns, so the native teardown still runs with
            // the live handle. After this the guarded public methods throw instead of reaching
            // native code.
            m_handle = 0;
        }
        // Runs whether or not a native object was still attached, so the registry entry is dropped
        // even when the handle was already 0.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Register a callback with the view model.
     *
     * @param callback the callback to register.
     */
    public void register(IMobileCallControlViewModelCallback callback) {
        // Unlike most public methods, this has no m_handle check, so the callback goes straight to
        // native code even on a destroyed instance.
        registerNative(callback);
    }

    /**
     * Unregister the callback from this view model.
     */
    public void unregister() {
        // Also unguarded by m_handle. Calling it after destructor() still reaches native code.
        unregisterNative();
    }

    /**
     * Unregister the callback from this view model and call the destructor.
     */
    public void unregisterAndDestructor() {
        // Order matters: the callback is removed while the native object still exists, and only
        // then is the native object destroyed and m_handle cleared.
        unregister();
        destructor();
    }

    /**
     * @hide
     */
    @Override
    public void ucfSignOut() {
        // Sign-out uses the same unregister-then-destroy order as unregisterAndDestructor. After
        // it, this instance is unusable and any guarded call throws.
        unregister();
        destructor();
    }

    /**
     * Overload that also supplies the call config and the control IDs shown first. It goes to
     * initialize2Native, where the token is taken as the call ID.
     */
    public void initialize(java.lang.String token, com.daltadex.scf.commonhead.models.MobileCallConfig initConfig, java.util.List< java.lang.Integer> initialControls) {
        // Guard shared by every guarded method below: a destroyed instance fails fast with
        // IllegalStateException instead of handing a zero handle to native code.
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            // Wall-clock start, used only for the duration in the return log. For example, a start
            // of 1000 ms and an end of 1012 ms logs 12.
            long currentStamp = System.currentTimeMillis();
            // Empty name and value arrays mean no argument is written to the log, so the token and
            // the config stay out of it. Every method below logs its call the same way.
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "initialize", new String[0], new Object[0]);
            // If this native call throws, the exception propagates and no return line is logged
            // for this call. The same holds in every method below.
            initialize2Native(token, initConfig, initialControls);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "initialize",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Token-only overload, routed to initialize1Native with the token as the call ID. No config or
     * initial controls are passed.
     */
    public void initialize(java.lang.String token) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "initialize", new String[0], new Object[0]);
            initialize1Native(token);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "initialize",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Passes a new call config to native code. It is the same MobileCallConfig type that the
     * three-argument initialize takes.
     */
    public void updateConfig(com.daltadex.scf.commonhead.models.MobileCallConfig config) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "updateConfig", new String[0], new Object[0]);
            updateConfigNative(config);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "updateConfig",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * IDs of the controls the client intends to show; an empty list means all controls are
     * visible. Call getCallControlInfo again afterwards to get data built for the new set.
     */
    public void setVisibleControls(java.util.List< java.lang.Integer> visibleControls) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "setVisibleControls", new String[0], new Object[0]);
            setVisibleControlsNative(visibleControls);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "setVisibleControls",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Built from the current visible controls. Without a setVisibleControls call, it holds all
     * available menu items in the call with no filter. The result object itself is handed to the
     * return log.
     */
    public com.daltadex.scf.commonhead.models.MobileCallControlInfo getCallControlInfo() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "getCallControlInfo", new String[0], new Object[0]);
            com.daltadex.scf.commonhead.models.MobileCallControlInfo retVal = getCallControlInfoNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getCallControlInfo",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    /**
     * Returns the suggested more menu by section. An item is shown only when it is available and
     * both its client-side and server-side feature flags are on. Clients may reorder items or
     * merge sections, but must hide every disabled item.
     */
    public com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo getMoreMenu() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "getMoreMenu", new String[0], new Object[0]);
            com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo retVal = getMoreMenuNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getMoreMenu",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    /**
     * shouldIncludeControl is passed on as the native isFromControl flag.
     */
    public com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection getReactionsMenu(boolean isInStage, boolean shouldIncludeControl) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "getReactionsMenu", new String[0], new Object[0]);
            com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection retVal = getReactionsMenuNative(isInStage, shouldIncludeControl);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getReactionsMenu",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    /**
     * Stores the chosen skin-tone option for the named reaction emoji in native code.
     */
    public void setReactionSkinTone(java.lang.String emoji, java.lang.String option) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "setReactionSkinTone", new String[0], new Object[0]);
            setReactionSkinToneNative(emoji, option);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "setReactionSkinTone",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Returns the skin-tone menu items offered for the given emoji.
     */
    public java.util.List< com.daltadex.scf.commonhead.models.MobileCallControlMenuItem> getReactionSkinTones(java.lang.String emoji) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "getReactionSkinTones", new String[0], new Object[0]);
            java.util.List< com.daltadex.scf.commonhead.models.MobileCallControlMenuItem> retVal = getReactionSkinTonesNative(emoji);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getReactionSkinTones",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    public boolean isDTMFDialpadSupported() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "isDTMFDialpadSupported", new String[0], new Object[0]);
            boolean retVal = isDTMFDialpadSupportedNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "isDTMFDialpadSupported",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    /**
     * Called when the user taps a call-control menu item. The tapped item itself is handed to
     * native code, which performs the action.
     */
    public void callControlMenuAction(com.daltadex.scf.commonhead.models.MobileCallControlMenuItem menuItem) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "callControlMenuAction", new String[0], new Object[0]);
            callControlMenuActionNative(menuItem);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "callControlMenuAction",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * The option string is passed unchanged to native code and is not logged.
     */
    public void startLocalRecording(java.lang.String option) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "startLocalRecording", new String[0], new Object[0]);
            startLocalRecordingNative(option);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "startLocalRecording",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Both checkRecordingCompatibility overloads log under the same name, so the log does not tell
     * them apart. This one goes to checkRecordingCompatibility1Native.
     */
    public com.daltadex.scf.commonhead.models.RecordingCompatibilityInfo checkRecordingCompatibility() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "checkRecordingCompatibility", new String[0], new Object[0]);
            com.daltadex.scf.commonhead.models.RecordingCompatibilityInfo retVal = checkRecordingCompatibility1Native();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "checkRecordingCompatibility",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    /**
     * Variant that checks compatibility for a given menu item type, routed to
     * checkRecordingCompatibility2Native.
     */
    public com.daltadex.scf.commonhead.models.RecordingCompatibilityInfo checkRecordingCompatibility(com.daltadex.scf.commonhead.models.CallControlMenuItemType menuItemType) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "checkRecordingCompatibility", new String[0], new Object[0]);
            com.daltadex.scf.commonhead.models.RecordingCompatibilityInfo retVal = checkRecordingCompatibility2Native(menuItemType);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "checkRecordingCompatibility",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    /**
     * Whether the audio output can be switched at all. isSwitchAudioEnabled below is a separate
     * native query.
     */
    public boolean canSwitchAudioOutput() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "canSwitchAudioOutput", new String[0], new Object[0]);
            boolean retVal = canSwitchAudioOutputNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "canSwitchAudioOutput",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    public boolean isSwitchAudioEnabled() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "isSwitchAudioEnabled", new String[0], new Object[0]);
            boolean retVal = isSwitchAudioEnabledNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "isSwitchAudioEnabled",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    /**
     * PSTN call items together with their status, as reported by native code.
     */
    public java.util.List< com.daltadex.scf.commonhead.models.MobilePSTNCallItem> getMobilePSTNCallItems() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "getMobilePSTNCallItems", new String[0], new Object[0]);
            java.util.List< com.daltadex.scf.commonhead.models.MobilePSTNCallItem> retVal = getMobilePSTNCallItemsNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getMobilePSTNCallItems",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    public com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItem getReceivingNoiseRemovalItem() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "getReceivingNoiseRemovalItem", new String[0], new Object[0]);
            com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItem retVal = getReceivingNoiseRemovalItemNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getReceivingNoiseRemovalItem",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    /**
     * Despite its name, the parameter is a MobilePSTNAudioType, not a MobilePSTNCallItem. It
     * selects the audio type to switch the call to.
     */
    public void switchAudio(com.daltadex.scf.commonhead.models.MobilePSTNAudioType pstnCallItem) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "switchAudio", new String[0], new Object[0]);
            switchAudioNative(pstnCallItem);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "switchAudio",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Cancels a pending callback call or another audio switch that can still be cancelled.
     */
    public void cancelSwitchToCallMe() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "cancelSwitchToCallMe", new String[0], new Object[0]);
            cancelSwitchToCallMeNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "cancelSwitchToCallMe",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Turns receiving noise removal on when isEnabled is true and off when it is false.
     * getReceivingNoiseRemovalItem reports the item's information.
     */
    public void enableReceivingNoiseRemoval(boolean isEnabled) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "enableReceivingNoiseRemoval", new String[0], new Object[0]);
            enableReceivingNoiseRemovalNative(isEnabled);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "enableReceivingNoiseRemoval",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * sourceId names a screen, application, whiteboard or file, and sourceType says which kind.
     * Neither value is logged.
     */
    public void startShare(java.lang.String sourceId, com.daltadex.scf.commonhead.models.CallShareSourceType sourceType) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "startShare", new String[0], new Object[0]);
            startShareNative(sourceId, sourceType);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "startShare",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Stops the share for the current source; it takes no source ID.
     */
    public void stopShare() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "stopShare", new String[0], new Object[0]);
            stopShareNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "stopShare",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Only checks whether sharing is possible and returns the result. startShare is the call that
     * takes a source.
     */
    public boolean attemptToShare() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "attemptToShare", new String[0], new Object[0]);
            boolean retVal = attemptToShareNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "attemptToShare",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    /**
     * Requests the presenter role when another participant is presenting.
     */
    public void requestPresenterRole() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "requestPresenterRole", new String[0], new Object[0]);
            requestPresenterRoleNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "requestPresenterRole",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    public void confirmAndStepAwayOff() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "confirmAndStepAwayOff", new String[0], new Object[0]);
            confirmAndStepAwayOffNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "confirmAndStepAwayOff",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * button tells native code which tooltip button was used to dismiss the coachmark.
     */
    public void dismissCoachmark(com.daltadex.scf.commonhead.models.TooltipButtonType button) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "dismissCoachmark", new String[0], new Object[0]);
            dismissCoachmarkNative(button);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "dismissCoachmark",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Returns the confirmation information shown before stopping HLS live streaming.
     */
    public com.daltadex.scf.commonhead.models.LiveStreamingStopConfirmInfo getStopLiveStreamingConfirmInfo() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "getStopLiveStreamingConfirmInfo", new String[0], new Object[0]);
            com.daltadex.scf.commonhead.models.LiveStreamingStopConfirmInfo retVal = getStopLiveStreamingConfirmInfoNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getStopLiveStreamingConfirmInfo",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    /**
     * End-call action for mobile; the chosen end-call button options go to native code.
     */
    public void endCallAction(com.daltadex.scf.commonhead.models.EndCallButtonOptions options) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "endCallAction", new String[0], new Object[0]);
            endCallActionNative(options);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "endCallAction",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Returns the end-call button information.
     */
    public com.daltadex.scf.commonhead.models.EndCallButton getEndCallButton() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "getEndCallButton", new String[0], new Object[0]);
            com.daltadex.scf.commonhead.models.EndCallButton retVal = getEndCallButtonNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getEndCallButton",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    /**
     * Only the length of the returned text is logged, never the text. The native side must return
     * a non-null string, because length() is called on it before the value is returned.
     */
    public java.lang.String getWAAndCCNotificationAfter24HoursMeeting(boolean isInWA) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "getWAAndCCNotificationAfter24HoursMeeting", new String[0], new Object[0]);
            java.lang.String retVal = getWAAndCCNotificationAfter24HoursMeetingNative(isInWA);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getWAAndCCNotificationAfter24HoursMeeting",
                    System.currentTimeMillis() - currentStamp, "returned string length: " + retVal.length());
            return retVal;
        }
    }

    /**
     * isOK is passed on as the native isPrimary flag; themeType is the message OK button type.
     */
    public void sendMediaErrorNotificationMetrics(com.daltadex.scf.commonhead.models.MessageOKButtonType themeType, boolean isOK) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "sendMediaErrorNotificationMetrics", new String[0], new Object[0]);
            sendMediaErrorNotificationMetricsNative(themeType, isOK);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "sendMediaErrorNotificationMetrics",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Reports metrics for the case where VoIP is disabled at user level; nothing is returned.
     */
    public void reportUserLevelVoipDisabledMetrics() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "reportUserLevelVoipDisabledMetrics", new String[0], new Object[0]);
            reportUserLevelVoipDisabledMetricsNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "reportUserLevelVoipDisabledMetrics",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * Help items for the more menu, as returned by native code.
     */
    public java.util.List< com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItem> getHelpItems() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "getHelpItems", new String[0], new Object[0]);
            java.util.List< com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItem> retVal = getHelpItemsNative();
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getHelpItems",
                    System.currentTimeMillis() - currentStamp, retVal);
            return retVal;
        }
    }

    /**
     * The host key is never written to the log, since the call line gets empty argument arrays.
     * Native code uses the key to claim the host role and change it to presenter.
     */
    public void reclaimHostRoleWithKey(java.lang.String hostKey) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        else {
            long currentStamp = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMobileCallControlViewModel", "reclaimHostRoleWithKey", new String[0], new Object[0]);
            reclaimHostRoleWithKeyNative(hostKey);
            LogHelper.logFunctionReturn("IMobileCallControlViewModel", "reclaimHostRoleWithKey",
                    System.currentTimeMillis() - currentStamp, "void");
            
        }
    }

    /**
     * This method destroys all objects necessary for the ViewModel to work.
     * @hide
     */
    private native void destructorNative();

    /**
     * This method registers the callbacks for the particular ViewModel at the
     * engine.
     * @hide
     */
    private native void registerNative(IMobileCallControlViewModelCallback callback);

    /**
     * This method unregisters the callbacks at the engine.
     * @hide
     */
    private native void unregisterNative();

    /**
     * Init with callId and initial controls.
     *
     * @param callId individual unique identifier assigned by the system with which the call is identified.
     * @param initConfig overall mobile call config.
     * @param initialControls A list of Control IDs that should initially be displayed.
     */
    private final native void initialize2Native(String callId, com.daltadex.scf.commonhead.models.MobileCallConfig initConfig, List< java.lang.Integer> initialControls);

    /**
     * Init with callId.
     *
     * @param callId individual unique identifier assigned by the system with which the call is identified.
     */
    private final native void initialize1Native(String callId);

    /**
     * Update the call control config.
     *
     * @param config overall mobile call config.
     */
    private final native void updateConfigNative(com.daltadex.scf.commonhead.models.MobileCallConfig config);

    /**
     * In order to allow for the dynamic switching of displayed CTAs, which is used to satisfy different conditions/requirements such as user casting setting,
     * the ViewModel provides a method for the client to pass in IDs of the expected visible CTAs.
     * The client can also call getCallControlInfo method again to re-generate related data if they leverage a different toolbar/bottomsheet to display them and
     * the list of displayed CTAs that the ViewModel provides is different from the previous. Otherwise, getCallControlInfo just returns all the available menu items
     * in the call without any filter.
     *
     * @param visibleControls A list of Control IDs that clients expect to show. Empty list means all are visible.
     */
    private final native void setVisibleControlsNative(List< java.lang.Integer> visibleControls);

    /**
     * Get a CallControlModel.
     *
     */
    private final native com.daltadex.scf.commonhead.models.MobileCallControlInfo getCallControlInfoNative();

    /**
     * Get the suggested more menu and its submenu items.
     * The steps to customize the more menu:
     * 1. Each menu item is displayed only when it is available and its feature flag is enabled. so both the client side feature flag and server side feature flag need to be enabled first. This can be easily done in the config.
     * 2. Get suggested more menu using this API.
     * 3. Customize the menu using its sections and menu items if needed. You can disable the menu items or re-arrange the menu items in the sections. Also you can merge more than one sections into one if needed or merge all menu items into a single section. Please note all disabled menu items require the clients to hide them from the more menu panel.
     * 4. The client can skip item or whole section if it wants to have item or section which has the different purpose, e.g. PC client may don't want to have dependencies on to the item of HELP section but have the very similar section of Closed Captions section.
     */
    private final native com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo getMoreMenuNative();

    /**
     * Get the suggested Reactions menu.
     *
     * @param isInStage if is inStage
     * @param isFromControl if is from contorl
     */
    private final native com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection getReactionsMenuNative(boolean isInStage, boolean isFromControl);

    /**
     * Set skin tone for reaction emoji.
     *
     * @param emoji emoji name
     * @param option options of skin tone
     */
    private final native void setReactionSkinToneNative(String emoji, String option);

    /**
     * Get skin tones string of reactions.
     *
     * @param emoji option of emoji
     */
    private final native List< com.daltadex.scf.commonhead.models.MobileCallControlMenuItem> getReactionSkinTonesNative(String emoji);

    /**
     * Get boolean value of DTMF dialpad supporting status.
     *
     */
    private final native boolean isDTMFDialpadSupportedNative();

    /**
     * This method is called when clicking on the menu item and made call control action.
     *
     * @param menuItem the menu item that have been clicked by usr.
     */
    private final native void callControlMenuActionNative(com.daltadex.scf.commonhead.models.MobileCallControlMenuItem menuItem);

    /**
     * To start recording locally with mobile device.
     *
     * @param option options of local recording
     */
    private final native void startLocalRecordingNative(String option);

    /**
     * To check whether local recording compatible or not.
     *
     */
    private final native RecordingCompatibilityInfo checkRecordingCompatibility1Native();

    /**
     * To check whether local recording compatible or not.
     *
     * @param itemType type of menu item
     */
    private final native RecordingCompatibilityInfo checkRecordingCompatibility2Native(CallControlMenuItemType itemType);

    /**
     * if can switch Audio Output.
     *
     */
    private final native boolean canSwitchAudioOutputNative();
    /**
     * if switch Audio is enabled.
     *
     */
    private final native boolean isSwitchAudioEnabledNative();
    /**
     * get mobile PSTN call items and status.
     *
     */
    private final native List< MobilePSTNCallItem> getMobilePSTNCallItemsNative();
    /**
     * To get the Receiving Noise Removal item information.
     *
     */
    private final native ReceivingNoiseRemovalItem getReceivingNoiseRemovalItemNative();
    /**
     * Switch to specific audio.
     *
     * @param pstnCallItem PSTNCallItem to apply to the call
     */
    private final native void switchAudioNative(MobilePSTNAudioType pstnCallItem);
    /**
     * Cancel callback calling or other cancelable switch audio operation.
     *
     */
    private final native void cancelSwitchToCallMeNative();
    /**
     * To enable or disable receiving noise removal.
     */
    private final native void enableReceivingNoiseRemovalNative(boolean isEnabled);
    /**
     * starts screenshare for a given sourceId.
     * @param sourceId screen/application/whiteboard/file id
     * @param shareSourceType source type.
     */
    private final native void startShareNative(String sourceId, CallShareSourceType shareSourceType);
    /**
     * stops screen share for the current source Id.
     */
    private final native void stopShareNative();
    /**
     * Check whether can share or not.
     */
    private final native boolean attemptToShareNative();
    /**
     * Request presenter role in case there is another presenter.
     */
    private final native void requestPresenterRoleNative();
    /**
     * Confirm and step away off.
     */
    private final native void confirmAndStepAwayOffNative();
    /**
     * Dismiss coachmark.
     * @param button which button clicked to dismiss
     */
    private final native void dismissCoachmarkNative(TooltipButtonType button);

    /**
     * get hls stop live streaming information.
     */
    private final native LiveStreamingStopConfirmInfo getStopLiveStreamingConfirmInfoNative();

    /**
     * End call action for Mobile.
     *
     * @param options end call button options
     */
    private final native void endCallActionNative(EndCallButtonOptions options);

    /**
     * get end call button information.
     */
    private final native EndCallButton getEndCallButtonNative();

    /**
     * Get WAA and CC notification after 24 hours information of meeting.
     *
     * @param isInWA isInWA
     * @return Result information
     */
    private final native String getWAAndCCNotificationAfter24HoursMeetingNative(boolean isInWA);

    /**
     * send media error notification metrics.
     * @param messageOKButtonType message OK button type
     * @param isPrimary if is Primary
     */
    private final native void sendMediaErrorNotificationMetricsNative(MessageOKButtonType messageOKButtonType, boolean isPrimary);

    /**
     * To report metrics when user level voip disabled.
     *
     */
    private final native void reportUserLevelVoipDisabledMetricsNative();

    /**
     * get help items information.
     */
    private final native List< MobileCallMoreMenuHelpItem> getHelpItemsNative();

    /**
     * reclaim host role with key.
     *
     * @param inKey the host key to claim host role and change it to presenter.
     */
    private final native void reclaimHostRoleWithKeyNative(String inKey);
}
