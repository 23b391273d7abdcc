// Stand-in for the Intune MAM SDK's MAMTextView: the SDK is not served here, so it is a plain
// framework TextView.
package com.microsoft.intune.mam.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MAMTextView extends TextView {

    public MAMTextView(Context context) {
        super(context);
    }

    public MAMTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
