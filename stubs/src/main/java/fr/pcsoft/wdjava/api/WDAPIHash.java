// Stand-in for the runtime that the generated code calls: hashes over java.security.
package fr.pcsoft.wdjava.api;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPIHash {
    private static final int HASH_MD5 = 0;

    /** The hash of the string's bytes: algorithm 0 is MD5 (16 bytes). */
    public static WDObjet hashChaine(int algorithme, WDObjet chaine) {
        try {
            if (algorithme != HASH_MD5) {
                throw new NoSuchAlgorithmException("Hash " + algorithme);
            }
            byte[] hash = MessageDigest.getInstance("MD5").digest(chaine.getDonneeBinaire());
            WDAPIVM.reussite();
            return new WDBuffer(hash);
        } catch (NoSuchAlgorithmException e) {
            WDAPIVM.echec(e.getMessage());
            return new WDBuffer();
        }
    }
}
