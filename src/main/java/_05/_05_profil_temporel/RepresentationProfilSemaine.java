/*
 * Shows one week of a temporal profile as a fixed-size grid: a heading label across the top, a row
 * of translated day labels, and seven day views below them, from Monday to Sunday. The constructor
 * builds the layout and places one RepresentationJour in each day's cell. init passes the week
 * index and a day index from 0 to 6 to each day. setR stores the ProfilTemporelV4 and
 * reactualisePAN hands it to all seven day views. Call init before setR so that each day view
 * knows its position when it receives the profile.
 */
package _05._05_profil_temporel;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.ProfilTemporelV4;
import ressources2.Ressource;

/**
 * <b> Illustre une semaine au sein d'un profil. </b>
 */
public class RepresentationProfilSemaine extends JPanel implements PanOnglet {

    /**
     * Profile shared with every day view; it stays null until setR is called, and while it is null
     * reactualisePAN does nothing.
     */
    ProfilTemporelV4 profil;
    /**
     * Week index last given to init; the same value is passed to each of the seven day views.
     */
    int semaine;

    /**
     * One view per day, created with the panel; each is added to its own cell panel (jPanel1 to
     * jPanel7) in the constructor.
     */
    RepresentationJour lundi = new RepresentationJour();
    RepresentationJour mardi = new RepresentationJour();
    RepresentationJour mercredi = new RepresentationJour();
    RepresentationJour jeudi = new RepresentationJour();
    RepresentationJour vendredi = new RepresentationJour();
    RepresentationJour samedi = new RepresentationJour();
    RepresentationJour dimanche = new RepresentationJour();

    /**
     * Day views in Monday-to-Sunday order, so a view's position in this list matches the day index
     * it receives in init.
     */
    ArrayList<RepresentationJour> list = new ArrayList<>();

    /**
     * <b> Crée l'interface de la classe. </b>
     */
    public RepresentationProfilSemaine() {
        // Must run first: it creates jPanel1 to jPanel7, and adding the day views before that
        // would throw a NullPointerException.
        this.initComponents();
        this.list.add(this.lundi);
        this.list.add(this.mardi);
        this.list.add(this.mercredi);
        this.list.add(this.jeudi);
        this.list.add(this.vendredi);
        this.list.add(this.samedi);
        this.list.add(this.dimanche);
        // Each day view goes into the cell panel in the matching column, jPanel1 in column 0
        // through jPanel7 in column 6.
        this.jPanel1.add(this.lundi);
        this.jPanel2.add(this.mardi);
        this.jPanel3.add(this.mercredi);
        this.jPanel4.add(this.jeudi);
        this.jPanel5.add(this.vendredi);
        this.jPanel6.add(this.samedi);
        this.jPanel7.add(this.dimanche);
    }

    /**
     * <b> Définies une semaine au des indices par rapport à la ressource.</b>
     */
    public void init(int c) {
        this.semaine = c;
        // The second argument is the day's position in the week; for example, init(3) gives lundi
        // (3, 0) and dimanche (3, 6).
        this.lundi.init(c, 0);
        this.mardi.init(c, 1);
        this.mercredi.init(c, 2);
        this.jeudi.init(c, 3);
        this.vendredi.init(c, 4);
        this.samedi.init(c, 5);
        this.dimanche.init(c, 6);
    }

    @Override
    public void reactualisePAN() {
        // Without a profile there is nothing to show, so the day views keep whatever they last
        // received.
        if (this.profil != null) {
            // Each day view gets the same profile object, so all seven read the same data.
            this.lundi.setR(this.profil);
            this.mardi.setR(this.profil);
            this.mercredi.setR(this.profil);
            this.jeudi.setR(this.profil);
            this.vendredi.setR(this.profil);
            this.samedi.setR(this.profil);
            this.dimanche.setR(this.profil);
        }
    }

    @Override
    public void setR(Ressource ressource) {
        // The cast throws ClassCastException for any other Ressource subtype. A null argument
        // passes the cast and leaves the panel in its no-profile state.
        this.profil = (ProfilTemporelV4) ressource;
        // Refreshes right away so the day views show the new profile without a separate call.
        this.reactualisePAN();
    }

