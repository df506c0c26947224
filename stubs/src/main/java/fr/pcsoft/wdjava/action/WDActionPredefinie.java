// Stand-in for the runtime that the generated code calls: the predefined actions of buttons.
package fr.pcsoft.wdjava.action;

import fr.pcsoft.wdjava.api.WDAPIFenetre;

public class WDActionPredefinie {
    /** Action 1 closes the current window. */
    public static void executeActionPredefinie(int action, Object parametre) {
        if (action == 1) {
            WDAPIFenetre.ferme();
        }
    }
}
