package com.daltadex.scf

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The core starts through its stand-in, and deferred actions run once their trigger has fired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreFrameworkTest {
    private val ran = CopyOnWriteArrayList<String>()
    private val deferredActions = DeferredActions()

    @Test
    fun initReportsSuccessAndServicesReady() {
        deferredActions.enqueue(Trigger.SERVICES_CREATED) { ran.add("services created") }
        val core = CoreFramework()

        val started = core.init(
            object : PlatformUtilsCallback {}, object : CredentialUtilsCallback {},
            "db", "app://redirect", "id", "secret", "id2", "secret2", "bundle", "1.0", "15", "en",
            "android", "agent", "app", "", RuntimeEnvironment.getApplication(), "downloads",
            false, false, false, false, CoroutineScope(Dispatchers.Default + Job()), deferredActions
        )

        assertTrue(started)
        assertTrue(core.scfInitialized())
        assertTrue(core.servicesReady())
        assertTrue(awaitTrue { ran == listOf("services created") })
    }

    @Test
    fun actionsWaitForTheirTriggerAgainAfterSignOut() {
        deferredActions.trigger(Trigger.SERVICES_INITIALIZED)
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) { ran.add("at once") }
        assertTrue(awaitTrue { ran == listOf("at once") })

        deferredActions.signingOut()
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) { ran.add("after sign-in") }
        deferredActions.enqueue(Trigger.LOGOUT) { ran.add("logout") }
        deferredActions.trigger(Trigger.LOGOUT)
        assertTrue(awaitTrue { ran == listOf("at once", "logout") })
        deferredActions.trigger(Trigger.SERVICES_INITIALIZED)

        assertTrue(awaitTrue { ran == listOf("at once", "logout", "after sign-in") })
        deferredActions.enqueue(Trigger.LOGOUT) { ran.add("next logout") }
        Thread.sleep(100)
        assertEquals(3, ran.size)
    }

    @Test
    fun actionsRunInTheOrderEnqueued() {
        deferredActions.trigger(Trigger.SERVICES_INITIALIZED)
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) { Thread.sleep(200); ran.add("first") }
        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) { ran.add("second") }

        assertTrue(awaitTrue { ran.size == 2 })
        assertEquals(listOf("first", "second"), ran)
    }
}
