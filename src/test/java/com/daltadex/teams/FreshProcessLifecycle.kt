package com.daltadex.teams

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The host's part for the process lifecycle: a device starts each app process fresh, but Robolectric keeps
 * androidx.startup's results (AppInitializer is a static singleton) from the first test's Application, so
 * ProcessLifecycleOwner would follow only that one. This gives it the test's Application with no activity
 * started yet, as a fresh process has.
 */
object FreshProcessLifecycle {
    fun attach(app: Application) {
        val owner = ProcessLifecycleOwner.get()
        val type = ProcessLifecycleOwner::class.java
        for (counter in listOf("startedCounter", "resumedCounter")) {
            type.getDeclaredField(counter).apply { isAccessible = true }.setInt(owner, 0)
        }
        for (flag in listOf("pauseSent", "stopSent")) {
            type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(owner, true)
        }
        type.getMethod("attach\$lifecycle_process", Context::class.java).invoke(owner, app)
    }
}
