// Stand-in for androidx.core, which no registry here serves: the member that the generated code calls.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    /** Asks the user for the permissions; the activity receives the answer. */
    public static void requestPermissions(Activity activite, String[] permissions, int code) {
        activite.requestPermissions(permissions, code);
    }
}
