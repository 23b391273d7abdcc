/*
 * A small vertical panel showing CPU and memory usage text on a selector background. It also acts
 * as a LifecycleOwner whose lifecycle ViewLifecycleDispatcher drives from window attach and
 * detach.
 */
package com.daltadex.teams.performance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.daltadex.teams.R
import com.daltadex.teams.ui.views.lifecycle.ViewLifecycleDispatcher
import com.daltadex.teams.util.getDp

class PerformanceStatisticFloatingView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), LifecycleOwner {
	private val dispatcher = ViewLifecycleDispatcher(this)
	init {
		orientation = VERTICAL
		setPadding(getDp(4), getDp(0), getDp(4), getDp(0))
		LayoutInflater.from(context).inflate(R.layout.performance_floating_view, this)
		background = AppCompatResources.getDrawable(context, R.drawable.selector_performance_floating_view_bg)

	}

	/**
	 * These lookups must stay declared after the init block, because property initializers and
	 * init run in source order and the layout is inflated there; before attachment, rootView is
	 * this view itself.
	 */
	private val cpuUsageView = rootView.findViewById<TextView>(R.id.cpu_usage)
	private val memoryUsageView = rootView.findViewById<TextView>(R.id.memory_usage)

	override val lifecycle: Lifecycle
		get() = dispatcher.lifecycle

	fun updateCpuUsage(text: String) {
		// The safe call skips the update if the inflated layout lacks this id.
		cpuUsageView?.text = text
	}

	fun updateMemoryUsage(text: String) {
		memoryUsageView?.text = text
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		dispatcher.onAttachedToWindow()
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		dispatcher.onDetachedFromWindow()
	}

}
