/*
 * Drives the signature round trip over a real socket: a client sends a document to the saved port,
 * and the server window shows its signature pad. The test then draws on the pad, presses a button
 * and reads the reply. OK returns the drawing as a Base64 PNG, either cancel control returns a
 * single space, and a second document closes the first connection with no reply. Signing with no
 * client connected sends nothing. Each reply ends with byte 0 and then the connection closes,
 * after which the window must return to its first plane with the pad hidden.
 */
package com.prinotia.geslib_firma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirmaTest {
    private static final String ALBARAN = "ESC_ALBCLI|59|CONTADO|16/10/1998|999999|PUBLICO EN GENERAL|10,8500|";
    private static final String TEXTO = "Albar\u00e1n:  59\r\n                 CONTADO\r\nFecha:     16/10/1998\r\n\r\n"
            + "Cliente:   999999\r\n                PUBLICO EN GENERAL\r\n\r\nImporte: 10,8500";
    private int port;
    private Activity activite;

    @Before
    public void demarrer() throws IOException {
        port = Appli.portLibre();
        Appli.sauverPort(port);
        activite = Appli.demarrer();
    }

    @After
    public void terminer() { Appli.terminer(); }

    private Socket recibirDocumento() throws IOException {
        // The socket stays open for the reply, and the method returns only once the pad is
        // visible.
        Socket cliente = ServidorTest.enviar(port, ALBARAN, TEXTO);
        Appli.attendre("el panel de firma", () -> Appli.visible(activite, "IMG_firma"));
        return cliente;
    }

    /** A finger stroke across the pad, from left to right at the given height. */
    private void firmar(int y) {
        View panel = Appli.vue(activite, "IMG_firma");
        long t = SystemClock.uptimeMillis();
        // The stroke starts at x 20, moves in steps of 10 up to 250 with the event time advanced
        // by x milliseconds, and lifts at 300 ms.
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        for (int x = 30; x <= 250; x += 10) {
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 250, y, 0));
    }

    /** What the app sends back: up to its end byte 0, after which it closes the connection. */
    private static String respuesta(Socket cliente) throws IOException {
        cliente.setSoTimeout(10_000);
        InputStream entrada = cliente.getInputStream();
        ByteArrayOutputStream leido = new ByteArrayOutputStream();
        // Reads until byte 0. A -1 means the connection closed before the end byte, which the
        // assertion catches.
        for (int octeto = entrada.read(); octeto != 0; octeto = entrada.read()) {
            assertTrue("fin del mensaje", octeto > 0);
            leido.write(octeto);
        }
        // After the end byte nothing more may arrive, and the socket must be closed.
        assertEquals("conexi\u00f3n cerrada", -1, entrada.read());
        return leido.toString(StandardCharsets.ISO_8859_1);
    }

    private void esperarPlano1() {
        Appli.attendre("el plano 1", () -> Appli.visible(activite, "btn_salir"));
        assertFalse(Appli.visible(activite, "IMG_firma"));
    }

    @Test
    public void laFirmaVuelveAlClienteComoPngEnBase64() throws IOException {
        try (Socket cliente = recibirDocumento()) {
            firmar(100);
            Appli.vue(activite, "BTN_OK").performClick();

            byte[] png = Base64.decode(respuesta(cliente), Base64.DEFAULT);
            Bitmap firma = BitmapFactory.decodeByteArray(png, 0, png.length);
            View panel = Appli.vue(activite, "IMG_firma");
            // The image has the pad's full size, not just the size of the drawn area.
            assertEquals(panel.getWidth(), firma.getWidth());
            assertEquals(panel.getHeight(), firma.getHeight());
            // For the stroke at y 100, every 10 pixels from 30 to 240 the darkest red value in
            // rows 98 to 102 must be below 100. The five rows allow for where the line lands and
            // how wide it is.
            for (int x = 30; x <= 240; x += 10) {
                int oscuro = 255;
                for (int y = 98; y <= 102; y++) {
                    oscuro = Math.min(oscuro, Color.red(firma.getPixel(x, y)));
                }
                assertTrue("trazo en x=" + x, oscuro < 100);
            }
            // Points above and below the stroke, and both corners, must be pure white, so the PNG
            // has a white background.
            for (int[] punto : new int[][]{{135, 30}, {135, 200}, {5, 5}, {firma.getWidth() - 1, firma.getHeight() - 1}}) {
                assertEquals(Color.WHITE, firma.getPixel(punto[0], punto[1]));
            }
            esperarPlano1();
        }
        // The next document gets a clean pad.
        try (Socket cliente = recibirDocumento()) {
            // On screen, the new pad is transparent along row 100, where the earlier stroke was,
            // so the previous drawing was cleared.
            Bitmap panel = ((BitmapDrawable) ((ImageView) Appli.vue(activite, "IMG_firma")).getDrawable()).getBitmap();
            for (int x = 0; x < panel.getWidth(); x += 5) {
                assertEquals(Color.TRANSPARENT, panel.getPixel(x, 100));
            }
        }
    }

    @Test
    public void cancelarEnviaUnEspacio() throws IOException {
        // Both the cancel button and the exit image must answer with a single space.
        for (String boton : new String[]{"BTN_cancel", "IMG_exit"}) {
            try (Socket cliente = recibirDocumento()) {
                firmar(80);
                Appli.vue(activite, boton).performClick();

                assertEquals(boton, " ", respuesta(cliente));
                esperarPlano1();
            }
        }
    }

    @Test
    public void unDocumentoNuevoCierraElQueQuedabaSinRespuesta() throws IOException {
        try (Socket primero = recibirDocumento();
             Socket segundo = ServidorTest.enviar(port, "ESC_CLIENT|4711|ANA PEREZ|01/02/2003|",
                     "Cliente:4711\r\nANA PEREZ\r\n\r\nFecha:  01/02/2003\r\n")) {
            primero.setSoTimeout(10_000);
            // The first connection closes without sending any byte, not even the end byte 0.
            assertEquals(-1, primero.getInputStream().read());
            Appli.vue(activite, "BTN_cancel").performClick();
            assertEquals(" ", respuesta(segundo));
        }
    }

    @Test
    public void firmarSinClienteNoEnviaNadaYVuelveAlPlano1() {
        // btn_firmar opens the pad while no client is connected.
        Appli.vue(activite, "btn_firmar").performClick();
        Appli.attendre("el panel de firma", () -> Appli.visible(activite, "IMG_firma"));
        firmar(60);
        Appli.vue(activite, "IMG_ok").performClick();

        esperarPlano1();
        // No alert dialog was shown, and no file named c: exists in the working directory.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(new File("c:").exists());
    }
}
