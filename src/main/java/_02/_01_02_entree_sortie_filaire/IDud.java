/*
 * Editor for an extension module's serial code, shown as 4 hex digits, with a search button. When
 * the field loses focus, its text is parsed as hexadecimal and stored through setCodeSerial;
 * reactualisePAN then rewrites the field from the resource, so a refused or malformed entry is
 * replaced by the stored value. The search button opens a broadcast dialog for the module's index,
 * but only when BroadcastUD reports that a request was made.
 */
package _02._01_02_entree_sortie_filaire;

import _05._01_entree_technique.PanOnglet;

import _10.ud.BroadcastUD;

import galneNo.JTextFieldPourHEXA;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.UDV4;

/**
 * The ID (serial number, 4 hex digits) of an extension module. A duplicate is refused by
 * UDV4.setCodeSerial.
 */
public class IDud extends JPanel implements PanOnglet {

    /**
     * The module being edited; it stays null until setR receives a UDV4.
     */
    UDV4 ud;

    private final JTextFieldPourHEXA id = new JTextFieldPourHEXA(4);

    public IDud() {
        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(5, 5, 5, 5);
        add(new JLabel(ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("ID : ")), gc);
        id.setPreferredSize(new Dimension(80, 20));
        add(id, gc);
        // recherche des UD4 par broadcast (mode apprentissage) : l'UD choisie prend son numero de serie
        JButton recherche = new JButton(ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("RECHERCHE"));
        recherche.addActionListener(e -> {
            if (ud != null) {
                BroadcastUD d = BroadcastUD.getInstance(ud.getIndice(), this);
                BroadcastUD.demandeBroadCast();
                // The dialog is shown only if the request sets the broadcast flag.
                if (BroadcastUD.broadcastDemande) {
                    d.setVisible(true);
                }
            }
        });
        add(recherche, gc);
        id.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                if (ud != null) {
                    try {
                        // The text is parsed as hexadecimal: "a1f" becomes 0xA1F = 2591, which is
                        // shown back as 0A1F.
                        ud.setCodeSerial(Integer.parseInt(id.getText().trim(), 16));
                    } catch (NumberFormatException e) {
                        // Empty or non-hex text stores 0.
                        ud.setCodeSerial(0);
                    }
                    // Rewrites the field with the stored value, which shows whether the entry was
                    // kept.
                    reactualisePAN();
                }
            }
        });
    }

    @Override
    public void reactualisePAN() {
        if (ud != null) {
            // %04X pads to four uppercase hex digits: 255 shows as 00FF.
            id.setText(String.format("%04X", ud.getCodeSerial()));
        }
    }

    @Override
    public void setR(Ressource r) {
        // Other resource types and null are ignored, and the previous module stays in place.
        if (r instanceof UDV4) {
            ud = (UDV4) r;
            reactualisePAN();
        }
    }
}
