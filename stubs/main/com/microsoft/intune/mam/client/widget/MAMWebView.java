// Stand-in for the Intune MAM SDK's MAMWebView: the SDK is not served here, so it is a plain
// framework WebView.
package com.microsoft.intune.mam.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MAMWebView extends WebView {

    public MAMWebView(Context context) {
        super(context);
    }

    public MAMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MAMWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
