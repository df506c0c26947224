/*
 * Checks the first start: the launcher opens the server window with the saved port loaded. The
 * window shows its title, header image, IP button and exit button, while the signature pad stays
 * hidden.
 */
package com.prinotia.geslib_firma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prinotia.geslib_firma.wdgen.GWDFw_server;
import com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {
    @After
    public void terminer() { Appli.terminer(); }

    @Test
    public void elLanzadorAbreWServerEnElPlano1ConElPuertoGuardado() throws Exception {
        int port = Appli.portLibre();
        Appli.sauverPort(port);

        Activity activite = Appli.demarrer();
        // With a condition that is already true, this just runs the main looper once until it is
        // idle.
        Appli.attendre("w_server", () -> true);

        assertTrue(activite instanceof GWDFw_server.WDActiviteFenetre);
        assertEquals(port, GWDPgeslib_firma.vWD_il_puerto.getInt());
        assertEquals("Firma Digitalizada", Appli.texte(activite, "Static1"));
        for (String plano1 : new String[]{"IMG_Cabecera", "Static1", "BTN_IP1", "btn_salir"}) {
            assertTrue(plano1, Appli.visible(activite, plano1));
        }
        // The signature pad appears only once a document arrives, so it is hidden at start.
        assertFalse(Appli.visible(activite, "IMG_firma"));
        assertEquals("Salir", Appli.texte(activite, "btn_salir"));
    }
}
