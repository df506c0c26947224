// Stand-in for the runtime that the generated code calls: named TCP sockets over java.net. In transmission mode 3
// each message ends with a byte 0, which socketEcrit adds and socketLit keeps; in other modes the bytes go as they are.
package fr.pcsoft.wdjava.api;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPISocket {
    private static final int MODE_FIN_ZERO = 3;

    /** A named socket: a server that listens, or a connection. */
    private static class Prise {
        ServerSocket serveur;
        Socket connexion;
        InputStream entree;
        volatile Socket enAttente;
        volatile int mode = 2;
    }

    private static final Map<String, Prise> prises = new ConcurrentHashMap<>();
    private static final AtomicInteger compteur = new AtomicInteger();

    private static Prise prise(String nom) {
        Prise prise = prises.get(nom);
        if (prise == null) {
            WDAPIVM.echec("El socket " + nom + " no existe");
        }
        return prise;
    }

    /** A server socket listening on the port, on all interfaces; a port in use fails. */
    public static WDObjet socketCree(String nom, int port) {
        try {
            Prise prise = new Prise();
            prise.serveur = new ServerSocket(port);
            prises.put(nom, prise);
            WDAPIVM.reussite();
            return new WDBooleen(true);
        } catch (IOException e) {
            WDAPIVM.echec("en el puerto " + port + ": " + e.getMessage());
            return new WDBooleen(false);
        }
    }

    public static WDObjet socketChangeModeTransmission(String nom, int mode) {
        Prise prise = prise(nom);
        if (prise != null) {
            prise.mode = mode;
            WDAPIVM.reussite();
        }
        return new WDBooleen(prise != null);
    }

    /** Waits for a client on a server socket; false once the socket is closed. */
    public static WDObjet socketAttendConnexion(String nom) {
        Prise prise = prise(nom);
        if (prise == null) {
            return new WDBooleen(false);
        }
        try {
            prise.enAttente = prise.serveur.accept();
            WDAPIVM.reussite();
            return new WDBooleen(true);
        } catch (IOException e) {
            WDAPIVM.echec(e.getMessage());
            return new WDBooleen(false);
        }
    }

    /** Takes the client that socketAttendConnexion saw and gives its connection a name of its own; "" on failure. */
    public static WDObjet socketAccepte(String nom) {
        Prise serveur = prise(nom);
        try {
            if (serveur == null) {
                return new WDChaineA("");
            }
            Prise connexion = new Prise();
            connexion.connexion = serveur.enAttente != null ? serveur.enAttente : serveur.serveur.accept();
            serveur.enAttente = null;
            connexion.entree = new BufferedInputStream(connexion.connexion.getInputStream());
            connexion.mode = serveur.mode;
            String nomConnexion = nom + "_" + compteur.incrementAndGet();
            prises.put(nomConnexion, connexion);
            WDAPIVM.reussite();
            return new WDChaineA(nomConnexion);
        } catch (IOException e) {
            WDAPIVM.echec(e.getMessage());
            return new WDChaineA("");
        }
    }

    /** One message: up to its end byte (mode 3) or what has arrived, within a time in hundredths of a second. */
    public static WDObjet socketLit(String nom, boolean attendre, WDObjet duree) {
        Prise prise = prise(nom);
        ByteArrayOutputStream lu = new ByteArrayOutputStream();
        if (prise == null) {
            return new WDChaineA("");
        }
        long fin = System.currentTimeMillis() + duree.getLong() * 10;
        try {
            for (long reste = fin - System.currentTimeMillis(); reste > 0; reste = fin - System.currentTimeMillis()) {
                prise.connexion.setSoTimeout((int) reste);
                int octet = prise.entree.read();
                if (octet < 0) {
                    break;
                }
                lu.write(octet);
                if (prise.mode == MODE_FIN_ZERO ? octet == 0 : prise.entree.available() == 0) {
                    break;
                }
            }
            WDAPIVM.reussite();
        } catch (SocketTimeoutException e) {
            WDAPIVM.reussite();
        } catch (IOException e) {
            WDAPIVM.echec(e.getMessage());
        }
        return new WDChaineA(new String(lu.toByteArray(), StandardCharsets.ISO_8859_1));
    }

    public static WDObjet socketEcrit(String nom, WDObjet message) {
        Prise prise = prise(nom);
        if (prise == null) {
            return new WDBooleen(false);
        }
        try {
            OutputStream sortie = prise.connexion.getOutputStream();
            sortie.write(message.getDonneeBinaire());
            if (prise.mode == MODE_FIN_ZERO) {
                sortie.write(0);
            }
            sortie.flush();
            WDAPIVM.reussite();
            return new WDBooleen(true);
        } catch (IOException e) {
            WDAPIVM.echec(e.getMessage());
            return new WDBooleen(false);
        }
    }

    public static WDObjet socketExiste(String nom) { return new WDBooleen(prises.containsKey(nom)); }

    public static WDObjet socketFerme(String nom) {
        Prise prise = prise(nom);
        if (prise == null) {
            return new WDBooleen(false);
        }
        prises.remove(nom);
        try {
            (prise.serveur != null ? prise.serveur : prise.connexion).close();
            WDAPIVM.reussite();
            return new WDBooleen(true);
        } catch (IOException e) {
            WDAPIVM.echec(e.getMessage());
            return new WDBooleen(false);
        }
    }
}
