/*
 * Collects the free-text comment of an NPS survey, copies each edit into the shared
 * npsDialogViewModel, and submits the survey when send is clicked. When surveyCompletedLiveData
 * emits, the fragment navigates to the confirmation screen with the completed model and hides the
 * keyboard. Focus changes on the comment input animate the send button's bottom margin between two
 * dimension resources. A SimpleIdlingResource, created only when idlingResource is first read, is
 * marked busy before each text edit and each margin animation and idle afterwards, so Espresso
 * tests can wait for both.
 */
package com.daltadex.teams.ui.nps

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.navigation.Navigation
import androidx.test.espresso.IdlingResource
import com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentNpsFeedbackBinding
import com.daltadex.teams.ui.search.OnKeyBoardHiddenListener
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.SimpleIdlingResource
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.addInputModeLifecycleHelper
import org.koin.android.ext.android.inject

class NpsFeedbackFragment : BaseNpsFragment<FragmentNpsFeedbackBinding>() {
    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()

    override fun getLayoutRes() = R.layout.fragment_nps_feedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the keyboard shown and lets the window resize, so the layout shrinks above the
        // keyboard instead of being covered by it.
        addInputModeLifecycleHelper(SOFT_INPUT_STATE_VISIBLE or SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onSubscribeUi() {
        binding.apply {
            npsModel = npsDialogViewModel
            onSendClickListener = createOnSendClickListener()

            with(commentInput as TextView) {
                addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // Marks busy before the text changes; the second watcher below marks idle
                        // only after the new text reaches the view model, so the two watchers
                        // together cover each edit.
                        simpleIdlingResource?.setIdleState(false)
                    }

                    override fun afterTextChanged(s: Editable) {
                    }
                })

                // The trailing lambda is the afterTextChanged callback of the KTX helper; s may be
                // null, and updateFeedback ignores that case.
                addTextChangedListener { s ->
                    updateFeedback(s)
                    simpleIdlingResource?.setIdleState(true)
                }

                // Clearing focus here fires the focus listener below, which slides the send button
                // back down.
                commentInput.addOnKeyBoardEventListener(object :
                    OnKeyBoardHiddenListener {
                    override fun onKeyBoardHiddenEvent() {
                        commentInput.clearFocus()
                    }
                })

                // The Done key both drops focus, which moves the button, and closes the keyboard.
                ViewUtils.onClickKeyboardDoneButton(this) {
                    commentInput.clearFocus()
                    ViewUtils.hideKeyboard(commentInput)
                }

                (commentInput as View).setOnFocusChangeListener { _, hasFocus ->
                    updateBtnSendPosition(hasFocus)
                }

                // Opens the keyboard as soon as the UI is bound, matching the input mode set in
                // onCreate.
                ViewUtils.showKeyboard(commentInput)
            }
        }
        // The observer is tied to the view lifecycle, and view?.let skips navigation if there is
        // no view.
        npsDialogViewModel.surveyCompletedLiveData.observe(viewLifecycleOwner) { result ->
            view?.let {
                goToConfirmation(it, result)
            }
        }
    }

    override fun initTeamsToolbar(): TeamsToolbar.Builder {
        return super.initTeamsToolbar()
            .withNavigateUpIcon(R.drawable.ic_back_arrow_thin)
    }

    // Animates the send button's bottom margin when the comment input gains or loses focus.
    private fun updateBtnSendPosition(hasFocus: Boolean) {
        // Takes a dimension resource id, not a dp number, and returns its size in pixels as a
        // Float.
        val px = { dp: Int ->
            resources.getDimension(dp)
        }
        // Gaining focus moves the margin from MARGIN_BOTTOM down to MARGIN_BOTTOM_SMALL; losing
        // focus runs the same range in reverse.
        val valueAnimator = ValueAnimator.ofInt(
            px(if (hasFocus) MARGIN_BOTTOM else MARGIN_BOTTOM_SMALL).toInt(),
            px(if (hasFocus) MARGIN_BOTTOM_SMALL else MARGIN_BOTTOM).toInt()
        )
        with(valueAnimator) {
            duration = if (hasFocus) ANIMATION_DURATION else ANIMATION_DURATION_WITH_KB

            // Gaining focus runs for 50 ms with no delay; losing focus waits 200 ms and then runs
            // for 200 ms, so the button settles 400 ms after focus is lost.
            startDelay = if (hasFocus) 0 else ANIMATION_DURATION_WITH_KB
            interpolator = FastOutLinearInInterpolator()
            addUpdateListener { updatedAnimation ->
                ViewUtils.updateMargin(binding.btnSend, bottom = updatedAnimation.animatedValue as Int)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) { /* none */
                }

                // Only a finished animation marks idle; a cancelled one sets nothing here.
                override fun onAnimationEnd(animation: Animator) {
                    simpleIdlingResource?.setIdleState(true)
                }

                override fun onAnimationCancel(animation: Animator) { /* none */
                }

                override fun onAnimationStart(animation: Animator) { /* none */
                }
            })
            // Set busy before start() so a test never sees an idle state between the focus change
            // and the first animation frame.
            simpleIdlingResource?.setIdleState(false)
            start()
        }
    }

    private fun updateFeedback(it: Editable?) {
        it?.let { npsDialogViewModel.feedback.value = it.toString() }
    }

    private fun submitSurvey() {
        // Saves the rating to mobile settings first; the survey result arrives later through
        // surveyCompletedLiveData.
        mobileSettingsViewModel.setNpsRatingValue(npsDialogViewModel.rating.value.toString())
        npsDialogViewModel.submitSurvey()
    }

    private fun createOnSendClickListener() = View.OnClickListener {
        submitSurvey()
    }

    private fun goToConfirmation(view: View, npsSurveyCompletedModel: NPSSurveyCompletedModel) {
        val action =
            NpsFeedbackFragmentDirections.actionNpsCommentToNpsConfirmation(npsSurveyCompletedModel)
        Navigation.findNavController(view).navigate(action)
        UIUtils.hideSoftKeyboard(requireActivity())
    }

    override fun onNavigationUp() {
        super.onNavigationUp()
        ViewUtils.hideKeyboard(binding.commentInput)
    }

    private var simpleIdlingResource: SimpleIdlingResource? = null

    /**
     * Until this getter is read the field stays null, so every setIdleState call above does
     * nothing; after that, each call reuses the same instance.
     */
    val idlingResource: IdlingResource
        get() {
            if (simpleIdlingResource == null) {
                simpleIdlingResource = SimpleIdlingResource()
            }
            return simpleIdlingResource as SimpleIdlingResource
        }

    companion object {
        /**
         * These are resource ids, turned into pixels by the px lambda in updateBtnSendPosition.
         */
        private val MARGIN_BOTTOM =
            R.dimen.nps_survey_margin_bottom
        private val MARGIN_BOTTOM_SMALL =
            R.dimen.nps_survey_margin_bottom_small
        private const val ANIMATION_DURATION = 50L
        private const val ANIMATION_DURATION_WITH_KB = 200L
    }
}
