/*
 * Swing tab panel that edits the Internet data settings of the GSM/GPRS section, read from the IP
 * parameters of the Installation singleton. reactualisePAN fetches the current Internet object
 * into param, copies its active flag, APN strings, MCC, MNC and monthly limit into the widgets,
 * and enables the editors only when the flag is set. Each widget's listener writes back into
 * param: the text fields on focus loss, the numeric fields after clamping, and the spinner on
 * every change. Several listeners then call reactualisePAN so the display is re-read from the
 * stored values. setR only triggers that refresh, so a host must call setR or reactualisePAN
 * before the fields show real data.
 */
package _06._05_GSM;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import java.awt.GridBagConstraints;

import ressources2.Ressource;

public class InternetPan extends javax.swing.JPanel implements PanOnglet {

    /**
     * Settings object being edited, refetched on every refresh; the handlers write into whichever
     * object the singleton returned most recently.
     */
    FichierIP.GSM_GPRS.Internet param;
    /**
     * Creates new form InternetPan
     */
    public InternetPan() {
        // Widgets are built before param is fetched, and the constructor does not refresh them, so
        // they keep their placeholder texts until reactualisePAN runs.
        initComponents();
        param = Installation.getInstance().getParamIP().getGsm_gprs().getInternet();
    }

    @Override
    public void reactualisePAN() {
        // Re-reads the object from the singleton so that a replaced parameter set is picked up
        // instead of an old reference being kept.
        param = Installation.getInstance().getParamIP().getGsm_gprs().getInternet();
        actif.setSelected(param.isActif());
        mmsc.setText(param.getApn().getMmsc());
        apn.setText(param.getApn().getAPN());
        typeApn.setText(param.getApn().getType());
        // MCC is zero-padded to three digits and MNC to five, so an MCC of 7 shows as "007" and an
        // MNC of 12 as "00012"; Integer.valueOf in the focus handlers accepts these leading zeros
        // when parsing the text back.
        mcc.setText(String.format("%03d", param.getApn().getID_RESEAU().getMcc()));
        mnc.setText(String.format("%05d", param.getApn().getID_RESEAU().getMnc()));
        // If the stored limit differs from the spinner value, this fires jSpinner1StateChanged,
        // which stores the same value and refreshes again; that second setValue sees an equal
        // value and fires no event, so the chain stops after one round.
        jSpinner1.setValue(param.getLimite());
        
        // The active flag gates every editor, but the checkbox itself keeps the enabled state set
        // in initComponents.
        boolean b = param.isActif();
        mmsc.setEnabled(b);
        apn.setEnabled(b);
        typeApn.setEnabled(b);
        mcc.setEnabled(b);
        mnc.setEnabled(b);
        jSpinner1.setEnabled(b);
    }

