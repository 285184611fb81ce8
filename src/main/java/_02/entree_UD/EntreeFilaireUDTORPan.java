/*
 * Panel showing the wired on/off inputs of the UDV4 given to setR. setR stores it and calls
 * reactualisePAN, which empties the fixed-size entree1 panel. When a UDV4 is set, reactualisePAN
 * then fills entree1 with a scroll pane around a new EntreeFilaireTorTableUD built for it, using
 * the list made in the constructor as row header. Each refresh builds a fresh table, so the
 * content reflects the UDV4 at that moment.
 */
package _02.entree_UD;

import _02._01_02_entree_sortie_filaire.ListModelPerso;
import _02._01_02_entree_sortie_filaire.RenduList;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;
import ressources2.UDV4;

/**
 * PAN qui gere les entree TOR des UD.
 */
public class EntreeFilaireUDTORPan extends JPanel implements PanOnglet {

    UDV4 ud;
    /**
     * Row header list built once in the constructor and re-attached to each new scroll pane.
     */
    JList<String> list;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private ButtonGroup buttonGroup1;
    private JPanel entree1;
    private JLabel jLabel1;
    private JList jList1;
    private JPanel jPanel1;
    // End of variables declaration//GEN-END:variables

    /**
     * Creates new form EntreeFilaireUDTORPan
     */
    public EntreeFilaireUDTORPan() {
        initComponents();
        list = new JList<>();
        list.setModel(new ListModelPerso(ListModelPerso.ModeRenduList.ENTREE_FILAIRE_TOR_UD));
        list.setCellRenderer(new RenduList());
        // Every header row is 20 pixels high; the header lines up with the table only if the table
        // rows share that height.
        list.setFixedCellHeight(20);
        list.setBackground(Couleur.NOIR_CLAIR);
    }

    @Override
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, "Actu entrées filaires");
        // Clears the previous scroll pane first; with ud null the panel stays empty.
        entree1.removeAll();
        if (ud != null) {
            JScrollPane jScrollPane3 = new JScrollPane(new EntreeFilaireTorTableUD(ud));
            jScrollPane3.setBorder(new EmptyBorder(0, 0, 0, 0));
            jScrollPane3.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
            // A non-opaque viewport and scroll pane let the panel's background show through around
            // the table.
            jScrollPane3.getViewport().setOpaque(false);
            jScrollPane3.setOpaque(false);
            jScrollPane3.setAutoscrolls(true);
            jScrollPane3.setRowHeaderView(list);
            // A 1×1 grid makes the scroll pane fill the whole of entree1.
            entree1.setLayout(new GridLayout(1, 1));
            entree1.add(jScrollPane3);
        }
        // Children were removed and added after layout, so revalidate and repaint are needed for
        // the change to appear.
        entree1.revalidate();
        entree1.repaint();

    }

    @Override
    public void setR(Ressource r) {
        // Other resource types are ignored; the previous ud and its table stay in place.
        if (r instanceof UDV4) {
            ud = (UDV4) r;
            reactualisePAN();
        }
    }


    private void initComponents() {

        jList1 = new JList<>();
        buttonGroup1 = new ButtonGroup();
        jPanel1 = new JPanel();
        entree1 = new JPanel();
        jLabel1 = new JLabel();


        jList1.setModel(new javax.swing.AbstractListModel() {
            String[] strings = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
        jList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jList1.setOpaque(false);

        addComponentListener(new java.awt.event.ComponentAdapter() {
            @Override
            public void componentShown(java.awt.event.ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        // Minimum, preferred and maximum sizes are all 500×260, so the table area keeps that size
        // whatever the window does.
        entree1.setMaximumSize(new Dimension(500, 260));
        entree1.setMinimumSize(new Dimension(500, 260));
        entree1.setName("");
        entree1.setPreferredSize(new Dimension(500, 260));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 20;
        jPanel1.add(entree1, gridBagConstraints);

        jLabel1.setForeground(Couleur.ORANGE_CLAIR);
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction");
        jLabel1.setText(bundle.getString("EntreeFilaireUDTORPan.jLabel1.text")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel1.add(jLabel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jPanel1, gridBagConstraints);
    }

    private void formComponentShown(java.awt.event.ComponentEvent evt) {

    }

}
