/*
 * Shows a conversation's space policy as a RecyclerView list of up to five rows: retention text,
 * classification info, a classification picker, a warning and Done/Cancel buttons. The fragment
 * reads the rendered entity from its navigation arguments, hands it to the view model and observes
 * the conversation info. Each emission builds a fresh adapter from that info's policy data. The
 * adapter decides which rows appear and makes one view holder type per row. The picker row's
 * callback stores the user's choice in newClassificationLevel, and the Done button applies it only
 * when it is non-null before leaving the screen.
 */
package com.daltadex.teams.ui.messages.spacepolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ConversationClassification
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpacePolicyInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentSpacePolicyBinding
import com.daltadex.teams.databinding.ListItemSpacePolicyActionButtonsBinding
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationBinding
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBinding
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationWarningBinding
import com.daltadex.teams.databinding.ListItemSpacePolicyRetentionBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.AccessibilityUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class SpacePolicyFragment : BaseFragment() {
    /**
     * Assigned in onCreateView before any adapter exists, because the adapter's init block reads
     * its type to hide the classification rows for SMS entities.
     */
    private lateinit var renderedEntity: RenderedEntity
    private lateinit var binding: FragmentSpacePolicyBinding

    private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()

    /**
     * Assigned only inside the conversation observer, so it is unset until the first emission; the
     * picker row's callback refers to whichever adapter was assigned last.
     */
    private lateinit var adapter: SpacePolicyRecyclerViewAdapter

    // The new classification level the user has selected. Null value means no preference, default to
    // the conversation's current setting.
    internal var newClassificationLevel: UUID? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val args = SpacePolicyFragmentArgs.fromBundle(requireArguments())
        renderedEntity = args.renderedEntity

        // The view model is pointed at this entity before its conversationInfo is read below.
        conversationInfoViewModel.setConversationId(renderedEntity)

        binding = FragmentSpacePolicyBinding.inflate(inflater, container, false)

        // Observe the conversation.
        val liveUserConversation = conversationInfoViewModel.conversationInfo
        // Because the observer is tied to viewLifecycleOwner, LiveData delivers only once that
        // lifecycle is started, after onCreateView has returned and injectToolbar has run, so
        // toolbarBinding can be used inside it.
        liveUserConversation.observe(viewLifecycleOwner) {
            val policyInfo = it.policyInfo
            // A new adapter replaces the old one on every emission, so row visibility always
            // follows the latest policy info. A selection already stored in newClassificationLevel
            // is a fragment field and survives the swap.
            adapter = SpacePolicyRecyclerViewAdapter(policyInfo)
            adapter.setHasStableIds(true)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.adapter?.notifyDataSetChanged()

            if (conversationInfoViewModel.isOneOnOne()) {
                requireActivity().setTitle(R.string.space_policy_one_on_one)
            }

            AccessibilityUtil.announceForAccessibilityCompat(
                toolbarBinding.toolbar,
                toolbarBinding.toolbar.title
            )
        }

        return injectToolbar(inflater, binding.root)
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).build()
    }

    inner class SpacePolicyRecyclerViewAdapter(private val policyInfo: SpacePolicyInfo) :
        RecyclerView.Adapter<SpacePolicyViewHolder>() {

        /**
         * Starts with every PolicyInfoType in declaration order, so the enum's order is the
         * on-screen order. The init block below only removes entries. For example, if retention is
         * hidden, classification settings are shown for a non-SMS entity and canMakeChanges is
         * false, the list ends as ClassificationPolicy, ClassificationType, ClassificationWarning.
         */
        private var policyItems = PolicyInfoType.values().toMutableList()

        init {
            if (!policyInfo.showRetentionPolicy) {
                policyItems.remove(PolicyInfoType.RetentionPolicy)
            }

            if (policyInfo.showSpaceClassificationSettings) {
                // When classification settings are shown for an SMS entity, all four
                // classification rows are dropped, the same result as when the settings are
                // hidden.
                if (renderedEntity.type == RenderedEntityType.Sms) {
                    policyItems.removeAll(
                        listOf(
                            PolicyInfoType.ClassificationPolicy,
                            PolicyInfoType.ClassificationType,
                            PolicyInfoType.ClassificationWarning,
                            PolicyInfoType.ActionButtons
                        )
                    )
                }
            } else {
                policyItems.removeAll(
                    listOf(
                        PolicyInfoType.ClassificationPolicy,
                        PolicyInfoType.ClassificationType,
                        PolicyInfoType.ClassificationWarning,
                        PolicyInfoType.ActionButtons
                    )
                )
            }

            if (!policyInfo.canMakeChanges) {
                // This may already be gone from the removals above; a second remove simply returns
                // false and leaves the list unchanged.
                policyItems.remove(PolicyInfoType.ActionButtons)
            }
        }

        override fun getItemId(position: Int): Long {
            return PolicyInfoType.values()[position].ordinal.toLong()
        }

        override fun getItemCount(): Int {
            return policyItems.size
        }

        override fun getItemViewType(position: Int): Int {
            // The enum ordinal serves as the view type, so each row kind gets its own holder type,
            // and onCreateViewHolder maps the ordinal back through values().
            return policyItems[position].ordinal
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SpacePolicyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // `when` is used as an expression over the enum, so a new PolicyInfoType fails to
            // compile until a branch is added here.
            return when (PolicyInfoType.values()[viewType]) {
                PolicyInfoType.RetentionPolicy -> {
                    SpaceRetentionPolicyViewHolder(
                        ListItemSpacePolicyRetentionBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        ),
                        policyInfo.retentionPolicy
                    )
                }
                PolicyInfoType.ClassificationPolicy -> {
                    SpaceClassificationViewHolder(
                        ListItemSpacePolicyClassificationBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        ),
                        policyInfo.canMakeChanges
                    )
                }
                PolicyInfoType.ClassificationType -> {
                    SpaceClassificationTypeViewHolder(
                        ListItemSpacePolicyClassificationTypeBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        ),
                        policyInfo
                    ) { classificationLevel: ConversationClassification ->
                        adapter.notifyDataSetChanged()
                        newClassificationLevel = classificationLevel.classificationId
                    }
                }
                PolicyInfoType.ClassificationWarning -> {
                    SpaceClassificationWarningViewHolder(
                        ListItemSpacePolicyClassificationWarningBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        ),
                        policyInfo.canMakeChanges,
                        policyInfo.selectedClassification,
                        policyInfo.classifications
                    )
                }
                PolicyInfoType.ActionButtons -> {
                    SpaceClassificationActionButtonsViewHolder(
                        ListItemSpacePolicyActionButtonsBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: SpacePolicyViewHolder, position: Int) {
            // Each holder receives its data through its constructor, so the position is not needed
            // here.
            holder.bind()
        }
    }

    enum class PolicyInfoType {
        RetentionPolicy,
        ClassificationPolicy,
        ClassificationType,
        ClassificationWarning,
        ActionButtons
    }

    abstract class SpacePolicyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
    }

    inner class SpaceRetentionPolicyViewHolder(
        val binding: ListItemSpacePolicyRetentionBinding,
        private val retentionPolicy: String
    ) : SpacePolicyViewHolder(binding.root) {
        override fun bind() {
            // executePendingBindings applies the data-binding change right away rather than on the
            // next frame, so the row is measured with its text.
            binding.retentionPolicy.text = retentionPolicy
            binding.executePendingBindings()
        }
    }

    inner class SpaceClassificationViewHolder(
        val binding: ListItemSpacePolicyClassificationBinding,
        private val canMakeChanges: Boolean
    ) : SpacePolicyViewHolder(binding.root) {
        override fun bind() {
            binding.canEdit = canMakeChanges
            binding.executePendingBindings()
        }
    }

    inner class SpaceClassificationWarningViewHolder(
        private val binding: ListItemSpacePolicyClassificationWarningBinding,
        private val canMakeChanges: Boolean,
        private val selectedClassification: ConversationClassification,
        private val classifications: List<ConversationClassification>
    ) : SpacePolicyViewHolder(binding.root) {
        override fun bind() {

            // The selected classification counts as highest when its level equals the level of the
            // first entry returned by sortLevels. first() throws on an empty list, so
            // classifications must be non-empty.
            val isHighest = SpaceClassificationTypeViewHolder.sortLevels(classifications).first().level ==
                selectedClassification.level
            binding.warningText.setText(
                when {
                    isHighest -> R.string.space_policy_highest_classification_warning
                    canMakeChanges -> R.string.space_policy_classification_warning
                    else -> R.string.space_policy_moderator_warning
                }
            )
        }
    }

    inner class SpaceClassificationActionButtonsViewHolder(
        val binding: ListItemSpacePolicyActionButtonsBinding
    ) : SpacePolicyViewHolder(binding.root) {
        override fun bind() {
            binding.done.setOnClickListener {
                // If the user has made a new selection, set the new level.  Otherwise leave it
                // as is.
                newClassificationLevel?.let {
                    conversationInfoViewModel.setSpaceClassification(it)
                }
                findNavController().popBackStack()
            }
            // Cancel leaves the screen without applying newClassificationLevel, so any selection
            // made in the picker is discarded.
            binding.cancel.setOnClickListener { findNavController().popBackStack() }
        }
    }
}