    @Override
    public void setR(Ressource r) {
        // The resource argument is ignored; the call only reloads the widgets from the singleton.
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel26 = new javax.swing.JLabel();

        typeApn = new galneNo.JtextFieldPerso(128);

        jLabel3 = new javax.swing.JLabel();

        apn = new galneNo.JtextFieldPerso(32);

        jLabel7 = new javax.swing.JLabel();

        mmsc = new galneNo.JtextFieldPerso(128);

        actif = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        mcc = new javax.swing.JTextField();
        mnc = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jSpinner1 = new javax.swing.JSpinner();

        setLayout(new java.awt.GridBagLayout());

        // Label texts are looked up in this bundle, using the French display strings as keys.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_06/_05_GSM/traduction"); // NOI18N
        jLabel26.setText(bundle.getString("TYPE APN : ")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel26, gridBagConstraints);

        typeApn.setText("jtextFieldPerso8"); // NOI18N
        typeApn.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                typeApnFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(typeApn, gridBagConstraints);

        jLabel3.setText(bundle.getString("APN : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel3, gridBagConstraints);

        apn.setText("jtextFieldPerso2"); // NOI18N
        apn.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                apnFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(apn, gridBagConstraints);

        jLabel7.setText(bundle.getString("MMSC : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel7, gridBagConstraints);

        mmsc.setText("jtextFieldPerso4"); // NOI18N
        mmsc.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                mmscFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(mmsc, gridBagConstraints);

        actif.setText(bundle.getString("ACTIVER")); // NOI18N
        // The checkbox is created disabled and nothing in this class enables it, so
        // actifActionPerformed runs only if outside code enables the checkbox or fires its action.
        actif.setEnabled(false);
        actif.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                actifActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(actif, gridBagConstraints);

        jLabel1.setText(bundle.getString("MCC : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        add(jLabel1, gridBagConstraints);

        jLabel8.setText(bundle.getString("MNC : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        add(jLabel8, gridBagConstraints);

        // Placeholder taken from the bundle key "0"; the first refresh replaces it with the
        // formatted stored MCC.
        mcc.setText(bundle.getString("0")); // NOI18N
        mcc.setMaximumSize(new java.awt.Dimension(50, 25));
        mcc.setMinimumSize(new java.awt.Dimension(50, 25));
        mcc.setPreferredSize(new java.awt.Dimension(50, 25));
        mcc.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                mccFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        add(mcc, gridBagConstraints);

        mnc.setText(bundle.getString("0")); // NOI18N
        mnc.setMaximumSize(new java.awt.Dimension(50, 25));
        mnc.setMinimumSize(new java.awt.Dimension(50, 25));
        mnc.setPreferredSize(new java.awt.Dimension(50, 25));
        mnc.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                mncFocusLost(evt);
            }
        });
        mnc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mncActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 20;
        add(mnc, gridBagConstraints);


        jPanel1.setLayout(new java.awt.GridBagLayout());

        jLabel2.setText(bundle.getString("DONNÉES MAXIMUM UTILISÉES PAR MOIS (MO) : ")); // NOI18N
        jPanel1.add(jLabel2, new java.awt.GridBagConstraints());

        jLabel4.setText(bundle.getString("0 : ILLIMITÉ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(jLabel4, gridBagConstraints);

        // Monthly data limit in MO, from 0 to 65535 in steps of 1, starting at 0; the label above
        // it states that 0 means unlimited.
        jSpinner1.setModel(new javax.swing.SpinnerNumberModel(0, 0, 65535, 1));
        jSpinner1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridheight = 2;
        jPanel1.add(jSpinner1, gridBagConstraints);

        // The limit block sits in row 30, below every other row, and spans all five columns so it
        // lies under the MCC/MNC column as well.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 30;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        add(jPanel1, gridBagConstraints);
    }// </editor-fold>

    private void actifActionPerformed(java.awt.event.ActionEvent evt) {
        // Stores the flag first, then refreshes so that the enabled state of the editors follows
        // the new value.
        param.setActif(actif.isSelected());
        reactualisePAN();
    }

    private void mmscFocusLost(java.awt.event.FocusEvent evt) {
        // The typed text is stored as it is on focus loss, with no check and no refresh; the same
        // applies to the APN and APN type fields below.
        param.getApn().setMmsc(mmsc.getText());
    }

    private void apnFocusLost(java.awt.event.FocusEvent evt) {
        param.getApn().setAPN(apn.getText());
    }

    private void typeApnFocusLost(java.awt.event.FocusEvent evt) {
        param.getApn().setType(typeApn.getText());
    }

    private void mccFocusLost(java.awt.event.FocusEvent evt) {
        // Clamps the typed MCC to 0–999: "1234" becomes 999 and "-5" becomes 0, while empty or
        // non-numeric text such as "12a" makes valueOf throw and falls back to 0.
        int t;
        try {
            t = Integer.valueOf(mcc.getText());
            if (t > 999) {
                t = 999;
            }
            if (t < 0) {
                t = 0;
            }
        } catch (Exception e) {
            t = 0;
        }

        param.getApn().getID_RESEAU().setMcc(t);
        // The refresh rewrites the field in three-digit form, so a typed "42" is shown again as
        // "042".
        reactualisePAN();
    }

    private void mncFocusLost(java.awt.event.FocusEvent evt) {
        int t;
        try {
            // Clamps the MNC to 0–65535: "70000" becomes 65535, and unparsable text becomes 0;
            // after the refresh a typed "3" reads "00003".
            t = Integer.valueOf(mnc.getText());
            if (t > 65535) {
                t = 65535;
            }
            if (t < 0) {
                t = 0;
            }
        } catch (Exception e) {
            t = 0;
        }

        param.getApn().getID_RESEAU().setMnc(t);
        reactualisePAN();
    }

    private void mncActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jSpinner1StateChanged(javax.swing.event.ChangeEvent evt) {
        int tmp;
        try {
            // The model was built from int arguments, so it holds Integer values; the guard maps
            // any value that fails the cast to 0.
            tmp = (Integer) jSpinner1.getValue();
        } catch (Exception e) {
            tmp = 0;
        }
        param.setLimite(tmp);
        // Refreshing here also re-applies every other stored field to its widget.
        reactualisePAN();
    }


    // Variables declaration
    private javax.swing.JCheckBox actif;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel8;
    private galneNo.JtextFieldPerso apn;

    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    /**
     * Editor for the monthly data limit; its model bounds the values reached through the arrows,
     * and each change is stored at once.
     */
    private javax.swing.JSpinner jSpinner1;
    /**
     * Plain text field whose content is parsed and clamped only when focus leaves it.
     */
    private javax.swing.JTextField mcc;
    private galneNo.JtextFieldPerso mmsc;
    private javax.swing.JTextField mnc;
    private galneNo.JtextFieldPerso typeApn;

}
