// Stand-in for the runtime that the generated code calls: the calls under way on a thread.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

public class WDAppelContexte {
    private static final ThreadLocal<WDAppelContexte> contexte = ThreadLocal.withInitial(WDAppelContexte::new);

    private static class Appel {
        final String nom;
        boolean gestionAutoException;

        Appel(String nom) { this.nom = nom; }
    }

    private final Deque<Appel> appels = new ArrayDeque<>();

    public static WDAppelContexte getContexte() { return contexte.get(); }

    /** A procedure, method or declaration starts. */
    public void debut(String nom) { appels.push(new Appel(nom)); }

    /** The procedure that debut started ends. */
    public void fin() { appels.poll(); }

    /** In the current procedure, a function that fails throws a WDException, which the procedure's own catch handles. */
    public void activerGestionAutoException(int mode, Object traitement) {
        if (!appels.isEmpty()) {
            appels.peek().gestionAutoException = true;
        }
    }

    public boolean isGestionAutoException() { return !appels.isEmpty() && appels.peek().gestionAutoException; }

    public String getNomAppel() { return appels.isEmpty() ? "" : appels.peek().nom; }
}
