/*
 * Builds a Compose quiet hours settings screen inside a fragment that renders either full screen
 * or as a dialog, and reads the showsDialog flag throughout to pick the toolbar, bottom bar,
 * colors, padding and dialog width. onCreateView inflates a data-binding layout and hands its
 * compose view to contentView, which wraps contentViewBody in the theme. The composables below
 * draw parts of the screen: InitialView passes this fragment into quietHoursListContent, and
 * CustomDialogView passes it into customDialogBody. Choices made in the dialogs travel back
 * through callbacks into QuietHoursViewModel's saveDaily, saveCustom and saveOff.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.daltadex.scf.commonhead.models.DayType
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.models.QuietHoursOptionType
import com.daltadex.scf.commonhead.models.QuietHoursTime
import com.daltadex.scf.commonhead.models.SavedDailyQuietHours
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentGranularMessageNotificationsBinding
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.widget.DialogToolbar
import com.daltadex.teams.ui.widget.StandardToolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.gray70
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.QuietHoursUtil
import com.daltadex.teams.util.ResUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings screen for notification quiet hours, shown full screen or as a dialog.
 */
class NotificationQuietHoursSettingsFragment() : DialogableFragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException; contentView depends on it being set first.
     */
    private lateinit var binding: FragmentGranularMessageNotificationsBinding

    /**
     * Resolved lazily through Koin's viewModel delegate and scoped to this fragment, so the first
     * save callback that touches it creates the instance.
     */
    internal val quietHoursViewModel: QuietHoursViewModel by viewModel()

    /**
     * Kotlin 'companion object' is similar to static so that callers can create fragment without
     * building an instance of the fragment.
     */
    companion object {
        const val DIALOG_TAG = "NOTIFICATION_QUIET_HOURS_SETTINGS_DIALOG_FRAGMENT"

        // Stores the flag in the arguments Bundle under "showFragmentAsDialog" and defaults it to
        // true. This class never reads that key itself, so any effect on dialog mode comes from
        // how the caller or DialogableFragment uses it.
        fun newDialogInstance(showDialog: Boolean = true): NotificationQuietHoursSettingsFragment {
            val args = Bundle().apply { putBoolean("showFragmentAsDialog", showDialog) }

            return NotificationQuietHoursSettingsFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToParent false because the fragment attaches the returned root
        // itself. The view lifecycle owner is set so that bindings stop with the view rather than
        // with the fragment; run returns the binding so it can be assigned.
        binding = FragmentGranularMessageNotificationsBinding.inflate(inflater, container, false).run {
            lifecycleOwner = viewLifecycleOwner
            this
        }

        // Must run after the binding is assigned, because contentView reads
        // binding.messageNotificationsContent.
        contentView()

        requireActivity()

        return binding.run {
            root
        }
    }

    /**
     * In dialog mode the rounded-corner style without a window background is used; a full-screen
     * fragment keeps the base theme.
     */
    override fun getTheme(): Int {
        return if (showsDialog) {
            R.style.RoundedCornersDialogFragmentNoBackground
        } else {
            super.getTheme()
        }
    }

    override fun onResume() {
        super.onResume()

        // In full-screen mode dialog is null, so the call chain does nothing; only a dual-pane
        // dialog gets the custom background drawable.
        if (OSUtils.isDualPane(context)) {
            dialog?.window?.setBackgroundDrawableResource(R.drawable.custom_availability_dialog_background)
        }
    }

    /**
     * The toolbar is built with an up button, which gives the full-screen version its back
     * navigation.
     */
    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(withNavUp = true).build()
    }

    private fun contentView() {
        binding.messageNotificationsContent.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            // The content is wrapped in the toolkit theme so that the WebexTeamsTheme.colors
            // lookups below resolve inside contentViewBody.
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    contentViewBody(fragment = this@NotificationQuietHoursSettingsFragment)
                }
            }
        }
    }

    @Composable
    internal fun InitialView(
        info: MobileQuietHoursNotificationInfo,
        openCustomDialog: MutableState<Boolean>,
        onSaveDailyQuietHours: (QuietHoursUtil.TimeType, Int, Int) -> Unit,
        currentCustomRange: MutableState<SavedQuietHoursRange>
    ) {
        // The top bar holds the toolbar and the caption, and the bottom bar holds a Done button
        // only in dialog mode. The body passes the scaffold padding down to the list.
        Scaffold(
            topBar = {

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Dialog mode uses the compact dialog toolbar with its own back handler; full
                    // screen uses the standard toolbar with a thin back arrow and an accessibility
                    // label.
                    if (showsDialog) {
                        DialogToolbar(
                            title = info.heading,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp),
                            navigationClick = { dialogToolbarBack(this@NotificationQuietHoursSettingsFragment) }
                        )
                    } else {
                        StandardToolbar(
                            title = info.heading,
                            navigationIcon = R.drawable.ic_back_arrow_thin,
                            navigationClick = { standardToolbarBack(this@NotificationQuietHoursSettingsFragment) },
                            contentDescription = R.string.back_button_accessibility
                        )
                    }

                    WebexText.SecondaryText(
                        text = info.caption,
                        modifier = Modifier
                            .padding(
                                start = 24.dp,
                                end = 24.dp,
                                bottom = 20.dp
                            ),
                        fontSize = FontSize.SMALL
                    )
                }
            },
            bottomBar = {
                if (showsDialog) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 24.dp,
                                end = 24.dp,
                                bottom = 24.dp
                            ),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // This is the only way out of the dialog besides toolbar back; it
                        // delegates to doneClick with this fragment.
                        WebexButton.SecondaryButton(
                            onClick = { doneClick(this@NotificationQuietHoursSettingsFragment) },
                            text = getString(R.string.done),
                            size = WebexButtonSize.LARGE,
                            textColor = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                        )
                    }
                }
            },
            containerColor = if (showsDialog) {
                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
            } else {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
            },
            contentColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        ) {

            // Dialog mode keeps only the scaffold's top and bottom insets and replaces the start
            // and end insets with 24dp. Full screen applies all inner padding values unchanged.
            val contentModifier = if (showsDialog) {
                Modifier.padding(
                    start = 24.dp,
                    top = it.calculateTopPadding(),
                    end = 24.dp,
                    bottom = it.calculateBottomPadding()
                )
            } else {
                Modifier.padding(it)
            }

            Box(
                modifier = contentModifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                // The 16dp spacing applies between every item that quietHoursListContent adds
                // through its LazyListScope receiver.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp
                        ),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    quietHoursListContent(
                        info = info,
                        fragment = this@NotificationQuietHoursSettingsFragment,
                        onSaveDailyQuietHours = onSaveDailyQuietHours,
                        openCustomDialog = openCustomDialog,
                        currentCustomRange = currentCustomRange
                    )
                }
            }
        }
    }

    @Composable
    internal fun OptionPicker(
        info: MobileQuietHoursNotificationInfo
    ) {
        // rememberSaveable keeps the dialog's open state across configuration changes and
        // saved-state restoration.
        val showDialog = rememberSaveable { mutableStateOf(false) }

        // remember keyed on showDialog hands the list item the same lambda instance on each
        // recomposition. The subtitle shows the raw enum name.
        QuietHoursUtil.QuietHoursListItem(
            clickAction = remember(showDialog) { { showDialog.value = true } },
            title = info.scheduleHeading,
            subtitle = info.selectedType.name
        )

        OptionsDialog(
            showDialog = showDialog.value,
            title = info.scheduleHeading,
            onClose = remember(showDialog) { { showDialog.value = false } },
            selected = info.selectedType,
            onClicked = {val quietHoursOption = when (it) {
                QuietHoursOptionType.Daily -> info.dailyState
                QuietHoursOptionType.Custom -> info.customRanges
                QuietHoursOptionType.Off -> null
                else -> null
            }
                when (it) {
                    QuietHoursOptionType.Daily -> quietHoursViewModel.saveDaily(quietHoursOption as SavedDailyQuietHours)
                    QuietHoursOptionType.Custom -> quietHoursViewModel.saveCustom(quietHoursOption as List<SavedQuietHoursRange>)
                    QuietHoursOptionType.Off -> quietHoursViewModel.saveOff()
                    else -> {}
                }
            }
        )
    }

    @Composable
    private fun OptionsDialog(
        showDialog: Boolean,
        title: String?,
        onClose: () -> Unit,
        selected: QuietHoursOptionType,
        onClicked: (QuietHoursOptionType) -> Unit
    ) {
        // The state is initialized from selected only on the first composition and has no key.
        // Later changes to selected do not reset it, and Cancel leaves the last pick in place.
        val selectedState = rememberSaveable { mutableStateOf(selected) }

        WebexAlertDialog.showCustomWebexAlertDialog(
            showDialog = showDialog,
            title = title,
            positiveButtonLabel = getString(R.string.save),
            negativeButtonLabel = getString(R.string.cancel),
            onDismissRequest = remember(onClose) { { onClose() } },
            onPositiveButtonClick = remember(onClicked, selectedState, onClose) {
                {
                    // onClicked runs before onClose, so the save is issued while the dialog is
                    // still marked open, and the dialog then hides.
                    onClicked(selectedState.value)
                    onClose()
                }
            },
            onNegativeButtonClick = remember(onClose) { { onClose() } },
            message = {
                Options(
                    options = QuietHoursOptionType.values().toList(),
                    selected = selectedState.value,
                    onClicked = { selectedState.value = it }
                )
            }
        )
    }

    @Composable
    internal fun Options(
        options: List<QuietHoursOptionType>,
        selected: QuietHoursOptionType,
        onClicked: (QuietHoursOptionType) -> Unit
    ) {

        // Each enum option becomes a radio entry labeled with its name. Because remember is called
        // inside map, the option list must keep the same length and order between recompositions;
        // values() guarantees this here.
        val allOptions: List<WebexRadioOption> = options.map { option ->
            WebexRadioOption(
                option.name,
                onSelected = remember(onClicked, option) { { onClicked(option) } }
            )
        }

        WebexRadioGroup.PrimaryRadioGroup(
            radioOptions = allOptions,
            selectedIndex = options.indexOf(selected),
        )
    }

    @Composable
    internal fun PickDayOption(
        daysList: List<DayType>,
        hours: SavedDailyQuietHours
    ) {
        val showDialog = rememberSaveable { mutableStateOf(false) }

        // Each DayType is converted by QuietHoursUtil.getShortDayString and the results are joined
        // with ", ". For example, three days give three labels separated by commas, and an empty
        // list gives an empty subtitle.
        val daysOfWeek = daysList.map { day ->
            QuietHoursUtil.getShortDayString(
                day
            )
        }
        QuietHoursUtil.QuietHoursListItem(
            clickAction = remember(showDialog) { { showDialog.value = true } },
            title = "Days",
            subtitle = daysOfWeek.joinToString(", ")
        )

        // The dialog receives a fresh mutable copy of daysList, so toggling inside it does not
        // touch the caller's list until Done is pressed.
        DayListDialog(
            showDialog = showDialog.value,
            onClose = remember(showDialog) { { showDialog.value = false } },
            selectedDays = daysList.toMutableList(),
            onItemsSelected =  {
                quietHoursViewModel.saveDaily(hours.apply {  dayTypeList = it  })
            }
        )
    }

    @Composable
    private fun DayListDialog(
        showDialog: Boolean,
        onClose: () -> Unit,
        selectedDays: List<DayType>,
        onItemsSelected:  (List<DayType>) -> Unit
    ) {
        // Working copy of the selection, only applied when the dialog is confirmed
        val newDays = rememberSaveable { selectedDays.toMutableList() }

        // A null negative label leaves Done as the only button. Dismissing from outside only
        // closes the dialog and applies nothing.
        WebexAlertDialog.showCustomWebexAlertDialog(
            showDialog = showDialog,
            title = ResUtils.getString(R.string.days_title),
            positiveButtonLabel = getString(R.string.done),
            negativeButtonLabel = null,
            onDismissRequest = remember(onClose) { { onClose() } },
            onPositiveButtonClick = {
                onItemsSelected(newDays)
                onClose()
            },
            onNegativeButtonClick = remember(onClose) { { onClose() } },
            message = {
                DayOptions(
                    allDays = DayType.values().toList(),
                    selectedDays = selectedDays,
                    onCheckedChange = { day, checked ->
                        if (checked) newDays.add(day) else newDays.remove(day)
                    }
                )
            }
        )
    }

    @Composable
    private fun DayOptions(
        allDays: List<DayType>,
        selectedDays: List<DayType>,
        onCheckedChange: (DayType, Boolean) -> Unit
    ) {
        // A LazyColumn hosts dayOptionItems so the full week can scroll inside the alert dialog's
        // message area.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = {
                dayOptionItems(
                    allDays = allDays,
                    selectedDays = selectedDays,
                    onCheckedChange = onCheckedChange
                )
            }
        )
    }

    @Composable
    internal fun CustomOption(
        onClick: () -> Unit,
        onCheckedChange: (Boolean) -> Unit,
        title: String,
        start: QuietHoursTime,
        end: QuietHoursTime,
        selected: Boolean
    ) {
        // The composition's context is needed by QuietHoursUtil.getTime to format hours and
        // minutes for display.
        val context = LocalContext.current
        // The switch's visual state is seeded from selected only once. Toggling updates it locally
        // first and then notifies the caller, so the switch responds even if the caller does not
        // recompose.
        val checked = rememberSaveable { mutableStateOf(selected) }
        // Test tags are derived from the title. For example, "Weekend" gives "Weekend-custom" on
        // the item and "Weekend-switch" on the switch.
        val accessibilityResTag = "$title-custom"

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) lets the item take all remaining width, which leaves the divider and
            // switch at their intrinsic size on the right.
            QuietHoursUtil.QuietHoursListItem(
                modifier = Modifier
                    .weight(1f)
                    .testTag(accessibilityResTag),
                clickAction = onClick,
                title = title,
                subtitle = resources.getString(
                    R.string.custom_option_caption,
                    QuietHoursUtil.getTime(context, start.hour, start.minute),
                    QuietHoursUtil.getTime(context, end.hour, end.minute)
                )
            )

            // A 1dp by 32dp vertical rule separates the clickable item from the switch.
            Divider(
                modifier = Modifier
                    .height(32.dp)
                    .width(1.dp),
                color = gray70
            )

            WebexSwitch.PrimarySwitch(
                checked = checked.value,
                modifier = Modifier
                    .testTag("$title-switch")
                    .padding(
                        start = 8.dp
                    ),
                onCheckedChange =  remember(checked, onCheckedChange) {
                    { isChecked: Boolean ->
                        checked.value = isChecked
                        onCheckedChange(isChecked)
                    }
                }
            )
        }
    }

    @Composable
    internal fun CustomDialogView(
        range: SavedQuietHoursRange,
        openDialog: MutableState<Boolean>,
        onSaveCustomRangeTimeFrame: (QuietHoursUtil.TimeType, Int, Int) -> Unit
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Dismissing sets openDialog to false. usePlatformDefaultWidth follows showsDialog, so
            // in full-screen mode the custom dialog is not held to the platform's default width.
            Dialog(
                onDismissRequest = remember(openDialog) { { openDialog.value = false } },
                properties = DialogProperties(
                    usePlatformDefaultWidth = showsDialog
                )
            ) {
                // Rounded 16dp corners match the dialog host, while full screen uses square
                // corners.
                val roundedCornerRadius = if (showsDialog) {
                    16.dp
                } else {
                    0.dp
                }

                // Uses the same background pair as the Scaffold in InitialView, so the card blends
                // with whichever host mode is active.
                val backgroundColor = if (showsDialog) {
                    WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
                } else {
                    WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
                }

                Card(
                    shape = RoundedCornerShape(roundedCornerRadius),
                    colors = CardDefaults.cardColors(
                        containerColor = backgroundColor,
                        contentColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                    ),
                ) {
                    // The body receives openDialog and the save callback, so it can close the
                    // dialog and report time changes for this range.
                    customDialogBody(
                        fragment = this@NotificationQuietHoursSettingsFragment, range = range,
                        openDialog = openDialog,
                        onSaveCustomRangeTimeFrame = onSaveCustomRangeTimeFrame
                    )
                }

            }
        }
    }
}
