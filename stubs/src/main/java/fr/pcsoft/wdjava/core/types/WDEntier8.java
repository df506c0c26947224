// Stand-in for the runtime that the generated code calls: an 8-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet {
    private long valeur;

    public WDEntier8(long valeur) { this.valeur = valeur; }

    @Override
    public String getString() { return Long.toString(valeur); }

    @Override
    public long getLong() { return valeur; }

    @Override
    public double getDouble() { return valeur; }

    @Override
    public void setValeur(WDObjet valeur) { this.valeur = valeur.getLong(); }

    @Override
    protected boolean isNumerique() { return true; }
}
