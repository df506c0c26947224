// Stand-in for the runtime that the generated code calls: a 4-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet {
    private int valeur;

    public WDEntier4() { this(0); }

    public WDEntier4(int valeur) { this.valeur = valeur; }

    @Override
    public String getString() { return Integer.toString(valeur); }

    @Override
    public double getDouble() { return valeur; }

    @Override
    public void setValeur(WDObjet valeur) { this.valeur = valeur.getInt(); }

    @Override
    protected boolean isNumerique() { return true; }
}
