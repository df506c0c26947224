// Stand-in for the runtime that the generated code calls: an image held in memory, as the bytes of its PNG file.
package fr.pcsoft.wdjava.ui.dessin;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDImage extends WDObjet {
    private byte[] donnees;

    public WDImage() { this(new byte[0]); }

    public WDImage(byte[] donnees) { this.donnees = donnees; }

    @Override
    public String getString() { return new String(donnees, StandardCharsets.ISO_8859_1); }

    @Override
    public byte[] getDonneeBinaire() { return donnees; }

    @Override
    public void setValeur(WDObjet valeur) { donnees = valeur.getDonneeBinaire(); }
}
