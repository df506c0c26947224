// Stand-in for the runtime that the generated code calls: a font that a control's text uses.
package fr.pcsoft.wdjava.ui.police;

import android.graphics.Typeface;

public class WDPolice {
    private final Typeface typeface;
    private final float taille;

    /** A size in points (negative in the generated code); bit 1 of the style asks for bold. */
    public WDPolice(String nom, float taillePoints, int style) {
        typeface = Typeface.create(nom, (style & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL);
        taille = Math.abs(taillePoints) * 4 / 3;
    }

    public Typeface getTypeface() { return typeface; }

    /** The size in design units. */
    public float getTaille() { return taille; }
}
