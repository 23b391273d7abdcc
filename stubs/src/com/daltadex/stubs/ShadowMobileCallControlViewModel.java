package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.EndCallButtonOptions;
import com.daltadex.scf.commonhead.models.EventResult;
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
 * background (CanUpdateVirtualBackground), as the core does. Its other natives answer the stand-in's defaults.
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

    @Implementation
    protected void endCallActionNative(EndCallButtonOptions options) {
        NativeCalls.record("callControl.endCallAction", options);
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
        moreMenu = null;
        reactionsMenu = null;
        pstnCallItems.clear();
    }
}
