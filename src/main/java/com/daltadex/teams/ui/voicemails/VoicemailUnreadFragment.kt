package com.daltadex.teams.ui.voicemails

import com.daltadex.teams.R

/**
 * Unread list. It differs from the other folders only in its type and empty-state strings.
 */
class VoicemailUnreadFragment :
    BaseVoicemailFragment(VoicemailType.UNREAD, R.string.empty_unread_voicemail, R.string.empty_unread_text)
