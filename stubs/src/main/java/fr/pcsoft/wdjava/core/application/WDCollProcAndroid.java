// Stand-in for the runtime that the generated code calls: a collection of global procedures.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/**
 * Each init method opens a WDAppelContexte call, named after the collection or procedure, and its
 * paired fin method closes it.
 */
public abstract class WDCollProcAndroid {
    public abstract WDProjet getProjet();

    public abstract IWDEnsembleElement getEnsemble();

    protected abstract String getNomCollection();

    protected void initDeclarationCollection() { WDAppelContexte.getContexte().debut(getNomCollection()); }

    protected static void finDeclarationCollection() { WDAppelContexte.getContexte().fin(); }

    protected void initTerminaisonCollection() { WDAppelContexte.getContexte().debut(getNomCollection()); }

    protected static void finTerminaisonCollection() { WDAppelContexte.getContexte().fin(); }

    protected void initExecProcGlobale(String nom) { WDAppelContexte.getContexte().debut(nom); }

    protected static void finExecProcGlobale() { WDAppelContexte.getContexte().fin(); }

    /** The application's context. */
    protected static Context getContexteApplication() { return WDProjet.getInstance().getContexte(); }

    /** The activity in front. */
    protected static Activity getActiviteEnCours() { return WDProjet.getInstance().getActiviteEnCours(); }
}
