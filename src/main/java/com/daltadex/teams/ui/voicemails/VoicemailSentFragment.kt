/*
 * Sent voicemail list: the shared base fragment with the sent type and its empty-state strings.
 */
package com.daltadex.teams.ui.voicemails

import com.daltadex.teams.R

class VoicemailSentFragment :
    BaseVoicemailFragment(VoicemailType.SENT, R.string.empty_sent_voicemail, R.string.empty_sent_text)
