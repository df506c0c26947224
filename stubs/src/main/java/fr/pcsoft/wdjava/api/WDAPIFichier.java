// Stand-in for the runtime that the generated code calls: files and folders. A path's "\" is read as "/".
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/**
 * Path functions over java.io.File, each first turning "\" into "/"; fSupprime and fRepCree report
 * through WDAPIVM, and fListeFichier turns the wildcard's name part into a case-insensitive regex,
 * then lists matching files of its parent folder only, sorted.
 */
public class WDAPIFichier {
    private static final int PARTIE_NOM = 4, PARTIE_EXTENSION = 8;

    /** A path as the system reads it. */
    public static String chemin(String chemin) { return chemin.replace('\\', '/'); }

    private static WDObjet resultat(boolean reussi, String chemin) {
        if (reussi) {
            WDAPIVM.reussite();
        } else {
            WDAPIVM.echec("No se puede usar " + chemin);
        }
        return new WDBooleen(reussi);
    }

    /** The app's data folder. */
    public static WDObjet fRepDonnees() { return new WDChaineA(WDProjet.getInstance().getContexte().getFilesDir().getAbsolutePath()); }

    public static WDObjet fRepEnCours() { return new WDChaineA(new File("").getAbsolutePath()); }

    public static String fSep() { return File.separator; }

    /** The full paths of the files that match a wildcard (* and ?, any case), CR LF between them. */
    public static WDObjet fListeFichier(String motif, WDObjet options) {
        File chemin = new File(chemin(motif));
        Pattern filtre = Pattern.compile(Pattern.quote(chemin.getName()).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"),
                Pattern.CASE_INSENSITIVE);
        File[] fichiers = chemin.getParentFile().listFiles();
        List<String> trouves = new ArrayList<>();
        if (fichiers != null) {
            Arrays.sort(fichiers);
            for (File fichier : fichiers) {
                if (fichier.isFile() && filtre.matcher(fichier.getName()).matches()) {
                    trouves.add(fichier.getAbsolutePath());
                }
            }
        }
        WDAPIVM.reussite();
        return new WDChaineA(String.join("\r\n", trouves));
    }

    /** Parts of a path: 4 the file's name without extension, 8 its extension. */
    public static WDObjet fExtraitChemin(String chemin, int parties) {
        String nom = new File(chemin(chemin)).getName();
        int point = nom.lastIndexOf('.');
        String base = point < 0 ? nom : nom.substring(0, point), extension = point < 0 ? "" : nom.substring(point);
        return new WDChaineA(((parties & PARTIE_NOM) != 0 ? base : "") + ((parties & PARTIE_EXTENSION) != 0 ? extension : ""));
    }

    public static WDObjet fSupprime(String chemin) { return resultat(new File(chemin(chemin)).delete(), chemin); }

    public static WDObjet fFichierExiste(String chemin) { return new WDBooleen(new File(chemin(chemin)).isFile()); }

    public static WDObjet fRepertoireExiste(String chemin) { return new WDBooleen(new File(chemin(chemin)).isDirectory()); }

    public static WDObjet fRepCree(String chemin) {
        File dossier = new File(chemin(chemin));
        return resultat(dossier.isDirectory() || dossier.mkdirs(), chemin);
    }
}
