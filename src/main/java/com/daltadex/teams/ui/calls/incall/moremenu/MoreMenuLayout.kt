/*
 * Hosts a list of menu items inside a FrameLayout. setup attaches a MoreMenuAdapter built with the
 * listener, and update hands each new list to that adapter.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.teams.databinding.LayoutMoreMenuBinding

class MoreMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutMoreMenuBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var adapter: MoreMenuAdapter

    fun setup(
        listener: MoreMenuListener
    ) {
        adapter = MoreMenuAdapter(listener)
        binding.menuList.adapter = adapter

    }

    /**
     * Call setup first: adapter is lateinit, so calling update before setup throws
     * UninitializedPropertyAccessException.
     */
    fun update(data: List<MobileCallControlMenuItem>) {
        adapter.submitList(data)
    }
}
