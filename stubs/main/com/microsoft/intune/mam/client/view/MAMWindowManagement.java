// Stand-in for the Intune MAM SDK's MAMWindowManagement: the SDK is not served here, so clearFlags
// hands straight on to the framework Window.
package com.microsoft.intune.mam.client.view;

import android.view.Window;

public final class MAMWindowManagement {

    private MAMWindowManagement() {
    }

    public static void clearFlags(Window window, int flags) {
        window.clearFlags(flags);
    }
}
