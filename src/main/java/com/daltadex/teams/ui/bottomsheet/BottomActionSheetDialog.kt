/*
 * Builds and shows a bottom sheet menu from a list of items, reports the tapped row to one
 * callback, then closes the sheet. The Builder collects the title, the items and the listener, and
 * its show() creates the dialog only when there are items. The dialog's show() sets the content
 * layout first, because every later lookup depends on it, including the item container held in
 * itemLayout. It then fills the title, inflates one row per item by type, binds each row and
 * attaches click handling. A click sends the row index, a string resource id or 0, and a payload,
 * then dismisses the sheet.
 */
package com.daltadex.teams.ui.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.teams.R
import com.daltadex.teams.util.adjustBottomSheetDialogSize

/**
 * BottomActionSheetDialog class is a bottom sheet style action menu list.
 */
class BottomActionSheetDialog(
        val context: Context,
        private val titleIdRes: Int? = null,
        private val titleString: String? = null,
        private val items: ArrayList<BottomSheetDialogItem>,
        private val listener: (Int, Int, Any) -> Unit) {

    /**
     * Created with the instance, so the dismiss listener setters can be called before show().
     */
    private val bottomSheetDialog = BottomSheetDialog(context)
    /**
     * Holds the rows for the items; it is assigned in show() and must be set before setItems or
     * inflateChildView run.
     */
    private lateinit var itemLayout: LinearLayout

    /**
     * Build message style bottom sheet dialog
     */
    fun show() {
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog)
        // This lookup only works after setContentView, and the !! fails at once if the layout
        // lacks the container.
        itemLayout = bottomSheetDialog.findViewById(R.id.item_container)!!
        setTitle()
        setItems()
        adjustBottomSheetDialogSize(bottomSheetDialog)
        bottomSheetDialog.show()
    }

    // Delegate BottomSheetDialog API.
    fun dismiss() = bottomSheetDialog.dismiss()

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        bottomSheetDialog.setOnDismissListener(listener)
    }

    /**
     * Adapts a Kotlin function to the same dismiss hook, and each call replaces the listener set
     * before it.
     */
    fun setOnDismissListener(listener: (DialogInterface) -> Unit) {
        bottomSheetDialog.setOnDismissListener { listener(it) }
    }

    /**
     * A resource id takes priority when both titles are set. With neither, the title view and the
     * view with id divider are both hidden.
     */
    private fun setTitle() {
        val textTile = bottomSheetDialog.findViewById<TextView>(R.id.bottom_dialog_title)
        if (titleIdRes != null) {
            textTile?.setText(titleIdRes)
        } else if (titleString != null) {
            textTile?.text = titleString
        } else {
            textTile?.visibility = View.GONE
            bottomSheetDialog.findViewById<View>(R.id.divider)?.visibility = View.GONE
        }
    }

    /**
     * ResIdDialogItem and ResDialogItem share one row layout but fill it from resource ids or from
     * plain strings; other item types do nothing here.
     */
    private fun updateItemView(itemView: View, index: Int, item: BottomSheetDialogItem) {
        when (item) {
            is ResIdDialogItem -> updateResIdDialogItem(itemView, item)
            is ResDialogItem -> updateResDialogItem(itemView, item)
            is RadioButtonDialogItem -> updateRadioButtonDialogItem(itemView, index, item)
            is DividerDialogItem -> updateDividerDialogItem(itemView, item)
        }
    }

    private fun setItems() {
        items.forEachIndexed { index, item ->
            val childView = inflateChildView(item)
            updateItemView(childView, index, item)
            setOnClickListener(childView, index, item)
            // Inserting at index keeps the rows in list order, ahead of any views the container
            // already holds.
            itemLayout.addView(childView, index)
        }
    }

    /**
     * Rows are inflated with attachToRoot false, so they take the container's layout params while
     * setItems decides when and where each row is added.
     */
    private fun inflateChildView(item: BottomSheetDialogItem): View {
        return when (item) {
            is RadioButtonDialogItem -> {
                LayoutInflater.from(itemLayout.context).inflate(R.layout.bottom_sheet_dialog_radio_item,
                        itemLayout, false)
            }
            is DividerDialogItem -> {
                LayoutInflater.from(itemLayout.context).inflate(R.layout.bottom_sheet_divider_dialog_item,
                        itemLayout, false)
            }
            else -> {
                LayoutInflater.from(itemLayout.context).inflate(R.layout.bottom_sheet_dialog_item,
                        itemLayout, false)
            }
        }
    }

    private fun updateDividerDialogItem(itemView: View, item: DividerDialogItem) {
        // With no colorId the divider keeps the color from its layout.
        if (item.colorId != null) {
            itemView.findViewById<View>(R.id.divider_item)!!
                    .setBackgroundColor(ResourcesCompat.getColor(context.resources, item.colorId,
                            context.theme))
        }
    }

    private fun updateResIdDialogItem(itemView: View, item: ResIdDialogItem) {
        val primaryTextView = itemView.findViewById<TextView>(R.id.primary_text)!!
        val secondaryTextView = itemView.findViewById<TextView>(R.id.secondary_text)!!
        val iconView = itemView.findViewById<ImageView>(android.R.id.icon)!!
        primaryTextView.setText(item.primaryStrId)
        if (item.secondaryStrId != null) {
            secondaryTextView.setText(item.secondaryStrId)
            secondaryTextView.visibility = View.VISIBLE
        } else {
            secondaryTextView.visibility = View.GONE
        }
        if (item.iconId != null) {
            iconView.setImageResource(item.iconId)
            iconView.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.GONE
        }
        // Only a positive colorId is applied, so null or 0 leaves the layout's default colors. The
        // icon is tinted only when the icon view holds a drawable.
        item.colorId?.let{
            if(it>0){
                primaryTextView.setTextColor(ResourcesCompat.getColor(context.resources,
                        item.colorId, context.theme))
                iconView.drawable?.let {
                    DrawableCompat.setTint(iconView.drawable,ResourcesCompat.getColor(context.resources,
                            item.colorId, context.theme))
                }
            }
        }
    }

    private fun updateResDialogItem(itemView: View, item: ResDialogItem) {
        val primaryTextView = itemView.findViewById<TextView>(R.id.primary_text)!!
        val secondaryTextView = itemView.findViewById<TextView>(R.id.secondary_text)!!
        val iconView = itemView.findViewById<ImageView>(android.R.id.icon)!!
        // Same binding as updateResIdDialogItem, but from plain strings instead of string resource
        // ids.
        primaryTextView.text = item.primaryText
        if (item.secondaryText != null) {
            secondaryTextView.text = item.secondaryText
            secondaryTextView.visibility = View.VISIBLE
        } else {
            secondaryTextView.visibility = View.GONE
        }
        if (item.iconId != null) {
            iconView.setImageResource(item.iconId)
            iconView.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.GONE
        }
        item.colorId?.let{
            if(it>0){
                primaryTextView.setTextColor(ResourcesCompat.getColor(context.resources,
                        item.colorId, context.theme))
                iconView.drawable?.let {
                    DrawableCompat.setTint(iconView.drawable,ResourcesCompat.getColor(context.resources,
                            item.colorId, context.theme))
                }
            }
        }
    }

    private fun updateRadioButtonDialogItem(itemView: View, index: Int, item: RadioButtonDialogItem) {
        val primaryTextView = itemView.findViewById<TextView>(R.id.title)!!
        val radioButton = itemView.findViewById<RadioButton>(R.id.radio_button)!!
        primaryTextView.text = item.item
        radioButton.isChecked = item.selected
        // This local shadows the class field of the same name; it is the row container inside the
        // inflated item, not the list container.
        val itemLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.action_item)!!
        // The description joins the visible text with a selected or not-selected phrase, so a
        // screen reader announces the state along with the label.
        if (item.selected) {
            itemLayout.contentDescription = item.item + " " + context.resources.getString(
                    R.string.accessibility_option_selected)
        } else {
            itemLayout.contentDescription = item.item + " " + context.resources.getString(
                    R.string.accessibility_option_not_selected)
        }
        // A tap on the radio button sends the same index, 0 and payload as a tap on the row
        // handled in setOnClickListener, then closes the sheet.
        radioButton.setOnClickListener {
            listener(index, 0, item.payload)
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Dividers get no handler, so tapping one neither calls the listener nor dismisses the sheet.
     */
    private fun setOnClickListener(itemView: View, index: Int, item: BottomSheetDialogItem) {
        if(item is DividerDialogItem){
            return
        }
        itemView.setOnClickListener {
            // Only ResIdDialogItem supplies a string id, and every other type sends 0. The payload
            // comes from ResDialogItem or RadioButtonDialogItem, while a resource-id row sends an
            // empty string, so such a row sends (index, its string id, "").
            listener(index, (item as? ResIdDialogItem)?.primaryStrId ?: 0, when (item) {
                is ResDialogItem -> item.payload
                is RadioButtonDialogItem -> item.payload
                else -> ""
            })
            // Dismiss runs after the listener, so the callback runs while the sheet is still open.
            bottomSheetDialog.dismiss()
        }
    }

    class Builder(private val context: Context) {
        private var titleIdRes: Int? = null
        private var titleString: String? = null
        private val itemList = ArrayList<BottomSheetDialogItem>()
        /**
         * Both listener setters below write to this one slot, and show() reads it, so one of them
         * must be called before show().
         */
        private lateinit var listener: (Int, Int, Any) -> Unit

        // set title
        fun setTitle(titleIdRes: Int) = apply {
            this.titleIdRes = titleIdRes
        }

        // set title
        fun setTitle(titleString: String) = apply {
            this.titleString = titleString
        }

        // add item, strId is Id of String Resource.
        fun addItem(strId: Int, iconId: Int? = null, colorId: Int? = null) = apply {
            // Items added by resource id have no secondary text.
            val item = ResIdDialogItem(strId, null, iconId, colorId)
            itemList.add(item)
        }

        fun addDividerItem(colorId: Int? = null) = apply {
            val item = DividerDialogItem(colorId)
            itemList.add(item)
        }

        // add single message mode item
        fun addItem(item: String, secondaryText: String? = null, iconId: Int? = null, payload: Any? = null, colorId: Int? = null
        ) = apply {
            // With no payload the visible text is used instead, so addItem("Share") sends "Share"
            // as its payload.
            val itemToShow = ResDialogItem(item, secondaryText, iconId, colorId, payload
                    ?: item)
            itemList.add(itemToShow)
        }

        // add item with radio button
        fun addItemWithRadioButton(item: String, selected: Boolean, payload: Any)
                = apply { itemList.add(RadioButtonDialogItem(item, selected, payload)) }

        /**
         * This and setOnItemPayloadClickListener share one slot, so the last call made wins.
         */
        fun setOnItemClickListener(listener: (index: Int, strId: Int) -> Unit) = apply {
            // The payload is dropped here, and text and radio rows send strId 0, so callers who
            // rely on strId should add their items by resource id.
            this.listener = { index: Int, strId: Int, _: Any -> listener(index, strId) }
        }

        fun setOnItemPayloadClickListener(payloadListener: (index: Int, payload: Any) -> Unit) = apply {
            // The string id is dropped here, and rows added by resource id send an empty string as
            // their payload.
            this.listener = { index: Int, _: Int, payload: Any -> payloadListener(index, payload) }
        }

        fun show(): BottomActionSheetDialog? {
            // the dialog is only created and shown when there are items
            if (itemList.size > 0) {
                // The Builder's own itemList is handed over, and the new dialog is shown before it
                // is returned.
                return BottomActionSheetDialog(context, titleIdRes, titleString, itemList, this.listener).also {
                    it.show()
                }
            }
            return null
        }
    }
}
