// Stand-in for the runtime that the generated code calls: array functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPITableau {
    /** How many elements the array holds. */
    public static WDObjet tableauOccurrence(WDObjet tableau) { return new WDEntier4(((WDTableauSimple) tableau).getNbElements()); }
}
