// Stand-in for the Intune MAM SDK's service base over androidx LifecycleService (the SDK's build
// plugin would put it under the app's LifecycleService subclasses): the SDK is not served here.
// onBind and onStartCommand hand on to onMAMBind and onMAMStartCommand, whose defaults run
// LifecycleService's own onBind and onStartCommand.
package com.microsoft.intune.mam.client.app;

import android.content.Intent;
import android.os.IBinder;
import androidx.lifecycle.LifecycleService;

public class MAMLifecycleService extends LifecycleService {

    @Override
    public final IBinder onBind(Intent intent) {
        return onMAMBind(intent);
    }

    public IBinder onMAMBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return onMAMStartCommand(intent, flags, startId);
    }

    public int onMAMStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
