package com.daltadex.teams.ui.filters

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.MentionListItem
import com.daltadex.scf.commonhead.models.MentionListType
import com.daltadex.scf.commonhead.viewmodels.IMentionListViewModelCallback
import com.daltadex.stubs.NativeCalls
import com.daltadex.stubs.ShadowFiltersViewModel
import com.daltadex.teams.AppRun
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemMentionBinding
import com.daltadex.teams.ui.messages.MessagingRun
import com.daltadex.teams.ui.messages.MessagingRun.await
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** "Mentions to me" picked in the filter menu asks the core for those mentions and lists the mentions it hands back. */
@RunWith(RobolectricTestRunner::class)
class MentionsListTest {
    @After
    fun tearDown() {
        stopKoin()
        NativeCalls.clear()
        ShadowFiltersViewModel.reset()
    }

    @Test
    fun mentionsToMeFromTheFilterMenuListsTheCoresMentions() {
        val teams = MessagingRun.openFilter(FilterType.MentionsToMe)

        val mentions = teams.await<MentionsListFragment>()
        val asked = NativeCalls.named("mentions.initialize").last()
        assertEquals(MentionListType.Me, asked.args[0])

        // The core reports two messages that mention the user.
        (asked.args[1] as IMentionListViewModelCallback).onMentionsAdded(listOf("Design review", "Lunch club").map { space ->
            MentionListItem(true).apply {
                conversationId = UUID.randomUUID().toString()
                messageId = UUID.randomUUID().toString()
                primaryDisplayTitle = space
                senderDisplayName = "Ann Lee"
                contentDisplayText = "please look"
            }
        })
        val list = mentions.requireView().requireViewById<RecyclerView>(R.id.mentionsList)
        AppRun.idleUntil { list.childCount == 2 }
        val titles = (0 until list.childCount).map { DataBindingUtil.getBinding<ListItemMentionBinding>(list.getChildAt(it))!!.title.text.toString() }
        assertEquals(listOf("Design review", "Lunch club"), titles)
    }
}
