// Stand-in for the runtime that the generated code calls: a property of a class, as its lookups return it.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDPropriete {
}
