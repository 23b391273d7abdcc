/*
 * Enum naming three slots: the tabs, the divider and the indicator.
 */
package com.daltadex.teams.uitoolkit.components.tabs

internal enum class TabSlots {
    Tabs, Divider, Indicator
}
