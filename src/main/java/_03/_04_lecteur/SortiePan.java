/*
 * A tab for a LecteursDeSortie resource that assigns it a GacheV4 and a ScenarioV4 through two
 * combo boxes. The constructor and actualiseOnglet both bind the TitrePan header to the
 * LecteursDeSortie class and refresh it. actualiseOnglet then reads the current resource from
 * getRessourceActuelle and fills both combos from its gate and scenario. Each combo's action
 * listener reads the current resource again and writes the selection back, so every edit goes to
 * whichever resource is current at that moment.
 */
package _03._04_lecteur;

import _composants.Onglet;
import _composants.TitrePan;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.GacheV4;
import ressources2.LecteursDeSortie;
import ressources2.Ressource;
import ressources2.ScenarioV4;

/*
 * Pan d'acces au sortie
 */
public class SortiePan extends Onglet {

    private JComboBox jComboBox2;
    private JComboBox jComboBox3;
    private JLabel jLabel1;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private TitrePan titrePan1;

    /**
     * Creates new form SortiePan
     */
    public SortiePan() {
        initComponents();
        titrePan1.init2(this, LecteursDeSortie.class);
        titrePan1.actualise();
        // The inherited init flag is cleared only after the components and the header exist.
        init=false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // This tab has no object couple of its own to offer.
        return null;
    }

    @Override
    public void actualiseOnglet() {
        // The header is bound again on every refresh, exactly as in the constructor.
        titrePan1.init2(this, LecteursDeSortie.class);
        titrePan1.actualise();

        LecteursDeSortie r = (LecteursDeSortie) getRessourceActuelle();
        // With no current resource, both combos keep their previous content.
        if (r != null) {
            Fonction.miseAjourComboGeneriqueNull(jComboBox2, r.getGache(), GacheV4.class);
            // A new renderer is installed on every refresh with the translated "no gate" text; the
            // scenario combo gets "no scenario" the same way.
            jComboBox2.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("AUCUNE GÂCHE")));
            Fonction.miseAjourComboGeneriqueNull(jComboBox3, r.getScenario(), ScenarioV4.class);
            jComboBox3.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("AUCUN SCÉNARIO")));
        }

    }

    private void initComponents() {

        titrePan1 = new TitrePan();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jPanel1 = new JPanel();
        jComboBox3 = new JComboBox<>();
        jLabel5 = new JLabel();

        setLayout(new GridBagLayout());

        titrePan1.setMaximumSize(new Dimension(230, 60));
        titrePan1.setMinimumSize(new Dimension(230, 60));
        titrePan1.setPreferredSize(new Dimension(230, 60));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(titrePan1, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_04_lecteur/traduction");
        jLabel1.setText(bundle.getString("AFFECTATION À LA GÂCHE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel2.add(jLabel1, gridBagConstraints);

        // Up to 20 entries show before the popup list scrolls.
        jComboBox2.setMaximumRowCount(20);
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox2.setMaximumSize(new Dimension(175, 25));
        jComboBox2.setMinimumSize(new Dimension(175, 25));
        jComboBox2.setPreferredSize(new Dimension(175, 25));
        jComboBox2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jComboBox2MouseClicked(evt);
            }
        });
        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        jPanel2.add(jComboBox2, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        jComboBox3.setMaximumRowCount(20);
        jComboBox3.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox3.setMaximumSize(new Dimension(190, 22));
        jComboBox3.setMinimumSize(new Dimension(190, 22));
        jComboBox3.setOpaque(true);
        jComboBox3.setPreferredSize(new Dimension(190, 22));
        jComboBox3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jComboBox3MouseClicked(evt);
            }
        });
        jComboBox3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        // In jPanel1 the scenario label takes columns 0–2 of row 4 and the combo columns 3–4.
        // jPanel1 is nested in jPanel2 on row 4, below the gate row 1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jComboBox3, gridBagConstraints);

        jLabel5.setText(bundle.getString("LANCEMENT DU SCÉNARIO (SUR UTILISATEUR AUTORISÉ) : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(jLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(jPanel2, gridBagConstraints);
    }

    private void jComboBox2ActionPerformed(ActionEvent evt) {
        // Unlike the scenario handler, the current resource is passed to actionCombo without a
        // null check, together with the combo, three numeric arguments and the GacheV4 class.
        LecteursDeSortie r = (LecteursDeSortie) getRessourceActuelle();
        // appel fonction :
        Fonction.actionCombo(r, jComboBox2, 0, 0, 5, GacheV4.class);
    }

    private void jComboBox2MouseClicked(MouseEvent evt) {
       // Forwards the click event and the selected item, cast to Ressource, to cliqueDroitNom with
       // null as its first argument.
       Fonction.cliqueDroitNom(null,jComboBox2, (Ressource) jComboBox2.getSelectedItem(), evt);
    }

    /**
     * No action runs on clicks in the scenario combo.
     */
    private void jComboBox3MouseClicked(MouseEvent evt) {
    }

    private void jComboBox3ActionPerformed(ActionEvent evt) {
        LecteursDeSortie r = (LecteursDeSortie) getRessourceActuelle();
        // aucun lecteur sélectionné : rien à mettre à jour
        if (r == null) {
            return;
        }
        // getSelectedIndex is -1 when nothing is selected, and that is sent as 0. Any other
        // position, for example 2, is passed unchanged to setScenario, so the combo order must
        // match what setScenario expects.
        int value = jComboBox3.getSelectedIndex();
        if (value < 0) {
            value = 0;
        }
        r.setScenario(value);
    }
}
