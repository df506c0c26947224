/*
 * Checks the server window's AES helpers against javax.crypto: round trips in ECB and CBC, the
 * defaults for an empty size and mode, and the -1 result with an error text in vWD_is_MngError. It
 * also checks the results that the btn_E, btn_M and btn_D buttons show in dialogs. Each test saves
 * a free port, starts the app and takes the server window, and the program is ended afterwards so
 * the next test can start it again.
 */
package com.prinotia.geslib_firma;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import com.prinotia.geslib_firma.wdgen.GWDFw_server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.types.WDChaineA;

@RunWith(RobolectricTestRunner.class)
public class CifradoTest {
    /**
     * The sample is 67 bytes. PKCS5 padding brings it to 80: 67 is 3 past 64, so 13 padding bytes
     * fill the fifth 16-byte block.
     */
    private static final String MUESTRA = "ESC_ALBCLI|59|CONTADO|16/10/1998|999999|PUBLICO EN GENERAL|10,8500|";
    private GWDFw_server servidor;

    @Before
    public void demarrer() throws Exception {
        Appli.sauverPort(Appli.portLibre());
        Appli.demarrer();
        servidor = Appli.serveur();
    }

    @After
    public void terminer() { Appli.terminer(); }

    /**
     * ISO-8859-1 maps each char from 0 to 255 to one byte, so encrypted data carried in a
     * WDChaineA converts to bytes unchanged.
     */
    private static byte[] octetos(String texto) { return texto.getBytes(StandardCharsets.ISO_8859_1); }

