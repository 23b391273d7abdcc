// Stand-in for the Intune MAM SDK's MAMViewManagement: the SDK is not served here, so
// startDragAndDrop hands straight on to the framework View.
package com.microsoft.intune.mam.client.view;

import android.content.ClipData;
import android.view.View;

public final class MAMViewManagement {

    private MAMViewManagement() {
    }

    public static boolean startDragAndDrop(View view, ClipData data, View.DragShadowBuilder shadowBuilder,
            Object myLocalState, int flags) {
        return view.startDragAndDrop(data, shadowBuilder, myLocalState, flags);
    }
}
