package com.prinotia.geslib_firma.wdgen;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Collection de procédures du projet geslib_firma<br>
 * Procédures globales
 */
public class GWDCPGlobalProcedures extends WDCollProcAndroid {
    /**
     * Instance de GWDCPGlobalProcedures
     */
    final static private GWDCPGlobalProcedures ms_instance = new GWDCPGlobalProcedures();

    /**
     * Retourne le projet auquel est lié GWDCPGlobalProcedures.
     *
     * @return Projet GWDPgeslib_firma de GWDCPGlobalProcedures
     */
    @Override
    public WDProjet getProjet() {
        return GWDPgeslib_firma.getInstance();
    }

    /**
     * Retourne l''ensemble auquel est lié GWDCPGlobalProcedures.
     *
     * @return Ensemble principal de GWDCPGlobalProcedures
     */
    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPgeslib_firma.getInstance();
    }

    /**
     * Retourne l'instance de GWDCPGlobalProcedures
     *
     * @return Instance de GWDCPGlobalProcedures
     */
    final static public GWDCPGlobalProcedures getInstance() {
        return ms_instance;
    }

    /**
     * Initialisation de GWDCPGlobalProcedures
     */
    public static void init() {
        ms_instance.initDeclarationCollection();

        finDeclarationCollection();
    }

    /**
     * Terminaison de GWDCPGlobalProcedures
     */
    public static void term() {
        ms_instance.initTerminaisonCollection();

        finTerminaisonCollection();
    }

    /**
     * Retourne le nom de la collection de procédures GWDCPGlobalProcedures
     *
     * @return Nom de GWDCPGlobalProcedures
     */
    @Override
    protected String getNomCollection() {
        return (("GlobalProcedures"));
    }

    /*> Procédures globales <*/

    //-> PROCEDURE DeleteNote
    // Supprime les fichiers *.png du répertoire des données dont le nom commence par l'identifiant de la note
    public static void fWD_deleteNote(WDObjet
                                          pWD_is_id_nota) {
        // Opens the procedure frame; the finally block below always closes it with
        // finExecProcGlobale, even when an error is caught.
        ms_instance.initExecProcGlobale("DeleteNote");

        try {
            // Déclaration des variables locales
            WDObjet vWD_is_captura_select = new fr.pcsoft.wdjava.core.types.WDChaineA();
            WDObjet pWD_is_id_nota__refParametre = WDParametre.traiterParametre(pWD_is_id_nota, 1, false, 8);
            // variable is_id_nota

            // Mise à jour des variables locales
            try {
                // Lists the *.png files of the data directory as one string. The loop below splits
                // this string on CR LF, so an empty listing means no iterations and nothing is
                // deleted.
                vWD_is_captura_select.setValeur(WDAPIFichier.fListeFichier(WDAPIFichier.fRepDonnees().opPlus("\\").opPlus("*.png").getString(), new WDEntier4(2)));

                fr.pcsoft.wdjava.core.parcours.IWDParcours parcOcc_parcours = null;
                try {
                    parcOcc_parcours = fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, vWD_is_captura_select, ("\r\n"), 2);
                    while (parcOcc_parcours.testParcours()) {
                        // The path part chosen by 4 is cut on "-", and the extracted segment is
                        // compared with the note id. Only files whose segment equals the id are
                        // deleted.
                        if (WDAPIChaine.extraitChaine(WDAPIFichier.fExtraitChemin((parcOcc_parcours.getVariableParcours()).getString(), 4), Integer.MIN_VALUE, new WDChaineA("-"), 0).opEgal(pWD_is_id_nota__refParametre, 0)) {
                            WDAPIFichier.fSupprime((parcOcc_parcours.getVariableParcours()).getString());
                        }

                    }
                } finally {
                    // The null check covers pourTout failing before the iterator is assigned.
                    // finParcours still releases the iterator when the loop throws.
                    if (parcOcc_parcours != null) {
                        parcOcc_parcours.finParcours();
                    }
                }

            } catch (WDErreurNonFatale | WDException catchExcep) {
                // Errors are reported through catch_GEN and are not rethrown, so the caller cannot
                // tell whether any file was deleted.
                catchExcep.catch_GEN();
            }


        } finally {
            finExecProcGlobale();
        }
    }//FIN PROCEDURE

    //-> PROCEDURE of_get_PuedeEscribir
    // Vérifie la permission d'écriture sur le stockage externe.
    public static boolean of_get_PuedeEscribir() {
        // Below API 23, permissions are granted at install time, so no runtime check is made.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(getContexteApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }

    }//FIN PROCEDURE

    //-> PROCEDURE of_get_PuedeLeer
    // Vérifie l'accès au stockage externe (par la permission d'écriture).
    public static boolean of_get_PuedeLeer() {
        // Read access is judged by WRITE_EXTERNAL_STORAGE, exactly as in of_get_PuedeEscribir, so
        // both always return the same answer.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(getContexteApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }

    }//FIN PROCEDURE

    //-> PROCEDURE of_set_PuedeEscribir
    // Demande la permission d'écriture sur le stockage externe si elle n'est pas accordée.
    public static void of_set_PuedeEscribir() {
        if (!of_get_PuedeEscribir()) {
            // requestPermissions returns before the user answers, so a check straight after this
            // call can still be false. All three setters use request code 0, so their results
            // cannot be told apart by code.
            ActivityCompat.requestPermissions(getActiviteEnCours(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }

    }//FIN PROCEDURE

    //-> PROCEDURE of_set_PuedeLeer
    // Demande la permission d'écriture sur le stockage externe si elle n'est pas accordée.
    public static void of_set_PuedeLeer() {
        if (!of_get_PuedeLeer()) {
            // Asks for WRITE_EXTERNAL_STORAGE, the same permission that of_get_PuedeLeer checks.
            ActivityCompat.requestPermissions(getActiviteEnCours(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }

    }//FIN PROCEDURE

    //-> PROCEDURE of_get_PuedeInternet
    // Vérifie la permission d'accès à Internet.
    public static boolean of_get_PuedeInternet() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(getContexteApplication(), Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }

    }//FIN PROCEDURE

    //-> PROCEDURE of_set_PuedeInternet
    // Demande la permission d'accès à Internet si elle n'est pas accordée.
    public static void of_set_PuedeInternet() {
        if (!of_get_PuedeInternet()) {
            ActivityCompat.requestPermissions(getActiviteEnCours(), new String[]{Manifest.permission.INTERNET}, 0);
        }

    }//FIN PROCEDURE

}//FIN COLLECTION
