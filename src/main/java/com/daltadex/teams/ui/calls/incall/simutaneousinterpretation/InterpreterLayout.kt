/*
 * Shows the interpreter's two-language switch and an optional more-options button during a call.
 * updateView takes the first section of each type from the list; an InterpreterSwitch section
 * makes the layout visible, restyles and labels the left and right buttons, and sets up the more
 * button, while any other list hides the layout. Click handling is passed in as callbacks, and
 * each tap first calls startHideCallControlsCountdown before its own action. clean hides the
 * layout and removes any pending hideAction from the view's queue.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.SiMenuSection
import com.daltadex.scf.commonhead.models.SiMenuSectionType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CallInterpreterLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.AccessibilityUtil

class InterpreterLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Logs and hides the layout when run; clean removes it from this view's message queue.
   */
  private val hideAction = Runnable {
    TeamsLogger.debug("SInterpretation", "hide")
    visibility = View.GONE
  }

  /**
   * Inflated with attachToParent set to true, so the binding's views become children of this
   * ConstraintLayout.
   */
  private val binding: CallInterpreterLayoutBinding = CallInterpreterLayoutBinding.inflate(LayoutInflater.from(context), this, true)

  fun updateView(
    siMenuSections: List<SiMenuSection>,
    switchSelfInterpreterLanguage: (Boolean) -> Unit,
    onClickMoreOption: (View) -> Unit,
    startHideCallControlsCountdown: () -> Unit
  ) {
    TeamsLogger.info("SInterpretation", "updateView")
    // firstOrNull keeps only the first section of each type, so later sections of the same type
    // are ignored.
    val siInterpreterMenuSection =
      siMenuSections.firstOrNull { it.type == SiMenuSectionType.InterpreterSwitch }
    val joinInfoSection =
      siMenuSections.firstOrNull { it.type == SiMenuSectionType.SignInterpreterInfo }
    // The InterpreterSwitch check comes first, so it wins even when a SignInterpreterInfo section
    // is also present; both other branches hide the layout.
    if (siInterpreterMenuSection != null) {
      visibility = View.VISIBLE
      updateSIInterpreterView(
        siInterpreterMenuSection,
        switchSelfInterpreterLanguage,
        startHideCallControlsCountdown
      )
      updateOtherControlView(siMenuSections, onClickMoreOption, startHideCallControlsCountdown)
    } else if (joinInfoSection != null) {
      visibility = View.GONE
    } else {
      visibility = View.GONE
    }
  }

  private fun updateSIInterpreterView(
    siInterpreterMenuSection: SiMenuSection,
    switchSelfInterpreterLanguage: (Boolean) -> Unit,
    startHideCallControlsCountdown: () -> Unit
  ) {
    TeamsLogger.info("SInterpretation", "updateSIInterpreterView")
    // True only when there are at least two items and the second is selected, e.g. [A unselected,
    // B selected] gives true. An empty or one-item list gives false, so the left button is styled
    // as active.
    val isSelectRightLanguage = siInterpreterMenuSection.items.size > 1
        && siInterpreterMenuSection.items[1].isSelected

    // The active button gets inverted text and the active background, the arrow points toward it,
    // and the other button gets primary text and the inactive background.
    if (isSelectRightLanguage) {
      binding.rightLanguageView.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.theme_text_inverted_ldt
        )
      )
      binding.rightLanguageView.background = ContextCompat.getDrawable(
        context,
        R.drawable.interpreter_active_language_button
      )
      binding.arrowView.setImageResource(R.drawable.ic_interpreter_arrow_to_right)
      binding.leftLanguageView.setTextColor(ContextCompat.getColor(context, R.color.text_primary_ldt))
      binding.leftLanguageView.background = ContextCompat.getDrawable(
        context,
        R.drawable.interpreter_inactive_language_button
      )

    } else {
      binding.leftLanguageView.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.theme_text_inverted_ldt
        )
      )
      binding.leftLanguageView.background = ContextCompat.getDrawable(
        context,
        R.drawable.interpreter_active_language_button
      )
      binding.arrowView.setImageResource(R.drawable.ic_interpreter_arrow_to_left)

      binding.rightLanguageView.setTextColor(ContextCompat.getColor(
          context,
          R.color.text_primary_ldt
        )
      )
      binding.rightLanguageView.background = ContextCompat.getDrawable(
        context,
        R.drawable.interpreter_inactive_language_button
      )
    }
    // Each selected item labels the active button and each unselected item labels the other, so
    // with more than two items the last one on each side wins.
    siInterpreterMenuSection.items.forEach { item ->
      if (isSelectRightLanguage) {
        if (item.isSelected) {
          binding.rightLanguageView.text = item.languageSubtitle
          binding.rightLanguageView.contentDescription = item.tooltip
        } else {
          binding.leftLanguageView.text = item.languageSubtitle
          binding.leftLanguageView.contentDescription = item.tooltip
        }
      } else {
        if (item.isSelected) {
          binding.leftLanguageView.text = item.languageSubtitle
          binding.leftLanguageView.contentDescription = item.tooltip
        } else {
          binding.rightLanguageView.text = item.languageSubtitle
          binding.rightLanguageView.contentDescription = item.tooltip
        }
      }
    }
    // Tapping the layout's background only restarts the hide countdown.
    binding.root.setOnClickListener {
      startHideCallControlsCountdown()
    }
    // isSelectRightLanguage is the value from the last updateView call, so the announcement is
    // made only when the right button was active. Listeners are replaced on each update, so they
    // always see the latest state.
    binding.leftLanguageView.setOnClickListener {
      TeamsLogger.info("SInterpretation", " leftLanguageView click")
      startHideCallControlsCountdown()
      switchSelfInterpreterLanguage(true)
      if (isSelectRightLanguage) {
        AccessibilityUtil.announceForAccessibilityCompat(
          this,
          context.getString(
            R.string.interpreter_switch_language_accessibility,
            binding.leftLanguageView.text,
            binding.leftLanguageView.text
          )
        )
      }
    }
    binding.rightLanguageView.setOnClickListener {
      TeamsLogger.info("SInterpretation", " rightLanguageView click")
      startHideCallControlsCountdown()
      switchSelfInterpreterLanguage(false)
      if (isSelectRightLanguage.not()) {
        AccessibilityUtil.announceForAccessibilityCompat(
          this,
          context.getString(
            R.string.interpreter_switch_language_accessibility,
            binding.rightLanguageView.text,
            binding.rightLanguageView.text
          )
        )
      }
    }
  }

  /**
   * The more button and its divider are shown or hidden together. The click listener passes the
   * tapped view to onClickMoreOption.
   */
  private fun updateOtherControlView(
    siMenuSections: List<SiMenuSection>,
    onClickMoreOption: (View) -> Unit,
    startHideCallControlsCountdown: () -> Unit
  ) {
    val otherSection =  siMenuSections.firstOrNull { it.type == SiMenuSectionType.OtherControls }
    if (otherSection != null) {
      binding.moreView.visibility = View.VISIBLE
      binding.dividerView.visibility = View.VISIBLE
      binding.moreView.setOnClickListener {
        TeamsLogger.info("SInterpretation", " moreView click")
        startHideCallControlsCountdown()
        onClickMoreOption(it)
      }
    } else {
      TeamsLogger.info("SInterpretation", "no other section")
      binding.dividerView.visibility = View.GONE
      binding.moreView.visibility = View.GONE
    }
  }

  /**
   * Safe to call more than once; it only hides the layout and removes queued hideAction callbacks.
   */
  fun clean() {
    visibility = View.GONE
    removeCallbacks(hideAction)
  }
}
