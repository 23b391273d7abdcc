/*
 * Lists the health checker categories, each tied to a description string resource, and gives a map
 * that starts every category collapsed.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.R

enum class HealthCheckerCategory(val description: Int) {
    REACHABILITY(R.string.health_checker_server_connection),
    SERVICE_STATUS(R.string.health_checker_cloud),
    ;

    companion object {
        fun defaultExpandMap(): Map<String, Boolean> {
            return HealthCheckerCategory.values().map { it.name to false }.toMap()
        }
    }
}
