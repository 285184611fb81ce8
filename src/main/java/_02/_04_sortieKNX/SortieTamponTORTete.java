package _02._04_sortieKNX;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JLabel;

/**
 * Header row of the KNX on/off buffer list (SortieTamponTOR3 rows): the analog buffer header
 * (SortieTamponAnalTete2) with its last two captions, the data sent on each edge, in place of the
 * send-on-change and periodic-send ones.
 */
public class SortieTamponTORTete extends SortieTamponAnalTete2 {

  public SortieTamponTORTete() {
    ResourceBundle bundle = ResourceBundle.getBundle("_02/_04_sortieKNX/traduction"); // NOI18N
    legende(info, bundle.getString("DATA SUR PASSAGE ON")); // NOI18N
    legende(jLabel4, bundle.getString("DATA SUR PASSAGE OFF")); // NOI18N
  }

  /** Min, preferred and max sizes stay equal, as for every caption of the row. */
  private static void legende(JLabel l, String texte) {
    l.setText(texte);
    l.setMaximumSize(new Dimension(235, 16));
    l.setMinimumSize(new Dimension(235, 16));
    l.setPreferredSize(new Dimension(235, 16));
  }
}
