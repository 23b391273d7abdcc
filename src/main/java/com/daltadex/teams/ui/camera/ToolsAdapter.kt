/*
 * Shows the image editor's tools as a row of RecyclerView items, one per ToolType, and forwards
 * clicks to a ToolsAdapterItemClicked callback. Each click first asks shouldHandleClick, and only
 * when it agrees does a BRUSH click toggle the shared isEditMode flag and remember the brush
 * holder, and the clicked item get restyled. Binding sets each item's icon and size by type, then
 * updateSelectedItem applies the edit-mode look to FINISH and BRUSH. setColorForHolder tints the
 * remembered brush holder, while endEditMode only clears the flag, so items keep their edit-mode
 * look until they are bound again.
 */
package com.daltadex.teams.ui.camera

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemImageEditorToolBinding
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.getDp

class ToolsAdapter(
    val context: Context,
    val toolsAdapterItemClicked: ToolsInterface.ToolsAdapterItemClicked
) : ListAdapter<ToolsAdapter.Companion.ToolType, ToolsAdapter.ViewHolder>(ToolAdapterComparator()) {

    /**
     * Set to the BRUSH holder when edit mode turns on and cleared when it turns off by click;
     * endEditMode leaves it as is.
     */
    private var currentlySelectedHolder: ViewHolder? = null
    /**
     * Read by updateSelectedItem during binding, so a rebind after a change redraws FINISH and
     * BRUSH in the new state.
     */
    private var isEditMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemImageEditorToolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is attached once per holder and reads the position at click time, because
        // the holder is recycled across positions.
        return ViewHolder(binding).also { holder ->
            holder.listItemImageEditorToolBinding.root.setOnClickListener {
                holder.bindingAdapterPosition.also { position ->
                    if (position != RecyclerView.NO_POSITION) {
                        val shouldHandleClick = toolsAdapterItemClicked.shouldHandleClick(getItem(position))
                        // The flag flips before updateSelectedItem so the brush is restyled for
                        // the new state; only the clicked holder is restyled, other visible items
                        // keep their look until rebound.
                        if (getItem(position) == ToolType.BRUSH && shouldHandleClick) {
                            isEditMode = !isEditMode
                            currentlySelectedHolder = if (isEditMode) holder else null
                        }
                        if (shouldHandleClick) {
                            updateSelectedItem(holder, position)
                        }
                        // Called even when shouldHandleClick returned false, so the callback sees
                        // every click.
                        toolsAdapterItemClicked.onClick(getItem(position))
                    }
                }
            }
        }
    }

    fun endEditMode() {
        isEditMode = false
    }

    /**
     * Does nothing while no brush holder is remembered; otherwise it tints that holder's colour
     * background drawable in place.
     */
    fun setColorForHolder(color: Int) {
        currentlySelectedHolder?.listItemImageEditorToolBinding?.colorPickerBackground?.background?.let {
            DrawableCompat.setTint(it, color)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutParams = holder.listItemImageEditorToolBinding.root.layoutParams
        val toolImageLayoutParams = holder.listItemImageEditorToolBinding.toolImage.layoutParams as ConstraintLayout.LayoutParams
        val currentItem = getItem(position)

        // Each branch sets the icon, the icon size and the colour background's visibility, so a
        // recycled holder keeps none of these from its previous tool; BRUSH gets its size from
        // updateSelectedItem.
        when (currentItem) {
            ToolType.FINISH -> handleBindFinish(toolImageLayoutParams, holder, position)
            ToolType.BRUSH -> handleBindBrush(holder, position)
            ToolType.TRASH -> handleBindTrash(toolImageLayoutParams, holder)
            ToolType.UNDO -> handleBindUndo(toolImageLayoutParams, holder)
        }

        // Only position 0 gets the base width; every later item adds TOOLS_EXTRA_WIDTH, making it
        // 50 + 10 in getDp units.
        layoutParams.width = if (position == 0) TOOLS_NORMAL_WIDTH else TOOLS_NORMAL_WIDTH + TOOLS_EXTRA_WIDTH
    }

    private fun handleBindFinish(toolImageLayoutParams: ConstraintLayout.LayoutParams, holder: ViewHolder, position: Int) {
        toolImageLayoutParams.width = FINISH_WIDTH
        toolImageLayoutParams.height = FINISH_HEIGHT
        holder.listItemImageEditorToolBinding.toolImage.background = ImageUtils.getDrawable(context, R.drawable.ic_check_white)
        updateSelectedItem(holder, position)
    }

    private fun handleBindBrush(holder: ViewHolder, position: Int) {
        holder.listItemImageEditorToolBinding.toolImage.background = ImageUtils.getDrawable(context, R.drawable.ic_photo_brush)
        updateSelectedItem(holder, position)
    }

    private fun handleBindTrash(toolImageLayoutParams: ConstraintLayout.LayoutParams, holder: ViewHolder) {
        toolImageLayoutParams.width = TRASH_WIDTH
        toolImageLayoutParams.height = TRASH_HEIGHT
        holder.listItemImageEditorToolBinding.toolImage.background = ImageUtils.getDrawable(context, R.drawable.ic_trach_can)
        holder.listItemImageEditorToolBinding.colorPickerBackground.visibility = View.GONE
    }

    private fun handleBindUndo(toolImageLayoutParams: ConstraintLayout.LayoutParams, holder: ViewHolder) {
        toolImageLayoutParams.width = UNDO_WIDTH
        toolImageLayoutParams.height = UNDO_HEIGHT
        holder.listItemImageEditorToolBinding.toolImage.background = ImageUtils.getDrawable(context, R.drawable.ic_undo)
        holder.listItemImageEditorToolBinding.colorPickerBackground.visibility = View.GONE
    }

    /**
     * In edit mode FINISH shows its colour background tinted blue_60 and BRUSH shows its colour
     * background and shrinks its icon from 24 to 16; otherwise both hide the background, and TRASH
     * and UNDO are left alone.
     */
    private fun updateSelectedItem(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val layoutParams = holder.listItemImageEditorToolBinding.toolImage.layoutParams as ConstraintLayout.LayoutParams
        when (item) {
            ToolType.FINISH -> {
                if (isEditMode) {
                    holder.listItemImageEditorToolBinding.colorPickerBackground.visibility = View.VISIBLE
                    holder.listItemImageEditorToolBinding.colorPickerBackground.background.setTint(ContextCompat.getColor(context, R.color.blue_60))
                } else {
                    holder.listItemImageEditorToolBinding.colorPickerBackground.visibility = View.GONE
                }
            }
            ToolType.BRUSH -> {
                if (isEditMode) {
                    holder.listItemImageEditorToolBinding.colorPickerBackground.visibility = View.VISIBLE
                    layoutParams.width = EDIT_SELECTED_WIDTH
                    layoutParams.height = EDIT_SELECTED_HEIGHT
                } else {
                    holder.listItemImageEditorToolBinding.colorPickerBackground.visibility = View.GONE
                    layoutParams.width = EDIT_WIDTH
                    layoutParams.height = EDIT_HEIGHT
                }
            }
            else -> {}
        }
    }

    class ToolAdapterComparator : DiffUtil.ItemCallback<ToolType>() {
        /**
         * A ToolType carries no other data, so identity and content are both plain equality and
         * DiffUtil reports no change for a constant that stays in the list.
         */
        override fun areItemsTheSame(oldItem: ToolType, newItem: ToolType): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: ToolType, newItem: ToolType): Boolean = oldItem == newItem
    }

    class ViewHolder(val listItemImageEditorToolBinding: ListItemImageEditorToolBinding) : RecyclerView.ViewHolder(listItemImageEditorToolBinding.root)

    companion object {
        /**
         * Each size is converted with getDp once, when the companion object is first used.
         */
        private val TOOLS_NORMAL_WIDTH = 50.getDp()
        private val TOOLS_EXTRA_WIDTH = 10.getDp()

        // FINISH
        private val FINISH_HEIGHT = 16.getDp()
        private val FINISH_WIDTH = 16.getDp()

        // BRUSH
        private val EDIT_HEIGHT = 24.getDp()
        private val EDIT_WIDTH = 24.getDp()
        private val EDIT_SELECTED_HEIGHT = 16.getDp()
        private val EDIT_SELECTED_WIDTH = 16.getDp()

        // TRASH
        private val TRASH_HEIGHT = 24.getDp()
        private val TRASH_WIDTH = 16.getDp()

        // UNDO
        private val UNDO_HEIGHT = 22.getDp()
        private val UNDO_WIDTH = 22.getDp()

        enum class ToolType {
            FINISH, BRUSH, TRASH, UNDO
        }
    }

}
