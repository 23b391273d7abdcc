/*
 * Runs as a no-argument callback that picks a start action from the given menu items: a
 * personal-room meeting through the fragment when the room is set up and a StartMeeting item
 * exists, otherwise an instant meeting through the fragment's view model, each preceded by a
 * telemetry event naming the choice.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.logging.TeamsLogger

internal class FabActionHandler(
    private val startActionMenus: List<ContextMenuItem>,
    private val isPersonalRoomSetup: Boolean,
    private val fragment: MeetingsTabsFragment
) : () -> Unit {
    /**
     * Holds the view lifecycle owner the listeners were last attached to; it is compared by
     * identity, so a recreated fragment view gets fresh observers.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun invoke() {
        val hasStartMeeting =
            startActionMenus.any { menuItem -> menuItem.type == ContextMenuItemType.StartMeeting }
        val hasStartInstantMeeting =
            startActionMenus.any { menuItem -> menuItem.type == ContextMenuItemType.StartInstantMeeting }
        TeamsLogger.debug(
            "JoinMeeting",
            "PersonalRoomMeetingDetails hasStartMeeting: $hasStartMeeting hasStartInstantMeeting: $hasStartInstantMeeting"
        )
        // The personal-room branch wins when both item types are present; with neither, only the
        // debug log runs.
        if (isPersonalRoomSetup && hasStartMeeting) {
            GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Start PMR Meeting")
            fragment.joinSelfPMR()
        } else if (hasStartInstantMeeting) {
            GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Start Instant Meeting")
            fragment.personalRoomViewModel.startInstantMeeting("meetings_join_detail_page")
            // The observers are registered once per view, after the first start request. The URL
            // and any error come back through these callbacks.
            if (observedOwner !== fragment.viewLifecycleOwner) {
                // Recorded before observing so a later tap on the same view skips both
                // registrations.
                observedOwner = fragment.viewLifecycleOwner
                fragment.personalRoomViewModel.instantMeetingUrl.observe(
                    fragment.viewLifecycleOwner,
                    Observer(InstantMeetingLinkListener(fragment))
                )

                fragment.personalRoomViewModel.errorAlertEvent.observe(
                    fragment.viewLifecycleOwner,
                    Observer(MessageAlertListener(fragment))
                )
            }
        }
    }
}
