/*
 * Exposes theme color groups to composables and turns LiveData into Compose state. The color
 * getters read the current theme whenever composition calls them, while observeAsState keeps one
 * remembered state that a lifecycle-bound observer updates until the effect is disposed.
 */
@file:JvmName("UiUtilsKt")

package com.daltadex.teams.appshared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.AvatarColors
import com.daltadex.teams.uitoolkit.theme.colors.LabelColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeTextColors

val avatarColors: AvatarColors
    @Composable get() = WebexTeamsTheme.colors.avatarColors

val labelColors: LabelColors
    @Composable get() = WebexTeamsTheme.colors.labelColors

val textColors: ThemeTextColors
    @Composable get() = WebexTeamsTheme.colors.themeTextColors

@Composable
fun <R, T : R> LiveData<T>.observeAsState(
    initialValue: R,
    policy: SnapshotMutationPolicy<R>
): State<R> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps this state across recompositions, so initialValue and policy only apply on
    // first composition.
    val state = remember { mutableStateOf(initialValue, policy) }

    // Keyed on this LiveData and the owner, so changing either removes the old observer and
    // registers a new one.
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer { value: T ->
            state.value = value
        }

        observe(lifecycleOwner, observer)

        onDispose {
            removeObserver(observer)
        }
    }

    return state
}
