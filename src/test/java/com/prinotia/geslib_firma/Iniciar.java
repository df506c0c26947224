/*
 * Keeps the started app alive in a polling loop. Every 50 ms it runs the main looper until idle,
 * switches to any activity that the app has just started, and gathers the visible texts plus any
 * dialog on screen. It prints only when that text differs from the last print, so a steady screen
 * prints once. When time runs out it draws the current window into a bitmap and ends the program,
 * which frees the port.
 */
package com.prinotia.geslib_firma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the system would and keeps it running for -Dsegundos seconds (30 by default), so that clients can
 * connect on its port; prints the visible labels and dialogs whenever they change, then writes target/screen.png.
 * Run: mvn test -Dtest=Iniciar -Dsegundos=60
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h672dp")
public class Iniciar {
    @Test
    public void iniciar() throws Exception {
        Activity activite = Appli.demarrer();
        // Integer.getInteger reads the system property segundos. Multiplying by 1000L keeps the
        // product a long, so 60 gives 60000 ms.
        long fin = System.currentTimeMillis() + Integer.getInteger("segundos", 30) * 1000L;
        System.out.println("geslib_firma: IP " + GWDPgeslib_firma.vWD_is_miip.getString() + ", puerto " + GWDPgeslib_firma.vWD_il_puerto.getString());
        String vistos = "";
        while (System.currentTimeMillis() < fin) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity nueva = Appli.ouvrirSuivante();
            // ouvrirSuivante gives null when nothing new has started, and the last activity then
            // stays current.
            activite = nueva != null ? nueva : activite;
            String textos = textos(activite.getWindow().getDecorView(), new StringBuilder()).toString();
            AlertDialog dialogo = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // The latest dialog may already have been dismissed, so only one that is still showing
            // is printed.
            if (dialogo != null && dialogo.isShowing()) {
                textos += "dialogo: " + shadowOf(dialogo).getTitle() + " / " + shadowOf(dialogo).getMessage() + "\n";
            }
            if (!textos.equals(vistos)) {
                System.out.println("--- " + activite.getClass().getName() + (activite.isFinishing() ? " (cerrada)" : "") + "\n" + textos);
                vistos = textos;
            }
            Thread.sleep(50);
        }
        View pantalla = activite.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the 360 by 672 dp qualifiers
        // determine.
        Bitmap captura = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(captura));
        // The target directory must already exist, as it does in a Maven build, or
        // FileOutputStream throws.
        try (FileOutputStream png = new FileOutputStream(new File("target", "screen.png"))) {
            captura.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        Appli.terminer();
    }

    /** The texts of the labels and buttons shown, one a line, after the control's name. */
    private static StringBuilder textos(View vista, StringBuilder textos) {
        // Visits views depth first and lists only shown TextViews that have text, under their tag,
        // which is the control name that Appli.vue searches by. Each further line of a text is
        // indented by four spaces.
        if (vista instanceof TextView && vista.isShown() && ((TextView) vista).getText().length() > 0) {
            textos.append(vista.getTag()).append(": ").append(((TextView) vista).getText().toString().replace("\n", "\n    ")).append('\n');
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                textos(((ViewGroup) vista).getChildAt(i), textos);
            }
        }
        return textos;
    }
}
