// Stand-in for the runtime that the generated code calls: the design screen's figures that a project gives.
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme {
    HAUTEUR_ACTION_BAR,
    LARGEUR_ECRAN,
    HAUTEUR_ECRAN,
    HAUTEUR_BARRE_SYSTEME,
    HAUTEUR_BARRE_TITRE,
    DPI_ECRAN
}
