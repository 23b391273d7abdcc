package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

object ComposableSingletonsAddRoomComposableKt {
    /**
     * Five fake rooms fill the search results with several entries; the done callback does
     * nothing.
     */
    internal val lambda_1: @Composable (() -> Unit) = {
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

    internal val lambda_2: @Composable (() -> Unit) = {
        val room = createFakeRoom()
        SelectedRoom(room = room, onRoomClickAction = {}) {}
    }

    internal val lambda_3: @Composable (() -> Unit) = {
        val room = createFakeRoom()
        SearchResultsRoom(index = 0, room = room) {}
    }
}
