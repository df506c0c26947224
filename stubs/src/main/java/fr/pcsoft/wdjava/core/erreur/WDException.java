// Stand-in for the runtime that the generated code calls: an error raised as an exception.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public class WDException extends WDErreur {
    /** Depth of the blocks, on this thread, where a function that fails throws instead of only setting ErreurDetectee. */
    private static final ThreadLocal<Integer> blocsLocaux = ThreadLocal.withInitial(() -> 0);

    public WDException(String message) { super(message); }

    /** Opens a block whose failing functions throw a WDException. */
    public static void local() { blocsLocaux.set(blocsLocaux.get() + 1); }

    /** Closes the block that local() opened. */
    public static void reset() { blocsLocaux.set(Math.max(0, blocsLocaux.get() - 1)); }

    /** Whether a function that fails here throws. */
    public static boolean isActive() {
        return blocsLocaux.get() > 0 || WDAppelContexte.getContexte().isGestionAutoException();
    }
}
