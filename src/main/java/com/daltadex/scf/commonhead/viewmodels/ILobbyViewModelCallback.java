package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.ImageContentType;
import com.daltadex.scf.commonhead.models.ImageMimeType;
import com.daltadex.scf.commonhead.models.LobbyInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ILobbyViewModelCallback {
    default void onLobbyImageFetched(ImageContentType contentType, Image image, String urlHashCode, ImageMimeType mimeType, int errorCode) {}

    default void onLobbyImageFetchedNative(ImageContentType contentType, Image image, String urlHashCode, ImageMimeType mimeType, int errorCode) {
        LogHelper.logFunctionCall("ILobbyViewModel", "onLobbyImageFetched", new String[] { "contentType", "image", "urlHashCode", "mimeType", "errorCode" }, new Object[] { contentType, image, urlHashCode, mimeType, errorCode });
        final long startTime = System.currentTimeMillis();
        try {
            onLobbyImageFetched(contentType, image, urlHashCode, mimeType, errorCode);
        } finally {
            LogHelper.logFunctionReturn("ILobbyViewModel", "onLobbyImageFetched", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLobbyInfoUpdated(LobbyInfo lobbyInfo) {}

    default void onLobbyInfoUpdatedNative(LobbyInfo lobbyInfo) {
        LogHelper.logFunctionCall("ILobbyViewModel", "onLobbyInfoUpdated", new String[] { "lobbyInfo" }, new Object[] { lobbyInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onLobbyInfoUpdated(lobbyInfo);
        } finally {
            LogHelper.logFunctionReturn("ILobbyViewModel", "onLobbyInfoUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
}
