/*
 * Draws one week's header: a clickable title on row 0 spanning seven columns, above a row of seven
 * day labels, with all text taken from the package's translation bundle. init stores the week
 * index and the controller and rewrites the title with the week number. A right-click on the title
 * then opens a MenuSemaineZone for that week at the click point. init has to come before the first
 * right-click, because the click handler reads both fields that init sets.
 */
package _04._03_programmation;

import galneNo.Couleur;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TeteSemaine extends javax.swing.JPanel {

    /**
     * Zero-based week index set by init; it stays 0 until init runs.
     */
    int semaine;
    /**
     * Set by init and null until then, so the right-click handler needs init to have run before it
     * can read cyclePan.
     */
    Controleur C;

    /**
     * Creates new form TeteSemaine
     */
    public TeteSemaine() {
        initComponents();
    }

    /**
     * Formats the title from the "SEMAINE {0}" pattern with the index plus one, so index 2
     * produces the argument 3 and the title shows week 3.
     */
    public void init(int semaine, Controleur C) {
        this.semaine = semaine;
        this.C = C;
        jLabel2.setText(MessageFormat.format(ResourceBundle.getBundle("_04/_03_programmation/traduction").getString("SEMAINE {0}"), semaine + 1));
    }

    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel2;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;

    /**
     * The title occupies row 0 from column 2 across seven columns, and the seven day labels fill
     * row 1 in columns 2 to 8, one under each column of the title.
     */
    private void initComponents() {
        jLabel2 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();

        this.setLayout(new GridBagLayout());

        jLabel2.setHorizontalAlignment(0);
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_03_programmation/traduction");
        // Placeholder text shown until init replaces it with the formatted week title.
        jLabel2.setText(bundle.getString("SEMAINE 1"));
        // A one-pixel bottom border under the title separates it from the day row.
        jLabel2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Couleur.BORDURE));
        // The hand cursor marks the title as the clickable part of the header.
        jLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel2.setMaximumSize(new Dimension(259, 16));
        jLabel2.setMinimumSize(new Dimension(259, 16));
        jLabel2.setName(""); // NOI18N
        jLabel2.setPreferredSize(new Dimension(259, 16));
        // Only the title has a mouse listener; the day labels do not react to clicks.
        jLabel2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(jLabel2, gridBagConstraints);

        jLabel6.setHorizontalAlignment(0);
        jLabel6.setText(bundle.getString("L"));
        // The first day label gets a left border and the last one gets a right border, which frame
        // the week's day row at both ends while the inner labels have none.
        jLabel6.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
        jLabel6.setMaximumSize(new Dimension(38, 16));
        jLabel6.setMinimumSize(new Dimension(38, 16));
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new Dimension(38, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // Equal weights on all seven day labels make them split any extra width evenly.
        gridBagConstraints.weightx = 1.0;
        this.add(jLabel6, gridBagConstraints);

        jLabel7.setHorizontalAlignment(0);
        jLabel7.setText(bundle.getString("M"));
        jLabel7.setBorder(null);
        jLabel7.setMaximumSize(new Dimension(38, 16));
        jLabel7.setMinimumSize(new Dimension(38, 16));
        jLabel7.setPreferredSize(new Dimension(38, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(jLabel7, gridBagConstraints);

        jLabel8.setHorizontalAlignment(0);
        jLabel8.setText(bundle.getString("MER"));
        jLabel8.setBorder(null);
        jLabel8.setMaximumSize(new Dimension(38, 16));
        jLabel8.setMinimumSize(new Dimension(38, 16));
        jLabel8.setPreferredSize(new Dimension(38, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(jLabel8, gridBagConstraints);

        jLabel9.setHorizontalAlignment(0);
        jLabel9.setText(bundle.getString("J"));
        jLabel9.setBorder(null);
        jLabel9.setMaximumSize(new Dimension(38, 16));
        jLabel9.setMinimumSize(new Dimension(38, 16));
        jLabel9.setPreferredSize(new Dimension(38, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(jLabel9, gridBagConstraints);

        jLabel10.setHorizontalAlignment(0);
        jLabel10.setText(bundle.getString("V"));
        jLabel10.setBorder(null);
        jLabel10.setMaximumSize(new Dimension(38, 16));
        jLabel10.setMinimumSize(new Dimension(38, 16));
        jLabel10.setPreferredSize(new Dimension(38, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(jLabel10, gridBagConstraints);

        jLabel11.setHorizontalAlignment(0);
        jLabel11.setText(bundle.getString("S"));
        jLabel11.setBorder(null);
        jLabel11.setMaximumSize(new Dimension(38, 16));
        jLabel11.setMinimumSize(new Dimension(38, 16));
        jLabel11.setPreferredSize(new Dimension(38, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(jLabel11, gridBagConstraints);

        jLabel12.setHorizontalAlignment(0);
        jLabel12.setText(bundle.getString("D"));
        jLabel12.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Couleur.BORDURE));
        jLabel12.setMaximumSize(new Dimension(38, 16));
        jLabel12.setMinimumSize(new Dimension(38, 16));
        jLabel12.setPreferredSize(new Dimension(38, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(jLabel12, gridBagConstraints);
    }

    /**
     * Passes the whole panel, not the label, as the component the popup is shown against.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {
        clique(evt, this);
    }

    private void clique(MouseEvent evt, JPanel p) {
        if (evt.getButton() == MouseEvent.BUTTON1) {
        } else if (evt.getButton() == MouseEvent.BUTTON3) {
            // Each right-click builds a new menu from the stored week index and the title obtained
            // through the controller's cyclePan, then shows it at the click position.
            MenuSemaineZone msz = new MenuSemaineZone(semaine, C.cyclePan.getTitrePan());
            msz.show(p, evt.getPoint().x, evt.getPoint().y);
        }
    }

}
