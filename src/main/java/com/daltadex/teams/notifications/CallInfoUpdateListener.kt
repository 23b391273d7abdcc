/*
 * Reacts to each call info update by refreshing the service's hold indicator, then rebuilding the
 * overlay popup contents only while that popup is showing and widgetState is 0.
 */
package com.daltadex.teams.notifications

import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.teams.logging.TeamsLogger

internal class CallInfoUpdateListener(private val service: MNOOverlayWidgetService) : (CallInfo?) -> Unit {
    override fun invoke(callInfo: CallInfo?) {
        TeamsLogger.debug(
            "MNOOverlayWidgetService",
            "internal call info updated"
        )
        service.updateHoldIndicatorStatus()

        if (service.overlayPopupWindow.isShowing &&
            service.widgetState == 0
        ) {
            service.updatePopupContents()
        }
    }
}
