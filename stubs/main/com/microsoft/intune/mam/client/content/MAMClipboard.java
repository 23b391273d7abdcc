// Stand-in for the Intune MAM SDK's MAMClipboard: the SDK is not served here, so the clip goes
// straight to the framework's ClipboardManager.
package com.microsoft.intune.mam.client.content;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class MAMClipboard {

    private MAMClipboard() {
    }

    public static void setPrimaryClip(ClipboardManager clipboard, ClipData clip) {
        clipboard.setPrimaryClip(clip);
    }
}
