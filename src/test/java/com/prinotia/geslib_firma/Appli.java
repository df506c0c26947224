package com.prinotia.geslib_firma;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prinotia.geslib_firma.wdgen.GWDFw_server;
import com.prinotia.geslib_firma.wdgen.GWDPgeslib_firma;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** Runs the app under Robolectric as the system would: the launcher, then each activity that it starts. */
public final class Appli {
    private Appli() {}

    /** Saves the port that the next start listens on, as w_parametros does. */
    public static void sauverPort(int port) {
        RuntimeEnvironment.getApplication().getSharedPreferences("geslib_firma", Context.MODE_PRIVATE)
                .edit().putString("puerto", Integer.toString(port)).commit();
    }

    /** A port that nothing listens on now. */
    public static int portLibre() throws IOException {
        try (ServerSocket essai = new ServerSocket(0)) {
            return essai.getLocalPort();
        }
    }

    /** Starts the app from its launcher; returns the first window's activity. */
    public static Activity demarrer() {
        Robolectric.buildActivity(GWDPgeslib_firma.WDLanceur.class).setup();
        return ouvrirSuivante();
    }

    /** Starts the window that the app asked for last, as the system would, or returns null. */
    public static Activity ouvrirSuivante() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            // A permission request, which the system answers.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            return null;
        }
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static GWDFw_server serveur() { return GWDPgeslib_firma.getInstance().mWD_w_server; }

    /** Runs what waits on the main thread until the condition holds, or fails after some seconds. */
    public static void attendre(String quoi, BooleanSupplier condition) {
        long fin = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > fin) {
                fail("Sin " + quoi);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The view of a control, found by its name. */
    public static View vue(Activity activite, String nom) { return activite.getWindow().getDecorView().findViewWithTag(nom); }

    public static String texte(Activity activite, String nom) { return ((TextView) vue(activite, nom)).getText().toString(); }

    public static boolean visible(Activity activite, String nom) { return vue(activite, nom).getVisibility() == View.VISIBLE; }

    /** Ends the program, if it started: its windows close and the server's port is free. */
    public static void terminer() {
        if (WDProjet.getInstance() != null) {
            WDAPIVM.finProgramme();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
