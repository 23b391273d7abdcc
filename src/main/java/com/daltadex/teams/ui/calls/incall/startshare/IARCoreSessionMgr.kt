package com.daltadex.teams.ui.calls.incall.startshare

import android.app.Activity

/**
 * AR session service of the 3D share module, loaded by class name once the module is installed.
 * Both calls return a status code; 1 and 2 are the cases the share options screen handles.
 */
interface IARCoreSessionMgr {
    fun checkARCoreStatus(activity: Activity): Int

    fun installGoogleARService(activity: Activity): Int
}
