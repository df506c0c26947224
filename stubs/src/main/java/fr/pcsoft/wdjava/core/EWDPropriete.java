// Stand-in for the runtime that the generated code calls: the properties that the code sets on windows and controls.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
    PROP_PLAN,
    PROP_ETAT
}
