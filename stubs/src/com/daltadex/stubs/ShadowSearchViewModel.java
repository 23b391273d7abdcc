package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.QueryModifier;
import com.daltadex.scf.commonhead.models.QueryResult;
import com.daltadex.scf.commonhead.models.QueryType;
import com.daltadex.scf.commonhead.models.QueryTypeInfo;
import com.daltadex.scf.commonhead.models.SearchResultsInfo;
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModelCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's search view model behind ISearchViewModel (search, add people,
 * invitees): records each query the app sends (NativeCalls, as "search" with the query and its types)
 * and keeps the callback of the view model that sent the last query. Once the call has returned it answers each asked type on
 * that callback, on the main looper, with those of the results a test gives the core for that type
 * whose name (primaryDisplayInfo) holds the query, case aside (none when none match), as one finished
 * reply that names the query the app sent; input the core can't place (the Unknown results a test
 * gives) is answered along with them. The core knows each result it has answered by its id (found),
 * as other view models look the contact up. The account has the global header's device search when a
 * test says so. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ISearchViewModel", isInAndroidSdk = false)
public class ShadowSearchViewModel {
    /** The results the core finds, by query type. */
    public static final Map<QueryType, List<QueryResult>> results = new EnumMap<>(QueryType.class);
    /** The results the core has answered, by their id (primaryResultId). */
    public static final Map<UUID, QueryResult> found = new HashMap<>();
    /** Whether the account has the global header's device search. */
    public static boolean deviceSearch;
    /** The callback of the view model that sent the last query. */
    public static ISearchViewModelCallback callback;
    private ISearchViewModelCallback registered;

    @Implementation
    protected void registerNative(ISearchViewModelCallback cb) {
        registered = cb;
    }

    @Implementation
    protected void unregisterNative() {
        registered = null;
    }

    @Implementation
    protected void search1Native(String query, List<QueryModifier> modifiers, QueryTypeInfo typeInfo,
            boolean disableLocalSearch, List<UUID> selectedUserIds) {
        answer(query, typeInfo.types);
    }

    @Implementation
    protected void search2Native(String query, List<QueryModifier> modifiers, QueryTypeInfo typeInfo,
            boolean disableLocalSearch) {
        answer(query, typeInfo.types);
    }

    @Implementation
    protected void search3Native(String query, QueryTypeInfo typeInfo) {
        answer(query, typeInfo.types);
    }

    @Implementation
    protected void searchPeopleAndBotsNative(String query, QueryType queryType) {
        answer(query, Collections.singletonList(queryType));
    }

    @Implementation
    protected boolean isMobileGlobalHeaderDeviceSearchEnabledNative() {
        return deviceSearch;
    }

    private void answer(String query, List<QueryType> types) {
        NativeCalls.record("search", query, types);
        callback = registered;
        ISearchViewModelCallback to = registered;
        if (to == null) return;
        List<QueryType> answered = new ArrayList<>(types);
        if (results.containsKey(QueryType.Unknown) && !answered.contains(QueryType.Unknown)) answered.add(QueryType.Unknown);
        for (QueryType type : answered) {
            SearchResultsInfo info = new SearchResultsInfo(true);
            info.queryType = type;
            info.searchId = query;
            info.isFinishedSearch = true;
            info.queryResults = new ArrayList<>();
            for (QueryResult result : results.getOrDefault(type, Collections.emptyList())) {
                if (!result.primaryDisplayInfo.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT))) continue;
                info.queryResults.add(result);
                if (result.primaryResultId != null) found.put(result.primaryResultId, result);
            }
            new Handler(Looper.getMainLooper()).post(() -> to.onSearchResultsInfoNative(info));
        }
    }

    @Resetter
    public static void reset() {
        results.clear();
        found.clear();
        deviceSearch = false;
        callback = null;
    }
}
