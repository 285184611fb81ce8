/*
 * Swing panel that shows and edits the GSM/GPRS SIM PIN held in the installation's IP settings.
 * reactualisePAN fetches the current GSM settings object and shows its PIN. When the field loses
 * focus, the text is stored into that object and the field is reloaded from it. Labels come from
 * the package's "traduction" resource bundle.
 */
package _06._05_GSM;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import galneNo.Fonction;

import appareil.FichierIP;

import java.util.ResourceBundle;

import javax.swing.JPanel;

import ressources2.Ressource;

public class CommunPan extends JPanel implements PanOnglet {

    /**
     * Shared by the focus handler and reactualisePAN; replaced on every reload.
     */
    FichierIP.GSM_GPRS param;

    public CommunPan() {
        initComponents();
        // Fetched here as well, so the focus handler has an object to write to before the first
        // reload.
        param = Installation.getInstance().getParamIP().getGsm_gprs();
    }
    @Override
    public void reactualisePAN() {
        // Fetched again so the panel follows the settings object currently held by the
        // installation, not the one seen at construction.
        param = Installation.getInstance().getParamIP().getGsm_gprs();
        jFormattedTextField1.setText(param.getCode_PIN());
    }
    
    @Override
    public void setR(Ressource r) {
       reactualisePAN();
    }
    

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jFormattedTextField1 = new javax.swing.JFormattedTextField();

        setLayout(new java.awt.GridBagLayout());

        // Keys are the displayed French texts; a key missing from the bundle makes getString throw
        // MissingResourceException.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_06/_05_GSM/traduction");
        jLabel2.setText(bundle.getString("CODE PIN : "));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel2, gridBagConstraints);

        // The "0000" pattern pads numbers to four digits, e.g. 7 is shown as "0007".
        jFormattedTextField1.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("0000"))));
        jFormattedTextField1.setText("0000");
        // Fixed at 80 by 25 pixels by every size setter, so the layout cannot stretch or shrink
        // the field.
        jFormattedTextField1.setMaximumSize(new java.awt.Dimension(80, 25));
        jFormattedTextField1.setMinimumSize(new java.awt.Dimension(80, 25));
        jFormattedTextField1.setPreferredSize(new java.awt.Dimension(80, 25));
        jFormattedTextField1.setSelectionStart(4);
        jFormattedTextField1.setSize(new java.awt.Dimension(80, 25));
        jFormattedTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        add(jFormattedTextField1, gridBagConstraints);
    }

    /**
     * Text of five or more characters resets the stored PIN to "0000", reloads the field from the
     * settings and shows an error. Shorter text is stored as typed, then the field is
     * reloaded from the settings.
     */
    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {
       String s = jFormattedTextField1.getText();
       if (s.length() >= 5) {
           param.setCode_PIN("0000");
           reactualisePAN();
           Fonction.affichePOPupErreur(ResourceBundle.getBundle("_06/_05_GSM/traduction").getString("CODE PIN INCORRECT"));
       } else {
           param.setCode_PIN(s);
           reactualisePAN();
       }
    }


    // Variables declaration
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JLabel jLabel2;
    // End of variables declaration

}
