/*
 * Runs a signature-capture window that serves requests over a socket. init creates the server
 * socket from the project's socket name and port, shows plane 1 and starts the ListenConnections
 * procedure. That procedure's endless loop accepts one client at a time and turns the client's
 * '|'-separated request into a text summary. It then asks the main thread to show the summary in
 * st_datos and to switch to plane 2 with drawing enabled on IMG_firma. The press, move and release
 * handlers of IMG_firma share the pen fields ii_X, ii_Y and ib_PenDown. The OK buttons send the
 * encoded drawing to the client, the cancel buttons send a single space, and both return to plane
 * 1 through of_dibujar; closing the window runs of_StopServer.
 */
package com.prinotia.geslib_firma.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/**
 * Window class whose controls are inner classes. creerChamps must assign every control field
 * before initialiserObjet runs, because initialiserObjet calls a method on each field and each
 * control's own initialiserObjet attaches it to the Firma or Encriptar group through these fields.
 * Procedures and handlers reach one another only through these fields and the window variables
 * below.
 */
public class GWDFw_server
  extends WDFenetre
{
  /**
   * Control fields stay null until creerChamps fills them. Handlers and procedures use them
   * directly: the OK handlers save mWD_IMG_firma, of_datos writes mWD_st_datos, and the press
   * handler changes the state of mWD_IMG_ok.
   */
  public GWDBTN_IP1 mWD_BTN_IP1;
  public GWDBTN_OK mWD_BTN_OK;
  public GWDBTN_cancel mWD_BTN_cancel;
  public GWDbtn_E mWD_btn_E;
  public GWDbtn_IP mWD_btn_IP;
  public GWDbtn_M mWD_btn_M;
  public GWDbtn_D mWD_btn_D;
  public GWDbtn_firmar mWD_btn_firmar;
  public GWDbtn_salir mWD_btn_salir;
  public GWDIMG_Cabecera mWD_IMG_Cabecera;
  public GWDIMG_Cabecera1 mWD_IMG_Cabecera1;
  public GWDIMG_exit mWD_IMG_exit;
  public GWDIMG_firma mWD_IMG_firma;
  public GWDIMG_ok mWD_IMG_ok;
  public GWDImage1 mWD_Image1;
  public GWDImage2 mWD_Image2;
  public GWDImage3 mWD_Image3;
  public GWDSTC_Title mWD_STC_Title;
  public GWDStatic1 mWD_Static1;
  public GWDStatic2 mWD_Static2;
  /**
   * Two groups. Firma holds IMG_firma, st_datos, st_inferior, IMG_ok, IMG_exit, STC_Title and
   * btn_IP. Encriptar holds btn_E, btn_M and btn_D. Both groups are created in creerChamps and are
   * initialised and added in initialiserObjet before the controls that name them in setGroupe.
   */
  public WDGroupe mWD_Encriptar;
  public WDGroupe mWD_Firma;
  public GWDst_inferior mWD_st_inferior;
  public GWDst_datos mWD_st_datos;
  /**
   * Window variables start as the unallocated marker and only receive typed values in
   * declarerGlobale. ii_CurrentColor is the pen color for every dot and stroke; it starts at 0 and
   * nothing in this class changes it.
   */
  public WDObjet vWD_ii_CurrentColor = WDVarNonAllouee.ref;
  /**
   * Pen width, 2 after declarerGlobale. The press handler passes it to dLigne as it is, while the
   * move handler first passes it through coordonneeEditeurVersEcran.
   */
  public WDObjet vWD_ii_PenSize = WDVarNonAllouee.ref;
  /**
   * Last drawn point (ii_X and ii_Y below). A value of 0 means there is no previous point: the
   * release handler resets both to 0, and the move handler then starts a line from the current
   * mouse position instead.
   */
  public WDObjet vWD_ii_X = WDVarNonAllouee.ref;
  public WDObjet vWD_ii_Y = WDVarNonAllouee.ref;
  /**
   * True between a left-button press and its release on IMG_firma. The move handler draws only
   * while it is true.
   */
  public WDObjet vWD_ib_PenDown = WDVarNonAllouee.ref;
  /**
   * Name of the client socket currently being served. The listener thread writes it, and the OK,
   * cancel and Firmar handlers on the main thread read or clear it. An empty value means no client
   * is waiting, so OK saves the drawing locally instead of sending it. Each new connection closes
   * the socket named here before replacing the name.
   */
  public WDObjet vWD_is_clientsockname = WDVarNonAllouee.ref;
  /**
   * Scenario code taken from field 1 of a request. It lives on the window, not in the loop, so it
   * keeps its value across connections when a request arrives with an empty first field.
   */
  public WDObjet vWD_is_escenario = WDVarNonAllouee.ref;
  /**
   * Key text that both cipher procedures hash to derive their key. Data can only be decrypted with
   * a key hashed from the same text used to encrypt it.
   */
  public WDObjet vWD_is_SimpleKey = WDVarNonAllouee.ref;
  /**
   * Error text from the last failed cipher call. It is written only on failure and never cleared
   * here, so it can still hold an old message after a later call succeeds.
   */
  public WDObjet vWD_is_MngError = WDVarNonAllouee.ref;
  
  /**
   * The constructor does nothing. The window is set up through creerChamps, initialiserObjet,
   * declarerGlobale and init, which the framework calls.
   */
  public GWDFw_server() {}
  
  /**
   * Activity class for the window. getFenetre returns the window instance held by the project
   * rather than building a new one, so the activity, the string-based executeThreadPrincipal calls
   * and the handlers all act on the same window object.
   */
  public static class WDActiviteFenetre
    extends WDActivite
  {
    protected WDFenetre getFenetre()
    {
      return com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().mWD_w_server;
    }
  }
  
  /**
   * Stops the server side when the window closes: it updates the TERM signal and closes the
   * listening socket, both inside the Management critical section.
   */
  public void fWD_of_StopServer()
  {
    initExecProcLocale("of_StopServer");
    WDAppelContexte.getContexte().activerGestionAutoException(0,null);
    try
    {
      // Entering the named Management critical section serialises this shutdown with any other
      // code that uses the same section name. sectionCritiqueFin must be reached to release it.
      fr.pcsoft.wdjava.api.WDAPIThread.sectionCritiqueDebut("Management");
      // Marks the named TERM signal with value 0 before the socket is closed.
      fr.pcsoft.wdjava.api.WDAPIThread.signalModifie("TERM",0);
      // Closes the socket only if a socket with that name exists, so a second call, or a call
      // after socket creation failed in init, closes nothing.
      if (fr.pcsoft.wdjava.api.WDAPISocket.socketExiste(com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().vWD_is_sock_name.getString()).opEgal(true,0))
      {
        // WDException.local opens a local exception scope, so a failure inside socketFerme is
        // caught by the inner catch below. There it only becomes a toast, and execution goes on to
        // release the critical section. The finally block's reset ends that scope.
        WDException.local();
        try
        {
          fr.pcsoft.wdjava.api.WDAPISocket.socketFerme(com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().vWD_is_sock_name.getString());
        }
        catch (WDException e4)
        {
          e4.catch_GEN();
          // Shows a short toast instead of a blocking dialog, passing the current exception info
          // as an integer for the second argument.
          fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Problemas de socket",fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo().getInt());
        }
        finally
        {
          WDException.reset();
        }
      }
      fr.pcsoft.wdjava.api.WDAPIThread.sectionCritiqueFin("Management");
    }
    catch (WDErreurNonFatale e7)
    {
      // Any other failure in this procedure is absorbed here and the procedure returns. The outer
      // finally always runs finExecProcLocale, which pairs with the initExecProcLocale at the top.
      e7.catch_GEN();
      return;
    }
    catch (WDException e8)
    {
      e8.catch_GEN();
      return;
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  /**
   * Body of the ListenConnections procedure that fWD_listenConnections starts. It loops with no
   * exit condition, and only an accept failure or a caught error ends it.
   */
  public void fWD_listenConnections_autoWX()
  {
    // The procedure name given here is the same name that fWD_listenConnections hands to the
    // executor.
    initExecProcLocale("ListenConnections");
    try
    {
      // The working variables are created once for the whole life of the loop and are cleared per
      // request further down, so they carry nothing from one client to the next.
      WDObjet wdVal_ii_NumCampos = new fr.pcsoft.wdjava.core.types.WDEntier4();
      WDObjet wdVal_is_MSG_datos = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_content = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_leido = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_albaran = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_factura = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_detalle = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_fecha = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_cliente = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_nombre = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_importe = new fr.pcsoft.wdjava.core.types.WDChaineA();
      try
      {
        // Field array reused by every request. chaineDecoupe replaces its contents each time, so
        // its size always equals the field count of the latest request.
        WDObjet wdVal_is_campos = new WDTableauSimple(1,new int[] { 0 },0,19,0);
        while (true)
        {
          // Pauses between polls (argument 100) so that an idle loop does not spin.
          fr.pcsoft.wdjava.api.WDAPIThread.threadPause(new fr.pcsoft.wdjava.core.types.WDEntier4(100));
          // True when a connection is pending on the listening socket named by the project.
          if (fr.pcsoft.wdjava.api.WDAPISocket.socketAttendConnexion(com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().vWD_is_sock_name.getString()).getBoolean())
          {
            // Serves one client at a time. A client still waiting for its signature has its socket
            // closed here as soon as another client connects, and its name is then replaced below.
            if (fr.pcsoft.wdjava.api.WDAPISocket.socketExiste(vWD_is_clientsockname.getString()).opEgal(true,0))
            {
              fr.pcsoft.wdjava.api.WDAPISocket.socketFerme(vWD_is_clientsockname.getString());
            }
            // socketAccepte returns the name of the new client socket. It is stored in the shared
            // window variable, which the OK and cancel handlers later use to reply and close.
            vWD_is_clientsockname.setValeur(fr.pcsoft.wdjava.api.WDAPISocket.socketAccepte(com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().vWD_is_sock_name.getString()));
            // An empty name means the accept failed. The error dialog shows erreurInfo, and the
            // return ends the listener, so no further connections are accepted until
            // ListenConnections is started again.
            if (vWD_is_clientsockname.opEgal("",1))
            {
              fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("",new String[] { fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo().getString() });
              return;
            }
            // Makes exactly one read per connection (arguments false and 50). Anything the client
            // sends after this read is never read by this loop.
            wdVal_is_leido.setValeur(fr.pcsoft.wdjava.api.WDAPISocket.socketLit(vWD_is_clientsockname.getString(),false,new fr.pcsoft.wdjava.core.types.WDEntier4(50)));
            // Removes every character with code 0 from the received text, so a terminator sent by
            // the client does not end up inside the last field.
            wdVal_is_MSG_datos.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(wdVal_is_leido,fr.pcsoft.wdjava.api.WDAPIChaine.caract(0),new fr.pcsoft.wdjava.core.types.WDChaineA("")));
            
            // Splits on '|' into a 1-based array. For example, ESC_CLIENT|C7|NAME gives three
            // elements: ESC_CLIENT, C7 and NAME. A trailing '|' can add an empty last element,
            // which the non-empty tests below ignore.
            wdVal_is_campos.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineDecoupe(wdVal_is_MSG_datos,new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
            
            // Every later get(n) is guarded by NumCampos >= n, and the && stops evaluation before
            // indexing past the end. A request with only three fields therefore leaves fields 4 to
            // 7 empty instead of failing.
            wdVal_ii_NumCampos.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(wdVal_is_campos));
            // The scenario is overwritten only when field 1 is present and non-empty. A request
            // such as |C7|NAME is therefore formatted with the scenario of the previous
            // connection.
            if ((wdVal_ii_NumCampos.opSupEgal(1)) && (wdVal_is_campos.get(1).opDiff("")))
            {
              vWD_is_escenario.setValeur(wdVal_is_campos.get(1));
            }
            // Clears every field and the summary so that a value from the previous request cannot
            // appear in this one when the new request has fewer fields.
            wdVal_is_content.setValeur("");
            wdVal_is_albaran.setValeur("");
            wdVal_is_factura.setValeur("");
            wdVal_is_detalle.setValeur("");
            wdVal_is_fecha.setValeur("");
            wdVal_is_cliente.setValeur("");
            wdVal_is_nombre.setValeur("");
            wdVal_is_importe.setValeur("");
            // Compares the upper-cased scenario, so esc_albcli and ESC_ALBCLI select the same
            // branch. The same upper-casing is used in every later test.
            if (fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_is_escenario).opEgal("ESC_ALBCLI",0))
            {
              // Delivery-note layout: field 2 number, 3 detail, 4 date, 5 client code, 6 client
              // name, 7 amount. An empty field leaves its variable empty, and the matching line is
              // then skipped below.
              if ((wdVal_ii_NumCampos.opSupEgal(2)) && (wdVal_is_campos.get(2).opDiff("")))
              {
                wdVal_is_albaran.setValeur(wdVal_is_campos.get(2));
              }
              if ((wdVal_ii_NumCampos.opSupEgal(3)) && (wdVal_is_campos.get(3).opDiff("")))
              {
                wdVal_is_detalle.setValeur(wdVal_is_campos.get(3));
              }
              if ((wdVal_ii_NumCampos.opSupEgal(4)) && (wdVal_is_campos.get(4).opDiff("")))
              {
                wdVal_is_fecha.setValeur(wdVal_is_campos.get(4));
              }
              if ((wdVal_ii_NumCampos.opSupEgal(5)) && (wdVal_is_campos.get(5).opDiff("")))
              {
                wdVal_is_cliente.setValeur(wdVal_is_campos.get(5));
              }
              if ((wdVal_ii_NumCampos.opSupEgal(6)) && (wdVal_is_campos.get(6).opDiff("")))
              {
                wdVal_is_nombre.setValeur(wdVal_is_campos.get(6));
              }
              if ((wdVal_ii_NumCampos.opSupEgal(7)) && (wdVal_is_campos.get(7).opDiff("")))
              {
                wdVal_is_importe.setValeur(wdVal_is_campos.get(7));
              }
              // The detail and date lines are printed only inside the number block. A request with
              // a date but no number therefore shows no date.
              wdVal_is_content.setValeur("");
              if (wdVal_is_albaran.opDiff(""))
              {
                // Example: ESC_ALBCLI|59|CONTADO|D|999999|NAME|10,85 builds the following lines.
                // First the number line "Albarán:  59", then the indented detail CONTADO, then
                // "Fecha:     D" followed by a blank line. Next come the client line for 999999,
                // the indented NAME plus a blank line, and finally "Importe: 10,85" with no line
                // break after it.
                wdVal_is_content.setValeur(wdVal_is_content.opPlus("Albar\u00e1n:  ").opPlus(wdVal_is_albaran).opPlus("\r\n"));
                if (wdVal_is_detalle.opDiff(""))
                {
                  wdVal_is_content.setValeur(wdVal_is_content.opPlus("                 ").opPlus(wdVal_is_detalle).opPlus("\r\n"));
                }
                if (wdVal_is_fecha.opDiff(""))
                {
                  wdVal_is_content.setValeur(wdVal_is_content.opPlus("Fecha:     ").opPlus(wdVal_is_fecha).opPlus("\r\n").opPlus("\r\n"));
                }
              }
              // The name line follows whenever a client code is present, even if the name is
              // empty, which leaves an indented blank line. A name without a client code is never
              // shown.
              if (wdVal_is_cliente.opDiff(""))
              {
                wdVal_is_content.setValeur(wdVal_is_content.opPlus("Cliente:   ").opPlus(wdVal_is_cliente).opPlus("\r\n"));
                wdVal_is_content.setValeur(wdVal_is_content.opPlus("                ").opPlus(wdVal_is_nombre).opPlus("\r\n").opPlus("\r\n"));
              }
              if (wdVal_is_importe.opDiff(""))
              {
                // The amount is appended last and without a trailing line break, so it is always
                // the final text in the label.
                wdVal_is_content.setValeur(wdVal_is_content.opPlus("Importe: ").opPlus(wdVal_is_importe));
              }
            }
            else if (fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_is_escenario).opEgal("ESC_FACCLI",0))
            {
              // Invoice layout. It uses the same field positions as the delivery-note case, except
              // that field 2 is the invoice number. The labels here use shorter padding, and the
              // name line is not indented.
              if ((wdVal_ii_NumCampos.opSupEgal(2)) && (wdVal_is_campos.get(2).opDiff("")))
              {
                wdVal_is_factura.setValeur(wdVal_is_campos.get(2));
              }
              if ((wdVal_ii_NumCampos.opSupEgal(3)) && (wdVal_is_campos.get(3).opDiff("")))
              {
                wdVal_is_detalle.setValeur(wdVal_is_campos.get(3));
              }
              if ((wdVal_ii_NumCampos.opSupEgal(4)) && (wdVal_is_campos.get(4).opDiff("")))
              {
                wdVal_is_fecha.setValeur(wdVal_is_campos.get(4));
              }
              if ((wdVal_ii_NumCampos.opSupEgal(5)) && (wdVal_is_campos.get(5).opDiff("")))
              {
                wdVal_is_cliente.setValeur(wdVal_is_campos.get(5));
              }
              if ((wdVal_ii_NumCampos.opSupEgal(6)) && (wdVal_is_campos.get(6).opDiff("")))
              {
                wdVal_is_nombre.setValeur(wdVal_is_campos.get(6));
              }
              if ((wdVal_ii_NumCampos.opSupEgal(7)) && (wdVal_is_campos.get(7).opDiff("")))
              {
                wdVal_is_importe.setValeur(wdVal_is_campos.get(7));
              }
              wdVal_is_content.setValeur("");
              // The detail and date lines again depend on the invoice number. Example:
              // ESC_FACCLI|F1||D gives "Factura:F1", a CRLF, "Fecha:  D" and two CRLFs.
              if (wdVal_is_factura.opDiff(""))
              {
                wdVal_is_content.setValeur(wdVal_is_content.opPlus("Factura:").opPlus(wdVal_is_factura).opPlus("\r\n"));
                if (wdVal_is_detalle.opDiff(""))
                {
                  wdVal_is_content.setValeur(wdVal_is_content.opPlus("        ").opPlus(wdVal_is_detalle).opPlus("\r\n"));
                }
                if (wdVal_is_fecha.opDiff(""))
                {
                  wdVal_is_content.setValeur(wdVal_is_content.opPlus("Fecha:  ").opPlus(wdVal_is_fecha).opPlus("\r\n").opPlus("\r\n"));
                }
              }
              if (wdVal_is_cliente.opDiff(""))
              {
                wdVal_is_content.setValeur(wdVal_is_content.opPlus("Cliente:").opPlus(wdVal_is_cliente).opPlus("\r\n"));
                // The name is appended with no leading spaces, directly under the client line.
                wdVal_is_content.setValeur(wdVal_is_content.opPlus(wdVal_is_nombre).opPlus("\r\n").opPlus("\r\n"));
              }
              if (wdVal_is_importe.opDiff(""))
              {
                wdVal_is_content.setValeur(wdVal_is_content.opPlus("Importe:").opPlus(wdVal_is_importe));
              }
            }
            else if ((fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_is_escenario).opEgal("ESC_CLILPD",0)) || (fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(vWD_is_escenario).opEgal("ESC_CLIENT",0)))
            {
              // Client-only layout shared by ESC_CLILPD and ESC_CLIENT: field 2 client code, 3
              // name, 4 date. There is no document number or amount, and the date line comes after
              // the client block.
              if ((wdVal_ii_NumCampos.opSupEgal(2)) && (wdVal_is_campos.get(2).opDiff("")))
              {
                wdVal_is_cliente.setValeur(wdVal_is_campos.get(2));
              }
              if ((wdVal_ii_NumCampos.opSupEgal(3)) && (wdVal_is_campos.get(3).opDiff("")))
              {
                wdVal_is_nombre.setValeur(wdVal_is_campos.get(3));
              }
              if ((wdVal_ii_NumCampos.opSupEgal(4)) && (wdVal_is_campos.get(4).opDiff("")))
              {
                wdVal_is_fecha.setValeur(wdVal_is_campos.get(4));
              }
              // The summary is still empty from the reset above, so this branch starts from empty
              // text without clearing it again.
              if (wdVal_is_cliente.opDiff(""))
              {
                wdVal_is_content.setValeur(wdVal_is_content.opPlus("Cliente:").opPlus(wdVal_is_cliente).opPlus("\r\n"));
                wdVal_is_content.setValeur(wdVal_is_content.opPlus(wdVal_is_nombre).opPlus("\r\n").opPlus("\r\n"));
              }
              if (wdVal_is_fecha.opDiff(""))
              {
                wdVal_is_content.setValeur(wdVal_is_content.opPlus("Fecha:  ").opPlus(wdVal_is_fecha).opPlus("\r\n"));
              }
            }
            else
            {
              // Any other scenario, including the empty scenario of a first request whose field 1
              // is blank, shows only the text Firma in the data label.
              wdVal_is_content.setValeur("Firma");
            }
            // The label is updated by asking the main thread to run the procedure named
            // w_server.of_datos, instead of writing the control from this listener thread. That
            // string must match the window name set in initialiserObjet and the procedure name in
            // fWD_of_datos.
            fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new fr.pcsoft.wdjava.core.types.WDChaineA("w_server.of_datos"),new WDObjet[] { wdVal_is_content });
            
            // After the text is queued, the signing plane is shown with drawing enabled. The loop
            // then keeps polling, and the client stays connected until an OK or cancel handler
            // writes its reply and closes the socket.
            fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new fr.pcsoft.wdjava.core.types.WDChaineA("w_server.of_dibujar"),new WDObjet[] { new fr.pcsoft.wdjava.core.types.WDBooleen(true) });
          }
        }
      }
      catch (WDErreurNonFatale e5)
      {
        // A caught error ends the listener. New connections are no longer accepted, although the
        // listening socket stays open.
        e5.catch_GEN();
        return;
      }
      catch (WDException e6)
      {
        e6.catch_GEN();
        return;
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  /**
   * Starts ListenConnections through the thread executor instead of calling the endless loop
   * directly, so init can return while the loop keeps running (arguments 1, 0L, 0, 0).
   */
  public void fWD_listenConnections()
  {
    fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("ListenConnections",1,0L,0,0);
  }
  
  /**
   * Switches between the idle screen and the signing screen. true shows plane 2 and opens a
   * drawing session on IMG_firma; false shows plane 1 and ends the session. The listener thread
   * and the button handlers call it by name through executeThreadPrincipal.
   */
  public void fWD_of_dibujar(WDObjet wdParam_p_activo)
  {
    initExecProcLocale("of_dibujar");
    try
    {
      // Converts the caller's argument into the local parameter value that is read below.
      WDObjet wdVal_p_activo = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(wdParam_p_activo,1,true,1);
      try
      {
        if (wdVal_p_activo.getBoolean())
        {
          // Plane 2 holds the signing controls (IMG_firma, st_datos, st_inferior, the OK and
          // cancel buttons and the second header set). The idle controls sit on plane 1.
          com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().mWD_w_server.setProp(EWDPropriete.PROP_PLAN,2);
          // Ending any open session before dDebutDessin makes each activation start a fresh
          // drawing session on IMG_firma, even if the previous one was never closed. From then on
          // the press and move handlers draw into that image.
          fr.pcsoft.wdjava.api.WDAPIDessin.dFinDessin(mWD_IMG_firma);
          fr.pcsoft.wdjava.api.WDAPIDessin.dDebutDessin(mWD_IMG_firma);
        }
        else
        {
          // Returning to plane 1 and ending the session stops further strokes from reaching
          // IMG_firma until the next activation.
          com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().mWD_w_server.setProp(EWDPropriete.PROP_PLAN,1);
          fr.pcsoft.wdjava.api.WDAPIDessin.dFinDessin(mWD_IMG_firma);
        }
      }
      catch (WDErreurNonFatale e6)
      {
        e6.catch_GEN();
        return;
      }
      catch (WDException e7)
      {
        e7.catch_GEN();
        return;
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  /**
   * Shows the given text in an information dialog and returns 1. If an error is caught, it returns
   * that error's return value instead.
   */
  public WDObjet fWD_of_info(WDObjet wdParam_p_texto)
  {
    initExecProcLocale("of_info");
    fr.pcsoft.wdjava.core.types.WDEntier4 wdVal_rc;
    try
    {
      WDObjet wdVal_p_texto = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(wdParam_p_texto,1,true,19);
      try
      {
        fr.pcsoft.wdjava.api.WDAPIDialogue.info(wdVal_p_texto.getString());
        wdVal_rc = new fr.pcsoft.wdjava.core.types.WDEntier4(1);
      }
      catch (WDErreurNonFatale e6)
      {
        e6.catch_GEN();
        return e6.getValeurRetour();
      }
      catch (WDException e7)
      {
        e7.catch_GEN();
        return e7.getValeurRetour();
      }
    }
    finally
    {
      finExecProcLocale();
    }
    return wdVal_rc;
  }
  
  /**
   * Puts the request summary built by the listener into the st_datos label and returns 1. It runs
   * on the main thread because the listener calls it by the name w_server.of_datos.
   */
  public WDObjet fWD_of_datos(WDObjet wdParam_p_datos)
  {
    initExecProcLocale("of_datos");
    fr.pcsoft.wdjava.core.types.WDEntier4 wdVal_rc;
    try
    {
      WDObjet wdVal_p_datos = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(wdParam_p_datos,1,true,19);
      try
      {
        mWD_st_datos.setValeur(wdVal_p_datos);
        wdVal_rc = new fr.pcsoft.wdjava.core.types.WDEntier4(1);
      }
      catch (WDErreurNonFatale e6)
      {
        e6.catch_GEN();
        return e6.getValeurRetour();
      }
      catch (WDException e7)
      {
        e7.catch_GEN();
        return e7.getValeurRetour();
      }
    }
    finally
    {
      finExecProcLocale();
    }
    return wdVal_rc;
  }
  
  /**
   * Decrypts the binary p_request into p_m, using a key hashed from is_SimpleKey. It returns 1 on
   * success or when the input is empty, and -1 on failure; on failure p_m is cleared and
   * is_MngError holds the reason.
   */
  public WDObjet fWD_of_decrypt_AES(WDObjet wdParam_p_request, WDObjet wdParam_p_m, WDObjet wdParam_p_BitsKey, WDObjet wdParam_p_Mode)
  {
    initExecProcLocale("of_decrypt_AES");
    fr.pcsoft.wdjava.core.types.WDEntier4 wdVal_rc;
    try
    {
      WDObjet wdVal_il_data2 = new fr.pcsoft.wdjava.core.types.WDBuffer();
      WDObjet wdVal_il_key = new fr.pcsoft.wdjava.core.types.WDBuffer();
      WDObjet wdVal_il_data1 = new fr.pcsoft.wdjava.core.types.WDBuffer();
      
      // p_request is the input. p_m is the output: callers pass their own variable and read it
      // afterwards, as btn_M does with il_data2. In both cipher procedures, the output parameter
      // is the one processed with false as its third argument.
      WDObjet wdVal_p_request = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(wdParam_p_request,1,true,28);
      
      WDObjet wdVal_p_m = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(wdParam_p_m,2,false,19);
      
      WDObjet wdVal_p_BitsKey = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(wdParam_p_BitsKey,3,true,19);
      
      WDObjet wdVal_p_Mode = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(wdParam_p_Mode,4,true,19);
      try
      {
        // Empty input returns 1 straight away and leaves p_m untouched. The result alone therefore
        // does not tell a caller whether anything was decrypted.
        if (fr.pcsoft.wdjava.api.WDAPIChaine.taille(wdVal_p_request).opInfEgal(0))
        {
          return new fr.pcsoft.wdjava.core.types.WDEntier4(1);
        }
        // In Java, & binds tighter than |, so this reads as (not 128 and not 256) or empty. For
        // example, 192 becomes 128, an empty size becomes 128, and 256 is kept.
        if ((wdVal_p_BitsKey.opDiff("128")) & (wdVal_p_BitsKey.opDiff("256")) | fr.pcsoft.wdjava.api.WDAPIChaine.taille(wdVal_p_BitsKey).opInfEgal(0))
        {
          wdVal_p_BitsKey.setValeur(128);
        }
        // An empty mode becomes ecb. Because the branches below compare the lower-cased mode, ECB
        // is also treated as ecb, and any other text, such as cbc, takes the second call in each
        // branch.
        if (fr.pcsoft.wdjava.api.WDAPIChaine.taille(wdVal_p_Mode).opInfEgal(0))
        {
          wdVal_p_Mode.setValeur("ecb");
        }
        // Copies the binary content of the request into the buffer that is decrypted.
        wdVal_il_data2.setValeur(wdVal_p_request.getDonneeBinaire());
        // Local exception scope: a failure inside decrypteStandard lands in the inner catch, and
        // the finally block's reset closes the scope.
        WDException.local();
        try
        {
          // Every branch derives the same key from hashChaine(0, is_SimpleKey). Only the
          // decrypteStandard arguments differ: the third is 1 for 128 bits and 4 for 256, the
          // fourth is 1 for ecb and 2 for any other mode, and the fifth is always 2.
          // of_encrypt_AES uses the same combinations, so data decrypts only with the size and
          // mode it was encrypted with.
          if (wdVal_p_BitsKey.opEgal("128",0))
          {
            wdVal_il_key.setValeur(fr.pcsoft.wdjava.api.WDAPIHash.hashChaine(0,vWD_is_SimpleKey).getDonneeBinaire());
            if (fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(wdVal_p_Mode).opEgal("ecb",0)) {
              wdVal_il_data1.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.decrypteStandard(wdVal_il_data2,wdVal_il_key,1,1,2).getDonneeBinaire());
            } else {
              wdVal_il_data1.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.decrypteStandard(wdVal_il_data2,wdVal_il_key,1,2,2).getDonneeBinaire());
            }
          }
          else if (wdVal_p_BitsKey.opEgal("256",0))
          {
            wdVal_il_key.setValeur(fr.pcsoft.wdjava.api.WDAPIHash.hashChaine(0,vWD_is_SimpleKey).getDonneeBinaire());
            if (fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(wdVal_p_Mode).opEgal("ecb",0)) {
              wdVal_il_data1.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.decrypteStandard(wdVal_il_data2,wdVal_il_key,4,1,2).getDonneeBinaire());
            } else {
              wdVal_il_data1.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.decrypteStandard(wdVal_il_data2,wdVal_il_key,4,2,2).getDonneeBinaire());
            }
          }
          else
          {
            // Final branch, reached when the size is neither 128 nor 256 at this point. It uses
            // the same key and arguments as the 128-bit branch.
            wdVal_il_key.setValeur(fr.pcsoft.wdjava.api.WDAPIHash.hashChaine(0,vWD_is_SimpleKey).getDonneeBinaire());
            if (fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(wdVal_p_Mode).opEgal("ecb",0)) {
              wdVal_il_data1.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.decrypteStandard(wdVal_il_data2,wdVal_il_key,1,1,2).getDonneeBinaire());
            } else {
              wdVal_il_data1.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.decrypteStandard(wdVal_il_data2,wdVal_il_key,1,2,2).getDonneeBinaire());
            }
          }
        }
        catch (WDException e15)
        {
          e15.catch_GEN();
          // Turns the caught exception into a raised error carrying the exception text. The
          // ErreurDetectee check below then handles exceptions and ordinary errors in the same
          // way.
          fr.pcsoft.wdjava.api.WDAPIVM.erreurDeclenche(1,fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo().getString());
        }
        finally
        {
          WDException.reset();
        }
        // On error, the reason is saved in is_MngError, the output is set to an empty string and
        // -1 is returned. The caller's variable is therefore never left holding partial data.
        if (WDObjet.ErreurDetectee.getBoolean())
        {
          vWD_is_MngError.setValeur(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo());
          wdVal_p_m.setValeur("");
          return new fr.pcsoft.wdjava.core.types.WDEntier4(-1);
        }
        // Success path: the decrypted bytes go to the caller's variable and the procedure returns
        // 1.
        wdVal_p_m.setValeur(wdVal_il_data1);
        wdVal_rc = new fr.pcsoft.wdjava.core.types.WDEntier4(1);
      }
      catch (WDErreurNonFatale e22)
      {
        e22.catch_GEN();
        return e22.getValeurRetour();
      }
      catch (WDException e23)
      {
        e23.catch_GEN();
        return e23.getValeurRetour();
      }
    }
    finally
    {
      finExecProcLocale();
    }
    return wdVal_rc;
  }
  
  /**
   * Encrypts p_M into the output p_request with a key hashed from is_SimpleKey. It returns 1 on
   * success or for empty input, and -1 on failure with p_request cleared and the reason in
   * is_MngError. Its size and mode rules match of_decrypt_AES.
   */
  public WDObjet fWD_of_encrypt_AES(WDObjet wdParam_p_M, WDObjet wdParam_p_request, WDObjet wdParam_p_KeyBitsSize, WDObjet wdParam_p_Mode)
  {
    initExecProcLocale("of_encrypt_AES");
    fr.pcsoft.wdjava.core.types.WDEntier4 wdVal_rc;
    try
    {
      WDObjet wdVal_il_data = new fr.pcsoft.wdjava.core.types.WDBuffer();
      WDObjet wdVal_il_key = new fr.pcsoft.wdjava.core.types.WDBuffer();
      WDObjet wdVal_il_data1 = new fr.pcsoft.wdjava.core.types.WDBuffer();
      
      // p_M is the plain input. p_request is the output that the caller reads afterwards, as btn_E
      // does with il_data1.
      WDObjet wdVal_p_M = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(wdParam_p_M,1,true,19);
      
      WDObjet wdVal_p_request = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(wdParam_p_request,2,false,19);
      
      WDObjet wdVal_p_KeyBitsSize = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(wdParam_p_KeyBitsSize,3,true,19);
      
      WDObjet wdVal_p_Mode = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(wdParam_p_Mode,4,true,19);
      try
      {
        // The input is copied into the buffer before the empty test. Empty input still returns 1
        // and leaves p_request unchanged.
        wdVal_il_data.setValeur(wdVal_p_M);
        if (fr.pcsoft.wdjava.api.WDAPIChaine.taille(wdVal_p_M).opInfEgal(0))
        {
          return new fr.pcsoft.wdjava.core.types.WDEntier4(1);
        }
        // Same fallback as in decryption: any size other than 128 or 256, or an empty size,
        // becomes 128. Example: a size of 512 gives 128.
        if ((wdVal_p_KeyBitsSize.opDiff("128")) & (wdVal_p_KeyBitsSize.opDiff("256")) | fr.pcsoft.wdjava.api.WDAPIChaine.taille(wdVal_p_KeyBitsSize).opInfEgal(0))
        {
          wdVal_p_KeyBitsSize.setValeur(128);
        }
        // An empty mode defaults to ecb. ECB in upper case also counts as ecb, because the
        // branches compare the lower-cased mode.
        if (fr.pcsoft.wdjava.api.WDAPIChaine.taille(wdVal_p_Mode).opInfEgal(0))
        {
          wdVal_p_Mode.setValeur("ecb");
        }
        WDException.local();
        try
        {
          // Each branch uses the same hashed key. crypteStandard receives 1 or 4 for 128 or 256
          // bits, 1 for ecb or 2 for any other mode, and 2 as the last argument, exactly mirroring
          // of_decrypt_AES.
          if (wdVal_p_KeyBitsSize.opEgal("128",0))
          {
            wdVal_il_key.setValeur(fr.pcsoft.wdjava.api.WDAPIHash.hashChaine(0,vWD_is_SimpleKey).getDonneeBinaire());
            if (fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(wdVal_p_Mode).opEgal("ecb",0)) {
              wdVal_il_data1.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.crypteStandard(wdVal_il_data,wdVal_il_key,1,1,2).getDonneeBinaire());
            } else {
              wdVal_il_data1.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.crypteStandard(wdVal_il_data,wdVal_il_key,1,2,2).getDonneeBinaire());
            }
          }
          else if (wdVal_p_KeyBitsSize.opEgal("256",0))
          {
            wdVal_il_key.setValeur(fr.pcsoft.wdjava.api.WDAPIHash.hashChaine(0,vWD_is_SimpleKey).getDonneeBinaire());
            if (fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(wdVal_p_Mode).opEgal("ecb",0)) {
              wdVal_il_data1.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.crypteStandard(wdVal_il_data,wdVal_il_key,4,1,2).getDonneeBinaire());
            } else {
              wdVal_il_data1.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.crypteStandard(wdVal_il_data,wdVal_il_key,4,2,2).getDonneeBinaire());
            }
          }
          else
          {
            // Final branch, reached when the size is neither 128 nor 256 at this point. It repeats
            // the 128-bit call.
            wdVal_il_key.setValeur(fr.pcsoft.wdjava.api.WDAPIHash.hashChaine(0,vWD_is_SimpleKey).getDonneeBinaire());
            if (fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(wdVal_p_Mode).opEgal("ecb",0)) {
              wdVal_il_data1.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.crypteStandard(wdVal_il_data,wdVal_il_key,1,1,2).getDonneeBinaire());
            } else {
              wdVal_il_data1.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.crypteStandard(wdVal_il_data,wdVal_il_key,1,2,2).getDonneeBinaire());
            }
          }
        }
        catch (WDException e17)
        {
          e17.catch_GEN();
          // A caught exception is raised again as an error carrying its text, so the single
          // ErreurDetectee test below covers both kinds of failure.
          fr.pcsoft.wdjava.api.WDAPIVM.erreurDeclenche(1,fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo().getString());
        }
        finally
        {
          WDException.reset();
        }
        // On failure, the error text is stored, the output is cleared and -1 is returned.
        if (WDObjet.ErreurDetectee.getBoolean())
        {
          vWD_is_MngError.setValeur(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo());
          wdVal_p_request.setValeur("");
          return new fr.pcsoft.wdjava.core.types.WDEntier4(-1);
        }
        // The output receives binary ciphertext. btn_E converts it to hexadecimal before showing
        // it.
        wdVal_p_request.setValeur(wdVal_il_data1);
        wdVal_rc = new fr.pcsoft.wdjava.core.types.WDEntier4(1);
      }
      catch (WDErreurNonFatale e22)
      {
        e22.catch_GEN();
        return e22.getValeurRetour();
      }
      catch (WDException e23)
      {
        e23.catch_GEN();
        return e23.getValeurRetour();
      }
    }
    finally
    {
      finExecProcLocale();
    }
    return wdVal_rc;
  }
  
  /**
   * Declares the window variables with their initial values and registers each one with the window
   * under its name. The field and the registered entry refer to the same object, so a change
   * through either is seen through both.
   */
  public void declarerGlobale(WDObjet[] pParams)
  {
    // The base declaration runs first with the given parameters, before any variable is
    // registered.
    super.declarerGlobale(pParams,0,0);
    try
    {
      // is_MngError starts empty and is only set when a cipher call fails.
      super.ajouterVariableGlobale("is_MngError",vWD_is_MngError = new fr.pcsoft.wdjava.core.types.WDChaineA());
      (vWD_ii_CurrentColor = new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(0);
      // Pen color 0, then pen width 2 and last point 0,0, which is the no-previous-point marker
      // used by the move handler.
      super.ajouterVariableGlobale("ii_CurrentColor",vWD_ii_CurrentColor);
      (vWD_ii_PenSize = new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(2);
      super.ajouterVariableGlobale("ii_PenSize",vWD_ii_PenSize);
      (vWD_ii_X = new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(0);
      super.ajouterVariableGlobale("ii_X",vWD_ii_X);
      (vWD_ii_Y = new fr.pcsoft.wdjava.core.types.WDEntier4()).setValeur(0);
      super.ajouterVariableGlobale("ii_Y",vWD_ii_Y);
      (vWD_is_clientsockname = new fr.pcsoft.wdjava.core.types.WDChaineA()).setValeur("");
      // An empty client socket name means no client is waiting, so an OK press before any
      // connection saves locally instead of sending.
      super.ajouterVariableGlobale("is_clientsockname",vWD_is_clientsockname);
      (vWD_ib_PenDown = new fr.pcsoft.wdjava.core.types.WDBooleen()).setValeur(false);
      super.ajouterVariableGlobale("ib_PenDown",vWD_ib_PenDown);
      // The scenario starts empty. Until a request supplies field 1, the listener falls through to
      // the Firma summary.
      super.ajouterVariableGlobale("is_escenario",vWD_is_escenario = new fr.pcsoft.wdjava.core.types.WDChaineA());
      
      (vWD_is_SimpleKey = new fr.pcsoft.wdjava.core.types.WDChaineA()).setValeur("SIMPLE_KEY_PLACEHOLDER");
      // Registers the key text that both cipher procedures hash. It must equal the text used by
      // whoever decrypts the data produced here.
      super.ajouterVariableGlobale("is_SimpleKey",vWD_is_SimpleKey);
    }
    catch (WDErreurNonFatale e14)
    {
      // Errors during declaration are absorbed. Variables registered before the failure keep their
      // values, and later ones stay at the unallocated marker.
      e14.catch_GEN();
    }
    catch (WDException e15)
    {
      e15.catch_GEN();
    }
  }
  
  /**
   * Startup order: create the socket, set its transmission mode, show the idle plane, then start
   * the listener. The listener polls the socket immediately, so it must not start before the
   * socket exists.
   */
  public void init()
  {
    // The base initialisation runs before any socket work.
    super.init();
    try
    {
      // of_set_PuedeInternet runs only when the application is running in none of the Android or
      // iOS emulators or simulators.
      if (!((fr.pcsoft.wdjava.api.WDAPIVM.enModeEmulateurAndroid().getBoolean()) | (fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateurAndroid().getBoolean()) | (fr.pcsoft.wdjava.api.WDAPIVM.enModeEmulateuriOS().getBoolean()) | (fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateuriOS().getBoolean()))) {
        com.prinotia.geslib_firma.wdgen.GWDCPGlobalProcedures.of_set_PuedeInternet();
      }
      // Creates the listening socket from the project's socket name and port. The listener,
      // of_StopServer and socket checks all refer to the socket by this same project name.
      fr.pcsoft.wdjava.api.WDAPISocket.socketCree(com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().vWD_is_sock_name.getString(),com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().vWD_il_puerto.getInt());
      // Without the socket nothing else can work. A creation error shows a dialog with
      // erreurInfo(1) and ends the program.
      if (WDObjet.ErreurDetectee.getBoolean())
      {
        fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(new fr.pcsoft.wdjava.core.types.WDChaineA("Error al crear el socket ").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(1)).getString());
        fr.pcsoft.wdjava.api.WDAPIVM.finProgramme();
      }
      // The negation of "all four checks are false" is true when running in any emulator or
      // simulator, which selects mode 2. A real device gets mode 3.
      if (!((fr.pcsoft.wdjava.api.WDAPIVM.enModeEmulateurAndroid().opEgal(false,0)) & (fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateurAndroid().opEgal(false,0)) & ((fr.pcsoft.wdjava.api.WDAPIVM.enModeEmulateuriOS().opEgal(false,0)) & (fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateuriOS().opEgal(false,0))))) {
        fr.pcsoft.wdjava.api.WDAPISocket.socketChangeModeTransmission(com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().vWD_is_sock_name.getString(),2);
      } else {
        fr.pcsoft.wdjava.api.WDAPISocket.socketChangeModeTransmission(com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().vWD_is_sock_name.getString(),3);
      }
      // Starts on the idle plane with no drawing session, through the same main-thread call the
      // handlers use.
      fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new fr.pcsoft.wdjava.core.types.WDChaineA("w_server.of_dibujar"),new WDObjet[] { new fr.pcsoft.wdjava.core.types.WDBooleen(false) });
      
      // The listener is started last, once the socket exists and its mode is set.
      fWD_listenConnections();
    }
    catch (WDErreurNonFatale e6)
    {
      e6.catch_GEN();
      return;
    }
    catch (WDException e7)
    {
      e7.catch_GEN();
    }
  }
  
  /**
   * Window close: the base close runs first, then the listening socket is stopped. A client socket
   * named in is_clientsockname is not closed here.
   */
  public void fermetureFenetre()
  {
    super.fermetureFenetre();
    try
    {
      fWD_of_StopServer();
    }
    catch (WDErreurNonFatale e3)
    {
      e3.catch_GEN();
      return;
    }
    catch (WDException e4)
    {
      e4.catch_GEN();
    }
  }
  
  /**
   * Creates every control object and both groups. This must run before initialiserObjet, which
   * calls a method on each of these fields.
   */
  protected void creerChamps()
  {
    mWD_Firma = new WDGroupe();
    mWD_Encriptar = new WDGroupe();
    mWD_st_inferior = new GWDst_inferior();
    mWD_IMG_ok = new GWDIMG_ok();
    mWD_IMG_exit = new GWDIMG_exit();
    mWD_st_datos = new GWDst_datos();
    mWD_STC_Title = new GWDSTC_Title();
    mWD_IMG_firma = new GWDIMG_firma();
    mWD_btn_E = new GWDbtn_E();
    mWD_btn_M = new GWDbtn_M();
    mWD_btn_D = new GWDbtn_D();
    mWD_btn_firmar = new GWDbtn_firmar();
    mWD_btn_IP = new GWDbtn_IP();
    mWD_Image1 = new GWDImage1();
    mWD_Static1 = new GWDStatic1();
    mWD_IMG_Cabecera = new GWDIMG_Cabecera();
    mWD_BTN_IP1 = new GWDBTN_IP1();
    mWD_btn_salir = new GWDbtn_salir();
    mWD_Static2 = new GWDStatic2();
    mWD_Image2 = new GWDImage2();
    mWD_IMG_Cabecera1 = new GWDIMG_Cabecera1();
    mWD_Image3 = new GWDImage3();
    mWD_BTN_OK = new GWDBTN_OK();
    mWD_BTN_cancel = new GWDBTN_cancel();
  }
  
  /**
   * Window properties, then groups, then controls. The name w_server is the prefix used by every
   * executeThreadPrincipal call, so renaming the window breaks those calls. The window is
   * maximised, has no title bar and is 360 by 672.
   */
  public void initialiserObjet()
  {
    super.setQuid(3318971085189859411L);
    super.setChecksum("923020090");
    super.setNom("w_server");
    super.setType(1);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("","");
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0,0);
    super.setTailleInitiale(360,672);
    super.setTitre("");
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
    // Calls the window's own activerEcoute, which turns on no listeners.
    activerEcoute();
    
    // Groups are initialised and added before any control, so that controls naming a group in
    // setGroupe find it ready.
    mWD_Firma.init("Firma");
    ajouter("Firma",mWD_Firma);
    mWD_Encriptar.init("Encriptar");
    ajouter("Encriptar",mWD_Encriptar);
    
    // Each control is initialised, then added under its name. The order matches creerChamps, and
    // terminerInitialisation runs only after all of them.
    mWD_st_inferior.initialiserObjet();
    super.ajouter("st_inferior",mWD_st_inferior);
    mWD_IMG_ok.initialiserObjet();
    super.ajouter("IMG_ok",mWD_IMG_ok);
    mWD_IMG_exit.initialiserObjet();
    super.ajouter("IMG_exit",mWD_IMG_exit);
    mWD_st_datos.initialiserObjet();
    super.ajouter("st_datos",mWD_st_datos);
    mWD_STC_Title.initialiserObjet();
    super.ajouter("STC_Title",mWD_STC_Title);
    mWD_IMG_firma.initialiserObjet();
    super.ajouter("IMG_firma",mWD_IMG_firma);
    mWD_btn_E.initialiserObjet();
    super.ajouter("btn_E",mWD_btn_E);
    mWD_btn_M.initialiserObjet();
    super.ajouter("btn_M",mWD_btn_M);
    mWD_btn_D.initialiserObjet();
    super.ajouter("btn_D",mWD_btn_D);
    mWD_btn_firmar.initialiserObjet();
    super.ajouter("btn_firmar",mWD_btn_firmar);
    mWD_btn_IP.initialiserObjet();
    super.ajouter("btn_IP",mWD_btn_IP);
    mWD_Image1.initialiserObjet();
    super.ajouter("Image1",mWD_Image1);
    mWD_Static1.initialiserObjet();
    super.ajouter("Static1",mWD_Static1);
    mWD_IMG_Cabecera.initialiserObjet();
    super.ajouter("IMG_Cabecera",mWD_IMG_Cabecera);
    mWD_BTN_IP1.initialiserObjet();
    super.ajouter("BTN_IP1",mWD_BTN_IP1);
    mWD_btn_salir.initialiserObjet();
    super.ajouter("btn_salir",mWD_btn_salir);
    mWD_Static2.initialiserObjet();
    super.ajouter("Static2",mWD_Static2);
    mWD_Image2.initialiserObjet();
    super.ajouter("Image2",mWD_Image2);
    mWD_IMG_Cabecera1.initialiserObjet();
    super.ajouter("IMG_Cabecera1",mWD_IMG_Cabecera1);
    mWD_Image3.initialiserObjet();
    super.ajouter("Image3",mWD_Image3);
    mWD_BTN_OK.initialiserObjet();
    super.ajouter("BTN_OK",mWD_BTN_OK);
    mWD_BTN_cancel.initialiserObjet();
    super.ajouter("BTN_cancel",mWD_BTN_cancel);
    super.terminerInitialisation();
  }
  
  /**
   * No window-level listeners; input is handled by the controls' own handlers.
   */
  public void activerEcoute() {}
  
  /**
   * Both this getter and getEnsemble return the single project object that also holds the socket
   * name, port and this window instance.
   */
  public WDProjet getProjet()
  {
    return com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance();
  }
  
  public IWDEnsembleElement getEnsemble()
  {
    return com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance();
  }
  
  /**
   * Constant window options read by the framework: automatic scrollbar on, maximised, no title
   * bar, light template, the 220 LOUNGE#WM template name, night mode not ignored, and mode values
   * 0 or 1 returned as given.
   */
  public boolean isAvecAscenseurAuto()
  {
    return true;
  }
  
  public int getModeBarreSysteme()
  {
    return 0;
  }
  
  public boolean isAvecBarreDeTitre()
  {
    return false;
  }
  
  public boolean isGabaritSombre()
  {
    return false;
  }
  
  public boolean isMaximisee()
  {
    return true;
  }
  
  public int getModeActionBar()
  {
    return 0;
  }
  
  public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }
  
  public int getModeContexteHF()
  {
    return 1;
  }
  
  public boolean isUniteAffichageLogique()
  {
    return false;
  }
  
  public String getNomGabarit()
  {
    return "220 LOUNGE#WM";
  }
  
  public boolean isIgnoreModeNuit()
  {
    return false;
  }
  
  /**
   * Drawing surface for the signature. It sits on plane 2 in the Firma group at 17,125, sized 328
   * by 300. Its press, move and release handlers share the window pen fields, and the OK handlers
   * save its contents as PNG.
   */
  class GWDIMG_firma
    extends WDChampImage
  {
    GWDIMG_firma() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      // Attaches the control to this window and to the Firma group through the outer fields, which
      // is why the groups must exist first.
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setGroupe(GWDFw_server.this.mWD_Firma);
      super.setQuid(3319667526936491778L);
      super.setChecksum("830789961");
      super.setNom("IMG_firma");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuel(null);
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(17,125);
      super.setTailleInitiale(328,300);
      super.setValeurInitiale("");
      super.setPlan(2);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(4,1000,1000,500,1000,0,false);
      super.setTransparence(3);
      super.setParamImage(327682,0,true,2500);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1,1,false,300,true,false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0,0,false);
      super.setPresenceLibelle(false);
      super.setOpacite(100);
      super.setStyleLibelle(-16777215,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,3739653);
      
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0D,2.0D,0,1,null),0,0,0,0);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    /**
     * Draws while the pen is down: each move adds a line from the stored last point to the current
     * mouse position, then makes that position the new last point.
     */
    public void survolSouris()
    {
      super.survolSouris();
      WDObjet wdVal_ii_c = new fr.pcsoft.wdjava.core.types.WDEntier4();
      WDObjet wdVal_ii_x = new fr.pcsoft.wdjava.core.types.WDEntier4();
      WDObjet wdVal_ii_y = new fr.pcsoft.wdjava.core.types.WDEntier4();
      WDObjet wdVal_ii_lastx = new fr.pcsoft.wdjava.core.types.WDEntier4();
      WDObjet wdVal_ii_lasty = new fr.pcsoft.wdjava.core.types.WDEntier4();
      try
      {
        // Moves without a press, or after a release, draw nothing.
        if (GWDFw_server.this.vWD_ib_PenDown.getBoolean())
        {
          wdVal_ii_x.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosX());
          wdVal_ii_y.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosY());
          // The stroke color is read from the window variable on each move, so a change to
          // ii_CurrentColor applies from the next segment.
          wdVal_ii_c.setValeur(GWDFw_server.this.vWD_ii_CurrentColor);
          // Start from the last point, or from the current one if there is none yet
          if (GWDFw_server.this.vWD_ii_X.opDiff(0)) {
            wdVal_ii_lastx.setValeur(GWDFw_server.this.vWD_ii_X);
          } else {
            wdVal_ii_lastx.setValeur(wdVal_ii_x);
          }
          // Because 0 is the no-point marker, a stroke that passes through coordinate 0 restarts
          // that coordinate from the current position on the next move.
          if (GWDFw_server.this.vWD_ii_Y.opDiff(0)) {
            wdVal_ii_lasty.setValeur(GWDFw_server.this.vWD_ii_Y);
          } else {
            wdVal_ii_lasty.setValeur(wdVal_ii_y);
          }
          // Example: with ii_X 40, ii_Y 60 and the mouse at 45,62, a line is drawn from 40,60 to
          // 45,62, and 45,62 is stored for the next move. The width is ii_PenSize converted by
          // coordonneeEditeurVersEcran.
          fr.pcsoft.wdjava.api.WDAPIDessin.dLigne(wdVal_ii_lastx,wdVal_ii_lasty.getInt(),wdVal_ii_x.getInt(),wdVal_ii_y.getInt(),wdVal_ii_c,fr.pcsoft.wdjava.api.WDAPIDivers.coordonneeEditeurVersEcran(GWDFw_server.this.vWD_ii_PenSize.getInt()));
          
          // Storing the point after drawing makes consecutive moves join into one continuous
          // stroke.
          GWDFw_server.this.vWD_ii_X.setValeur(wdVal_ii_x);
          GWDFw_server.this.vWD_ii_Y.setValeur(wdVal_ii_y);
        }
      }
      catch (WDErreurNonFatale e4)
      {
        e4.catch_GEN();
      }
      catch (WDException e5)
      {
        e5.catch_GEN();
      }
    }
    
    /**
     * Starts a stroke: marks the pen down, draws a dot at the press point and records it as the
     * last point.
     */
    public void appuiSurBoutonGauche()
    {
      super.appuiSurBoutonGauche();
      WDObjet wdVal_ii_PenColor = new fr.pcsoft.wdjava.core.types.WDEntier4();
      try
      {
        wdVal_ii_PenColor.setValeur(GWDFw_server.this.vWD_ii_CurrentColor);
        // The pen is set down before drawing, so the move handler starts drawing from the very
        // next move.
        GWDFw_server.this.vWD_ib_PenDown.setValeur(true);
        // A zero-length line from the mouse position to itself leaves a dot, so a tap without
        // movement still marks the signature. Here ii_PenSize is passed without conversion.
        fr.pcsoft.wdjava.api.WDAPIDessin.dLigne(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosX(),fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosY().getInt(),fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosX().getInt(),fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosY().getInt(),wdVal_ii_PenColor,GWDFw_server.this.vWD_ii_PenSize);
        
        // Records the press point so the first move draws from it rather than from the current
        // position.
        GWDFw_server.this.vWD_ii_X.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosX());
        GWDFw_server.this.vWD_ii_Y.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosY());
        // Every press sets the state property of IMG_ok to 0.
        GWDFw_server.this.mWD_IMG_ok.setProp(EWDPropriete.PROP_ETAT,0);
      }
      catch (WDErreurNonFatale e3)
      {
        e3.catch_GEN();
      }
      catch (WDException e4)
      {
        e4.catch_GEN();
      }
    }
    
    /**
     * Ends a stroke: lifts the pen and resets the last point to the 0 marker, so later moves draw
     * nothing until the next press.
     */
    public void relacheBoutonGauche()
    {
      super.relacheBoutonGauche();
      try
      {
        GWDFw_server.this.vWD_ib_PenDown.setValeur(false);
        GWDFw_server.this.vWD_ii_X.setValeur(0);
        GWDFw_server.this.vWD_ii_Y.setValeur(0);
      }
      catch (WDErreurNonFatale e2)
      {
        e2.catch_GEN();
      }
      catch (WDException e3)
      {
        e3.catch_GEN();
      }
    }
    
    /**
     * Unlike the other controls, this one turns on both click and movement listening, which the
     * press, move and release handlers need.
     */
    public void activerEcoute()
    {
      super.activerEcouteurClic();
      super.activerEcouteurMouvement();
    }
  }
  
  /**
   * Label that shows the request summary. Only of_datos writes it, on plane 2 below the drawing
   * area at 24,438.
   */
  class GWDst_datos
    extends WDLibelle
  {
    GWDst_datos() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setGroupe(GWDFw_server.this.mWD_Firma);
      super.setQuid(2568321435795951502L);
      super.setChecksum("625481635");
      super.setNom("st_datos");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
      super.setLibelle("");
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      super.setPositionInitiale(24,438);
      super.setTailleInitiale(328,152);
      super.setPlan(2);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(1);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
      super.setEllipse(0);
      super.setTauxParallaxe(0,0,false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(3739653,-1,creerPolice_GEN("MS Shell Dlg",-8.0F,2,0,1.0F,0.0F),3,0,3739653,0);
      
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13947600,5526096,-1,2.0D,2.0D,0,1,null),0,0,0,0);
      super.setParamAnimationChamp(42,1,200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Frame label on plane 2 with the lowest altitude. At 8,123, sized 345 by 317, it spans the area
   * behind IMG_firma.
   */
  class GWDst_inferior
    extends WDLibelle
  {
    GWDst_inferior() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setGroupe(GWDFw_server.this.mWD_Firma);
      super.setQuid(2574999757782042625L);
      super.setChecksum("655165948");
      super.setNom("st_inferior");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
      super.setLibelle("");
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      super.setPositionInitiale(8,123);
      super.setTailleInitiale(345,317);
      super.setPlan(2);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(4,1000,1000,500,1000,0,false);
      super.setEllipse(0);
      super.setTauxParallaxe(0,0,false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(3739653,-1,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,3739653,0);
      
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,13947600,5526096,-1,2.0D,2.0D,1,1,null),0,0,0,0);
      super.setParamAnimationChamp(42,1,200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Confirm button in the Firma group on plane 2. The press handler of IMG_firma changes its
   * state. Its click does the same work as BTN_OK.
   */
  class GWDIMG_ok
    extends WDBouton
  {
    GWDIMG_ok() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setGroupe(GWDFw_server.this.mWD_Firma);
      super.setQuid(3321518868394363073L);
      super.setChecksum("931116977");
      super.setNom("IMG_ok");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(-296,456);
      super.setTailleInitiale(71,52);
      super.setPlan(2);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(1,1000,1000,1000,1000,0,false);
      super.setNumTab(3);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(1000,0,false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\check@dpi1x.png?E5",0,1,5,null,null,null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,3739653);
      super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,3739653);
      super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,3739653);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,237,109,237,2.0D,2.0D,1,1,null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,237,109,237,2.0D,2.0D,1,1,null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,237,109,237,2.0D,2.0D,1,1,null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,237,109,237,2.0D,2.0D,1,1,null));
      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 },10,10,10,10);
      super.setImageFond("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\Templates\\WM\\220 Lounge\\Lounge_Btn_Menu@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
      
      super.setParamAnimationChamp(41,32,300);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    /**
     * Confirms the signature: turns the drawing into PNG data, encodes it with crypte and sends it
     * to the waiting client, or saves it locally when there is none. It then clears the client
     * name and returns to plane 1.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDObjet wdVal_is_folder_name = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_png_file_name = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_data_img = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_il_buffer = new fr.pcsoft.wdjava.core.types.WDBuffer();
      WDObjet wdVal_bok = new fr.pcsoft.wdjava.core.types.WDBooleen();
      WDObjet wdVal_ii_back_color = new fr.pcsoft.wdjava.core.types.WDEntier4();
      WDObjet wdVal_bLocal = new fr.pcsoft.wdjava.core.types.WDBooleen();
      try
      {
        // Image object that receives the in-memory PNG and is reused by the local save when no
        // client is connected.
        WDObjet wdVal_imp_Output = new WDInstance(new WDImage());
        wdVal_bLocal.setValeur(false);
        // Background color value passed to every dSauveImagePNG call on the drawing.
        wdVal_ii_back_color.setValeur(16777215);
        if (wdVal_bLocal.getBoolean())
        {
          // In the file path, the folder comes from the current directory, is replaced by a fixed
          // folder under any emulator or simulator, and is created when missing. The handler stops
          // with a message if the folder still does not exist.
          wdVal_is_folder_name.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fRepEnCours().opPlus(fr.pcsoft.wdjava.api.WDAPIFichier.fSep()).opPlus("acmesoft"));
          if (!((fr.pcsoft.wdjava.api.WDAPIVM.enModeEmulateurAndroid().opEgal(false,0)) & (fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateurAndroid().opEgal(false,0)) & ((fr.pcsoft.wdjava.api.WDAPIVM.enModeEmulateuriOS().opEgal(false,0)) & (fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateuriOS().opEgal(false,0))))) {
            wdVal_is_folder_name.setValeur("c:\\tmp_firma");
          }
          if (!fr.pcsoft.wdjava.api.WDAPIFichier.fRepertoireExiste(wdVal_is_folder_name.getString()).getBoolean())
          {
            fr.pcsoft.wdjava.api.WDAPIFichier.fRepCree(wdVal_is_folder_name.getString());
          }
          if (!fr.pcsoft.wdjava.api.WDAPIFichier.fRepertoireExiste(wdVal_is_folder_name.getString()).getBoolean())
          {
            fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("No existe la ruta").opPlus(wdVal_is_folder_name).getString());
            return;
          }
          // The file name is firma_ plus the current time plus .png, so two confirms at different
          // times do not overwrite each other.
          wdVal_is_png_file_name.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("firma_").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.maintenant()).opPlus(".png"));
          
          wdVal_bok.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.dSauveImagePNG(mWD_IMG_firma,wdVal_is_folder_name.opPlus(fr.pcsoft.wdjava.api.WDAPIFichier.fSep()).opPlus(wdVal_is_png_file_name).getString(),wdVal_ii_back_color.getInt()));
          // If saving fails, the handler returns before reaching the reset below. The client stays
          // connected and plane 2 stays shown.
          if (wdVal_bok.opEgal(false,0))
          {
            fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(1);
            return;
          }
          // Reads the saved PNG back into the buffer that is encoded below.
          wdVal_il_buffer.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.dChargeImage(wdVal_is_folder_name.opPlus(fr.pcsoft.wdjava.api.WDAPIFichier.fSep()).opPlus(wdVal_is_png_file_name),0,100,100).getDonneeBinaire());
        }
        else
        {
          // Saves the drawing as PNG in memory; the returned image is kept in imp_Output and then
          // reloaded into a binary buffer (arguments 0, 100, 100).
          wdVal_imp_Output.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.dSauveImagePNG(mWD_IMG_firma,"*EN MEMOIRE*",wdVal_ii_back_color.getInt()));
          wdVal_il_buffer.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.dChargeImage(wdVal_imp_Output,0,100,100).getDonneeBinaire());
        }
        // Converts the image buffer into the text actually written to the client.
        wdVal_is_data_img.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.crypte(wdVal_il_buffer,"",0,true));
        // Both tests must hold: the name is non-empty and its size is above 0. The client then
        // receives the image text, and the socket is closed so the client sees the end of the
        // reply.
        if ((GWDFw_server.this.vWD_is_clientsockname.opDiff("")) & (fr.pcsoft.wdjava.api.WDAPIChaine.taille(GWDFw_server.this.vWD_is_clientsockname).opSup(0))) {
          fr.pcsoft.wdjava.api.WDAPISocket.socketEcrit(GWDFw_server.this.vWD_is_clientsockname.getString(),wdVal_is_data_img);
          fr.pcsoft.wdjava.api.WDAPISocket.socketFerme(GWDFw_server.this.vWD_is_clientsockname.getString());
        } else {
          // With no client, for example after the Firmar button, the image is saved as PNG to a
          // fixed path whose name is firma_ plus the current time.
          fr.pcsoft.wdjava.api.WDAPIDessin.dSauveImagePNG(wdVal_imp_Output,new fr.pcsoft.wdjava.core.types.WDChaineA("c:\\acmesoft\\firma_").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.maintenant()).getString());
        }
        // The temporary PNG is deleted only in the file path, once its contents are in the buffer.
        if ((wdVal_bLocal.getBoolean()) & (fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(wdVal_is_folder_name.opPlus(fr.pcsoft.wdjava.api.WDAPIFichier.fSep()).opPlus(wdVal_is_png_file_name).getString()).getBoolean()))
        {
          fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime(wdVal_is_folder_name.opPlus(fr.pcsoft.wdjava.api.WDAPIFichier.fSep()).opPlus(wdVal_is_png_file_name).getString());
        }
        // Clearing the name marks the client as served, and of_dibujar(false) returns to plane 1
        // with drawing ended. Both steps run on every path that reaches this point.
        GWDFw_server.this.vWD_is_clientsockname.setValeur("");
        fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new fr.pcsoft.wdjava.core.types.WDChaineA("w_server.of_dibujar"),new WDObjet[] { new fr.pcsoft.wdjava.core.types.WDBooleen(false) });
      }
      catch (WDErreurNonFatale e38)
      {
        e38.catch_GEN();
      }
      catch (WDException e39)
      {
        e39.catch_GEN();
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Cancel button in the Firma group on plane 2. Its click does the same work as BTN_cancel.
   */
  class GWDIMG_exit
    extends WDBouton
  {
    GWDIMG_exit() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setGroupe(GWDFw_server.this.mWD_Firma);
      super.setQuid(3321518898461499785L);
      super.setChecksum("933482624");
      super.setNom("IMG_exit");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(-297,518);
      super.setTailleInitiale(71,52);
      super.setPlan(2);
      super.setImageEtat(5);
      super.setImageFondEtat(1);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(1,1000,1000,1000,1000,0,false);
      super.setNumTab(4);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(1000,0,false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(false);
      super.setImage("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\cancel@dpi1x.png?E5",0,1,5,null,null,null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F),0,8421504);
      super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F),0,8421504);
      super.setStyleLibelleEnfonce(14851328,creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F),0,8421504);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,128,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 2567396, 1512115 },90,null),2.0D,2.0D,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,128,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 2567396, 1512115 },90,null),2.0D,2.0D,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,128,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 2567396, 1512115 },90,null),2.0D,2.0D,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,128,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 2567396, 1512115 },90,null),2.0D,2.0D,1,1,null));
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },10,10,8,8);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(41,32,300);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        // A cancelled signature is answered with a single space, which the client can tell apart
        // from the longer image text. The socket is then closed.
        if ((GWDFw_server.this.vWD_is_clientsockname.opDiff("")) & (fr.pcsoft.wdjava.api.WDAPIChaine.taille(GWDFw_server.this.vWD_is_clientsockname).opSup(0))) {
          fr.pcsoft.wdjava.api.WDAPISocket.socketEcrit(GWDFw_server.this.vWD_is_clientsockname.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA(" "));
          fr.pcsoft.wdjava.api.WDAPISocket.socketFerme(GWDFw_server.this.vWD_is_clientsockname.getString());
        }
        // The name is cleared and the idle plane restored whether or not a client was connected.
        GWDFw_server.this.vWD_is_clientsockname.setValeur("");
        fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new fr.pcsoft.wdjava.core.types.WDChaineA("w_server.of_dibujar"),new WDObjet[] { new fr.pcsoft.wdjava.core.types.WDBooleen(false) });
      }
      catch (WDErreurNonFatale e9)
      {
        e9.catch_GEN();
      }
      catch (WDException e10)
      {
        e10.catch_GEN();
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Instruction label on plane 2, shown above the drawing area.
   */
  class GWDSTC_Title
    extends WDLibelle
  {
    GWDSTC_Title() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setGroupe(GWDFw_server.this.mWD_Firma);
      super.setQuid(2568333518102296792L);
      super.setChecksum("1188826090");
      super.setNom("STC_Title");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
      super.setLibelle("Firme con el dedo en el área inferior:");
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      super.setPositionInitiale(4,98);
      super.setTailleInitiale(353,23);
      super.setPlan(2);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
      super.setEllipse(0);
      super.setTauxParallaxe(0,0,false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(3739653,-1,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,3739653,0);
      
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13947600,5526096,-1,2.0D,2.0D,0,1,null),0,0,0,0);
      super.setParamAnimationChamp(42,1,200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Test button in the Encriptar group on plane 3. It encrypts a sample request and shows the
   * result as hex.
   */
  class GWDbtn_E
    extends WDBouton
  {
    GWDbtn_E() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setGroupe(GWDFw_server.this.mWD_Encriptar);
      super.setQuid(2586773762035295542L);
      super.setChecksum("609238366");
      super.setNom("btn_E");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("E");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(-399,180);
      super.setTailleInitiale(54,54);
      super.setPlan(3);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
      super.setNumTab(10);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(1000,0,false);
      super.setLibelleVAlign(0);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("",0,1,1,null,null,null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(0,creerPolice_GEN("Trebuchet MS",-16.0F,2,0,1.0F,0.0F),0,0);
      super.setStyleLibelleSurvol(0,creerPolice_GEN("Trebuchet MS",-16.0F,2,0,1.0F,0.0F),0,0);
      super.setStyleLibelleEnfonce(0,creerPolice_GEN("Trebuchet MS",-16.0F,2,0,1.0F,0.0F),0,0);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,237,109,237,2.0D,2.0D,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,204,76,204,2.0D,2.0D,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,204,76,204,2.0D,2.0D,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,237,109,237,2.0D,2.0D,1,1,null));
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },10,10,8,8);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(41,32,300);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDObjet wdVal_il_data = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_il_data1 = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_il_data2 = new fr.pcsoft.wdjava.core.types.WDChaineA();
      try
      {
        // The sample has the same '|' layout as a client request. Its first field, ESC_ALBARAN, is
        // none of the scenarios the listener formats.
        wdVal_il_data.setValeur("ESC_ALBARAN|59|CONTADO|16/10/1998|999999|PUBLICO EN GENERAL|10,8500|");
        
        // il_data1 is the output variable. After the call it holds binary ciphertext made with 128
        // bits and ecb mode.
        fWD_of_encrypt_AES(wdVal_il_data,wdVal_il_data1,new fr.pcsoft.wdjava.core.types.WDChaineA("128"),new fr.pcsoft.wdjava.core.types.WDChaineA("ecb"));
        
        // Converts the binary ciphertext to hexadecimal so the dialog shows it as readable text.
        wdVal_il_data2.setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.bufferVersHexa(wdVal_il_data1));
        fr.pcsoft.wdjava.api.WDAPIDialogue.info(wdVal_il_data2.getString());
      }
      catch (WDErreurNonFatale e9)
      {
        e9.catch_GEN();
      }
      catch (WDException e10)
      {
        e10.catch_GEN();
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Test button in the Encriptar group on plane 3. It encrypts a sample and decrypts it again with
   * the same size and mode, then shows the original, the ciphertext and the decrypted text.
   */
  class GWDbtn_M
    extends WDBouton
  {
    GWDbtn_M() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setGroupe(GWDFw_server.this.mWD_Encriptar);
      super.setQuid(2586773762035426614L);
      super.setChecksum("609369438");
      super.setNom("btn_M");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("M");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(-467,180);
      super.setTailleInitiale(54,54);
      super.setPlan(3);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(8);
      super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
      super.setNumTab(9);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(1000,0,false);
      super.setLibelleVAlign(0);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("",0,1,1,null,null,null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(0,creerPolice_GEN("Trebuchet MS",-16.0F,2,0,1.0F,0.0F),0,0);
      super.setStyleLibelleSurvol(0,creerPolice_GEN("Trebuchet MS",-16.0F,2,0,1.0F,0.0F),0,0);
      super.setStyleLibelleEnfonce(0,creerPolice_GEN("Trebuchet MS",-16.0F,2,0,1.0F,0.0F),0,0);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,237,109,237,2.0D,2.0D,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,204,76,204,2.0D,2.0D,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,204,76,204,2.0D,2.0D,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,237,109,237,2.0D,2.0D,1,1,null));
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },10,10,8,8);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(41,32,300);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDObjet wdVal_il_data = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_il_data1 = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_il_data2 = new fr.pcsoft.wdjava.core.types.WDChaineA();
      try
      {
        wdVal_il_data.setValeur("ESC_ALBCLI|59|CONTADO|16/10/1998|999999|PUBLICO EN GENERAL|10,8500|");
        
        // Passes ECB in upper case. This still selects the ecb calls, because both cipher
        // procedures lower-case the mode before comparing.
        fWD_of_encrypt_AES(wdVal_il_data,wdVal_il_data1,new fr.pcsoft.wdjava.core.types.WDChaineA("128"),new fr.pcsoft.wdjava.core.types.WDChaineA("ECB"));
        
        // Decrypts the ciphertext from il_data1 into il_data2 with the same 128-bit ecb settings,
        // so the third dialog can be compared with the first.
        fWD_of_decrypt_AES(wdVal_il_data1,wdVal_il_data2,new fr.pcsoft.wdjava.core.types.WDChaineA("128"),new fr.pcsoft.wdjava.core.types.WDChaineA("ECB"));
        
        fr.pcsoft.wdjava.api.WDAPIDialogue.info(wdVal_il_data.getString());
        fr.pcsoft.wdjava.api.WDAPIDialogue.info(wdVal_il_data1.getString());
        fr.pcsoft.wdjava.api.WDAPIDialogue.info(wdVal_il_data2.getString());
      }
      catch (WDErreurNonFatale e9)
      {
        e9.catch_GEN();
      }
      catch (WDException e10)
      {
        e10.catch_GEN();
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Test button in the Encriptar group on plane 3. It turns hexadecimal text into bytes, decrypts
   * them with 128 bits and ecb mode, and shows the input, the plain result and the result in hex.
   */
  class GWDbtn_D
    extends WDBouton
  {
    GWDbtn_D() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setGroupe(GWDFw_server.this.mWD_Encriptar);
      super.setQuid(2586773762035557702L);
      super.setChecksum("609500526");
      super.setNom("btn_D");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("D");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(-536,180);
      super.setTailleInitiale(54,54);
      super.setPlan(3);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(9);
      super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
      super.setNumTab(8);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(1000,0,false);
      super.setLibelleVAlign(0);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("",0,1,1,null,null,null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(0,creerPolice_GEN("Trebuchet MS",-16.0F,2,0,1.0F,0.0F),0,0);
      super.setStyleLibelleSurvol(0,creerPolice_GEN("Trebuchet MS",-16.0F,2,0,1.0F,0.0F),0,0);
      super.setStyleLibelleEnfonce(0,creerPolice_GEN("Trebuchet MS",-16.0F,2,0,1.0F,0.0F),0,0);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,237,109,237,2.0D,2.0D,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,204,76,204,2.0D,2.0D,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,204,76,204,2.0D,2.0D,1,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,237,109,237,2.0D,2.0D,1,1,null));
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },10,10,8,8);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(41,32,300);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDObjet wdVal_il_data = new fr.pcsoft.wdjava.core.types.WDBuffer();
      WDObjet wdVal_il_data1 = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_result = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_hexa = new fr.pcsoft.wdjava.core.types.WDChaineA();
      try
      {
        wdVal_is_result.setValeur("710A308F40D11D14554AA3470FAEC6A09643EE8A89BA35F9488098882BC47EF058A812B62849E102DCFAB9A35503CFD80598E39D199A3ADFC515C8E0FFB9B393AD821D6A3EA3324F767BBFC230D08EAF");
        
        wdVal_is_result.setValeur("92B0B24429E7E3E4E510E31D4F53E5328D0228F4ACC1FE675083E9ECC7D6BC171C147B222BEEB300D62D10723B456B2438332E868E1D4875DB7A38861B718D0BDBC8A43EF5C7C8559D36DE06470FA1B2");
        
        // hexaVersBuffer turns the hex text held in is_result into the binary buffer that
        // of_decrypt_AES expects as its input.
        wdVal_il_data.setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.hexaVersBuffer(wdVal_is_result.getString()).getDonneeBinaire());
        // The plain result goes to il_data1. If decryption fails, il_data1 is set to empty and
        // is_MngError records why.
        fWD_of_decrypt_AES(wdVal_il_data,wdVal_il_data1,new fr.pcsoft.wdjava.core.types.WDChaineA("128"),new fr.pcsoft.wdjava.core.types.WDChaineA("ecb"));
        
        fr.pcsoft.wdjava.api.WDAPIDialogue.info(wdVal_il_data.getString());
        fr.pcsoft.wdjava.api.WDAPIDialogue.info(wdVal_il_data1.getString());
        wdVal_is_hexa.setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.bufferVersHexa(wdVal_il_data1));
        fr.pcsoft.wdjava.api.WDAPIDialogue.info(wdVal_is_hexa.getString());
      }
      catch (WDErreurNonFatale e11)
      {
        e11.catch_GEN();
      }
      catch (WDException e12)
      {
        e12.catch_GEN();
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Button on plane 3 with no group. It opens the signing screen without a client request.
   */
  class GWDbtn_firmar
    extends WDBouton
  {
    GWDbtn_firmar() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setQuid(2586773762035688774L);
      super.setChecksum("609631598");
      super.setNom("btn_firmar");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Firmar");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(-537,113);
      super.setTailleInitiale(344,54);
      super.setPlan(3);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(10);
      super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
      super.setNumTab(7);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0,false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(4);
      super.setPresenceLibelle(true);
      super.setImage("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\Templates\\WM\\220 Lounge\\Lounge_Pict_Modify_16_5@dpi1x.png",0,2,1,null,null,null);
      
      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,3739653);
      super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,3739653);
      super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,3739653);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,237,109,237,2.0D,2.0D,1,1,null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,237,109,237,2.0D,2.0D,1,1,null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,237,109,237,2.0D,2.0D,1,1,null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,237,109,237,2.0D,2.0D,1,1,null));
      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 },10,10,10,10);
      super.setImageFond("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\Templates\\WM\\220 Lounge\\Lounge_Btn_Menu@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
      
      super.setParamAnimationChamp(41,32,300);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        // Clearing the client name first makes a later confirm save the drawing locally instead of
        // writing to a socket.
        GWDFw_server.this.vWD_is_clientsockname.setValeur("");
        
        // Shows plane 2 and opens a drawing session, as the listener does after a request.
        fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new fr.pcsoft.wdjava.core.types.WDChaineA("w_server.of_dibujar"),new WDObjet[] { new fr.pcsoft.wdjava.core.types.WDBooleen(true) });
      }
      catch (WDErreurNonFatale e4)
      {
        e4.catch_GEN();
      }
      catch (WDException e5)
      {
        e5.catch_GEN();
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Button in the Firma group on plane 3. It shows the project's is_miip text in an information
   * dialog.
   */
  class GWDbtn_IP
    extends WDBouton
  {
    GWDbtn_IP() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setGroupe(GWDFw_server.this.mWD_Firma);
      super.setQuid(2596169896441714010L);
      super.setChecksum("704646974");
      super.setNom("btn_IP");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(-315,182);
      super.setTailleInitiale(61,50);
      super.setPlan(3);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(11);
      super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
      super.setNumTab(11);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0,false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(4);
      super.setPresenceLibelle(false);
      super.setImage("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\network@dpi1x.png?E5",0,2,5,null,null,null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(-16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,3739653);
      super.setStyleLibelleSurvol(-16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,3739653);
      super.setStyleLibelleEnfonce(-16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,3739653);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,237,109,237,2.0D,2.0D,1,1,null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,237,109,237,2.0D,2.0D,1,1,null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,237,109,237,2.0D,2.0D,1,1,null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,237,109,237,2.0D,2.0D,1,1,null));
      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 },10,10,10,10);
      super.setImageFond("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\Templates\\WM\\220 Lounge\\Lounge_Btn_Menu@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
      
      super.setParamAnimationChamp(41,32,300);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        fr.pcsoft.wdjava.api.WDAPIDialogue.info(com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().vWD_is_miip.getString());
      }
      catch (WDErreurNonFatale e3)
      {
        e3.catch_GEN();
      }
      catch (WDException e4)
      {
        e4.catch_GEN();
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Separator image on plane 1. Image2 is its copy on plane 2, so each screen has its own header
   * decoration.
   */
  class GWDImage1
    extends WDChampImage
  {
    GWDImage1() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setQuid(2615346023616142940L);
      super.setChecksum("850034678");
      super.setNom("Image1");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(1,46);
      super.setTailleInitiale(360,8);
      super.setValeurInitiale("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\Linea.png");
      
      super.setPlan(1);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(12);
      super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
      super.setTransparence(1);
      super.setParamImage(2097158,0,true,100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1,1,false,300,true,false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0,0,false);
      super.setPresenceLibelle(false);
      super.setOpacite(100);
      super.setStyleLibelle(3739653,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,3739653);
      
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0D,2.0D,0,1,null),0,0,0,0);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Heading label on plane 1. Static2 carries the same text on plane 2.
   */
  class GWDStatic1
    extends WDLibelle
  {
    GWDStatic1() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setQuid(2615346023616405130L);
      super.setChecksum("850294588");
      super.setNom("Static1");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
      super.setLibelle("Firma Digitalizada");
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      super.setPositionInitiale(72,56);
      super.setTailleInitiale(219,22);
      super.setPlan(1);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(0);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(13);
      super.setAncrageInitial(4,1000,1000,500,1000,0,false);
      super.setEllipse(0);
      super.setTauxParallaxe(0,0,false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto",-8.0F,2,1,1.0F,0.0F),3,0,7099980,0);
      
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0D,2.0D,0,1,null),0,0,0,0);
      super.setParamAnimationChamp(42,1,200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Header image on plane 1. IMG_Cabecera1 is the plane-2 copy.
   */
  class GWDIMG_Cabecera
    extends WDChampImage
  {
    GWDIMG_Cabecera() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setQuid(2615346023616536218L);
      super.setChecksum("850427956");
      super.setNom("IMG_Cabecera");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(118,6);
      super.setTailleInitiale(125,34);
      super.setValeurInitiale("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\GESlib_color_peq.png");
      
      super.setPlan(1);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(14);
      super.setAncrageInitial(4,1000,1000,500,1000,0,false);
      super.setTransparence(1);
      super.setParamImage(2097158,0,true,100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1,1,false,300,true,false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0,0,false);
      super.setPresenceLibelle(false);
      super.setOpacite(100);
      super.setStyleLibelle(3739653,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,3739653);
      
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0D,2.0D,0,1,null),0,0,0,0);
      super.setParamAnimationChamp(24,21,0);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Plane-1 button that opens the project's w_parametros window as a child window.
   */
  class GWDBTN_IP1
    extends WDBouton
  {
    GWDBTN_IP1() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setQuid(2615349768841473539L);
      super.setChecksum("863882213");
      super.setNom("BTN_IP1");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(291,95);
      super.setTailleInitiale(50,50);
      super.setPlan(1);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(15);
      super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
      super.setNumTab(1);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0,false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\tools@dpi1x.png?E5",0,1,5,null,null,null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(16185078,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,49152);
      super.setStyleLibelleSurvol(16185078,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),1,12632256);
      super.setStyleLibelleEnfonce(16185078,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),1,16777215);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,12632256,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,5263440,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,5263440,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27,12632256,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 },10,10,10,10);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(41,32,300);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma.getInstance().mWD_w_parametros);
      }
      catch (WDErreurNonFatale e3)
      {
        e3.catch_GEN();
      }
      catch (WDException e4)
      {
        e4.catch_GEN();
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Exit button on plane 1, configured with predefined action type 1.
   */
  class GWDbtn_salir
    extends WDBouton
  {
    GWDbtn_salir() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setQuid(2615351778892599905L);
      super.setChecksum("870314519");
      super.setNom("btn_salir");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Salir");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(21,313);
      super.setTailleInitiale(320,67);
      super.setPlan(1);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(16);
      super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
      super.setNumTab(2);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(1);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0,false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(4);
      super.setPresenceLibelle(true);
      super.setImage("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\exit@dpi1x.png?E5",0,1,5,null,null,null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),0,49152);
      super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),1,12632256);
      super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F),1,16777215);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,12632256,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,5263440,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,5263440,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27,12632256,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 },10,10,10,10);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(41,32,300);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    /**
     * Runs predefined action 1, the same type the button is configured with in initialiserObjet.
     */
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
  
  /**
   * Plane-2 copy of the heading label, placed almost where Static1 sits on plane 1.
   */
  class GWDStatic2
    extends WDLibelle
  {
    GWDStatic2() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setQuid(2615354673718991462L);
      super.setChecksum("888748790");
      super.setNom("Static2");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
      super.setLibelle("Firma Digitalizada");
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      super.setPositionInitiale(70,58);
      super.setTailleInitiale(219,22);
      super.setPlan(2);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(0);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(17);
      super.setAncrageInitial(4,1000,1000,500,1000,0,false);
      super.setEllipse(0);
      super.setTauxParallaxe(0,0,false);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto",-8.0F,2,1,1.0F,0.0F),3,0,7099980,0);
      
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0D,2.0D,0,1,null),0,0,0,0);
      super.setParamAnimationChamp(42,1,200);
      super.setMiseABlancSiZero(true);
      super.setOpacite(100);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Plane-2 copy of the separator image.
   */
  class GWDImage2
    extends WDChampImage
  {
    GWDImage2() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setQuid(2615354673719122550L);
      super.setChecksum("888882158");
      super.setNom("Image2");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(0,48);
      super.setTailleInitiale(360,8);
      super.setValeurInitiale("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\Linea.png");
      
      super.setPlan(2);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(18);
      super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
      super.setTransparence(1);
      super.setParamImage(2097158,0,true,100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1,1,false,300,true,false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0,0,false);
      super.setPresenceLibelle(false);
      super.setOpacite(100);
      super.setStyleLibelle(3739653,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,3739653);
      
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0D,2.0D,0,1,null),0,0,0,0);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Plane-2 copy of the header image.
   */
  class GWDIMG_Cabecera1
    extends WDChampImage
  {
    GWDIMG_Cabecera1() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setQuid(2615354673719384694L);
      super.setChecksum("889144302");
      super.setNom("IMG_Cabecera1");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(117,8);
      super.setTailleInitiale(125,34);
      super.setValeurInitiale("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\GESlib_color_peq.png");
      
      super.setPlan(2);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(19);
      super.setAncrageInitial(4,1000,1000,500,1000,0,false);
      super.setTransparence(1);
      super.setParamImage(2097158,0,true,100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1,1,false,300,true,false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0,0,false);
      super.setPresenceLibelle(false);
      super.setOpacite(100);
      super.setStyleLibelle(3739653,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,3739653);
      
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0D,2.0D,0,1,null),0,0,0,0);
      super.setParamAnimationChamp(24,21,0);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Background image on plane 1, anchored low in the window.
   */
  class GWDImage3
    extends WDChampImage
  {
    GWDImage3() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setQuid(2615412234631912114L);
      super.setChecksum("649984132");
      super.setNom("Image3");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(0,401);
      super.setTailleInitiale(403,273);
      super.setValeurInitiale("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\Fondo prinotia 3.jpg");
      
      super.setPlan(1);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(20);
      super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
      super.setTransparence(1);
      super.setParamImage(2097159,0,true,100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(true);
      super.setParamAnimation(1,1,false,300,true,false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0,0,false);
      super.setPresenceLibelle(false);
      super.setOpacite(100);
      super.setStyleLibelle(3739653,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),-1,0,3739653);
      
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0D,2.0D,0,1,null),0,0,0,0);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void activerEcoute() {}
  }
  
  /**
   * Confirm button on plane 2 at 74,592, next to the drawing area.
   */
  class GWDBTN_OK
    extends WDBouton
  {
    GWDBTN_OK() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setQuid(2615420949158695549L);
      super.setChecksum("688124188");
      super.setNom("BTN_OK");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(74,592);
      super.setTailleInitiale(52,50);
      super.setPlan(2);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(21);
      super.setAncrageInitial(1,0,1000,1000,1000,0,false);
      super.setNumTab(5);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0,false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\check@dpi1x.png?E5",0,1,5,null,null,null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(16185078,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,49152);
      super.setStyleLibelleSurvol(16185078,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),1,12632256);
      super.setStyleLibelleEnfonce(16185078,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),1,16777215);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,12632256,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,5263440,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,5263440,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27,12632256,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 9232305, 1753185, 2596402 },90,new int[] { 25 }),7.0D,7.0D,1,1,null));
      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 },10,10,10,10);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(41,32,300);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    /**
     * Does exactly the same work as the IMG_ok click. Any change to the reply format or to the
     * local save must be made in both handlers, or the two buttons will behave differently.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDObjet wdVal_is_folder_name = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_png_file_name = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_is_data_img = new fr.pcsoft.wdjava.core.types.WDChaineA();
      WDObjet wdVal_il_buffer = new fr.pcsoft.wdjava.core.types.WDBuffer();
      WDObjet wdVal_bok = new fr.pcsoft.wdjava.core.types.WDBooleen();
      WDObjet wdVal_ii_back_color = new fr.pcsoft.wdjava.core.types.WDEntier4();
      WDObjet wdVal_bLocal = new fr.pcsoft.wdjava.core.types.WDBooleen();
      try
      {
        WDObjet wdVal_imp_Output = new WDInstance(new WDImage());
        wdVal_bLocal.setValeur(false);
        wdVal_ii_back_color.setValeur(16777215);
        if (wdVal_bLocal.getBoolean())
        {
          wdVal_is_folder_name.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fRepEnCours().opPlus(fr.pcsoft.wdjava.api.WDAPIFichier.fSep()).opPlus("acmesoft"));
          if (!((fr.pcsoft.wdjava.api.WDAPIVM.enModeEmulateurAndroid().opEgal(false,0)) & (fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateurAndroid().opEgal(false,0)) & ((fr.pcsoft.wdjava.api.WDAPIVM.enModeEmulateuriOS().opEgal(false,0)) & (fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateuriOS().opEgal(false,0))))) {
            wdVal_is_folder_name.setValeur("c:\\tmp_firma");
          }
          if (!fr.pcsoft.wdjava.api.WDAPIFichier.fRepertoireExiste(wdVal_is_folder_name.getString()).getBoolean())
          {
            fr.pcsoft.wdjava.api.WDAPIFichier.fRepCree(wdVal_is_folder_name.getString());
          }
          if (!fr.pcsoft.wdjava.api.WDAPIFichier.fRepertoireExiste(wdVal_is_folder_name.getString()).getBoolean())
          {
            fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("No existe la ruta").opPlus(wdVal_is_folder_name).getString());
            return;
          }
          wdVal_is_png_file_name.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("firma_").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.maintenant()).opPlus(".png"));
          
          wdVal_bok.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.dSauveImagePNG(mWD_IMG_firma,wdVal_is_folder_name.opPlus(fr.pcsoft.wdjava.api.WDAPIFichier.fSep()).opPlus(wdVal_is_png_file_name).getString(),wdVal_ii_back_color.getInt()));
          if (wdVal_bok.opEgal(false,0))
          {
            fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(1);
            return;
          }
          wdVal_il_buffer.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.dChargeImage(wdVal_is_folder_name.opPlus(fr.pcsoft.wdjava.api.WDAPIFichier.fSep()).opPlus(wdVal_is_png_file_name),0,100,100).getDonneeBinaire());
        }
        else
        {
          wdVal_imp_Output.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.dSauveImagePNG(mWD_IMG_firma,"*EN MEMOIRE*",wdVal_ii_back_color.getInt()));
          wdVal_il_buffer.setValeur(fr.pcsoft.wdjava.api.WDAPIDessin.dChargeImage(wdVal_imp_Output,0,100,100).getDonneeBinaire());
        }
        wdVal_is_data_img.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.crypte(wdVal_il_buffer,"",0,true));
        if ((GWDFw_server.this.vWD_is_clientsockname.opDiff("")) & (fr.pcsoft.wdjava.api.WDAPIChaine.taille(GWDFw_server.this.vWD_is_clientsockname).opSup(0))) {
          fr.pcsoft.wdjava.api.WDAPISocket.socketEcrit(GWDFw_server.this.vWD_is_clientsockname.getString(),wdVal_is_data_img);
          fr.pcsoft.wdjava.api.WDAPISocket.socketFerme(GWDFw_server.this.vWD_is_clientsockname.getString());
        } else {
          fr.pcsoft.wdjava.api.WDAPIDessin.dSauveImagePNG(wdVal_imp_Output,new fr.pcsoft.wdjava.core.types.WDChaineA("c:\\acmesoft\\firma_").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.maintenant()).getString());
        }
        if ((wdVal_bLocal.getBoolean()) & (fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(wdVal_is_folder_name.opPlus(fr.pcsoft.wdjava.api.WDAPIFichier.fSep()).opPlus(wdVal_is_png_file_name).getString()).getBoolean()))
        {
          fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime(wdVal_is_folder_name.opPlus(fr.pcsoft.wdjava.api.WDAPIFichier.fSep()).opPlus(wdVal_is_png_file_name).getString());
        }
        GWDFw_server.this.vWD_is_clientsockname.setValeur("");
        fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new fr.pcsoft.wdjava.core.types.WDChaineA("w_server.of_dibujar"),new WDObjet[] { new fr.pcsoft.wdjava.core.types.WDBooleen(false) });
      }
      catch (WDErreurNonFatale e38)
      {
        e38.catch_GEN();
      }
      catch (WDException e39)
      {
        e39.catch_GEN();
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
  
  /**
   * Cancel button on plane 2 at 233,592.
   */
  class GWDBTN_cancel
    extends WDBouton
  {
    GWDBTN_cancel() {}
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFw_server.this.getWDFenetreThis());
      super.setQuid(2615421275577006566L);
      super.setChecksum("688920785");
      super.setNom("BTN_cancel");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(233,592);
      super.setTailleInitiale(52,50);
      super.setPlan(2);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(134217727,134217727);
      super.setVisibleInitial(true);
      super.setAltitude(22);
      super.setAncrageInitial(5,0,1000,500,1000,0,false);
      super.setNumTab(6);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0,false);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(1);
      super.setPresenceLibelle(true);
      super.setImage("C:\\WINDEV\\WinDev Mobile projects\\geslib_firma\\cancel@dpi1x.png?E5",0,1,5,null,null,null);
      super.setOpacite(100);
      super.setStyleLibelleRepos(16185078,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,49152);
      super.setStyleLibelleSurvol(16185078,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),1,12632256);
      super.setStyleLibelleEnfonce(16185078,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),1,16777215);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,12632256,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 2567396, 1512115 },90,null),7.0D,7.0D,1,1,null));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,5263440,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 2567396, 1512115 },90,null),7.0D,7.0D,1,1,null));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,5263440,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 2567396, 1512115 },90,null),7.0D,7.0D,1,1,null));
      super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27,12632256,0,WDDegradeFactory.creerDegrade_GEN(new int[] { 2567396, 1512115 },90,null),7.0D,7.0D,1,1,null));
      super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 },10,10,10,10);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(41,32,300);
      super.setParamAnimationChamp(42,1,200);
      activerEcoute();
      super.terminerInitialisation();
    }
    
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      try
      {
        // Same cancel reply as IMG_exit: a single space is written, then the socket is closed, but
        // only when a client name is present. The name is then cleared and plane 1 is restored.
        if ((GWDFw_server.this.vWD_is_clientsockname.opDiff("")) & (fr.pcsoft.wdjava.api.WDAPIChaine.taille(GWDFw_server.this.vWD_is_clientsockname).opSup(0))) {
          fr.pcsoft.wdjava.api.WDAPISocket.socketEcrit(GWDFw_server.this.vWD_is_clientsockname.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA(" "));
          fr.pcsoft.wdjava.api.WDAPISocket.socketFerme(GWDFw_server.this.vWD_is_clientsockname.getString());
        }
        GWDFw_server.this.vWD_is_clientsockname.setValeur("");
        fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new fr.pcsoft.wdjava.core.types.WDChaineA("w_server.of_dibujar"),new WDObjet[] { new fr.pcsoft.wdjava.core.types.WDBooleen(false) });
      }
      catch (WDErreurNonFatale e9)
      {
        e9.catch_GEN();
      }
      catch (WDException e10)
      {
        e10.catch_GEN();
      }
    }
    
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }
  }
}
