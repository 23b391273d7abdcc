/*
 * Shows recent TTI telemetry reports in a Compose screen with a checkbox per category and
 * remembers which categories are checked per user. The checked set is read once from a string
 * preference holding a Gson JSON array. It seeds a MutableState that the screen reads, and each
 * checkbox tap replaces that state. When the fragment pauses, the current set is written back to
 * the same preference, but only if it differs from the set loaded at construction.
 */
package com.daltadex.teams.ui.settings.developeroptions.telemetry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.developeroptions.components.toggleIn
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject

class TTITelemetryFragment : BaseSettingsFragment() {
    /**
     * Resolved lazily through Koin, so it is first fetched when checkboxSetting's initializer runs
     * during construction.
     */
    private val perUserSettings: PerUserSettings by inject()

    // holds the checkbox setting stored in persistent storage
    private val checkboxSetting: Set<TTITelemetryUtils.TTITelemetryCategory>? =
            perUserSettings.getStringPref(
                PerUserSettings.StringPerUserPreference.TTI_VIEW_CHECKBOXES
            )?.let {
                // Null when the preference has never been saved; then the selection falls back to
                // every category.
                serializer.fromJson(
                    it,
                    object : TypeToken<Set<TTITelemetryUtils.TTITelemetryCategory>>() {}.type
                )
            }

    // holds the in-view checkbox selections, where defaults are from checkboxSetting if found
    private val checkboxSelection: MutableState<Set<TTITelemetryUtils.TTITelemetryCategory>> =
            mutableStateOf(
                    checkboxSetting ?: TTITelemetryUtils.TTITelemetryCategory.all
            )

    /**
     * Reads and writes checkboxSelection.value, so each assignment here is seen by the composition
     * that reads the same MutableState.
     */
    private var checkboxSelectionSet by checkboxSelection

    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeContent = inflater.inflate(R.layout.fragment_compose_view, container, false)
            .findViewById<ComposeView>(R.id.composeContent)!!

        composeContent?.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    // collect recent updates from the TTI telemetry reports flow
                    val recentTimers =
                            TTITelemetryUtils.telemetryReports.collectAsState()
                    // get ref to the MutableState object, not its .value field
                    val myCheckboxes = remember { checkboxSelection }
                    // Reading myCheckboxes.value here subscribes this scope, so a toggle
                    // recomposes TTIScreen with the new set.
                    TTIScreen(
                        fullList = recentTimers.value,
                        selectedCategories = myCheckboxes.value // get var from underlying MutableState
                    ) { category: TTITelemetryUtils.TTITelemetryCategory ->
                        checkboxSelectionSet = checkboxSelectionSet.toggleIn(category)
                        TeamsLogger.info(
                            TAG,
                            "changed category = $category, selected = $checkboxSelectionSet"
                        )
                    }
                }
            }
            injectToolbar(inflater, this)
        }

        updateTitle(R.string.tti_telemetry_title)
        return viewWithTeamsToolbar
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun onPause() {
        super.onPause()

        // Set equality ignores order. On a first visit with no stored preference, checkboxSetting
        // is null, so even the default all-categories selection differs and is saved.
        // checkboxSetting is never refreshed after saving, so later pauses compare against the
        // value loaded at construction.
        if (checkboxSelectionSet != checkboxSetting) {
            TeamsLogger.info(
                TAG,
                "saving updated checkbox preference: $checkboxSelectionSet"
            )
            val serialized = serializer.toJson(checkboxSelectionSet)
            perUserSettings.setStringPref(
                PerUserSettings.StringPerUserPreference.TTI_VIEW_CHECKBOXES,
                serialized
            )
        }
    }

    override fun toolbarHasNavUp() = true

    companion object {
        const val TAG = "TTI-Fragment"

        /**
         * Shared by the load in the field initializer and the save in onPause, so both use the
         * same JSON format.
         */
        val serializer = Gson() // for preference manipulation

        @Suppress("unused")
        val allCheckboxesJson =
                serializer.toJson(TTITelemetryUtils.TTITelemetryCategory.all)
    }
}
