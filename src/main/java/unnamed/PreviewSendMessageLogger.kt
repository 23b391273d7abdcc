/*
 * Send-message click logger that writes the record's primary display string under a fixed literal
 * tag, not a constructor parameter.
 */
package unnamed

import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.logging.TeamsLogger

private object PreviewSendMessageLogger : (CallHistoryRecord) -> kotlin.Unit {
    override fun invoke(it: CallHistoryRecord) {
        TeamsLogger.debug("previewDebugTag", "on sendMessageClicked "+it.primaryDisplayString)
    }
}
