// Stand-in for SimpleCropView's CropCallback: told the cropped bitmap or the failure.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {

    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
