/*
 * Edits the optional-post flags and the fluid unit of a TableauEnergie. Any checkbox click or unit
 * change calls ecrit, which writes every flag and the unit back to the board together and then
 * refreshes the panel held by the postAffec section so its rows follow the new flags.
 * reactualisePAN copies the board into the widgets with maj set, so the events that copying fires
 * are not written back.
 */
package _04._07_tableau;

import _05._01_entree_technique.PanOnglet;

import _composants.AvancePAn;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.TableauEnergie;

/**
 * The optional posts of the energy board (lighting, ventilation, electric car, cold water, other
 * fluids) and the unit of the fluids. The counters-on-posts panel follows the posts chosen here.
 */
public class PosteRTPan extends JPanel implements PanOnglet {

    final AvancePAn postAffec;
    TableauEnergie r;
    boolean maj;
    private final JCheckBox eclairage = new JCheckBox();
    private final JCheckBox ventilation = new JCheckBox();
    private final JCheckBox voiture = new JCheckBox();
    private final JCheckBox eauFroide = new JCheckBox();
    private final JCheckBox autreFluide = new JCheckBox();
    private final JComboBox<TableauEnergie.EnumUniteFluide> unite = new JComboBox<>(TableauEnergie.EnumUniteFluide.values());

    public PosteRTPan(AvancePAn postAffec) {
        this.postAffec = postAffec;
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_07_tableau/traduction");
        eclairage.setText(bundle.getString("ÉCLAIRAGE"));
        ventilation.setText(bundle.getString("VENTILATION"));
        voiture.setText(bundle.getString("VOITURE ÉLECTRIQUE"));
        eauFroide.setText(bundle.getString("EAU FROIDE"));
        autreFluide.setText(bundle.getString("AUTRES FLUIDES"));
        setOpaque(false);
        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.anchor = GridBagConstraints.WEST;
        for (JCheckBox c : new JCheckBox[]{eclairage, ventilation, voiture, eauFroide, autreFluide}) {
            c.setOpaque(false);
            // A click on any of the five boxes rewrites all fields, not only the one clicked.
            c.addActionListener(evt -> ecrit());
            add(c, gc);
        }
        // The boxes took rows 0 to 4 by relative placement, so the unit combo sits in column 1
        // beside the fifth box, other fluids.
        gc.gridx = 1;
        gc.gridy = 4;
        add(unite, gc);
        unite.addActionListener(evt -> ecrit());
    }

    private void ecrit() {
        if (r != null && !maj) {
            r.setEclairage(eclairage.isSelected());
            r.setVentilation(ventilation.isSelected());
            r.setVoiture(voiture.isSelected());
            r.setEauFroide(eauFroide.isSelected());
            r.setAutreFluide(autreFluide.isSelected());
            r.setUniteFluide((TableauEnergie.EnumUniteFluide) unite.getSelectedItem());
            // The unit only matters for other fluids, so it is enabled while that box is ticked.
            unite.setEnabled(r.isAutreFluide());
            postAffec.getP().reactualisePAN();
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (TableauEnergie) r;
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        // With no board nothing is copied, and ecrit writes nothing, so the widgets just keep
        // their last values.
        if (r != null) {
            // setSelectedItem on the unit combo fires its action listener; maj keeps ecrit from
            // writing the half-refreshed widget values back.
            maj = true;
            eclairage.setSelected(r.isEclairage());
            ventilation.setSelected(r.isVentilation());
            voiture.setSelected(r.isVoiture());
            eauFroide.setSelected(r.isEauFroide());
            autreFluide.setSelected(r.isAutreFluide());
            unite.setSelectedItem(r.getUniteFluide());
            unite.setEnabled(r.isAutreFluide());
            maj = false;
        }
    }
}
