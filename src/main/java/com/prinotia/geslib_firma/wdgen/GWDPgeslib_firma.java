/*
 * Sets up the project object that the runtime's launcher names, and holds the app's global
 * variables. The constructor stores itself as the shared instance, sets the project language, and
 * registers the global procedure collection, a colour palette and the two windows. Later runtime
 * hooks fill in the globals, set up the n_cst_funciones class and the procedure collection, and
 * terminaisonCollections ends that collection. GWDCPGlobalProcedures and n_cst_funciones reach
 * this object only through getInstance, so their getProjet and getEnsemble depend on the
 * constructor having run.
 */
package com.prinotia.geslib_firma.wdgen;

import com.prinotia.geslib_firma.R;

import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Classe GWDPgeslib_firma.<br>
 */
public class GWDPgeslib_firma extends fr.pcsoft.wdjava.core.application.WDProjet {
    // Variables globales
    public static fr.pcsoft.wdjava.core.WDObjet vWD_il_puerto = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    /**
     * Each global starts as the shared unallocated placeholder and gets a real typed object only
     * in trtInitProjet, so code reading one before that hook sees the placeholder.
     */
    public static fr.pcsoft.wdjava.core.WDObjet vWD_il_albaran = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_is_sock_name = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
    public static fr.pcsoft.wdjava.core.WDObjet vWD_is_miip = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

    /**
     * Instance de GWDPgeslib_firma
     */
    private static GWDPgeslib_firma ms_instance;

    // Accès aux fenêtres de GWDPgeslib_firma
    public com.prinotia.geslib_firma.wdgen.GWDFw_server mWD_w_server = new com.prinotia.geslib_firma.wdgen.GWDFw_server();
    /**
     * The window objects are built as field initialisers, which run before the constructor body,
     * so the ajouterFenetre calls below always receive non-null windows.
     */
    public com.prinotia.geslib_firma.wdgen.GWDFw_parametros mWD_w_parametros = new com.prinotia.geslib_firma.wdgen.GWDFw_parametros();

    /**
     * Retourne l'instance de GWDPgeslib_firma
     *
     * @return Instance de GWDPgeslib_firma
     */
    public final static GWDPgeslib_firma getInstance() {
        // Returns null until a GWDPgeslib_firma has been constructed; after that, it returns the
        // most recently constructed one.
        return ms_instance;
    }

    /**
     * Construction de GWDPgeslib_firma
     */
    public GWDPgeslib_firma() {
        // Assigned before any registration so that getInstance already returns this object while
        // the rest of the constructor runs.
        ms_instance = this;

        // Langue(s)
        this.setLangueProjet(new int[]{8}, new int[]{0}, 8,
                false);

        // Collection(s) de procédures
        ajouterCollectionProcedures(GWDCPGlobalProcedures.getInstance());

        // Palette de couleurs
        setPaletteCouleurGabarit(
                new int[]{3754721, 2531578, 7191649, 8759296, 13806676,
                        13206059, 11099384, 12084626, 12012126, 6639172,
                        10855829
                }
        );

        // Déclaration des fenêtres
        ajouterFenetre("w_server",
                mWD_w_server);
        ajouterFenetre("w_parametros",
                mWD_w_parametros);

    }

    /**
     * Retourne w_server
     *
     * @return Fenêtre w_server
     */
    public com.prinotia.geslib_firma.wdgen.GWDFw_server getw_server() {
        // Both window getters call checkOuverture before returning, so access through them always
        // goes through that check; the public fields themselves skip it.
        mWD_w_server.checkOuverture();
        return mWD_w_server;
    }

    /**
     * Retourne w_parametros
     *
     * @return Fenêtre w_parametros
     */
    public com.prinotia.geslib_firma.wdgen.GWDFw_parametros getw_parametros() {
        mWD_w_parametros.checkOuverture();
        return mWD_w_parametros;
    }

