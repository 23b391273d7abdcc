package com.daltadex.scf.commonhead.models;

/**
 * Enum for discovery control type for call control info service
 */
public enum CallControlDiscoveryType  {
    /**  for video menu button */
    VideoMenuButton,
    /**  for change video background button */
    ChangeVideoBackgroundButton
}
