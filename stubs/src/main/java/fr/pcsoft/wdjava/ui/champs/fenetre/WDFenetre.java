// Stand-in for the runtime that the generated code calls: a window, shown by its nested WDActiviteFenetre activity.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDFenetre extends WDChamp {
    private final List<WDChamp> champs = new ArrayList<>();
    private final Map<String, WDObjet> globales = new HashMap<>();
    private final List<Thread> threads = new ArrayList<>();
    private Activity activite;
    private volatile boolean ouverte;
    private WDObjet[] parametres;
    private String titre = "";

    protected abstract void creerChamps();

    @Override
    protected View creerVue(Context contexte) { return new FrameLayout(contexte); }

    @Override
    protected WDFenetre getFenetreMere() { return this; }

    public WDFenetre getWDFenetreThis() { return this; }

    public Activity getActivite() { return activite; }

    public boolean isOuverte() { return ouverte; }

    /** Starts the window's activity. */
    public void ouvrir(Context depuis) {
        try {
            depuis.startActivity(new Intent(depuis, Class.forName(getClass().getName() + "$WDActiviteFenetre")));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds the window in its activity: controls, description, parameters, then its init code. */
    public void creer(Activity activite) {
        this.activite = activite;
        WDProjet.getInstance().setFenetreEnCours(this, activite);
        champs.clear();
        plan = 1;
        vue = creerVue(activite);
        creerChamps();
        initialiserObjet();
        declarerGlobale(null);
        ouverte = true;
        init();
    }

    public void checkOuverture() {
        if (!ouverte) {
            throw new WDException("La ventana " + nom + " no está abierta");
        }
    }

    /** Adds a control, or a group, to the window. */
    protected void ajouter(String nom, Object element) {
        if (element instanceof WDChamp) {
            champs.add((WDChamp) element);
        }
    }

    /** Places each control's view at its design position and size, scaled to the screen, over the window's background. */
    @Override
    public void terminerInitialisation() {
        super.terminerInitialisation();
        float echelle = echelle();
        for (WDChamp champ : champs) {
            champ.placer((FrameLayout) vue, echelle);
        }
        vue.setMinimumHeight(Math.round(hauteur * echelle));
    }

    /** Shows the window's content, on its first plane. */
    public void init() {
        ScrollView defilement = new ScrollView(activite);
        defilement.addView(vue);
        activite.setTitle(titre);
        activite.setContentView(defilement);
        appliquerPlan();
    }

    /** Shows each control that is visible and on the window's plane, or on every plane. */
    public void appliquerPlan() {
        for (WDChamp champ : champs) {
            boolean surPlan = champ.getPlan() == 0 || champ.getPlan() == plan;
            champ.getVue().setVisibility(champ.isVisible() && surPlan ? View.VISIBLE : View.GONE);
        }
    }

    public void declarerGlobale(WDObjet[] parametres) { declarerGlobale(parametres, 0, 0); }

    protected void declarerGlobale(WDObjet[] parametres, int minimum, int maximum) { this.parametres = parametres; }

    protected void ajouterVariableGlobale(String nom, WDObjet variable) { globales.put(nom, variable); }

    protected void initExecProcLocale(String nom) { WDAppelContexte.getContexte().debut(nom); }

    protected void finExecProcLocale() { WDAppelContexte.getContexte().fin(); }

    /** Runs the window's procedure of that name: its generated method fWD_name. */
    public WDObjet executerProcedure(String procedure, WDObjet[] parametres) {
        String methode = "fWD_" + Character.toLowerCase(procedure.charAt(0)) + procedure.substring(1);
        for (Method m : getClass().getMethods()) {
            if (m.getName().equals(methode) && m.getParameterCount() == parametres.length) {
                try {
                    Object resultat = m.invoke(this, (Object[]) parametres);
                    return resultat instanceof WDObjet ? (WDObjet) resultat : null;
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new WDException("Procedimiento " + procedure + " desconocido en " + nom);
    }

    /** A thread that runs one of the window's procedures: it ends when the window closes. */
    public synchronized void ajouterThread(Thread thread) {
        if (ouverte) {
            threads.add(thread);
        }
    }

    /** Whether the thread still runs for this window, which has not closed since it started. */
    public synchronized boolean possedeThread(Thread thread) { return threads.contains(thread); }

    /** Closes the window: its closing code runs, then its activity finishes. */
    public void fermer() {
        if (!ouverte) {
            return;
        }
        ouverte = false;
        fermetureFenetre();
        activite.finish();
        WDProjet.getInstance().fenetreFermee(this);
    }

    /** What closing does before the window's own closing code: its threads stop. */
    public synchronized void fermetureFenetre() {
        for (Thread thread : threads) {
            thread.interrupt();
        }
        threads.clear();
    }

    // Window settings.

    public void setTitre(String titre) { this.titre = titre; }

    public void setImageFond(String chemin, int mode, int etats, int options) { setImageFond(chemin, mode, etats, 1, options); }

    public void setCouleur(int couleur) { garder("couleur", couleur); }

    public void setPositionFenetre(int position) { garder("position", position); }

    public void setPersistant(boolean persistant) { garder("persistant", persistant); }

    public void setGFI(boolean gfi) { garder("gfi", gfi); }

    public void setAnimationFenetre(int animation) { garder("animationFenetre", animation); }

    public void setCouleurTexteAutomatique(int couleur) { garder("couleurTexteAuto", couleur); }

    public void setCouleurBarreSysteme(int couleur) { garder("couleurBarreSysteme", couleur); }

    public void setCopieEcranAutorisee(boolean autorisee) { garder("copieEcran", autorisee); }
}
