package com.daltadex.teams.ui.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowSearchViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 25, search from the toolbar: a typed term reaches the core's search; a blank one does not. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSearchViewModel::class])
class SearchTest {
    private lateinit var teams: TeamsActivity

    @Before
    fun openSearchFromTheToolbar() {
        teams = AppRun.launch(signedIn = true)
        teams.findViewById<View>(R.id.searchIconHolder)!!.performClick()
        val host = teams.supportFragmentManager.findFragmentById(R.id.teams_nav_fragment) as NavHostFragment
        AppRun.idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SearchFragment)
        NativeCalls.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun type(text: String) {
        val field = nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun nodes(): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }
            ?: emptyList()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        roots(teams.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    @Test
    fun typedTermReachesTheCore() {
        type("Ann")

        assertEquals("Ann", NativeCalls.named("search").single().args[0])
    }

    @Test
    fun blankTermIsNotSearched() {
        type("   ")

        assertTrue(NativeCalls.named("search").isEmpty())
    }
}
