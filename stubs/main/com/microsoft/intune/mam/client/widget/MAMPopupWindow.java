// Stand-in for the Intune MAM SDK's MAMPopupWindow: the SDK is not served here, so it is a plain
// framework PopupWindow.
package com.microsoft.intune.mam.client.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class MAMPopupWindow extends PopupWindow {

    public MAMPopupWindow() {
        super();
    }

    public MAMPopupWindow(Context context) {
        super(context);
    }

    public MAMPopupWindow(int width, int height) {
        super(width, height);
    }

    public MAMPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public MAMPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
