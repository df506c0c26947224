// Stand-in for the runtime that the generated code calls: how a procedure receives its parameters.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDParametre {
    /**
     * By value, the procedure works on a local copy of the given type; by reference, on the caller's own variable,
     * so the caller sees what the procedure writes.
     */
    public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean parValeur, int type) {
        if (!parValeur) {
            return parametre;
        }
        WDObjet copie = creerValeur(type);
        copie.setValeur(parametre);
        return copie;
    }

    /** A new value of a type code: 1 boolean, 8 integer, 19 string, 28 buffer. */
    public static WDObjet creerValeur(int type) {
        switch (type) {
            case 1:
                return new WDBooleen();
            case 8:
                return new WDEntier4();
            case 19:
                return new WDChaineA();
            case 28:
                return new WDBuffer();
            default:
                throw new IllegalArgumentException("Tipo " + type);
        }
    }
}
