package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ParticipantDevice;
import com.daltadex.scf.commonhead.models.VideoLayoutMenu;
import com.daltadex.scf.commonhead.models.VideoLayoutMenuItemType;
import com.daltadex.scf.commonhead.models.VideoLayoutSwitchButton;
import com.daltadex.scf.commonhead.models.VideoPipMenu;
import com.daltadex.scf.commonhead.models.VideoPipMenuItemType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's video layouts behind IMediaLayoutViewModel: the layout menu is the one a
 * test says the core holds for the call, and its switch button (which opens it) the one a test gives (the
 * models' own defaults otherwise, a hidden button), and so is a video tile's menu; records the menu items
 * the app hands it (NativeCalls).
 * Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMediaLayoutViewModel", isInAndroidSdk = false)
public class ShadowMediaLayoutViewModel {
    /** The layout menu the core holds for the call, as a test gives it (null: the model's empty default). */
    public static VideoLayoutMenu menu;

    @Implementation
    protected VideoLayoutMenu getVideoLayoutMenuNative() {
        return menu != null ? menu : new VideoLayoutMenu(true);
    }

    /** The layout switch button the core holds for the call, as a test gives it (null: the model's default). */
    public static VideoLayoutSwitchButton switchButton;

    @Implementation
    protected VideoLayoutSwitchButton getVideoLayoutSwitchButtonNative() {
        return switchButton != null ? switchButton : new VideoLayoutSwitchButton(true);
    }

    @Implementation
    protected void videoLayoutItemActionNative(VideoLayoutMenuItemType itemType) {
        NativeCalls.record("mediaLayout.videoLayoutItemAction", itemType);
    }

    /** A video tile's menu the core holds for the call, as a test gives it (null: the model's empty default). */
    public static VideoPipMenu pipMenu;

    @Implementation
    protected VideoPipMenu getVideoPipMenuNative(ParticipantDevice participantDevice) {
        return pipMenu != null ? pipMenu : new VideoPipMenu(true);
    }

    @Implementation
    protected void videoPipMenuItemActionNative(ParticipantDevice participantDevice, VideoPipMenuItemType itemType) {
        NativeCalls.record("mediaLayout.videoPipMenuItemAction", itemType);
    }

    @Resetter
    public static void reset() {
        menu = null;
        switchButton = null;
        pipMenu = null;
    }
}
