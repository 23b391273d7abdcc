package com.daltadex.teams.ui.groups

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.R

object AddSpacesToGroupSharedLambdas {
   /**
    * The caller supplies the padding, and applying it keeps the column inside the area it
    * reserves.
    */
   internal var paddedSearchInput: @Composable (PaddingValues) -> Unit = { paddingValues ->
      Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
         // TextFieldValue needs its own Saver because it is not directly saveable. The Saver keeps
         // text and selection across activity recreation.
         val query = rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(""))
         }
         // The callbacks are no-ops, so the query never changes.
         CommonSectionsComposable.SearchInput(
            query.value,
            stringResource(R.string.space_section_add_spaces_input_hint),
            "add_spaces_to_group_input_tag",
            {},
            {}
         )
      }
   }

   /**
    * Same content as paddedSearchInput, but with no padding applied, so the column fills the whole space.
    */
   internal var searchInput: @Composable () -> Unit = {
      Column(modifier = Modifier.fillMaxSize()) {
         val query = rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(""))
         }
         // The callbacks are no-ops, so the query never changes.
         CommonSectionsComposable.SearchInput(
            query.value,
            stringResource(R.string.space_section_add_spaces_input_hint),
            "add_spaces_to_group_input_tag",
            {},
            {}
         )
      }
   }
}
