/*
 * Tab panel that shows the table of analog wired DIN inputs inside the fixed-size sortie area.
 * Each reactualisePAN logs a message, discards whatever sortie holds and builds a new
 * EntreeFilaireAnalTableDIN. The table sits in a borderless, transparent scroll pane with list2 as
 * its row header. setR ignores the resource and only triggers that rebuild.
 */
package _02._01_02_entree_sortie_filaire;

import _02.sortie_DIN.EntreeFilaireAnalTableDIN;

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
import java.util.logging.Level;

import javax.swing.AbstractListModel;
import javax.swing.ButtonGroup;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

import ressources2.Ressource;

/**
 * Classe du panel des entrées filaires analogiques DIN
 */
public class EntreeFilaireDINAnalPan extends JPanel implements PanOnglet {

    /**
     * Row header built once in the constructor and reused by every rebuilt scroll pane. Its
     * ListModelPerso mode supplies the analog UD entries, and RenduList draws them.
     */
    JList<String> list2;

    public EntreeFilaireDINAnalPan() {
        initComponents();
        list2 = new JList<>();
        list2.setModel(new ListModelPerso(ListModelPerso.ModeRenduList.ENTREE_FILAIRE_ANAL_UD));
        list2.setCellRenderer(new RenduList());
        // A fixed 20-pixel height gives every row-header cell the same height, whatever the
        // renderer would prefer.
        list2.setFixedCellHeight(20);
        list2.setBackground(Couleur.NOIR_CLAIR);
    }
    
    private ButtonGroup buttonGroup1;
    private JList jList1;
    private JPanel jPanel1;
    private JPanel sortie;

    private void initComponents() {
        jList1 = new JList<>();
        buttonGroup1 = new ButtonGroup();
        jPanel1 = new JPanel();
        sortie = new JPanel();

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

        // Minimum, preferred and maximum are all 550 by 260 pixels, so with the padding below, the
        // area is requested at that size regardless of what the table wants.
        sortie.setMaximumSize(new Dimension(550, 260));
        sortie.setMinimumSize(new Dimension(550, 260));
        sortie.setPreferredSize(new Dimension(550, 260));
        sortie.setLayout(new GridLayout(1, 0));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 20;
        jPanel1.add(sortie, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(jPanel1, gridBagConstraints);
    }

    private void formComponentShown(ComponentEvent evt) {

    }

    /**
     * Reconstruit la table des entrées filaires analogiques
     */
    @Override
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, "Actu entrées filaires");
        // Clearing first keeps a single scroll pane in sortie; without it, each refresh would add
        // another.
        sortie.removeAll();
        EntreeFilaireAnalTableDIN table = new EntreeFilaireAnalTableDIN();
        JScrollPane jScrollPane4 = new JScrollPane(table);
        jScrollPane4.setBorder(new EmptyBorder(0, 0, 0, 0));
        jScrollPane4.setViewportBorder(new EmptyBorder(0, 0, 0, 0));
        jScrollPane4.getViewport().setOpaque(false);
        jScrollPane4.setOpaque(false);
        jScrollPane4.setAutoscrolls(true);
        jScrollPane4.setRowHeaderView(list2);
        // The scroll pane asks for the table's own preferred size, but sortie's GridLayout
        // stretches it to fill the fixed area.
        jScrollPane4.setPreferredSize(table.getPreferredSize());
        sortie.setLayout(new GridLayout(1, 1));
        sortie.add(jScrollPane4);
        // The children change after the panel may already be on screen, so layout and painting are
        // requested explicitly.
        sortie.revalidate();
        sortie.repaint();
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

}