    /**
     * <b> Construit les composants de l'interface. </b>
     */
    private void initComponents() {

        this.jPanel1 = new javax.swing.JPanel();
        this.jPanel2 = new javax.swing.JPanel();
        this.jPanel3 = new javax.swing.JPanel();
        this.jPanel4 = new javax.swing.JPanel();
        this.jPanel5 = new javax.swing.JPanel();
        this.jPanel6 = new javax.swing.JPanel();
        this.jPanel7 = new javax.swing.JPanel();
        this.jLabel1 = new javax.swing.JLabel();
        this.jLabel2 = new javax.swing.JLabel();
        this.jLabel3 = new javax.swing.JLabel();
        this.jLabel4 = new javax.swing.JLabel();
        this.jLabel5 = new javax.swing.JLabel();
        this.jLabel6 = new javax.swing.JLabel();
        this.jLabel7 = new javax.swing.JLabel();
        this.jLabel8 = new javax.swing.JLabel();

        // Equal minimum, preferred and maximum sizes hold the week at 100 by 53 pixels, whatever
        // space its container offers.
        this.setMaximumSize(new java.awt.Dimension(100, 53));
        this.setMinimumSize(new java.awt.Dimension(100, 53));
        this.setPreferredSize(new java.awt.Dimension(100, 53));
        // Grid rows: 0 holds the week heading, 1 holds the day labels, and 2 holds the day cells.
        this.setLayout(new java.awt.GridBagLayout());

        this.jPanel1.setMaximumSize(new java.awt.Dimension(10, 21));
        this.jPanel1.setMinimumSize(new java.awt.Dimension(10, 21));
        this.jPanel1.setPreferredSize(new java.awt.Dimension(10, 21));
        this.jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel1MouseClicked(evt);
            }

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel1MousePressed(evt);
            }
        });
        // A one-row GridLayout with any number of columns makes the single day view fill the whole
        // cell.
        this.jPanel1.setLayout(new java.awt.GridLayout(1, 0));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // A height of two rows lets the cell take up rows 2 and 3, below the label row.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        // Every cell panel has weight 1.0 and the labels have none, so extra width is split
        // equally among the seven days.
        gridBagConstraints.weightx = 1.0;
        this.add(this.jPanel1, gridBagConstraints);

        this.jPanel2.setMaximumSize(new java.awt.Dimension(10, 21));
        this.jPanel2.setMinimumSize(new java.awt.Dimension(10, 21));
        this.jPanel2.setPreferredSize(new java.awt.Dimension(10, 21));
        this.jPanel2.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel2MouseClicked(evt);
            }

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel2MousePressed(evt);
            }
        });
        this.jPanel2.setLayout(new java.awt.GridLayout(1, 0));
        // A fresh constraints object resets every field to its default, so jPanel1's settings do
        // not carry over; this one keeps the default gridheight of 1.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(this.jPanel2, gridBagConstraints);

        this.jPanel3.setMaximumSize(new java.awt.Dimension(10, 21));
        this.jPanel3.setMinimumSize(new java.awt.Dimension(10, 21));
        this.jPanel3.setPreferredSize(new java.awt.Dimension(10, 21));
        this.jPanel3.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel3MouseClicked(evt);
            }

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel3MousePressed(evt);
            }
        });
        this.jPanel3.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(this.jPanel3, gridBagConstraints);

        this.jPanel4.setMaximumSize(new java.awt.Dimension(10, 21));
        this.jPanel4.setMinimumSize(new java.awt.Dimension(10, 21));
        this.jPanel4.setPreferredSize(new java.awt.Dimension(10, 21));
        this.jPanel4.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel4MouseClicked(evt);
            }

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel4MousePressed(evt);
            }
        });
        this.jPanel4.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(this.jPanel4, gridBagConstraints);

        this.jPanel5.setMaximumSize(new java.awt.Dimension(10, 21));
        this.jPanel5.setMinimumSize(new java.awt.Dimension(10, 21));
        this.jPanel5.setPreferredSize(new java.awt.Dimension(10, 21));
        this.jPanel5.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel5MouseClicked(evt);
            }

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel5MousePressed(evt);
            }
        });
        this.jPanel5.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(this.jPanel5, gridBagConstraints);

        this.jPanel6.setMaximumSize(new java.awt.Dimension(10, 21));
        this.jPanel6.setMinimumSize(new java.awt.Dimension(10, 21));
        this.jPanel6.setPreferredSize(new java.awt.Dimension(10, 21));
        this.jPanel6.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel6MouseClicked(evt);
            }

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel6MousePressed(evt);
            }
        });
        this.jPanel6.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(this.jPanel6, gridBagConstraints);

        this.jPanel7.setMaximumSize(new java.awt.Dimension(10, 21));
        this.jPanel7.setMinimumSize(new java.awt.Dimension(10, 21));
        this.jPanel7.setPreferredSize(new java.awt.Dimension(10, 21));
        this.jPanel7.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel7MouseClicked(evt);
            }

            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                RepresentationProfilSemaine.this.jPanel7MousePressed(evt);
            }
        });
        this.jPanel7.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        this.add(this.jPanel7, gridBagConstraints);

        this.jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        // The bundle is resolved for the default locale. A missing key in it throws
        // MissingResourceException while the panel is being built.
        ResourceBundle t = ResourceBundle.getBundle("_05/_05_profil_temporel/traduction");
        this.jLabel1.setText(t.getString("L"));
        // A one-pixel left border opens the frame around the day labels; jLabel7 closes it on the
        // right.
        this.jLabel1.setBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, Couleur.BORDURE));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        this.add(this.jLabel1, gridBagConstraints);

        this.jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel2.setText(t.getString("M"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        // With no gridx, GridBagLayout places the label right after the one added before it, so
        // the labels for Tuesday to Sunday fill columns 1 to 6 in order.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        this.add(this.jLabel2, gridBagConstraints);

        this.jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel3.setText(t.getString("MER"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        this.add(this.jLabel3, gridBagConstraints);

        this.jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel4.setText(t.getString("J"));
        // Fixed at 8 by 16 pixels, unlike the other day labels, which take their size from their
        // text.
        this.jLabel4.setMaximumSize(new java.awt.Dimension(8, 16));
        this.jLabel4.setMinimumSize(new java.awt.Dimension(8, 16));
        this.jLabel4.setPreferredSize(new java.awt.Dimension(8, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        this.add(this.jLabel4, gridBagConstraints);

        this.jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel5.setText(t.getString("V"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        this.add(this.jLabel5, gridBagConstraints);

        this.jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel6.setText(t.getString("S"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        this.add(this.jLabel6, gridBagConstraints);

        this.jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel7.setText(t.getString("D"));
        // A one-pixel right border closes the frame that jLabel1 opens on the left.
        this.jLabel7.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Couleur.BORDURE));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        this.add(this.jLabel7, gridBagConstraints);

        this.jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel8.setText(t.getString("SEMAINE"));
        // A bottom border separates the week heading from the day labels below it.
        this.jLabel8.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Couleur.BORDURE));
        this.jLabel8.setMaximumSize(new java.awt.Dimension(50, 16));
        this.jLabel8.setMinimumSize(new java.awt.Dimension(50, 16));
        this.jLabel8.setPreferredSize(new java.awt.Dimension(50, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The heading spans all seven day columns.
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        this.add(this.jLabel8, gridBagConstraints);

    }

    private void jPanel1MouseClicked(MouseEvent evt) {
    }

    private void jPanel2MouseClicked(MouseEvent evt) {
    }

    private void jPanel3MouseClicked(MouseEvent evt) {
    }

    private void jPanel4MouseClicked(MouseEvent evt) {
    }

    private void jPanel5MouseClicked(MouseEvent evt) {
    }

    private void jPanel6MouseClicked(MouseEvent evt) {
    }

    private void jPanel7MouseClicked(MouseEvent evt) {
    }

    private void jPanel2MousePressed(MouseEvent evt) {
    }

    private void jPanel1MousePressed(MouseEvent evt) {
    }

    private void jPanel3MousePressed(MouseEvent evt) {
    }

    private void jPanel4MousePressed(MouseEvent evt) {
    }

    private void jPanel5MousePressed(MouseEvent evt) {
    }

    private void jPanel6MousePressed(MouseEvent evt) {
    }

    private void jPanel7MousePressed(MouseEvent evt) {
    }

    /**
     * Labels for the seven days (jLabel1 to jLabel7) and the week heading (jLabel8).
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    /**
     * Cell panels that hold the day views, one per column from Monday (jPanel1) to Sunday
     * (jPanel7).
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
}
