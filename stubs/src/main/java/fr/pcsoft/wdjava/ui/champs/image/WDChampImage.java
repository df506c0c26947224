// Stand-in for the runtime that the generated code calls: an image control, which can also be drawn on.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp {
    private Bitmap dessin;

    @Override
    protected View creerVue(Context contexte) {
        ImageView image = new ImageView(contexte);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return image;
    }

    /** The value is the file of the image shown. */
    @Override
    protected void afficherValeur() {
        dessin = null;
        ((ImageView) vue).setImageResource(valeur.isEmpty() ? 0 : WDProjet.getInstance().getIdRessource(valeur));
    }

    /** The bitmap drawn on, at the control's size in screen pixels; created, and shown, on first use. */
    public Bitmap getDessin() {
        if (dessin == null) {
            float echelle = echelle();
            dessin = Bitmap.createBitmap(Math.max(1, Math.round(largeur * echelle)), Math.max(1, Math.round(hauteur * echelle)), Bitmap.Config.ARGB_8888);
            ((ImageView) vue).setImageBitmap(dessin);
        }
        return dessin;
    }

    /** Clears what was drawn. */
    public void effacerDessin() {
        getDessin().eraseColor(Color.TRANSPARENT);
        vue.invalidate();
    }

    /** A PNG file of what was drawn, over a background colour (negative: none). */
    public byte[] versPNG(int couleurFond) {
        Bitmap source = getDessin();
        Bitmap image = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas toile = new Canvas(image);
        toile.drawColor(couleurAndroid(couleurFond));
        toile.drawBitmap(source, 0, 0, null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }
}
