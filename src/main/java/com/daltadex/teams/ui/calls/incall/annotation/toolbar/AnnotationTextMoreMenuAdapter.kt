/*
 * Shows the pen color choices of the annotation text menu as a list of color swatches. updateData
 * copies each colorInfo entry of the given menu into a flat list and records the menu's current
 * color. getItemViewType picks the color row type for AnnotationPenColorInfo items and the style
 * row type for anything else. Each color row tints a swatch with the color's value and marks it
 * selected when its color equals the current one. Tapping a swatch passes that color to
 * colorCallback, if one is set.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.AnnotationPenColor
import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationTextMoreMenu
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationMenuColorItemBinding
import com.daltadex.teams.databinding.AnnotationTextMenuStyleItemBinding

class AnnotationTextMoreMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as Any so color entries and other row kinds can share one list, with getItemViewType
     * telling them apart.
     */
    private var menuList: List<Any> = emptyList()
    /**
     * Compared against each row's color in updateColorInfo to set the selected state; null leaves
     * every swatch unselected.
     */
    private var currentColor: AnnotationPenColorInfo? = null

    /**
     * Nullable, so taps are ignored until a caller assigns it.
     */
    var colorCallback: ((AnnotationPenColorInfo) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TEXT_MENU_COLOR) {
            val binding = AnnotationMenuColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AnnotationTextColorItemViewHolder(binding)
        } else {
            val binding = AnnotationTextMenuStyleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AnnotationTextStyleItemViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuItem = menuList[position]
        when (holder) {
            is AnnotationTextColorItemViewHolder -> holder.bind(menuItem)
            is AnnotationTextStyleItemViewHolder -> holder.bind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (menuList[position] is AnnotationPenColorInfo) {
            TEXT_MENU_COLOR
        } else {
            TEXT_MENU_STYLE
        }
    }

    /**
     * The id is derived from the item's hashCode, widened to Long.
     */
    override fun getItemId(position: Int): Long {
        return menuList[position].hashCode().toLong()
    }

    /**
     * The current color is stored before the rebuild, because notifyDataSetChanged rebinds rows
     * that read it.
     */
    fun updateData(moreMenu: AnnotationTextMoreMenu) {
        this.currentColor = moreMenu.currentColor
        this.menuList = generateMenuItems(moreMenu)
        notifyDataSetChanged()
    }

    private fun generateMenuItems(menu: AnnotationTextMoreMenu): List<Any> {
        return mutableListOf<Any>().apply {
            menu.colorInfo.forEach {
                add(it)
            }
        }
    }

    inner class AnnotationTextColorItemViewHolder(val binding: AnnotationMenuColorItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private var item: AnnotationPenColorInfo? = null

        /**
         * The listener is set once per holder and reads item at tap time, so it reports whatever
         * color was last bound, and nothing before the first bind.
         */
        init {
            binding.color.setOnClickListener {
                item?.let {
                    colorCallback?.invoke(it)
                }
            }
        }


        fun bind(menuItem: Any) {
            if (menuItem is AnnotationPenColorInfo) {
                item = menuItem
                updateColorInfo(menuItem)
            }
        }

        private fun updateColorInfo(colorInfo: AnnotationPenColorInfo) {
            // White gets its own drawable and no tint, since a white SRC_IN tint would be hard to
            // see; every other color shares one icon tinted below.
            val colorResId = when (colorInfo.color) {
                AnnotationPenColor.White -> R.drawable.annotation_color_item_white_icon
                else -> R.drawable.annotation_color_item_icon
            }
            binding.color.setImageResource(colorResId)
            if (colorInfo.color != AnnotationPenColor.White) {
                // Color.parseColor throws IllegalArgumentException if value is not a color string
                // it accepts, such as "#RRGGBB".
                binding.color.setColorFilter(Color.parseColor(colorInfo.value), PorterDuff.Mode.SRC_IN)
            } else {
                binding.color.clearColorFilter()
            }
            binding.color.contentDescription = colorInfo.displayName
            // Matching is by the color enum, not by value or display name.
            binding.color.isSelected = currentColor?.color == colorInfo.color
            binding.color.visibility = View.VISIBLE
        }
    }

    /**
     * Not an inner class, so it has no access to the adapter's state.
     */
    class AnnotationTextStyleItemViewHolder(val binding: AnnotationTextMenuStyleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }

    companion object {
        private const val TEXT_MENU_COLOR = 1
        private const val TEXT_MENU_STYLE = 2
    }
}
