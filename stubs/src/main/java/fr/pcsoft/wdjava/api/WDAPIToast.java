// Stand-in for the runtime that the generated code calls: Android toasts.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIToast {
    /** Shows a short message; duration 0 is short, any other long. */
    public static void toastAffiche(String message, int duree) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(WDProjet.getInstance().getContexte(), message,
                duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show());
    }
}
