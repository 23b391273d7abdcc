// Stand-in for the Intune MAM SDK's MAMMediaRecorder: the SDK is not served here, so it is a plain
// framework MediaRecorder.
package com.microsoft.intune.mam.client.media;

import android.content.Context;
import android.media.MediaRecorder;

public class MAMMediaRecorder extends MediaRecorder {

    @SuppressWarnings("deprecation")
    public MAMMediaRecorder() {
        super();
    }

    public MAMMediaRecorder(Context context) {
        super(context);
    }
}
