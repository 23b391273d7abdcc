/*
 * Koin definition that answers requests for a MediaPlayer with an Intune MAMMediaPlayer.
 */
package com.daltadex.teams.di

import android.media.MediaPlayer
import com.microsoft.intune.mam.client.media.MAMMediaPlayer
import org.koin.core.definition.Definition

val MediaPlayerDefinition: Definition<MediaPlayer> = {
  MAMMediaPlayer()
}
