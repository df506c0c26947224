// Stand-in for the runtime that the generated code calls: the base of the project's classes.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public abstract class WDClasse {
    /** A member that getMembreByIndex fills. */
    public static class Membre {
        public String nom;
        public WDObjet valeur;
    }

    protected static void initDeclarationClasse(WDDescriptionClasse description) { WDAppelContexte.getContexte().debut(description.getNomClasse()); }

    protected static void finDeclarationClasse() { WDAppelContexte.getContexte().fin(); }

    protected void initExecConstructeurClasse() { WDAppelContexte.getContexte().debut(getDescription().getNomClasse()); }

    protected void finExecConstructeurClasse() { WDAppelContexte.getContexte().fin(); }

    protected void initExecMethodeClasse(String nom) { WDAppelContexte.getContexte().debut(nom); }

    protected void finExecMethodeClasse() { WDAppelContexte.getContexte().fin(); }

    public abstract WDProjet getProjet();

    public abstract IWDEnsembleElement getEnsemble();

    public abstract WDDescriptionClasse getDescription();

    /** The base class declares no member: a derived class gives its own. */
    protected WDObjet getMembreByName(String nom) { return null; }

    protected boolean getMembreByIndex(int position, Membre membre) { return false; }

    protected WDPropriete getProprieteByName(String nom) { return null; }

    protected WDPropriete getProprieteByIndex(int position) { return null; }

    protected abstract void destructeur();

    public abstract int getModeContexteHF();
}
