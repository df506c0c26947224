// Stand-in for the runtime that the generated code calls: Android's Vibrator.
package fr.pcsoft.wdjava.api;

import android.os.VibrationEffect;
import android.os.Vibrator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIVibration {
    private static final int DUREE_DEFAUT = 1000;

    public static void vibrationDeclenche() { vibrationDeclenche(new WDEntier4(DUREE_DEFAUT)); }

    /** Vibrates for a time in milliseconds. */
    public static void vibrationDeclenche(WDObjet duree) {
        Vibrator vibreur = WDProjet.getInstance().getContexte().getSystemService(Vibrator.class);
        vibreur.vibrate(VibrationEffect.createOneShot(duree.getLong(), VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
