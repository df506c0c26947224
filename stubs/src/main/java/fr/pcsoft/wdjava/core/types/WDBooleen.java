// Stand-in for the runtime that the generated code calls: a boolean.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
    private volatile boolean valeur;

    public WDBooleen() { this(false); }

    public WDBooleen(boolean valeur) { this.valeur = valeur; }

    @Override
    public String getString() { return valeur ? "1" : "0"; }

    @Override
    public boolean getBoolean() { return valeur; }

    @Override
    public double getDouble() { return valeur ? 1 : 0; }

    @Override
    public void setValeur(WDObjet valeur) { this.valeur = valeur.getBoolean(); }

    @Override
    public void setValeur(boolean valeur) { this.valeur = valeur; }

    @Override
    protected boolean isBooleen() { return true; }
}
