// Stand-in for the runtime that the generated code calls: the finger's position and design-to-screen units.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDivers {
    private static int sourisX, sourisY;

    /** Where the finger is in the control that receives the event, in screen pixels. */
    public static void setPositionSouris(int x, int y) {
        sourisX = x;
        sourisY = y;
    }

    public static WDObjet sourisPosX() { return new WDEntier4(sourisX); }

    public static WDObjet sourisPosY() { return new WDEntier4(sourisY); }

    /** Design units to screen pixels. */
    public static WDObjet coordonneeEditeurVersEcran(int valeur) { return new WDEntier4(Math.round(valeur * WDProjet.getInstance().getEchelle())); }
}
