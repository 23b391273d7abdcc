/*
 * Holds a mention candidate's name, avatar and sub-header. isSubHeaderVisible gives GONE when the
 * sub-header's current value is null or empty.
 */
package com.daltadex.teams.ui.views

import android.text.Spanned
import android.view.View
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar

data class Mentionable(val displayName: String,
                       val avatar: LiveData<Avatar>,
                       val subHeader: LiveData<Spanned>) {

    val isSubHeaderVisible: Int
        get() = if (subHeader.value.isNullOrEmpty()) View.GONE else View.VISIBLE
}
