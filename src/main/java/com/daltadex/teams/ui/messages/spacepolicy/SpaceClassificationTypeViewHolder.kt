/*
 * View holder for the classification section of the space policy screen. Only the three-argument
 * constructor builds the level adapter and attaches it to the inner recycler; bind does nothing.
 * The companion's sortLevels sets the row order that the adapter uses.
 */
package com.daltadex.teams.ui.messages.spacepolicy

import com.daltadex.scf.commonhead.models.ConversationClassification
import com.daltadex.scf.commonhead.models.ConversationClassificationLevel
import com.daltadex.scf.commonhead.models.SpacePolicyInfo
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBinding

class SpaceClassificationTypeViewHolder : SpacePolicyFragment.SpacePolicyViewHolder {

    private val bindingMain: ListItemSpacePolicyClassificationTypeBinding
    /**
     * Set only by initEditConstructor. With the one-argument constructor it stays uninitialized.
     */
    private lateinit var adapter: SpaceClassificationRecyclerViewAdapter
    private var expandedPosition = -1

    constructor(bindingMain: ListItemSpacePolicyClassificationTypeBinding) : super(bindingMain.root) {
        this.bindingMain = bindingMain
    }

    constructor(
        bindingMain: ListItemSpacePolicyClassificationTypeBinding,
        policyInfo: SpacePolicyInfo,
        callback: (selectedClassification: ConversationClassification) -> Unit
    ) : this(bindingMain) {
        initEditConstructor(policyInfo, callback)
    }

    private fun initEditConstructor(
        policyInfo: SpacePolicyInfo,
        callback: (selectedClassification: ConversationClassification) -> Unit
    ) {
        // When changes are not allowed, only the selected classification is passed on, so a single
        // row is shown.
        val classificationLevels =
            if (policyInfo.canMakeChanges) policyInfo.classifications else listOf(policyInfo.selectedClassification)
        expandedPosition = classificationLevels.map { it.level }.indexOf(policyInfo.selectedClassification.level)
        adapter = SpaceClassificationRecyclerViewAdapter(
            bindingMain,
            classificationLevels,
            policyInfo.selectedClassification,
            policyInfo.canMakeChanges,
            callback
        )
        bindingMain.classificationLevelsRecycler.adapter = adapter
    }

    override fun bind() {
        // not used for edit viewholder
    }

    companion object {
        /**
         * Orders entries by reverse declaration order of ConversationClassificationLevel and keeps
         * only the first entry for each level. Example: if the enum declares A, B, C in that
         * order, the input [A, C, B, C] gives [C, B, A], and the second C is dropped.
         */
        fun sortLevels(classifications: List<ConversationClassification>): List<ConversationClassification> {
            val levels = ConversationClassificationLevel.values().reversed()
            val list = mutableListOf<ConversationClassification>()

            // The loop runs over levels, not over the input, so the result holds at most one entry
            // per enum value. Levels with no match add nothing.
            levels.forEach { level ->
                val classification =
                    classifications.firstOrNull { classification -> classification.level == level }
                if (classification != null) {
                    list.add(classification)
                }
            }
            return list
        }
    }
}
