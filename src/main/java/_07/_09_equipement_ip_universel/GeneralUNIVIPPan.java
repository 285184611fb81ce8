/*
 * Edits the connection settings of one entry of the installation's getUnivs list: brand and model,
 * local and remote address, local and remote port, and a supervised flag. setR records the entry's
 * index from a Ressource and calls reactualisePAN, which fetches that entry's FichierIP.IPDEVICE
 * from the Installation singleton into param and copies each value into the widgets. The
 * focus-loss and action handlers write edited values straight back into param, and most of them
 * then redisplay this panel or refresh the enclosing tab. setR must have been called with a
 * non-null Ressource before any handler fires, because every handler dereferences param.
 */
package _07._09_equipement_ip_universel;

import _05._01_entree_technique.PanOnglet;

import _composants.Onglet;
import _composants.commandeIP.CommandeIPTable;

import _installation.Installation;

import galneNo.JtextFieldPerso;

import appareil.FichierIP;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;

public class GeneralUNIVIPPan extends JPanel implements PanOnglet {

    /**
     * Parameters of the device currently shown; null until the first reactualisePAN and replaced
     * by a fresh lookup on every refresh, so edits always go to the object the installation
     * returns for indice at that moment.
     */
    FichierIP.IPDEVICE param;
    /**
     * Integer pattern with no grouping and no decimals, so a port of 8080 is shown as "8080".
     */
    DecimalFormat nf = new DecimalFormat("#0");
    /**
     * Model lists swapped into the model combo by actuMarqueModel: brand 0 offers one entry and
     * brand 1 offers two, so a stored model index must stay within the list of its brand.
     */
    static final String[] modelGenerique = {"Divers"};
    static final String[] modelAxis = {"Divers", "M1054"};
    /**
     * Position of the device in the installation's getUnivs list, taken from the Ressource in
     * setR.
     */
    int indice;
    Onglet p;
    /**
     * Raised to true for the duration of reactualisePAN and lowered at its end; it starts true
     * before the first refresh.
     */
    boolean init = true;

    /**
     * Builds the widgets, keeps the enclosing tab for the supervised checkbox handler, and hides
     * jPanel2, so the brand, model and supervised row is not displayed; the fields keep their
     * initial texts until setR runs.
     */
    public GeneralUNIVIPPan(Onglet p) {
        initComponents();
        this.p = p;
        jPanel2.setVisible(false);
    }

    @Override
    public void reactualisePAN() {
        init = true;
        // The device is looked up again on every call, so indice must be a valid position in the
        // installation's list at the time of each refresh.
        param = Installation.getInstance().getParamIP().getUnivs(indice).getParam_IPDevice();
        actuMarqueModel();
        actuAdresses();
        jCheckBox1.setSelected(param.isSupervise());
        init = false;
    }

    /**
     * Selects the stored brand, swaps the model combo's list to match it and then selects the
     * stored model. Brand 1 gets the two-entry list with the combo enabled; 0 and any other value
     * get the single generic entry with the combo disabled. The model is selected after the list
     * swap because setSelectedIndex checks it against the current list: with brand 0 and stored
     * model 1 the call throws IllegalArgumentException.
     */
    private void actuMarqueModel() {
        int m = param.getMarque();
        int mo = param.getModele();
        // The brand combo holds two entries, so a stored brand outside -1 to 1 makes this call
        // throw IllegalArgumentException before the switch is reached.
        marque.setSelectedIndex(m);
        switch (m) {
            case 1:
                modele.setModel(new DefaultComboBoxModel(modelAxis));
                modele.setEnabled(true);
                break;
            case 0:
            default:
                modele.setModel(new DefaultComboBoxModel(modelGenerique));
                modele.setEnabled(false);
                break;
        }
        modele.setSelectedIndex(mo);
    }

    /**
     * Copies both addresses as text and both ports through nf, overwriting the initial texts set
     * in initComponents.
     */
    private void actuAdresses() {
        addresseLocal.setText(param.getAdresse_locale());
        adresseDistante.setText(param.getAdresse_distante());
        portLocal.setText(nf.format(param.getPort_local()));
        portDistant.setText(nf.format(param.getPort_distant()));
    }

