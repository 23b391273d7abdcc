package com.daltadex.teams.ui.filters

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.ThreadListItem
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowFiltersViewModel
import com.daltadex.stubs.ShadowThreadListViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.databinding.ListItemThreadBinding
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Threads picked in the filter menu lists the threads the core has, each row with its space, its last reply and the reply's sender. */
@RunWith(RobolectricTestRunner::class)
class ThreadsListTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowFiltersViewModel.reset()
        ShadowThreadListViewModel.reset()
    }

    private fun thread(space: String, sender: String, text: String, time: Long) = ThreadListItem(true).apply {
        conversationId = UUID.randomUUID().toString()
        messageId = UUID.randomUUID().toString()
        rootMessageId = UUID.randomUUID().toString()
        primaryDisplayTitle = space
        senderDisplayName = sender
        messageText = text
        publishedTime = time
    }

    @Test
    fun threadsFromTheFilterMenuListTheCoresThreads() {
        ShadowThreadListViewModel.threads += listOf(thread("Design review", "Ann Lee", "looks good", 1000L), thread("Lunch club", "Bo Chen", "noon works", 2000L))
        val teams = MessagingRun.openFilter(FilterType.Threads)

        val threads = teams.await<ThreadsListFragment>()
        val list = threads.requireView().requireViewById<RecyclerView>(R.id.threadsList)
        AppRun.idleUntil { list.childCount == 2 }
        // Newest first.
        val rows = (0 until list.childCount).map { DataBindingUtil.getBinding<ListItemThreadBinding>(list.getChildAt(it))!! }
        assertEquals(listOf("Lunch club", "Design review"), rows.map { it.title.text.toString() })
        assertEquals(listOf("Bo • noon works", "Ann • looks good"), rows.map { it.message.text.toString() })
        assertEquals(listOf(2000L, 1000L).map { DateUtils.formatTime(teams, it).toString() }, rows.map { it.timestamp.text.toString() })
    }
}