    /**
     * Traitement en fin de phase d'initialisation du projet.<br>
     */
    @Override
    public void trtInitProjet() {
        // Each global follows the same three steps: make a typed object, set its value, register
        // it under its name.
        try {
            vWD_il_puerto = new fr.pcsoft.wdjava.core.types.WDEntier4();
            // chargeParametre gives the stored "puerto" value, or the string "9999" when none is
            // stored; setValeur turns that string into the 4-byte integer.
            vWD_il_puerto.setValeur(WDAPIPersist.chargeParametre(("puerto"), "9999"));
            super.ajouterVariableGlobale("il_puerto", vWD_il_puerto);
            vWD_il_albaran = new fr.pcsoft.wdjava.core.types.WDEntier4();
            // il_albaran starts at 0 on every launch and is not loaded from stored parameters,
            // unlike the port.
            vWD_il_albaran.setValeur(0);
            super.ajouterVariableGlobale("il_albaran", vWD_il_albaran);
            vWD_is_sock_name = new fr.pcsoft.wdjava.core.types.WDChaineA();
            vWD_is_sock_name.setValeur("server");
            super.ajouterVariableGlobale("is_sock_name", vWD_is_sock_name);
            vWD_is_miip = new fr.pcsoft.wdjava.core.types.WDChaineA();
            // The device's IP address is read once, here, so is_miip keeps that value even if the
            // address changes later.
            vWD_is_miip.setValeur(WDAPINet.netAdresseIP());
            super.ajouterVariableGlobale("is_miip", vWD_is_miip);
        } catch (WDErreurNonFatale | WDException catchExcep) {
            // A runtime error anywhere in the block lands here. Globals registered before the
            // failure stay in place, and later ones keep the unallocated placeholder.
            catchExcep.catch_GEN();
        }
    }

    /**
     * Gives fixed design-time screen metrics: a 360 by 650 screen at 160 dpi, a 48 action bar, and
     * 25 for both the system bar and the title bar.
     */
    @Override
    public int getInfoPlateforme(fr.pcsoft.wdjava.core.application.EWDInfoPlateforme param) {
        switch (param) {
            case HAUTEUR_ACTION_BAR:
                return 48;
            case LARGEUR_ECRAN:
                return 360;
            case HAUTEUR_ECRAN:
                return 650;
            case HAUTEUR_BARRE_SYSTEME:
                return 25;
            case HAUTEUR_BARRE_TITRE:
                return 25;
            case DPI_ECRAN:
                return 160;
        }
        // Any platform value not listed in the switch reads as 0.
        return 0;
    }

    /**
     * Déclaration des ressources du projet.<br>
     */
    @Override
    protected void declarerRessources() {
        // Each call links a design-time image path to a compiled drawable ID from R. The text
        // after '?' in some paths is passed on unchanged, and the third argument is empty in every
        // entry.
        super.ajouterFichierAssocie(("C:\\WINDEV\\WINDEV MOBILE PROJECTS\\GESLIB_FIRMA\\TOOLS.PNG?E5"),
                R.drawable.tools_12_selector, "");
        super.ajouterFichierAssocie(("C:\\WINDEV\\WINDEV MOBILE PROJECTS\\GESLIB_FIRMA\\TEMPLATES\\WM\\220 LOUNGE\\LOUNGE_PICT_MODIFY_16_5.PNG"),
                R.drawable.lounge_pict_modify_16_5_11, "");
        super.ajouterFichierAssocie(("C:\\WINDEV\\WINDEV MOBILE PROJECTS\\GESLIB_FIRMA\\TEMPLATES\\WM\\220 LOUNGE\\LOUNGE_BTN_MENU.PNG?E5_3NP_10_10_10_10"),
                R.drawable.lounge_btn_menu_10_np3_10_10_10_10_selector, "");
        super.ajouterFichierAssocie(("C:\\WINDEV\\WINDEV MOBILE PROJECTS\\GESLIB_FIRMA\\NETWORK.PNG?E5"),
                R.drawable.network_9_selector, "");
        super.ajouterFichierAssocie(("C:\\WINDEV\\WINDEV MOBILE PROJECTS\\GESLIB_FIRMA\\EXIT.PNG?E5"),
                R.drawable.exit_8_selector, "");
        super.ajouterFichierAssocie(("C:\\WINDEV\\WINDEV MOBILE PROJECTS\\GESLIB_FIRMA\\CHECK.PNG?E5"),
                R.drawable.check_7_selector, "");
        super.ajouterFichierAssocie(("C:\\WINDEV\\WINDEV MOBILE PROJECTS\\GESLIB_FIRMA\\CANCEL.PNG?E5"),
                R.drawable.cancel_6_selector, "");
        super.ajouterFichierAssocie(("C:\\WINDEV\\WINDEV MOBILE PROJECTS\\GESLIB_FIRMA\\TEMPLATES\\WM\\220 LOUNGE\\LOUNGE_EDT.PNG?E5_3NP_8_8_8_8"),
                R.drawable.lounge_edt_5_np3_8_8_8_8_selector, "");
        super.ajouterFichierAssocie(("C:\\WINDEV\\WINDEV MOBILE PROJECTS\\GESLIB_FIRMA\\LINEA.PNG"),
                R.drawable.linea_4, "");
        super.ajouterFichierAssocie(("C:\\WINDEV\\WINDEV MOBILE PROJECTS\\GESLIB_FIRMA\\GESLIB_COLOR_PEQ.PNG"),
                R.drawable.geslib_color_peq_3, "");
        super.ajouterFichierAssocie(("C:\\WINDEV\\WINDEV MOBILE PROJECTS\\GESLIB_FIRMA\\FONDO PRINOTIA 3.JPG"),
                R.drawable.fondo_prinotia_3_2, "");
        super.ajouterFichierAssocie(("C:\\WINDEV\\WINDEV MOBILE PROJECTS\\GESLIB_FIRMA\\ANL01380A.PNG?E5"),
                R.drawable.anl01380a_1_selector, "");
    }

