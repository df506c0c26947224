/*
 * Builds the settings window, with an image, a title, the device's IP, an editable port field and
 * accept and cancel buttons, and fills the IP and port from the project object when the window
 * starts. creerChamps creates the control objects. initialiserObjet then sets the window's
 * properties and sets up each control before adding it under its name, so creerChamps must run
 * first or the fields are still null. The accept button validates the field, stores the port under
 * the key "puerto" and closes the window. The cancel button runs predefined action 1. The
 * activity, getProjet and getEnsemble all reach the same project singleton.
 */
package com.prinotia.geslib_firma.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Settings window: shows the device's IP and saves the port that the server listens on from the next start.
 */
public class GWDFw_parametros
  extends WDFenetre
{
  /**
   * The control fields stay null until creerChamps assigns them, and both init and
   * initialiserObjet dereference them.
   */
  public GWDIMG_red mWD_IMG_red;
  public GWDSTC_titulo mWD_STC_titulo;
  public GWDSTC_ip mWD_STC_ip;
  public GWDst_ip mWD_st_ip;
  public GWDSTC_puerto mWD_STC_puerto;
  public GWDSAI_puerto mWD_SAI_puerto;
  public GWDBTN_aceptar mWD_BTN_aceptar;
  public GWDBTN_cancelar mWD_BTN_cancelar;
  
  public GWDFw_parametros() {}
  
  public static class WDActiviteFenetre
    extends WDActivite
  {
    /**
     * The hosting activity keeps no window object of its own: it hands back the single instance
     * that the project holds as mWD_w_parametros.
     */
    protected WDFenetre getFenetre()
    {
      return com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().mWD_w_parametros;
    }
  }
  
  public void init()
  {
    super.init();
    try
    {
      // Copies the project's current IP and port into the controls each time init runs. The field
      // therefore opens with the port held in memory, which the accept button below does not
      // change when it saves.
      mWD_st_ip.setValeur(com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().vWD_is_miip);
      mWD_SAI_puerto.setValeur(com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().vWD_il_puerto);
    }
    catch (WDErreurNonFatale e3)
    {
      // If either assignment throws, the rest of the try block is skipped and the error goes to
      // catch_GEN, so an error on the IP line leaves the port field unfilled.
      e3.catch_GEN();
      return;
    }
    catch (WDException e4)
    {
      e4.catch_GEN();
    }
  }
  
  protected void creerChamps()
  {
    // Only constructs the inner control objects; none of them is set up or added to the window
    // here.
    mWD_IMG_red = new GWDIMG_red();
    mWD_STC_titulo = new GWDSTC_titulo();
    mWD_STC_ip = new GWDSTC_ip();
    mWD_st_ip = new GWDst_ip();
    mWD_STC_puerto = new GWDSTC_puerto();
    mWD_SAI_puerto = new GWDSAI_puerto();
    mWD_BTN_aceptar = new GWDBTN_aceptar();
    mWD_BTN_cancelar = new GWDBTN_cancelar();
  }
  
  public void initialiserObjet()
  {
    // The window-wide properties are set before any control is added. The 360 by 672 size is the
    // space that the control positions below are laid out in.
    super.setQuid(2615420949158695601L);
    super.setChecksum("712334951");
    super.setNom("w_parametros");
    super.setType(1);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("","");
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0,0);
    super.setTailleInitiale(360,672);
    super.setTitre("Parámetros");
    super.setTailleMin(-1,-1);
    super.setTailleMax(20000,20000);
    super.setVisibleInitial(true);
    super.setPositionFenetre(3);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("",1,0,1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    super.setCopieEcranAutorisee(true);
    
    // Each control is set up before ajouter registers it, under the same name it gives itself in
    // setNom. terminerInitialisation comes only after the last control is added.
    mWD_IMG_red.initialiserObjet();
    super.ajouter("IMG_red",mWD_IMG_red);
    mWD_STC_titulo.initialiserObjet();
    super.ajouter("STC_titulo",mWD_STC_titulo);
    mWD_STC_ip.initialiserObjet();
    super.ajouter("STC_ip",mWD_STC_ip);
    mWD_st_ip.initialiserObjet();
    super.ajouter("st_ip",mWD_st_ip);
    mWD_STC_puerto.initialiserObjet();
    super.ajouter("STC_puerto",mWD_STC_puerto);
    mWD_SAI_puerto.initialiserObjet();
    super.ajouter("SAI_puerto",mWD_SAI_puerto);
    mWD_BTN_aceptar.initialiserObjet();
    super.ajouter("BTN_aceptar",mWD_BTN_aceptar);
    mWD_BTN_cancelar.initialiserObjet();
    super.ajouter("BTN_cancelar",mWD_BTN_cancelar);
    super.terminerInitialisation();
  }
  
  public WDProjet getProjet()
  {
    // getProjet and getEnsemble return the same object from getInstance.
    return com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance();
  }
  
  public IWDEnsembleElement getEnsemble()
  {
    return com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance();
  }
  
  class GWDIMG_red
    extends WDChampImage
  {
    GWDIMG_red() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      // setFenetre ties the control to the enclosing window before its other properties are set.
      // Every control class below follows this order and ends with terminerInitialisation.
      super.setFenetre(GWDFw_parametros.this.getWDFenetreThis());
      super.setNom("IMG_red");
      super.setType(30001);
      super.setLibelle("");
      // At x 148 with width 64, the image's centre falls at 180, the middle of the 360-wide
      // window.
      super.setPositionInitiale(148,16);
      super.setTailleInitiale(64,64);
      super.setValeurInitiale("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\anl01380a@dpi1x.png?E5");
      super.setPlan(0);
      super.setVisibleInitial(true);
      super.setOpacite(100);
      super.terminerInitialisation();
    }
  }
  
  class GWDSTC_titulo
    extends WDLibelle
  {
    GWDSTC_titulo() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_parametros.this.getWDFenetreThis());
      super.setNom("STC_titulo");
      super.setType(3);
      super.setLibelle("Parámetros");
      // The title, the IP caption, the IP value, the port caption and the port field all sit at x
      // 20 with width 320. That leaves 20 on each side of the window, and they stack downward at
      // 88, 130, 154, 196 and 220.
      super.setPositionInitiale(20,88);
      super.setTailleInitiale(320,28);
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setVisibleInitial(true);
      super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto",-11.0F,2,1,1.0F,0.0F),3,0,7099980,0);
      super.setOpacite(100);
      super.terminerInitialisation();
    }
  }
  
  class GWDSTC_ip
    extends WDLibelle
  {
    GWDSTC_ip() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_parametros.this.getWDFenetreThis());
      super.setNom("STC_ip");
      super.setType(3);
      super.setLibelle("IP del dispositivo:");
      super.setPositionInitiale(20,130);
      super.setTailleInitiale(320,22);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(1);
      super.setVisibleInitial(true);
      super.setStyleLibelle(3739653,-1,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,3739653,0);
      super.setOpacite(100);
      super.terminerInitialisation();
    }
  }
  
  class GWDst_ip
    extends WDLibelle
  {
    GWDst_ip() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_parametros.this.getWDFenetreThis());
      super.setNom("st_ip");
      super.setType(3);
      // The IP label starts with no text, and init writes the project's IP into it.
      super.setLibelle("");
      super.setPositionInitiale(20,154);
      super.setTailleInitiale(320,30);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(1);
      super.setVisibleInitial(true);
      super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto",-11.0F,2,1,1.0F,0.0F),3,0,3739653,0);
      super.setOpacite(100);
      super.terminerInitialisation();
    }
  }
  
  class GWDSTC_puerto
    extends WDLibelle
  {
    GWDSTC_puerto() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_parametros.this.getWDFenetreThis());
      super.setNom("STC_puerto");
      super.setType(3);
      super.setLibelle("Puerto:");
      super.setPositionInitiale(20,196);
      super.setTailleInitiale(320,22);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(1);
      super.setVisibleInitial(true);
      super.setStyleLibelle(3739653,-1,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,3739653,0);
      super.setOpacite(100);
      super.terminerInitialisation();
    }
  }
  
  class GWDSAI_puerto
    extends WDChampSaisie
  {
    GWDSAI_puerto() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_parametros.this.getWDFenetreThis());
      super.setNom("SAI_puerto");
      super.setType(2);
      super.setTypeSaisie(1);
      // The port field also starts blank until init copies the project's port into it.
      super.setLibelle("");
      super.setNavigable(true);
      super.setPositionInitiale(20,220);
      super.setTailleInitiale(320,44);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(1);
      super.setVisibleInitial(true);
      super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),3,0,3739653,0);
      super.setImageFond("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\Templates\\WM\\220 Lounge\\Lounge_Edt@dpi1x.png?E5_3NP_8_8_8_8",1,0,1,1);
      super.setOpacite(100);
      super.terminerInitialisation();
    }
  }
  
  class GWDBTN_aceptar
    extends WDBouton
  {
    GWDBTN_aceptar() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_parametros.this.getWDFenetreThis());
      super.setNom("BTN_aceptar");
      super.setType(4);
      super.setLibelle("");
      super.setNavigable(true);
      // Accept spans 74 to 126 and cancel spans 233 to 285. Their centres, at 100 and 259, sit
      // about the same distance from each side edge.
      super.setPositionInitiale(74,290);
      super.setTailleInitiale(52,50);
      super.setPlan(0);
      super.setVisibleInitial(true);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setImage("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\check@dpi1x.png?E5",0,1,5,null,null,null);
      super.setOpacite(100);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,12632256,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,5263440,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      // Click listening is turned on during setup, before terminerInitialisation; the cancel
      // button does the same.
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void clicSurBoutonGauche()
    {
      // The inherited click handling runs first, then the validation.
      super.clicSurBoutonGauche();
      // The field's content is converted into a new WDEntier4, and all three checks below compare
      // against this converted value.
      WDObjet wdVal_il_nuevo = new fr.pcsoft.wdjava.core.types.WDEntier4();
      try
      {
        // The port must be a whole number from 1 to 65535: an empty or other text reads as a different number.
        wdVal_il_nuevo.setValeur(mWD_SAI_puerto);
        // The three tests are joined with a non-short-circuit |, so all of them are evaluated, and
        // any one that is true rejects the value. For example, "0" converts to 0 and fails
        // opInfEgal(0), "70000" fails opSup(65535), and "8080" passes all three.
        if ((wdVal_il_nuevo.opDiff(mWD_SAI_puerto)) | (wdVal_il_nuevo.opInfEgal(0)) | (wdVal_il_nuevo.opSup(65535)))
        {
          // After the message the window stays open, so the user can correct the value, and
          // nothing has been saved.
          fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("El puerto debe ser un número entre 1 y 65535");
          return;
        }
        // The value is saved as text under the key "puerto", the same key that Appli.sauverPort
        // writes. vWD_il_puerto in memory is left as it was.
        fr.pcsoft.wdjava.api.WDAPIPersist.sauveParametre("puerto",wdVal_il_nuevo.getString());
        // The window closes only after a successful save.
        fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
      }
      catch (WDErreurNonFatale e5)
      {
        // An error from the conversion, the save or the close is passed to catch_GEN, and the
        // steps after it are skipped.
        e5.catch_GEN();
      }
      catch (WDException e6)
      {
        e6.catch_GEN();
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  class GWDBTN_cancelar
    extends WDBouton
  {
    GWDBTN_cancelar() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_parametros.this.getWDFenetreThis());
      super.setNom("BTN_cancelar");
      super.setType(4);
      super.setLibelle("");
      super.setNavigable(true);
      super.setPositionInitiale(233,290);
      super.setTailleInitiale(52,50);
      super.setPlan(0);
      super.setVisibleInitial(true);
      // Cancel is bound to predefined action 1, and its click handler runs that same action
      // number, so it neither validates nor saves the field.
      super.setTypeActionPredefinie(1);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setImage("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\cancel@dpi1x.png?E5",0,1,5,null,null,null);
      super.setOpacite(100);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,12632256,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 2567396, 1512115 },90,null),7.0D,7.0D,1,1,null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,5263440,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 2567396, 1512115 },90,null),7.0D,7.0D,1,1,null));
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDActionPredefinie.executeActionPredefinie(1,null);
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
}
