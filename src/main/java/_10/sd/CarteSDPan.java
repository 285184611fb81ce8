/*
 * SD card tab: shows the card status, total usage and, for each of six partitions, its usage,
 * format state and a format button, plus mount, eject and partition actions. The buttons only call
 * methods of PartitionSD or of one partition; labels and enabled states are recomputed from
 * PartitionSD in reactualisePAN, which runs at construction and on setR.
 */
package _10.sd;

import _05._01_entree_technique.PanOnglet;

import galneNo.EnumIconeExplFinale;

import dranonor.FenetrePrincipale;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * Onglet carte SD du dialogue IP : statut de la carte, occupation, montage/ejection, formatage de
 * chaque partition et partitionnement.
 */
public class CarteSDPan extends JPanel implements PanOnglet {

    /**
     * Fixed partition order; entry i is drawn on grid row 2+i and uses entry i of the three arrays
     * below, which must keep the same length.
     */
    private final List<PartitionSD> partitions = Arrays.asList(PartitionSD.getPublic(), PartitionSD.getSystem(),
            PartitionSD.getStats(), PartitionSD.getLog(), PartitionSD.getReserve1(), PartitionSD.getReserve2());
    private final JLabel[] utilisation = new JLabel[6];
    private final JLabel[] formatage = new JLabel[6];
    private final JButton[] formater = new JButton[6];
    private JLabel statut;
    private JLabel total;
    private JButton actualiser;
    private JButton monter;
    private JButton ejecter;
    private JButton partitionner;

    public CarteSDPan() {
        initComponents();
        // initComponents must run first, because reactualisePAN writes into the labels it creates.
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        // Green and red map to their icons; any other colour code shows orange.
        switch (PartitionSD.getColorStatutSD()) {
        case PartitionSD.STATUT_SD_COLOR_VERT:
            statut.setIcon(EnumIconeExplFinale.SD_VERT.getImage());
            break;
        case PartitionSD.STATUT_SD_COLOR_ROUGE:
            statut.setIcon(EnumIconeExplFinale.SD_ROUGE.getImage());
            break;
        default:
            statut.setIcon(EnumIconeExplFinale.SD_ORANGE.getImage());
            break;
        }
        statut.setText(PartitionSD.getStatutSDString());
        total.setText(PartitionSD.getStatutUtilisationTOTAL());
        for (int i = 0; i < partitions.size(); i++) {
            utilisation[i].setText(partitions.get(i).getStatutUtilisation());
            formatage[i].setText(partitions.get(i).getStatutFormatageString());
            formater[i].setEnabled(partitions.get(i).canFormat());
        }
        // Mount is offered only when the status is STATUT_SD_NO; eject and partition follow
        // PartitionSD's own checks.
        monter.setEnabled(PartitionSD.getStatutSD() == PartitionSD.STATUT_SD_NO);
        ejecter.setEnabled(PartitionSD.canEject());
        partitionner.setEnabled(PartitionSD.canPartitionne());
    }

    /**
     * The resource is ignored; the tab only refreshes.
     */
    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    private void partitionnerActionPerformed() {
        // The editor gets default values, then a refresh, before it is shown.
        PartionnementPan pan = new PartionnementPan();
        pan.defaultVal();
        pan.reactualisePAN();
        // Non-modal, and each click creates a new dialog, so several can be open at once; closing
        // one disposes it.
        JDialog dial = new JDialog(FenetrePrincipale.getInstance(), ResourceBundle.getBundle("_10/sd/traduction").getString("PARTITIONNER"), false);
        dial.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dial.add(pan);
        dial.pack();
        dial.setLocationRelativeTo(this);
        dial.setVisible(true);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_10/sd/traduction");
        statut = new JLabel();
        total = new JLabel();
        actualiser = new JButton(bundle.getString("ACTUALISER"));
        monter = new JButton(bundle.getString("MONTER"));
        ejecter = new JButton(bundle.getString("ÉJECTER"));
        partitionner = new JButton(bundle.getString("PARTITIONNER"));

        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // The status line spans all four columns.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(statut, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        add(total, gridBagConstraints);

        // The button only sends the size request and does not refresh the labels itself.
        actualiser.addActionListener(evt -> PartitionSD.demandeTailleUtiliseeTOTAL());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        add(actualiser, gridBagConstraints);

        for (int i = 0; i < partitions.size(); i++) {
            // p is captured per iteration, so each format button acts on its own partition.
            final PartitionSD p = partitions.get(i);
            utilisation[i] = new JLabel();
            formatage[i] = new JLabel();
            formater[i] = new JButton(bundle.getString("FORMATER"));
            formater[i].addActionListener(evt -> p.formatter());
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            // Partition rows fill rows 2 to 7, which is why the button row is at 8.
            gridBagConstraints.gridy = 2 + i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(0, 5, 0, 10);
            add(new JLabel(p.getName()), gridBagConstraints);
            gridBagConstraints.gridx = 1;
            add(utilisation[i], gridBagConstraints);
            gridBagConstraints.gridx = 2;
            add(formatage[i], gridBagConstraints);
            gridBagConstraints.gridx = 3;
            add(formater[i], gridBagConstraints);
        }

        JPanel boutons = new JPanel();
        monter.addActionListener(evt -> PartitionSD.montage());
        ejecter.addActionListener(evt -> PartitionSD.ejection());
        partitionner.addActionListener(evt -> partitionnerActionPerformed());
        boutons.add(monter);
        boutons.add(ejecter);
        boutons.add(partitionner);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        add(boutons, gridBagConstraints);
    }
}
