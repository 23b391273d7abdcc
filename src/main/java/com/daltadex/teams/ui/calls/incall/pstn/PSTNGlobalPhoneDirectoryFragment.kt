/*
 * Shows a searchable, sorted list of call-me countries from the activity-scoped
 * PSTNCallMeViewModel and stores the one the user picks back into that view model. onCreateView
 * reads callId and origin from the navigation arguments and sets up the adapter and toolbar.
 * onViewCreated observes the country data, removes repeated names, copies and sorts the entries,
 * and keeps them as the full list that searchCountry filters on every text change. Picking a row,
 * tapping the toolbar or tapping its back icon all leave the same way: on dual pane or ChromeBook
 * a new PSTNCallMeNumberInputFragment dialog is shown and this one dismissed, otherwise the
 * navigation back stack is popped.
 */
package com.daltadex.teams.ui.calls.incall.pstn

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.PSTNCallMeCountryInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentPstnGlobalDirectoryLayoutBinding
import com.daltadex.teams.databinding.GlobalDirectoryItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.OSUtils
import org.jsoup.internal.StringUtil
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * A Fragment UI that shows the list of all countries so the user can pick a country code.
 */
class PSTNGlobalPhoneDirectoryFragment : BaseFragment() {
    companion object {
        const val CALL_ID = "callId"
        const val ORIGIN = "origin"

        /**
         * Builds the argument bundle for dialog use, keyed by CALL_ID and ORIGIN so that
         * args.callId and args.origin can read the values back from the fragment's arguments.
         */
        fun newInstance(
            callId: String,
            origin: String
        ): PSTNGlobalPhoneDirectoryFragment {
            val bundle = bundleOf(CALL_ID to callId, ORIGIN to origin)
            bundle.putBoolean("showFragmentAsDialog", true)
            bundle.putBoolean("isFixedDialogWidth", true)
            return PSTNGlobalPhoneDirectoryFragment().also { it.arguments = bundle }
        }

        const val DIALOG_TAG = "PSTN_GLOBAL_PHONE_DIRECTORY_DIALOG_FRAGMENT"
    }

    private val args: PSTNGlobalPhoneDirectoryFragmentArgs by navArgs()
    private val pstnCallMeViewModel by activityViewModel<PSTNCallMeViewModel>()

    private lateinit var binding: FragmentPstnGlobalDirectoryLayoutBinding

    /**
     * Full de-duplicated, sorted list that every search filters from and that an empty query
     * restores; it stays empty until the first observation, so a search typed before then matches
     * nothing.
     */
    private var scfPstnCallMeCountryInfoList = mutableListOf<PSTNCallMeCountryInfo>()

    private var callId: String = ""
    private var origin: String = ""

    private lateinit var adapter: PstnGlobalDirectoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPstnGlobalDirectoryLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Copied into fields so that every exit path can rebuild the number input dialog with the
        // same call id and origin.
        callId = args.callId
        origin = args.origin
        TeamsLogger.debug("Calling", "callId: $callId origin: $origin")

        adapter = PstnGlobalDirectoryAdapter()
        binding.pstnRecyclerView.adapter = adapter

        // Inject toolbar and return coordinated layout of teams toolbar
        val viewContainer = binding.root
        injectToolbar(inflater, viewContainer)
        getToolbarBinding().toolbar.title = getString(R.string.pstn_chooseCountryCodeTitle)
        getToolbarBinding().toolbar.setNavigationIcon(R.drawable.ic_arrow_left_optical_24)
        // The back icon, the toolbar click and a row click all share this exit logic; a change to
        // one path likely needs the same change in the other two.
        getToolbarBinding().toolbar.setNavigationOnClickListener {
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                PSTNCallMeNumberInputFragment.newInstance(callId, origin).show(
                    parentFragmentManager,
                    "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT"
                )
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }

        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pstnCallMeViewModel.getPSTNCallMeInfoData().observe(viewLifecycleOwner) { info ->
            // eliminate country that has same name.
            val countryInfoList = info.callMeCountryInfoList
            // distinctBy keeps the first entry for each countryName, so if two entries share a
            // name, only the earlier one in the received order survives. Clearing and refilling
            // changes the observed list in place rather than replacing it.
            val list = countryInfoList.distinctBy {
                it.countryName
            }.toList()
            countryInfoList.clear()
            countryInfoList.addAll(list)

            // Each element is replaced by a new PSTNCallMeCountryInfo that carries only the five
            // fields copied here, so any other field is left at its default in the stored list.
            info.callMeCountryInfoList.replaceAll { value ->
                PSTNCallMeCountryInfo().also {
                    it.countryCode = value.countryCode
                    it.countryName = value.countryName
                    it.countryFlag = value.countryFlag
                    it.formattedCountryCode = value.formattedCountryCode
                    it.examplePhoneNumber = value.examplePhoneNumber
                }
            }

            val countryInfoListChunk = info.callMeCountryInfoList

            // sort the list by the displayed country name
            if (countryInfoListChunk.size > 1) {
                // Sorting uses the display name, not the raw identifier, so the order matches the
                // text shown in the rows; lists of zero or one entry are left as they are.
                countryInfoListChunk.sortBy {
                    PSTNUtils.convertCountryIdentifierToCountryDisplayName(it.countryName)
                }
            }
            adapter.submitList(info.callMeCountryInfoList)
            // Holds the same list instance that was just submitted, so an empty search resubmits
            // exactly this list.
            scfPstnCallMeCountryInfoList = info.callMeCountryInfoList
        }

