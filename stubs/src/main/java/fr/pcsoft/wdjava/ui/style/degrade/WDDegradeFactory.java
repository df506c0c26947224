// Stand-in for the runtime that the generated code calls: gradients that fill control frames.
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDDegradeFactory {
    /** A gradient through several colours, spread evenly. */
    public static class WDDegrade {
        private final int[] couleurs;
        private final int angle;

        WDDegrade(int[] couleurs, int angle) {
            this.couleurs = couleurs;
            this.angle = angle;
        }

        /** Fills a drawable with the gradient: at 90 degrees from top to bottom, else from left to right. */
        public void appliquer(GradientDrawable fond) {
            int[] couleursAndroid = new int[couleurs.length];
            for (int i = 0; i < couleurs.length; i++) {
                couleursAndroid[i] = WDChamp.couleurAndroid(couleurs[i]);
            }
            fond.setOrientation(angle == 90 ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT);
            fond.setColors(couleursAndroid);
        }
    }

    public static WDDegrade creerDegrade_GEN(int[] couleurs, int angle, int[] positions) { return new WDDegrade(couleurs, angle); }
}
