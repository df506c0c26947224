// Stand-in for the runtime that the generated code calls: AES over javax.crypto, and Base64 text.
package fr.pcsoft.wdjava.api;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPICrypt {
    private static final int AES_128 = 1, AES_256 = 4;
    private static final int MODE_CBC = 2;
    private static final int REMPLISSAGE_PKCS = 2;

    /** Algorithm 1 AES-128 or 4 AES-256; mode 1 ECB or 2 CBC, whose IV goes before the data; padding 2 PKCS#7. */
    public static WDObjet crypteStandard(WDObjet donnees, WDObjet cle, int algorithme, int mode, int remplissage) {
        return standard(Cipher.ENCRYPT_MODE, donnees.getDonneeBinaire(), cle.getDonneeBinaire(), algorithme, mode, remplissage);
    }

    public static WDObjet decrypteStandard(WDObjet donnees, WDObjet cle, int algorithme, int mode, int remplissage) {
        return standard(Cipher.DECRYPT_MODE, donnees.getDonneeBinaire(), cle.getDonneeBinaire(), algorithme, mode, remplissage);
    }

    private static WDObjet standard(int sens, byte[] donnees, byte[] cle, int algorithme, int mode, int remplissage) {
        try {
            int tailleCle = algorithme == AES_128 ? 16 : algorithme == AES_256 ? 32 : 0;
            if (cle.length != tailleCle) {
                throw new GeneralSecurityException("Clave de " + cle.length * 8 + " bits para el algoritmo " + algorithme);
            }
            Cipher aes = Cipher.getInstance("AES/" + (mode == MODE_CBC ? "CBC" : "ECB") + "/"
                    + (remplissage == REMPLISSAGE_PKCS ? "PKCS5Padding" : "NoPadding"));
            SecretKeySpec cleAes = new SecretKeySpec(cle, "AES");
            byte[] resultat;
            if (mode != MODE_CBC) {
                aes.init(sens, cleAes);
                resultat = aes.doFinal(donnees);
            } else if (sens == Cipher.ENCRYPT_MODE) {
                aes.init(sens, cleAes);
                byte[] iv = aes.getIV(), chiffre = aes.doFinal(donnees);
                resultat = Arrays.copyOf(iv, iv.length + chiffre.length);
                System.arraycopy(chiffre, 0, resultat, iv.length, chiffre.length);
            } else {
                if (donnees.length < 16) {
                    throw new GeneralSecurityException("Faltan datos");
                }
                aes.init(sens, cleAes, new IvParameterSpec(donnees, 0, 16));
                resultat = aes.doFinal(donnees, 16, donnees.length - 16);
            }
            WDAPIVM.reussite();
            return new WDBuffer(resultat);
        } catch (GeneralSecurityException e) {
            WDAPIVM.echec(e.getMessage());
            return new WDBuffer();
        }
    }

    /** With no password, no encryption: the data as Base64 text when asked. */
    public static WDObjet crypte(WDObjet donnees, String motDePasse, int options, boolean base64) {
        // In this stub a non-empty password fails and returns an empty string, whereas the
        // runtime's Crypte encrypts the data with the password.
        if (!motDePasse.isEmpty()) {
            WDAPIVM.echec("Cifrado con contraseña no disponible");
            return new WDChaineA("");
        }
        WDAPIVM.reussite();
        byte[] octets = donnees.getDonneeBinaire();
        return base64 ? new WDChaineA(Base64.encodeToString(octets, Base64.NO_WRAP)) : new WDBuffer(octets);
    }
}