    @Override
    public void setR(Ressource r) {
        // A null Ressource is ignored, leaving the previous index and displayed values in place.
        if (r != null) {
            indice = r.getIndice();
            reactualisePAN();
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {
        java.awt.GridBagConstraints gridBagConstraints;

        laddLocal = new JLabel();
        laddDist = new JLabel();
        lportLoc = new JLabel();
        lportDist = new JLabel();
        portLocal = new JFormattedTextField();
        portDistant = new JFormattedTextField();
        addresseLocal = new JtextFieldPerso(256);
        adresseDistante = new JtextFieldPerso(256);
        jPanel2 = new JPanel();
        marque = new JComboBox();
        lmodele = new JLabel();
        modele = new JComboBox();
        lmarque = new JLabel();
        jCheckBox1 = new JCheckBox();

        setLayout(new GridBagLayout());

        // Labels come from the camera IP translation bundle, keyed by the display text itself; a
        // missing key makes getString throw MissingResourceException.
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_05_camera_ip/traduction");
        laddLocal.setText(bundle.getString("ADRESSE LOCALE : ")); // NOI18N
        // Main grid: local settings on row 4 and remote settings on row 6, each with address
        // label, address field, port label and port field in columns 0 to 3; jPanel2 takes row 0
        // across four columns.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(laddLocal, gridBagConstraints);

        laddDist.setText(bundle.getString("ADRESSE DISTANTE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(laddDist, gridBagConstraints);

        lportLoc.setText(bundle.getString("PORT : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        add(lportLoc, gridBagConstraints);

        lportDist.setText(bundle.getString("PORT : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        add(lportDist, gridBagConstraints);

        portLocal.setText("12345"); // NOI18N
        portLocal.setMaximumSize(new Dimension(50, 25));
        portLocal.setMinimumSize(new Dimension(50, 25));
        portLocal.setPreferredSize(new Dimension(50, 25));
        // The port is committed to param only on focus loss; no other listener is attached to this
        // field.
        portLocal.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                portLocalFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(portLocal, gridBagConstraints);

        portDistant.setText("12345"); // NOI18N
        portDistant.setMaximumSize(new Dimension(50, 25));
        portDistant.setMinimumSize(new Dimension(50, 25));
        portDistant.setPreferredSize(new Dimension(50, 25));
        portDistant.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                portDistantFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(portDistant, gridBagConstraints);

        addresseLocal.setText("jtextFieldPerso1");
        addresseLocal.setMaximumSize(new Dimension(200, 25));
        addresseLocal.setMinimumSize(new Dimension(200, 25));
        addresseLocal.setPreferredSize(new Dimension(200, 25));
        addresseLocal.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                addresseLocalFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(addresseLocal, gridBagConstraints);

        adresseDistante.setText("jtextFieldPerso2");
        adresseDistante.setMaximumSize(new Dimension(200, 25));
        adresseDistante.setMinimumSize(new Dimension(200, 25));
        adresseDistante.setPreferredSize(new Dimension(200, 25));
        adresseDistante.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                adresseDistanteFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(adresseDistante, gridBagConstraints);

        // Sub-panel row with brand label, brand combo, model label, model combo and supervised
        // checkbox in columns 0 to 4; it is hidden by the constructor.
        jPanel2.setLayout(new GridBagLayout());

        // The brand is stored in param as the entry's position: 0 for the first entry and 1 for
        // the second, matching the cases in actuMarqueModel.
        marque.setModel(new DefaultComboBoxModel(new String[]
        {"Générique", "Axis"}));
        marque.setMaximumSize(new Dimension(100, 23));
        marque.setMinimumSize(new Dimension(100, 23));
        marque.setOpaque(true);
        marque.setPreferredSize(new Dimension(100, 23));
        marque.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                marqueActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(marque, gridBagConstraints);

        lmodele.setText(bundle.getString("MODÈLE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        jPanel2.add(lmodele, gridBagConstraints);

        modele.setModel(new DefaultComboBoxModel(new String[]
        {"Divers"}));
        modele.setMaximumSize(new Dimension(100, 23));
        modele.setMinimumSize(new Dimension(100, 23));
        modele.setPreferredSize(new Dimension(100, 23));
        modele.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                modeleActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(modele, gridBagConstraints);

        lmarque.setText(bundle.getString("MARQUE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel2.add(lmarque, gridBagConstraints);

        jCheckBox1.setText(bundle.getString("SUPERVISÉ")); // NOI18N
        jCheckBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel2.add(jCheckBox1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 0, 10, 0);
        add(jPanel2, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void modeleActionPerformed(ActionEvent evt) {//GEN-FIRST:event_modeleActionPerformed
        // Stores the selected position, not the label; a cleared selection would be stored as -1.
        param.setModele(modele.getSelectedIndex());
    }//GEN-LAST:event_modeleActionPerformed

    /**
     * Stores the new brand and resets the model to 0, the only position present in both model
     * lists, then redisplays so the model combo gets the new brand's list. Example: moving from
     * brand 1 with model 1 to brand 0 stores model 0, which actuMarqueModel can select in the
     * one-entry list.
     */
    private void marqueActionPerformed(ActionEvent evt) {//GEN-FIRST:event_marqueActionPerformed
        int tmp = marque.getSelectedIndex();
        param.setMarque(tmp);
        param.setModele(0);
        reactualisePAN();
    }//GEN-LAST:event_marqueActionPerformed

    private void addresseLocalFocusLost(FocusEvent evt) {//GEN-FIRST:event_addresseLocalFocusLost
        // Stores the text and refreshes the whole tab through the UnivIPOnglet singleton, whose
        // actualiseOnglet hands the current resource to the panels it hosts. When focus is leaving
        // for a CommandeIPTable, focus is sent to portLocal and then handed back to that table.
        param.setAdresse_locale(addresseLocal.getText());
        UnivIPOnglet.getInstance().actualiseOnglet();
        if (evt.getOppositeComponent() instanceof CommandeIPTable) {
            portLocal.requestFocus();
            evt.getOppositeComponent().requestFocus();
        }
    }//GEN-LAST:event_addresseLocalFocusLost

    private void adresseDistanteFocusLost(FocusEvent evt) {//GEN-FIRST:event_adresseDistanteFocusLost
        // The remote address is stored with no redisplay and no tab refresh.
        param.setAdresse_distante(adresseDistante.getText());
    }//GEN-LAST:event_adresseDistanteFocusLost

    /**
     * Parses the field as a decimal integer; any text that fails, including an empty field or a
     * number beyond int range, falls back to 80. The value is stored as parsed and reactualisePAN
     * shows it back through nf, so typing "abc" leaves "80" in the field and "0443" becomes "443".
     */
    private void portLocalFocusLost(FocusEvent evt) {//GEN-FIRST:event_portLocalFocusLost
        int toto;
        try {
            toto = Integer.valueOf(portLocal.getText());
        } catch (Exception e) {
            toto = 80;
        }
        param.setPort_local(toto);
        reactualisePAN();
    }//GEN-LAST:event_portLocalFocusLost

    /**
     * Same flow as the local port, with 300 as the value used when the text does not parse.
     */
    private void portDistantFocusLost(FocusEvent evt) {//GEN-FIRST:event_portDistantFocusLost
        int toto;
        try {
            toto = Integer.valueOf(portDistant.getText());
        } catch (Exception e) {
            toto = 300;
        }
        param.setPort_distant(toto);
        reactualisePAN();
    }//GEN-LAST:event_portDistantFocusLost

    private void jCheckBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        // Stores the flag and refreshes the enclosing tab given to the constructor; in
        // UnivIPOnglet that refresh enables or disables the conditioned actions tab from this
        // flag.
        param.setSupervise(jCheckBox1.isSelected());
        p.actualiseOnglet();
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JtextFieldPerso addresseLocal;
    private JtextFieldPerso adresseDistante;
    private JCheckBox jCheckBox1;
    private JPanel jPanel2;
    private JLabel laddDist;
    private JLabel laddLocal;
    private JLabel lmarque;
    private JLabel lmodele;
    private JLabel lportDist;
    private JLabel lportLoc;
    private JComboBox marque;
    private JComboBox modele;
    private JFormattedTextField portDistant;
    private JFormattedTextField portLocal;
    // End of variables declaration//GEN-END:variables
}