    /**
     * Initialisation des classes du projet.<br>
     */
    @Override
    public void initClasses() {
        // Registers the n_cst_funciones class description through its init, which must happen
        // before instances of that class are built.
        GWDCn_cst_funciones.init();
    }

    /**
     * Initialisation des collections de procédures globales.<br>
     */
    @Override
    public void initCollections() {
        // Starts the global procedure collection; terminaisonCollections below runs the matching
        // term.
        GWDCPGlobalProcedures.init();
    }

    /**
     * Terminaison des collections de procédures globales.<br>
     */
    @Override
    public void terminaisonCollections() {
        GWDCPGlobalProcedures.term();
    }

    @Override
    public int getIdIconeApplication() {
        return R.drawable.note_48_0;
    }

    @Override
    public int getIdNomApplication() {
        return R.string.app_name;
    }

    @Override
    public String getNomProjet() {
        return ("geslib_firma");
    }

    @Override
    public String getAdresseEmail() {
        return ("soporte@editor.example");
    }

    @Override
    public String getFichierWDM() {
        return null;
    }

    @Override
    public String getMotDePasseAnalyse() {
        return ("");
    }

    @Override
    public String getNomAnalyse() {
        return ("");
    }

    @Override
    public String getNomConfiguration() {
        return ("Android application");
    }

    @Override
    public String getNomAPK() {
        return ("geslib_firma");
    }

    @Override
    public String getVersionApplication() {
        // Holds the same string as BuildConfig.VERSION_NAME; nothing links the two, so a version
        // change must edit both.
        return ("1.5.4.0");
    }

    @Override
    public String getNomSociete() {
        return ("Empresa Ejemplo");
    }

    @Override
    public String getPackageRacine() {
        // Matches BuildConfig.APPLICATION_ID and the package of the R class imported above.
        return ("com.prinotia.geslib_firma");
    }

    @Override
    public boolean isModeAnsi() {
        return true;
    }

    @Override
    public boolean isUniteAffichageLogique() {
        return false;
    }

    @Override
    public boolean isActiveThemeMaterialDesign() {
        return true;
    }

    @Override
    public boolean isAffectationTableauParCopie() {
        return false;
    }

    @Override
    public boolean isCreationAutoFichierDonnees() {
        return true;
    }

    @Override
    public boolean isAssistanceAutoHFActive() {
        return true;
    }

    @Override
    public boolean isIgnoreErreurCertificatHTTPS() {
        return false;
    }

    @Override
    public boolean isModeGestionFichierMultiUtilisateur() {
        return true;
    }

    /**
     * Classe statique de lancement du projet GWDPgeslib_firma
     */
    public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur {
        /**
         * Gives the runtime the project class to instantiate; creating that instance is what runs
         * the constructor and sets ms_instance.
         */
        public Class<? extends WDProjet> getClasseProjet() {
            return GWDPgeslib_firma.class;
        }
    }
}
