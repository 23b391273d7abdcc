/*
 * This is a second empty view-click callback that ignores the view it receives.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

internal val MoreMeetingsButtonClickNoOpSecond: (View) -> Unit = {}
