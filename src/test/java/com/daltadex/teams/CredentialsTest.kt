package com.daltadex.teams

import com.daltadex.scf.Credential
import com.daltadex.stubs.ShadowCoreFramework
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The core keeps its secrets in the credential store the app hands it at start, until the
 * login is reset.
 */
@RunWith(RobolectricTestRunner::class)
class CredentialsTest {
    private val app = RuntimeEnvironment.getApplication() as TeamsApplication

    @Before
    fun setUp() {
        ShadowCoreFramework.credentials = null
        AppRun.launch<android.app.Activity>(signedIn = false)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun coreCredentialsAreKeptUntilTheLoginIsReset() {
        val store = ShadowCoreFramework.credentials!!
        store.onStoreCredentials(arrayListOf(Credential().apply { id = "refresh"; credential = "r-1" }))

        assertEquals("r-1", store.onGetCredential("refresh").credential)

        app.resetLogin()
        assertTrue(AppRun.idleUntil { store.onGetCredential("refresh").credential == "" })
    }

    @Test
    fun askingWithoutAnIdGivesNoCredential() {
        val store = ShadowCoreFramework.credentials!!
        store.onStoreCredentials(arrayListOf(Credential().apply { id = "refresh"; credential = "r-1" }))

        val answer = store.onGetCredential(null)
        assertEquals("" to "", answer.id to answer.credential)
    }
}
