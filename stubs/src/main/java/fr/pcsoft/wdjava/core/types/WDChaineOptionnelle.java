// Stand-in for the runtime that the generated code calls: a string literal that takes the type of the string it joins.
package fr.pcsoft.wdjava.core.types;

public class WDChaineOptionnelle extends WDChaineA {
    public WDChaineOptionnelle(String valeur) { super(valeur); }
}
