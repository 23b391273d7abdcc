package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.SpaceContactCardModel;
import com.daltadex.scf.commonhead.viewmodels.IPublicSpacesListViewModelCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's public spaces list behind IPublicSpacesListViewModel: it knows the
 * public spaces that a test says the organization has, keeps the callback the app registers, and
 * answers each fetch on it with those whose title holds the query (as many as the page the app asks
 * for), recording the fetch (NativeCalls, "publicSpaces.get" with the page size and query). Its other
 * natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IPublicSpacesListViewModel", isInAndroidSdk = false)
public class ShadowPublicSpacesListViewModel {
    /** The organization's public spaces. */
    public static final List<SpaceContactCardModel> spaces = new ArrayList<>();
    public static IPublicSpacesListViewModelCallback callback;

    @Implementation
    protected void registerNative(IPublicSpacesListViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void getPublicSpacesNative(long pageSize, String query) {
        NativeCalls.record("publicSpaces.get", pageSize, query);
        List<SpaceContactCardModel> found = new ArrayList<>();
        for (SpaceContactCardModel space : spaces) {
            if (found.size() < pageSize
                    && space.title.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                found.add(space);
            }
        }
        if (callback != null) callback.onGetPublicSpaces(found, query, true);
    }

    @Resetter
    public static void reset() {
        spaces.clear();
        callback = null;
    }
}
