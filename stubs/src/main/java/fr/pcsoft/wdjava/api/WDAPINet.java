// Stand-in for the runtime that the generated code calls: this machine's IPv4 address, from its network interfaces.
package fr.pcsoft.wdjava.api;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class WDAPINet {
    /** The first IPv4 address of an interface that is up, other than loopback unless it is the only one; "" if none. */
    public static String netAdresseIP() {
        String bouclage = "";
        try {
            for (NetworkInterface reseau : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress adresse : Collections.list(reseau.getInetAddresses())) {
                    if (adresse instanceof Inet4Address && reseau.isUp()) {
                        if (!adresse.isLoopbackAddress()) {
                            return adresse.getHostAddress();
                        }
                        bouclage = adresse.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            WDAPIVM.echec(e.getMessage());
        }
        return bouclage;
    }
}
