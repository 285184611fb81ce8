/*
 * Tab panel that shows the TOR table of wired DIN inputs in the fixed-size entree area, with an
 * orange label beneath it. Each reactualisePAN logs a message, empties entree and builds a new
 * EntreeFilaireTorTableDIN. The table sits in a borderless, transparent scroll pane whose row
 * header is the list made in the constructor. setR ignores its argument and only triggers that
 * rebuild.
 */
package _02._01_02_entree_sortie_filaire;

import _02.sortie_DIN.EntreeFilaireTorTableDIN;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.AbstractListModel;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;

/**
 * Classe du panel des entrées filaires TOR DIN
 */
public class EntreeFilaireDINTorPAN extends JPanel implements PanOnglet {

    /**
     * Created once and reused as the row header of every rebuilt scroll pane. ListModelPerso in
     * ENTREE_FILAIRE_TOR_UD mode provides the entries, and RenduList draws them at a fixed height
     * of 20 pixels.
     */
    JList<String> list;

    public EntreeFilaireDINTorPAN() {
        initComponents();
        list = new JList<>();
        list.setModel(new ListModelPerso(ListModelPerso.ModeRenduList.ENTREE_FILAIRE_TOR_UD));
        list.setCellRenderer(new RenduList());
        list.setFixedCellHeight(20);
        list.setBackground(Couleur.NOIR_CLAIR);
    }

    
    private ButtonGroup buttonGroup1;
    private JPanel entree;
    private JLabel jLabel2;
    private JList jList1;
    private JPanel jPanel1;

    private void initComponents() {
        jList1 = new JList<>();
        buttonGroup1 = new ButtonGroup();
        jPanel1 = new JPanel();
        entree = new JPanel();
        jLabel2 = new JLabel();

        jList1.setModel(new AbstractListModel() {
            String[] strings = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};

            @Override
            public int getSize() {
                return strings.length;
            }

            @Override
            public Object getElementAt(int i) {
                return strings[i];
            }
        });
        jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jList1.setOpaque(false);

        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        // Held at 500 by 260 pixels, plus the padding added below, so the area keeps its size
        // whatever the table prefers.
        entree.setMaximumSize(new Dimension(500, 260));
        entree.setMinimumSize(new Dimension(500, 260));
        entree.setName(""); // NOI18N
        entree.setPreferredSize(new Dimension(500, 260));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(entree, gridBagConstraints);

        jLabel2.setForeground(Couleur.ORANGE_CLAIR);
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction");
        jLabel2.setText(bundle.getString("EntreeFilaireDINTorPAN.jLabel2.text"));
        jLabel2.setMaximumSize(new Dimension(90, 15));
        jLabel2.setMinimumSize(new Dimension(90, 15));
        jLabel2.setPreferredSize(new Dimension(90, 15));
        // The label sits under the table across four columns, and the horizontal fill stretches it
        // to jPanel1's width despite its 90-pixel preferred width.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(jLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(jPanel1, gridBagConstraints);
    }

    private void formComponentShown(ComponentEvent evt) {

    }

    /**
     * Reconstruit la table des entrées filaires TOR
     */
    @Override
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, "Actu entrées filaires");
        // Emptying entree first keeps exactly one scroll pane in it; otherwise each refresh would
        // add another one.
        entree.removeAll();
        EntreeFilaireTorTableDIN table = new EntreeFilaireTorTableDIN();
        JScrollPane jScrollPane3 = new JScrollPane(table);
        jScrollPane3.setBorder(new EmptyBorder(0, 0, 0, 0));
        jScrollPane3.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        jScrollPane3.setViewportView(table);
        jScrollPane3.getViewport().setOpaque(false);
        jScrollPane3.setOpaque(false);
        jScrollPane3.setAutoscrolls(true);
        jScrollPane3.setRowHeaderView(list);
        jScrollPane3.setPreferredSize(table.getPreferredSize());
        // initComponents gives entree no layout, so it starts with JPanel's default FlowLayout,
        // which would keep the scroll pane at its preferred size. GridLayout(1, 1) instead
        // stretches the pane over the whole area.
        entree.setLayout(new GridLayout(1, 1));
        entree.add(jScrollPane3);
        // The children change after the panel may already be visible, so layout and repaint have
        // to be requested explicitly.
        entree.revalidate();
        entree.repaint();

    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

}
