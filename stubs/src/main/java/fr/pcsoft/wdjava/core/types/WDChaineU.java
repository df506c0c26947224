// Stand-in for the runtime that the generated code calls: a Unicode string.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaineA {
    public WDChaineU(String valeur) { super(valeur); }
}
