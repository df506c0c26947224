// Stand-in for the runtime that the generated code calls: control frames, drawn as Android backgrounds.
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory.WDDegrade;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory.WDOmbre;

public class WDCadreFactory {
    /** A frame: a fill (a colour, a gradient or none for -1), rounded corners and a border of a given thickness. */
    public static class WDCadre {
        private final int couleurBord;
        private final Object fond;
        private final double rayon;
        private final int epaisseurBord;
        private final WDOmbre ombre;

        WDCadre(int couleurBord, Object fond, double rayon, int epaisseurBord, WDOmbre ombre) {
            this.couleurBord = couleurBord;
            this.fond = fond;
            this.rayon = rayon;
            this.epaisseurBord = epaisseurBord;
            this.ombre = ombre;
        }

        /** The background at a scale of screen pixels per design unit; null when the frame shows nothing. */
        public Drawable creerFond(float echelle) {
            boolean bord = epaisseurBord > 0 && couleurBord >= 0;
            boolean plein = fond instanceof WDDegrade || fond instanceof Integer && (Integer) fond >= 0;
            if (!bord && !plein) {
                return null;
            }
            GradientDrawable dessin = new GradientDrawable();
            if (fond instanceof WDDegrade) {
                ((WDDegrade) fond).appliquer(dessin);
            } else if (plein) {
                dessin.setColor(WDChamp.couleurAndroid((Integer) fond));
            }
            dessin.setCornerRadius((float) rayon * echelle);
            if (bord) {
                dessin.setStroke(Math.max(1, Math.round(epaisseurBord * echelle)), WDChamp.couleurAndroid(couleurBord));
            }
            return dessin;
        }

        public WDOmbre getOmbre() { return ombre; }
    }

    public static WDCadre creerCadre_GEN(int type, int couleurBord, int couleurBordClair, Object fond, double rayonX, double rayonY,
                                         int epaisseurBord, int options, WDOmbre ombre) {
        return new WDCadre(couleurBord, fond, rayonX, epaisseurBord, ombre);
    }
}
