package com.daltadex.teams.ui.ecm

import java.io.Serializable

// Holds the ECM provider data for a given app URL.
data class ECMAppDataItem(val text: String, val ecmName: String, val iconId: Int, val isDevApp: Boolean, val ecmAppUrl: String) : Serializable
