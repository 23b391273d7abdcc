/*
 * Base fragment for screens tied to one conversation, or to a call that resolves to a
 * conversation. It builds a toolbar from a child layout, fills its title and subtitle from
 * conversation info, and shows a popup menu of activity options from a toolbar button. The
 * protected fields are read when the view is created, so their values at that point decide which
 * id is used and what the toolbar shows. onViewCreated passes the id to the view models, creates
 * the popup menu, sets up the toolbar, and starts observing share and removal events. onPause
 * closes the menu.
 */
package com.daltadex.teams.ui.base

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.SharingHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

abstract class BaseSpaceballFragment : BaseFragment() {
    /**
     * Passed to getPopupMenuOptionList on every menu click. Null is allowed.
     */
    protected var spaceTabActivityType: SpaceTabActivityType? = null

    protected val settingsViewModel: SettingsViewModel by inject()
    protected val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    val conversationInfoViewModel: ConversationInfoViewModel by viewModel()
    protected val activitiesViewModel: ActivitiesViewModel by viewModel()
    private val callManger: CallManager by inject()
    protected val avatarViewModel: AvatarViewModel by inject()
    /**
     * Assigned in onViewCreated. onPause and the menu click listener read it, so neither may run
     * before the view is created.
     */
    private lateinit var popupMenu: WebexPopupMenu
    protected var showTitle = true
    protected var showSpaceballMenu = true
    protected var useDefaultAccessibilityFocus = true
    /**
     * NULL_UUID means no conversation is known yet. When only callId is set, onViewCreated
     * replaces this with the conversation resolved from the call.
     */
    protected var conversationId: UUID = NULL_UUID
    protected var callId = ""
    private val sharingHelper = SharingHelper(this)
    /**
     * Read once, while the fragment is being constructed. The inject delegate is resolved at that
     * point, and later changes to the setting do not reach the menu.
     */
    private val isWebexCalendarEnabled = mobileSettingsViewModel.isWebexCalendarEnabled()
    /**
     * This child layout is where the later lookups find spaceTitle, spaceTeamTitle and
     * spaceActivity by id. Each lookup handles a missing view through a null check.
     */
    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_spaceballs).build()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A valid conversation id takes priority over callId, and both view models receive it.
        if (conversationId.isValidUuid()) {
            activitiesViewModel.setConversationId(conversationId.toString())
            conversationInfoViewModel.setConversationId(
                RenderedEntity().apply {
                    id = conversationId
                    type = RenderedEntityType.Conversation
                }
            )
        } else if (callId.isNotEmpty()) {
            // Only a call is known: resolve its conversation
            activitiesViewModel.setCallId(callId)
            // In this branch only activitiesViewModel is given an id. conversationInfoViewModel is
            // not set here.
            conversationId = activitiesViewModel.getConversationIdFromCallId(callId).toUuid()
        }
        // Created before setupToolbar because the kebab click listener shows this menu.
        popupMenu = WebexPopupMenu(requireContext())

        setupToolbar()

        activitiesViewModel.onPrepareShareEvent.observe(viewLifecycleOwner) {
            // Reads conversationId when the event fires, so it sees an id resolved from a call.
            sharingHelper.handleOnPrepareImOnlyShareEvent(conversationId.toString())
        }

        callManger.imOnlyShareData.observe(viewLifecycleOwner) {
            // Reads the LiveData's current value instead of the lambda argument. A null value is
            // skipped.
            callManger.imOnlyShareData.value?.let {
                sharingHelper.handleStartSharingEvent(it)
            }
        }

        conversationInfoViewModel.isRemoved.observe(viewLifecycleOwner) {
            // Only true opens the removal dialog. False is ignored.
            if (it) {
                onConversationRemoved()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Moves accessibility focus to the menu button only when that button is shown and the
        // subclass keeps the default focus.
        if (showSpaceballMenu && useDefaultAccessibilityFocus) {
            getSpaceActivityView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun onPause() {
        super.onPause()
        popupMenu.close()
    }

    protected open fun setupToolbar() {
        if (showTitle) {
            // Runs again on every conversationInfo emission and rewrites both toolbar lines each
            // time.
            conversationInfoViewModel.conversationInfo.observe(viewLifecycleOwner) { conversationInfo ->
                val teamTitleTextView = toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTeamTitle)
                val titleTextView = toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTitle)
                titleTextView?.text = when {
                    conversationInfo.isOneToOne -> conversationInfo.oneToOneInfo.otherFullName
                    else -> conversationInfo.roomInfo.title
                }

                when {
                    // Team rooms are checked first. They show the team name, otherwise one-to-one
                    // chats show presence, and all other cases hide the subtitle.
                    conversationInfo.roomInfo.isTeamRoom -> {
                        teamTitleTextView?.text = conversationInfo.roomInfo.teamRoomInfo?.teamName
                        teamTitleTextView?.visibility = View.VISIBLE
                    }
                    conversationInfo.isOneToOne -> {
                        // The subtitle shows the other person's presence
                        avatarViewModel.getPresenceState(conversationInfo.oneToOneInfo.otherId).observe(viewLifecycleOwner) {
                            val presenceString = it?.combinedPresenceString
                            // A null presence state and an empty string both hide the subtitle.
                            if (presenceString.isNullOrEmpty()) {
                                teamTitleTextView?.visibility = View.GONE
                            } else {
                                teamTitleTextView?.text = presenceString
                                teamTitleTextView?.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {
                        teamTitleTextView?.text = ""
                        teamTitleTextView?.visibility = View.GONE
                    }
                }

                // The team color is applied only for team rooms. If the hex string makes
                // getTeamsColorOrDefault throw StringIndexOutOfBoundsException, the error is
                // logged and asserted, and the text keeps its previous color.
                if (conversationInfo.roomInfo.isTeamRoom && teamTitleTextView != null) {
                    try {
                        teamTitleTextView.setTextColor(
                            requireContext().getTeamsColorOrDefault(
                                conversationInfo.roomInfo.teamRoomInfo?.teamHexColor,
                                R.attr.space_list_space_subtitle_color
                            )
                        )
                    } catch (e: StringIndexOutOfBoundsException) {
                        val errMsg = "spaceTeamTitle.setTextColor exception, teamId = " +
                            "${conversationInfo.roomInfo.teamRoomInfo?.teamId} " +
                            "teamHexColor = ${conversationInfo.roomInfo.teamRoomInfo?.teamHexColor}"
                        TeamsLogger.error("WebexTeams", e, errMsg)
                        CrashlyticsLogUtils.logException(e, errMsg)
                        UcfAssert.assert(false, errMsg)
                    }
                }
            }
        } else {
            // With showTitle false, both title views are cleared and hidden, and no observer is
            // registered.
            val teamTitleTextView = toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTeamTitle)
            val titleTextView = toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTitle)
            titleTextView?.text = ""
            titleTextView?.visibility = View.GONE
            teamTitleTextView?.text = ""
            teamTitleTextView?.visibility = View.GONE
        }

        // Runs whether or not the title is shown. The menu button and back icon are set up in both
        // cases.
        updateSpaceActivityView(getSpaceActivityView())
        updateBackNavigationIcon()
    }

    protected open fun updateSpaceActivityView(spaceActivityView: AppCompatImageView?) {
        // If the toolbar has no spaceActivity view, the method does nothing.
        spaceActivityView ?: return

        if (showSpaceballMenu) {
            spaceActivityView.visibility = View.VISIBLE
            spaceActivityView.setImageResource(R.drawable.ic_settings_dots)
            // The listener is built once, but the options are computed on each click, so they
            // reflect the current nav controller and spaceTabActivityType.
            spaceActivityView.setOnClickListener(createKebabClickListener())
        } else {
            spaceActivityView.visibility = View.GONE
        }
    }

    protected open fun getSpaceActivityView(): AppCompatImageView? {
        return getToolbar().findViewById(R.id.spaceActivity)
    }

    private fun createKebabClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            val options = activitiesViewModel.getPopupMenuOptionList(
                requireContext(),
                findNavController(),
                spaceTabActivityType,
                isWebexCalendarEnabled = isWebexCalendarEnabled
            )
            // Anchored at the menu button, with the fragment's root view as the second view
            // argument.
            popupMenu.showAtToolbar(options, getSpaceActivityView(), this.view)
        }
    }
    protected open fun updateBackNavigationIcon() {
        // If the drawable cannot be loaded, the toolbar keeps its existing navigation icon and
        // description.
        val icon = ImageUtils.getDrawable(requireContext(), getNavigationIconID())
        icon?.setTint(ContextCompat.getColor(requireContext(), R.color.theme_text_primary_normal_ldt))
        if (icon != null) {
            val toolbar = getToolbar()
            toolbar.navigationIcon = icon
            toolbar.navigationContentDescription = getNavigationIconContentDescription()
        }
    }
    /**
     * Overriding this also changes where getSpaceActivityView and updateBackNavigationIcon look
     * for views.
     */
    protected open fun getToolbar(): Toolbar = toolbarBinding.toolbar
    private fun popStackToSpaceList() {
        // inclusive = false leaves spaceListFragment on the back stack as the visible destination.
        findNavController().popBackStack(R.id.spaceListFragment, inclusive = false)
    }

    /**
     * The default is a dialog whose dismiss button returns to the space list. Subclasses may
     * override this.
     */
    protected open fun onConversationRemoved() {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.removed_from_space_title))
            .setMessage(getString(R.string.removed_from_space_text))
            .setPositiveButton(getString(R.string.dismiss)) { _, _ ->
                popStackToSpaceList()
            }.create().show()
    }

    private fun getNavigationIconContentDescription() = getString(R.string.back_button_accessibility)
}
