/*
 * Supplies a new Intune MAM-aware player on every call, typed as MediaPlayer.
 */
package com.daltadex.teams.di

import android.media.MediaPlayer

import com.microsoft.intune.mam.client.media.MAMMediaPlayer

val MediaPlayerProvider: () -> MediaPlayer = { MAMMediaPlayer() }
