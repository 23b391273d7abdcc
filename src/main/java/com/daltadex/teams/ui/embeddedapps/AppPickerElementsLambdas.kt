/*
 * Renders one AppPickerInfo as a picker list item whose callbacks do nothing.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.scf.commonhead.models.Image

val appPickerListItemLambda: @Composable (AppPickerInfo) -> Unit = { appPickerInfo ->
    AppPickerElements.AppPickerListItem(appInfo = appPickerInfo,
        fetchAppImage = { imageUrl ->
            val liveData: LiveData<Image?> = MutableLiveData()
            liveData
        },
        onClick = {}
    )
}
