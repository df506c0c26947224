// Stand-in for the runtime that the generated code calls: a button, as a clickable text view with its image.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp {
    @Override
    protected View creerVue(Context contexte) {
        TextView bouton = new TextView(contexte);
        bouton.setClickable(true);
        return bouton;
    }
}
