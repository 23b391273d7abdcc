package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICustomBackgroundViewModelCallback {
    default void onCustomBackgroundImageChanged(String coverImageId, Image coverImage) {}

    default void onCustomBackgroundImageChangedNative(String coverImageId, Image coverImage) {
        LogHelper.logFunctionCall("ICustomBackgroundViewModel", "onCustomBackgroundImageChanged", new String[] { "coverImageId", "coverImage" }, new Object[] { coverImageId, coverImage });
        final long startTime = System.currentTimeMillis();
        try {
            onCustomBackgroundImageChanged(coverImageId, coverImage);
        } finally {
            LogHelper.logFunctionReturn("ICustomBackgroundViewModel", "onCustomBackgroundImageChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
