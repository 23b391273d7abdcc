/*
 * Maps each outgoing navigation from the developer console screen to a NavDirections value that
 * carries only an action ID from R.id and no arguments. Callers hand the result to a navigation
 * controller to reach the feature toggle, UI toolkit, forced crash, assert or telemetry lists.
 */
package com.daltadex.teams.ui.settings.developeroptions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class DeveloperConsoleFragmentDirections {
    /**
     * Private constructor, so the class is never instantiated and is used only through its static
     * factory methods.
     */
    private DeveloperConsoleFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionDevelopersConsoleFragmentToFeatureToggleList() {
        return new ActionOnlyNavDirections(R.id.action_developersConsoleFragment_to_featureToggleList);
    }

    @NonNull
    public static NavDirections actionDevelopersConsoleFragmentToUiToolkitList() {
        return new ActionOnlyNavDirections(R.id.action_developersConsoleFragment_to_uiToolkitList);
    }

    @NonNull
    public static NavDirections actionDevelopersConsoleFragmentToForceCrashOptionsList() {
        return new ActionOnlyNavDirections(R.id.action_developersConsoleFragment_to_forceCrashOptionsList);
    }

    @NonNull
    public static NavDirections actionDevelopersConsoleFragmentToSparkAssertList() {
        return new ActionOnlyNavDirections(R.id.action_developersConsoleFragment_to_sparkAssertList);
    }

    @NonNull
    public static NavDirections actionDevelopersConsoleFragmentToTtiTelemetryList() {
        return new ActionOnlyNavDirections(R.id.action_developersConsoleFragment_to_ttiTelemetryList);
    }
}
