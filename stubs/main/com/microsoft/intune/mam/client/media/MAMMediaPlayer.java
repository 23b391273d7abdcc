// Stand-in for the Intune MAM SDK's MAMMediaPlayer: the SDK is not served here, so it is a plain
// framework MediaPlayer.
package com.microsoft.intune.mam.client.media;

import android.media.MediaPlayer;

public class MAMMediaPlayer extends MediaPlayer {
}
