// Stand-in for the runtime that the generated code calls: the activity that shows a window.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity {
    protected abstract WDFenetre getFenetre();

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        getFenetre().creer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        WDProjet.getInstance().setFenetreEnCours(getFenetre(), this);
    }

    @Override
    protected void onDestroy() {
        // Leaving by the system's back key closes the window as its code would.
        if (isFinishing() && getFenetre().getActivite() == this) {
            getFenetre().fermer();
        }
        super.onDestroy();
    }
}
