/*
 * Debug callback for send-message clicks that logs the record's primary display string under the
 * tag given at construction.
 */
package unnamed

import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.logging.TeamsLogger

private class PreviewMessageLogger(private val previewDebugTag: String) :
    (CallHistoryRecord) -> kotlin.Unit {
    override fun invoke(it: CallHistoryRecord) {
        TeamsLogger.debug(previewDebugTag, "on sendMessageClicked "+it.primaryDisplayString)
    }
}
