package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.scf.commonhead.models.ContextMenu;
import com.daltadex.scf.commonhead.models.ContextMenuItem;
import com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space list behind IBrickletsViewModel: it holds the bricklets (the
 * space list's rows) that a test says the core has, and answers them to the app; it keeps the callback
 * the app registers (the core reports added, changed and removed bricklets through it); a space's
 * context menu holds the entries a test gives. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel", isInAndroidSdk = false)
public class ShadowBrickletsViewModel {
    /** The bricklets the core holds. */
    public static final List<Bricklet> bricklets = new ArrayList<>();
    public static IBrickletsViewModelCallback callback;
    /** The entries of a space's context menu. */
    public static final List<ContextMenuItem> contextMenu = new ArrayList<>();

    @Implementation
    protected ContextMenu getBrickletsContextMenuNative(Bricklet bricklet, boolean isLongPress) {
        ContextMenu menu = new ContextMenu(true);
        menu.items = new ArrayList<>(contextMenu);
        return menu;
    }

    @Implementation
    protected List<Bricklet> getBrickletsNative() {
        return new ArrayList<>(bricklets);
    }

    @Implementation
    protected void registerNative(IBrickletsViewModelCallback registered) {
        callback = registered;
    }

    @Resetter
    public static void reset() {
        bricklets.clear();
        callback = null;
        contextMenu.clear();
    }
}
