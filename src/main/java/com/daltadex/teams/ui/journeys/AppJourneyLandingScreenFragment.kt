/*
 * A base fragment that fills a shared landing layout from the view model's landing details and
 * lets subclasses supply the illustration and click actions. A subclass assigns _binding, then
 * calls initializeUI. That call observes the landing-screen type on the view lifecycle. On
 * AVAILABLE it fills the texts, the optional action button, link and Not Now control, sets the
 * accessibility traversal order and loads the Lottie illustration. NOT_APPLICABLE runs a callback,
 * and other statuses are ignored. The binding is cleared in onDestroyView, so any binding read
 * outside the view's lifetime throws.
 */
package com.daltadex.teams.ui.journeys

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.daltadex.scf.commonhead.models.UserGuidanceLandingDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentAppJourneyLandingScreenBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely
import unnamed.sendAccessibilityEventWithDelay

/** Abstract Representation of various Landing Screen fragments. */
abstract class AppJourneyLandingScreenFragment : AppJourneyBaseFragment() {

    /**
     * Colour resource painted behind the illustration in setupIllustration. It defaults to
     * transparent, and a subclass that changes it must do so before setupIllustration runs.
     */
    protected var illustrationBackgroundColorRes: Int = R.color.transparent

    /**
     * Backing field that subclasses assign; nothing in this class inflates it, and it is null
     * outside the view's lifetime.
     */
    protected var _binding: FragmentAppJourneyLandingScreenBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if read before _binding is assigned or
     * after onDestroyView.
     */
    protected val binding
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, so later reads of binding fail fast
        // instead of touching stale views.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // On every resume, sends a focus accessibility event for the title so a screen reader
        // lands on it first.
        binding.appJourneyLandingScreenTitle.sendAccessibilityEventWithDelay(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    /**
     * Builds a browser intent for the given URL and starts it through startActivitySafely; the
     * link span calls it with the landing link.
     */
    protected val openURLwithBrowser: (String) -> Unit = {
        startActivitySafely(IntentUtils.browserIntent(it))
    }

    /**
     * Null or blank texts make their view INVISIBLE rather than GONE, so the views keep their
     * layout space; for example, a title of "  " is still assigned but hidden.
     */
    private fun updateUIText(journeyDetails: UserGuidanceLandingDetails) {
        val type = journeyDetails.landingType
        TeamsLogger.info("UserGuidance", "Landing screen available for type = $type")
        binding.appJourneyLandingScreenTitle.text = journeyDetails.title
        binding.appJourneyLandingScreenTitle.contentDescription = journeyDetails.title
        binding.appJourneyLandingScreenTitle.visibility =
            if (journeyDetails.title.isNullOrBlank().not()) View.VISIBLE else View.INVISIBLE
        binding.appJourneyLandingScreenSubtitle.text = journeyDetails.messageBody
        binding.appJourneyLandingScreenSubtitle.visibility =
            if (journeyDetails.messageBody.isNullOrBlank().not()) View.VISIBLE else View.INVISIBLE
        binding.appJourneyLandingScreenButton.text = journeyDetails.buttonText
        binding.appJourneyLandingScreenButton.visibility =
            if (journeyDetails.buttonText.isNullOrBlank().not()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * @param illustrationDrawable - resource id for the animation.
     * @param screenButtonOnClick - on click action for the mentioned button.
     * @param screenActionButtonOnClick - on click action for the action button in landing screen.
     * @param notNowOnClick - on click action for Not Now.
     * @param whenLandingTypeNotApplicable - a parameterless lambda invoked, if there is no landing
     * screen type available.
     */
    protected fun initializeUI(
        @DrawableRes illustrationDrawable: Int,
        screenButtonOnClick: () -> Unit,
        screenActionButtonOnClick: () -> Unit = {},
        notNowOnClick: () -> Unit = {},
        whenLandingTypeNotApplicable: () -> Unit = {},
    ) {
        // Captures the binding current at this call for the observer closure; the Not Now and
        // illustration lines instead re-read this.binding at emission time.
        val binding = binding
        // Ties data-binding updates to the view lifecycle, so bound expressions stop updating when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Each emission re-runs the branch, and the landing details are read from the view model
        // at that moment rather than from the emitted state.
        selfDirectedAppJourneyViewModel.appJourneyLandingScreenType.observe(viewLifecycleOwner) {
            val landingDetails = selfDirectedAppJourneyViewModel.landingDetails
            when (it.status) {
                AppJourneyLandingScreenState.Status.AVAILABLE -> {
                    updateUIText(landingDetails)
                    // The action button is shown only when it is not hidden and its text is
                    // non-blank. There is no else branch, so otherwise its visibility stays as the
                    // layout or an earlier emission left it.
                    if (!landingDetails.actionButton.isHidden &&
                        landingDetails.actionButton.text.isNotBlank()
                    ) {
                        binding.appJourneyLandingScreenActionButton.text =
                            landingDetails.actionButton.text
                        binding.appJourneyLandingScreenActionButton.visibility = View.VISIBLE
                        binding.appJourneyLandingScreenActionButton.setOnClickListener {
                            screenActionButtonOnClick()
                        }
                    }

                    // The plain text assigned first is replaced below by a spannable copy of the
                    // same text carrying the click span.
                    if (landingDetails.linkText.isNotEmptyOrBlank()) {
                        binding.appJourneyLandingScreenLink.text = landingDetails.linkText
                        // The span opens the link captured from this emission's landing details.
                        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                openURLwithBrowser(landingDetails.link)
                            }
                        }
                        val method = LinkMovementMethod.getInstance()
                        val spannableString = SpannableString(landingDetails.linkText)
                        // The span covers the whole text: for "Learn more", start 0 and end 10.
                        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                        spannableString.setSpan(
                            clickableSpan,
                            0,
                            landingDetails.linkText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.appJourneyLandingScreenLink.text = spannableString
                        binding.appJourneyLandingScreenLink.setLinkTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.app_journey_linky_text_color_ldt
                            )
                        )
                        // Without LinkMovementMethod the TextView does not dispatch taps to the
                        // ClickableSpan, so the link would not respond.
                        binding.appJourneyLandingScreenLink.movementMethod = method
                        binding.appJourneyLandingScreenLink.visibility = View.VISIBLE
                    }

                    // The main button listener is set even when updateUIText made the button
                    // INVISIBLE.
                    binding.appJourneyLandingScreenButton.setOnClickListener {
                        screenButtonOnClick()
                    }

                    // isNotEmpty, not a blank check, decides here, so whitespace-only skip text
                    // still shows Not Now; empty text hides it with GONE.
                    if (landingDetails.skipText.isNotEmpty()) {
                        this.binding.appJourneyLandingScreenNotNow.text = landingDetails.skipText
                        this.binding.appJourneyLandingScreenNotNow.visibility = View.VISIBLE
                        this.binding.appJourneyLandingScreenNotNow.setOnClickListener {
                            notNowOnClick()
                        }
                    } else {
                        this.binding.appJourneyLandingScreenNotNow.visibility = View.GONE
                    }
                    // Must run after the link, action button and Not Now visibilities are set,
                    // because the traversal order is derived from them.
                    setAccessibilityFocusOrder()
                    val landingScreenIllustration = this.binding.appJourneyLandingScreenIllustration
                    // setupIllustration is open, so a subclass override decides the background and
                    // animation loaded here.
                    setupIllustration(illustrationDrawable, landingScreenIllustration)
                    binding.appJourneyLandingScreenIllustration.contentDescription =
                        landingDetails.animationContentDescription
                }
                AppJourneyLandingScreenState.Status.NOT_APPLICABLE -> {
                    TeamsLogger.info("UserGuidance", "Landing screen not applicable")
                    // The subclass callback decides what happens when no landing screen applies,
                    // for example leaving the screen.
                    whenLandingTypeNotApplicable.invoke()
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /** Can override to manage animation resources. */
    open fun setupIllustration(
        @DrawableRes illustrationDrawable: Int,
        lottieAnimationView: LottieAnimationView
    ) {
        // The colour is resolved from illustrationBackgroundColorRes at call time, so changes made
        // after this call are not applied.
        lottieAnimationView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                illustrationBackgroundColorRes
            )
        )
        // The id is passed to Lottie's setAnimation, which loads it as an animation resource.
        lottieAnimationView.setAnimation(illustrationDrawable)
    }

    /**
     * Chains the accessibility traversal through the visible controls: subtitle, link if shown,
     * main button, action button if shown, Not Now if shown, then the illustration. Each hidden
     * control is marked not important so screen readers skip it.
     */
    private fun setAccessibilityFocusOrder() {
        val binding = binding
        // With the link visible, the order is subtitle, link, button. Otherwise the button follows
        // the subtitle directly and the link is excluded.
        if (binding.appJourneyLandingScreenLink.visibility == View.VISIBLE) {
            binding.appJourneyLandingScreenLink.accessibilityTraversalAfter =
                R.id.app_journey_landing_screen_subtitle
            binding.appJourneyLandingScreenLink.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.appJourneyLandingScreenButton.accessibilityTraversalAfter =
                R.id.app_journey_landing_screen_link
            binding.appJourneyLandingScreenButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            binding.appJourneyLandingScreenButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.appJourneyLandingScreenButton.accessibilityTraversalAfter =
                R.id.app_journey_landing_screen_subtitle
            binding.appJourneyLandingScreenLink.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        // The four branches cover every visibility pair of the action button and Not Now. The
        // illustration is always important and always comes last. This branch, with both shown,
        // orders button, action button, Not Now, illustration.
        if (binding.appJourneyLandingScreenActionButton.visibility == View.VISIBLE &&
            binding.appJourneyLandingScreenNotNow.visibility == View.VISIBLE
        ) {
            binding.appJourneyLandingScreenActionButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.appJourneyLandingScreenActionButton.accessibilityTraversalAfter =
                R.id.app_journey_landing_screen_button
            binding.appJourneyLandingScreenNotNow.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.appJourneyLandingScreenNotNow.accessibilityTraversalAfter =
                R.id.app_journey_landing_screen_action_button
            binding.appJourneyLandingScreenIllustration.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.appJourneyLandingScreenIllustration.accessibilityTraversalAfter =
                R.id.app_journey_landing_screen_not_now
        } else if (binding.appJourneyLandingScreenActionButton.visibility == View.VISIBLE &&
            (
                binding.appJourneyLandingScreenNotNow.visibility == View.GONE ||
                    binding.appJourneyLandingScreenNotNow.visibility == View.INVISIBLE
                )
        ) {
            // Action button shown and Not Now hidden: button, action button, illustration.
            binding.appJourneyLandingScreenActionButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.appJourneyLandingScreenActionButton.accessibilityTraversalAfter =
                R.id.app_journey_landing_screen_button
            binding.appJourneyLandingScreenNotNow.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.appJourneyLandingScreenIllustration.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.appJourneyLandingScreenIllustration.accessibilityTraversalAfter =
                R.id.app_journey_landing_screen_action_button
        } else if ((
            binding.appJourneyLandingScreenActionButton.visibility ==
                View.INVISIBLE ||
                binding.appJourneyLandingScreenActionButton.visibility ==
                View.GONE
            ) &&
            binding.appJourneyLandingScreenNotNow.visibility == View.VISIBLE
        ) {
            // Only Not Now shown: button, Not Now, illustration, with the action button excluded.
            binding.appJourneyLandingScreenActionButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.appJourneyLandingScreenNotNow.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.appJourneyLandingScreenNotNow.accessibilityTraversalAfter =
                R.id.app_journey_landing_screen_button
            binding.appJourneyLandingScreenIllustration.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.appJourneyLandingScreenIllustration.accessibilityTraversalAfter =
                R.id.app_journey_landing_screen_not_now
        } else {
            // Neither secondary control is shown, so the illustration follows the main button
            // directly.
            binding.appJourneyLandingScreenActionButton.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.appJourneyLandingScreenNotNow.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.appJourneyLandingScreenIllustration.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.appJourneyLandingScreenIllustration.accessibilityTraversalAfter =
                R.id.app_journey_landing_screen_button
        }
    }
}
