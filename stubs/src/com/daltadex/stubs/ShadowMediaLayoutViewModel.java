package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.VideoLayoutMenu;
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's video layouts behind IMediaLayoutViewModel: the layout menu is the one a
 * test says the core holds for the call (the model's own empty default otherwise); records the menu items
 * the app hands it (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMediaLayoutViewModel", isInAndroidSdk = false)
public class ShadowMediaLayoutViewModel {
    /** The layout menu the core holds for the call, as a test gives it (null: the model's empty default). */
    public static VideoLayoutMenu menu;

    @Implementation
    protected VideoLayoutMenu getVideoLayoutMenuNative() {
        return menu != null ? menu : new VideoLayoutMenu(true);
    }

    @Implementation
    protected void videoLayoutItemActionNative(VideoLayoutMenuItemType itemType) {
        NativeCalls.record("mediaLayout.videoLayoutItemAction", itemType);
    }

    @Resetter
    public static void reset() {
        menu = null;
    }
}
