// Stand-in for the Intune MAM SDK's MAMApplication: the SDK is not served here; the code only
// subclasses it, so it is a plain Application.
package com.microsoft.intune.mam.client.app;

import android.app.Application;

public abstract class MAMApplication extends Application {
}
