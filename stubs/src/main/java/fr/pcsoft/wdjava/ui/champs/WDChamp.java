// Stand-in for the runtime that the generated code calls: the base of windows and controls. A control is an Android
// view placed at its design position and size, scaled to the screen, and shown only on its plane.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.WDCadre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.police.WDPolice;

public abstract class WDChamp extends WDObjet {
    protected View vue;
    protected WDFenetre fenetre;
    protected String nom = "";
    protected String libelle = "";
    protected String valeur = "";
    protected int x, y, largeur, hauteur;
    /** For a control, the plane it shows on (0: every plane); for a window, the plane shown. */
    protected int plan;
    protected boolean visible = true;
    protected int couleurFond = -1;
    protected int idImage;
    protected int idImageFond;
    protected WDPolice police;
    private int gravite = Gravity.TOP | Gravity.LEFT;
    private int couleurTexte = -1, couleurSurvol = -1, couleurEnfonce = -1;
    private WDCadre cadreRepos, cadreSurvol, cadreEnfonce, cadreGrise;
    private boolean ecouteMouvement;
    /** Design settings that have no Android counterpart here, kept as the generated code gives them. */
    private final Map<String, Object[]> reglages = new HashMap<>();

    protected abstract View creerVue(Context contexte);

    /** A colour of the generated code (0xBBGGRR) as Android's; a negative one means none. */
    public static int couleurAndroid(int couleur) {
        return couleur < 0 ? Color.TRANSPARENT : Color.rgb(couleur & 0xFF, couleur >> 8 & 0xFF, couleur >> 16 & 0xFF);
    }

    protected static float echelle() { return WDProjet.getInstance().getEchelle(); }

    public View getVue() { return vue; }

    public int getPlan() { return plan; }

    public boolean isVisible() { return visible; }

    /** The window that holds this control, or the window itself. */
    protected WDFenetre getFenetreMere() { return fenetre; }

    /** Adds the view to the window's layout at its design position and size, scaled. */
    public void placer(FrameLayout racine, float echelle) {
        FrameLayout.LayoutParams place = new FrameLayout.LayoutParams(Math.round(largeur * echelle), Math.round(hauteur * echelle));
        place.leftMargin = Math.round(x * echelle);
        place.topMargin = Math.round(y * echelle);
        racine.addView(vue, place);
    }

    public void initialiserObjet() { vue = creerVue(WDProjet.getInstance().getActiviteEnCours()); }

