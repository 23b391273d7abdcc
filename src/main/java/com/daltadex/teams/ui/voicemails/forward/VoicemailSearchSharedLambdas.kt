/*
 * Holds ready-made composable lambdas for the voicemail forward search UI: a clear icon, a search
 * toolbar and a recording-contact row built for a sample contact. Each lambda is a property of a
 * singleton object, so callers share one instance and can pass it wherever a no-argument
 * composable is expected.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The object's properties are created once, on first access, and the same lambdas are returned on
 * every later use.
 */
object VoicemailSearchSharedLambdas {
   // Clear icon shown in the search field
   internal val clearIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.ic_clear_filled),
         contentDescription = stringResource(R.string.clear_word),
         modifier = Modifier.padding(7.dp).size(14.dp),
         tint = WebexTeamsTheme.colors.labelColors.labelSecondaryText
      )
   }

   /**
    * Passes true as the toolbar's flag and empty handlers for both callbacks, so taps in this
    * toolbar trigger nothing.
    */
   internal val searchToolbar: @Composable () -> Unit = {
      AddVoicemailSearchToolbar(true, {}, {})
   }

   /**
    * The new MutableLiveData holds no value, so a blank avatar is shown.
    */
   internal val recordingContact: @Composable () -> Unit = {
      VoicemailRecordingContact(
         contact = createVoicemailRecordingContact("Jordan Sample"),
         avatar = MutableLiveData(),
         onVoicemailContactSelected = {}
      )
   }
}
