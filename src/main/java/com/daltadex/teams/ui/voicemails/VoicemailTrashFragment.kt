/*
 * Voicemail trash list: the shared base fragment with the trash type and its empty-state strings.
 */
package com.daltadex.teams.ui.voicemails

import com.daltadex.teams.R

class VoicemailTrashFragment :
    BaseVoicemailFragment(VoicemailType.TRASH, R.string.empty_trash_voicemail, R.string.empty_trash_text)
