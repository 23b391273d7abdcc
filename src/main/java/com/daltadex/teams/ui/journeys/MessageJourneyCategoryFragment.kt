/*
 * Runs a paged flow, moved only by buttons, that collects a space title, participant emails and a
 * first message, then asks CreateSpaceViewModel to create the first space and navigates to a
 * celebration screen. The cards are built from the CreateFirstSpace info. Each card is wired to
 * one of two text watchers, and both write into the shared firstSpaceInfo under the current pager
 * position. The page-change callback records that position and restyles the Previous/Next buttons,
 * while the click listeners move the pager or leave the flow. onCreateView must load
 * messageJourneyDetails before initSpaceInfo and showUI, since both read it.
 */
package com.daltadex.teams.ui.journeys

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.daltadex.scf.commonhead.models.CreateSpaceInfo
import com.daltadex.scf.commonhead.models.CreateSpaceSteps
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.UserGuidanceUIAction
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAppJourneyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.jsoup.internal.StringUtil
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.regex.Pattern

class MessageJourneyCategoryFragment : AppJourneyCategoryFragment() {

    companion object {
        /**
         * Any single space, comma, semicolon or newline separates addresses; two separators in a
         * row yield an empty piece, which emailValidation drops.
         */
        private val emailAddressDelimiters = Pattern.compile("[ ,;\\n]")
    }

    private val createSpaceViewModel: CreateSpaceViewModel by activityViewModel()
    /**
     * Stays null until the first onPageSelected, so any text change that arrives before a page
     * callback is not stored in firstSpaceInfo.
     */
    private var currentSpacePosition: Int? = null
    private lateinit var messageJourneyDetails: CreateSpaceInfo
    /**
     * The one accumulator for the whole flow: updateSpaceInfo, initSpaceInfo and the skip action
     * write to it, and navigateToCelebrateFragment hands it to createFirstSpace.
     */
    private var firstSpaceInfo: FirstSpaceInfo = FirstSpaceInfo()

