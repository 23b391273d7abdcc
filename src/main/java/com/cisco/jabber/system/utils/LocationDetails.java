package com.cisco.jabber.system.utils;

/**
 * Where the device is, as far as the Wi-Fi connection tells (NetworkQueryUtils.getLocationDetails).
 */
public class LocationDetails {
    public final String ssid;
    public final String bssid;
    public final String subnet;

    public LocationDetails(String ssid, String bssid, String subnet) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.subnet = subnet;
    }
}
