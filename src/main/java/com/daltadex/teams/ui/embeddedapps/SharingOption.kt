/*
 * Three sharing states: allow, disallow, or a pending, undecided choice.
 */
package com.daltadex.teams.ui.embeddedapps

enum class SharingOption { ALLOW_SHARE, DISALLOW_SHARE, PENDING }
