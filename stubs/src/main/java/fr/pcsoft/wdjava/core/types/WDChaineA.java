// Stand-in for the runtime that the generated code calls: an ANSI string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineA extends WDObjet {
    private String valeur;

    public WDChaineA() { this(""); }

    public WDChaineA(String valeur) { this.valeur = valeur; }

    @Override
    public String getString() { return valeur; }

    @Override
    public void setValeur(WDObjet valeur) { this.valeur = valeur.getString(); }
}
