// Stand-in for the runtime that the generated code calls: an image held in memory, as the bytes of its PNG file.
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDImage extends WDBuffer {
    public WDImage() {}

    public WDImage(byte[] png) { super(png); }
}
