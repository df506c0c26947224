package com.prinotia.geslib_firma.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIMedia;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Classe n_cst_funciones.<br>
 */
public class GWDCn_cst_funciones extends fr.pcsoft.wdjava.core.poo.WDClasse {
    /**
     * Description de la classe n_cst_funciones
     */
    public static final fr.pcsoft.wdjava.core.poo.WDDescriptionClasse DESC = new fr.pcsoft.wdjava.core.poo.WDDescriptionClasse() {
        /*> Accesseurs <*/

        /**
         * Retourne le projet auquel est lié n_cst_funciones.
         *
         * @return Projet GWDPgeslib_firma de n_cst_funciones
         */
        @Override
        public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
            return GWDPgeslib_firma.getInstance();
        }

        /**
         * Retourne l''ensemble auquel est lié n_cst_funciones.
         *
         * @return Ensemble principal de n_cst_funciones
         */
        @Override
        public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
            return GWDPgeslib_firma.getInstance();
        }

        /**
         * Retourne le nom de la classe n_cst_funciones
         *
         * @return Nom de n_cst_funciones
         */
        @Override
        public String getNomClasse() {
            return ("n_cst_funciones");
        }

    };

    /*>> Constructeurs <<*/

    /**
     * Initialisation de la classe<br>
     */
    public static void init() {
        fr.pcsoft.wdjava.core.poo.WDDescriptionClasse descClasse;

        // init de la description
        descClasse = DESC;

        initDeclarationClasse(descClasse);

        finDeclarationClasse();
    }

    /**
     * Construction de n_cst_funciones
     */
    public GWDCn_cst_funciones() {
        // Execution du code du champ d'instance
        initExecConstructeurClasse();

        finExecConstructeurClasse();
    }

    /*> Accesseurs <*/

    /**
     * Retourne le projet auquel est lié n_cst_funciones.
     *
     * @return Projet GWDPgeslib_firma de n_cst_funciones
     */
    @Override
    public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
        return GWDPgeslib_firma.getInstance();
    }

    /**
     * Retourne l''ensemble auquel est lié n_cst_funciones.
     *
     * @return Ensemble principal de n_cst_funciones
     */
    @Override
    public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
        return GWDPgeslib_firma.getInstance();
    }

    /**
     * Retourne la description de la classe n_cst_funciones
     *
     * @return Description de n_cst_funciones
     */
    @Override
    public fr.pcsoft.wdjava.core.poo.WDDescriptionClasse getDescription() {
        return DESC;
    }

    /**
     * Retourne un membre de la classe n_cst_funciones par rapport à son nom
     *
     * @param nom : Nom du membre
     * @return Membre trouvé (null si non trouvé)
     */
    @Override
    protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nom) {
        return super.getMembreByName(nom);
    }

    /**
     * Retourne un membre de la classe n_cst_funciones par rapport à son index
     *
     * @param position : Position du membre
     * @param membre   : Membre récupéré
     * @return Vrai si le membre a été récupéré
     */
    @Override
    protected boolean getMembreByIndex(int position, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre) {
        // On passe la partie du tableau réservée au méthode
        return super.getMembreByIndex(position + 0, membre);
    }

    /**
     * Retourne une propriété de la classe n_cst_funciones par rapport à son nom
     *
     * @param nom : Nom de la propriété
     * @return Propriété trouvée (null si non trouvée)
     */
    @Override
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nom) {
        return super.getProprieteByName(nom);
    }

    /**
     * Retourne une propriété de la classe n_cst_funciones par rapport à son index
     *
     * @param position : Position de la propriété
     * @return Propriété trouvée (null si non trouvée)
     */
    @Override
    protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int position) {
        // On passe la partie du tableau réservée au méthode
        return super.getProprieteByIndex(position + 0);
    }

    /*> Méthodes et actions exécutables <*/

    /**
     * Destructeur de la classe n_cst_funciones
     */
    @Override
    protected void destructeur() {

    }

    /**
     * Retourne le mode de contexte HF de la classe n_cst_funciones.
     *
     * @return Mode de contexte HF.
     */
    @Override
    public int getModeContexteHF() {
        return 1;
    }

    //-> PROCEDURE of_msgbox
    // Permite generar sonido y/o vibracion y mostrar un mensaje: tipo 1 con boton
    // Aceptar, tipo 2 con pregunta Si/No (devuelve verdadero si se elige Si).
    public fr.pcsoft.wdjava.core.WDObjet fWD_of_msgbox(fr.pcsoft.wdjava.core.WDObjet pWD_ii_Tipo,
                                                       fr.pcsoft.wdjava.core.WDObjet pWD_is_Titulo,
                                                       fr.pcsoft.wdjava.core.WDObjet pWD_is_Mensaje,
                                                       fr.pcsoft.wdjava.core.WDObjet pWD_il_Sonido,
                                                       fr.pcsoft.wdjava.core.WDObjet pWD_il_Vibrate) {
        // Opens the method frame; finExecMethodeClasse in the finally block closes it on every
        // return path, including the error path.
        initExecMethodeClasse("of_msgbox");

        // Variables locales dans la pile
        try {
            // Positions 1 to 5 must follow the parameter order of the signature.
            fr.pcsoft.wdjava.core.WDObjet pWD_ii_Tipo__refParametre = WDParametre.traiterParametre(pWD_ii_Tipo, 1, false, 8);
            // variable ii_Tipo
            fr.pcsoft.wdjava.core.WDObjet pWD_is_Titulo__refParametre = WDParametre.traiterParametre(pWD_is_Titulo, 2, false, 19);
            // variable is_Titulo
            fr.pcsoft.wdjava.core.WDObjet pWD_is_Mensaje__refParametre = WDParametre.traiterParametre(pWD_is_Mensaje, 3, false, 19);
            // variable is_Mensaje
            fr.pcsoft.wdjava.core.WDObjet pWD_il_Sonido__refParametre = WDParametre.traiterParametre(pWD_il_Sonido, 4, false, 1);
            // variable il_Sonido
            fr.pcsoft.wdjava.core.WDObjet pWD_il_Vibrate__refParametre = WDParametre.traiterParametre(pWD_il_Vibrate, 5, false, 1);
            // variable il_Vibrate

            // Mise à jour des variables locales
            try {
                // Vibration and sound run before the dialog. The dialog waits for a button (its
                // result is tested below), so these effects come with its appearance rather than
                // its closing.
                if (pWD_il_Vibrate__refParametre.opEgal(true, 0)) {
                    // In iOS mode no duration is passed; otherwise the vibration is given 1000.
                    if (WDAPIVM.enModeiOS().getBoolean()) {
                        WDAPIVibration.vibrationDeclenche();
                    } else {
                        WDAPIVibration.vibrationDeclenche(new WDEntier4(1000));
                    }
                }

                if (pWD_il_Sonido__refParametre.opEgal(true, 0)) {
                    WDAPIMedia.son(("beepEfichaje.wav"));
                }

                // The return type depends on the type. Type 1 returns true, type 2 returns a
                // boolean from the answer, and any other value returns the integer 1 with no
                // dialog. Sound and vibration still fire in that last case.
                if (pWD_ii_Tipo__refParametre.opEgal(1, 0)) {
                    // titreSuivant sets the title of the next dialog, so it must stay directly
                    // before the dialogue call.
                    WDAPIFenetre.titreSuivant(pWD_is_Titulo__refParametre.getString());

                    WDAPIDialogue.dialogue(pWD_is_Mensaje__refParametre.getString(), new WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new WDChaineA(("Aceptar"))}));
                    return (new WDBooleen(true));
                } else {

                    if (pWD_ii_Tipo__refParametre.opEgal(2, 0)) {                                                          // TIPO DE MENU
                        WDAPIFenetre.titreSuivant(pWD_is_Titulo__refParametre.getString());                                               // TITULO DEL MENU
                        // Result 1 is the first button, "Si". Any other result gives false.
                        if (WDAPIDialogue.dialogue(pWD_is_Mensaje__refParametre.getString(), new WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new WDChaineA(("Si")), new WDChaineA(("No"))}), 1, 2).opEgal(1, 0)) {
                            return (new WDBooleen(true));                                                   // SI
                        } else {
                            return (new WDBooleen(false));                                                  // NO
                        }
                    } else {
                        return (new WDEntier4(1));
                    }

                }

            } catch (WDErreurNonFatale | WDException catchExcep) {
                catchExcep.catch_GEN();
                // On error the value comes from getValeurRetour, so the caller may not get a
                // boolean.
                return (catchExcep.getValeurRetour());
            }

        } finally {
            finExecMethodeClasse();
        }
    }//FIN PROCEDURE


    //-> PROCEDURE of_messagebox
    // Procedimiento para mostrar mensajes con nuestro icono (INFO, ERROR, WARNING, QUESTION),
    // botones Si/No u OK, y sonido y vibracion opcionales
    public fr.pcsoft.wdjava.core.WDObjet fWD_of_messagebox(fr.pcsoft.wdjava.core.WDObjet pWD_is_Titulo,
                                                           fr.pcsoft.wdjava.core.WDObjet pWD_is_mensaje,
                                                           fr.pcsoft.wdjava.core.WDObjet pWD_is_Botones,
                                                           fr.pcsoft.wdjava.core.WDObjet pWD_is_Icono,
                                                           fr.pcsoft.wdjava.core.WDObjet pWD_il_Sonido,
                                                           fr.pcsoft.wdjava.core.WDObjet pWD_il_Vibrate) {
        initExecMethodeClasse("of_messagebox");

        // Variables locales dans la pile
        try {
            // Stays empty when is_Icono matches none of the four names, so the dialog gets an
            // empty image name.
            fr.pcsoft.wdjava.core.WDObjet vWD_is_Icono_png = new WDChaineA();

            fr.pcsoft.wdjava.core.WDObjet pWD_is_Titulo__refParametre = WDParametre.traiterParametre(pWD_is_Titulo, 1, false, 19);
            // variable is_Titulo
            fr.pcsoft.wdjava.core.WDObjet pWD_is_mensaje__refParametre = WDParametre.traiterParametre(pWD_is_mensaje, 2, false, 19);
            // Variable is_mensaje
            fr.pcsoft.wdjava.core.WDObjet pWD_is_Botones__refParametre = WDParametre.traiterParametre(pWD_is_Botones, 3, false, 19);
            // Parametro is_Botones
            fr.pcsoft.wdjava.core.WDObjet pWD_is_Icono__refParametre = WDParametre.traiterParametre(pWD_is_Icono, 4, false, 19);
            // valor is_Icono
            fr.pcsoft.wdjava.core.WDObjet pWD_il_Sonido__refParametre = WDParametre.traiterParametre(pWD_il_Sonido, 5, false, 1);
            // variable il_Sonido
            fr.pcsoft.wdjava.core.WDObjet pWD_il_Vibrate__refParametre = WDParametre.traiterParametre(pWD_il_Vibrate, 6, false, 1);
            // variable il_Vibrate

            // Mise à jour des variables locales
            try {
                // The name is upper-cased before each comparison, so "info", "Info" and "INFO" all
                // select Geslib_Info.png.
                if (WDAPIChaine.majuscule(pWD_is_Icono__refParametre).opEgal(("INFO"), 0)) {
                    vWD_is_Icono_png.setValeur("Geslib_Info.png");
                } else {
                    if (WDAPIChaine.majuscule(pWD_is_Icono__refParametre).opEgal(("ERROR"), 0)) {
                        vWD_is_Icono_png.setValeur("Geslib_Error.png");
                    } else {
                        if (WDAPIChaine.majuscule(pWD_is_Icono__refParametre).opEgal(("WARNING"), 0)) {
                            vWD_is_Icono_png.setValeur("Geslib_Warning.png");
                        } else {
                            if (WDAPIChaine.majuscule(pWD_is_Icono__refParametre).opEgal(("QUESTION"), 0)) {
                                vWD_is_Icono_png.setValeur("Geslib_Question.png");
                            }
                        }
                    }
                }

                // This plays a different sound file from of_msgbox. Sound comes before vibration
                // here, the reverse of of_msgbox.
                if (pWD_il_Sonido__refParametre.opEgal(true, 0)) {
                    WDAPIMedia.son(("beepgeslib.wav"));
                }
                if (pWD_il_Vibrate__refParametre.opEgal(true, 0)) {
                    if (WDAPIVM.enModeiOS().getBoolean()) {
                        WDAPIVibration.vibrationDeclenche();
                    } else {
                        WDAPIVibration.vibrationDeclenche(new WDEntier4(1000));
                    }
                }

                // Must stay right before the dialogue call so that the title applies to this
                // dialog.
                WDAPIFenetre.titreSuivant(pWD_is_Titulo__refParametre.getString());

                // The comparison ignores case. Any other value, empty included, falls through to
                // the single OK button.
                if (WDAPIChaine.majuscule(pWD_is_Botones__refParametre).opEgal(("SINO"), 0)) {                                                          // SOLO SI O NO
                    // Returns the dialog's button number (1 for "Si", as in of_msgbox) rather than
                    // a boolean, so callers compare it with 1.
                    return (WDAPIDialogue.dialogue(pWD_is_mensaje__refParametre.getString(), new WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new WDChaineA(("Si")), new WDChaineA(("No"))}), 1, 2, vWD_is_Icono_png.getString()));
                } else {
                    // With only one button, the result is that button's number and carries no user
                    // choice.
                    return (WDAPIDialogue.dialogue(pWD_is_mensaje__refParametre.getString(), new WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new WDChaineA(("OK"))}), 1, 2, vWD_is_Icono_png.getString()));
                }


            } catch (WDErreurNonFatale | WDException catchExcep) {
                catchExcep.catch_GEN();
                return (catchExcep.getValeurRetour());
            }

        } finally {
            finExecMethodeClasse();
        }
    }//FIN PROCEDURE
}//FIN CLASSE
