/*
 * Shows the space-notification settings screen as Compose content hosted inside a view-binding
 * layout. onCreateView inflates the binding, asks the view model to load the granular preferences,
 * and then sets up the Compose content, which observes the default and custom preference streams.
 * The radio list of default options saves a one-type selection as soon as a row is tapped. The
 * Custom row instead opens a dialog of checkboxes whose state is written into the custom option
 * objects, and Save collects the checked types from them. The binding is only usable between
 * onCreateView and onDestroyView.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.SavedSpaceNotification
import com.daltadex.scf.commonhead.models.SpaceNotificationType
import com.daltadex.scf.commonhead.models.SpaceNotifications
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.databinding.FragmentGranularMessageNotificationsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject

class NotificationCustomMessagingSettingsFragment : BaseFragment() {

    private var _binding: FragmentGranularMessageNotificationsBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, so only touch it
     * while the view exists.
     */
    private val binding get() = _binding!!

    val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the framework attaches the returned root itself.
        _binding = FragmentGranularMessageNotificationsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The request is made before the content is set, so the composition starts with empty
        // SpaceNotifications() defaults and fills in once the observed values update.
        mobileSettingsViewModel.getGranularNotificationPreferences()
        setUpNotificationsView()
        return binding.root
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed view hierarchy.
        _binding = null
    }

    private fun setUpNotificationsView() {
        binding.messageNotificationsContent.apply {
            // Disposing on the view lifecycle keeps the composition's lifetime the same as the
            // binding's, not the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(
                    toolkitThemeType
                ) {
                    // neverEqualPolicy treats every emission as a change, so re-emitting the same
                    // object after it was mutated in place still recomposes.
                    val defaultPreferences by mobileSettingsViewModel.defaultSpaceNotificationPreferences.observeAsState(
                        SpaceNotifications(),
                        neverEqualPolicy()
                    )
                    val customPreferges by mobileSettingsViewModel.customSpaceNotificationPreferences.observeAsState(
                        SpaceNotifications(),
                        neverEqualPolicy()
                    )
                    // rememberSaveable keeps the dialog open across configuration changes.
                    val openDialog = rememberSaveable { mutableStateOf(false) }

                    LazyColumn(
                        Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {

                        item {
                            Toolbar(
                                title = defaultPreferences.title,
                                isTitleBold = false
                            )
                        }
                        item {
                            WebexText.SecondaryText(
                                defaultPreferences.caption,
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp),
                                fontSize = FontSize.MEDIUM
                            )
                        }

                        // Each default option is drawn according to its type, and types the screen
                        // does not handle produce an empty list item.
                        items(defaultPreferences.options) { option ->
                            when (option.type) {
                                SpaceNotificationType.AllMessages,
                                SpaceNotificationType.DirectMessagesAndMentionMe,
                                SpaceNotificationType.Off -> {
                                    WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                                        label = option.name,
                                        subTitle = option.descriptionText,
                                        modifier = Modifier.fillMaxWidth(),
                                        isSelected = option.isSelected,
                                        onClick = {
                                            mobileSettingsViewModel.saveSpaceNotificationPreferences(
                                                SavedSpaceNotification().apply {
                                                    // The saved list holds exactly the tapped type, so
                                                    // choosing Off saves [Off] and replaces any custom
                                                    // combination.
                                                    this.isModified = true
                                                    this.selectedTypes = mutableListOf(option.type)
                                                }
                                            )
                                        },
                                    )
                                }
                                SpaceNotificationType.Custom -> {
                                    // Keyed on openDialog, so the same lambda is reused across
                                    // recompositions, and tapping Custom only opens the dialog
                                    // without saving anything.
                                    val openAlert = remember(openDialog) { {
                                        openDialog.value = true
                                    } }
                                    WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                                        label = option.name,
                                        subTitle = option.descriptionText,
                                        modifier = Modifier.fillMaxWidth(),
                                        isSelected = option.isSelected,
                                        onClick = openAlert,
                                    )
                                }
                                else -> {
                                    // Unhandled types are logged and draw nothing.
                                    TeamsLogger.info(
                                        "Settings",
                                        "Not applicable to this feature"
                                    )
                                }
                            }
                        }
                    }
                    // Cancel and dismiss both re-request the preferences instead of saving, then
                    // hide the dialog.
                    val closeDialog = {
                        mobileSettingsViewModel.getGranularNotificationPreferences()
                        openDialog.value = false
                    }
                    // The dialog is always composed, and showDialog alone decides whether it is
                    // visible.
                    WebexAlertDialog.showCustomWebexAlertDialog(
                        showDialog = openDialog.value,
                        title = customPreferges.title,
                        positiveButtonLabel = getString(R.string.save),
                        negativeButtonLabel = getString(R.string.cancel),
                        onPositiveButtonClick = {
                            // Save the types of all selected options
                            val selectedTypes = customPreferges.options.filter {
                                // This works because the checkboxes write their state into the
                                // option objects; for example, with DirectMessages and MentionMe
                                // checked, [DirectMessages, MentionMe] is saved in list order.
                                it.isSelected == true
                            }.map { it.type }.toMutableList()
                            mobileSettingsViewModel.saveSpaceNotificationPreferences(
                                SavedSpaceNotification().apply {
                                    this.isModified = true
                                    // Only each option's own isSelected is saved, so mention rows
                                    // that merely appear checked because SpacesMessages is on are
                                    // not included unless they were checked themselves.
                                    this.selectedTypes = selectedTypes
                                }
                            )
                            openDialog.value = false
                        },
                        onNegativeButtonClick = closeDialog,
                        onDismissRequest = closeDialog
                    ) {

                        // Tracks whether SpacesMessages is checked. It is initialised once from
                        // the options present when first composed and restored across
                        // configuration changes, and it drives the mention rows.
                        val selected = rememberSaveable { mutableStateOf(customPreferges.options.any { it.isSelected && it.type == SpaceNotificationType.SpacesMessages }) }

                        LazyColumn(
                            Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            items(customPreferges.options) { customPreferenceItem ->

                                var checkedStatus by rememberSaveable { mutableStateOf(customPreferenceItem.isSelected) }
                                // After a state restore, the saved checkbox value can differ from
                                // the freshly loaded option, so it is copied back into the option
                                // object so that Save reads what the user sees.
                                if (checkedStatus != customPreferenceItem.isSelected) {
                                    customPreferenceItem.isSelected = checkedStatus
                                }

                                // Updating both the Compose state and the option object keeps the
                                // drawn checkbox and the saved value in agreement.
                                val resetCheckedValue = { value: Boolean ->
                                    checkedStatus = value
                                    customPreferenceItem.isSelected = value
                                }

                                when (customPreferenceItem.type) {
                                    SpaceNotificationType.MentionMe,
                                    SpaceNotificationType.MentionAll -> {
                                        // While SpacesMessages is checked, these rows show as
                                        // checked and disabled, but their own checkedStatus is
                                        // left alone, so unchecking SpacesMessages brings back the
                                        // earlier value.
                                        WebexCheckbox.PrimaryCheckboxWithLabel(
                                            label = customPreferenceItem.name,
                                            onCheckedChange = resetCheckedValue,
                                            isChecked = checkedStatus || selected.value,
                                            modifier = Modifier.padding(start = 10.dp),
                                            enabled = !selected.value,
                                        )
                                    }
                                    SpaceNotificationType.DirectMessages -> {
                                        // DirectMessages is independent of the SpacesMessages
                                        // flag.
                                        WebexCheckbox.PrimaryCheckboxWithLabel(
                                            label = customPreferenceItem.name,
                                            onCheckedChange = resetCheckedValue,
                                            isChecked = checkedStatus,
                                        )
                                    }
                                    SpaceNotificationType.SpacesMessages -> {
                                        // Toggling this row updates its own state and also the
                                        // shared selected flag that controls the mention rows.
                                        WebexCheckbox.PrimaryCheckboxWithLabel(
                                            label = customPreferenceItem.name,
                                            onCheckedChange = {
                                                resetCheckedValue(it)
                                                selected.value = it
                                            },
                                            isChecked = checkedStatus,
                                        )
                                    }
                                    else -> {
                                        // Not Applicable for this screen
                                        TeamsLogger.info(
                                            "Settings",
                                            "Not applicable to this feature"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
