// Stand-in for androidx.core, which no registry here serves: the member that the generated code calls.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    /** PackageManager.PERMISSION_GRANTED when this process holds the permission. */
    public static int checkSelfPermission(Context contexte, String permission) {
        return contexte.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
