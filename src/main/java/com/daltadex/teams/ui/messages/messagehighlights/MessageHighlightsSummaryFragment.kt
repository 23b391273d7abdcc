/*
 * Shows the message highlights summary as Compose content inside a fragment, backed by a view
 * model shared at activity scope. onCreateView inflates the binding, marks the view model as on
 * screen, fetches highlights only on a fresh open, and passes fragment methods to the Compose
 * navigation for opening messages, contact cards and going back. The lifecycle callbacks toggle
 * isOnScreen and attach or detach one back-press callback, which closes the activity pane and pops
 * the back stack. Exit telemetry is sent only when the fragment is actually being removed.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.databinding.FragmentMessageHighlightsSummaryBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MessageHighlightsSummaryFragment : BaseFragment() {
    private lateinit var binding: FragmentMessageHighlightsSummaryBinding
    /**
     * Scoped to the activity, so highlight state outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    internal val messageHighlightsViewModel: MessageHighlightsViewModel by activityViewModel()
    internal val clickedHighlightsEventTracker: ClickedHighlightsEventTracker by inject()

    /**
     * The same instance is added in onViewCreated and onResume and removed in onPause and
     * onDestroyView, so it intercepts back presses only while the fragment is in front.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    // Key used to check if configuration change happened
    private val IS_ROTATION_KEY = "isRotation"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMessageHighlightsSummaryBinding.inflate(inflater, container, false)

        messageHighlightsViewModel.isOnScreen = true

        // If the fragment is being recreated after a configuration change (e.g., rotation),
        // avoid triggering a fresh fetch. Instead, fetch messageHighlights when this fragment is opened from scratch
        // by not passing savedInstanceState.
        @Suppress("UNUSED_EXPRESSION")
        savedInstanceState?.getBoolean(IS_ROTATION_KEY) ?: run {
            // Runs only when savedInstanceState is null, because getBoolean returns false rather
            // than null for a missing key, so any restored state skips the fetch.
            messageHighlightsViewModel.fetchMessageHighlights()
        }

        // Read once per view creation and handed to the Compose navigation, which picks its layout
        // from it.
        val isDualPane = OSUtils.isDualPane(activity)
        // Back action for the Compose screens, doing the same pane close and pop as the back-press
        // callback.
        val onBackPressedCompose = {
            (activity as? TeamsActivity)?.closePane()
            popBackStack()
        }

        binding.summaryFragmentComposeView.apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // A null root message id is passed on as NULL_UUID, so openMessageFragment
                    // always receives a non-null id.
                    SetupMessageHighlightsNavigation(
                        messageHighlightsViewModel = messageHighlightsViewModel,
                        isDualPane = isDualPane,
                        openMessageFragment = { conversationId, messageId, rootMessageId, isMessagePeek ->
                            openMessageFragment(conversationId, messageId, rootMessageId ?: NULL_UUID, isMessagePeek)
                        },
                        openContactCard = ::openContactCard,
                        navigateBack = onBackPressedCompose,
                        clickedHighlightsEventTracker = clickedHighlightsEventTracker
                    )
                }
            }
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Any saved state carries this flag, so onCreateView can tell a recreation from a fresh
        // open.
        outState.putBoolean(IS_ROTATION_KEY, true)
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Sets the flag again after onStop cleared it, for example when returning from another
        // screen.
        messageHighlightsViewModel.isOnScreen = true
    }

    override fun onStop() {
        super.onStop()
        messageHighlightsViewModel.isOnScreen = false
    }

    override fun onDestroy() {
        super.onDestroy()
        messageHighlightsViewModel.isOnScreen = false
        // isRemoving is false when the fragment is only recreated, for example on rotation, so
        // exit telemetry is sent once, on a real exit.
        if (isRemoving) {
            messageHighlightsViewModel.exitMessageHighlightsTelemetry()
        }
    }

    internal fun openContactCard(contactId: String) {
        val navOptionsBuilder = NavOptions.Builder()
        navOptionsBuilder.setEnterAnim(R.anim.enter_anim_scale)
        navOptionsBuilder.setExitAnim(R.anim.exit_anim_scale)
        navOptionsBuilder.setPopEnterAnim(R.anim.pop_enter_anim)
        val navOptions = navOptionsBuilder.build()
        val action = MessageHighlightsSummaryFragmentDirections
            .actionMessageHighlightsSummaryFragmentToContactCardFragment(contactId)

        // In single pane the contact card is a navigation destination with scale animations; in
        // dual pane it is shown as a dialog on the activity's fragment manager.
        activity?.let { activity ->
            if (!OSUtils.isDualPane(context)) {
                navigateOrCatch(
                    NavUtils.getTeamsDefaultNavController(activity),
                    context,
                    action,
                    navOptions,
                )
            } else {
                val contactCardFragment = ContactCardFragment.newInstance(
                    contactId,
                    true
                )
                contactCardFragment.show(activity.supportFragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }
}
