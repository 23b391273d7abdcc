package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable

/**
 * Singleton composable lambdas with sample data for the add rooms views.
 */
object ComposableSingletonsAddRoomsViewKt {
  @JvmField
  val lambda_1: @Composable (() -> Unit) = @Composable {
    // Loading state with no rooms added and adding still allowed; the empty list covers the
    // zero-room case.
    AddRoomsView(
      canUpdateLocation = true,
      isRoomClickEnabled = false,
      isRoomRequestForwarded = true,
      meetingDetailsRooms = listOf(),
      addRoomAction = {},
      roomClickAction = {}
    )
  }

  @JvmField
  val lambda_2: @Composable (() -> Unit) = @Composable {
    // One added room with adding disabled, while data is still loading.
    AddRoomsView(
      canUpdateLocation = false,
      isRoomClickEnabled = true,
      isRoomRequestForwarded = true,
      meetingDetailsRooms = listOf(getMockDetailRoom()),
      addRoomAction = {},
      roomClickAction = {}
    )
  }

  @JvmField
  val lambda_3: @Composable (() -> Unit) = @Composable {
    // Two copies of the same mock room, so the list shows duplicate entries.
    AddRoomsView(
      canUpdateLocation = false,
      isRoomClickEnabled = true,
      isRoomRequestForwarded = true,
      meetingDetailsRooms = listOf(getMockDetailRoom(), getMockDetailRoom()),
      addRoomAction = {},
      roomClickAction = {}
    )
  }

  @JvmField
  val lambda_4: @Composable (() -> Unit) = @Composable {
    // Added and searched rooms use different mock types; searchText is null rather than an empty
    // string.
    AddedRoomsScreen(
      canUpdateLocation = false,
      isRoomRequestForwarded = true,
      meetingSchedulerRooms = listOf(getMockSchedulerRoom(), getMockSchedulerRoom()),
      meetingDetailsRooms = arrayOf(getMockDetailRoom(), getMockDetailRoom()),
      callback = null,
      onAddRoomClick = {}
    )
  }
}
