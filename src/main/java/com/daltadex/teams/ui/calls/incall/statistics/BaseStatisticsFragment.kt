/*
 * Shows one filtered slice of in-call statistics as a Compose list inside a Fragment. Concrete
 * subclasses pick the filter through the constructor. onCreateView reads the call id from the
 * arguments, then returns a ComposeView that draws ContentView inside the theme. ContentView
 * observes the view model's LiveData for that filter and draws one StatisticsRow per entry,
 * tinting every second row and drawing a divider under header rows. The fragment must be a child
 * of CallStatisticsFragment, because the view model is taken from the parent by a cast.
 */
package com.daltadex.teams.ui.calls.incall.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.CallStatistics
import com.daltadex.scf.commonhead.models.StatisticsFilter
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

abstract class BaseStatisticsFragment(private val filter: StatisticsFilter): Fragment() {
    private var callId: String? = null
    /**
     * Resolved on first access, which is the first composition of ContentView. If the parent
     * fragment is absent or is not a CallStatisticsFragment, the cast throws at that point.
     */
    private val callStatisticsViewModel: CallStatisticsViewModel by lazy {
        (parentFragment as CallStatisticsFragment).callStatisticsViewModel
    }

    companion object {
        /**
         * Key under which the call id is expected in the fragment's arguments bundle.
         */
        const val CALL_ID = "call_id"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When there are no arguments or the key is absent, the id becomes an empty string, so
        // callId is non-null from here on.
        callId = arguments?.getString(CALL_ID) ?: ""

        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(toolkitThemeType){
                    ContentView()
                }
            }
        }
    }

    @Composable
    fun ContentView(){
        // observeAsState starts from an empty list, so the first frame shows no rows until the
        // LiveData emits a value.
        val statistics by callStatisticsViewModel.getLiveData(filter).observeAsState(listOf())
        LazyColumn(modifier = Modifier.fillMaxSize()){
            // Each item is keyed by columnName, and LazyColumn requires item keys to be unique.
            // Two entries with the same column name in one list would therefore break the list.
            statistics.forEachIndexed { index, callStatistics ->
                item(key = callStatistics.columnName){
                    // The tint depends on list position, not on content: index 0 is transparent,
                    // index 1 is tinted, index 2 is transparent, and so on.
                    if(index % 2 == 1){
                        StatisticsRow(
                            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
                            callStatistics)
                    }else{
                        StatisticsRow(Color.Transparent, callStatistics)
                    }

                    // The divider sits inside the same keyed item as the header row, so it moves
                    // and recomposes together with that row.
                    if(callStatistics.isHeader){
                        Divider(modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxSize(),
                            color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal)
                    }
                }
            }
        }
    }

    @Composable
    fun StatisticsRow(color: Color, callStatistics: CallStatistics){
        // The 16dp padding is applied before the background, so the coloured band is inset from
        // the screen edges. The following 6dp pads the text inside the band.
        Row(modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .padding(horizontal = 16.dp)
            .background(color)
            .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically){
            // Header rows use primary text. Weights of 2, 1.5 and 1.5 give the name column 40% of
            // the row width and each value column 30%.
            if(callStatistics.isHeader){
                WebexText.PrimaryText(
                    text = callStatistics.columnName,
                    modifier = Modifier
                        .weight(2f)
                )
                WebexText.PrimaryText(
                    text = callStatistics.transmit,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1.5f)
                )
                WebexText.PrimaryText(
                    text = callStatistics.receive,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1.5f)
                )
            }else{
                // In data rows, the name cell is marked as an accessibility heading, so screen
                // readers can move between rows by heading.
                WebexText.SecondarySubTitleText(
                    text = callStatistics.columnName,
                    modifier = Modifier
                        .weight(2f)
                        .semantics { heading() }
                )
                WebexText.SecondarySubTitleText(
                    text = callStatistics.transmit,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1.5f)
                        .semantics {
                            // The spoken description joins the localized transmit label, the row
                            // name and the value with commas. This lets the value be understood
                            // without the visual column header.
                            contentDescription = (getString(R.string.LS_Transmit) + ", "
                                    + callStatistics.columnName + ", " + callStatistics.transmit)
                        })
                WebexText.SecondarySubTitleText(
                    text = callStatistics.receive,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1.5f)
                        .semantics {
                            // The receive cell follows the same pattern, using the localized
                            // receive label and the receive value.
                            contentDescription = (getString(R.string.LS_Receive) + ", "
                                    + callStatistics.columnName + ", " + callStatistics.receive)
                        })
            }
        }
    }


}
