// Stand-in for the runtime that the generated code calls: pauses, named critical sections and named signals.
package fr.pcsoft.wdjava.api;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;

public class WDAPIThread {
    private static final Map<String, ReentrantLock> sections = new ConcurrentHashMap<>();
    private static final Map<String, Integer> signaux = new ConcurrentHashMap<>();

    /** Pauses for a time in hundredths of a second; a window's thread ends here once its window has closed. */
    public static void threadPause(WDObjet duree) {
        try {
            Thread.sleep(duree.getLong() * 10);
        } catch (InterruptedException e) {
            throw new CancellationException();
        }
        WDProcExecutorThread.verifierFin();
    }

    public static void sectionCritiqueDebut(String nom) { sections.computeIfAbsent(nom, n -> new ReentrantLock()).lock(); }

    public static void sectionCritiqueFin(String nom) {
        ReentrantLock section = sections.get(nom);
        if (section != null && section.isHeldByCurrentThread()) {
            section.unlock();
        }
    }

    /** Sets the state of a named signal. */
    public static void signalModifie(String nom, int etat) { signaux.put(nom, etat); }
}
