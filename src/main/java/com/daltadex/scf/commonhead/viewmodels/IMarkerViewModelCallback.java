package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MarkerSearchListItem;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMarkerViewModelCallback {

    default void onMarkerSearchResultsNative(List<MarkerSearchListItem> searchResults) {
        LogHelper.logFunctionCall("IMarkerViewModel", "onMarkerSearchResults", new String[] { "searchResults" }, new Object[] { searchResults });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMarkerSearchResults(searchResults);
        } finally {
            LogHelper.logFunctionReturn("IMarkerViewModel", "onMarkerSearchResults", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMarkerSearchResults(List<MarkerSearchListItem> searchResults) {}

    default void onMarkerSpaceSearchResultsNative(List<MarkerSearchListItem> searchResults) {
        LogHelper.logFunctionCall("IMarkerViewModel", "onMarkerSpaceSearchResults", new String[] { "searchResults" }, new Object[] { searchResults });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMarkerSpaceSearchResults(searchResults);
        } finally {
            LogHelper.logFunctionReturn("IMarkerViewModel", "onMarkerSpaceSearchResults", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMarkerSpaceSearchResults(List<MarkerSearchListItem> searchResults) {}

}
