package com.daltadex.teams.ui.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryResultType
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The search part of the add-spaces-to-group screen, embedded there below its toolbar: a search
 * field for the spaces (and direct chats) to add, the results to tick, and the chosen spaces handed
 * to [onChosenChanged] on each change. The query is kept across recreation.
 */
class SpaceSearchFragment : BaseFragment() {

    private val searchViewModel: SearchViewModel by viewModel()

    /** The ticked results, each with the space it stands for. */
    private val chosen = mutableStateMapOf<QueryResult, UUID>()

    /** Set by the add-spaces screen, which adds the chosen spaces to the group. */
    var onChosenChanged: (List<UUID>) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchViewModel.action = SearchViewModel.SearchActions.ADD_TO_SECTION
        searchViewModel.initSearchWithQueryType(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        val query = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                            mutableStateOf(TextFieldValue(""))
                        }
                        CommonSectionsComposable.SearchInput(
                            query.value,
                            stringResource(R.string.space_section_add_spaces_input_hint),
                            "add_spaces_to_group_input_tag",
                            {
                                query.value = it
                                searchViewModel.search(it.text)
                            },
                            {
                                query.value = TextFieldValue("")
                                searchViewModel.search("")
                            }
                        )
                        val resultsLiveData = remember { searchViewModel.getPeopleAndBotsAndSpacesSearchResult() }
                        val results by resultsLiveData.observeAsState(emptyList())
                        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                            results.forEach { result ->
                                WebexCheckbox.PrimaryCheckboxWithLabel(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    label = result.primaryDisplayInfo,
                                    isChecked = chosen.containsKey(result),
                                    onCheckedChange = { checked -> choose(result, checked) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun choose(result: QueryResult, checked: Boolean) {
        if (checked) {
            // A person stands for the direct chat with them; a space for itself.
            chosen[result] = when (result.queryResultType) {
                QueryResultType.ContactDisplayName, QueryResultType.ContactEmail ->
                    searchViewModel.getOrCreateOneOnOneSpaceId(result)
                else -> result.conversationId
            }
        } else {
            chosen.remove(result)
        }
        onChosenChanged(chosen.values.toList())
    }
}
