/*
 * Edits one IP command as a single row made of its number, an icon, the HTTP method combo and the
 * command text. setR stores the command, the shared data, the command's index and whether it is a
 * PTZ row. reactualisePAN then copies the command's values into the widgets. Edits flow back the
 * other way: leaving the text field writes the command text, and picking an image from the icon's
 * popup writes the image number and refreshes. When isPTZ is set, the icon is chosen by index and
 * the popup is not offered.
 */
package _composants.commandeIP;

import appareil.FichierIP;
import appareil.ImageVaruna4;

import dranonor.MainPrincipal;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class CommandeIPPan extends javax.swing.JPanel {

    /**
     * Command being edited; the widgets are filled and written back only while it is non-null.
     */
    FichierIP.CMDIP r;
    /**
     * Shared data; it is only checked for null before the widgets are filled.
     */
    FichierIP.COMMUN_CMDIP commun;
    /**
     * Zero-based position of the command. It is shown plus one and, for PTZ rows, selects the
     * direction icon.
     */
    int indice;
    boolean isPTZ = false;

    public CommandeIPPan() {
        initComponents();
    }

    public void reactualisePAN() {
        if (r != null && commun != null) {
            int type = 0;
            // type is fixed at 0 here, so the combo box is always shown.
            jComboBox1.setVisible(type == 0);
            // The index follows the combo's list order, from HTTP GET at 0 to HTTPS POST at 3; a
            // value outside -1 to 3 makes setSelectedIndex throw IllegalArgumentException. Setting
            // the index also fires the combo's action listener, which writes the same option back
            // into r.
            jComboBox1.setSelectedIndex(r.getOption());
            if (isPTZ) {
                String s = "";
                // PTZ rows use a fixed icon per index: 0 up, 1 down, 2 left, 3 right, 4 zoom in, 5
                // zoom out. Any other index shows no icon.
                switch (indice) {
                    case 0:
                        jLabel1.setIcon(new ImageIcon(ImageVaruna4.class.getResource("/icones/general/up.png")));
                        break;
                    case 1:
                        jLabel1.setIcon(new ImageIcon(ImageVaruna4.class.getResource("/icones/general/down.png")));
                        break;
                    case 2:
                        jLabel1.setIcon(new ImageIcon(ImageVaruna4.class.getResource("/icones/general/left.png")));
                        break;
                    case 3:
                        jLabel1.setIcon(new ImageIcon(ImageVaruna4.class.getResource("/icones/general/right.png")));
                        break;
                    case 4:
                        jLabel1.setIcon(new ImageIcon(ImageVaruna4.class.getResource("/icones/general/zoom+.png")));
                        break;
                    case 5:
                        jLabel1.setIcon(new ImageIcon(ImageVaruna4.class.getResource("/icones/general/zoom-.png")));
                        break;
                    default:
                        jLabel1.setIcon(null);
                        break;
                }
            } else {
                // Non-PTZ rows show the catalogue image whose number is stored in the command's
                // info.
                jLabel1.setIcon((MainPrincipal.IMAGE.getImageIconNormal(FichierIP.CMDIP.class, r.getInfo())));
            }
            // The pattern found under the key "{0}: " is formatted with indice + 1, so with that
            // pattern indice 0 is shown as "1: ".
            jLabel2.setText(MessageFormat.format(java.util.ResourceBundle.getBundle("_composants/traduction").getString("{0}: "), indice + 1));
            jtextFieldPerso1.setText(r.getCommande());
        }
    }

    /**
     * Every field is assigned before the refresh, because reactualisePAN reads all four of them.
     */
    public void setR(FichierIP.CMDIP r, FichierIP.COMMUN_CMDIP commun, int indice, boolean isPTZ) {
        this.r = r;
        this.commun = commun;
        this.indice = indice;
        this.isPTZ = isPTZ;
        reactualisePAN();
    }

    /**
     * Non-PTZ form: the icon comes from the command's image number and can be changed through the
     * popup.
     */
    public void setR(FichierIP.CMDIP r, FichierIP.COMMUN_CMDIP commun, int indice) {
        setR(r, commun, indice, false);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jtextFieldPerso1 = new galneNo.JtextFieldPerso(2652);
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        jtextFieldPerso1.setText("jtextFieldPerso1");
        jtextFieldPerso1.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jtextFieldPerso1FocusLost(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(jtextFieldPerso1, gridBagConstraints);

        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"HTTP GET", "HTTP POST", "HTTPS GET", "HTTPS POST"}));
        // The combo is disabled, so the user cannot change the method; only the setSelectedIndex
        // call in reactualisePAN changes its selection.
        jComboBox1.setEnabled(false);
        jComboBox1.setMaximumSize(new java.awt.Dimension(70, 25));
        jComboBox1.setMinimumSize(new java.awt.Dimension(70, 25));
        jComboBox1.setPreferredSize(new java.awt.Dimension(70, 25));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jComboBox1, gridBagConstraints);

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/ressource/Utilisateur/24x18_homme.png"))); // NOI18N
        jLabel1.setMaximumSize(new java.awt.Dimension(35, 16));
        jLabel1.setMinimumSize(new java.awt.Dimension(35, 16));
        jLabel1.setPreferredSize(new java.awt.Dimension(35, 16));
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel1MousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setText("16: ");
        jLabel2.setMaximumSize(new java.awt.Dimension(21, 16));
        jLabel2.setMinimumSize(new java.awt.Dimension(21, 16));
        jLabel2.setPreferredSize(new java.awt.Dimension(21, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel2, gridBagConstraints);
    }

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (r != null) {
            // Stores the combo's index as the command's option. Because the combo is disabled,
            // this is reached through setSelectedIndex in reactualisePAN.
            r.setOption(jComboBox1.getSelectedIndex());
        }
    }

    private void jtextFieldPerso1FocusLost(java.awt.event.FocusEvent evt) {
        if (r != null) {
            // The text is committed only when focus leaves the field, not on every keystroke.
            r.setCommande(jtextFieldPerso1.getText());
        }
    }

    private void jLabel1MousePressed(java.awt.event.MouseEvent evt) {
        // PTZ icons are fixed by index, so no picker is offered for them.
        if (!isPTZ) {
            final JPopupMenu pop = new JPopupMenu();
            // One menu item is added per image that the catalogue holds for the command's class;
            // with zero images the popup is empty.
            int tmp = MainPrincipal.IMAGE.getnombreImage(r.getClass());
            for (int i = 0; i < tmp; i++) {
                // Copy of i for the listener, which needs an effectively final value.
                final int numeroImage = i;
                JMenuItem item = new JMenuItem("");
                item.setIcon(MainPrincipal.IMAGE.getImageIconWEB(r.getClass(), i));
                item.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mousePressed(MouseEvent e) {
                        // Only a left press selects an image: the chosen number is stored as the
                        // command's info, and reactualisePAN redraws the icon from it.
                        if (e.getButton() == MouseEvent.BUTTON1) {
                            r.setInfo(numeroImage);
                            reactualisePAN();

                        }
                    }
                });
                pop.add(item);
            }
            // The popup opens at the click point within the icon label.
            pop.show(jLabel1, evt.getX(), evt.getY());
        }
    }
    // Variables declaration
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private galneNo.JtextFieldPerso jtextFieldPerso1;
    // End of variables declaration
}
