package com.daltadex.teams

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.daltadex.stubs.ShadowOnboardingViewModel
import com.daltadex.teams.ui.calls.CallPagesFragment
import com.daltadex.teams.ui.settings.ComposeRun
import com.daltadex.teams.util.DeviceUtils
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.lang.reflect.Modifier
import java.security.Permission

/**
 * How the tests join the app as the host does: the Application from the manifest, the launcher started
 * with an intent, the main looper run until the next activity comes up.
 */
object AppRun {
    /** Runs the main looper (its clock standing) until the condition holds or the time is up (a fresh test JVM on a busy machine may take many seconds to load a page's classes). */
    fun idleUntil(timeoutMs: Long = 30_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    /** The next activity the app starts, once it has asked for one (null when none came in time). */
    fun nextStartedActivity(timeoutMs: Long = 10_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil(timeoutMs) { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** The windows on screen, the oldest first (an activity before the dialogs shown over it). */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return ArrayList(global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>)
    }

    /**
     * Sets what a process-wide `by lazy` property (of a Kotlin object or file class) answers from now on, as
     * the device or process a test stands for would have it; returns what the lazy held.
     */
    fun setLazy(holder: Class<*>, property: String, value: Any?): Any? {
        val lazy = holder.getDeclaredField("$property\$delegate").apply { isAccessible = true }.get(null)
        val field = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        return field.get(lazy).also { field.set(lazy, value) }
    }

    /**
     * Makes this a device that passes DeviceUtils' feature gates (64-bit ARM, 8 cores, 8 GB); DeviceUtils counts
     * the cores in the host's /sys, which a test can't give, so its count is set. Returns what puts the gates'
     * lazies back as they were (a lazy that has run drops its initializer, so both are kept), for the test's @After.
     */
    fun capableDevice(): () -> Unit {
        val held = DeviceUtils::class.java.declaredFields.filter { it.name.endsWith("\$delegate") }.flatMap { delegate ->
            val lazy = delegate.apply { isAccessible = true }.get(null)
            lazy.javaClass.declaredFields.filter { !Modifier.isFinal(it.modifiers) }
                .onEach { it.isAccessible = true }.map { Triple(lazy, it, it.get(lazy)) }
        }
        ShadowBuild.setSupported64BitAbis(arrayOf("arm64-v8a"))
        setLazy(DeviceUtils::class.java, "cpuCount", 8)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 8_000_000_000L })
        return { held.forEach { (lazy, field, value) -> field.set(lazy, value) } }
    }

    private class ExitAsked(status: Int) : SecurityException("exit $status")

    /**
     * Runs the block with the process exit that the app asks for (at the end of signing out) held, so that
     * the test can look at what came before it; true when the app asked to exit.
     */
    fun holdingExit(block: () -> Unit): Boolean {
        var asked = false
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) {
                asked = true
                throw ExitAsked(status)
            }
        })
        try {
            block()
        } catch (e: ExitAsked) {
            // the app ends its process once it has done what it does before
        } finally {
            System.setSecurityManager(null)
        }
        return asked
    }

    /** The texts that the text views within a view show, in layout order. */
    fun texts(root: View): List<String> = when (root) {
        is android.widget.TextView -> listOf(root.text.toString())
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** A view and every view within it, each before its children. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Every fragment under a fragment manager, each followed by those of its child managers. */
    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Taps the Calls tab in the tab bar, then the Calls page's own tab with this title (its contacts, its voicemail). */
    fun openCallsTab(teams: TeamsActivity, title: String) {
        ComposeRun.click(teams.getString(R.string.calls))
        var calls: CallPagesFragment? = null
        idleUntil { calls = fragments(teams.supportFragmentManager).filterIsInstance<CallPagesFragment>().firstOrNull { it.isResumed }; calls != null }
        val tabs = checkNotNull(calls) { "the Calls tab did not come up" }.requireView().findViewById<TabLayout>(R.id.tabs_main)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .single { it.customView?.findViewById<android.widget.TextView>(R.id.tab_title)?.text == title }.view.performClick()
    }

    /** Builds and resumes the activity an intent names. */
    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The intent as Android delivers it to the activity that the manifest resolves it to: an implicit intent
     * (a link, a share) as startActivity resolves it (default category); with flags 0, as the system's own
     * entries (the home screen, the app's notification settings) query the app's activities.
     */
    fun resolve(intent: Intent, flags: Int = PackageManager.MATCH_DEFAULT_ONLY): Intent {
        val app = RuntimeEnvironment.getApplication()
        val info = checkNotNull(app.packageManager.resolveActivity(intent, flags)) { "Android resolves no activity for $intent" }
        return Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name)
    }

    /**
     * Starts the app from its launcher (signed in or not, as the core stand-in is told) and follows it to
     * the activity it hands over to: OnboardingActivity when nobody is signed in, TeamsActivity when one is.
     * An implicit intent (a link, a share) reaches the launcher as the manifest resolves it.
     */
    fun <T : Activity> launch(signedIn: Boolean, intent: Intent = Intent(Intent.ACTION_MAIN)): T {
        ShadowOnboardingViewModel.signedIn = signedIn
        val app = RuntimeEnvironment.getApplication()
        val entry = if (intent.component == null && intent.action != Intent.ACTION_MAIN) resolve(intent)
        else Intent(intent).setClass(app, WebexLauncherActivity::class.java)
        check(entry.component?.className == WebexLauncherActivity::class.java.name) { "$intent resolves to ${entry.component}" }
        start<WebexLauncherActivity>(entry)
        val next = checkNotNull(nextStartedActivity()) { "the launcher handed over to no activity" }
        return start(next)
    }
}
