/*
 * Voicemail inbox list: the shared base fragment with the inbox type and its empty-state strings.
 */
package com.daltadex.teams.ui.voicemails

import com.daltadex.teams.R

class VoicemailInboxFragment :
    BaseVoicemailFragment(VoicemailType.INBOX, R.string.empty_inbox_voicemail, R.string.empty_inbox_text)
