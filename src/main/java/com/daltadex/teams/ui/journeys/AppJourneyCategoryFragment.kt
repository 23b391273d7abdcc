/*
 * Runs a paged walkthrough in a ViewPager2. A back press steps to the previous page, or pops the
 * navigation back stack when on the first page. Each page selection marks the matching dot in an
 * indicator row and sets the enabled state and text color of the next and previous buttons.
 * Subclasses must assign _binding and appJourneyCategoryCardAdapter, then call setupDotIndicators
 * once the adapter is set, because the dot row and the button rules both read the adapter's item
 * count. onDestroyView clears both references, and the page callback is registered only between
 * onStart and onStop.
 */
package com.daltadex.teams.ui.journeys

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAppJourneyBinding
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.util.ImageUtils
import org.koin.android.ext.android.inject

abstract class AppJourneyCategoryFragment : AppJourneyBaseFragment() {
    protected var _binding: FragmentAppJourneyBinding? = null
    /**
     * Throws if read before a subclass assigns _binding, or after onDestroyView clears it, so it
     * is usable only while the view exists.
     */
    protected val binding get() = _binding!!

    /**
     * Supplies the page count. While this is null, page selection still updates the dots but
     * leaves the buttons as they are, and setupDotIndicators adds no dots.
     */
    protected var appJourneyCategoryCardAdapter: AppJourneyCategoryCardAdapter? = null

    protected val appConfig: AppConfig by inject()

    /**
     * Stays enabled for the whole view lifetime, so it handles every back press while the view is
     * alive.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                // If the pager has no adapter, the press is still consumed and nothing happens.
                binding.appJourneyViewPager.adapter?.run {
                    // On page 0 the fragment leaves through navigation. On page 3, for example,
                    // the pager smooth-scrolls to page 2 instead.
                    if (binding.appJourneyViewPager.currentItem == 0) {
                        findNavController().popBackStack()
                    } else {
                        binding.appJourneyViewPager.setCurrentItem(binding.appJourneyViewPager.currentItem - 1, true)
                    }
                }
            }
        }

    /**
     * Change the selection of buttons and page indicators on page scroll
     */
    open val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Example with 4 pages: positions 0 to 2 enable both buttons and position 3 disables both.
        // With 1 page, position 0 is also the last page, so both buttons are disabled and then
        // enabled again.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            setCurrentDotIndicator(position)

            binding.run {
                // A detached fragment has no context, so the buttons are skipped even though the
                // dots were already updated above.
                this@AppJourneyCategoryFragment.context?.let { context ->
                    appJourneyCategoryCardAdapter?.run {
                        if (position == itemCount - 1) {
                            setButtonEnabledState(context, appJourneyNextPageButton, false)
                            setButtonEnabledState(context, appJourneyPrevPageButton, false)

                            // A single page keeps both buttons enabled
                            if (position == 0) {
                                setButtonEnabledState(context, appJourneyNextPageButton, true)
                                setButtonEnabledState(context, appJourneyPrevPageButton, true)
                            }
                        } else {
                            setButtonEnabledState(context, appJourneyNextPageButton, true)
                            setButtonEnabledState(context, appJourneyPrevPageButton, true)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.run {
            // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so
            // a recreated view does not stack a second callback.
            onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
    }

    override fun onStart() {
        super.onStart()

        // This is paired with the unregister call in onStop, so the callback is attached exactly
        // once per start.
        binding.appJourneyViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        super.onStop()

        binding.appJourneyViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Appends one inactive dot per page and never removes existing children, so it must be called
     * once per view; a second call would add a full second row.
     */
    protected fun setupDotIndicators() {
        appJourneyCategoryCardAdapter?.let { adapter ->
            val count = adapter.itemCount
            val dots = arrayOfNulls<ImageView>(count)
            val layoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // These margins are raw pixels, 8 on each side and 0 above and below. The single
            // LayoutParams object is shared by every dot.
            layoutParams.setMargins(8, 0, 8, 0)
            for (index in 0 until count) {
                dots[index] = ImageView(context).apply {
                    setImageDrawable(ImageUtils.getDrawable(context, R.drawable.app_journey_card_page_indicator_dot_inactive))
                    this.layoutParams = layoutParams
                }
                binding.appJourneyPageIndicator.addView(dots[index])
            }
        }
    }

    /**
     * Marks only the dot at index as active and every other dot as inactive. An index at or beyond
     * childCount leaves all dots inactive. With no context, each dot's drawable is set to null.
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

        // The adapter is cleared along with the binding, so a recreated view needs a new adapter
        // from the subclass.
        appJourneyCategoryCardAdapter = null

        _binding = null
    }

    /**
     * The text color follows the flag: the disabled color resource when enabled is false, and the
     * enabled one when it is true.
     */
    protected fun setButtonEnabledState(context: Context, button: MaterialButton, enabled: Boolean) {
        button.run {
            isEnabled = enabled
            if (!enabled) {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.app_journey_text_btn_disabled_ldt
                    )
                )
            } else if (enabled) {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.app_journey_text_btn_enabled_ldt
                    )
                )
            }
        }
    }
}
