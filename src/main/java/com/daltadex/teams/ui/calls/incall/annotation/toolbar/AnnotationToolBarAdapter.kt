/*
 * Renders the in-call annotation toolbar as a RecyclerView row of icon buttons and separators.
 * updateButtons flattens the toolbar set's groups, drops hidden types, then lays out what remains
 * in a fixed presenter or participant order, where each Unknown entry in that order becomes a
 * separator row. The current pen, current text and the undo/redo flags live in the adapter and are
 * only read at bind time, so each setter changes its state and then rebinds every row. Taps are
 * forwarded to callback with the button type and the tapped view.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenType
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.AnnotationText
import com.daltadex.scf.commonhead.models.AnnotationToolButton
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.AnnotationToolGroupType
import com.daltadex.scf.commonhead.models.AnnotationToolbarSet
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationToolbarItemBinding
import com.daltadex.teams.util.ResourceUtils

/**
 * Every update rebinds the whole list with notifyDataSetChanged, which is why that lint check is
 * suppressed for the class.
 */
@SuppressLint("NotifyDataSetChanged")
class AnnotationToolBarAdapter(
    val context: Context,
    toolbarSet: AnnotationToolbarSet,
    var curPen: AnnotationPen?,
    private val isPresenter: Boolean,
    val shareType: ShareType,
    private var undo: Boolean,
    private var redo: Boolean,
    var callback: (
        type: AnnotationToolButtonType,
        view: View
    ) -> Unit
) :
    RecyclerView.Adapter<AnnotationToolBarAdapter.ViewHolder>() {

    /**
     * Stays null until updateText is called; while null, the Text button never shows a color
     * indicator.
     */
    private var currentText: AnnotationText? = null
    private var toolbarSet: AnnotationToolbarSet = toolbarSet

    /**
     * The rows actually shown, in display order and including separator entries; getItemCount and
     * getItem read only this list.
     */
    private val buttonList = ArrayList<AnnotationToolButtonEx>()
    /**
     * Every non-hidden button in group order, whether or not the order list uses it;
     * isButtonSelected searches here because DisappearingInk is in neither order list and so never
     * reaches buttonList.
     */
    private val buttonListAll = ArrayList<AnnotationToolButtonEx>()
    /**
     * Types filtered out in updateButtons; Unknown here removes real Unknown buttons from the set,
     * while separator rows are built separately and are not affected.
     */
    private val notDisPlayList = arrayListOf(
        AnnotationToolButtonType.Unknown,
        AnnotationToolButtonType.Mouse,
        AnnotationToolButtonType.Shape,
        AnnotationToolButtonType.Glass,
        AnnotationToolButtonType.Close
    )
    /**
     * Display order for participants; each Unknown marks a separator position, and any type
     * missing from the toolbar set is skipped, so with no Download button the row ends at Clear.
     */
    private val newOrderListParticipant = arrayListOf(
        AnnotationToolButtonType.Undo,
        AnnotationToolButtonType.Redo,
        AnnotationToolButtonType.Unknown,
        AnnotationToolButtonType.Pen,
        AnnotationToolButtonType.Text,
        AnnotationToolButtonType.Eraser,
        AnnotationToolButtonType.Clear,
        AnnotationToolButtonType.Download
    )
    /**
     * Presenter order adds Policy after a second separator and leaves out Download, which init
     * also hides for presenters.
     */
    private val newOrderListPresenter = arrayListOf(
        AnnotationToolButtonType.Undo,
        AnnotationToolButtonType.Redo,
        AnnotationToolButtonType.Unknown,
        AnnotationToolButtonType.Pen,
        AnnotationToolButtonType.Text,
        AnnotationToolButtonType.Eraser,
        AnnotationToolButtonType.Clear,
        AnnotationToolButtonType.Unknown,
        AnnotationToolButtonType.Policy
    )

    init {
        if (isPresenter) {
            // Must run before updateButtons so the first build already excludes Download from
            // buttonListAll.
            notDisPlayList.add(AnnotationToolButtonType.Download)
        }
        updateButtons(this.toolbarSet)
    }

    /**
     * Pairs a button with its group type; separator entries use a default AnnotationToolButton,
     * the Unknown group and isSeperator set to true.
     */
    data class AnnotationToolButtonEx(
        val button: AnnotationToolButton,
        val groupType: AnnotationToolGroupType,
        val isSeperator: Boolean = false
    )

    inner class ViewHolder(var binding: AnnotationToolbarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Separators only toggle visibility; real buttons get their selected, enabled, icon and
         * description state from the adapter on every bind.
         */
        fun bind(toolBtn: AnnotationToolButtonEx) {
            if (toolBtn.isSeperator) {
                updateSeparator()
            } else {
                binding.imgBtn.isSelected = isButtonSelected(toolBtn)
                binding.imgBtn.isEnabled = getItemEnableStatus(toolBtn)
                binding.imgBtn.visibility = View.VISIBLE
                binding.imgBtn.setImageResource(getItemIconId(toolBtn.button.type))
                binding.imgBtn.contentDescription = toolBtn.button.displayName
                // The enabled/disabled tint is only applied when the presenter is sharing with
                // ShareType.Android; otherwise the icon keeps its own colors.
                if (isPresenter && shareType == ShareType.Android) {
                    binding.imgBtn.setColorFilter(
                        getColor(binding.imgBtn.isEnabled),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                // Set on every bind so that a recycled holder reports the type of the item it now
                // shows.
                binding.imgBtn.setOnClickListener {
                    callback(toolBtn.button.type, binding.imgBtn)
                }

                // Needed because a recycled holder may have been showing a separator before.
                binding.seperator.visibility = View.GONE
                updateColorIndicator(toolBtn)
            }
        }

        /**
         * Reads imgBtn.isSelected, so it must run after bind has set selection; Color.parseColor
         * throws IllegalArgumentException if the pen or text color value cannot be parsed.
         */
        private fun updateColorIndicator(toolBtn: AnnotationToolButtonEx) {
            val isBtnSelected = binding.imgBtn.isSelected
            when (toolBtn.button.type) {
                AnnotationToolButtonType.Pen, AnnotationToolButtonType.DisappearingInk -> {
                    binding.colorIndicator.visibility =
                        if (curPen != null && isBtnSelected) View.VISIBLE else View.GONE
                    curPen?.let {
                        binding.colorIndicator.setColorFilter(Color.parseColor(it.color.value), PorterDuff.Mode.SRC_IN)

                    }
                }

                AnnotationToolButtonType.Text -> {
                    binding.colorIndicator.visibility =
                        if (currentText != null && isBtnSelected) View.VISIBLE else View.GONE

                    currentText?.let {
                        binding.colorIndicator.setColorFilter(Color.parseColor(it.color.value), PorterDuff.Mode.SRC_IN)

                    }
                }

                else -> {
                    binding.colorIndicator.visibility = View.GONE
                }
            }
        }

        private fun updateSeparator() {
            // A separator row hides both the button and the color indicator so that only the
            // divider line is shown.
            binding.imgBtn.visibility = View.GONE
            binding.colorIndicator.visibility = View.GONE
            binding.seperator.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = AnnotationToolbarItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return buttonList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Works in two passes: collect every allowed button into buttonListAll, then pick from it by
     * the order list into buttonList.
     */
    fun updateButtons(toolbarSet: AnnotationToolbarSet) {
        this.toolbarSet = toolbarSet
        val allButtons = ArrayList<AnnotationToolButtonEx>()
        this.toolbarSet.groups.forEach { group ->
            group.tools.forEach { btn ->
                if (!notDisPlayList.contains(btn.type)) {
                    allButtons.add(AnnotationToolButtonEx(btn, group.type))
                }
            }
        }
        buttonListAll.clear()
        buttonListAll.addAll(allButtons)

        buttonList.clear()
        val orderList = if (isPresenter) newOrderListPresenter else newOrderListParticipant
        orderList.forEach {
            if (it == AnnotationToolButtonType.Unknown) {
                buttonList.add(AnnotationToolButtonEx(AnnotationToolButton(), AnnotationToolGroupType.Unknown, true))
            } else {
                // Takes only the first button of each type, so duplicates across groups are
                // dropped; a missing type adds nothing, which can leave separators next to each
                // other or at the start.
                allButtons.firstOrNull { btn -> btn.button.type == it }?.let { btn -> buttonList.add(btn) }
            }
        }

        notifyDataSetChanged()
    }

    fun setCanRedo(canRedo: Boolean) {
        // The flag is only stored when a Redo row exists; otherwise the call is ignored and redo
        // keeps its old value.
        buttonList.firstOrNull { it.button.type == AnnotationToolButtonType.Redo }?.let {
            redo = canRedo
            notifyDataSetChanged()
        }
    }

    fun setCanUndo(canUndo: Boolean) {
        // Same rule as setCanRedo: without an Undo row the new value is discarded.
        buttonList.firstOrNull { it.button.type == AnnotationToolButtonType.Undo }?.let {
            undo = canUndo
            notifyDataSetChanged()
        }
    }

    fun updatePen(pen: AnnotationPen) {
        // The pen drives both the Pen icon (regular pen or disappearing ink) and the indicator
        // color.
        curPen = pen
        notifyDataSetChanged()
    }

    fun updateText(text: AnnotationText) {
        currentText = text
        notifyDataSetChanged()
    }

    private fun getItemEnableStatus(item: AnnotationToolButtonEx): Boolean {
        // Undo and Redo are enabled from the adapter's flags rather than the button's own enable
        // field; the exhaustive when means a new enum value must be added here before this
        // compiles.
        return when (item.button.type) {
            AnnotationToolButtonType.Undo -> undo
            AnnotationToolButtonType.Redo -> redo
            AnnotationToolButtonType.Mouse,
            AnnotationToolButtonType.Text,
            AnnotationToolButtonType.Unknown,
            AnnotationToolButtonType.Close,
            AnnotationToolButtonType.Download,
            AnnotationToolButtonType.Shape,
            AnnotationToolButtonType.Glass,
            AnnotationToolButtonType.Clear,
            AnnotationToolButtonType.DisappearingInk,
            AnnotationToolButtonType.Eraser,
            AnnotationToolButtonType.Stickies,
            AnnotationToolButtonType.Policy,
            AnnotationToolButtonType.Pen -> item.button.enable
        }
    }

    private fun getItem(position: Int): AnnotationToolButtonEx {
        return buttonList[position]
    }

    /**
     * Types that are hidden or never ordered fall back to the cursor icon; the Pen icon follows
     * curPen's type.
     */
    private fun getItemIconId(btnType: AnnotationToolButtonType): Int {
        return when (btnType) {
            AnnotationToolButtonType.Pen -> getPenIcon(curPen?.type)
            AnnotationToolButtonType.Eraser -> R.drawable.ic_annotation_eraser
            AnnotationToolButtonType.Undo -> R.drawable.ic_annotation_undo
            AnnotationToolButtonType.Redo -> R.drawable.ic_annotation_redo
            AnnotationToolButtonType.Text -> R.drawable.ic_format_bold
            AnnotationToolButtonType.Download -> R.drawable.ic_annotation_save
            AnnotationToolButtonType.Clear -> R.drawable.ic_annotation_clean_up
            AnnotationToolButtonType.Policy -> R.drawable.ic_settings_bold
            AnnotationToolButtonType.DisappearingInk -> R.drawable.ic_hand_pointer_bold
            AnnotationToolButtonType.Unknown,
            AnnotationToolButtonType.Close,
            AnnotationToolButtonType.Glass,
            AnnotationToolButtonType.Shape,
            AnnotationToolButtonType.Stickies,
            AnnotationToolButtonType.Mouse -> R.drawable.ic_annotation_cursor
        }
    }

    /**
     * Pen also counts as selected when the DisappearingInk button is selected; for example, with
     * Pen.selected false and DisappearingInk.selected true in buttonListAll, the Pen row shows as
     * selected.
     */
    private fun isButtonSelected(toolBtn: AnnotationToolButtonEx): Boolean {
        if (toolBtn.button.selected) return true
        if (toolBtn.button.type == AnnotationToolButtonType.Pen) {
            return buttonListAll.firstOrNull { it.button.type == AnnotationToolButtonType.DisappearingInk }?.button?.selected == true
        }
        return false
    }

    private fun getPenIcon(penInfo: AnnotationPenTypeInfo?): Int {
        // A null pen or pen type info gives the regular pen icon.
        return when (penInfo?.type) {
            AnnotationPenType.DisappearingInk -> R.drawable.ic_hand_pointer_bold
            else -> R.drawable.ic_annotation_pen
        }
    }

    /**
     * Resolves the tint with the adapter's context, giving the primary color when enabled and the
     * disabled color otherwise.
     */
    private fun getColor(isEnable: Boolean): Int {
        val id = if (isEnable) {
            R.color.list_item_text_primary_ldt
        } else R.color.list_item_text_primary_disabled_ldt

        return ResourceUtils.getColor(context, id)
    }
}
