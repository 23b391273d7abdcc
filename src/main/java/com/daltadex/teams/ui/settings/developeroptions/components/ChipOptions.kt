/*
 * Renders a developer-options preview of WebexChip.PrimaryChip in a padded column: a plain chip, a
 * chip with an image lead icon, a chip with a person's name, and the same name with an initials
 * avatar as its lead icon. Empty Spacers separate the chips, and AvatarImage reads the avatar from
 * a remembered LiveData.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.uitoolkit.components.WebexChip
import com.daltadex.teams.R

@Composable
fun ChipComponent() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WebexChip.PrimaryChip(label = "Chip without thumbnail")
        // A Spacer with no size and 8dp padding on every side takes up 16dp, and that is the gap
        // between chips.
        Spacer(modifier = Modifier.padding(8.dp))
        WebexChip.PrimaryChip(label = "Chip with thumbnail", leadIcon = {
            Image(painter = painterResource(R.drawable.lumberyak), contentDescription = null)
        })
        Spacer(modifier = Modifier.padding(8.dp))
        WebexChip.PrimaryChip(label = "Dana Whitfield")
        Spacer(modifier = Modifier.padding(8.dp))
        // remember keeps one LiveData across recompositions. Without it, every recomposition would
        // build a new Avatar and post it again.
        val avatar = remember {
            MutableLiveData<Avatar>().apply {
                // postValue hands the value to the main thread to be set later, so the LiveData
                // stays empty until then.
                postValue(Avatar().apply {
                    displayType = DisplayType.InitialsWithBackground
                    presence = PresenceState.Unknown
                    id = NULL_UUID
                    initials = "DW"
                    canShowContactCard = false
                    isBot = false
                    isRound = true
                })
            }
        }
        // This chip has the same label as the plain chip above, so the pair shows the effect of
        // adding the avatar lead icon, sized from the avatar_size_34 dimension.
        WebexChip.PrimaryChip(
            label = "Dana Whitfield",
            leadIcon = {
                AvatarImage(
                    avatar = avatar,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.avatar_size_34))
                )
            })
    }
}
