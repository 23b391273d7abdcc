// Stand-in for the Intune MAM SDK's MAMListPopupWindow: the SDK is not served here, so it is a
// plain framework ListPopupWindow.
package com.microsoft.intune.mam.client.widget;

import android.content.Context;
import android.widget.ListPopupWindow;

public class MAMListPopupWindow extends ListPopupWindow {

    public MAMListPopupWindow(Context context) {
        super(context);
    }
}
