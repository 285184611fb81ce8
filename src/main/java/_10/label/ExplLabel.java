/*
 * Builds the single tab that shows 63 logical-label cells and 63 script cells side by side, each
 * group under a translated title. The constructor fills the two grids only after initComponents
 * has created them, and getInstance hands out the one shared instance. actualiseOnglet passes the
 * tab refresh down to the cells and then calls actualise, which updates each cell's indicator and
 * repaints once.
 */
package _10.label;

import _10.exploitation.Actualise;
import _10.exploitationCom.ActualiseOnglet;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ExplLabel extends OngletWithoutRessource implements Actualise {

    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    /**
     * Holds the shared tab once getInstance has built it and stays null until then.
     */
    static ExplLabel instance;

    private ExplLabel() {
        initComponents();
        // One constraints object is reused for every cell; GridBagLayout stores a copy on each
        // add, so changing gridx and gridy afterwards does not move cells already added.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Cells fill columns of 16 from top to bottom: i = 20 lands at gridx 1, gridy 4, and the
        // last index, 62, at gridx 3, gridy 14.
        for (int i = 0; i < 63; i++) {
            gridBagConstraints.gridx = i / 16;
            gridBagConstraints.gridy = i % 16;
            jPanel3.add(new ExplLab(i), gridBagConstraints);
        }
        for (int i = 0; i < 63; i++) {
            gridBagConstraints.gridx = i / 16;
            gridBagConstraints.gridy = i % 16;
            jPanel4.add(new ExplScr(i), gridBagConstraints);
        }
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Returns null; this tab reports no ObjetCouple.
        return null;
    }

    public static ExplLabel getInstance() {
        // The tab is built on the first call only, and later calls return the same object, so the
        // 126 cells are created once.
        if (instance == null) {
            instance = new ExplLabel();
            return instance;
        } else {
            return instance;
        }
    }

    @Override
    public void actualiseOnglet() {
        // Walks every child of the label grid and forwards the call to those of type
        // ActualiseOnglet, then does the same for the script grid.
        for (int i = 0; i < jPanel3.getComponentCount(); i++) {
            if (jPanel3.getComponent(i) instanceof ActualiseOnglet) {
                ((ActualiseOnglet) jPanel3.getComponent(i)).actualiseOnglet();
            }
        }
        for (int i = 0; i < jPanel4.getComponentCount(); i++) {
            if (jPanel4.getComponent(i) instanceof ActualiseOnglet) {
                ((ActualiseOnglet) jPanel4.getComponent(i)).actualiseOnglet();
            }
        }
        // Runs after every cell has set its visibility, because the cells skip their indicator
        // update while hidden.
        actualise();
    }

    @Override
    public void actualise() {
        // Uses the same ActualiseOnglet test as actualiseOnglet to choose which children receive
        // actualise.
        for (int i = 0; i < jPanel3.getComponentCount(); i++) {
            if (jPanel3.getComponent(i) instanceof ActualiseOnglet) {
                ((Actualise) jPanel3.getComponent(i)).actualise();
            }
        }
        for (int i = 0; i < jPanel4.getComponentCount(); i++) {
            if (jPanel4.getComponent(i) instanceof ActualiseOnglet) {
                ((Actualise) jPanel4.getComponent(i)).actualise();
            }
        }
        // Repaints the whole tab once, after all icons have changed.
        repaint();
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();

        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_10/label/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("LABELS LOGIQUES : ")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(jLabel1, gridBagConstraints);

        jPanel3.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The cell grid sits in row 1, directly under the title in row 0.
        gridBagConstraints.gridy = 1;
        jPanel1.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // This 25-pixel right inset and the 25-pixel left inset on the scripts panel leave a
        // 50-pixel gap between the two groups.
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 25);
        add(jPanel1, gridBagConstraints);

        jPanel2.setLayout(new java.awt.GridBagLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabel2.setText(bundle.getString("SCRIPTS : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(jLabel2, gridBagConstraints);

        jPanel4.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel2.add(jPanel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 0);
        add(jPanel2, gridBagConstraints);
    }
}
