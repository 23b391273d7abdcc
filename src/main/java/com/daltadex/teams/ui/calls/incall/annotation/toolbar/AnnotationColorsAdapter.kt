/*
 * Flattens an AnnotationPenMoreMenu into one list of pen types, colors, a separator marker and
 * widths, and shows each entry as a RecyclerView row. A tap on a row is passed to the callback for
 * its kind. updateButtons fills buttonList once, from init. bind then chooses a row layout by the
 * entry's runtime type, hiding every view first and showing only the one for that kind. Selection
 * is found by comparing each entry with curPen. For example, a menu with 2 types, 3 colors and 2
 * widths gives types at 0–1, colors at 2–4, the separator at 5 and widths at 6–7.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenColor
import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationPenMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationPenType
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.AnnotationPenWidth
import com.daltadex.scf.commonhead.models.AnnotationPenWidthInfo
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationColorItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ResourceUtils

class AnnotationColorsAdapter(
    val context: Context,
    private var penMoreMenu: AnnotationPenMoreMenu,
    var curPen: AnnotationPen?,
    val isPresenter: Boolean,
    val shareType: ShareType,
    var colorCallback: (AnnotationPenColorInfo) -> Unit,
    var widthCallback: (AnnotationPenWidthInfo) -> Unit,
    var penCallback: (AnnotationPenTypeInfo) -> Unit,
) :
    RecyclerView.Adapter<AnnotationColorsAdapter.ViewHolder>() {

    /**
     * Holds entries of mixed types. Any entry that is not a type, color or width info is drawn as
     * the separator.
     */
    private val buttonList = mutableListOf<Any>()

    init {
        updateButtons(penMoreMenu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AnnotationColorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun getItemCount(): Int = buttonList.size

    /**
     * Appends to buttonList without clearing it first. It is only called from init, while the list
     * is still empty.
     */
    private fun updateButtons(penMoreMenu: AnnotationPenMoreMenu) {
        this.penMoreMenu = penMoreMenu
        penMoreMenu.typeInfo.forEach {
            buttonList.add(it)
        }
        penMoreMenu.colorInfo.forEach {
            buttonList.add(it)
        }
        // separator item between colors and widths
        buttonList.add(1)
        penMoreMenu.widthInfo.forEach {
            buttonList.add(it)
        }

        notifyDataSetChanged()
    }

    /**
     * The list stays unchanged. The full refresh rebinds every row so each one recomputes
     * isSelected against the new pen.
     */
    fun updatePen(pen: AnnotationPen) {
        curPen = pen
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): Any {
        return buttonList[position]
    }

    /**
     * Only Classic gets the pen icon. Arrow, Line, Laser and Highlighter share the cursor icon,
     * and DisappearingInk uses the hand pointer.
     */
    private fun getPenImg(penInfo: AnnotationPenTypeInfo): Int {
        return when (penInfo.type) {
            AnnotationPenType.Classic -> R.drawable.ic_annotation_pen
            AnnotationPenType.Arrow,
            AnnotationPenType.Line,
            AnnotationPenType.Laser,
            AnnotationPenType.Highlighter -> R.drawable.ic_annotation_cursor
            AnnotationPenType.DisappearingInk -> R.drawable.ic_hand_pointer_bold
        }
    }

    inner class ViewHolder(var binding: AnnotationColorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(toolBtn: Any, position: Int) {
            TeamsLogger.debug("Annotation", "position:$position")
            // Holders are reused across kinds, so a row that last showed a pen would otherwise
            // keep its pen views when rebound as a color, width or separator.
            hideAllItems()
            when (toolBtn) {
                is AnnotationPenTypeInfo -> updatePenTypeInfo(toolBtn)
                is AnnotationPenColorInfo -> updateColorInfo(toolBtn)
                is AnnotationPenWidthInfo -> updatePenWidthInfo(toolBtn)
                else -> binding.seperator.visibility = View.VISIBLE
            }
        }

        private fun hideAllItems() {
            binding.imgBtnColor.isVisible = false
            binding.seperator.isVisible = false
            binding.penContainer.isVisible = false
        }

        private fun updatePenTypeInfo(toolBtn: AnnotationPenTypeInfo) {
            binding.imgTxtPen.text = toolBtn.displayName
            binding.imgBtnPen.setImageResource(getPenImg(toolBtn))

            //For android controll view, update imgBtnPen color
            if (isPresenter && shareType == ShareType.Android) {
                binding.imgBtnPen.setColorFilter(
                    ResourceUtils.getColor(context, R.color.ic_annotation_tool_btn_icon_color),
                    PorterDuff.Mode.SRC_IN
                )
            }

            binding.imgBtnPen.contentDescription = toolBtn.displayName
            // A null curPen, or one with a null type, leaves no pen row selected.
            binding.imgBtnPen.isSelected = curPen?.type?.type == toolBtn.type
            binding.penContainer.isVisible = true
            binding.penContainer.contentDescription = toolBtn.displayName
            binding.penContainer.setOnClickListener {
                penCallback(toolBtn)
            }
        }

        private fun updateColorInfo(toolBtn: AnnotationPenColorInfo) {
            // Black and White have their own drawables. Every other color uses one generic
            // drawable, which is then tinted with that color.
            val img = when (toolBtn.color) {
                AnnotationPenColor.Black -> R.drawable.annotation_color_item_black_icon
                AnnotationPenColor.White -> R.drawable.annotation_color_item_white_icon
                else -> R.drawable.annotation_color_item_icon
            }
            binding.imgBtnColor.setImageResource(img)

            // Tint the generic color icon with the pen color
            if (toolBtn.color != AnnotationPenColor.White && toolBtn.color != AnnotationPenColor.Black) {
                // Color.parseColor throws IllegalArgumentException if value is not a color string
                // it accepts, such as "#RRGGBB".
                binding.imgBtnColor.setColorFilter(
                    Color.parseColor(toolBtn.value),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                // The filter must be cleared because imgBtnColor is shared by color and width
                // rows. A recycled holder could still carry another color's tint.
                binding.imgBtnColor.clearColorFilter()
            }

            binding.imgBtnColor.contentDescription = toolBtn.displayName
            binding.imgBtnColor.isSelected = curPen?.color?.color == toolBtn.color
            binding.imgBtnColor.isVisible = true
            binding.imgBtnColor.setOnClickListener {
                colorCallback(toolBtn)
            }
        }

        private fun updatePenWidthInfo(toolBtn: AnnotationPenWidthInfo) {
            // Width rows reuse the same image view as color rows, so the tint is cleared to drop
            // any color left over from a previous bind.
            binding.imgBtnColor.setImageResource(getWidthImg(toolBtn))
            binding.imgBtnColor.clearColorFilter()
            binding.imgBtnColor.contentDescription = toolBtn.displayName
            // Matching works as it does for colors: the width is compared against curPen's width,
            // and a null pen selects nothing.
            binding.imgBtnColor.isSelected = curPen?.width?.width == toolBtn.width
            binding.imgBtnColor.isVisible = true
            binding.imgBtnColor.setOnClickListener {
                widthCallback(toolBtn)
            }
        }

        private fun getWidthImg(widthInfo: AnnotationPenWidthInfo): Int {
            // Each of the three widths maps to its own icon. The width icons are never tinted.
            return when (widthInfo.width) {
                AnnotationPenWidth.Thin -> R.drawable.annotation_width_item_thin_icon
                AnnotationPenWidth.Normal -> R.drawable.annotation_width_item_normal_icon
                AnnotationPenWidth.Thick -> R.drawable.annotation_width_item_thick_icon
            }
        }
    }
}
