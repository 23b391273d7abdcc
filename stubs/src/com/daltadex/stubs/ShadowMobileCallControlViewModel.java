package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ButtonControlType;
import com.daltadex.scf.commonhead.models.EndCallButton;
import com.daltadex.scf.commonhead.models.EndCallButtonOptions;
import com.daltadex.scf.commonhead.models.EndCallControlButton;
import com.daltadex.scf.commonhead.models.EventResult;
import com.daltadex.scf.commonhead.models.MobileCallConfig;
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem;
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType;
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection;
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo;
import com.daltadex.scf.commonhead.models.MobilePSTNCallItem;
import com.daltadex.scf.commonhead.models.SuccessEventType;
import com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's call controls behind IMobileCallControlViewModel: records the
 * end-call and more-menu actions the app hands it (NativeCalls); the more menu, the reactions menu and the
 * audio connection choices are the ones a test says the core holds for the call (the models' own empty
 * defaults otherwise, none for the audio choices), each caller getting its own copy of the reactions menu and
 * the audio choices (as each call over the native boundary builds new models). It keeps the callback the app
 * registers, and answers the more menu's virtual background action on it with the go-ahead to change the
 * background (CanUpdateVirtualBackground), as the core does. It keeps the call the app initializes it for.
 * The end-call button is the one a test gives (endCallButton). Otherwise it is the button that a core with the
 * user's account always holds for a call in progress, because a call can always be left: worded "Leave", with
 * one option under it, to leave the call (EndCall, worded "Leave meeting"); the app asks for this button only in
 * drive mode, where the audio-only layout's Leave shows it and drops down its first option. An option that ends or leaves the call (EndCall, EndCallForEveryone,
 * EndCallForEveryoneDoubleConfirmed) ends that call at the core (ShadowCallListViewModel.end). Its other
 * natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMobileCallControlViewModel", isInAndroidSdk = false)
public class ShadowMobileCallControlViewModel {
    private IMobileCallControlViewModelCallback callback;

    @Implementation
    protected void registerNative(IMobileCallControlViewModelCallback callback) {
        this.callback = callback;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    private String callId = "";

    @Implementation
    protected void initialize2Native(String callId, MobileCallConfig initConfig, List<Integer> initialControls) {
        this.callId = callId;
    }

    @Implementation
    protected void initialize1Native(String callId) {
        this.callId = callId;
    }

    @Implementation
    protected void endCallActionNative(EndCallButtonOptions options) {
        NativeCalls.record("callControl.endCallAction", options);
        if (options == EndCallButtonOptions.EndCall || options == EndCallButtonOptions.EndCallForEveryone
                || options == EndCallButtonOptions.EndCallForEveryoneDoubleConfirmed) {
            ShadowCallListViewModel.end(callId);
        }
    }

    /** The end-call button the core holds for the call, as a test gives it (null: the one a call in progress has). */
    public static EndCallButton endCallButton;

    @Implementation
    protected EndCallButton getEndCallButtonNative() {
        if (endCallButton != null) return NativeCalls.copy(endCallButton, EndCallButton.CREATOR);
        EndCallControlButton leave = new EndCallControlButton(true);
        leave.buttonControlType = EndCallButtonOptions.EndCall;
        leave.text = "Leave meeting";
        leave.isHidden = false;
        EndCallButton button = new EndCallButton(true);
        button.buttonControlType = ButtonControlType.EndCall;
        button.text = "Leave";
        button.isHidden = false;
        button.endCallControlButtons = new ArrayList<>(List.of(leave));
        return button;
    }

    /** The more menu the core holds for the call, as a test gives it (null: the model's empty default). */
    public static MobileCallControlMoreMenuSectionsInfo moreMenu;

    @Implementation
    protected MobileCallControlMoreMenuSectionsInfo getMoreMenuNative() {
        return moreMenu != null ? moreMenu : new MobileCallControlMoreMenuSectionsInfo(true);
    }

    /** The reactions menu the core holds for the call, as a test gives it (null: the model's empty default). */
    public static MobileCallControlMoreMenuSection reactionsMenu;

    @Implementation
    protected MobileCallControlMoreMenuSection getReactionsMenuNative(boolean isInStage, boolean isFromControl) {
        MobileCallControlMoreMenuSection copy = new MobileCallControlMoreMenuSection(true);
        if (reactionsMenu != null) {
            copy.items = new ArrayList<>(reactionsMenu.items);
            copy.type = reactionsMenu.type;
            copy.sectionTitle = reactionsMenu.sectionTitle;
        }
        return copy;
    }

    /** The audio connection choices the core offers for the call (use the app, call in, call me, ...). */
    public static final List<MobilePSTNCallItem> pstnCallItems = new ArrayList<>();

    @Implementation
    protected List<MobilePSTNCallItem> getMobilePSTNCallItemsNative() {
        return new ArrayList<>(pstnCallItems);
    }

    @Implementation
    protected void callControlMenuActionNative(MobileCallControlMenuItem menuItem) {
        NativeCalls.record("callControl.callControlMenuAction", menuItem);
        if (callback != null && menuItem.itemType == MobileCallControlMoreMenuItemType.VirtualBackground) {
            EventResult result = new EventResult(true);
            result.successEventType = SuccessEventType.CanUpdateVirtualBackground;
            result.success = true;
            callback.onSuccessEventArrivedNative(result);
        }
    }

    @Resetter
    public static void reset() {
        endCallButton = null;
        moreMenu = null;
        reactionsMenu = null;
        pstnCallItems.clear();
    }
}