    /** javax.crypto with the key that the window builds: the MD5 of is_SimpleKey. */
    private Cipher aes(String transformacion, byte[] iv) throws Exception {
        Cipher aes = Cipher.getInstance(transformacion);
        // An MD5 digest is 16 bytes, so this is an AES-128 key.
        SecretKeySpec clave = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(octetos(servidor.vWD_is_SimpleKey.getString())), "AES");
        // With no IV the cipher is set up for ECB; for CBC the caller passes the IV taken from the
        // front of the data.
        if (iv == null) {
            aes.init(Cipher.DECRYPT_MODE, clave);
        } else {
            aes.init(Cipher.DECRYPT_MODE, clave, new IvParameterSpec(iv));
        }
        return aes;
    }

    private List<String> mensajes(int ultimos) {
        // Takes the last ultimos dialogs in the order they were shown. Each must be an
        // AlertDialog, and at least ultimos must have been shown, or the cast or subList throws.
        List<Dialog> dialogos = ShadowDialog.getShownDialogs();
        return dialogos.subList(dialogos.size() - ultimos, dialogos.size()).stream()
                .map(d -> shadowOf((AlertDialog) d).getMessage().toString()).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void idaYVueltaEnEcbYEnCbc() throws Exception {
        // The modes are given once in lower case and once in upper case, so the helpers must
        // accept either.
        for (String modo : new String[]{"ecb", "CBC"}) {
            WDChaineA cifrado = new WDChaineA(), descifrado = new WDChaineA();
            // 1 is the success result for both helpers.
            assertEquals(1, servidor.fWD_of_encrypt_AES(new WDChaineA(MUESTRA), cifrado, new WDChaineA("128"), new WDChaineA(modo)).getInt());
            assertEquals(1, servidor.fWD_of_decrypt_AES(cifrado, descifrado, new WDChaineA("128"), new WDChaineA(modo)).getInt());
            assertEquals(modo, MUESTRA, descifrado.getString());
        }
        // CBC: the IV stands before the data, and javax.crypto reads it back from there.
        WDChaineA cifrado = new WDChaineA();
        servidor.fWD_of_encrypt_AES(new WDChaineA(MUESTRA), cifrado, new WDChaineA("128"), new WDChaineA("cbc"));
        byte[] datos = octetos(cifrado.getString());
        // 16 bytes of IV plus 80 bytes of ciphertext for the 67-byte sample.
        assertEquals(16 + 80, datos.length);
        assertArrayEquals(octetos(MUESTRA), aes("AES/CBC/PKCS5Padding", java.util.Arrays.copyOf(datos, 16)).doFinal(datos, 16, 80));
    }

    @Test
    public void tamanoYModoVaciosSonAes128Ecb() throws Exception {
        WDChaineA cifrado = new WDChaineA();
        // An empty size and mode must give output that plain AES-128 ECB, with the same key,
        // decrypts.
        assertEquals(1, servidor.fWD_of_encrypt_AES(new WDChaineA(MUESTRA), cifrado, new WDChaineA(""), new WDChaineA("")).getInt());

        assertArrayEquals(octetos(MUESTRA), aes("AES/ECB/PKCS5Padding", null).doFinal(octetos(cifrado.getString())));
    }

    @Test
    public void unaClaveOUnRellenoErroneosDanMenosUnoYUnError() {
        // The outputs are pre-filled so the test can show that a failure clears them to empty.
        WDChaineA cifrado = new WDChaineA("antes");
        // AES-256 asks for 32 bytes, and the key that the window builds has 16.
        assertEquals(-1, servidor.fWD_of_encrypt_AES(new WDChaineA(MUESTRA), cifrado, new WDChaineA("256"), new WDChaineA("ecb")).getInt());
        assertEquals("", cifrado.getString());
        assertFalse(servidor.vWD_is_MngError.getString().isEmpty());

        // Cleared so that the next check sees the decryption's error, not the one left by the
        // encryption failure.
        servidor.vWD_is_MngError.setValeur("");
        WDChaineA descifrado = new WDChaineA("antes");
        // This 16-byte block was never encrypted under the key, so its padding is expected to be
        // invalid when decrypted.
        assertEquals(-1, servidor.fWD_of_decrypt_AES(new WDChaineA("0123456789abcdef"), descifrado, new WDChaineA("128"), new WDChaineA("ecb")).getInt());
        assertEquals("", descifrado.getString());
        assertFalse(servidor.vWD_is_MngError.getString().isEmpty());
    }

    @Test
    public void losBotonesEMYDMuestranSusResultados() throws Exception {
        Appli.vue(servidor.getActivite(), "btn_E").performClick();
        String hexa = mensajes(1).get(0);
        // The dialog shows the ciphertext in hex, two digits per byte, so its length is halved.
        byte[] cifrado = new byte[hexa.length() / 2];
        for (int i = 0; i < cifrado.length; i++) {
            cifrado[i] = (byte) Integer.parseInt(hexa.substring(2 * i, 2 * i + 2), 16);
        }
        // The window encrypts its own sample, which reads ALBARAN where MUESTRA has ALBCLI.
        assertEquals("ESC_ALBARAN|59|CONTADO|16/10/1998|999999|PUBLICO EN GENERAL|10,8500|",
                new String(aes("AES/ECB/PKCS5Padding", null).doFinal(cifrado), StandardCharsets.ISO_8859_1));

        Appli.vue(servidor.getActivite(), "btn_M").performClick();
        // btn_M shows three dialogs: the plaintext, its encrypted form, then the decrypted text,
        // which must match the first.
        List<String> ida = mensajes(3);
        assertEquals(MUESTRA, ida.get(0));
        assertNotEquals(MUESTRA, ida.get(1));
        assertEquals(MUESTRA, ida.get(2));

        // The window's own data do not decrypt under its key: the failure path.
        int antes = ShadowDialog.getShownDialogs().size();
        servidor.vWD_is_MngError.setValeur("");
        Appli.vue(servidor.getActivite(), "btn_D").performClick();
        // On failure btn_D still shows three dialogs, and it sets the error text.
        assertEquals(antes + 3, ShadowDialog.getShownDialogs().size());
        assertFalse(servidor.vWD_is_MngError.getString().isEmpty());
    }
}
