package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.GiphyFile;
import com.daltadex.scf.commonhead.models.GiphySearchType;
import com.daltadex.scf.commonhead.models.Image;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IGiphySearchViewModelCallback {
    default void onGiphyResults(List<GiphyFile> results, GiphySearchType searchType) {}

    default void onGiphyResultsNative(List<GiphyFile> results, GiphySearchType searchType) {
        LogHelper.logFunctionCall("IGiphySearchViewModel", "onGiphyResults", new String[] { "results", "searchType" }, new Object[] { results, searchType });
        final long startTime = System.currentTimeMillis();
        try {
            onGiphyResults(results, searchType);
        } finally {
            LogHelper.logFunctionReturn("IGiphySearchViewModel", "onGiphyResults", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onGiphyImageDownloaded(GiphyFile giphyFile, Image image, int errorCode) {}

    default void onGiphyImageDownloadedNative(GiphyFile giphyFile, Image image, int errorCode) {
        LogHelper.logFunctionCall("IGiphySearchViewModel", "onGiphyImageDownloaded", new String[] { "giphyFile", "image", "errorCode" }, new Object[] { giphyFile, image, errorCode });
        final long startTime = System.currentTimeMillis();
        try {
            onGiphyImageDownloaded(giphyFile, image, errorCode);
        } finally {
            LogHelper.logFunctionReturn("IGiphySearchViewModel", "onGiphyImageDownloaded", System.currentTimeMillis() - startTime, null);
        }
    }
}
