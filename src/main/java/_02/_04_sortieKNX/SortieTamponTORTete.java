package _02._04_sortieKNX;

import galneNo.Couleur;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Header row of the KNX on/off buffer list (SortieTamponTOR3 rows): fixed-size captions on a dark
 * background.
 */
public class SortieTamponTORTete extends JPanel {

  private JLabel add_1_label;
  private JLabel add_2_label;
  private JLabel blocage;
  private JLabel info;
  private JLabel jLabel1;
  private JLabel jLabel2;
  private JLabel jLabel3;
  private JLabel jLabel4;
  private JLabel jLabel5;
  private JLabel jLabel6;
  private JLabel jLabel7;
  private JPanel jPanel1;
  private JLabel priorite_label;

  public SortieTamponTORTete() {
    initComponents();
  }


  private void initComponents() {

    this.jPanel1 = new JPanel();
    this.add_1_label = new JLabel();
    this.jLabel1 = new JLabel();
    this.jLabel2 = new JLabel();
    this.jLabel3 = new JLabel();
    this.add_2_label = new JLabel();
    this.jLabel5 = new JLabel();
    this.jLabel6 = new JLabel();
    this.jLabel7 = new JLabel();
    this.blocage = new JLabel();
    this.priorite_label = new JLabel();
    this.info = new JLabel();
    this.jLabel4 = new JLabel();

    

    this.setLayout(new GridBagLayout());

    this.jPanel1.setBackground(Couleur.GRIS_FONCE);
    this.jPanel1.setLayout(new GridBagLayout());

    this.add_1_label.setHorizontalAlignment(SwingConstants.CENTER);
    ResourceBundle bundle = ResourceBundle.getBundle("_02/_04_sortieKNX/traduction"); // NOI18N
    this.add_1_label.setText(bundle.getString("ADRESSE TRANSMISSION")); // NOI18N
    this.add_1_label.setMaximumSize(new Dimension(170, 16));
    this.add_1_label.setMinimumSize(new Dimension(170, 16));
    this.add_1_label.setPreferredSize(new Dimension(170, 16));
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    this.jPanel1.add(this.add_1_label, gridBagConstraints);

    this.jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    this.jLabel1.setText(bundle.getString("R")); // NOI18N
    this.jLabel1.setMaximumSize(new Dimension(20, 20));
    this.jLabel1.setMinimumSize(new Dimension(20, 20));
    this.jLabel1.setPreferredSize(new Dimension(20, 20));
    this.jPanel1.add(this.jLabel1, new GridBagConstraints());

    this.jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    this.jLabel2.setText(bundle.getString("W")); // NOI18N
    this.jLabel2.setMaximumSize(new Dimension(20, 20));
    this.jLabel2.setMinimumSize(new Dimension(20, 20));
    this.jLabel2.setPreferredSize(new Dimension(20, 20));
    this.jPanel1.add(this.jLabel2, new GridBagConstraints());

    this.jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    this.jLabel3.setText(bundle.getString("T")); // NOI18N
    this.jLabel3.setMaximumSize(new Dimension(20, 20));
    this.jLabel3.setMinimumSize(new Dimension(20, 20));
    this.jLabel3.setPreferredSize(new Dimension(20, 20));
    this.jPanel1.add(this.jLabel3, new GridBagConstraints());

    this.add_2_label.setHorizontalAlignment(SwingConstants.CENTER);
    this.add_2_label.setText(bundle.getString("ADRESSE R\u00c9CEPTION")); // NOI18N
    this.add_2_label.setMaximumSize(new Dimension(170, 16));
    this.add_2_label.setMinimumSize(new Dimension(170, 16));
    this.add_2_label.setPreferredSize(new Dimension(170, 16));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    this.jPanel1.add(this.add_2_label, gridBagConstraints);

    this.jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
    this.jLabel5.setText(bundle.getString("R")); // NOI18N
    this.jLabel5.setMaximumSize(new Dimension(20, 20));
    this.jLabel5.setMinimumSize(new Dimension(20, 20));
    this.jLabel5.setName(""); 
    this.jLabel5.setPreferredSize(new Dimension(20, 20));
    this.jPanel1.add(this.jLabel5, new GridBagConstraints());

    this.jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
    this.jLabel6.setText(bundle.getString("W")); // NOI18N
    this.jLabel6.setMaximumSize(new Dimension(20, 20));
    this.jLabel6.setMinimumSize(new Dimension(20, 20));
    this.jLabel6.setName("");
    this.jLabel6.setPreferredSize(new Dimension(20, 20));
    this.jPanel1.add(this.jLabel6, new GridBagConstraints());

    this.jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
    this.jLabel7.setText(bundle.getString("T")); // NOI18N
    this.jLabel7.setMaximumSize(new Dimension(20, 20));
    this.jLabel7.setMinimumSize(new Dimension(20, 20));
    this.jLabel7.setName("");
    this.jLabel7.setPreferredSize(new Dimension(20, 20));
    this.jPanel1.add(this.jLabel7, new GridBagConstraints());

    this.blocage.setHorizontalAlignment(SwingConstants.CENTER);
    this.blocage.setIcon(new ImageIcon(getClass().getResource("/icones/general/blocage.png"))); // NOI18N
    this.blocage.setMaximumSize(new Dimension(50, 20));
    this.blocage.setMinimumSize(new Dimension(50, 20));
    this.blocage.setPreferredSize(new Dimension(50, 20));
    this.jPanel1.add(this.blocage, new GridBagConstraints());

    this.priorite_label.setHorizontalAlignment(SwingConstants.CENTER);
    this.priorite_label.setText(bundle.getString("PRIORIT\u00c9")); // NOI18N
    this.priorite_label.setMaximumSize(new Dimension(80, 16));
    this.priorite_label.setMinimumSize(new Dimension(80, 16));
    this.priorite_label.setPreferredSize(new Dimension(80, 16));
    this.jPanel1.add(this.priorite_label, new GridBagConstraints());

    this.info.setHorizontalAlignment(SwingConstants.CENTER);
    this.info.setText(bundle.getString("DATA SUR PASSAGE ON")); // NOI18N
    this.info.setMaximumSize(new Dimension(235, 16));
    this.info.setMinimumSize(new Dimension(235, 16));
    this.info.setPreferredSize(new Dimension(235, 16));
    this.jPanel1.add(this.info, new GridBagConstraints());

    this.jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    this.jLabel4.setText(bundle.getString("DATA SUR PASSAGE OFF")); // NOI18N
    this.jLabel4.setMaximumSize(new Dimension(235, 16));
    this.jLabel4.setMinimumSize(new Dimension(235, 16));
    this.jLabel4.setPreferredSize(new Dimension(235, 16));
    this.jPanel1.add(this.jLabel4, new GridBagConstraints());

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridy = 5;
    this.add(this.jPanel1, gridBagConstraints);

  }

}
