package com.daltadex.teams.ui.calls.callhistory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.ConsecutiveCallRecord
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.databinding.ItemCallHistoryDetailsBinding
import com.daltadex.teams.databinding.ItemCallHistoryDetailsHeaderBinding

/**
 * The consecutive calls of one history record on the details screen: a date header, then one row
 * per call with its time, its kind and its duration. Nothing is shown until the first list comes.
 */
class CallHistoryDetailsAdapter(
    private val callHistoryRecord: CallHistoryRecord
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var consecutiveCalls: List<ConsecutiveCallRecord> = emptyList()

    /**
     * Replaces the rows with the given calls.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateCallHistoryDetails(calls: List<ConsecutiveCallRecord>) {
        consecutiveCalls = calls
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (consecutiveCalls.isEmpty()) 0 else consecutiveCalls.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_CALL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(ItemCallHistoryDetailsHeaderBinding.inflate(inflater, parent, false))
        } else {
            CallViewHolder(ItemCallHistoryDetailsBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            // The header carries the date of the newest call, or of the record itself.
            is HeaderViewHolder -> holder.binding.currentDate.text = DateUtils.formatTimeToNumericDateCallHistory(
                holder.binding.root.context,
                consecutiveCalls.firstOrNull()?.startTime ?: callHistoryRecord.startTime
            )
            is CallViewHolder -> {
                val call = consecutiveCalls[position - 1]
                val context = holder.binding.root.context
                holder.binding.callTime.text = DateUtils.formatTimeOnly(context, call.startTime)
                holder.binding.callType.text = call.direction
                holder.binding.callDuration.text = DateUtils.formatNewTimeDuration(context, call.durationInSeconds)
            }
        }
    }

    class HeaderViewHolder(val binding: ItemCallHistoryDetailsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class CallViewHolder(val binding: ItemCallHistoryDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CALL = 1
    }
}
