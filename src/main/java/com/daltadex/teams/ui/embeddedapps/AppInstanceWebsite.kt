/*
 * Holds a website's title and URL as a mutable, parcelable value.
 */
package com.daltadex.teams.ui.embeddedapps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppInstanceWebsite(var title: String, var url: String): Parcelable
