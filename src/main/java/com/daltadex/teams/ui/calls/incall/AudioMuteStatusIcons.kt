/*
 * Draws small status icons at the centre-right edge of the enclosing Box for an audio mute
 * control. A lock icon shows when the hard-lock flag is set and the button is on, and a music icon
 * shows when the music-mode flag is set. Both flags are read from MutableState during composition,
 * so changing either one recomposes and redraws the icons.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors

@Composable
fun BoxScope.AudioMuteStatusIcons(
    buttonControl: CallControlButton?,
    audioMuteHardLockVisible: MutableState<Boolean>,
    audioMuteMusicModeVisible: MutableState<Boolean>
) {
    if (audioMuteHardLockVisible.value) {
        // The control is cast to Button to reach its buttonState, and inside the block, this
        // refers to that state.
        with((buttonControl as Button?)?.buttonState) {
            // A null control or null state never equals On, so neither one shows the lock.
            if (this == ButtonState.On) {
                Icon(
                    painterResource(R.drawable.ic_lock_bold), null,
                    Modifier
                        .padding(end = 10.dp)
                        .size(10.dp)
                        .align(Alignment.CenterEnd),
                    webexColors.themeTextColors.themeTextSecondaryNormal
                )
            }
        }
    }
    // Depends only on its flag, not the button state, and uses the primary text colour where the
    // lock uses the secondary one.
    if (audioMuteMusicModeVisible.value) {
        Icon(
            painterResource(R.drawable.ic_music_bold), null,
            Modifier
                .padding(end = 10.dp)
                .size(10.dp)
                .align(Alignment.CenterEnd),
            webexColors.themeTextColors.themeTextPrimaryNormal
        )
    }
}
