/*
 * Shows performance statistics in a full-screen dialog as a Compose list. onCreateView hosts a
 * themed ComposeView that renders ContentView. ContentView takes the view model from the injected
 * PerformanceStatisticsManager and observes its update LiveData. Header entries become titles and
 * all other entries become name/value rows. If the manager has no view model, the dialog dismisses
 * itself instead of drawing anything.
 */
package com.daltadex.teams.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.PerformanceStatistics
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.get

class PerformanceStatisticsFragment: FullScreenDialogFragment() {

    /**
     * Resolved from Koin through get() on first access and reused after that; the synchronized
     * lazy makes that first resolution happen once across threads.
     */
    private val performanceStatisticsManager: PerformanceStatisticsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }
    private val mobileSettingViewModel: MobileSettingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {  WebexTeamsTheme(toolkitThemeType) {
                ContentView()
            } }
        }
    }

    @Composable
    fun ContentView() {
        // Dismissal is requested during composition, and the early return keeps the non-null
        // assertion below from running when there is no view model.
        if (performanceStatisticsManager.performanceStatisticsViewModel == null) {
            dismiss()
            return
        }
        val performanceStatisticsViewModel = performanceStatisticsManager.performanceStatisticsViewModel!!
        // Starts as an empty list, so the column shows nothing until the LiveData emits; each
        // later emission recomposes the list with the new contents.
        val statistics by performanceStatisticsViewModel.performanceStatisticsUpdateEvent.observeAsState(initial = listOf())
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            statistics.forEachIndexed { index, performanceStatistics ->
                item(key = performanceStatistics.performanceName) {
                    if (performanceStatistics.isHeader) {
                        // A divider goes above every header except one at index 0; with headers at
                        // indexes 0 and 5, only the header at 5 gets a divider.
                        StatisticTitle(index != 0, performanceStatistics)
                    } else {
                        StatisticsRow(performanceStatistics)
                    }
                }
            }
        }
    }

    @Composable
    fun StatisticTitle(showDivider: Boolean, statistic: PerformanceStatistics) {
        if (showDivider) {
            WebexDivider.secondaryDivider()
        }
        Column(
            modifier = Modifier.defaultMinSize(minHeight = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(statistic.performanceName, modifier = Modifier.padding(horizontal = 12.dp), textAlign= TextAlign.Start)
        }
    }

    @Composable
    fun StatisticsRow(statistics: PerformanceStatistics) {
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Name and value each take weight 1f, so they split the row width equally; the name is
            // indented 16dp, deeper than the header's 12dp.
            WebexText.SecondarySubTitleText(text = statistics.performanceName, modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp), textAlign = TextAlign.Start)
            WebexText.SecondarySubTitleText(text = statistics.value, modifier = Modifier.weight(1f), textAlign= TextAlign.Center)
        }
    }

    companion object {
        const val TAG = " PerformanceStatisticsFragment"
    }
}
