// Stand-in for the runtime that the generated code calls: what the errors that procedures catch have in common.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public abstract class WDErreur extends RuntimeException {
    protected WDErreur(String message) { super(message); }

    /** Records the error (WDAPIVM.exceptionInfo gives its text) and logs it. */
    public void catch_GEN() { WDAPIVM.traiterException(this); }

    /** The neutral value that a procedure stopped by this error returns. */
    public WDObjet getValeurRetour() { return new WDEntier4(0); }
}
