/*
 * Tests the global procedures and the functions class: deleting a note's PNG files, checking and
 * requesting permissions, and two message-box functions with their buttons, icons, sounds and
 * vibration. Each test saves a free port and starts the app. The media player listener collects
 * every shadow player, so comprobarSonido can check what was played. WDAPIDialogue.repondre queues
 * the button the next dialog returns; otherwise the default button is returned. Native graphics
 * let colorIcono draw an icon and read its pixels.
 */
package com.prinotia.geslib_firma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.widget.ImageView;

import com.prinotia.geslib_firma.wdgen.GWDCPGlobalProcedures;
import com.prinotia.geslib_firma.wdgen.GWDCn_cst_funciones;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProcedimientosTest {
    private Activity activite;
    private final List<ShadowMediaPlayer> lecteurs = new ArrayList<>();

    @Before
    public void demarrer() throws Exception {
        Appli.sauverPort(Appli.portLibre());
        activite = Appli.demarrer();
        // Every source reports a duration of 200 ms and no preparation delay, so players can be
        // prepared and started without real media.
        ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Each new player's shadow goes into lecteurs, which comprobarSonido reads and then
        // empties.
        ShadowMediaPlayer.setCreateListener((lecteur, sombra) -> lecteurs.add(sombra));
    }

    @After
    public void terminer() { Appli.terminer(); }

    @Test
    public void deleteNoteBorraLosPngDeLaNota() throws Exception {
        File datos = RuntimeEnvironment.getApplication().getFilesDir();
        // "12-a.png" and "12.png" belong to note 12 and must go; "13-a.png" belongs to another
        // note and "12-a.txt" is not a PNG, so both must stay.
        for (String nombre : new String[]{"12-a.png", "12.png", "13-a.png", "12-a.txt"}) {
            assertTrue(new File(datos, nombre).createNewFile());
        }

        GWDCPGlobalProcedures.fWD_deleteNote(new WDChaineA("12"));

        String[] quedan = datos.list();
        // File.list gives no fixed order, so the names are sorted before comparing.
        Arrays.sort(quedan);
        assertEquals(Arrays.asList("12-a.txt", "13-a.png"), Arrays.asList(quedan));
    }

    @Test
    public void losPermisosSeCompruebanYSePidenSiFaltan() {
        Application app = RuntimeEnvironment.getApplication();
        // With both permissions denied, each setter asks only for its missing permission. Note
        // that of_set_PuedeLeer asks for WRITE_EXTERNAL_STORAGE, which is also what the read check
        // uses.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        assertFalse(GWDCPGlobalProcedures.of_get_PuedeEscribir());
        assertFalse(GWDCPGlobalProcedures.of_get_PuedeLeer());
        assertFalse(GWDCPGlobalProcedures.of_get_PuedeInternet());
        GWDCPGlobalProcedures.of_set_PuedeInternet();
        assertEquals(Arrays.asList(Manifest.permission.INTERNET), Arrays.asList(shadowOf(activite).getLastRequestedPermission().requestedPermissions));
        GWDCPGlobalProcedures.of_set_PuedeLeer();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(shadowOf(activite).getLastRequestedPermission().requestedPermissions));

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        assertTrue(GWDCPGlobalProcedures.of_get_PuedeEscribir());
        assertTrue(GWDCPGlobalProcedures.of_get_PuedeLeer());
        assertTrue(GWDCPGlobalProcedures.of_get_PuedeInternet());
        // Once both are granted the setters ask for nothing, so the last request recorded is still
        // the one made by of_set_PuedeLeer above.
        GWDCPGlobalProcedures.of_set_PuedeEscribir();
        GWDCPGlobalProcedures.of_set_PuedeInternet();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(shadowOf(activite).getLastRequestedPermission().requestedPermissions));
    }

    private static AlertDialog dialogo() { return ShadowAlertDialog.getLatestAlertDialog(); }

    /**
     * The label of a dialog button, or null when the dialog has no such button or shows it hidden.
     */
    private static String boton(int cual) {
        return dialogo().getButton(cual) == null || !dialogo().getButton(cual).isShown() ? null : dialogo().getButton(cual).getText().toString();
    }

    /**
     * Exactly one player has been created since the last check; it must be started on that asset
     * file. Clearing the list makes the next check count only new players.
     */
    private void comprobarSonido(String fichero) throws Exception {
        assertEquals(1, lecteurs.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, lecteurs.get(0).getState());
        assertEquals(DataSource.toDataSource(RuntimeEnvironment.getApplication().getAssets().openFd(fichero)), lecteurs.get(0).getDataSource());
        lecteurs.clear();
    }

    @Test
    public void ofMsgboxSegunElTipo() throws Exception {
        GWDCn_cst_funciones funciones = new GWDCn_cst_funciones();
        Vibrator vibrador = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);

        // Type 1 is a notice with a single "Aceptar" button and returns true. With both flags true
        // it vibrates for 1000 ms and plays beepEfichaje.wav.
        WDObjet aceptar = funciones.fWD_of_msgbox(new WDEntier4(1), new WDChaineA("Aviso"), new WDChaineA("Guardado"), new WDBooleen(true), new WDBooleen(true));
        assertTrue(aceptar.getBoolean());
        assertEquals("Aviso", shadowOf(dialogo()).getTitle().toString());
        assertEquals("Guardado", shadowOf(dialogo()).getMessage().toString());
        assertEquals("Aceptar", boton(AlertDialog.BUTTON_POSITIVE));
        assertNull(boton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(1000, shadowOf(vibrador).getMilliseconds());
        comprobarSonido("beepEfichaje.wav");

        // Type 2 asks a yes/no question. With no queued answer the default button 1 makes it true;
        // after repondre(2), "No" makes it false. The fourth flag is false in both calls, so no
        // sound is played.
        assertTrue(funciones.fWD_of_msgbox(new WDEntier4(2), new WDChaineA("Pregunta"), new WDChaineA("¿Seguro?"), new WDBooleen(false), new WDBooleen(false)).getBoolean());
        assertEquals("Si", boton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("No", boton(AlertDialog.BUTTON_NEGATIVE));
        WDAPIDialogue.repondre(2);
        assertFalse(funciones.fWD_of_msgbox(new WDEntier4(2), new WDChaineA("Pregunta"), new WDChaineA("¿Seguro?"), new WDBooleen(false), new WDBooleen(false)).getBoolean());
        assertTrue(lecteurs.isEmpty());

        // Type 3 shows no dialog, because the latest dialog is still the previous one. It returns
        // the string "1" and, with the fourth flag true, still plays the sound.
        AlertDialog anterior = dialogo();
        WDObjet otro = funciones.fWD_of_msgbox(new WDEntier4(3), new WDChaineA("T"), new WDChaineA("M"), new WDBooleen(true), new WDBooleen(false));
        assertEquals("1", otro.getString());
        assertTrue(anterior == dialogo());
        comprobarSonido("beepEfichaje.wav");
    }

    /** The colour in the middle of the dialog's icon. */
    private static int colorIcono() {
        Drawable icono = ((ImageView) dialogo().findViewById(android.R.id.icon)).getDrawable();
        // Drawing into a 48x48 bitmap and masking the alpha byte off the centre pixel leaves just
        // the RGB colour to compare.
        Bitmap imagen = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icono.setBounds(0, 0, 48, 48);
        icono.draw(new Canvas(imagen));
        return imagen.getPixel(24, 24) & 0xFFFFFF;
    }

    @Test
    public void ofMessageboxConIconoBotonesYSonido() throws Exception {
        GWDCn_cst_funciones funciones = new GWDCn_cst_funciones();
        // Icon names match regardless of case, and each gives its own colour. "OK" gives a single
        // positive button, and the function returns 1.
        Object[][] iconos = {{"info", 0x1976D2}, {"ERROR", 0xD32F2F}, {"Warning", 0xFBC02D}, {"QUESTION", 0x388E3C}};
        for (Object[] icono : iconos) {
            WDObjet respuesta = funciones.fWD_of_messagebox(new WDChaineA("Título"), new WDChaineA("Mensaje"), new WDChaineA("OK"),
                    new WDChaineA((String) icono[0]), new WDBooleen(false), new WDBooleen(false));
            assertEquals(1, respuesta.getInt());
            assertEquals("Título", shadowOf(dialogo()).getTitle().toString());
            assertEquals("OK", boton(AlertDialog.BUTTON_POSITIVE));
            assertEquals(icono[0].toString(), (int) icono[1], colorIcono());
        }

        // "sino" gives Si and No buttons, and the queued answer 2 comes back as the result. The
        // unknown icon name "otro" gives no icon. With both flags on, of_messagebox plays
        // beepgeslib.wav, not of_msgbox's sound, and vibrates.
        WDAPIDialogue.repondre(2);
        WDObjet no = funciones.fWD_of_messagebox(new WDChaineA("T"), new WDChaineA("¿Borrar?"), new WDChaineA("sino"),
                new WDChaineA("otro"), new WDBooleen(true), new WDBooleen(true));
        assertEquals(2, no.getInt());
        assertEquals("Si", boton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("No", boton(AlertDialog.BUTTON_NEGATIVE));
        assertNull(((ImageView) dialogo().findViewById(android.R.id.icon)).getDrawable());
        comprobarSonido("beepgeslib.wav");
        assertEquals(1000, shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds());
    }
}
