/*
 * Shows the items of an Android Menu as a list in a bottom sheet and reports taps and dismissal to
 * a listener. At construction it inflates the layout, attaches an inner adapter over the menu,
 * tints every icon with one fixed color and sizes the sheet. onCreate then chooses a fullscreen or
 * translucent window. updateMenu swaps in a new menu for the adapter to re-tint and redraw. The
 * dialog and the adapter each keep their own menu reference, and tinting and binding only agree
 * while both point to the same menu.
 */
package com.daltadex.teams.ui.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import com.daltadex.teams.util.hideStatusBar
import com.daltadex.teams.util.setTranslucentWindow

/**
 * 1. This class is used to show a menu via bottom sheet to display menu items
 * 2. Menu's item texts can use title and icons can use icon
 */
class BottomSheetMenuDialog(
    context: Context,
    private var menu: Menu,
    private val fullscreen: Boolean,
    bottomSheetMenuListener: BottomSheetMenuListener
) : BottomSheetDialog(context, R.style.Theme_Squared_BottomSheetMenuDialog) {

    /**
     * onDismiss has an empty default, so implementers only have to supply onItemClick.
     */
    interface BottomSheetMenuListener {
        fun onItemClick(menuItem: MenuItem)
        fun onDismiss() {
            // default do nothing
        }
    }

    /**
     * Convenience constructor that uses the translucent, non-fullscreen window.
     */
    constructor(
        context: Context,
        menu: Menu,
        bottomSheetMenuListener: BottomSheetMenuListener
    ) : this(context, menu, false, bottomSheetMenuListener)

    /**
     * Runs during construction, before onCreate, so icons are already tinted and the adapter is
     * attached when the dialog is first shown.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.bottom_sheet_menu_dialog, null).apply {
            setContentView(this)
            // The inflated layout must contain this RecyclerView, or the !! throws here.
            val bottomSheetRecyclerView = findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)!!
            bottomSheetRecyclerView.layoutManager = LinearLayoutManager(this@BottomSheetMenuDialog.context)
            bottomSheetRecyclerView.adapter =
                BottomSheetMenuItemAdapter(this@BottomSheetMenuDialog, menu, bottomSheetMenuListener)

            tintMenuIcons()
            adjustBottomSheetDialogSize(this@BottomSheetMenuDialog)
            setOnDismissListener { bottomSheetMenuListener.onDismiss() }
        }
    }

    private val foregroundColorRes: Int
        get() =
            R.color.bottom_sheet_text_color_light

    /**
     * This is a getter with no backing field, so init can read it even though it is declared
     * later.
     */
    private val foregroundColor: Int
        @ColorInt
        get() = ContextCompat.getColor(context, foregroundColorRes)

    /**
     * Reads the adapter back from the RecyclerView on each access. The cast holds because init
     * installs a BottomSheetMenuItemAdapter.
     */
    private val bottomSheetMenuItemAdapter: BottomSheetMenuItemAdapter
        get() = (findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)!!.adapter as BottomSheetMenuItemAdapter)

    /**
     * Tints the dialog's own menu field, not the adapter's, so that field must already hold the
     * menu to be shown.
     */
    private fun tintMenuIcons() {
        for (menuItemIndex in 0 until menu.size()) {
            val menuItem = menu.getItem(menuItemIndex)
            tintMenuIcon(menuItem)
        }
    }

    private fun tintMenuIcon(menuItem: MenuItem) {
        menuItem.icon?.run { tintIcon(menuItem, this) }
    }

    private fun tintIcon(menuItem: MenuItem, menuItemIcon: Drawable?) {
        menuItemIcon?.let {
            it.setTint(foregroundColor)
            menuItem.icon = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowFlags()
    }

    /**
     * Fullscreen hides the status bar; otherwise the window is made translucent.
     */
    private fun setWindowFlags() {
        if (fullscreen) {
            setFullscreenWindow()
        } else {
            setTranslucentWindow(this)
        }
    }

    private fun setFullscreenWindow() {
        window?.hideStatusBar()
    }

    /**
     * Order matters here. The dialog's menu field is replaced before updateMenuItems, whose
     * tintMenuIcons call reads that field. In the reverse order the old menu would be tinted and
     * the new icons would show untinted. notifyDataSetChanged then rebinds every row.
     */
    fun updateMenu(newMenu: Menu) {
        bottomSheetMenuItemAdapter.run {
            this@BottomSheetMenuDialog.menu = newMenu
            updateMenuItems(newMenu)
            notifyDataSetChanged()
        }
    }

    /**
     * Declared inner so it can call the outer tintMenuIcons and use the dialog's context. Its own
     * menu drives the row count and binding.
     */
    inner class BottomSheetMenuItemAdapter(
        private val bottomSheetDialog: BottomSheetDialog,
        private var menu: Menu,
        private val bottomSheetMenuListener: BottomSheetMenuListener
    ) : RecyclerView.Adapter<BottomSheetMenuItemAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.bottom_sheet_menu_list_item,
                    parent, false
                )
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val menuItem = menu.getItem(position)
            holder.setData(menuItem)
        }

        /**
         * An empty menu gives zero rows.
         */
        override fun getItemCount(): Int = menu.size()

        fun updateMenuItems(newMenu: Menu) {
            this.menu = newMenu
            tintMenuIcons()
        }

        inner class ViewHolder(private val view: View) :
            RecyclerView.ViewHolder(view),
            View.OnClickListener {
            init {
                view.setOnClickListener(this)
            }

            var imageView: ImageView = view.findViewById<ImageView>(R.id.imageView)!!
            var textView: TextView = view.findViewById<TextView>(R.id.textView)!!

            /**
             * Set by setData during binding. onClick relies on it being non-null, which holds once
             * the row has been bound.
             */
            var menuItem: MenuItem? = null

            fun setData(menuItem: MenuItem) {
                this.menuItem = menuItem
                view.isEnabled = menuItem.isEnabled
                // current picks the drawable for the icon's present state, such as the active
                // child of a state-list drawable.
                val menuItemIcon = menuItem.icon?.current
                imageView.setImageDrawable(menuItemIcon)
                textView.text = menuItem.title
                // Appends the localized button role word so screen readers announce the row as a
                // button.
                textView.contentDescription =
                    "${menuItem.title} ${context.resources.getString(R.string.accessibility_role_button)}"

                // A disabled item is still listed, but its view is disabled, so taps do not reach
                // onClick, and its text takes the theme's disabled color.
                if (menuItem.isEnabled) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            resolveAttribute(context, R.attr.bottom_sheet_menu_item_text_color_enabled)
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            resolveAttribute(context, R.attr.bottom_sheet_menu_item_text_color_disabled)
                        )
                    )
                }
            }

            /**
             * Closes the sheet first, then hands the listener the item bound to this row.
             */
            override fun onClick(v: View) {
                bottomSheetDialog.dismiss()
                bottomSheetMenuListener.onItemClick(menuItem!!)
            }
        }
    }
}
