// Stand-in for the runtime that the generated code calls: what windows, classes and procedures belong to.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement {
    String getNomProjet();
}
