package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.FilterListOptionItem;
import com.daltadex.scf.commonhead.models.FilteredItem;
import com.daltadex.scf.commonhead.viewmodels.IFiltersViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space-list filters behind IFiltersViewModel: it holds the filters that
 * a test says the core lists for the account (the filter menu's rows, each with its title and unread
 * count) and the filter options it offers (favorites on top, editing the groups...), and answers them to
 * the app, a list of its own to each caller; it keeps the callback the app registers (the core reports
 * changed filters and options through it). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IFiltersViewModel", isInAndroidSdk = false)
public class ShadowFiltersViewModel {
    /** The filters the core lists for the account. */
    public static final List<FilteredItem> filters = new ArrayList<>();
    /** The filter options the core offers. */
    public static final List<FilterListOptionItem> options = new ArrayList<>();
    public static IFiltersViewModelCallback callback;

    @Implementation
    protected void registerNative(IFiltersViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected List<FilteredItem> getFilteredItemsNative() {
        return new ArrayList<>(filters);
    }

    @Implementation
    protected List<FilterListOptionItem> getFilterListOptionsNative() {
        return new ArrayList<>(options);
    }

    @Resetter
    public static void reset() {
        filters.clear();
        options.clear();
        callback = null;
    }
}
