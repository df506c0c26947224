// Stand-in for the runtime that the generated code calls: saved parameters, in the app's SharedPreferences.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIPersist {
    private static SharedPreferences parametres() {
        WDProjet projet = WDProjet.getInstance();
        return projet.getContexte().getSharedPreferences(projet.getNomProjet(), Context.MODE_PRIVATE);
    }

    /** The saved value of the parameter, or the default when none was saved. */
    public static WDObjet chargeParametre(String nom, String defaut) { return new WDChaineA(parametres().getString(nom, defaut)); }

    public static void sauveParametre(String nom, String valeur) { parametres().edit().putString(nom, valeur).commit(); }
}
