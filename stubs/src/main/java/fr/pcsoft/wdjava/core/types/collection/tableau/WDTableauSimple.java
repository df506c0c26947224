// Stand-in for the runtime that the generated code calls: a one-dimension array whose elements count from 1.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;

public class WDTableauSimple extends WDObjet {
    private final List<WDObjet> elements = new ArrayList<>();
    private final int typeElement;

    public WDTableauSimple(int nbDimensions, int[] dimensions, int options, int typeElement, int optionsElement) {
        this.typeElement = typeElement;
        for (int i = 0; i < dimensions[0]; i++) {
            elements.add(WDParametre.creerValeur(typeElement));
        }
    }

    /** Adds a copy of the value, converted to the type of the elements. */
    public void ajouter(WDObjet valeur) {
        WDObjet element = WDParametre.creerValeur(typeElement);
        element.setValeur(valeur);
        elements.add(element);
    }

    public int getNbElements() { return elements.size(); }

    @Override
    public WDObjet get(int indice) { return elements.get(indice - 1); }

    @Override
    public String getString() { return String.join("\r\n", elements.stream().map(WDObjet::getString).toArray(String[]::new)); }

    @Override
    public void setValeur(WDObjet valeur) {
        WDTableauSimple source = (WDTableauSimple) valeur;
        elements.clear();
        for (int i = 1; i <= source.getNbElements(); i++) {
            ajouter(source.get(i));
        }
    }
}
