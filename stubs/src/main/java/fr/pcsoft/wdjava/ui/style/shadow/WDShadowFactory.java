// Stand-in for the runtime that the generated code calls: the shadows under control frames.
package fr.pcsoft.wdjava.ui.style.shadow;

public class WDShadowFactory {
    /** A shadow, given to Android as the view's elevation. */
    public static class WDOmbre {
        private final int flou;

        WDOmbre(int flou) { this.flou = flou; }

        /** The elevation in design units. */
        public int getElevation() { return flou; }
    }

    public static WDOmbre creerOmbre_GEN(int decalageX, int decalageY, int couleur, int opacite, int flou) { return new WDOmbre(flou); }
}
