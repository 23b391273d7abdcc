/*
 * Supplies composable lambdas that draw the room picking screen, one chosen room and one room
 * search row from fake view models and generated rooms, with every callback left empty.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

object AddRoomComposableContent {
    /**
     * Five generated rooms go in as currentRooms, so the screen opens with its list already
     * filled.
     */
    internal val addRoomScreen: @Composable (() -> Unit) = {
        val searchViewModel = FakeSearchViewModel()
        val vm = FakeScheduleMeetingViewModel()
        val fakeRooms = createFakeRooms(5)
        AddRoomScreen(
            searchViewModel = searchViewModel,
            scheduleMeetingViewModel = vm,
            currentRooms = fakeRooms,
            onCheckIconClicked = {},
            onCheckAvailabilityClick = {}
        )
    }

    internal val selectedRoom: @Composable (() -> Unit) = {
        val room = createFakeRoom()
        SelectedRoom(room = room, onRoomClickAction = {}) {}
    }

    internal val searchResultsRoom: @Composable (() -> Unit) = {
        val room = createFakeRoom()
        SearchResultsRoom(index = 0, room = room) {}
    }
}
