// Stand-in for the runtime that the generated code calls: runs a window's automatic procedures in threads of their own.
package fr.pcsoft.wdjava.core.application.executor;

import java.util.concurrent.CancellationException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDProcExecutorThread {
    private static final WDProcExecutorThread instance = new WDProcExecutorThread();
    private static final ThreadLocal<WDFenetre> fenetreDuThread = new ThreadLocal<>();

    public static WDProcExecutorThread getInstance() { return instance; }

    /** Runs the current window's procedure "nom" (its generated _autoWX body) in a new thread, which ends with the window. */
    public void initExecAutoProcedure_GEN(String nom, int mode, long delai, int repetition, int options) {
        WDFenetre fenetre = WDProjet.getInstance().getFenetreEnCours();
        Thread thread = new Thread(() -> {
            fenetreDuThread.set(fenetre);
            try {
                fenetre.executerProcedure(nom + "_autoWX", new WDObjet[0]);
            } catch (CancellationException finFenetre) {
                // The window closed: the thread ends.
            }
        }, nom);
        thread.setDaemon(true);
        fenetre.ajouterThread(thread);
        thread.start();
    }

    /** Ends a window's thread, at one of its pauses, once the window has closed. */
    public static void verifierFin() {
        WDFenetre fenetre = fenetreDuThread.get();
        if (fenetre != null && !fenetre.possedeThread(Thread.currentThread())) {
            throw new CancellationException();
        }
    }
}
