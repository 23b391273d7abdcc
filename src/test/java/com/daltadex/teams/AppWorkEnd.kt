package com.daltadex.teams

import android.content.ContextWrapper
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkManagerImpl
import com.daltadex.teams.notifications.CallNotificationUpdateHelper
import com.daltadex.teams.ui.settings.FeedbackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.instance.SingleInstanceFactory
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Modifier
import java.util.concurrent.ThreadPoolExecutor

/**
 * The host's part at a test's end. On a device the app's work ends with its process; here the tests of a class
 * share one JVM and its main looper, so what a test's app still runs on a background thread (the avatar passes
 * that SelfAvatarRepository starts in the app's scope, a fetch on Dispatchers.IO, a WorkManager operation) would
 * post into the next test. Every test of TeamsApplication stops Koin in its @After; Robolectric calls this
 * (listed in robolectric.properties) in place of Koin's stopKoin. It cancels the coroutines of the app's scopes
 * (the Application's own, each scope that a singleton Koin made, a process-wide object, an activity or fragment
 * on screen or their view models holds, and their lifecycle and view-model scopes) and waits until they and
 * WorkManager's executors are done, running the main looper meanwhile (a cancelled coroutine may finish there);
 * then it stops Koin as stopKoin does. What they posted before they ended goes with the looper's queue at
 * Robolectric's reset. AppCompat's night mode and its list of live activities start anew, as in a new process (a
 * theme chosen in one test would otherwise recreate the activities a former test left).
 */
@Implements(className = "org.koin.core.context.DefaultContextExtKt")
class AppWorkEnd {
    companion object {
        private const val TIMEOUT_MS = 60_000L

        @JvmStatic
        @Implementation
        fun stopKoin() {
            val jobs = scopeJobs()
            val end = System.currentTimeMillis() + TIMEOUT_MS
            while (jobs.any { it.children.any() } || workManagerBusy()) {
                check(System.currentTimeMillis() < end) { "the app's work did not end: ${jobs.flatMap { it.children.toList() }}" }
                jobs.forEach { it.cancelChildren() }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            GlobalContext.stopKoin()
            (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
            AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        }

        /** The jobs of the scopes that the app, its Koin singletons, its process-wide objects and what is on screen hold. */
        @OptIn(KoinInternalApi::class)
        private fun scopeJobs(): Set<Job> {
            val singletons = GlobalContext.getOrNull()?.instanceRegistry?.instances?.values.orEmpty().filterIsInstance<SingleInstanceFactory<*>>()
                .mapNotNull { SingleInstanceFactory::class.java.getDeclaredField("value").apply { isAccessible = true }.get(it) }
            val activities = AppRun.windows().mapNotNull { window ->
                generateSequence(window.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<ComponentActivity>().firstOrNull()
            }.distinct()
            val fragments = activities.filterIsInstance<FragmentActivity>().flatMap { AppRun.fragments(it.supportFragmentManager) }
            val viewModels = (listOf<ViewModelStoreOwner>() + activities + fragments).flatMap { owner -> owner.viewModelStore.let { store -> store.keys().mapNotNull { store[it] } } }
            val holders = listOf(RuntimeEnvironment.getApplication(), CallNotificationUpdateHelper, FeedbackHelper) + singletons +
                activities + fragments + viewModels
            val scopes = activities.map { it.lifecycleScope } + fragments.map { it.lifecycleScope } +
                fragments.mapNotNull { it.viewLifecycleOwnerLiveData.value?.lifecycleScope } + viewModels.map { it.viewModelScope }
            return (holders.flatMap { holder -> listOf(holder) + fields(holder) } + scopes)
                .mapNotNull { (it as? CoroutineScope)?.coroutineContext?.get(Job) ?: it as? Job }.toSet()
        }

        private fun fields(holder: Any): List<Any> =
            generateSequence<Class<*>>(holder.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !it.type.isPrimitive && it.trySetAccessible() }
                .mapNotNull { it.get(holder) }.toList()

        /** True while WorkManager (process-wide, made by the first test's app) runs an operation or a worker. */
        private fun workManagerBusy(): Boolean {
            val configuration = WorkManagerImpl.getInstance()?.configuration ?: return false
            return listOf(configuration.taskExecutor, configuration.executor).filterIsInstance<ThreadPoolExecutor>()
                .any { it.activeCount > 0 || it.queue.isNotEmpty() }
        }
    }
}
