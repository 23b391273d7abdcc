package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.SearchResultsInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface ISearchViewModelCallback {

    default void onSearchResultsInfoNative(SearchResultsInfo searchResultsInfo) {
        LogHelper.logFunctionCall("ISearchViewModel", "onSearchResultsInfo", new String[] { "searchResultsInfo" }, new Object[] { searchResultsInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSearchResultsInfo(searchResultsInfo);
        } finally {
            LogHelper.logFunctionReturn("ISearchViewModel", "onSearchResultsInfo", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSearchResultsInfo(SearchResultsInfo searchResultsInfo) {}

    default void onSearchMoreResultsInfoNative(SearchResultsInfo searchResultsInfo) {
        LogHelper.logFunctionCall("ISearchViewModel", "onSearchMoreResultsInfo", new String[] { "searchResultsInfo" }, new Object[] { searchResultsInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSearchMoreResultsInfo(searchResultsInfo);
        } finally {
            LogHelper.logFunctionReturn("ISearchViewModel", "onSearchMoreResultsInfo", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSearchMoreResultsInfo(SearchResultsInfo searchResultsInfo) {}

}
