// Stand-in for the runtime that the generated code calls: sounds, played by Android's MediaPlayer from the app's files.
package fr.pcsoft.wdjava.api;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIMedia {
    /** Plays a sound file of the app's assets. */
    public static WDObjet son(String fichier) {
        MediaPlayer lecteur = new MediaPlayer();
        try (AssetFileDescriptor son = WDProjet.getInstance().getContexte().getAssets().openFd(fichier)) {
            lecteur.setDataSource(son);
            lecteur.setOnCompletionListener(MediaPlayer::release);
            lecteur.prepare();
            lecteur.start();
            WDAPIVM.reussite();
            return new WDBooleen(true);
        } catch (IOException | RuntimeException e) {
            lecteur.release();
            WDAPIVM.echec(e.getMessage());
            return new WDBooleen(false);
        }
    }
}
