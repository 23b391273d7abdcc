/*
 * Shows the score step of an NPS survey: a slider plus a row of text labels, one per rating
 * option, with the label at the slider's value shown bold. Labels are built when the view model's
 * survey-started data emits, and any stored rating is then restored onto the slider. Slider
 * changes post the rating to the shared view model and move the highlight. Next stays disabled
 * until the slider is first touched, then navigates to the comment step; navigating up submits the
 * survey as cancelled.
 */
package com.daltadex.teams.ui.nps

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.slider.Slider
import com.microsoft.intune.mam.client.widget.MAMTextView
import com.daltadex.scf.commonhead.models.NPSRatingOption
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentNpsRatingBinding
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.getColorFromAttr

class NpsRatingFragment : BaseNpsFragment<FragmentNpsRatingBinding>() {
    /**
     * -1 means no label is highlighted yet, so the first setSelectedLabel call finds no previous
     * child to reset.
     */
    private var currentRatingLabelSelectedIndex: Int = -1

    // The first touch on the slider enables "Next" and records the default rating.
    private var sliderOnTouchListener: View.OnTouchListener =
        View.OnTouchListener { view, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN && !binding.btnNext.isEnabled) {
                binding.btnNext.isEnabled = true
                // Only the first touch gets here, because Next is still disabled. It records
                // the rating whose label is selected: a stored rating, else NPS_SLIDER_MAX_VALUE.
                npsDialogViewModel.rating.postValue(npsDialogViewModel.rating.value?.takeIf { it != -1 } ?: NPS_SLIDER_MAX_VALUE)
            }
            // Returning false leaves the touch unconsumed, so the slider still handles the drag
            // itself.
            false
        }

    override fun onSubscribeUi() {
        binding.npsModel = npsDialogViewModel
        binding.onRatingChangeListener = createOnRatingChangeListener()
        binding.onNextClickListener = createOnNextClickListener()
        // Must start disabled, since the touch listener uses the disabled state to detect the
        // first touch.
        binding.btnNext.isEnabled = false
        binding.ratingSlider.setOnTouchListener(sliderOnTouchListener)
        npsDialogViewModel.surveyStartedLiveData.observe(viewLifecycleOwner, {
            val ratingLabelsContainer = binding.ratingLabelsContainer
            generateRatingLabels(ratingLabelsContainer, it.ratingOptions)
        })
    }

    override fun initTeamsToolbar(): TeamsToolbar.Builder {
        return super.initTeamsToolbar()
            .withNavigateUpIcon(R.drawable.ic_cancel_24)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onNavigationUp() {
        super.onNavigationUp()
        // Runs after the base navigation, so cancelling still submits the survey through the view
        // model.
        npsDialogViewModel.submitSurveyOnCancel()
    }

    private fun generateRatingLabels(
        root: LinearLayout,
        ratingOptions: List<NPSRatingOption>
    ) {
        ratingOptions.forEach { option ->
            val tv = createTextViewLabel(option)
            root.addView(tv)
        }
        // Label index equals slider value, so options must be in value order with a child at every
        // index up to NPS_SLIDER_MAX_VALUE.
        setSelectedLabel(NPS_SLIDER_MAX_VALUE.toFloat().toInt())
        npsDialogViewModel.rating.value?.let {
            // For example, a stored 7 moves the slider to 7, bolds label 7 and resets label 10 to
            // normal.
            if (it != -1) {
                binding.ratingSlider.value = it.toFloat()
                setSelectedLabel(it)
            }
        }

    }

    private fun setSelectedLabel(value: Int) {
        // The previous label is restored to normal style and colour before the new one is bolded.
        val currentSelectedLabel =
            binding.ratingLabelsContainer.getChildAt(currentRatingLabelSelectedIndex)
        (currentSelectedLabel as? TextView)?.let {
            it.typeface = Typeface.create(it.typeface, Typeface.NORMAL)
            it.setTextColor(getColorFromAttr(R.attr.npsLabelTextColor))
        }
        val labelView = binding.ratingLabelsContainer.getChildAt(value)
        labelView as TextView
        labelView.let {
            it.typeface = Typeface.create(it.typeface, Typeface.BOLD)
            it.setTextColor(getColorFromAttr(R.attr.npsLabelSelectedTextColor))
        }
        currentRatingLabelSelectedIndex = value
    }

    private fun createTextViewLabel(ratingOption: NPSRatingOption): TextView {
        val tv =
            MAMTextView(
                context,
                null,
                0,
                R.style.Widget_TextView_Nps_Rating_Label
            )
        // Zero width with weight 1 splits the row evenly, so each label lines up with a slider
        // step.
        val layoutParams =
            LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.weight = 1F
        tv.layoutParams = layoutParams
        tv.text = ratingOption.displayName
        return tv
    }

    private fun createOnRatingChangeListener(): Slider.OnChangeListener {
        // fromUser is ignored, so changes made in code update the rating and highlight too; a
        // value of 6.0 posts 6 and bolds child 6.
        return Slider.OnChangeListener { _, value, fromUser ->
            npsDialogViewModel.rating.postValue(value.toInt())
            setSelectedLabel(value.toInt())
        }
    }

    private fun createOnNextClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            goToComment(view)
        }
    }

    private fun goToComment(view: View) {
        val navDirections = NpsRatingFragmentDirections.actionNpsScoreToNpsComment()
        // Uses the nav controller that hosts the clicked view.
        Navigation.findNavController(view).navigate(navDirections)
    }

    companion object {
        const val NPS_SLIDER_MAX_VALUE = 10
    }

    override fun getLayoutRes(): Int = R.layout.fragment_nps_rating
}
