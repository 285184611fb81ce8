/*
 * Shows a fixed web-view icon with a text label; setPage replaces the label's text, which starts
 * as a sample address.
 */
package _07._02;

import javax.swing.JPanel;

public class WebPanel extends JPanel {

    public WebPanel() {
        initComponents();
    }

    public void setPage(String s) {
        jLabel1.setText(s);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        // This text stays until setPage is called; the label is placed in grid row 1.
        jLabel1.setText("http://www.site-web.example");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(jLabel1, gridBagConstraints);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/webView.png"))); // NOI18N
        add(jLabel2, new java.awt.GridBagConstraints());
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
}
