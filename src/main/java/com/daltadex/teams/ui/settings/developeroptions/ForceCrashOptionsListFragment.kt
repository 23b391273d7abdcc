/*
 * Settings screen that lists four force-crash developer options in a RecyclerView. onCreateView
 * inflates the layout, builds the option list and adds the toolbar; onViewCreated, which Android
 * calls afterwards, attaches the adapter and submits that list. Each ForceCrashOptionViewHolder
 * binds one option's name, description and listeners into the row layout with its switch hidden.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentForceCrashOptionsListBinding
import com.daltadex.teams.databinding.ListItemDevConsoleBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment

class ForceCrashOptionsListFragment : BaseSettingsFragment() {

    private lateinit var binding: FragmentForceCrashOptionsListBinding

    private var forceCrashOptions: MutableList<DeveloperOption>? = null

    /**
     * Created with the fragment, so the same adapter is kept if the view is recreated, while the
     * list it shows is rebuilt in each onCreateView.
     */
    private var forceCrashOptionAdapter: ForceCrashOptionAdapter = ForceCrashOptionAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForceCrashOptionsListBinding.inflate(inflater, container, false)

        // Built here so it exists before onViewCreated submits it; each option takes the
        // fragment's context, so requireContext must succeed at this point.
        forceCrashOptions = arrayOf(
            ForceKotlinCrashDeveloperOption(requireContext()),
            ForceNativeCrashDeveloperOption(requireContext()),
            ForceKotlinANRDeveloperOption(requireContext()),
            ForceNativeANRDeveloperOption(requireContext())
        ).toMutableList()

        injectToolbar(inflater, binding.root)
        updateTitle(R.string.force_crash_options)

        // The view returned is viewWithTeamsToolbar, not binding.root, which was handed to
        // injectToolbar just above.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = forceCrashOptionAdapter

        forceCrashOptionAdapter.submitList(forceCrashOptions)
    }

    class ForceCrashOptionAdapter :
        ListAdapter<DeveloperOption, ForceCrashOptionViewHolder>(
            ForceCrashOptionDiffCallback()
        ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForceCrashOptionViewHolder {
            val binding = ListItemDevConsoleBinding.inflate(
                LayoutInflater.from(parent.context!!),
                parent,
                false
            )
            return ForceCrashOptionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ForceCrashOptionViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    class ForceCrashOptionViewHolder(val binding: ListItemDevConsoleBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(developerOption: DeveloperOption) {
            with(binding) {
                name = developerOption.name
                description = developerOption.description
                // A null or blank description hides its view, so options built with an empty
                // description show only their name.
                devOptionDesc.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
                state = developerOption.state
                // The switch is hidden on every row, leaving the click listener as the row's
                // action.
                devOptionSwitch.visibility = View.GONE
                onCheckedChangeListener = developerOption.createCheckedChangeListener()
                onClickListener = developerOption.createClickListener()
                // Applies the bound values now instead of on the next frame, so a recycled row
                // does not briefly show the previous option.
                executePendingBindings()
            }
        }
    }

    /**
     * Both checks compare only name, so two options with the same name count as the same unchanged
     * item and are not rebound on a new submitList.
     */
    class ForceCrashOptionDiffCallback : DiffUtil.ItemCallback<DeveloperOption>() {

        override fun areItemsTheSame(oldItem: DeveloperOption, newItem: DeveloperOption): Boolean =
            oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: DeveloperOption, newItem: DeveloperOption): Boolean =
            oldItem.name == newItem.name
    }
}
