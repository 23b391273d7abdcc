package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.scf.commonhead.models.ContextMenu;
import com.daltadex.scf.commonhead.models.ContextMenuItem;
import com.daltadex.scf.commonhead.models.FilterListType;
import com.daltadex.scf.commonhead.models.FilterType;
import com.daltadex.scf.commonhead.models.ListMetadata;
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
 * context menu holds the entries a test gives. A list the app pages (it sets a paging config) gets
 * those bricklets, in their order, as pages of the size it asked for, each reported on that list's
 * callback after the call has returned, on the main looper: the first pages once the list registers
 * or sets its filter, and the pages it asks for; the filter narrows nothing. Its other natives
 * answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IBrickletsViewModel", isInAndroidSdk = false)
public class ShadowBrickletsViewModel {
    /** The bricklets the core holds. */
    public static final List<Bricklet> bricklets = new ArrayList<>();
    public static IBrickletsViewModelCallback callback;
    /** The entries of a space's context menu. */
    public static final List<ContextMenuItem> contextMenu = new ArrayList<>();
    private IBrickletsViewModelCallback registered;
    private int pageSize;
    private int numberOfPages;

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
        this.registered = registered;
        reportPages(0, numberOfPages);
    }

    @Implementation
    protected void setPagingConfigNative(int pageSize, int numberOfPages) {
        this.pageSize = pageSize;
        this.numberOfPages = numberOfPages;
    }

    @Implementation
    protected void setCurrentFilterBySubtypeNative(FilterType filterType, FilterListType filterListType) {
        reportPages(0, numberOfPages);
    }

    @Implementation
    protected void getItemsNative(int pageNumber) {
        reportPages(pageNumber, 1);
    }

    @Implementation
    protected void getItemsToFillStorageNative(int startingPage) {
        reportPages(startingPage, numberOfPages);
    }

    private void reportPages(int first, int count) {
        IBrickletsViewModelCallback to = registered;
        if (to == null || pageSize <= 0) return;
        ListMetadata metadata = new ListMetadata(true);
        metadata.size = bricklets.size();
        for (int page = first; page < first + count; page++) {
            List<Bricklet> items = new ArrayList<>(bricklets.subList(
                    Math.min(page * pageSize, bricklets.size()), Math.min((page + 1) * pageSize, bricklets.size())));
            long number = page;
            new Handler(Looper.getMainLooper()).post(() -> to.onItemsChangedNative(number, items, metadata));
        }
    }

    @Resetter
    public static void reset() {
        bricklets.clear();
        callback = null;
        contextMenu.clear();
    }
}
