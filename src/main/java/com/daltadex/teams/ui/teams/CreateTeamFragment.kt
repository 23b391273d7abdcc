/*
 * Builds a Compose screen where the user names and describes a new team, then either creates the
 * team through TeamsViewModel or passes the entered values on to a classification-level screen.
 * Each keystroke is written straight into teamsViewModel.teamName and teamDescription, so the
 * ViewModel holds the draft and seeds the fields whenever the view is built again. The layout
 * branches on OSUtils.isDualPane. The dual-pane form shows a dialog toolbar with Cancel and Create
 * buttons at the bottom, and onResume sizes its window; otherwise the action button sits in a
 * standard toolbar. The Office 365 choice lives in a fragment field that createTeam and
 * navigateToChooseClassificationLevel both read. The file-level opt-in covers the Koin internal
 * API used by getKoinScope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.teams

import org.koin.core.annotation.KoinInternalApi
import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.widget.DialogToolbar
import com.daltadex.teams.ui.widget.StandardToolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The same class serves as a full screen and as a dialog. Which one it is depends on showsDialog
 * and on the dual-pane checks repeated through the code.
 */
class CreateTeamFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin. It holds the name and description draft and the create-team
     * settings that pick the title, labels and flow.
     */
    private val teamsViewModel: TeamsViewModel by viewModel()

    /**
     * A plain field, so it starts as false in every new fragment instance, unlike the name and
     * description, which survive in the ViewModel. The checkbox keeps it in sync with its own
     * Compose state.
     */
    private var isOffice365 = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The two paddings differ only at the top, 24dp in dual pane against 16dp otherwise. Both
        // text fields share the chosen value.
        val lazyColumnPadding = if (OSUtils.isDualPane(context)) {
            PaddingValues(start = 24.dp, top = 24.dp)
        } else {
            PaddingValues(start = 24.dp, top = 16.dp)
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it ends when the
            // fragment's view is destroyed rather than when the ComposeView is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // Seeded from the ViewModel, so a name that survived recreation keeps the create
                // button enabled without a new keystroke.
                val enabled = remember { mutableStateOf(teamsViewModel.teamName.isNotEmpty()) }
                // Copies the fragment field into Compose state so the checkbox recomposes when it
                // is toggled. The click handler writes both values back.
                val isOffire356Checked = remember { mutableStateOf(isOffice365) }
                WebexTeamsTheme(toolkitThemeType) {
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(end = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // remember runs its initializer only once per composition, so the
                        // ViewModel text is read at first display. After that, onValueChange keeps
                        // the local state and the ViewModel in step.
                        val textState =
                            remember { mutableStateOf(TextFieldValue(teamsViewModel.teamName)) }
                        val descriptionState =
                            remember {
                                mutableStateOf(
                                    TextFieldValue(teamsViewModel.teamDescription)
                                )
                            }

                        // In both branches showClassifications picks the title between the
                        // create-team label and the new-team label.
                        if (OSUtils.isDualPane(context)) {
                            DialogToolbar(
                                title = if (teamsViewModel.getCreateTeamInfo().showClassifications) getString(
                                    R.string.create_team_toolbar_label
                                ) else getString(R.string.new_team),
                                navigationClick = ::dismiss
                            )
                        } else {
                            StandardToolbar(
                                title = if (teamsViewModel.getCreateTeamInfo().showClassifications) getString(
                                    R.string.create_team_toolbar_label
                                ) else getString(R.string.new_team),
                                navigationClick = ::handleNavigateUp,
                                actions = {
                                    if (!OSUtils.isDualPane(context)) {
                                        // The label and action follow showClassifications. When it
                                        // is set, the button reads Next and opens the
                                        // classification screen; otherwise it reads Create team
                                        // and creates the team at once. The colors come from
                                        // CobrandingColorsHelper, built from the cobranding and
                                        // mobile-settings ViewModels, with the theme's primary
                                        // colors passed as the base.
                                        WebexButton.PrimaryButton(
                                            modifier = Modifier.testTag("create_team"),
                                            size = WebexButtonSize.SMALL,
                                            onClick = {
                                                if (teamsViewModel.getCreateTeamInfo().showClassifications) {
                                                    navigateToChooseClassificationLevel()
                                                } else {
                                                    createTeam()
                                                }
                                            },
                                            enabled = enabled.value,
                                            buttonPrimaryColors = CobrandingColorsHelper(
                                                requireContext(),
                                                getKoinScope().get<CobrandingViewModel>(),
                                                getKoinScope().get<MobileSettingsViewModel>()
                                            ).getPrimaryButtonColors(
                                                WebexTeamsTheme.colors.buttonPrimaryColors
                                            ),
                                            text = if (teamsViewModel.getCreateTeamInfo().showClassifications) {
                                                getString(R.string.next)
                                            } else {
                                                getString(R.string.create_team)
                                            }
                                        )
                                    }
                                }
                            )
                        }

                        val teamsTip = Modifier.run {
                            if (OSUtils.isDualPane(context)) {
                                fillMaxWidth().padding(start = 24.dp)
                            } else {
                                fillMaxWidth().padding(start = 24.dp)
                            }
                        }
                        WebexText.PrimaryText(
                            modifier = teamsTip,
                            text = getString(R.string.teams_tip),
                            fontSize = FontSize.MEDIUM,
                            lineHeight = 22.sp,
                            weight = FontWeight.Medium,
                            textColor = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                        )
                        // Enables the create action whenever the text is non-empty. Typing "A"
                        // sets enabled to true, and clearing the field sets it back to false. A
                        // lone space counts as non-empty, because TextUtils.isEmpty only checks
                        // the length.
                        WebexEditText.PrimaryEditText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(lazyColumnPadding),
                            value = textState.value,
                            onValueChange = {
                                textState.value = it
                                teamsViewModel.teamName = it.text
                                enabled.value = !TextUtils.isEmpty(it.text)
                            },
                            onClear = {
                                textState.value = TextFieldValue("")
                                teamsViewModel.teamName = ""
                                enabled.value = false
                            },
                            hintText = getString(R.string.name_this_team)
                        )

                        // The description is optional. It is mirrored into the ViewModel but never
                        // touches the enabled flag.
                        WebexEditText.PrimaryEditText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(lazyColumnPadding),
                            value = descriptionState.value,
                            onValueChange = {
                                descriptionState.value = it
                                teamsViewModel.teamDescription = it.text
                            },
                            onClear = {
                                descriptionState.value = TextFieldValue("")
                                teamsViewModel.teamDescription = ""
                            },
                            hintText = getString(R.string.team_description_hint)
                        )

                        // The checkbox appears only when the create-team info allows Office 365
                        // teams. Because onCheckedChange is null, toggling comes only from the
                        // clickable modifier, which flips the Compose state and copies it into
                        // isOffice365 for later use.
                        if (teamsViewModel.getCreateTeamInfo().isOffice365TeamsEnabled) {
                            WebexCheckbox.PrimaryCheckboxWithLabel(
                                modifier = Modifier.clickable {
                                    isOffire356Checked.value = !isOffire356Checked.value
                                    isOffice365 = isOffire356Checked.value
                                },
                                label = getString(R.string.create_office_365_group),
                                isChecked = isOffire356Checked.value,
                                onCheckedChange = null
                            )
                            WebexText.SecondarySubTitleText(
                                textAlign = TextAlign.Center,
                                text = getString(R.string.create_office_365_description)
                            )
                        }
                        // Only in dual pane do the Cancel and Create buttons sit in a bottom row
                        // aligned to the end. The single-pane form puts its action in the toolbar
                        // instead.
                        if (OSUtils.isDualPane(context)) {
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 24.dp, top = 24.dp, bottom = 24.dp),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Bottom
                            ) {
                                WebexButton.SecondaryButton(
                                    text = getString(R.string.cancel),
                                    size = WebexButtonSize.LARGE,
                                    onClick = {
                                        dismiss()
                                    },
                                    textColor = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                                )
                                // Mirrors the toolbar action. On the direct-create path it calls
                                // createTeam and then dismiss, so the dialog closes after
                                // creation. The Next path leaves closing to the navigation.
                                WebexButton.SecondaryButton(
                                    modifier = Modifier.testTag("create_team"),
                                    size = WebexButtonSize.LARGE,
                                    onClick = {
                                        if (teamsViewModel.getCreateTeamInfo().showClassifications) {
                                            navigateToChooseClassificationLevel()
                                        } else {
                                            createTeam()
                                            dismiss()
                                        }
                                    },
                                    enabled = enabled.value,
                                    text = if (teamsViewModel.getCreateTeamInfo().showClassifications) {
                                        getString(R.string.next)
                                    } else {
                                        getString(R.string.create_team)
                                    },
                                    textColor = if (enabled.value) {
                                        WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                                    } else {
                                        WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryTextDisabled
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * In dual pane this resizes the dialog window to a fixed width from the dual-pane dimension
     * and wraps its height. When the fragment is not shown as a dialog, dialog is null and the
     * safe calls skip the change.
     */
    override fun onResume() {
        super.onResume()
        if (OSUtils.isDualPane(context)) {
            dialog?.window?.apply {
                attributes = attributes.apply {
                    width = resources.getDimension(R.dimen.dialog_window_width_dual_pane).toInt()
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * Applies the rounded-corner dialog style only when the fragment shows as a dialog. Otherwise
     * it keeps the inherited theme.
     */
    override fun getTheme(): Int {
        return if (showsDialog) R.style.RoundedCornersDialogFragment else super.getTheme()
    }

    /**
     * Sends the team to the ViewModel only when a name is set. A fresh random UUID is generated on
     * each call, so two taps produce two different ids. It then hides the keyboard if the fragment
     * is still attached to an activity.
     */
    private fun createTeam() {
        teamsViewModel.run {
            if (teamName.isNotEmpty()) {
                createTeam(
                    teamName,
                    teamDescription,
                    UUID.randomUUID(),
                    isOffice365 = this@CreateTeamFragment.isOffice365
                )
            }
        }

        if (activity != null) {
            UIUtils.hideSoftKeyboard(requireActivity())
        }

        // Pop back only when the screen is not expanded
        if (!OSUtils.isExpandedScreen(requireActivity())) {
            findNavController().popBackStack()
        }
    }

    /**
     * Hides the keyboard, then sends the current draft and the Office 365 flag as navigation
     * arguments to the classification screen.
     */
    private fun navigateToChooseClassificationLevel() {
        if (activity != null) {
            UIUtils.hideSoftKeyboard(requireActivity())
        }
        val teamName = teamsViewModel.teamName
        val teamDescription = teamsViewModel.teamDescription
        // The flow is marked as team creation rather than a space flow, with the CreateTeamSpace
        // type. The people id and email arrays are empty because this screen collects no members.
        // Navigation goes through the navigateOrCatch helper.
        val action =
            CreateTeamFragmentDirections.actionCreateTeamFragmentToChooseClassificationLevelFragment()
                .apply {
                    setIsSpaceFlow(false)
                    setTeamTitle(teamName)
                    setTeamDescription(teamDescription)
                    setIsOffice365Enabled(isOffice365)
                    setCreateSpaceType(CreateSpaceType.CreateTeamSpace)
                    setPeopleIds(arrayOf())
                    setPeopleEmails(arrayOf())
                }
        findNavController().navigateOrCatch(context, action)
    }

    companion object {

        /**
         * Tag string under which the dialog form of this fragment can be added and found.
         */
        const val DIALOG_TAG = "CREATE_TEAM_DIALOG_FRAGMENT"

        /**
         * Creates a fragment whose arguments store the showDialog flag under the
         * "showFragmentAsDialog" key. The flag defaults to true, so a plain call asks for the
         * dialog form.
         */
        fun newDialogInstance(showDialog: Boolean = true): CreateTeamFragment {
            return CreateTeamFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean("showFragmentAsDialog", showDialog)
                arguments = bundle
            }
        }
    }
}
