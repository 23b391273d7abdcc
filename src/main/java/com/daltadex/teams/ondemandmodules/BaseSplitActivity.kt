/*
 * Activities extending this base install SplitCompat right after their base context attaches, so
 * on-demand split modules become usable in them.
 */
package com.daltadex.teams.ondemandmodules

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.google.android.play.core.splitcompat.SplitCompat

abstract class BaseSplitActivity : AppCompatActivity() {

	override fun attachBaseContext(newBase: Context?) {
		super.attachBaseContext(newBase)
		SplitCompat.installActivity(this)
	}
}
