// Stand-in for the runtime that the generated code calls: a list of values written in brackets, such as dialog buttons.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDSerie extends WDTableauSimple {
    public WDSerie(WDObjet[] valeurs) {
        super(1, new int[]{0}, 0, 19, 0);
        for (WDObjet valeur : valeurs) {
            ajouter(valeur);
        }
    }
}
