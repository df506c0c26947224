// Stand-in for the runtime that the generated code calls: buffers as hexadecimal text.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIDiversSTD {
    /** Two upper-case hex digits a byte, no spaces. */
    public static WDObjet bufferVersHexa(WDObjet buffer) {
        StringBuilder hexa = new StringBuilder();
        for (byte octet : buffer.getDonneeBinaire()) {
            hexa.append(String.format("%02X", octet & 0xFF));
        }
        return new WDChaineA(hexa.toString());
    }

    public static WDObjet hexaVersBuffer(String hexa) {
        if (hexa.length() % 2 != 0 || !hexa.matches("[0-9A-Fa-f]*")) {
            WDAPIVM.echec("Hexadecimal no válido");
            return new WDBuffer();
        }
        byte[] octets = new byte[hexa.length() / 2];
        for (int i = 0; i < octets.length; i++) {
            octets[i] = (byte) Integer.parseInt(hexa.substring(2 * i, 2 * i + 2), 16);
        }
        WDAPIVM.reussite();
        return new WDBuffer(octets);
    }
}
