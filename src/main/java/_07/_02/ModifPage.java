/*
 * Edits one phone or tablet page of a user profile's web navigator settings in a popup panel,
 * keeping a working copy in the fields ending in A. The constructor fills that copy from the
 * stored page chosen by type (0 phone, 1 tablet, anything else gives defaults), and updatePanel
 * pushes it into the widgets. Each widget listener writes its input back into the copy and calls
 * updatePanel again, so visibility and labels follow the current choice. The stored page changes
 * only when OKAction copies the working values back, and for a type other than 0 or 1 it writes
 * nothing.
 */
package _07._02;

import _installation.Installation;

import galneNo.Fonction;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.ProfilConnexionV4;

/**
 * Panel de modification d'une page pour l'affichage dans la popup
 */
public final class ModifPage extends JPanel {

    /**
     * Working copy of the edited page. These fields are package-private, so other classes of this
     * package can change them and then call updatePanel to refresh the widgets.
     */
    String nomA;
    boolean isPersoA;
    String urlA;
    int couleurA;
    boolean isImageA;
    int groupeA;

    /**
     * Locate the page to edit: its index in the profile's phone or tablet page list, the profile
     * index (also used to fetch the ProfilConnexionV4 resource), and 0 for phone or 1 for tablet.
     */
    int indicePage;
    int indiceProfil;
    int type;

