// Stand-in for the runtime that the generated code calls: an error that stops the current process but not the program.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends WDErreur {
    public WDErreurNonFatale(String message) { super(message); }
}
