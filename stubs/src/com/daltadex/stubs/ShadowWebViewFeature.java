package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's WebView as androidx.webkit sees it: the host (Robolectric) has no WebView
 * package, so none of the optional WebView features that androidx.webkit asks about is there (asked
 * without this, it answers that they are and then throws when one is used).
 */
@Implements(className = "androidx.webkit.WebViewFeature", isInAndroidSdk = false)
public class ShadowWebViewFeature {
    @Implementation
    protected static boolean isFeatureSupported(String feature) {
        return false;
    }
}
