/*
 * Sample composable lambdas that render the room views with fixed inputs: an empty room list, one
 * mock room, the mock room added twice, and the added rooms screen. Each one fills in every
 * parameter directly, and every action lambda is empty, so taps in these samples do nothing.
 * @JvmField exposes each lambda as a plain static field on the object.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable

/**
 * Singleton composable lambdas with sample data for the add rooms views.
 */
object AddRoomsViewSamples {
  @JvmField
  val noRoomsAdded: @Composable (() -> Unit) = @Composable {
    // Empty list with location updates allowed and room clicks disabled.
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
  val oneRoom: @Composable (() -> Unit) = @Composable {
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
  val sameRoomTwice: @Composable (() -> Unit) = @Composable {
    // Two getMockDetailRoom() results, to show how a repeated room renders.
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
  val addedRoomsScreen: @Composable (() -> Unit) = @Composable {
    // Passing null for callback means there is no listener, and the detail rooms are passed as an
    // array, not a list.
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
