/*
 * Koin definition creating a PresenceManager from one dependency that get() resolves by type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.presence.PresenceManager
import org.koin.core.definition.Definition

val PresenceManagerDefinition: Definition<PresenceManager> = {
  PresenceManager(get())
}
