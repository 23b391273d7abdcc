/*
 * Shows a list of popup menu options in a RecyclerView and picks a row layout for each option.
 * getItemViewType returns the ordinal of the option's item type. onCreateViewHolder gives DIVIDER
 * and MENU_HEADER their own holders, and every other type gets an icon-and-text row or a
 * radio-button row, chosen by the view type fixed at construction. onBindViewHolder passes the
 * option to that holder's bind, which sets the text, enabled state, accessibility text and click
 * action. List updates are diffed by ListAdapter using the callback from MessageReactionUtils.
 */
package com.daltadex.teams.ui.popupmenu

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemBottomSheetRadioBinding
import com.daltadex.teams.databinding.ListItemPopupDividerBinding
import com.daltadex.teams.databinding.ListItemPopupHeaderBinding
import com.daltadex.teams.databinding.ListItemPopupMenuBinding
import com.daltadex.teams.ui.messages.nativemessages.MessageReactionUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils

open class WebexPopupMenuAdapter(
    private val context: Context,
    private val menuViewType: WebexPopupMenuViewType = WebexPopupMenuViewType.ICON_TEXT
) :
    ListAdapter<WebexPopupMenuOption, WebexPopupMenuAdapter.MenuPopupOptionViewHolder>(MessageReactionUtils.MenuPopUpOptionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuPopupOptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // View types are item type ordinals, so this comparison must use the same enum and ordinal
        // that getItemViewType returns.
        if (viewType == WebexPopupMenuItemType.DIVIDER.ordinal) {
            val itemBinding = ListItemPopupDividerBinding.inflate(layoutInflater, parent, false)
            return DividerViewHolder(itemBinding)
        } else if (viewType == WebexPopupMenuItemType.MENU_HEADER.ordinal) {
            val itemBinding = ListItemPopupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MenuHeaderViewHolder(itemBinding)

        } else {
            // Every remaining type, including REACTIONS_BAR, MENU_ENTRY_CRITICAL and
            // MENU_ENTRY_NESTED, shares one layout, chosen by menuViewType rather than by item
            // type.
            return when (menuViewType) {
                WebexPopupMenuViewType.ICON_TEXT -> {
                    val itemBinding = ListItemPopupMenuBinding.inflate(layoutInflater, parent, false)
                    BasicMenuPopupOptionViewHolder(itemBinding)
                }
                WebexPopupMenuViewType.RADIO_BUTTON -> {
                    val itemBinding = ListItemBottomSheetRadioBinding.inflate(layoutInflater, parent, false)
                    RadioButtonMenuPopupOptionViewHolder(itemBinding)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType.ordinal
    }

    override fun onBindViewHolder(holder: MenuPopupOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Holders are recycled across options, so each bind must reset every view property it changes.
     */
    abstract class MenuPopupOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: WebexPopupMenuOption)
    }

    inner class BasicMenuPopupOptionViewHolder(val binding: ListItemPopupMenuBinding) :
        MenuPopupOptionViewHolder(binding.root) {

        override fun bind(item: WebexPopupMenuOption) {
            binding.menuPopupItemTitle.text = item.title
            // Cancels any pending image load into this recycled view, so a slow request for an
            // earlier option cannot replace this option's icon or visibility.
            Glide.with(context).clear(binding.menuPopupItemIcon)


            // Icons are checked in order: image model, then resource id, else the icon is hidden.
            // An option with both icon set and a non-null iconImage shows the image.
            if (item.iconImage != null) {
                // Removes any tint left by a resource-id binding so the loaded image keeps its own
                // colors.
                binding.menuPopupItemIcon.clearColorFilter()
                ImageViewCompat.setImageTintList(binding.menuPopupItemIcon, null)
                // Memory and disk caching are both off, so each bind loads the image again.
                // Visibility is left to glideListener.
                Glide.with(context).load(item.iconImage).listener(glideListener).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.menuPopupItemIcon)
            } else if (item.icon != 0) {
                // The error color is used only for critical options that are enabled, and a
                // disabled critical option gets the disabled color like any other.
                binding.menuPopupItemIcon.setColorFilter(
                    if (item.itemType == WebexPopupMenuItemType.MENU_ENTRY_CRITICAL && item.isEnabled)
                        ResourceUtils.getAttrColor(context, R.attr.theme_text_error_normal)
                    else
                        getMenuOptionColorByState(item.isEnabled)
                )
                binding.menuPopupItemIcon.setImageDrawable(ImageUtils.getDrawable(context, item.icon))
                binding.menuPopupItemIcon.visibility = View.VISIBLE
            } else {
                binding.menuPopupItemIcon.visibility = View.GONE
            }

            // Only nested entries show the arrow, and every other type hides it, because a
            // recycled row may have shown it before.
            binding.menuPopupItemNestedArrow.visibility =
                if (item.itemType == WebexPopupMenuItemType.MENU_ENTRY_NESTED) View.VISIBLE else View.GONE

            binding.menuPopupItemTitle.setTextColor(
                if (item.itemType == WebexPopupMenuItemType.MENU_ENTRY_CRITICAL && item.isEnabled)
                    ResourceUtils.getAttrColor(
                        context,
                        R.attr.theme_text_error_normal
                    )
                else
                    getMenuOptionColorByState(item.isEnabled)
            )


            binding.menuPopupItem.isEnabled = item.isEnabled
            // If the option has no contentDescription, its title is read out instead.
            binding.menuPopupItem.contentDescription = item.contentDescription ?: item.title

            binding.menuPopupItem.setOnClickListener {
                item.clickAction.invoke(it)
            }
        }

        /**
         * On failure the icon is hidden, and returning false leaves Glide's own failure handling
         * to run. On success the drawable is set here, and returning true tells Glide the result
         * is already handled.
         */
        private val glideListener: RequestListener<Drawable?> = object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                binding.menuPopupItemIcon.visibility = View.GONE
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any,
                target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                binding.menuPopupItemIcon.setImageDrawable(resource)
                binding.menuPopupItemIcon.visibility = View.VISIBLE
                return true
            }
        }
    }

    inner class RadioButtonMenuPopupOptionViewHolder(val binding: ListItemBottomSheetRadioBinding) :
        MenuPopupOptionViewHolder(binding.root) {
        /**
         * isChecked is written on every bind, so a null or other menuStatus clears a check left by
         * a recycled row.
         */
        override fun bind(item: WebexPopupMenuOption) {
            // A menu status of 1 marks the selected option
            binding.bottomSheetItemLabel.isChecked = item.menuStatus == 1
            binding.bottomSheetItemLabel.text = item.title
            binding.bottomSheetItemLabel.contentDescription = item.contentDescription ?: item.title
            binding.bottomSheetItemLabel.isEnabled = item.isEnabled
            // The click listener is on the label, which acts as the whole row in this layout.
            binding.bottomSheetItemLabel.setOnClickListener {
                item.clickAction.invoke(it)
            }
        }
    }

    inner class DividerViewHolder(val binding: ListItemPopupDividerBinding) :
        MenuPopupOptionViewHolder(binding.root) {
        /**
         * A divider has no content to bind.
         */
        override fun bind(item: WebexPopupMenuOption) {
        }
    }

    inner class MenuHeaderViewHolder(val binding: ListItemPopupHeaderBinding) :
        MenuPopupOptionViewHolder(binding.root) {
        override fun bind(item: WebexPopupMenuOption) {
            // Headers show only the title, and icon, enabled state and click action are ignored.
            binding.popupHeader.text = item.title
        }
    }

    /**
     * Resolves the enabled or disabled title color from the current theme attributes.
     */
    private fun getMenuOptionColorByState(isOptionEnabled: Boolean) =
        ResourceUtils.getAttrColor(context, if (isOptionEnabled) R.attr.popup_menu_item_title_color else R.attr.popup_menu_item_title_disabled_color)
}
