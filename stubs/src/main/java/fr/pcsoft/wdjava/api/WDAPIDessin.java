// Stand-in for the runtime that the generated code calls: drawing on an image control's bitmap, and PNG images.
package fr.pcsoft.wdjava.api;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class WDAPIDessin {
    private static final String EN_MEMOIRE = "*EN MEMOIRE*";
    private static WDChampImage cible;

    /** Starts drawing on the control, with a clean pad. */
    public static void dDebutDessin(WDChampImage champ) {
        cible = champ;
        champ.effacerDessin();
    }

    /** Ends drawing on the control; what was drawn stays shown. */
    public static void dFinDessin(WDChampImage champ) {
        if (cible == champ) {
            cible = null;
        }
    }

    /** A line, in screen pixels of the control, of a colour (0 black) and a thickness. */
    public static void dLigne(WDObjet x1, int y1, int x2, int y2, WDObjet couleur, WDObjet epaisseur) {
        if (cible == null) {
            WDAPIVM.echec("Ningún dibujo iniciado");
            return;
        }
        Paint trait = new Paint(Paint.ANTI_ALIAS_FLAG);
        trait.setColor(WDChamp.couleurAndroid(couleur.getInt()));
        trait.setStrokeWidth(epaisseur.getInt());
        trait.setStrokeCap(Paint.Cap.ROUND);
        new Canvas(cible.getDessin()).drawLine(x1.getInt(), y1, x2, y2, trait);
        cible.getVue().invalidate();
        WDAPIVM.reussite();
    }

    /** The PNG of a control's drawing over a back colour, or of an image: "*EN MEMOIRE*" gives an image, a path a file. */
    public static WDObjet dSauveImagePNG(WDObjet source, String destination, int couleurFond) {
        byte[] png = source instanceof WDChampImage ? ((WDChampImage) source).versPNG(couleurFond) : source.getDonneeBinaire();
        if (destination.equals(EN_MEMOIRE)) {
            return new WDImage(png);
        }
        try (FileOutputStream fichier = new FileOutputStream(WDAPIFichier.chemin(destination))) {
            fichier.write(png);
            WDAPIVM.reussite();
            return new WDBooleen(true);
        } catch (IOException e) {
            WDAPIVM.echec(e.getMessage());
            return new WDBooleen(false);
        }
    }

    public static WDObjet dSauveImagePNG(WDObjet source, String destination) { return dSauveImagePNG(source, destination, -1); }

    /** An image from a file's path, or from an image or a buffer. */
    public static WDObjet dChargeImage(WDObjet source, int options, int largeur, int hauteur) {
        if (!(source instanceof WDChaineA)) {
            return new WDImage(source.getDonneeBinaire());
        }
        try {
            WDImage image = new WDImage(Files.readAllBytes(Paths.get(WDAPIFichier.chemin(source.getString()))));
            WDAPIVM.reussite();
            return image;
        } catch (IOException e) {
            WDAPIVM.echec(e.getMessage());
            return new WDImage();
        }
    }
}
