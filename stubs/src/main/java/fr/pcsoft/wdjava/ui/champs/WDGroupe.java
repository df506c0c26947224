// Stand-in for the runtime that the generated code calls: a named group of controls.
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

public class WDGroupe {
    private String nom;
    private final List<WDChamp> champs = new ArrayList<>();

    public void init(String nom) { this.nom = nom; }

    public void ajouter(WDChamp champ) { champs.add(champ); }
}
