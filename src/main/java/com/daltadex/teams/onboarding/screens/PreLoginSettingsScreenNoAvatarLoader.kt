/*
 * Supplies an avatar loader that ignores both the uid and the image size. For every call, it
 * returns a new MutableLiveData that never has a value set.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize

@Composable
fun getPreLoginSettingsScreenNoAvatarLoader(): (uid: String, imageSize: ImageSize) -> LiveData<Avatar?> {
    return { _: String, _: ImageSize ->
        MutableLiveData()
    }
}
