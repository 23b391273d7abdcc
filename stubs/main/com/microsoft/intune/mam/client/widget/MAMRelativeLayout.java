// Stand-in for the Intune MAM SDK's MAMRelativeLayout: the SDK is not served here, so it is a
// plain framework RelativeLayout.
package com.microsoft.intune.mam.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MAMRelativeLayout extends RelativeLayout {

    public MAMRelativeLayout(Context context) {
        super(context);
    }

    public MAMRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
