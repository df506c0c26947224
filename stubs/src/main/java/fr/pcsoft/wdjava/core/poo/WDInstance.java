// Stand-in for the runtime that the generated code calls: a variable that holds an object, such as an image.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet {
    private final WDObjet objet;

    public WDInstance(WDObjet objet) { this.objet = objet; }

    @Override
    public String getString() { return objet.getString(); }

    @Override
    public byte[] getDonneeBinaire() { return objet.getDonneeBinaire(); }

    @Override
    public void setValeur(WDObjet valeur) { objet.setValeur(valeur); }
}
