/*
 * Reports the kind of the active network and finds a local IP address by scanning the network
 * interfaces. Both are static lookups made at call time. getNetworkType reads the application
 * context from AppUtils, so that must be initialised first.
 */
package com.milalio.molikabao.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetworkUtils {

    /** "WIFI" or "MOBILE" for the active network, "NONE" without one. */
    public static String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) AppUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Every connected type other than Wi-Fi, such as Ethernet, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    /** The first non-loopback address of an interface that is up, or "" when there is none. */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // With useIPv4 false, only non-IPv4 addresses are taken, which means IPv6
                    // addresses.
                    if (address.isLoopbackAddress() || (address instanceof Inet4Address) != useIPv4) continue;
                    String ip = address.getHostAddress();
                    int zone = ip.indexOf('%');
                    // Strips an IPv6 zone suffix: "fe80::1%wlan0" becomes "fe80::1".
                    return zone < 0 ? ip : ip.substring(0, zone);
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
