/*
 * Callback that accepts a call history record and ignores it entirely.
 */
package unnamed

import com.daltadex.scf.commonhead.models.CallHistoryRecord

private object PreviewIgnoreRecordAction2 : (CallHistoryRecord) -> kotlin.Unit {
    override fun invoke(it: CallHistoryRecord) {}
}
