package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.QueryModifier;
import com.daltadex.scf.commonhead.models.QueryType;
import com.daltadex.scf.commonhead.models.QueryTypeInfo;
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModelCallback;

import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's search view model behind ISearchViewModel: records each query the
 * app sends (NativeCalls, as "search" with the query and its types) and keeps the callback of the
 * view model that sent it, so a test can answer as the core would. Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ISearchViewModel", isInAndroidSdk = false)
public class ShadowSearchViewModel {
    /** The callback of the view model that sent the last query (the core reports its results through it). */
    public static ISearchViewModelCallback callback;

    private ISearchViewModelCallback registered;

    @Implementation
    protected void registerNative(ISearchViewModelCallback registered) {
        this.registered = registered;
    }

    @Resetter
    public static void reset() {
        callback = null;
    }

    @Implementation
    protected void search1Native(String query, List<QueryModifier> modifiers, QueryTypeInfo typeInfo,
            boolean disableLocalSearch, List<UUID> selectedUserIds) {
        NativeCalls.record("search", query, typeInfo.types);
        callback = registered;
    }

    @Implementation
    protected void search2Native(String query, List<QueryModifier> modifiers, QueryTypeInfo typeInfo,
            boolean disableLocalSearch) {
        NativeCalls.record("search", query, typeInfo.types);
        callback = registered;
    }

    @Implementation
    protected void search3Native(String query, QueryTypeInfo typeInfo) {
        NativeCalls.record("search", query, typeInfo.types);
        callback = registered;
    }

    @Implementation
    protected void searchPeopleAndBotsNative(String query, QueryType queryType) {
        NativeCalls.record("search", query, java.util.Collections.singletonList(queryType));
        callback = registered;
    }
}
