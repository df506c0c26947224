// Stand-in for the runtime that the generated code calls: a FOR EACH loop.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours {
    /** Moves to the next element; false when there is none. */
    boolean testParcours();

    /** The loop's variable, holding the current element. */
    WDObjet getVariableParcours();

    void finParcours();
}
