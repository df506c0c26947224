// Stand-in for the runtime that the generated code calls: the base of every value, variable and control.
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Base value whose conversions all go through getString: numbers parse the trimmed text, giving 0
 * when it is not a number, so "true" is false; opEgal compares as booleans if either side is one,
 * as numbers when one side is numeric and both parse, otherwise as exact text.
 */
public abstract class WDObjet {
    /** True after a function that failed; a function that succeeds clears it. */
    public static final WDBooleen ErreurDetectee = new WDBooleen(false);

    public abstract String getString();

    public abstract void setValeur(WDObjet valeur);

    public void setValeur(String valeur) { setValeur(new WDChaineA(valeur)); }

    public void setValeur(int valeur) { setValeur(new WDEntier4(valeur)); }

    public void setValeur(boolean valeur) { setValeur(new WDBooleen(valeur)); }

    public void setValeur(byte[] valeur) { setValeur(new WDBuffer(valeur)); }

    public double getDouble() {
        Double d = nombre(getString());
        return d == null ? 0 : d;
    }

    public long getLong() { return (long) getDouble(); }

    public int getInt() { return (int) getLong(); }

    public boolean getBoolean() { return getDouble() != 0; }

    /** Strings are ANSI: their bytes are ISO-8859-1, so a buffer put in a string and back keeps every byte. */
    public byte[] getDonneeBinaire() { return getString().getBytes(StandardCharsets.ISO_8859_1); }

    /** Element of an array, from 1. */
    public WDObjet get(int indice) { throw new WDException(getClass().getSimpleName() + " n'est pas un tableau"); }

    protected boolean isNumerique() { return false; }

    protected boolean isBooleen() { return false; }

    public WDObjet opPlus(Object valeur) { return new WDChaineA(getString() + texte(valeur)); }

    public boolean opEgal(Object valeur, int options) {
        if (valeur instanceof Boolean || isBooleen() || valeur instanceof WDObjet && ((WDObjet) valeur).isBooleen()) {
            boolean b = valeur instanceof Boolean ? (Boolean) valeur
                    : valeur instanceof WDObjet ? ((WDObjet) valeur).getBoolean() : new WDChaineA(texte(valeur)).getBoolean();
            return getBoolean() == b;
        }
        if (isNumerique() || valeur instanceof Number || valeur instanceof WDObjet && ((WDObjet) valeur).isNumerique()) {
            Double a = nombre(getString()), b = nombre(texte(valeur));
            if (a != null && b != null) {
                return a.doubleValue() == b.doubleValue();
            }
        }
        return getString().equals(texte(valeur));
    }

    public boolean opDiff(Object valeur) { return !opEgal(valeur, 0); }

    public boolean opSup(int valeur) { return getDouble() > valeur; }

    public boolean opSupEgal(int valeur) { return getDouble() >= valeur; }

    public boolean opInfEgal(int valeur) { return getDouble() <= valeur; }

    protected static String texte(Object valeur) {
        return valeur instanceof WDObjet ? ((WDObjet) valeur).getString() : String.valueOf(valeur);
    }

    protected static Double nombre(String texte) {
        try {
            return Double.valueOf(texte.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() { return getString(); }
}
