/*
 * Shows a drop-down of participant sort options bound to the view model. The popup observes
 * sortMenusLiveData for its lifetime, and showSortList also pushes the current menu before
 * measuring and placing itself. Tapping a row asks the view model to sort, stores the choice in
 * the call manager's map under this call id, and closes the popup. Rows are diffed by item type,
 * then by text and on/off state.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ParticipantListSortMenuItem
import com.daltadex.teams.R
import com.daltadex.teams.databinding.SortParticipantPopupWindowBinding
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup
import com.daltadex.teams.util.ImageUtils

class SortParticipantListPopupWindow(
        private val context: Context,
        private val callId: String,
        private val callParticipantListViewModel: CallParticipantListViewModel,
        private val callManager: CallManager) : LifecyclePopup() {

    companion object {
        /**
         * PopupWindow elevation is in pixels, so this value is not scaled by screen density.
         */
        private const val ELEVATION = 10f
    }

    private val binding: SortParticipantPopupWindowBinding = SortParticipantPopupWindowBinding.inflate(LayoutInflater.from(context))
    private val adapter = SortMenusListAdapter()


    init {
        contentView = binding.root

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Outside touches dismiss the popup because a background drawable is also set below, and
        // focus lets the popup receive the Back key.
        isOutsideTouchable = true
        isFocusable = true

        setBackgroundDrawable(ImageUtils.getDrawable(context, R.drawable.call_participant_sort_popup_background))
        elevation = ELEVATION
        
        binding.sortMenus.adapter = adapter

        // The observer is bound to this popup's lifecycle. The update call re-lays out the popup,
        // since new items can change its size.
        callParticipantListViewModel.sortMenusLiveData.observe(this) { sortItems: List<ParticipantListSortMenuItem> ->
            adapter.submitList(sortItems)
            update()
        }
    }


    fun showSortList(anchorView: View) {
        // The menu is resubmitted on every show so the check mark matches the current sort even if
        // LiveData has not emitted yet.
        adapter.submitList(callParticipantListViewModel.getParticipantSortMenu())
        // The content is measured unconstrained so its natural width is known before the popup is
        // laid out with WRAP_CONTENT.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The x offset lines up the popup's right edge with the anchor's right edge. For example,
        // a 48px anchor and a 200px popup give -152. The y offset lifts the popup by the margin
        // dimension.
        showAsDropDown(anchorView,
                -contentView.measuredWidth + anchorView.width,
                -context.resources.getDimensionPixelSize(R.dimen.sort_participant_pop_margin))
    }

    class SortDiffUtilCallback : DiffUtil.ItemCallback<ParticipantListSortMenuItem>() {

        override fun areItemsTheSame(oldItem: ParticipantListSortMenuItem, newItem: ParticipantListSortMenuItem): Boolean {
            // Keying on item type keeps the same sort option on the same row across updates.
            return oldItem.itemType == newItem.itemType
        }


        override fun areContentsTheSame(oldItem: ParticipantListSortMenuItem, newItem: ParticipantListSortMenuItem): Boolean {
            // Every item is cast to Button, so any other menu item type throws ClassCastException.
            // Contents match when the text is equal and both items are on or both are off.
            return oldItem.text == newItem.text
                    && ((oldItem as Button).buttonState == ButtonState.On == ((newItem as Button).buttonState == ButtonState.On))
        }
    }


    inner class SortItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(sortItem: ParticipantListSortMenuItem) {
            if ((sortItem as Button).buttonState == ButtonState.On) {
                // The selected option's description wraps its tooltip in the "selected" string, so
                // accessibility services announce which option is active.
                itemView.contentDescription = context.getString(R.string.menu_acc_text_selected, sortItem.tooltip)
            } else {
                itemView.contentDescription = sortItem.tooltip
            }
            itemView.findViewById<TextView>(R.id.sortType)!!.text = sortItem.text
            itemView.findViewById<View>(R.id.sortChecked)!!.visibility = if (sortItem.buttonState == ButtonState.On) View.VISIBLE else View.GONE
            // Order matters here: the sort runs first, then the choice is stored per call id, then
            // the popup closes.
            itemView.setOnClickListener {
                callParticipantListViewModel.sortParticipants(sortItem.itemType)
                callManager.sortActionTypeMap[callId] = sortItem.itemType
                dismiss()
            }
        }
    }


    inner class SortMenusListAdapter : ListAdapter<ParticipantListSortMenuItem, SortItemHolder>(SortDiffUtilCallback()) {
        

        /**
         * The inflater is created from the first parent's context and reused for later rows.
         */
        var layoutInflater: LayoutInflater? = null


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortItemHolder {
            var inflater = layoutInflater
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.context)
                layoutInflater = inflater
            }
            return SortItemHolder(inflater.inflate(R.layout.sort_participant_item, parent, false))
        }


        override fun onBindViewHolder(holder: SortItemHolder, position: Int) {
            holder.bindData(getItem(position))
        }
    }
}
