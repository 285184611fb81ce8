/*
 * Edits a recording duration, a storage place and, for the notifying subclass, a notification
 * flag, all packed into argument. afficheArgument clamps stored indexes into the combo ranges,
 * getResume turns the duration index into minutes and seconds, and okAction rebuilds the argument
 * from zero out of the controls.
 */
package _variableAction;

import galneNo.Fonction;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Recording by an IP device: bits 0..7 hold the duration index (5 s steps, 5..60 s) and bits 8..15
 * the storage place, as in the device recording settings. The notifying variant also sets bit 16.
 */
@SuppressWarnings("serial")
public class ArgumentEnregistrementIP extends ArgumentDialogueSimple {

    static final String[] STOCKAGES = {"Carte SD", "Port USB", "FTP", "NAS"};

    final boolean avecNotification;

    public ArgumentEnregistrementIP(String nom) {
        this(nom, false);
    }

    ArgumentEnregistrementIP(String nom, boolean avecNotification) {
        super(nom);
        this.avecNotification = avecNotification;
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("ENREGISTREMENT SON"));
        initComponents();
    }

    @Override
    void afficheArgument() {
        // A stored index past 11 selects the last item, 60 s.
        duree.setSelectedIndex(Math.min(Fonction.getBits(argument, 0, 8), duree.getItemCount() - 1));
        // A storage index past 3 selects the last place, NAS.
        stockage.setSelectedIndex(Math.min(Fonction.getBits(argument, 8, 8), STOCKAGES.length - 1));
        notification.setSelected(Fonction.getBit(argument, 16));
    }

    @Override
    public String getResume(int arg, int cible) {
        // Index i stands for (i+1)*5 seconds, so index 11 gives 60 s, formatted as 1 and 0.
        int secondes = (Fonction.getBits(arg, 0, 8) + 1) * 5;
        // A storage index of 4 or more adds an empty name after the duration.
        int lieu = Fonction.getBits(arg, 8, 8);
        String res = s + MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("ENREGISTREMENT ({0}MN {1}S)"), secondes / 60, secondes % 60)
                + " " + (lieu < STOCKAGES.length ? STOCKAGES[lieu] : "");
        if (avecNotification && Fonction.getBit(arg, 16)) {
            res += " + " + ResourceBundle.getBundle("_variableAction/traduction").getString("NOTIFICATIONS");
        }
        return res;
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        JPanel pan = CadreArgument.prepare(this);
        // Twelve items from 5 s to 60 s, so the combo index equals the stored duration index.
        for (int i = 1; i <= 12; i++) {
            duree.addItem(i * 5 + " s");
        }
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(3, 5, 3, 5);
        c.anchor = GridBagConstraints.WEST;
        c.gridy = 0;
        pan.add(new JLabel(bundle.getString("DURÉE D'ENREGISTREMENT : ")), c);
        pan.add(duree, c);
        c.gridy = 1;
        pan.add(new JLabel(bundle.getString("LIEU DE STOCKAGE : ")), c);
        pan.add(stockage, c);
        // Only the notifying variant lays out the box, and okAction ignores the box otherwise.
        if (avecNotification) {
            c.gridy = 2;
            notification.setText(bundle.getString("NOTIFICATIONS"));
            notification.setOpaque(false);
            pan.add(notification, c);
        }
        CadreArgument.termine(this, pan, c, this::okAction);
    }

    private void okAction() {
        if (variableAction != null) {
            // Starting from 0 clears bits 17 and above, so bits set elsewhere are not carried
            // over.
            argument = Fonction.setBits(0, 0, 8, duree.getSelectedIndex());
            argument = Fonction.setBits(argument, 8, 8, stockage.getSelectedIndex());
            // Bit 16 is set only when the variant notifies and the box is ticked.
            argument = Fonction.setBit(argument, 16, avecNotification && notification.isSelected());
            valide();
        }
    }

    private final JComboBox<String> duree = new JComboBox<>();
    private final JComboBox<String> stockage = new JComboBox<>(STOCKAGES);
    private final JCheckBox notification = new JCheckBox();
}
