/*
 * Checks that the exit button closes the main window and stops the server, so the port can be
 * bound again and the ListenConnections thread ends.
 */
package com.prinotia.geslib_firma;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class SalidaTest {
    @After
    public void terminer() { Appli.terminer(); }

    @Test
    public void salirCierraLaVentanaYLiberaElPuerto() throws Exception {
        int port = Appli.portLibre();
        Appli.sauverPort(port);
        Activity activite = Appli.demarrer();

        Appli.vue(activite, "btn_salir").performClick();

        assertTrue(activite.isFinishing());
        // A refused connection shows nothing listens any more, and a new ServerSocket on the same
        // port proves it is free. The ListenConnections thread is waited for rather than checked
        // at once.
        assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", port).close());
        new ServerSocket(port).close();
        Appli.attendre("el fin de ListenConnections",
                () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("ListenConnections")));
    }
}
