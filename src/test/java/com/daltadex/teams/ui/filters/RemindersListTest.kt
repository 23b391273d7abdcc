package com.daltadex.teams.ui.filters

import android.os.SystemClock
import android.view.MotionEvent
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.ReminderActionType
import com.daltadex.scf.commonhead.models.ReminderContextMenuItem
import com.daltadex.scf.commonhead.models.ReminderMoreButton
import com.daltadex.scf.commonhead.models.ReminderRow
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowFiltersViewModel
import com.daltadex.stubs.ShadowRemindersListViewModel
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import com.daltadex.teams.ui.settings.ComposeRun
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** Reminders picked in the filter menu lists the reminders the core has, and one deleted from its menu leaves the list. */
@RunWith(RobolectricTestRunner::class)
class RemindersListTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowFiltersViewModel.reset()
        ShadowRemindersListViewModel.reset()
    }

    private fun reminder(key: String, title: String) = ReminderRow(true).apply {
        this.key = key
        this.title = title
        text = "About $title"
        targetContainerId = UUID.randomUUID()
        targetContentId = UUID.randomUUID()
        reminderMoreButton = ReminderMoreButton(true).apply {
            moreMenuItems = listOf(ReminderContextMenuItem(true).apply { text = "Delete reminder"; reminderMenuActionType = ReminderActionType.Delete })
        }
    }

    @Test
    fun theRemindersFilterListsTheRemindersAndOneDeletedLeaves() {
        ShadowRemindersListViewModel.reminders += listOf(reminder("r1", "Design review"), reminder("r2", "Budget"))
        val teams = MessagingRun.openFilter(FilterType.Reminders)
        val page = teams.await<RemindersListFragment>().requireView()
        assertTrue(ComposeRun.frames { ComposeRun.withText("Budget", page) != null })
        assertNotNull(ComposeRun.withText("Design review", page))

        // A finger held on a reminder opens its menu, and its Delete goes to the core. The menu is a popup that
        // follows its anchor frame by frame: frames then come only as the clock moves, instead of each frame
        // moving the clock and running the next at once.
        ShadowChoreographer.setPaused(true)
        val at = ComposeRun.withText("Budget", page)!!.boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        page.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        ComposeRun.frames(1000) { false }
        page.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
        ComposeRun.click("Delete reminder")

        assertTrue(ComposeRun.frames { ComposeRun.withText("Budget", page) == null })
        assertEquals(listOf<Any>("r2", ReminderActionType.Delete), NativeCalls.named("reminders.rowClicked").single().args)
        assertNotNull(ComposeRun.withText("Design review", page))
    }
}
