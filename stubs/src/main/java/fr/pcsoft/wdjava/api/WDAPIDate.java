// Stand-in for the runtime that the generated code calls: the time.
package fr.pcsoft.wdjava.api;

import java.util.Calendar;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIDate {
    /** The time now as HHMMSSCC (hours, minutes, seconds, hundredths). */
    public static WDObjet maintenant() {
        Calendar c = Calendar.getInstance();
        return new WDChaineA(String.format(Locale.ROOT, "%02d%02d%02d%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
                c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND) / 10));
    }
}
