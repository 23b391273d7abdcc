/*
 * Shows the annotation policy choices of an in-call annotation menu as a list, one row per button
 * in the current menu's buttons. Each bound row gets the button's text, an icon picked from the
 * button's option type, a check mark when it is selected and a spoken label saying whether it is
 * selected. Tapping a row hands that button to the callback given at construction. Calling
 * updateMenus swaps in a new menu and redraws every row.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.AnnotationPolicyMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationPolicyOption
import com.daltadex.scf.commonhead.models.AnnotationPolicyOptionButton
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationPolicyItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ResourceUtils

/**
 * The callback receives the tapped button itself and does not receive its position.
 */
class AnnotationPolicyMenuAdapter(val context: Context, var menus: AnnotationPolicyMoreMenu, var calback: (AnnotationPolicyOptionButton) -> Unit) : RecyclerView.Adapter<AnnotationPolicyMenuAdapter.ViewHolder>() {


    inner class ViewHolder(var binding: AnnotationPolicyItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(btn: AnnotationPolicyOptionButton, position: Int) {
            TeamsLogger.debug("Annotation", "position:" + position)
            binding.textView.text = btn.text
            // Screen readers read the text and the selected or not-selected string together, so
            // the check mark's meaning is also spoken.
            binding.textView.contentDescription = getAccSelectStatusStr(btn)
            binding.textView.setTextColor(ResourceUtils.getColor(this@AnnotationPolicyMenuAdapter.context, R.color.btn_primary_text_color))
            binding.icon.setImageResource(getIcon(btn))
            // SRC_IN keeps the drawable's shape but paints it entirely in the primary list text
            // color, whatever colors the icon resource has.
            binding.icon.setColorFilter(getColor(), PorterDuff.Mode.SRC_IN)
            binding.icon.visibility = View.VISIBLE
            // GONE rather than INVISIBLE, so unselected rows leave no gap where the check would
            // sit.
            binding.check.visibility = if (btn.selected) View.VISIBLE else View.GONE

            // The listener is set again on every bind, so a recycled row reports the button it
            // currently shows and not an earlier one.
            binding.container.setOnClickListener {
                calback.invoke(btn)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AnnotationPolicyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // An empty buttons list gives zero rows.
        return menus.buttons.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    private fun getAccSelectStatusStr(button: AnnotationPolicyOptionButton): String {
        return String.format("%s,%s", button.text, context.getString(if (button.selected) R.string.imc_direct_chat_banner_item_selected_accessibility else R.string.imc_direct_chat_banner_item_not_selected_accessibility))
    }

    /**
     * Position comes from RecyclerView and stays below getItemCount, so the index is in range of
     * the same buttons list.
     */
    private fun getItem(position: Int): AnnotationPolicyOptionButton {
        return menus.buttons[position]
    }

    private fun getIcon(btn: AnnotationPolicyOptionButton): Int {
        return when (btn.type) {
            // Unknown shares the unlocked icon with AnyoneCanAnnotate.
            AnnotationPolicyOption.AnyoneCanAnnotate, AnnotationPolicyOption.Unknown -> R.drawable.ic_secure_unlock_bold
            AnnotationPolicyOption.NeedAskForAnnotate -> R.drawable.ic_secure_lock_bold
            AnnotationPolicyOption.NobodyCanAnnotate -> R.drawable.ic_participant_blocked_bold
        }
    }

    private fun getColor(): Int {
        return ResourceUtils.getColor(context, R.color.list_item_text_primary_ldt)
    }
    /**
     * Only the reference is replaced; notifyDataSetChanged makes RecyclerView rebind all visible
     * rows from the new menu.
     */
    fun updateMenus(menus: AnnotationPolicyMoreMenu) {
        this.menus = menus
        notifyDataSetChanged()
    }
}