        getToolbarBinding().toolbar.setOnClickListener {
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                PSTNCallMeNumberInputFragment.newInstance(callId, origin).show(
                    parentFragmentManager,
                    "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT"
                )
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }

        // The clear button is shown only while the box holds text; a null text counts as empty.
        binding.clearButton.visibility = if (binding.searchBox.text?.isEmpty() != false) View.GONE else View.VISIBLE
        binding.clearButton.setOnClickListener {
            binding.searchBox.text.clear()
            // Refilters with an empty query, which resubmits the full list.
            searchCountry("")
        }
        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every text change refilters from the full list and refreshes the clear button's
            // visibility.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchCountry(s.toString())
                binding.clearButton.visibility = if (binding.searchBox.text?.isEmpty() != false) View.GONE else View.VISIBLE
            }
        })
    }

    private fun searchCountry(input: String) {
        // An empty query skips filtering and shows the full list; this return also keeps input[0]
        // below from running on an empty string.
        if (input.isEmpty()) {
            adapter.submitList(scfPstnCallMeCountryInfoList)
            return
        }
        // Input that is all digits or starts with '+' is matched against each formatted country
        // code, ignoring case; for example "+4" keeps a country whose formatted code contains
        // "+4". Any other input is matched against the display name, so "ger" keeps a country
        // whose display name contains "Ger".
        if (StringUtil.isNumeric(input) || input[0] == '+') {
            val list = scfPstnCallMeCountryInfoList
                .filter {
                    PSTNUtils.createFormattedCountryCode(
                        requireContext(),
                        it.countryCode
                    ).lowercase()
                        .contains(input.lowercase())
                }
                .toList()
            adapter.submitList(list)
        } else {
            val list = scfPstnCallMeCountryInfoList.filter {
                PSTNUtils.convertCountryIdentifierToCountryDisplayName(it.countryName)
                    .lowercase()
                    .contains(input.lowercase())
            }.toList()
            adapter.submitList(list)
        }
    }

    /**
     * ListAdapter diffs each submitted list against the current one using
     * GlobalDirectoryDiffCallback and updates only the rows that changed.
     */
    inner class PstnGlobalDirectoryAdapter : ListAdapter<PSTNCallMeCountryInfo, PstnGlobalDirectoryAdapter.GlobalDirectoryViewHolder>(
        GlobalDirectoryDiffCallback()
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalDirectoryViewHolder {
            val binding = GlobalDirectoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return GlobalDirectoryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: GlobalDirectoryViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        inner class GlobalDirectoryViewHolder(private val binding: GlobalDirectoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * The click listener is set again on every bind, so a recycled holder always acts on
             * the item it currently shows.
             */
            fun bind(item: PSTNCallMeCountryInfo) {
                binding.countryName.text = PSTNUtils.convertCountryIdentifierToCountryDisplayName(item.countryName)
                binding.countryCode.text = PSTNUtils.createFormattedCountryCode(requireContext(), item.countryCode)
                binding.countryCodeItem.setOnClickListener {
                    // The choice goes into the activity-scoped view model, which outlives this
                    // fragment, and countryName is stored as the country identifier.
                    pstnCallMeViewModel.selectedCallMePhoneNumber.countryCode = item.countryCode
                    pstnCallMeViewModel.selectedCallMePhoneNumber.countryIdentifier = item.countryName
                    if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                        PSTNCallMeNumberInputFragment.newInstance(callId, origin).show(
                            parentFragmentManager,
                            "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT"
                        )
                        dismiss()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    inner class GlobalDirectoryDiffCallback : DiffUtil.ItemCallback<PSTNCallMeCountryInfo>() {
        /**
         * Two items count as the same row when they are equal by ==.
         */
        override fun areItemsTheSame(oldItem: PSTNCallMeCountryInfo, newItem: PSTNCallMeCountryInfo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PSTNCallMeCountryInfo, newItem: PSTNCallMeCountryInfo): Boolean {
            // Contents compare only the code and name, which are the two fields that bind
            // displays.
            return oldItem.countryCode == newItem.countryCode && oldItem.countryName == newItem.countryName
        }
    }
}
