package com.daltadex.wseclient.usb.uvc;

import android.app.PendingIntent;

public class UsbCameraUtil {
    private UsbCameraUtil() {
    }

    /**
     * Adds the mutability flag every PendingIntent needs from Android 12 on. A mutable one lets
     * the system fill in extras, as UsbManager does with its permission answer.
     */
    public static int buildPendingIntentFlag(int flags, boolean immutable) {
        return flags | (immutable ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_MUTABLE);
    }
}
