/*
 * Debug callback for call-options clicks in previews. Each call logs the video flag and the
 * record's primary display string under the constructor's tag.
 */
package unnamed

import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.logging.TeamsLogger

private class PreviewCallOptionsLogger(private val previewDebugTag: String) :
    (Boolean, CallHistoryRecord) -> kotlin.Unit {
    override fun invoke(isVideoCall: Boolean, it: CallHistoryRecord) {
        TeamsLogger.debug(previewDebugTag, "$isVideoCall onCallOptionsClicked "+it.primaryDisplayString)
    }
}
