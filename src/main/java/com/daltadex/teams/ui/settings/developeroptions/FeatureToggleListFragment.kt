/*
 * Shows every feature toggle from the settings view model in a developer screen, grouped by name
 * prefix in an expandable list, and switches to a flat filtered list while the search box has
 * text. onViewCreated observes featureToggleValues; each emission turns the settings into switch
 * or link items on the IO dispatcher, refreshes the flat adapter, and rebuilds the folder map and
 * expandable adapter. The add and edit dialogs are suspend functions that return a name/value pair
 * or null. handleAddOrEditToggle writes the value through the view model, pauses, then refetches
 * so that the observer redraws both lists. Switch items write their boolean back directly.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.SearchView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.daltadex.scf.commonhead.models.FeatureSetting
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentFeatureToggleListBinding
import com.daltadex.teams.databinding.ListItemPreferenceLinkBinding
import com.daltadex.teams.databinding.ListItemPreferenceNoteBinding
import com.daltadex.teams.databinding.ListItemPreferenceRadioBinding
import com.daltadex.teams.databinding.ListItemPreferenceSectionBinding
import com.daltadex.teams.databinding.ListItemPreferenceSwitchBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.views.preferences.PreferenceItem
import com.daltadex.teams.ui.views.preferences.PreferenceItemType
import com.daltadex.teams.ui.views.preferences.PreferenceLinkViewHolder
import com.daltadex.teams.ui.views.preferences.PreferenceNoteViewHolder
import com.daltadex.teams.ui.views.preferences.PreferenceRadioViewHolder
import com.daltadex.teams.ui.views.preferences.PreferenceRecyclerViewAdapter
import com.daltadex.teams.ui.views.preferences.PreferenceSectionViewHolder
import com.daltadex.teams.ui.views.preferences.PreferenceSwitchViewHolder
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class FeatureToggleListFragment : BaseSettingsFragment() {

    /**
     * Assigned in onCreateView; the observer coroutine reads binding.expandableList, so it depends
     * on onCreateView having run first.
     */
    private lateinit var binding: FragmentFeatureToggleListBinding
    /**
     * Resolved from the Koin scope on first access. SYNCHRONIZED keeps it to one instance even
     * though makePreferenceItems also reads it from an IO thread.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<MobileSettingsViewModel>()
    }
    /**
     * Created with the fragment rather than the view, so it keeps its full list and last search
     * string across view recreation.
     */
    private val listAdapter = FeatureToggleRecyclerViewAdapter()
    /**
     * Stays null until the first non-null emission of featureToggleValues; it is replaced on every
     * later emission.
     */
    private var adapter: CustomExpandableListAdapter? = null
    private lateinit var titleList: List<String>
    private lateinit var data: LinkedHashMap<String, List<PreferenceItem>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentFeatureToggleListBinding.inflate(inflater, container, false).apply {
            // The flat list starts hidden and the expandable list is the default view; only the
            // search listeners swap them.
            fragmentFeatureToggleList.adapter = listAdapter
            lifecycleOwner = viewLifecycleOwner
            fragmentFeatureToggleList.visibility = View.GONE
            // Restores the grouped view. Returning false lets SearchView run its default close
            // handling as well.
            searchDeveloperToggleView.setOnCloseListener {
                expandableList.visibility = View.VISIBLE
                fragmentFeatureToggleList.visibility = View.GONE
                false
            }
            searchDeveloperToggleView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                // An empty query changes nothing: the flat list stays visible with its previous
                // filter until the close listener switches back.
                override fun onQueryTextChange(newText: String?): Boolean {
                    if (!newText.isNullOrEmpty()) {
                        listAdapter.updateListWithFilter(newText)
                        expandableList.visibility = View.GONE
                        fragmentFeatureToggleList.visibility = View.VISIBLE
                    }
                    return false
                }
            })
            // Passing no name makes handleAddOrEditToggle open the add dialog instead of the edit
            // dialog.
            addDeveloperToggleFeature.setOnClickListener {
                handleAddOrEditToggle()
            }
        }
        injectToolbar(inflater, binding.root)
        updateTitle(R.string.feature_toggles)
        return getViewWithTeamsToolbar()
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).withChildLayout(R.layout.toolbar_common).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed with the view. Each non-null
        // emission launches a new coroutine that rebuilds both lists from scratch.
        mobileSettingsViewModel.featureToggleValues.observe(viewLifecycleOwner, Observer {
            if (null == it) return@Observer
            viewLifecycleOwner.lifecycleScope.launch {
                val toggleFeatures = makePreferenceItems(it)
                // updateList reapplies the stored search string, so an active filter still holds
                // after a refresh.
                listAdapter.updateList(toggleFeatures)
                data = LinkedHashMap()
                val androidList = mutableListOf<PreferenceItem>()
                val mobileList = mutableListOf<PreferenceItem>()
                val desktopList = mutableListOf<PreferenceItem>()
                val iosList = mutableListOf<PreferenceItem>()
                val otherList = mutableListOf<PreferenceItem>()
                // Group toggles into folders by their name prefix
                toggleFeatures.forEach { preferenceItem ->
                    when {
                        // The prefix checks are case-sensitive and run in order, so the first
                        // match wins. For example, "mobile-android-x" goes to Mobile, and
                        // "Android-x" falls through to Other.
                        preferenceItem.text.startsWith("android-", false) -> {
                            androidList.add(preferenceItem)
                        }
                        preferenceItem.text.startsWith("mobile-", false) -> {
                            mobileList.add(preferenceItem)
                        }
                        preferenceItem.text.startsWith("desktop-", false) -> {
                            desktopList.add(preferenceItem)
                        }
                        preferenceItem.text.startsWith("ios-", false) -> {
                            iosList.add(preferenceItem)
                        }
                        else -> {
                            otherList.add(preferenceItem)
                        }
                    }
                }
                // LinkedHashMap keeps insertion order, so the folders always appear as Android,
                // Mobile, Desktop, iOS, Other, and empty folders are still listed.
                data["Android"] = androidList
                data["Mobile"] = mobileList
                data["Desktop"] = desktopList
                data["iOS"] = iosList
                data["Other"] = otherList
                titleList = ArrayList(data.keys)
                adapter = CustomExpandableListAdapter(view.context, titleList, data)
                binding.expandableList.setAdapter(adapter)
            }
        })
        // Runs after the observer is registered; the screen only changes through the
        // featureToggleValues observer, not through anything this call returns.
        fetchFeatureToggles()
    }

    /**
     * Uses viewLifecycleOwner, which throws if the fragment has no view, so call it only while the
     * view exists. Leaving the screen cancels the pending fetch.
     */
    fun fetchFeatureToggles() {
        viewLifecycleOwner.lifecycleScope.launch {
            mobileSettingsViewModel.getAllFeatureSettings()
        }
    }

    /**
     * Group positions index folderList, and each folder name keys its children in dataList.
     */
    inner class CustomExpandableListAdapter(
        private val context: Context,
        private val folderList: List<String>,
        private val dataList: LinkedHashMap<String, List<PreferenceItem>>?
    ) : BaseExpandableListAdapter() {

        override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
            // The !! throws if dataList is null or a folder name is missing from it; this fragment
            // builds folderList from the same map's keys.
            return dataList?.get(folderList[listPosition])!![expandedListPosition]
        }

        /**
         * The id is only the index inside the group, so children in different groups share ids;
         * hasStableIds returns false to match.
         */
        override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
            return expandedListPosition.toLong()
        }

        override fun getChildView(
            listPosition: Int,
            expandedListPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // convertView is ignored: every call inflates a new binding and view holder, so no row
            // state carries over, at the cost of one inflate per child.
            val item = getChild(listPosition, expandedListPosition) as PreferenceItem
            val inflater = LayoutInflater.from(parent.context)
            // The when has no else branch, so the compiler requires these branches to cover every
            // PreferenceItemType.
            return when (item.type) {
                PreferenceItemType.SectionHeader -> {
                    val vh = PreferenceSectionViewHolder(ListItemPreferenceSectionBinding.inflate(inflater, parent, false))
                    vh.bind(item)
                    vh.itemView
                }
                PreferenceItemType.RadioButton -> {
                    val vh = PreferenceRadioViewHolder(ListItemPreferenceRadioBinding.inflate(inflater, parent, false))
                    vh.bind(item)
                    vh.itemView
                }
                PreferenceItemType.Switch -> {
                    val vh = PreferenceSwitchViewHolder(ListItemPreferenceSwitchBinding.inflate(inflater, parent, false))
                    vh.bind(item)
                    vh.itemView
                }
                PreferenceItemType.Link -> {
                    val vh = PreferenceLinkViewHolder(ListItemPreferenceLinkBinding.inflate(inflater, parent, false))
                    vh.bind(item)
                    vh.itemView
                }
                PreferenceItemType.Note -> {
                    val vh = PreferenceNoteViewHolder(ListItemPreferenceNoteBinding.inflate(inflater, parent, false))
                    vh.bind(item)
                    vh.itemView
                }
            }
        }

        override fun getChildrenCount(listPosition: Int): Int {
            // Returns 0 for a folder whose prefix matched nothing.
            return dataList?.get(folderList[listPosition])!!.size
        }

        override fun getGroup(listPosition: Int): Any {
            return folderList[listPosition]
        }

        override fun getGroupCount(): Int {
            return folderList.size
        }

        override fun getGroupId(listPosition: Int): Long {
            return listPosition.toLong()
        }

        override fun getGroupView(
            listPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // Shadows the parameter so it can be reassigned; unlike child rows, group headers
            // reuse a recycled view when one is offered.
            var convertView = convertView
            val folderName = getGroup(listPosition) as String
            if (convertView == null) {
                val layoutInflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = layoutInflater.inflate(R.layout.list_item_dev_folder, null)
            }
            // Throws if the inflated folder layout has no devOptionFolder view.
            val folderNameTextView = convertView!!.findViewById<TextView>(R.id.devOptionFolder)!!
            folderNameTextView.text = folderName
            return convertView
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
            return true
        }
    }

    /**
     * Runs on Dispatchers.IO. A value of "true" or "false" in any case, such as "TRUE", becomes a
     * Switch whose state comes from getBooleanValue(name) rather than from mValue. Any other
     * value, such as "1" or "", becomes a Link that shows the raw value as its description.
     */
    private suspend fun makePreferenceItems(featureToggles: List<FeatureSetting>): List<PreferenceItem> {
        return withContext(Dispatchers.IO) {
            val items = ArrayList<PreferenceItem>(featureToggles.size)

            featureToggles.forEach { featureToggle ->
                items += if (featureToggle.mValue.lowercase(Locale.ROOT) == "true" ||
                    featureToggle.mValue.lowercase(Locale.ROOT) == "false"
                ) {
                    PreferenceItem(
                        type = PreferenceItemType.Switch,
                        text = featureToggle.mName,
                        selected = mobileSettingsViewModel.getBooleanValue(featureToggle.mName),
                        onSelected = { item ->
                            mobileSettingsViewModel.setDeveloperFeatureToggle(
                                featureToggle.mName,
                                item.selected
                            )
                        }
                    )
                } else {
                    PreferenceItem(
                        type = PreferenceItemType.Link,
                        text = featureToggle.mName,
                        description = featureToggle.mValue,
                        onSelected = {
                            handleAddOrEditToggle(featureToggle.mName)
                        }
                    )
                }
            }
            items
        }
    }

    /**
     * Turns dialog callbacks into a coroutine result. The result is a pair when both trimmed
     * fields are non-empty, and null on Cancel or a blank field. Back or outside-tap cancellation,
     * or a missing context, cancels the coroutine instead; the caller then ends silently with
     * CancellationException.
     */
    private suspend fun showAddToggleDialog(): Pair<String, String>? = suspendCancellableCoroutine { c ->
        if (context == null) {
            // No context means the fragment is detached, so no dialog can be built.
            c.cancel()
        } else {
            val customLayout = layoutInflater.inflate(R.layout.fragment_feature_toggle_list_add_edit_alert, null)
            val b = WebexAlertDialog.Builder(requireContext()).apply {
                setView(customLayout)
                setTitle(R.string.add_new_feature_toggle)
                setNegativeButton(R.string.cancel) { _, _ ->
                    c.resume(null)
                }
                setPositiveButton(R.string.add) { _, _ ->
                    val name = customLayout.findViewById<TextInputEditText>(R.id.featureToggleName)!!.text.toString().trim()
                    val value = customLayout.findViewById<TextInputEditText>(R.id.featureToggleValue)!!.text.toString().trim()

                    // Both fields are trimmed first, so "  " counts as empty and yields null.
                    if (name.isNotEmpty() && value.isNotEmpty()) {
                        c.resume(Pair(name, value))
                    } else {
                        c.resume(null)
                    }
                }
                setOnCancelListener {
                    c.cancel()
                }
            }
            val alertDialog = b.show()
            // Registered after show so that cancelling the caller, for example when lifecycleScope
            // ends, also dismisses the open dialog.
            c.invokeOnCancellation { alertDialog.dismiss() }
        }
    }

    fun handleAddOrEditToggle(existsToggleName: String? = null) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null or empty name selects the add dialog, and any other name selects the edit
            // dialog. A null dialog result ends the coroutine before the pair is destructured.
            val (name, value) = if (existsToggleName.isNullOrEmpty()) showAddToggleDialog()
                ?: return@launch else showEditToggleDialog(existsToggleName) ?: return@launch

            // Both dialogs already reject empty input, so this is a second guard before writing.
            if (name.isEmpty() || value.isEmpty()) {
                return@launch
            }

            // Values from the dialogs go through the stringValue parameter, whereas the switch
            // callback passes a boolean positionally.
            mobileSettingsViewModel.setDeveloperFeatureToggle(name, stringValue = value)

            // The refetch and toast run after a fixed 1000 ms pause. If the view is destroyed
            // during the pause, cancelling lifecycleScope skips both.
            delay(1000)
            fetchFeatureToggles()
            Toaster.showShort(context, R.string.feature_toggle_update_completed)
        }
    }

    /**
     * Follows the add dialog's pattern, but only the value field is read; the returned name is
     * existsToggleName exactly as passed in.
     */
    private suspend fun showEditToggleDialog(existsToggleName: String? = null): Pair<String, String>? =
        suspendCancellableCoroutine { c ->
            if ((context == null) || (existsToggleName.isNullOrEmpty())) {
                c.cancel()
            } else {
                val customLayout =
                    layoutInflater.inflate(R.layout.fragment_feature_toggle_list_add_edit_alert, null)

                val prefValueName = customLayout.findViewById<TextInputEditText>(R.id.featureToggleName)!!
                // Disabled so that editing can only change the value of an existing name, never
                // rename it.
                prefValueName.isEnabled = false
                prefValueName.setText(existsToggleName)

                val b = WebexAlertDialog.Builder(requireContext()).apply {
                    setView(customLayout)
                    setTitle(R.string.edit_value_for_feature_toggle)
                    setNegativeButton(R.string.cancel) { _, _ ->
                        c.resume(null)
                    }
                    setPositiveButton(R.string.save) { _, _ ->
                        val value = customLayout.findViewById<TextInputEditText>(R.id.featureToggleValue)!!.text.toString().trim()

                        if (value.isNotEmpty()) {
                            c.resume(Pair(existsToggleName, value))
                        } else {
                            c.resume(null)
                        }
                    }
                    setOnCancelListener {
                        c.cancel()
                    }
                }
                val alertDialog = b.show()
                c.invokeOnCancellation { alertDialog.dismiss() }
            }
        }


    /**
     * Keeps the unfiltered list in tempItemsList and the visible subset in the inherited items
     * list.
     */
    inner class FeatureToggleRecyclerViewAdapter : PreferenceRecyclerViewAdapter() {

        private val tempItemsList = mutableListOf<PreferenceItem>()
        /**
         * Stored so that updateList can reapply the last filter when fresh data arrives.
         */
        private var searchString: String? = null
        fun updateList(featureToggles: List<PreferenceItem>) {
            tempItemsList.clear()
            tempItemsList.addAll(featureToggles)
            updateListWithFilter(searchString)
        }

        fun updateListWithFilter(searchText: String?) {
            // items is rebuilt from tempItemsList on every call, and notifyDataSetChanged then
            // rebinds all rows.
            items.clear()
            searchString = searchText
            if(searchText.isNullOrEmpty()){
                items.addAll(tempItemsList)
            } else {
                // Matches a case-insensitive substring of the toggle name only: "ANDROID" matches
                // "android-foo", but text in the description is never searched.
                items.addAll(tempItemsList.filter { item ->
                    item.text.contains(searchText, true)
                })
            }
            notifyDataSetChanged()
        }
    }
}
