package com.daltadex.scf.commonhead.models;

/// The type of the discovery.
public enum ProfileDiscoveryType {
    /// Discovery occurred when the availability profile menu item was rendered.
    AvailabilityMenuItem,
    /// Discovery occurred when the availability settings menu item was rendered.
    AvailabilitySettingsMenuItem,
}
