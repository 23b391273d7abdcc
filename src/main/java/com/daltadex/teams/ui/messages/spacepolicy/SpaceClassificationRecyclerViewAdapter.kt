/*
 * Lists classification levels in the order from SpaceClassificationTypeViewHolder.sortLevels and
 * keeps one index that is both the expanded row and the checked row. Clicking a row's container or
 * its radio button records that row's position. It then starts an animated transition on the outer
 * recycler from bindingMain, rebinds every row and passes the chosen classification to callback.
 * selectedClassification only sets which row is marked at the start.
 */
package com.daltadex.teams.ui.messages.spacepolicy

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.daltadex.scf.commonhead.models.ConversationClassification
import com.daltadex.scf.commonhead.models.ConversationClassificationLevel
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationLevelBinding
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBinding

class SpaceClassificationRecyclerViewAdapter(
    private val bindingMain: ListItemSpacePolicyClassificationTypeBinding,
    private val classificationLevels: List<ConversationClassification>,
    selectedClassification: ConversationClassification? = null,
    private val canMakeChanges: Boolean,
    private val callback: (selectedClassification: ConversationClassification) -> Unit
) :
    RecyclerView.Adapter<SpaceClassificationRecyclerViewAdapter.SpaceClassificationLevelViewHolder>() {
    private val sortedList = SpaceClassificationTypeViewHolder.sortLevels(classificationLevels)
    /**
     * Index into sortedList of the level of selectedClassification. It is -1 when that is null or
     * its level is missing, so no row starts expanded. Example: sorted levels [C, B, A] with B
     * selected gives 1.
     */
    private var expandedPosition = sortedList.map { it.level }.indexOf(selectedClassification?.level)

    inner class SpaceClassificationLevelViewHolder(
        private val binding: ListItemSpacePolicyClassificationLevelBinding,
        private val canMakeChanges: Boolean
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(classificationLevel: ConversationClassification) {
            binding.setCanMakeChanges(canMakeChanges)
            binding.classificationName.text = classificationLevel.title
            binding.classificationDescription.text = classificationLevel.classificationDescription
            // The description is shown only on the row whose layoutPosition equals
            // expandedPosition.
            binding.classificationDescription.visibility =
                if (expandedPosition == layoutPosition) VISIBLE else GONE

            binding.selectedRadioButton.visibility = if (canMakeChanges) VISIBLE else GONE
            // The checked state uses the same test as the description, so the checked row is
            // always the expanded one.
            binding.selectedRadioButton.isChecked = expandedPosition == layoutPosition
            binding.selectedRadioButton.setOnClickListener(onItemSelected(classificationLevel))
            binding.classificationLevelContainer.setOnClickListener(onItemSelected(classificationLevel))

            // Hide icon if LEVEL NONE used.
            if (classificationLevel.level == ConversationClassificationLevel.None) {
                binding.classificationName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        private fun onItemSelected(classificationLevel: ConversationClassification) =
            View.OnClickListener {
                // The position is stored on the adapter so that every row's bind can compare
                // itself against it.
                expandedPosition = layoutPosition
                binding.classificationDescription.visibility = VISIBLE
                // The transition has to start before notifyDataSetChanged so that the old row
                // collapsing and the new row expanding are animated.
                TransitionManager.beginDelayedTransition(bindingMain.classificationLevelsRecycler)
                // Every row is rebound because the row that was expanded before, wherever it is,
                // must also collapse and uncheck.
                notifyDataSetChanged()
                callback(classificationLevel)
            }
    }

    override fun getItemCount(): Int {
        return sortedList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpaceClassificationLevelViewHolder {
        val binding = ListItemSpacePolicyClassificationLevelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SpaceClassificationLevelViewHolder(binding, canMakeChanges)
    }

    override fun onBindViewHolder(holder: SpaceClassificationLevelViewHolder, position: Int) {
        // Rows are read from sortedList, not classificationLevels, so positions line up with
        // expandedPosition.
        holder.bind(sortedList[position])
    }
}
