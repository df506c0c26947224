// Stand-in for the runtime that the generated code calls: what describes one of the project's classes.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

public abstract class WDDescriptionClasse {
    public abstract WDProjet getProjet();

    public abstract IWDEnsembleElement getEnsemble();

    public abstract String getNomClasse();
}