    public ModifPage(int indicePage, int indiceProfil, int type) {
        // initComponents must run first, because updatePanel at the end writes into the widgets it
        // creates and replaces their placeholder texts and items.
        initComponents();
        this.indicePage = indicePage;
        this.indiceProfil = indiceProfil;
        this.type = type;
        //on charge les données suivant le profil et le type de page
        switch (type) {
            case 0: {
                FichierIP.PAGE_PHONE page = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage);
                nomA = page.getNom();
                // Only stored type 0 counts as a personalised page and any other value is treated
                // as a webview, so a page read with type 2 is written back as type 1 by OKAction.
                isPersoA = page.getType() == 0;
                urlA = page.getPage_webview_phone().getURL();
                couleurA = page.getCouleur();
                isImageA = page.isImg();
                groupeA = page.getGroupe();
                break;
            }
            case 1: {
                FichierIP.PAGE_TAB page = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage);
                nomA = page.getNom();
                isPersoA = page.getType() == 0;
                urlA = page.getPage_webview_tab().getURL();
                couleurA = page.getCouleur();
                isImageA = page.isImg();
                groupeA = page.getGroupe();
                break;
            }
            default: {
                //valeur par défaut
                nomA = ResourceBundle.getBundle("_07/_02/traduction").getString("NOM");
                isPersoA = true;
                urlA = "";
                couleurA = 0;
                isImageA = false;
                groupeA = 0;
                break;
            }
        }
        updatePanel();//affichage
    }

    //affichage du panel suivant chaque objet
    public void updatePanel() {
        // The profile resource is looked up on every refresh because the group list of the combo
        // box is rebuilt from it below.
        ProfilConnexionV4 profil = (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, indiceProfil);
        nom.setText(nomA);
        // Both radio buttons are set from the single flag, so the shown type matches isPersoA even
        // when the change came from code rather than a click.
        radioPerso.setSelected(isPersoA);
        radioWeb.setSelected(!isPersoA);
        // The URL label and field appear only for webview pages, and the background label and its
        // caption only for personalised pages.
        lurl.setVisible(!isPersoA);
        url.setVisible(!isPersoA);
        couleurFond.setVisible(isPersoA);
        jLabel2.setVisible(isPersoA);
        url.setText(urlA);


        // With an image background, couleurA picks one of three translated room names (0, 1, 2)
        // and any other value falls back to the first; the label's background is cleared so no
        // colour shows. Otherwise couleurA indexes Plateau.COLOR_WEB for both the shown name and
        // the fill colour.
        if (isImageA) {
            switch (couleurA) {
                case 0: {
                    couleurFond.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("SALON"));
                    break;
                }
                case 1: {
                    couleurFond.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("CHAMBRE"));
                    break;
                }
                case 2: {
                    couleurFond.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("EXTÉRIEUR"));
                    break;
                }
                default: {
                    couleurFond.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("SALON"));
                    break;
                }
            }
            couleurFond.setBackground(null);
        } else {
            couleurFond.setText(Plateau.COLOR_WEB.getNom(couleurA));
            couleurFond.setBackground(Plateau.COLOR_WEB.getColor(couleurA));
        }
        // A new model is built on each call from the profile's tablet groups when type is 1, or
        // its other groups otherwise. The selection is then restored from groupeA, which is
        // therefore an index into that list.
        jComboBox1.setModel(new DefaultComboBoxModel(profil.getAllGroupePage(type == 1)));//true si Tablette
        jComboBox1.setSelectedIndex(groupeA);
    }

    //action du bouton Ok de la popup
    public void OKAction() {
        // Looks the page up again by the same profile and page indices used in the constructor,
        // then overwrites every value the panel edits.
        FichierIP.NAVIGATEUR_WEB nav = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web();
        switch (type) {
            case 0: {
                FichierIP.PAGE_PHONE phone = nav.getPhone().getPages_phone(indicePage);
                phone.setNom(nomA);
                // isPersoA is saved as type 0, otherwise as 1, the inverse of the test used when
                // loading. The URL below is written even for personalised pages, where its field
                // is hidden.
                if (isPersoA) {
                    phone.setType(0);
                } else {
                    phone.setType(1);
                }
                phone.getPage_webview_phone().setURL(urlA);
                phone.setCouleur(couleurA);
                phone.setImg(isImageA);
                phone.setGroupe(groupeA);
                break;
            }
            case 1: {
                FichierIP.PAGE_TAB tab = nav.getTab().getPages_tab(indicePage);
                tab.setNom(nomA);
                if (isPersoA) {
                    tab.setType(0);
                } else {
                    tab.setType(1);
                }
                tab.getPage_webview_tab().setURL(urlA);
                tab.setCouleur(couleurA);
                tab.setImg(isImageA);
                tab.setGroupe(groupeA);
                break;
            }

        }
    }


    private void initComponents() {//GEN-BEGIN:initComponents
        // Builds the form inside jPanel5 with a GridBagLayout. The labels sit in column 0 on rows
        // 0 (name), 2 (type), 4 (URL), 5 (background) and 6 (group), their inputs in columns 1 and
        // 2, and the name field in its own inner panel.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel5 = new javax.swing.JPanel();
        couleurFond = new javax.swing.JLabel();
        lpage = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        radioPerso = new javax.swing.JRadioButton();
        radioWeb = new javax.swing.JRadioButton();
        lurl = new javax.swing.JLabel();
        url = new galneNo.JtextFieldPerso(900);
        jPanel3 = new javax.swing.JPanel();
        nom = new galneNo.JtextFieldPerso();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();

        setLayout(new java.awt.GridBagLayout());

        jPanel5.setMaximumSize(new java.awt.Dimension(370, 140));
        jPanel5.setMinimumSize(new java.awt.Dimension(370, 140));
        jPanel5.setOpaque(false);
        jPanel5.setPreferredSize(new java.awt.Dimension(370, 140));
        jPanel5.setLayout(new java.awt.GridBagLayout());

        couleurFond.setBackground(new java.awt.Color(255, 51, 51));
        couleurFond.setHorizontalAlignment(SwingConstants.CENTER);
        couleurFond.setMaximumSize(new java.awt.Dimension(100, 16));
        couleurFond.setMinimumSize(new java.awt.Dimension(100, 16));
        // A JLabel paints its background only when opaque, and that background is how the chosen
        // web colour is shown.
        couleurFond.setOpaque(true);
        couleurFond.setPreferredSize(new java.awt.Dimension(100, 16));
        // Pressing the background label opens the colour editor through couleurFondMousePressed.
        couleurFond.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                couleurFondMousePressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(couleurFond, gridBagConstraints);

        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/traduction"); // NOI18N
        lpage.setText(bundle.getString("NOM : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(lpage, gridBagConstraints);

        jLabel1.setText(bundle.getString("TYPE DE PAGE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(jLabel1, gridBagConstraints);

        buttonGroup1.add(radioPerso);
        radioPerso.setSelected(true);
        radioPerso.setText(bundle.getString("PERSONALISÉ")); // NOI18N
        radioPerso.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioPersoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(radioPerso, gridBagConstraints);

        buttonGroup1.add(radioWeb);
        radioWeb.setText(bundle.getString("WEBVIEW")); // NOI18N
        // The webview radio and, below, the URL field start disabled, and nothing in this class
        // enables them.
        radioWeb.setEnabled(false);
        radioWeb.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioWebActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(radioWeb, gridBagConstraints);

        lurl.setText(bundle.getString("URL WEBVIEW : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(lurl, gridBagConstraints);

        // Placeholder text, replaced by updatePanel when the constructor finishes.
        url.setText("jtextFieldPerso1");
        url.setEnabled(false);
        // Losing focus and pressing Enter both go through actionURL, so urlA is updated either
        // way.
        url.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                urlFocusLost(evt);
            }
        });
        url.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                urlActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(url, gridBagConstraints);

        jPanel3.setLayout(new java.awt.GridBagLayout());

        nom.setText("jtextFieldPerso1");
        // As with the URL field, focus loss and Enter both commit the typed name through
        // actionNom.
        nom.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                nomFocusLost(evt);
            }
        });
        nom.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nomActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(nom, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        jPanel5.add(jPanel3, gridBagConstraints);

        jLabel2.setText(bundle.getString("FOND DE PAGE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(jLabel2, gridBagConstraints);

        jLabel3.setText(bundle.getString("GROUPE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(jLabel3, gridBagConstraints);

        // Shows up to 20 groups before the list scrolls.
        jComboBox1.setMaximumRowCount(20);
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        // A press on the combo also hands the selected group to Fonction.cliqueDroitNom, in
        // addition to the normal selection handling below.
        jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jComboBox1MousePressed(evt);
            }
        });
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel5.add(jComboBox1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        add(jPanel5, gridBagConstraints);
    }//GEN-END:initComponents

//clic gauche pour la modif de la couleur du fond de la page
    private void couleurFondMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_couleurFondMousePressed
        // Only the left button opens the background editor, which gets this panel and pops up over
        // the label at the click point.
        if (evt.getButton() == MouseEvent.BUTTON1) {
            EditorCoulourFond ed = new EditorCoulourFond(this);
            ed.show(couleurFond, evt.getPoint().x, evt.getPoint().y);
        }

    }//GEN-LAST:event_couleurFondMousePressed

    private void radioPersoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radioPersoActionPerformed
        actionType();
    }//GEN-LAST:event_radioPersoActionPerformed

    private void radioWebActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radioWebActionPerformed
        actionType();
    }//GEN-LAST:event_radioWebActionPerformed

    private void urlFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_urlFocusLost
        actionURL();
    }//GEN-LAST:event_urlFocusLost

    private void urlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_urlActionPerformed
        actionURL();
    }//GEN-LAST:event_urlActionPerformed

    private void nomFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_nomFocusLost
        actionNom();
    }//GEN-LAST:event_nomFocusLost

    private void nomActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nomActionPerformed
        actionNom();
    }//GEN-LAST:event_nomActionPerformed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        // getSelectedIndex returns -1 when nothing is selected. It is mapped to 0 so groupeA never
        // becomes -1 before updatePanel uses it as a selection index.
        int index = jComboBox1.getSelectedIndex();
        if (index < 0) {
            index = 0;
        }
        groupeA = index;
        updatePanel();
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jComboBox1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox1MousePressed
        int index = jComboBox1.getSelectedIndex();
        // Fetches the profile's group at the current selection and passes it with the combo, the
        // event and the OngletProfil instance to Fonction.cliqueDroitNom.
        ProfilConnexionV4 profil = (ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, indiceProfil);
        Fonction.cliqueDroitNom(OngletProfil.getInstance(), jComboBox1, profil.getGroupepage(index), evt);
    }//GEN-LAST:event_jComboBox1MousePressed

    private void actionURL() {
        // The text is copied as typed, an empty string included, then the panel is refreshed.
        urlA = url.getText();
        updatePanel();
    }

    private void actionNom() {
        // The name is taken as typed, with no check for empty or duplicate names.
        nomA = nom.getText();
        updatePanel();
    }

    private void actionType() {
        int tmp;
        // Both radio handlers share this method and read the button state back rather than relying
        // on which button fired: a selected perso button gives true, otherwise false.
        if (radioPerso.isSelected()) {
            tmp = 0;
        } else {
            tmp = 1;
        }

        isPersoA = tmp == 0;
        updatePanel();
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Acts both as the colour display and as the click target for the background editor.
     */
    private javax.swing.JLabel couleurFond;
    /**
     * Holds group names; the selected index is the page's group number.
     */
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JLabel lpage;
    private javax.swing.JLabel lurl;
    private galneNo.JtextFieldPerso nom;
    private javax.swing.JRadioButton radioPerso;
    private javax.swing.JRadioButton radioWeb;
    private galneNo.JtextFieldPerso url;
    // End of variables declaration//GEN-END:variables
}
