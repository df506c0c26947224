// Stand-in for the runtime that the generated code calls: errors, the platform, the main thread and the program's end.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIVM {
    private static volatile String erreur = "";
    private static volatile String exception = "";

    /** A function failed: ErreurDetectee is set, erreurInfo gives the message; in a WDException block, it throws. */
    public static void echec(String message) {
        erreurDeclenche(0, message);
        if (WDException.isActive()) {
            throw new WDException(message);
        }
    }

    /** A function succeeded: ErreurDetectee is cleared. */
    public static void reussite() { WDObjet.ErreurDetectee.setValeur(false); }

    /** An error that a procedure caught: exceptionInfo gives its message, and the log keeps it. */
    public static void traiterException(RuntimeException e) {
        exception = String.valueOf(e.getMessage());
        Log.e("WDJava", WDAppelContexte.getContexte().getNomAppel() + ": " + exception);
    }

    public static WDObjet erreurInfo() { return new WDChaineA(erreur); }

    public static WDObjet erreurInfo(int information) { return erreurInfo(); }

    public static WDObjet exceptionInfo() { return new WDChaineA(exception); }

    /** Raises an error of the program's own: ErreurDetectee is set and erreurInfo gives the message. */
    public static void erreurDeclenche(int code, String message) {
        WDObjet.ErreurDetectee.setValeur(true);
        erreur = message;
    }

    // The program runs on Android itself, never in the editor's emulators or simulators, nor on iOS.

    public static WDObjet enModeEmulateurAndroid() { return new WDBooleen(false); }

    public static WDObjet enModeSimulateurAndroid() { return new WDBooleen(false); }

    public static WDObjet enModeEmulateuriOS() { return new WDBooleen(false); }

    public static WDObjet enModeSimulateuriOS() { return new WDBooleen(false); }

    public static WDObjet enModeiOS() { return new WDBooleen(false); }

    /** Runs "window.procedure" on the main thread, from any thread. */
    public static void executeThreadPrincipal(WDObjet procedure, WDObjet[] parametres) {
        String[] nom = procedure.getString().split("\\.", 2);
        WDFenetre fenetre = WDProjet.getInstance().getFenetre(nom[0]);
        new Handler(Looper.getMainLooper()).post(() -> fenetre.executerProcedure(nom[1], parametres));
    }

    /** Ends the program: every window closes, running its closing code, and the collections end. */
    public static void finProgramme() {
        WDProjet projet = WDProjet.getInstance();
        for (WDFenetre fenetre : projet.getFenetres()) {
            fenetre.fermer();
        }
        projet.terminaisonCollections();
    }
}
