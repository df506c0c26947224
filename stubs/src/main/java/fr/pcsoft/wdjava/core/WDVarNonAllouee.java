// Stand-in for the runtime that the generated code calls: the value of a variable not yet allocated.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

public final class WDVarNonAllouee extends WDObjet {
    public static final WDVarNonAllouee ref = new WDVarNonAllouee();

    private WDVarNonAllouee() {}

    @Override
    public String getString() { throw new WDErreurNonFatale("Variable no asignada"); }

    @Override
    public void setValeur(WDObjet valeur) { throw new WDErreurNonFatale("Variable no asignada"); }
}
