// Stand-in for the runtime that the generated code calls: string functions.
package fr.pcsoft.wdjava.api;

import java.util.Locale;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPIChaine {
    /** Rank of the first part, for extraitChaine. */
    private static final int PREMIER_RANG = Integer.MIN_VALUE;

    public static WDObjet taille(WDObjet chaine) { return new WDEntier4(chaine.getString().length()); }

    public static WDObjet majuscule(WDObjet chaine) { return new WDChaineA(chaine.getString().toUpperCase(Locale.ROOT)); }

    public static WDObjet minuscule(WDObjet chaine) { return new WDChaineA(chaine.getString().toLowerCase(Locale.ROOT)); }

    public static WDObjet caract(int code) { return new WDChaineA(String.valueOf((char) code)); }

    public static WDObjet remplace(WDObjet chaine, WDObjet recherche, WDObjet remplacement) {
        return new WDChaineA(chaine.getString().replace(recherche.getString(), remplacement.getString()));
    }

    /** The part of the string of that rank (from 1, or the first) between separators; "" past the last. */
    public static WDObjet extraitChaine(WDObjet chaine, int rang, WDObjet separateur, int sens) {
        String[] parties = chaine.getString().split(Pattern.quote(separateur.getString()), -1);
        int indice = rang == PREMIER_RANG ? 0 : rang - 1;
        return new WDChaineA(indice >= 0 && indice < parties.length ? parties[indice] : "");
    }

    /** The parts of the string between separators, in an array of strings. */
    public static WDObjet chaineDecoupe(WDObjet chaine, WDObjet separateur) {
        WDTableauSimple parties = new WDTableauSimple(1, new int[]{0}, 0, 19, 0);
        for (String partie : chaine.getString().split(Pattern.quote(separateur.getString()), -1)) {
            parties.ajouter(new WDChaineA(partie));
        }
        return parties;
    }
}
