// Stand-in for the runtime that the generated code calls: FOR EACH over the parts of a string that a separator cuts.
package fr.pcsoft.wdjava.core.parcours.chaine;

import java.util.Iterator;
import java.util.regex.Pattern;
import java.util.Arrays;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine implements IWDParcours {
    private final WDObjet variable;
    private Iterator<String> parties;

    private WDParcoursSousChaine(WDObjet variable, String chaine, String separateur) {
        this.variable = variable;
        // An empty string has no part, so the loop runs no time.
        this.parties = chaine.isEmpty() ? null : Arrays.asList(chaine.split(Pattern.quote(separateur), -1)).iterator();
    }

    public static IWDParcours pourTout(WDObjet variable, Object indice, Object compteur, WDObjet chaine, String separateur, int options) {
        return new WDParcoursSousChaine(variable, chaine.getString(), separateur);
    }

    @Override
    public boolean testParcours() {
        if (parties == null || !parties.hasNext()) {
            return false;
        }
        variable.setValeur(parties.next());
        return true;
    }

    @Override
    public WDObjet getVariableParcours() { return variable; }

    @Override
    public void finParcours() { parties = null; }
}
