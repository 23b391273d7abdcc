package com.daltadex.teams.ui.calls.incall.callparticipants

import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemsChange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The participants of the meeting are listed in the core's sort order as they join. */
@RunWith(RobolectricTestRunner::class)
class CallParticipantListTreeTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun participant(name: String, vararg devices: String) = ParticipantListItem().apply {
        contactId = name
        sortValue = name
        subParticipantListItems = devices.map { device -> ParticipantListItem().apply { contactId = device; sortValue = device } }
    }

    /** A participant who joins after others with paired devices takes their place by name, after the devices of those before. */
    @Test
    fun aJoiningParticipantIsPlacedInOrderAfterOthersWithDevices() {
        val tree = CallParticipantListTree().convertParticipantListGroupToListTree(listOf(ParticipantListGroup().apply {
            groupType = ParticipantListGroupType.InMeeting
            participants = listOf(participant("Ann", "Ann's phone"), participant("Bo", "Bo's phone"))
        }))
        tree.onListItemsAdded(listOf(ParticipantListItemsChange().apply {
            groupType = ParticipantListGroupType.InMeeting
            participants = listOf(participant("Cy"))
        }))
        assertEquals(listOf("", "Ann", "Ann's phone", "Bo", "Bo's phone", "Cy"), tree.listTreeNodes.map { it.contactId })
    }
}
