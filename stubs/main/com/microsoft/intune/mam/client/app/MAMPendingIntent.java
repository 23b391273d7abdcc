// Stand-in for the Intune MAM SDK's MAMPendingIntent: the SDK is not served here, so each factory
// hands straight on to the framework's PendingIntent.
package com.microsoft.intune.mam.client.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class MAMPendingIntent {

    private MAMPendingIntent() {
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
