// Stand-in for the Intune MAM SDK's MAMPackageManagement: the SDK is not served here, so each
// helper hands straight on to the given framework PackageManager (the *Flags forms need API 33).
package com.microsoft.intune.mam.client.content.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import java.util.List;

public final class MAMPackageManagement {

    private MAMPackageManagement() {
    }

    public static Intent getLaunchIntentForPackage(PackageManager pm, String packageName) {
        return pm.getLaunchIntentForPackage(packageName);
    }

    public static ApplicationInfo getApplicationInfo(PackageManager pm, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return pm.getApplicationInfo(packageName, flags);
    }

    public static ApplicationInfo getApplicationInfo(PackageManager pm, String packageName,
            PackageManager.ApplicationInfoFlags flags) throws PackageManager.NameNotFoundException {
        return pm.getApplicationInfo(packageName, flags);
    }

    public static PackageInfo getPackageInfo(PackageManager pm, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, flags);
    }

    public static PackageInfo getPackageInfo(PackageManager pm, String packageName,
            PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, flags);
    }

    public static List<ResolveInfo> queryIntentActivities(PackageManager pm, Intent intent, int flags) {
        return pm.queryIntentActivities(intent, flags);
    }

    public static List<ResolveInfo> queryIntentActivities(PackageManager pm, Intent intent,
            PackageManager.ResolveInfoFlags flags) {
        return pm.queryIntentActivities(intent, flags);
    }

    public static ResolveInfo resolveActivity(PackageManager pm, Intent intent, int flags) {
        return pm.resolveActivity(intent, flags);
    }

    public static ResolveInfo resolveActivity(PackageManager pm, Intent intent, PackageManager.ResolveInfoFlags flags) {
        return pm.resolveActivity(intent, flags);
    }

    public static ResolveInfo resolveService(PackageManager pm, Intent intent, int flags) {
        return pm.resolveService(intent, flags);
    }

    public static ResolveInfo resolveService(PackageManager pm, Intent intent, PackageManager.ResolveInfoFlags flags) {
        return pm.resolveService(intent, flags);
    }

    public static List<ProviderInfo> queryContentProviders(PackageManager pm, String processName, int uid, int flags) {
        return pm.queryContentProviders(processName, uid, flags);
    }

    public static List<ProviderInfo> queryContentProviders(PackageManager pm, String processName, int uid,
            PackageManager.ComponentInfoFlags flags) {
        return pm.queryContentProviders(processName, uid, flags);
    }

    public static int getComponentEnabledSetting(PackageManager pm, ComponentName componentName) {
        return pm.getComponentEnabledSetting(componentName);
    }

    public static void setComponentEnabledSetting(PackageManager pm, ComponentName componentName, int newState,
            int flags) {
        pm.setComponentEnabledSetting(componentName, newState, flags);
    }

    @SuppressWarnings("deprecation")
    public static String getInstallerPackageName(PackageManager pm, String packageName) {
        return pm.getInstallerPackageName(packageName);
    }
}
