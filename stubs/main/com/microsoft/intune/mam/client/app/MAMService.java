// Stand-in for the Intune MAM SDK's MAMService: the SDK is not served here. The framework's
// onBind and onStartCommand hand on to onMAMBind and onMAMStartCommand, which the app overrides.
package com.microsoft.intune.mam.client.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class MAMService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        return onMAMBind(intent);
    }

    public abstract IBinder onMAMBind(Intent intent);

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return onMAMStartCommand(intent, flags, startId);
    }

    public int onMAMStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
