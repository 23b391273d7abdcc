package com.daltadex.scf.commonhead.models;

/**
 * The type of the sidebar discovery
 */
public enum SidebarDiscoveryType {
    /**
     * Order sets ordinal(), and renaming a constant changes its name().
     */
    AppSidebarMore,
    AppSidebarMoreCoachMark,
    NativeAppHubMore,
    NativeAppHub,
}
