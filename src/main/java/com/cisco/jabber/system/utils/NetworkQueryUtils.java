/*
 * Static network queries: a device identifier, the Wi-Fi SSID and BSSID, a numeric network type
 * and a local IP address, plus a shared receiver that calls native code when Wi-Fi finishes
 * associating. getMacAddress first reads a value saved in settings. If there is none, it reads the
 * hardware address of a fixed list of adapters and falls back to a random 12-digit hex string,
 * then saves the result so later calls return the same value. getLocalIpAddress picks VPN adapters
 * when getVpnState reports a VPN, otherwise every system interface, and returns the first address
 * of the requested family. startMonitoring and stopMonitoring act on the one static receiver.
 */
package com.cisco.jabber.system.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;
import com.daltadex.scf.network.NetworkType;
import com.daltadex.scf.utils.DeferredActions;
import com.daltadex.teams.TeamsApplication;
import com.daltadex.teams.logging.TeamsLogger;
import com.daltadex.teams.ui.settings.SettingsStore;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

import org.koin.java.KoinJavaComponent;

public class NetworkQueryUtils {

    private static String NETWORK_TAG = "Network";

    /**
     * Returns false on every call, so getAppropriateNetworkInterfaces takes the system interface
     * list and never the VPN adapter list.
     */
    public static boolean getVpnState() {
        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "getVpnState returning false");
        return false;
    }

    private static String getCachedMacAddress() {
        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "begin get mac address from config");
        // Each call builds a new settings store from the application context and the
        // DeferredActions instance looked up through Koin.
        return new SettingsStore(TeamsApplication.Companion.applicationContext(), (DeferredActions) KoinJavaComponent.get(DeferredActions.class)).getMacAddressForEcc();
    }

    private static void saveMacAddress(String macAddress) {
        new SettingsStore(TeamsApplication.Companion.applicationContext(), (DeferredActions) KoinJavaComponent.get(DeferredActions.class)).setMacAddressForEcc(macAddress);
    }

    public static String getMacAddress() {

        String macAddress = getCachedMacAddress();

        // TextUtils.isEmpty treats null and "" alike, so a setting that was never saved falls
        // through to the adapter lookup.
        if (!TextUtils.isEmpty(macAddress)) {

            TeamsLogger.INSTANCE.debug(NETWORK_TAG, "get mac address from config:" + macAddress);
            return macAddress;
        }

        macAddress = getMacFromAdapters();

        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "get mac address from adapters:" + macAddress);

        if (TextUtils.isEmpty(macAddress)) {

            // The adapters are read a second time; a random value is generated only if both reads
            // come back empty.
            macAddress = getMacFromAdapters();

            if (TextUtils.isEmpty(macAddress)) {
                macAddress = getFakedMacAddress();
            } else {
                TeamsLogger.INSTANCE.debug(NETWORK_TAG, "macAddress second try ok:" + macAddress);
            }

            TeamsLogger.INSTANCE.debug(NETWORK_TAG, "address generated:" + macAddress);
        }

        // Every non-empty result is saved, including a random one, so the random path runs again
        // only if the saved setting is cleared.
        if (!TextUtils.isEmpty(macAddress)) {
            saveMacAddress(macAddress);
        }

        return macAddress;
    }

    private static String getFakedMacAddress() {
        //UUID random to make 12 length
        String fakedMac = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 12);

        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "faked mac address generated:" + fakedMac);

        // Example: UUID 1b4e28ba-2fa1-11d2-883f-0016d3cca427 loses its dashes, keeps its first 12
        // hex digits 1b4e28ba2fa1 and becomes 1B4E28BA2FA1; Locale.US keeps the case mapping
        // independent of the device locale.
        return fakedMac.toUpperCase(Locale.US);
    }

    private static String getMacFromAdapters() {

        // Adapters are tried in this order and the first one with a non-empty hardware address
        // wins; for a name absent on the device, getByName returns null and the name is skipped.
        String[] netFaces = {"eth0", "wlan0", "tiwlan0", "tlan0"};

        String macAddress = "";

        for (String nf : netFaces) {
            try {
                NetworkInterface netIf = NetworkInterface.getByName(nf);

                if (null == netIf) {
                    TeamsLogger.INSTANCE.debug(NETWORK_TAG, "skip null adapter:" + nf);
                    continue;
                }

                byte[] macByte = netIf.getHardwareAddress();

                if (null == macByte || 0 == macByte.length) {
                    TeamsLogger.INSTANCE.debug(NETWORK_TAG, "skip null address byte for adapter:" + nf);
                    continue;
                }

                StringBuilder mac = new StringBuilder();

                for (byte b : macByte) {
                    // b & 0xFF maps the signed byte to 0..255, and a single digit gets a leading 0
                    // (byte 0x0A gives "a", then "0a"), so each byte adds exactly two characters
                    // and a six-byte address gives 12 hex digits with no separators.
                    String hex = Integer.toHexString(b & 0xFF);
                    mac.append(hex.length() == 1 ? 0 + hex : hex);
                }

                if (mac.length() > 0) {
                    macAddress = mac.toString().toUpperCase(Locale.US);

                    TeamsLogger.INSTANCE.debug(NETWORK_TAG, "find address:" + macAddress + " adapter:" + nf);
                    return macAddress;
                }
            } catch (SocketException e) {
                // A failure on one adapter is logged, and the loop moves on to the next name.
                TeamsLogger.INSTANCE.error(NETWORK_TAG, null, "getMacAddressError:" + e.getMessage() + " full error: " + e.toString());
            }
        }

        // Reached only when no adapter gave an address, so the result is "".
        return macAddress;
    }

    public static LocationDetails getLocationDetails(){

        Context ctx = TeamsApplication.Companion.applicationContext();
        WifiManager wm = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);

        // Returns null when the Wi-Fi service is missing, Wi-Fi is off or no connection info
        // exists, so callers must handle null.
        if(null != wm && wm.isWifiEnabled()) {
            WifiInfo wi = wm.getConnectionInfo();

            if(null == wi) {
                TeamsLogger.INSTANCE.debug(NETWORK_TAG, "getLocationDetails, cannot get Location info");
                return null;
            } else {
                TeamsLogger.INSTANCE.debug(NETWORK_TAG, "getLocationDetails, SSID :" + wi.getSSID() + ", BSSID:" + wi.getBSSID());
                // SSID and BSSID are passed on as WifiInfo returns them; the third field is always
                // "".
                return new LocationDetails(wi.getSSID(), wi.getBSSID(), "");
            }
        }

        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "getLocationDetails, cannot get Location info");
        return null;
    }

    public static int getNetworkType() {
        NetworkType networkType = TeamsApplication.Companion.getInstance().getNetworkType();

        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "returning network type: " + networkType.name());

        // The codes are 0 for none, 1 for Wi-Fi, 2 for Ethernet and 3 for cellular, and any other
        // NetworkType value also yields 0; a null type would already have thrown at the name()
        // call above.
        int result = 0; // None
        if (networkType == NetworkType.WIFI) {
            result = 1;
        } else if (networkType == NetworkType.ETHERNET) {
            result = 2;
        } else if (networkType == NetworkType.CELLULAR) {
            result = 3;
        }

        return result;
    }

    public native static void onLocationChanged();

    /**
     * One static instance, so the object that unregisterReceiver gets is the same one that was
     * registered.
     */
    private static BroadcastReceiver wifiReceiver = new MAMBroadcastReceiver() {
        @Override
        public void onMAMReceive(Context context, Intent intent) {
            SupplicantState supState = intent.getParcelableExtra("newState");
            // Only the COMPLETED state, meaning association with an access point has finished,
            // calls the native onLocationChanged; every other supplicant state is ignored.
            if(SupplicantState.isValidState(supState)) {
                if(supState == SupplicantState.COMPLETED) {
                    //wifi connect to an AP
                    onLocationChanged();
                }
            }
        }
    };

    // Service start
    public static void startMonitoring(){
        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "start monitoring supplicant state changed action");
        Context ctx = TeamsApplication.Companion.applicationContext();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.supplicant.STATE_CHANGE");
        ctx.registerReceiver(wifiReceiver, filter);
    }
    // Service stop
    public static void stopMonitoring(){
        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "stop monitoring, unregister broadcast receiver");
        Context ctx = TeamsApplication.Companion.applicationContext();
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // a call here needs a matching earlier startMonitoring.
        ctx.unregisterReceiver(wifiReceiver);
    }

    public static String getLocalIpAddress(boolean isIpv6) {

        Enumeration<NetworkInterface> interfaces = getAppropriateNetworkInterfaces();

        String ipAddress = "";

        // NetworkInterface.getNetworkInterfaces may return null when the system has no interfaces,
        // and that null passes through getAppropriateNetworkInterfaces.
        if (null != interfaces) {

            while (interfaces.hasMoreElements()) {
                try {
                    NetworkInterface networkInterface = interfaces.nextElement();
                    // isUp and isLoopback can throw SocketException; the catch below then skips
                    // only this interface and keeps scanning.
                    if ((null == networkInterface) || (!networkInterface.isUp()) || (networkInterface.isLoopback())) {
                        continue;
                    }

                    ipAddress = getIpAddressFromNetworkInterface(networkInterface, isIpv6);

                    // The first interface that yields a matching address wins; "" means keep
                    // looking, and if no interface matches, "" is returned.
                    if (ipAddress.length() > 0) {
                        break;
                    }

                } catch (SocketException e) {
                    TeamsLogger.INSTANCE.error(NETWORK_TAG, null, "getLocalIpAddress, exception: " + e.getMessage());
                }

            }
        }

        TeamsLogger.INSTANCE.debug(NETWORK_TAG, "called from JCC, return ip address: " + ipAddress);
        return ipAddress;
    }

    private static String getIpAddressFromNetworkInterface(NetworkInterface networkInterface, boolean isIpv6) {

        if (null == networkInterface) {
            return "";
        }

        // The two flags are complements, so exactly one family check below runs for each address.
        boolean isIpv4 = !isIpv6;

        Enumeration<InetAddress> enumIpAddresses = networkInterface.getInetAddresses();

        while (enumIpAddresses.hasMoreElements()) {

            InetAddress inetAddress = enumIpAddresses.nextElement();
            if (isIpv4) {
                Class type = inetAddress.getClass();
                // The class is compared exactly rather than with instanceof, and the first
                // matching address in the interface's own order is returned.
                if (Inet4Address.class == type) {
                    return inetAddress.getHostAddress();
                }
            }

            if (isIpv6) {
                Class type = inetAddress.getClass();
                if (Inet6Address.class == type) {
                    return inetAddress.getHostAddress();
                }
            }
        }

        return "";
    }

    private static Enumeration<NetworkInterface> getAppropriateNetworkInterfaces() {

        // Starts as an empty enumeration so that a SocketException leaves the caller nothing to
        // iterate instead of an exception.
        Enumeration<NetworkInterface> interfaces = Collections.enumeration(new ArrayList<NetworkInterface>());

        try {
            interfaces = getVpnState() ? getVpnNetworkInterfaces() : NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            TeamsLogger.INSTANCE.error(NETWORK_TAG, null, "getAppropriateNetworkInterfaces, exception: " + e.getMessage());
        }

        return interfaces;
    }

    private static Enumeration<NetworkInterface> getVpnNetworkInterfaces() {

        ArrayList<NetworkInterface> interfaceList = new ArrayList<NetworkInterface>();

        // Only these adapter names are checked, in this order; names that are absent or down are
        // left out, so the enumeration may be empty.
        String[] adapters = {"tun0", "cscotun0", "ipsec0"};

        for (String adapter : adapters) {
            try {

                NetworkInterface networkInterface = NetworkInterface.getByName(adapter);

                if ((null != networkInterface) && (networkInterface.isUp())) {
                    interfaceList.add(networkInterface);
                }

            } catch (SocketException e) {
                TeamsLogger.INSTANCE.error(NETWORK_TAG, null, "getVpnNetworkInterfaces, exception: " + e.getMessage());
            }
        }

        return Collections.enumeration(interfaceList);
    }
}
