// Stand-in for the runtime that the generated code calls: opening and closing windows, and dialog titles.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre {
    private static String titreSuivant;

    /** The title of the next dialog. */
    public static void titreSuivant(String titre) { titreSuivant = titre; }

    /** Takes the title that titreSuivant gave, once. */
    static String prendreTitreSuivant() {
        String titre = titreSuivant;
        titreSuivant = null;
        return titre;
    }

    /** Opens a child window over the window in front. */
    public static void ouvreFille(WDFenetre fenetre) { fenetre.ouvrir(WDProjet.getInstance().getActiviteEnCours()); }

    /** Closes the window in front. */
    public static void ferme() { WDProjet.getInstance().getFenetreEnCours().fermer(); }
}
