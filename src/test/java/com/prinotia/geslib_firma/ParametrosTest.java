/*
 * Tests the parameters window, where the user sets the port the server listens on, and the button
 * that shows the device's IP. Before each test a free port is saved and the app is started, so the
 * window should show that port. An accepted port is written to the app's preferences and used at
 * the next start. A rejected port leaves the window open and the saved port unchanged.
 */
package com.prinotia.geslib_firma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.prinotia.geslib_firma.wdgen.GWDFw_parametros;
import com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.Socket;

import fr.pcsoft.wdjava.api.WDAPINet;

@RunWith(RobolectricTestRunner.class)
public class ParametrosTest {
    private int port;
    private Activity servidor;

    @Before
    public void demarrer() throws Exception {
        port = Appli.portLibre();
        Appli.sauverPort(port);
        servidor = Appli.demarrer();
    }

    @After
    public void terminer() { Appli.terminer(); }

    /**
     * The port as the parameters window stores it: the string under "puerto" in the private
     * "geslib_firma" preferences, or null when none is saved.
     */
    private static String puertoGuardado() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("geslib_firma", Context.MODE_PRIVATE).getString("puerto", null);
    }

    /**
     * Clicks BTN_IP1 on the main window and takes the activity it opens, failing unless that is
     * the parameters window.
     */
    private Activity abrirParametros() {
        Appli.vue(servidor, "BTN_IP1").performClick();
        Activity parametros = Appli.ouvrirSuivante();
        assertTrue(parametros instanceof GWDFw_parametros.WDActiviteFenetre);
        return parametros;
    }

    @Test
    public void elPuertoGuardadoSeUsaAlVolverAEmpezar() throws Exception {
        Activity parametros = abrirParametros();
        assertEquals(WDAPINet.netAdresseIP(), Appli.texte(parametros, "st_ip"));
        assertEquals(Integer.toString(port), Appli.texte(parametros, "SAI_puerto"));

        // A second free port, so the restart below can bind it; typing it changes the saved port
        // only once BTN_aceptar accepts it.
        int nuevo = Appli.portLibre();
        ((EditText) Appli.vue(parametros, "SAI_puerto")).setText(Integer.toString(nuevo));
        Appli.vue(parametros, "BTN_aceptar").performClick();
        assertTrue(parametros.isFinishing());
        assertEquals(Integer.toString(nuevo), puertoGuardado());

        // Restarting makes the program read the port again from the preferences; a successful
        // connection proves the listener uses the new port, not the one saved in demarrer.
        Appli.terminer();
        Appli.demarrer();
        assertEquals(nuevo, GWDPgeslib_firma.vWD_il_puerto.getInt());
        new Socket("127.0.0.1", nuevo).close();
    }

    @Test
    public void unPuertoVacioOFueraDeRangoSeRechaza() {
        Activity parametros = abrirParametros();
        // Each value breaks one rule: empty, not a number, above 65535, below 1. Each must give
        // the same error, keep the window open and keep the saved port.
        for (String erroneo : new String[]{"", "abc", "70000", "0"}) {
            ((EditText) Appli.vue(parametros, "SAI_puerto")).setText(erroneo);
            Appli.vue(parametros, "BTN_aceptar").performClick();

            assertEquals(erroneo, "El puerto debe ser un número entre 1 y 65535",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertFalse(parametros.isFinishing());
            assertEquals(Integer.toString(port), puertoGuardado());
        }
        // Cancelling closes the window without saving anything.
        Appli.vue(parametros, "BTN_cancelar").performClick();
        assertTrue(parametros.isFinishing());
        assertEquals(Integer.toString(port), puertoGuardado());
    }

    @Test
    public void elBotonIPMuestraLaIPDelDispositivo() {
        Appli.vue(servidor, "btn_IP").performClick();

        assertEquals(GWDPgeslib_firma.vWD_is_miip.getString(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Without this check, the assertion above would also pass with an empty IP on both sides.
        assertFalse(GWDPgeslib_firma.vWD_is_miip.getString().isEmpty());
    }
}