    /** Applies to the view what the setters gave: colours, font, alignment, frames by state, images. */
    public void terminerInitialisation() {
        float echelle = echelle();
        Drawable fond = idImageFond != 0 ? vue.getContext().getDrawable(idImageFond) : fondParEtat(echelle);
        if (fond != null) {
            vue.setBackground(fond);
        } else if (couleurFond >= 0) {
            vue.setBackgroundColor(couleurAndroid(couleurFond));
        }
        if (cadreRepos != null && cadreRepos.getOmbre() != null) {
            vue.setElevation(cadreRepos.getOmbre().getElevation() * echelle);
        }
        if (vue instanceof TextView) {
            TextView texte = (TextView) vue;
            texte.setGravity(gravite);
            if (police != null) {
                texte.setTypeface(police.getTypeface());
                texte.setTextSize(TypedValue.COMPLEX_UNIT_PX, police.getTaille() * echelle);
            }
            if (couleurTexte >= 0) {
                int repos = couleurAndroid(couleurTexte);
                texte.setTextColor(new ColorStateList(
                        new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_hovered}, {}},
                        new int[]{couleurEtat(couleurEnfonce, repos), couleurEtat(couleurSurvol, repos), repos}));
            }
            if (idImage != 0) {
                // The image stands left of the label, or in the middle of a control that has none.
                Drawable image = vue.getContext().getDrawable(idImage);
                int cote = Math.round(Math.min(largeur, hauteur) * echelle * 0.8f);
                image.setBounds(0, 0, cote, cote);
                texte.setCompoundDrawables(image, null, null, null);
                texte.setPadding(libelle.isEmpty() ? (Math.round(largeur * echelle) - cote) / 2 : Math.round(8 * echelle), 0, 0, 0);
            }
        }
    }

    private static int couleurEtat(int couleur, int repos) { return couleur < 0 ? repos : couleurAndroid(couleur); }

    private Drawable fondParEtat(float echelle) {
        Drawable repos = cadreRepos == null ? null : cadreRepos.creerFond(echelle);
        if (cadreEnfonce == null && cadreSurvol == null && cadreGrise == null) {
            return repos;
        }
        StateListDrawable etats = new StateListDrawable();
        ajouterEtat(etats, -android.R.attr.state_enabled, cadreGrise, echelle);
        ajouterEtat(etats, android.R.attr.state_pressed, cadreEnfonce, echelle);
        ajouterEtat(etats, android.R.attr.state_hovered, cadreSurvol, echelle);
        etats.addState(new int[0], repos != null ? repos : new ColorDrawable(Color.TRANSPARENT));
        return etats;
    }

    private static void ajouterEtat(StateListDrawable etats, int etat, WDCadre cadre, float echelle) {
        Drawable fond = cadre == null ? null : cadre.creerFond(echelle);
        if (fond != null) {
            etats.addState(new int[]{etat}, fond);
        }
    }

    // Value: a label's text, an edit field's text, an image control's image.

    @Override
    public String getString() { return valeur; }

    @Override
    public void setValeur(WDObjet valeur) {
        this.valeur = valeur.getString();
        afficherValeur();
    }

    protected void afficherValeur() {
        if (vue instanceof TextView) {
            ((TextView) vue).setText(valeur.replace("\r", ""));
        }
    }

    public void setProp(EWDPropriete propriete, int valeur) {
        switch (propriete) {
            case PROP_PLAN:
                plan = valeur;
                break;
            case PROP_ETAT:
                setEtatInitial(valeur);
                break;
        }
        getFenetreMere().appliquerPlan();
    }

    // Events: the control's own code overrides them; down, moves and up come from the finger.

    public void activerEcouteurClic() {
        vue.setOnClickListener(v -> clicSurBoutonGauche());
        vue.setOnTouchListener(this::toucher);
    }

    public void activerEcouteurMouvement() {
        ecouteMouvement = true;
        vue.setOnTouchListener(this::toucher);
    }

    private boolean toucher(View v, MotionEvent evenement) {
        WDAPIDivers.setPositionSouris(Math.round(evenement.getX()), Math.round(evenement.getY()));
        switch (evenement.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                appuiSurBoutonGauche();
                break;
            case MotionEvent.ACTION_MOVE:
                if (ecouteMouvement) {
                    survolSouris();
                }
                break;
            case MotionEvent.ACTION_UP:
                relacheBoutonGauche();
                break;
        }
        return false;
    }

    /** Event hook: a click; the control's code overrides it. */
    public void clicSurBoutonGauche() {}

    /** Event hook: the finger goes down; the control's code overrides it. */
    public void appuiSurBoutonGauche() {}

    /** Event hook: the finger moves; the control's code overrides it. */
    public void survolSouris() {}

    /** Event hook: the finger goes up; the control's code overrides it. */
    public void relacheBoutonGauche() {}

    public WDPolice creerPolice_GEN(String nom, float taille, int famille, int style, float echelleX, float angle) {
        return new WDPolice(nom, taille, style);
    }

    // Settings with an effect on the view.

    public void setNom(String nom) {
        this.nom = nom;
        vue.setTag(nom);
    }

    public void setFenetre(WDFenetre fenetre) { this.fenetre = fenetre; }

    public void setGroupe(WDGroupe groupe) { groupe.ajouter(this); }

    public void setBulle(String bulle) {
        if (!bulle.isEmpty()) {
            vue.setTooltipText(bulle);
        }
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
        if (vue instanceof TextView) {
            setValeur(libelle);
        }
    }

    public void setValeurInitiale(String valeur) { setValeur(valeur); }

    public void setPositionInitiale(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setTailleInitiale(int largeur, int hauteur) {
        this.largeur = largeur;
        this.hauteur = hauteur;
    }

    public void setPlan(int plan) { this.plan = plan; }

    public void setVisibleInitial(boolean visible) { this.visible = visible; }

    /** State 0 is active; any other state greys the control. */
    public void setEtatInitial(int etat) { vue.setEnabled(etat == 0); }

    public void setOpacite(int opacite) { vue.setAlpha(opacite / 100f); }

    public void setNavigable(boolean navigable) { vue.setFocusable(navigable); }

    public void setCouleurFond(int couleur) { couleurFond = couleur; }

    /** 0 left, 2 right, else centred. */
    public void setCadrageHorizontal(int cadrage) {
        gravite = gravite & Gravity.VERTICAL_GRAVITY_MASK | (cadrage == 0 ? Gravity.LEFT : cadrage == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
    }

    /** 0 top, 2 bottom, else centred. */
    public void setCadrageVertical(int cadrage) {
        gravite = gravite & Gravity.HORIZONTAL_GRAVITY_MASK | (cadrage == 0 ? Gravity.TOP : cadrage == 2 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
    }

    public void setLibelleHAlign(int cadrage) { setCadrageHorizontal(cadrage); }

    public void setLibelleVAlign(int cadrage) { setCadrageVertical(cadrage); }

    public void setImage(String chemin, int mode, int etats, int nbEtats, Object image2, Object image3, Object image4) {
        idImage = chemin.isEmpty() ? 0 : WDProjet.getInstance().getIdRessource(chemin);
    }

    public void setImageFond(String chemin, int mode, int etats, int nbEtats, int options) {
        idImageFond = chemin.isEmpty() ? 0 : WDProjet.getInstance().getIdRessource(chemin);
    }

    public void setCadreExterieur(WDCadre cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas) { cadreRepos = cadre; }

    public void setCadreRepos(WDCadre cadre) { cadreRepos = cadre; }

    public void setCadreSurvol(WDCadre cadre) { cadreSurvol = cadre; }

    public void setCadreEnfonce(WDCadre cadre) { cadreEnfonce = cadre; }

    public void setCadreGrise(WDCadre cadre) { cadreGrise = cadre; }

    /** Style of a label: text colour, background colour, font. */
    public void setStyleLibelle(int couleur, int fond, WDPolice police, int options, int soulignement, int couleurLibelle, int ombre) {
        couleurTexte = couleur;
        couleurFond = fond;
        this.police = police;
    }

    /** Style of an image control's caption. */
    public void setStyleLibelle(int couleur, WDPolice police, int fond, int options, int couleurLibelle) {
        couleurTexte = couleur;
        this.police = police;
    }

    public void setStyleLibelleRepos(int couleur, WDPolice police, int options, int couleurFond) {
        couleurTexte = couleur;
        this.police = police;
    }

    public void setStyleLibelleSurvol(int couleur, WDPolice police, int options, int couleurFond) { couleurSurvol = couleur; }

    public void setStyleLibelleEnfonce(int couleur, WDPolice police, int options, int couleurFond) { couleurEnfonce = couleur; }

    // Settings kept as given: they have no Android counterpart in this stand-in.

    protected void garder(String reglage, Object... valeurs) { reglages.put(reglage, valeurs); }

    public void setQuid(long quid) { garder("quid", quid); }

    public void setChecksum(String checksum) { garder("checksum", checksum); }

    public void setType(int type) { garder("type", type); }

    public void setNote(String note, String noteAide) { garder("note", note, noteAide); }

    public void setCurseurSouris(int curseur) { garder("curseur", curseur); }

    public void setTailleMin(int largeur, int hauteur) { garder("tailleMin", largeur, hauteur); }

    public void setTailleMax(int largeur, int hauteur) { garder("tailleMax", largeur, hauteur); }

    public void setMenuContextuelSysteme() { garder("menuContextuel", "systeme"); }

    public void setMenuContextuel(Object menu) { garder("menuContextuel", menu); }

    public void setAltitude(int altitude) { garder("altitude", altitude); }

    public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur, int options, boolean actif) {
        garder("ancrage", ancrage, tauxX, tauxY, tauxLargeur, tauxHauteur, options, actif);
    }

    public void setTauxParallaxe(int tauxX, int tauxY, boolean actif) { garder("parallaxe", tauxX, tauxY, actif); }

    public void setPresenceLibelle(boolean presence) { garder("presenceLibelle", presence); }

    public void setParamAnimationChamp(int animation, int type, int duree) { garder("animation" + animation, type, duree); }

    public void setTypeSaisie(int type) { garder("typeSaisie", type); }

    public void setMasqueSaisie(WDObjet masque) { garder("masque", masque); }

    public void setEllipse(int ellipse) { garder("ellipse", ellipse); }

    public void setMiseABlancSiZero(boolean blanc) { garder("blancSiZero", blanc); }

    public void setTransparence(int transparence) { garder("transparence", transparence); }

    public void setParamImage(int mode, int options, boolean lissage, int zoom) { garder("paramImage", mode, options, lissage, zoom); }

    public void setSymetrie(int symetrie) { garder("symetrie", symetrie); }

    public void setZoneClicage(boolean zone) { garder("zoneClicage", zone); }

    public void setPCodeMultitouch(boolean multitouch) { garder("multitouch", multitouch); }

    public void setChargementEnTacheDeFond(boolean tacheDeFond) { garder("tacheDeFond", tacheDeFond); }

    public void setOrientationExif(boolean exif) { garder("exif", exif); }

    public void setParamAnimation(int type, int mode, boolean boucle, int duree, boolean auto, boolean inverse) {
        garder("paramAnimation", type, mode, boucle, duree, auto, inverse);
    }

    public void setAnimationInitiale(boolean animation) { garder("animationInitiale", animation); }

    public void setImageEtat(int etats) { garder("imageEtat", etats); }

    public void setImageFondEtat(int etats) { garder("imageFondEtat", etats); }

    public void setNumTab(int ordre) { garder("numTab", ordre); }

    public void setLettreAppel(int lettre) { garder("lettreAppel", lettre); }

    public void setTypeBouton(int type) { garder("typeBouton", type); }

    public void setTypeActionPredefinie(int action) { garder("actionPredefinie", action); }

    public void setBoutonOnOff(boolean onOff) { garder("onOff", onOff); }

    public void setImageFond9Images(int[] modes, int gauche, int droite, int haut, int bas) { garder("fond9Images", modes, gauche, droite, haut, bas); }
}
