// Stand-in for the runtime that the generated code calls: the project, with its windows, globals, procedure
// collections and the files that its controls name.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement {
    private static WDProjet instance;

    private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
    private final Map<String, WDObjet> globales = new HashMap<>();
    private final Map<String, Integer> fichiers = new HashMap<>();
    private final List<WDCollProcAndroid> collections = new ArrayList<>();
    private int[] palette = new int[0];
    private int langue;
    private Context contexte;
    private Activity activiteEnCours;
    private WDFenetre fenetreEnCours;

    protected WDProjet() { instance = this; }

    /** The project that runs. */
    public static WDProjet getInstance() { return instance; }

    /** Starts the project from the launcher: resources, classes, collections, its own start, then its first window. */
    public void lancer(Activity lanceur) {
        contexte = lanceur.getApplicationContext();
        activiteEnCours = lanceur;
        declarerRessources();
        initClasses();
        initCollections();
        trtInitProjet();
        fenetres.values().iterator().next().ouvrir(lanceur);
    }

    protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean langueSysteme) { langue = langueDefaut; }

    protected void ajouterCollectionProcedures(WDCollProcAndroid collection) { collections.add(collection); }

    protected void setPaletteCouleurGabarit(int[] couleurs) { palette = couleurs; }

    protected void ajouterFenetre(String nom, WDFenetre fenetre) { fenetres.put(nom.toLowerCase(Locale.ROOT), fenetre); }

    public WDFenetre getFenetre(String nom) { return fenetres.get(nom.toLowerCase(Locale.ROOT)); }

    public Iterable<WDFenetre> getFenetres() { return fenetres.values(); }

    protected void ajouterVariableGlobale(String nom, WDObjet variable) { globales.put(nom, variable); }

    /** Pairs a file that a control names with its packaged drawable. */
    protected void ajouterFichierAssocie(String chemin, int idRessource, String options) { fichiers.put(cleFichier(chemin), idRessource); }

    /** The drawable of a file that a control names, 0 if none: case and an "@dpiNx" part do not count. */
    public int getIdRessource(String chemin) {
        Integer id = fichiers.get(cleFichier(chemin));
        return id == null ? 0 : id;
    }

    private static String cleFichier(String chemin) {
        return chemin.toUpperCase(Locale.ROOT).replace('/', '\\').replaceAll("@DPI\\d+X", "");
    }

    public Context getContexte() { return contexte; }

    public Activity getActiviteEnCours() { return activiteEnCours; }

    public WDFenetre getFenetreEnCours() { return fenetreEnCours; }

    /** The window whose activity is in front. */
    public void setFenetreEnCours(WDFenetre fenetre, Activity activite) {
        fenetreEnCours = fenetre;
        activiteEnCours = activite;
    }

    /** When the window in front closes, the window still open behind it comes to the front. */
    public void fenetreFermee(WDFenetre fenetre) {
        if (fenetreEnCours == fenetre) {
            for (WDFenetre autre : fenetres.values()) {
                if (autre.isOuverte()) {
                    setFenetreEnCours(autre, autre.getActivite());
                }
            }
        }
    }

    /** How many screen pixels a design unit takes: the screen's width over the design screen's. */
    public float getEchelle() {
        return contexte.getResources().getDisplayMetrics().widthPixels / (float) getInfoPlateforme(EWDInfoPlateforme.LARGEUR_ECRAN);
    }

    public abstract void trtInitProjet();

    public abstract int getInfoPlateforme(EWDInfoPlateforme info);

    protected abstract void declarerRessources();

    public abstract void initClasses();

    public abstract void initCollections();

    public abstract void terminaisonCollections();

    public abstract int getIdIconeApplication();

    public abstract int getIdNomApplication();

    public abstract String getAdresseEmail();

    public abstract String getFichierWDM();

    public abstract String getMotDePasseAnalyse();

    public abstract String getNomAnalyse();

    public abstract String getNomConfiguration();

    public abstract String getNomAPK();

    public abstract String getVersionApplication();

    public abstract String getNomSociete();

    public abstract String getPackageRacine();

    public abstract boolean isModeAnsi();

    public abstract boolean isUniteAffichageLogique();

    public abstract boolean isActiveThemeMaterialDesign();

    public abstract boolean isAffectationTableauParCopie();

    public abstract boolean isCreationAutoFichierDonnees();

    public abstract boolean isAssistanceAutoHFActive();

    public abstract boolean isIgnoreErreurCertificatHTTPS();

    public abstract boolean isModeGestionFichierMultiUtilisateur();
}
