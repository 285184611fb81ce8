package _uiTools;

import javax.swing.SwingConstants;

/**
 * Renderer of the technology tables: the RenduTablePerso colours with the short texts.
 */
public class RenduTablePersotechno extends RenduTablePerso {

    public RenduTablePersotechno() {
        this(SwingConstants.LEFT);
    }

    public RenduTablePersotechno(int align) {
        super(align, true);
    }
}
