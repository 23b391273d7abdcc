/*
 * Shows each button of an AnnotationClearMoreMenu as a plain text row in a RecyclerView and passes
 * the tapped button to calback. onCreateViewHolder inflates a row, onBindViewHolder looks up the
 * button at that index, and bind fills in the row and wires the tap.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.AnnotationClearMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationClearOptionButton
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationPolicyItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ResourceUtils

class AnnotationClearMenuAdapter(
    val context: Context,
    var menus: AnnotationClearMoreMenu,
    var calback: (AnnotationClearOptionButton) -> Unit,
) :
    RecyclerView.Adapter<AnnotationClearMenuAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AnnotationPolicyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * The count and the items are both read from menus on each call, so a replacement menus
     * appears only after the adapter is notified.
     */
    override fun getItemCount(): Int = menus.buttons.size

    private fun getItem(position: Int): AnnotationClearOptionButton {
        // The cast throws ClassCastException if an element of buttons is not an
        // AnnotationClearOptionButton.
        return menus.buttons[position] as AnnotationClearOptionButton
    }


    inner class ViewHolder(var binding: AnnotationPolicyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(clearBtn: AnnotationClearOptionButton, position: Int) {
            TeamsLogger.debug("Annotation", "position:$position")
            binding.textView.text = clearBtn.text
            binding.textView.setTextColor(
                ResourceUtils.getColor(context, R.color.btn_primary_text_color)
            )
            // The row layout also has an icon and a check mark, but clear options use neither, so
            // both are hidden on every bind.
            binding.icon.visibility = View.GONE
            binding.check.visibility = View.GONE
            // The listener captures this bind's button, so a recycled row replaces it and reports
            // only its current button.
            binding.container.setOnClickListener {
                calback(clearBtn)
            }
        }
    }
}
