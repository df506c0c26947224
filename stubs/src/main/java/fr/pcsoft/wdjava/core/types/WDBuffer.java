// Stand-in for the runtime that the generated code calls: a binary buffer.
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet {
    private byte[] valeur;

    public WDBuffer() { this(new byte[0]); }

    public WDBuffer(byte[] valeur) { this.valeur = valeur; }

    @Override
    public String getString() { return new String(valeur, StandardCharsets.ISO_8859_1); }

    @Override
    public byte[] getDonneeBinaire() { return valeur; }

    @Override
    public void setValeur(WDObjet valeur) { this.valeur = valeur.getDonneeBinaire(); }
}
