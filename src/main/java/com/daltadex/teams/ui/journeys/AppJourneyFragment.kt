/*
 * Runs a card carousel in a ViewPager2. On each page selection it marks the matching dot and sets
 * the enabled state and color of the next and previous buttons, while a back press finishes the
 * host activity. If autoAdvanceCarousal is true at onStart, and neither test mode nor
 * accessibility is on, onStart posts handleScreenAutoAdvance to a main-thread Handler. Each run
 * moves one page forward, wraps to page 0 after the last page, and posts the next run
 * SCREEN_AUTO_ADVANCE_DELAY ms later. A user drag or onStop removes all pending runs, and only a
 * later onStart restarts the cycle. Subclasses must assign _binding and appJourneyCardAdapter,
 * which onDestroyView clears.
 */
package com.daltadex.teams.ui.journeys

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.databinding.FragmentAppJourneyBinding
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ImageUtils
import org.koin.android.ext.android.inject

abstract class AppJourneyFragment : AppJourneyBaseFragment() {
    protected var _binding: FragmentAppJourneyBinding? = null
    /**
     * Throws if read before a subclass assigns _binding, or after onDestroyView clears it.
     */
    protected val binding get() = _binding!!

    /**
     * While this is null, a pending auto-advance run does nothing and does not post another run,
     * which ends the cycle.
     */
    protected var appJourneyCardAdapter: AppJourneyCardAdapter? = null

    protected val appConfig: AppConfig by inject()

    // Carousal view modes
    private var screenAutoAdvanceHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Read only in onStart, so changing it while already started has no effect until the next
     * onStart.
     */
    protected var autoAdvanceCarousal: Boolean = false

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true /* enabled by default */) {
        override fun handleOnBackPressed() {
            // Back always finishes the whole activity; it never steps back through the cards.
            activity?.finish()
        }
    }

    /**
     * Change the selection of buttons and page indicators on page scroll
     */
    open val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Example with 3 cards: positions 0 and 1 enable both buttons and position 2 disables
        // both. A single card is both first and last, so its buttons end up enabled.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            setCurrentDotIndicator(position)

            binding.run {
                // With no context the button update is skipped, although the dots were already
                // changed.
                this@AppJourneyFragment.context?.let { context ->
                    appJourneyCardAdapter?.run {
                        if (position == itemCount - 1) {
                            appJourneyNextPageButton.isEnabled = false
                            appJourneyNextPageButton.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.app_journey_text_btn_disabled_ldt
                                )
                            )

                            appJourneyPrevPageButton.isEnabled = false
                            appJourneyPrevPageButton.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.app_journey_text_btn_disabled_ldt
                                )
                            )

                            // A single page keeps both buttons enabled
                            if (position == 0) {
                                appJourneyNextPageButton.isEnabled = true
                                appJourneyNextPageButton.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.app_journey_text_btn_enabled_ldt
                                    )
                                )

                                appJourneyPrevPageButton.isEnabled = true
                                appJourneyPrevPageButton.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.app_journey_text_btn_enabled_ldt
                                    )
                                )
                            }
                        } else {
                            appJourneyNextPageButton.isEnabled = true
                            appJourneyNextPageButton.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.app_journey_text_btn_enabled_ldt
                                )
                            )

                            appJourneyPrevPageButton.isEnabled = true
                            appJourneyPrevPageButton.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.app_journey_text_btn_enabled_ldt
                                )
                            )
                        }
                    }
                }
            }
        }

        // Only a drag stops the cycle. Page changes made by handleScreenAutoAdvance through
        // setCurrentItem do not report a drag, so they do not cancel themselves.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            context?.let {
                // This mirrors the guard in onStart: when auto-advance could not have started,
                // there is nothing to stop.
                if (!TestUtils.isTest() && !AccessibilityUtil.isAccessibilityEnabled(it)) {
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        stopScreenAutoAdvance()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.run {
            onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
    }

    override fun onStart() {
        super.onStart()

        // The callback is registered before auto-advance starts, so page moves made by the first
        // run already update the dots and buttons.
        binding.appJourneyViewPager.registerOnPageChangeCallback(pageChangeCallback)

        context?.let {
            // Auto-advance is skipped in tests and when accessibility services are on, so in those
            // cases the pages move only by user action.
            if (!TestUtils.isTest() && !AccessibilityUtil.isAccessibilityEnabled(it) && autoAdvanceCarousal) {
                startScreenAutoAdvance()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        binding.appJourneyViewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        // The Handler is not tied to the lifecycle. A run left pending would still fire and read
        // binding, which throws once onDestroyView has cleared _binding.
        stopScreenAutoAdvance()
    }

    /**
     * Start screen auto-advance after [SCREEN_AUTO_ADVANCE_DELAY] milliseconds
     */
    private fun startScreenAutoAdvance() {
        // Each call queues one more run, so calling it while a run is pending would make two
        // cycles advance the pages together.
        screenAutoAdvanceHandler.postDelayed({ handleScreenAutoAdvance() }, SCREEN_AUTO_ADVANCE_DELAY)
    }

    /**
     * Advance to the next card page, wrapping around to the first one
     */
    private fun handleScreenAutoAdvance() {
        binding.run {
            appJourneyCardAdapter?.run {
                // Example with 4 cards: currentItem 2 moves to 3. At 3, 3 + 1 is not less than 4,
                // so the pager goes back to card 0.
                if (appJourneyViewPager.currentItem + 1 < itemCount) {
                    appJourneyViewPager.setCurrentItem(appJourneyViewPager.currentItem + 1)
                } else {
                    appJourneyViewPager.setCurrentItem(0) // reset to first card and start over
                }

                // Schedule the next handler
                startScreenAutoAdvance()
            }
        }
    }

    /**
     * Stop screenAutoAdvance by removing any pending callbacks
     *
     * @return always true
     */
    protected fun stopScreenAutoAdvance(): Boolean {
        // A null token removes every callback and message on this private Handler, which only the
        // auto-advance cycle posts to.
        screenAutoAdvanceHandler.removeCallbacksAndMessages(null)

        return true
    }

    /**
     * Marks only the dot at index as active and every other dot as inactive. An index at or beyond
     * childCount leaves all dots inactive, and with no context each dot's drawable is set to null.
     */
    protected fun setCurrentDotIndicator(index: Int) {
        binding.run {
            val dotCount = appJourneyPageIndicator.childCount
            for (dotIndex in 0 until dotCount) {
                val dotImage = appJourneyPageIndicator[dotIndex] as ImageView
                if (dotIndex == index) {
                    dotImage.setImageDrawable(
                        context?.let {
                            ImageUtils.getDrawable(
                                it,
                                R.drawable.app_journey_card_page_indicator_dot_active
                            )
                        }
                    )
                } else {
                    dotImage.setImageDrawable(
                        context?.let {
                            ImageUtils.getDrawable(
                                it,
                                R.drawable.app_journey_card_page_indicator_dot_inactive
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // onStop has already removed pending runs before this point, so no run reads the cleared
        // adapter or binding.
        appJourneyCardAdapter = null

        _binding = null
    }

    companion object {
        // 3 seconds in milliseconds
        const val SCREEN_AUTO_ADVANCE_DELAY = 3 * 1000L
    }
}