    private val emailInputHandler: TextWatcher = object : TextWatcherAdapter() {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // Parses and validates on every keystroke. As a side effect this restyles the Next
            // button and the error indicator. The returned list holds every parsed address,
            // whether valid or not.
            val emailsList: ArrayList<String> = emailValidation(emailString = s)

            currentSpacePosition?.let {
                updateSpaceInfo(
                    position = it,
                    textInput = s.toString(),
                    emails = emailsList
                )
            }
        }
    }

    /**
     * Shared by the name and first-message cards. Next is enabled only while the text is
     * non-blank, and the text is stored under whichever position is current.
     */
    private val textInputHandler: TextWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            context?.let {
                setButtonEnabledState(
                    it,
                    binding.appJourneyNextPageButton,
                    !StringUtil.isBlank(s.toString())
                )
            }

            currentSpacePosition?.let { position ->
                updateSpaceInfo(position = position, textInput = s.toString(), emails = arrayListOf())
            }
        }
    }

    override val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Runs for every page change, including those made by setCurrentItem in the toolbar
            // listeners, so the button styling always follows the shown page.
            override fun onPageSelected(position: Int) {
                setCurrentDotIndicator(position)
                setupToolbarAppearanceBetweenPages(position)

                // prevPosition takes the old value first, so after the first callback it is null,
                // because currentSpacePosition starts as null.
                prevPosition = currentSpacePosition
                currentSpacePosition = position
            }
        }

    var prevPosition: Int? = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppJourneyBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Must run before initSpaceInfo and showUI, which read this lateinit field and would throw
        // if it were still unset.
        messageJourneyDetails =
            createSpaceViewModel.getCreateSpaceInfo(type = CreateSpaceType.CreateFirstSpace)

        initSpaceInfo()
        showUI()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Moves accessibility focus to the card title each time the fragment resumes; the
        // null-checked chain does nothing when no adapter or card binding exists.
        appJourneyCategoryCardAdapter?.binding?.appJourneyCategoryCardTitle?.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    private fun initSpaceInfo() {
        // Preloads the message body, so the default text is still sent if the user never edits the
        // message card. A blank default leaves messageBody untouched.
        if (!StringUtil.isBlank(messageJourneyDetails.sendFirstMessageDefaultText)) {
            firstSpaceInfo.messageBody = messageJourneyDetails.sendFirstMessageDefaultText
        }
    }

    /**
     * Positions 0 and 1 are tested before the last index. With only two cards, the last page
     * therefore gets the participant styling, and the last-page branch applies only from index 2
     * on.
     */
    private fun setupToolbarAppearanceBetweenPages(position: Int) {
        appJourneyCategoryCardAdapter?.let { categoryCardAdapter ->
            context?.let { context: Context ->
                if (position == 0) {
                    // On the first cell Previous button is sort of irrelevant in this part so it only acts as a "Cancel" button.
                    binding.appJourneyPrevPageButton.text = getString(R.string.cancel)
                    binding.appJourneyPrevPageButton.contentDescription =
                        getString(R.string.cancel)

                    binding.appJourneyNextPageButton.text = getString(R.string.next)
                    binding.appJourneyNextPageButton.contentDescription =
                        getString(R.string.next)

                    setButtonEnabledState(context, binding.appJourneyPrevPageButton, true)

                    setButtonEnabledState(
                        context,
                        binding.appJourneyNextPageButton,
                        false
                    )

                    // This later call decides the final state: Next is enabled only when a title
                    // was already entered, for example after coming back from page 1.
                    setButtonEnabledState(
                        context,
                        binding.appJourneyNextPageButton,
                        !StringUtil.isBlank(firstSpaceInfo.spaceTitle)
                    )

                } else if (position == 1) {
                    setButtonEnabledState(context, binding.appJourneyPrevPageButton, true)

                    binding.appJourneyPrevPageButton.text =
                        getString(R.string.back_button_accessibility)
                    binding.appJourneyPrevPageButton.contentDescription =
                        getString(R.string.back_button_accessibility)

                    // With no parsed addresses the Next button reads Skip, otherwise Next,
                    // matching the labels set by updateEmailInputPageUI.
                    if (firstSpaceInfo.memberEmails.isEmpty()) {
                        binding.appJourneyNextPageButton.text = getString(R.string.skip)
                        binding.appJourneyNextPageButton.contentDescription =
                            getString(R.string.skip)
                    } else {
                        binding.appJourneyNextPageButton.text = getString(R.string.next)
                        binding.appJourneyNextPageButton.contentDescription =
                            getString(R.string.next)
                    }

                    // Enabled on arrival whether or not the stored addresses passed validation;
                    // the email watcher changes this only when the text is edited again.
                    setButtonEnabledState(context, binding.appJourneyNextPageButton, true)

                } else if (position == categoryCardAdapter.itemCount - 1) {
                    // On the last cell the "Next" button is sort of irrelevant so it only acts as a "Done" button.
                    setButtonEnabledState(context, binding.appJourneyPrevPageButton, true)
                    setButtonEnabledState(context, binding.appJourneyNextPageButton, false)
                    binding.appJourneyPrevPageButton.text =
                        getString(R.string.back_button_accessibility)
                    binding.appJourneyPrevPageButton.contentDescription =
                        getString(R.string.back_button_accessibility)

                    binding.appJourneyNextPageButton.text = getString(R.string.next)
                    binding.appJourneyNextPageButton.contentDescription =
                        getString(R.string.next)
                    // Enabled only when messageBody is non-blank. After initSpaceInfo, a non-blank
                    // default counts, so this page can be finished without typing.
                    setButtonEnabledState(
                        context,
                        binding.appJourneyNextPageButton,
                        !StringUtil.isBlank(firstSpaceInfo.messageBody.orEmpty())
                    )
                } else {
                    // Reached for any position other than 0, 1 and the last index, for example
                    // position 2 of a five-card adapter; both buttons are disabled there.
                    TeamsLogger.warn("UserGuidance", "Unknown page. Unable to process.")
                    setButtonEnabledState(context, binding.appJourneyPrevPageButton, false)
                    setButtonEnabledState(context, binding.appJourneyNextPageButton, false)
                    binding.appJourneyPrevPageButton.text =
                        getString(R.string.back_button_accessibility)
                    binding.appJourneyPrevPageButton.contentDescription =
                        getString(R.string.back_button_accessibility)
                }
            }
        }
    }

    private fun showUI() {
        showMessageJourneyCards()
        // Swiping is off, so pages change only through the toolbar buttons. This keeps
        // currentSpacePosition in step with the card whose text is being typed.
        binding.appJourneyViewPager.isUserInputEnabled = false
        binding.appJourneyTitleSubtitleGroup.visibility = View.GONE
        setUpToolBarClickListeners()

        // The error label is looked up among the pager's views on each emission. If the
        // participant page is not laid out at that moment, the lookup gives null and the hint is
        // not shown.
        createSpaceViewModel.addParticipantErrorHint.observe(viewLifecycleOwner, { errorHint ->
            val emailErrorLabel =
                binding.appJourneyViewPager.findViewById<AppCompatTextView>(R.id.app_journey_category_input_error_text)
            emailErrorLabel?.text = errorHint
        })
    }

    /**
     * Maps by enum declaration order, not by the card list: position N yields the constant whose
     * ordinal is N, and Unknown only when no ordinal matches. It lines up with the cards only when
     * messageJourneyDetails.steps follows that same order.
     */
    private fun viewPagerPosToCreateSpaceSteps(viewPagerPosition: Int): CreateSpaceSteps {
        for (step: CreateSpaceSteps in CreateSpaceSteps.values()) {
            if (step.ordinal == viewPagerPosition) {
                return step
            }
        }
        return CreateSpaceSteps.Unknown
    }

    private fun setUpToolBarClickListeners() {
        binding.appJourneyNextPageButton.setOnClickListener {
            binding.appJourneyViewPager.adapter?.let { adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> ->
                // If currently at the last page create the space.
                if (binding.appJourneyViewPager.currentItem + 1 == adapter.itemCount) {
                    navigateToCelebrateFragment()
                } else {

                    if (viewPagerPosToCreateSpaceSteps(binding.appJourneyViewPager.currentItem) == CreateSpaceSteps.SelectParticipant) {
                        // Telemetry records Skip when no addresses were parsed and Continue
                        // otherwise; the count also includes addresses that failed validation.
                        if (firstSpaceInfo.memberEmails.size == 0) {
                            selfDirectedAppJourneyViewModel.reportJourneyStepTelemetry(
                                CreateSpaceSteps.SelectParticipant,
                                UserGuidanceUIAction.Skip
                            )
                        } else {
                            selfDirectedAppJourneyViewModel.reportJourneyStepTelemetry(
                                CreateSpaceSteps.SelectParticipant,
                                UserGuidanceUIAction.Continue
                            )
                        }
                    } else {
                        selfDirectedAppJourneyViewModel.reportJourneyStepTelemetry(
                            viewPagerPosToCreateSpaceSteps(binding.appJourneyViewPager.currentItem),
                            UserGuidanceUIAction.Continue
                        )
                    }
                    // Otherwise move to the next page.
                    binding.appJourneyViewPager.setCurrentItem(
                        binding.appJourneyViewPager.currentItem + 1,
                        true
                    )
                }
            }
        }

        binding.appJourneyPrevPageButton.setOnClickListener {
            binding.appJourneyViewPager.adapter?.let {
                // If on the first page just go back to the previous fragment.
                if (binding.appJourneyViewPager.currentItem == 0) {
                    navigateToSpaceListFragment()
                }
                // Otherwise go to the back page.
                else {
                    binding.appJourneyViewPager.setCurrentItem(
                        binding.appJourneyViewPager.currentItem - 1,
                        true
                    )
                }
            }
        }
    }

    private fun createMessageJourneyAdapter(): AppJourneyCategoryCardAdapter {
        val messageJourneyCards: MutableList<AppJourneyCategoryCard> = mutableListOf()
        // Cards follow the order of steps. A step with no branch here is logged and left out,
        // which shifts the pager positions of every later card.
        for (step: CreateSpaceSteps in messageJourneyDetails.steps) {

            val card: AppJourneyCategoryCard? = when (step) {

                CreateSpaceSteps.NameSpace -> {
                    AppJourneyCategoryCard(
                        step,
                        title = messageJourneyDetails.title,
                        subtitle = messageJourneyDetails.subTitle,
                        inputType = InputType.TYPE_CLASS_TEXT,
                        placeholderText = messageJourneyDetails.placeholder,
                        inputText = textInputHandler
                    )
                }
                CreateSpaceSteps.SelectParticipant -> {
                    AppJourneyCategoryCard(
                        step,
                        title = messageJourneyDetails.addParticipantsTitle,
                        subtitle = messageJourneyDetails.addParticipantsSubtitle,
                        inputType = InputType.TYPE_CLASS_TEXT
                                or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                        placeholderText = messageJourneyDetails.addParticipantsPlaceholder,
                        inputText = emailInputHandler,
                        defaultTextString = null
                    )
                }

                CreateSpaceSteps.SendFirstMessage -> {
                    AppJourneyCategoryCard(
                        step,
                        title = messageJourneyDetails.sendFirstMessageTitle,
                        subtitle = messageJourneyDetails.sendFirstMessageSubtitle,
                        inputType = InputType.TYPE_CLASS_TEXT
                                or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                        placeholderText = messageJourneyDetails.sendFirstMessagePlaceholder,
                        inputText = textInputHandler,
                        defaultTextString = if (StringUtil.isBlank(messageJourneyDetails.sendFirstMessageDefaultText)) {
                            null
                        } else {
                            messageJourneyDetails.sendFirstMessageDefaultText
                        },
                        isSkipMsgButtonVis = true,
                        onClickSkipBtn = {
                            firstSpaceInfo.messageBody = null
                            selfDirectedAppJourneyViewModel.reportJourneyStepTelemetry(
                                CreateSpaceSteps.SendFirstMessage,
                                UserGuidanceUIAction.Skip
                            )
                            navigateToCelebrateFragment()
                        }
                    )
                }

                else -> {
                    TeamsLogger.warn("UserGuidance", "${step.name} not processed.")
                    null
                }
            }

            card?.let {
                messageJourneyCards.add(it)
            }
        }
        return AppJourneyCategoryCardAdapter(messageJourneyCards)
    }

    private fun showMessageJourneyCards() {
        // Stored in the shared adapter field so the toolbar styling and onResume can read its
        // itemCount and card binding.
        appJourneyCategoryCardAdapter = createMessageJourneyAdapter()
        binding.appJourneyViewPager.adapter = appJourneyCategoryCardAdapter
        setupDotIndicators()
        setCurrentDotIndicator(0)
    }

    private fun emailValidation(emailString: CharSequence): ArrayList<String> {
        val emails: List<String> = emailString.split(
            emailAddressDelimiters
        ).filter { !StringUtil.isBlank(it) }


        // Sized for the case where every parsed address is invalid.
        val invalidEmails: ArrayList<String> = ArrayList(emails.size)

        emails.forEach { email ->
            if (!createSpaceViewModel.isValidEmail(email)) {
                invalidEmails.add(email)
            }
        }

        // Gets the raw text, not the parsed list, so the button state depends on what was typed as
        // well as on validation.
        updateEmailInputPageUI(emailString.toString(), invalidEmails = invalidEmails)
        return ArrayList(emails)
    }

    private fun updateEmailInputPageUI(input: String, invalidEmails: List<String>) {
        // Input made only of spaces is not empty: it yields no addresses and no invalid ones, so
        // it falls to the last branch, where Next is enabled and labelled Next.
        if (input.isEmpty()) {
            context?.let {
                setButtonEnabledState(
                    it,
                    binding.appJourneyNextPageButton,
                    true
                )
            }
            binding.appJourneyNextPageButton.text = getString(R.string.skip)
        } else if (input.isNotEmpty() && invalidEmails.isNotEmpty()) {
            // Asks the view model for a hint, which reaches the label through the
            // addParticipantErrorHint observer registered in showUI.
            createSpaceViewModel.getAddParticipantErrorHint(invalidEmails)
            context?.let {
                setButtonEnabledState(
                    it,
                    binding.appJourneyNextPageButton,
                    false
                )
            }
            binding.appJourneyNextPageButton.text = getString(R.string.next)

        } else {
            context?.let {
                setButtonEnabledState(
                    it,
                    binding.appJourneyNextPageButton,
                    true
                )
            }
            binding.appJourneyNextPageButton.text = getString(R.string.next)
        }

        // Shown exactly when at least one parsed address failed validation, regardless of which
        // branch above ran.
        binding.appJourneyViewPager.findViewById<Group>(R.id.app_journey_category_text_input_error_indicator)?.visibility =
            if (invalidEmails.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun navigateToSpaceListFragment() {
        findNavController().navigateOrCatch(
            context,
            MessageJourneyCategoryFragmentDirections.actionMessageJourneyCategoryFragmentToSpaceListFragment()
        )
    }

    private fun navigateToCelebrateFragment() {

        // Creation is requested before navigating, both from Next on the last page and from the
        // message card's skip action, so firstSpaceInfo must be complete by this point.
        createSpaceViewModel.createFirstSpace(firstSpaceInfo = firstSpaceInfo)

        findNavController().navigateOrCatch(
            context,
            MessageJourneyCategoryFragmentDirections.actionMessageJourneyCategoryFragmentToMessageJourneyCelebrateFragment()
        )
    }

    /**
     * Positions are fixed: 0 stores the title, 1 the email list and 2 the message body, and any
     * other position is ignored. These match the cards only when they are NameSpace,
     * SelectParticipant and SendFirstMessage in that order; a message typed on page 2 lands in
     * messageBody.
     */
    private fun updateSpaceInfo(position: Int, textInput: String, emails: ArrayList<String>) {
        when (position) {
            0 -> firstSpaceInfo.spaceTitle = textInput
            1 -> firstSpaceInfo.memberEmails = emails
            2 -> firstSpaceInfo.messageBody = textInput
        }
    }

}
