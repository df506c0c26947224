// Stand-in for the runtime that the generated code calls: an edit field.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisie extends WDChamp {
    @Override
    protected View creerVue(Context contexte) {
        EditText saisie = new EditText(contexte);
        saisie.setSingleLine(true);
        return saisie;
    }

    /** What the user typed. */
    @Override
    public String getString() { return ((EditText) vue).getText().toString(); }
}
