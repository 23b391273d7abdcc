// Stand-in for the Intune MAM SDK's MAMMediaMetadataRetriever: the SDK is not served here, so it
// is a plain framework MediaMetadataRetriever.
package com.microsoft.intune.mam.client.media;

import android.media.MediaMetadataRetriever;

public class MAMMediaMetadataRetriever extends MediaMetadataRetriever {
}
