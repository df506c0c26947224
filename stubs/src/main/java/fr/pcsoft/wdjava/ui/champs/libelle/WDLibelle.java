// Stand-in for the runtime that the generated code calls: a label.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
    @Override
    protected View creerVue(Context contexte) { return new TextView(contexte); }
}
