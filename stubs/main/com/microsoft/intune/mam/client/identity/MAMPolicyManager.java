// Stand-in for the Intune MAM SDK's MAMPolicyManager: the SDK is not served here. Without the SDK
// there is no policy state to show, so showDiagnostics does nothing.
package com.microsoft.intune.mam.client.identity;

import android.content.Context;

public final class MAMPolicyManager {

    private MAMPolicyManager() {
    }

    public static void showDiagnostics(Context context) {
    }
}
