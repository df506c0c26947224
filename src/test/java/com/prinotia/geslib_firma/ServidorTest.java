/*
 * Tests the socket server in the main window. A client sends fields separated by '|' and ended by
 * a NUL byte. The server lays them out in st_datos according to the first field, and an albarán
 * switches the window to its signature plan. enviar waits through Appli.attendre until the server
 * window holds the expected text. A port already in use shows an error and ends the program.
 */
package com.prinotia.geslib_firma;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

@RunWith(RobolectricTestRunner.class)
public class ServidorTest {
    @After
    public void terminer() { Appli.terminer(); }

    /** Sends a document as the desktop program does and waits until w_server shows the expected text. */
    static Socket enviar(int port, String documento, String esperado) throws IOException {
        Socket cliente = new Socket("127.0.0.1", port);
        // The NUL byte ends the document; ISO-8859-1 writes one byte per character.
        cliente.getOutputStream().write((documento + "\0").getBytes(StandardCharsets.ISO_8859_1));
        // The socket is returned still open, so the caller decides when the connection ends.
        Appli.attendre(esperado, () -> esperado.equals(((WDObjet) Appli.serveur().mWD_st_datos).getString()));
        return cliente;
    }

    @Test
    public void unAlbaranRecibidoPorSocketSeMuestraEnElPlano2() throws Exception {
        int port = Appli.portLibre();
        Appli.sauverPort(port);
        Activity activite = Appli.demarrer();

        try (Socket cliente = enviar(port, "ESC_ALBCLI|59|CONTADO|16/10/1998|999999|PUBLICO EN GENERAL|10,8500|",
                "Albar\u00e1n:  59\r\n                 CONTADO\r\nFecha:     16/10/1998\r\n\r\n"
                        + "Cliente:   999999\r\n                PUBLICO EN GENERAL\r\n\r\nImporte: 10,8500")) {
            // The second plan shows the signature image and the text and hides the exit button.
            // The control's text has its carriage returns dropped: "Albarán:  59\r\n" is shown as
            // "Albarán:  59\n".
            Appli.attendre("plano 2", () -> Appli.visible(activite, "IMG_firma"));
            assertTrue(Appli.visible(activite, "st_datos"));
            assertFalse(Appli.visible(activite, "btn_salir"));
            assertTrue(Appli.texte(activite, "st_datos").startsWith("Albar\u00e1n:  59\n"));
        }
    }

    @Test
    public void cadaEscenarioMuestraSuTexto() throws Exception {
        int port = Appli.portLibre();
        Appli.sauverPort(port);
        Appli.demarrer();

        // The keyword is matched regardless of case, as "esc_client" shows. Each keyword has its
        // own layout, and an unknown one gives just "Firma".
        String[][] escenarios = {
                {"ESC_FACCLI|A-12|CONTADO|16/10/1998|999999|PUBLICO EN GENERAL|10,8500|",
                        "Factura:A-12\r\n        CONTADO\r\nFecha:  16/10/1998\r\n\r\nCliente:999999\r\nPUBLICO EN GENERAL\r\n\r\nImporte:10,8500"},
                {"esc_client|4711|ANA PEREZ|01/02/2003|", "Cliente:4711\r\nANA PEREZ\r\n\r\nFecha:  01/02/2003\r\n"},
                {"ESC_CLILPD|4712|LUIS GIL|", "Cliente:4712\r\nLUIS GIL\r\n\r\n"},
                {"OTRA_COSA|1|2|", "Firma"}};
        for (String[] escenario : escenarios) {
            enviar(port, escenario[0], escenario[1]).close();
        }
    }

    @Test
    public void unPuertoOcupadoMuestraElErrorYTerminaElPrograma() throws Exception {
        // Port 0 gets any free port, which stays held until the block ends, so the app's bind must
        // fail. The message names that port, and the activity finishes.
        try (ServerSocket ocupado = new ServerSocket(0)) {
            Appli.sauverPort(ocupado.getLocalPort());
            Activity activite = Appli.demarrer();

            String mensaje = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
            assertTrue(mensaje, mensaje.startsWith("Error al crear el socket en el puerto " + ocupado.getLocalPort()));
            assertTrue(activite.isFinishing());
        }
    }
}
