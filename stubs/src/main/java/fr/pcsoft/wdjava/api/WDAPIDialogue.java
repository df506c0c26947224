// Stand-in for the runtime that the generated code calls: Android dialogs, shown without blocking the main thread.
// dialogue() returns its default button unless a test has queued another answer with repondre().
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public class WDAPIDialogue {
    private static final Queue<Integer> reponses = new ConcurrentLinkedQueue<>();

    /** The button (from 1) that the next dialog returns, as if the user had chosen it. */
    public static void repondre(int bouton) { reponses.add(bouton); }

    public static void info(String message) {
        afficher(message, new String[]{"OK"}, WDProjet.getInstance().getContexte().getDrawable(android.R.drawable.ic_dialog_info));
    }

    public static void erreur(String message) { erreur(message, new String[0]); }

    /** An error message, whose %1, %2... take the parameters; with no message, the parameters are the message. */
    public static void erreur(String message, String[] parametres) {
        String texte = message.isEmpty() ? String.join("\n", parametres) : message;
        for (int i = 0; i < parametres.length; i++) {
            texte = texte.replace("%" + (i + 1), parametres[i]);
        }
        afficher(texte, new String[]{"OK"}, WDProjet.getInstance().getContexte().getDrawable(android.R.drawable.ic_dialog_alert));
    }

    public static WDObjet dialogue(String message, WDSerie boutons) { return dialogue(message, boutons, 1, boutons.getNbElements()); }

    public static WDObjet dialogue(String message, WDSerie boutons, int defaut, int annulation) { return dialogue(message, boutons, defaut, annulation, ""); }

    /** A dialog with a button for each entry and an image from the app's files; returns the button's number, from 1. */
    public static WDObjet dialogue(String message, WDSerie boutons, int defaut, int annulation, String image) {
        String[] libelles = new String[boutons.getNbElements()];
        for (int i = 0; i < libelles.length; i++) {
            libelles[i] = boutons.get(i + 1).getString();
        }
        Drawable icone = null;
        if (!image.isEmpty()) {
            try (InputStream fichier = WDProjet.getInstance().getContexte().getAssets().open(image)) {
                icone = Drawable.createFromStream(fichier, image);
            } catch (IOException e) {
                WDAPIVM.echec(e.getMessage());
            }
        }
        afficher(message, libelles, icone);
        Integer reponse = reponses.poll();
        return new WDEntier4(reponse != null ? reponse : defaut);
    }

    private static void afficher(String message, String[] boutons, Drawable icone) {
        String titre = WDAPIFenetre.prendreTitreSuivant();
        Activity activite = WDProjet.getInstance().getActiviteEnCours();
        Runnable affichage = () -> {
            AlertDialog.Builder dialogue = new AlertDialog.Builder(activite).setTitle(titre).setMessage(message.replace("\r", "")).setIcon(icone);
            if (boutons.length > 0) {
                dialogue.setPositiveButton(boutons[0], null);
            }
            if (boutons.length > 1) {
                dialogue.setNegativeButton(boutons[1], null);
            }
            if (boutons.length > 2) {
                dialogue.setNeutralButton(boutons[2], null);
            }
            dialogue.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            affichage.run();
        } else {
            new Handler(Looper.getMainLooper()).post(affichage);
        }
    }
}
