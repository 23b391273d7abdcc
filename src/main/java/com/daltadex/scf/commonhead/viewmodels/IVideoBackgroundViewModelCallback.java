package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.VideoBackgroundInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IVideoBackgroundViewModelCallback {

    default void onVideoBackgroundInfoChangedNative(VideoBackgroundInfo videoBackgroundInfo) {
        LogHelper.logFunctionCall("IVideoBackgroundViewModel", "onVideoBackgroundInfoChanged", new String[] { "videoBackgroundInfo" }, new Object[] { videoBackgroundInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onVideoBackgroundInfoChanged(videoBackgroundInfo);
        } finally {
            LogHelper.logFunctionReturn("IVideoBackgroundViewModel", "onVideoBackgroundInfoChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onVideoBackgroundInfoChanged(VideoBackgroundInfo videoBackgroundInfo) {}

}
