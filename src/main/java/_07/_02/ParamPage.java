/*
 * Swing panel that edits one page of a user profile's web-navigator settings, either a phone page
 * (type 0) or a tablet page (type 1), picked by indiceProfil and indicePage. reactualisePAN reads
 * that page from the Installation parameter tree and fills the widgets. The event handlers write
 * edits back into the same tree and then ask parent to refresh. The init flag is set while widgets
 * are filled, so the events that programmatic selection fires do not push group changes or trigger
 * parent refreshes. The copy button builds a popup of every profile's 16 pages and, after
 * confirmation, copies the chosen page over the one being edited.
 */
package _07._02;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import galneNo.Fonction;
import galneNo.JtextFieldPerso;

import dorroVan.PersoDefaultListCellRenderer;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import ressources2.ProfilConnexionV4;
import ressources2.Ressource;

public class ParamPage extends javax.swing.JPanel implements PanOnglet {
    
    /**
     * Owning panel: its reactualisePAN is called after each committed edit, and its indicePage is
     * kept in step when the user changes page here.
     */
    InterfaceAppli parent;
    
    /**
     * Profile index, used both for the ProfilConnexionV4 resource (group list) and for
     * getProfils_utilisateurVrai (page data); setR replaces it.
     */
    int indiceProfil=0;
    /**
     * Zero-based page index, kept equal to the selection of the page combo, whose model holds 16
     * entries (0..15).
     */
    int indicePage=0;
    /**
     * Selects the page family: 0 reads and writes PAGE_PHONE entries, 1 reads and writes PAGE_TAB
     * entries; for any other value the edit methods write nothing.
     */
    int type=0;
    InterfaceSmartPhoneTablette plop;
    
    /**
     * Starts true and stays true until the first reactualisePAN finishes, so handlers fired before
     * the panel is filled do not refresh parent.
     */
    boolean init=true;

    /**
     * initComponents must run first because it creates couleurFond and jComboBox1, which the
     * following lines configure.
     */
    public ParamPage(InterfaceAppli parent,InterfaceSmartPhoneTablette plop, int indiceProfil,int type) {
        initComponents();
        this.parent=parent;
        this.plop=plop;
        this.indiceProfil=indiceProfil;
        this.type=type;
        
        // The background colour comes from plop's plateau colour index, looked up in
        // Plateau.COLOR_WEB.
        int c=plop.getPlateau().getColor();
        this.couleurFond.setBackground(Plateau.COLOR_WEB.getColor(c));
        
        this.jComboBox1.setRenderer(new PersoDefaultListCellRenderer(ResourceBundle.getBundle("_07/_02/traduction").getString("DIVERS"),
                true));
    }

    /**
     * Switches to the resource's profile index and refills every widget from that profile's
     * current page.
     */
    @Override
    public void setR(Ressource r) {
        this.indiceProfil=r.getIndice();
        reactualisePAN();
    }

    /**
     * Refills all widgets from the stored page. The other handlers call it whenever the page or
     * profile changes.
     */
    @Override
    public void reactualisePAN() {
        // Must be set before any widget is touched: setModel and setSelectedIndex can fire action
        // events, and with init true jComboBox1ActionPerformed writes nothing while
        // pageActionPerformed only reassigns indicePage.
        this.init=true;
        ProfilConnexionV4 profil=(ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, indiceProfil);
        
        // Group names come from the profile and depend on whether parent.plop is a Tablette; the
        // combo index is used directly as the stored group number.
        this.jComboBox1.setModel(new DefaultComboBoxModel(profil.getAllGroupePage(parent.plop instanceof Tablette)));
        switch(type){
            case 0:
                FichierIP.PAGE_PHONE ppp=Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage);
                int groupe=ppp.getGroupe();
                // The stored group is used as a combo index, so it must lie between -1 and the
                // model size minus 1; JComboBox.setSelectedIndex throws IllegalArgumentException
                // otherwise.
                this.jComboBox1.setSelectedIndex(groupe);
                
                nom.setText(ppp.getNom());
                // Page type 0 selects the personalised radio and type 1 the webview radio. The
                // next lines show the URL row only for type 1 and the background row only for type
                // 0.
                radioPerso.setSelected(ppp.getType()==0);
                radioWeb.setSelected(ppp.getType()==1);
                
                lurl.setVisible(ppp.getType()==1);
                url.setVisible(ppp.getType()==1);
                
                couleurFond.setVisible(ppp.getType()==0);
                jLabel2.setVisible(ppp.getType()==0);
                if(ppp.getType()==0){
                    int c=ppp.getCouleur();
                    // With isImg, couleur is an image choice: 0 shows RDC, 1 ETAGE, 2 EXTERIEUR,
                    // and any other value falls back to the RDC label. The swatch background is
                    // cleared to null.
                    if(ppp.isImg()){
                        switch(c){
                            case 0 :
                                couleurFond.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("RDC"));
                                break;
                            case 1 :
                                couleurFond.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("ETAGE"));
                                break;
                            case 2 :
                                couleurFond.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("EXTERIEUR"));
                                break;
                            default :
                                couleurFond.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("RDC"));
                                break;
                        }
                        couleurFond.setBackground(null);
                    }
                    else{
                        // Without an image, couleur indexes Plateau.COLOR_WEB; for example, c=3
                        // shows entry 3's name as text and its colour as the swatch.
                        couleurFond.setText(Plateau.COLOR_WEB.getNom(c));
                        couleurFond.setBackground(Plateau.COLOR_WEB.getColor(c));
                    }
                }
                else{
                    // Only webview pages (type 1) show a URL, taken from the phone page's webview
                    // sub-object.
                    url.setText(ppp.getPage_webview_phone().getURL());
                }
                break;
            case 1:
                // Tablet branch: the same steps as the phone branch, applied to PAGE_TAB and its
                // tablet webview.
                FichierIP.PAGE_TAB pppp=Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage);
                int groupe2=pppp.getGroupe();
                this.jComboBox1.setSelectedIndex(groupe2);
                
                nom.setText(pppp.getNom());
                radioPerso.setSelected(pppp.getType()==0);
                radioWeb.setSelected(pppp.getType()==1);
                
                lurl.setVisible(pppp.getType()==1);
                url.setVisible(pppp.getType()==1);
                
                couleurFond.setVisible(pppp.getType()==0);
                jLabel2.setVisible(pppp.getType()==0);
                if(pppp.getType()==0){
                    int c=pppp.getCouleur();
                    if(pppp.isImg()){
                        switch(c){
                            case 0 :
                                couleurFond.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("RDC"));
                                break;
                            case 1 :
                                couleurFond.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("ETAGE"));
                                break;
                            case 2 :
                                couleurFond.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("EXTERIEUR"));
                                break;
                            default :
                                couleurFond.setText(ResourceBundle.getBundle("_07/_02/traduction").getString("RDC"));
                                break;
                        }
                        couleurFond.setBackground(null);
                    }
                    else{
                        couleurFond.setText(Plateau.COLOR_WEB.getNom(c));
                        couleurFond.setBackground(Plateau.COLOR_WEB.getColor(c));
                    }
                }
                else{
                    url.setText(pppp.getPage_webview_tab().getURL());
                }
            break;
            // For an unknown type, no field is refilled from stored data.
            default:
                plop=null;
                break;
        }
        
        // Selecting the page fires pageActionPerformed; since init is still true, it only
        // reassigns indicePage to the same value.
        this.page.setSelectedIndex(indicePage);
        this.revalidate();
        // Cleared last, so only later user actions commit groups and refresh parent.
        this.init=false;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the layout: one fixed 300x140 inner panel, with label column 0 and widget columns
        // 1-2 on GridBag rows 0 to 7.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel5 = new javax.swing.JPanel();
        couleurFond = new javax.swing.JLabel();
        lpage = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        radioPerso = new javax.swing.JRadioButton();
        radioWeb = new javax.swing.JRadioButton();
        lurl = new javax.swing.JLabel();
        url = new JtextFieldPerso(900);
        copie = new javax.swing.JLabel();
        resCopie = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        page = new javax.swing.JComboBox();
        nom = new JtextFieldPerso();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox();

        setLayout(new java.awt.GridBagLayout());

        jPanel5.setMaximumSize(new java.awt.Dimension(300, 140));
        jPanel5.setMinimumSize(new java.awt.Dimension(300, 140));
        jPanel5.setOpaque(false);
        jPanel5.setPreferredSize(new java.awt.Dimension(300, 140));
        jPanel5.setLayout(new java.awt.GridBagLayout());

        // The initial red background is only a default; the constructor and reactualisePAN
        // overwrite it.
        couleurFond.setBackground(new java.awt.Color(255, 51, 51));
        couleurFond.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        couleurFond.setMaximumSize(new java.awt.Dimension(100, 16));
        couleurFond.setMinimumSize(new java.awt.Dimension(100, 16));
        couleurFond.setOpaque(true);
        couleurFond.setPreferredSize(new java.awt.Dimension(100, 16));
        couleurFond.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                couleurFondMousePressed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(couleurFond, gridBagConstraints);

        // Label texts are read from the _07/_02/traduction bundle by key, the same bundle used for
        // the runtime messages below.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_07/_02/traduction"); // NOI18N
        lpage.setText(bundle.getString("PAGE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(lpage, gridBagConstraints);

        jLabel1.setText(bundle.getString("TYPE DE PAGE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(jLabel1, gridBagConstraints);

        // Both radios share buttonGroup1, so only one page type can be selected; each one calls
        // actionType, which reads radioPerso to decide between 0 and 1.
        buttonGroup1.add(radioPerso);
        radioPerso.setSelected(true);
        radioPerso.setText(bundle.getString("PERSONALIS\u00c9")); // NOI18N
        radioPerso.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioPersoActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(radioPerso, gridBagConstraints);

        buttonGroup1.add(radioWeb);
        radioWeb.setText(bundle.getString("WEBVIEW")); // NOI18N
        // Disabled, so the user cannot pick the webview type here; reactualisePAN can still select
        // it from stored data.
        radioWeb.setEnabled(false);
        radioWeb.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioWebActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(radioWeb, gridBagConstraints);

        lurl.setText(bundle.getString("URL WEBVIEW : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(lurl, gridBagConstraints);

        // Placeholder text, replaced by the stored URL when a webview page is loaded.
        url.setText("jtextFieldPerso1");
        url.setEnabled(false);
        // The URL is committed both on focus loss and on Enter, so a single edit may be written
        // twice with the same value.
        url.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                urlFocusLost(evt);
            }
        });
        url.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                urlActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(url, gridBagConstraints);

        copie.setText(bundle.getString("COPIE DE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(copie, gridBagConstraints);

        resCopie.setText(bundle.getString("SELECTION...")); // NOI18N
        resCopie.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resCopieActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        jPanel5.add(resCopie, gridBagConstraints);

        jPanel3.setLayout(new java.awt.GridBagLayout());

        page.setMaximumRowCount(20);
        // Sixteen fixed entries labelled 1 to 16; entry index i is page index i, matching the 16
        // pages offered per profile by the copy menu.
        page.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16" }));
        page.setMaximumSize(new java.awt.Dimension(50, 25));
        page.setMinimumSize(new java.awt.Dimension(50, 25));
        page.setPreferredSize(new java.awt.Dimension(50, 25));
        page.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pageActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(page, gridBagConstraints);

        nom.setText("jtextFieldPerso1");
        // The name is committed both on focus loss and on Enter, like the URL field.
        nom.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                nomFocusLost(evt);
            }
        });
        nom.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nomActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(nom, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        jPanel5.add(jPanel3, gridBagConstraints);

        jLabel2.setText(bundle.getString("FOND DE PAGE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(jLabel2, gridBagConstraints);

        jLabel3.setText(bundle.getString("GROUPE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(jLabel3, gridBagConstraints);

        jComboBox1.setMaximumRowCount(20);
        // Placeholder items, replaced by the profile's group list in reactualisePAN.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        // Mouse presses on the group combo go to jComboBox1MousePressed, which offers actions on
        // the selected named group.
        jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jComboBox1MousePressed(evt);
            }
        });
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel5.add(jComboBox1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        add(jPanel5, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void couleurFondMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_couleurFondMousePressed
        if(evt.getButton()==MouseEvent.BUTTON1){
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

    /**
     * indicePage follows the combo even during init. On a user change, this panel refills itself
     * first, then parent receives the new index and refreshes.
     */
    private void pageActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_pageActionPerformed
        indicePage=page.getSelectedIndex();
        if(!init){
            this.reactualisePAN();
            parent.indicePage=indicePage;
            parent.reactualisePAN();
        }
    }//GEN-LAST:event_pageActionPerformed

    private void nomFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_nomFocusLost
        actionNom();
    }//GEN-LAST:event_nomFocusLost

    private void nomActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nomActionPerformed
        actionNom();
    }//GEN-LAST:event_nomActionPerformed

    /**
     * Commits the group choice only outside init. A selection of -1 (nothing selected) is stored
     * as group 0; for example, an empty list after a refill writes 0.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        if(!init){
            int index=jComboBox1.getSelectedIndex();
            if(index<0){
                index=0;
            }
            switch(type){
                case 0:
                    FichierIP.PAGE_PHONE ppp=Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage);
                    ppp.setGroupe(index);
                    // parent is refreshed right after the write so it shows the new grouping.
                    parent.reactualisePAN();
                    break;
                case 1:
                    FichierIP.PAGE_TAB pppp=Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage);
                    pppp.setGroupe(index);
                    parent.reactualisePAN();
                    break;
            }
        }
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Entry 0 has no named group, so it is skipped. Entry i maps to profile group i-1; for
     * example, selection 3 passes getGroupepage(2) to Fonction.cliqueDroitNom with the mouse
     * event.
     */
    private void jComboBox1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jComboBox1MousePressed
        int index=jComboBox1.getSelectedIndex();
        if(index >0){
            ProfilConnexionV4 profil=(ProfilConnexionV4) MainPrincipal.MIB.getRessources(ProfilConnexionV4.class, indiceProfil);
            Fonction.cliqueDroitNom(OngletProfil.getInstance(), jComboBox1, profil.getGroupepage(index-1), evt);
        }
    }//GEN-LAST:event_jComboBox1MousePressed

    /**
     * Builds a popup with one submenu per ProfilConnexionV4 resource and 16 items per submenu, one
     * per page of the current type. Choosing an item copies that page over the page being edited.
     */
    private void resCopieActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resCopieActionPerformed
        JPopupMenu menu=new JPopupMenu();
        for(int i=0;i<MainPrincipal.MIB.getNombreRessource(ProfilConnexionV4.class);i++){
            // Final copies of the loop indices are needed because the anonymous actions capture
            // them; the destination, by contrast, is read from indiceProfil and indicePage when
            // the item is clicked.
            final int profilsrc=i;
            JMenu menu1=new JMenu(MainPrincipal.MIB.getRessources(ProfilConnexionV4.class,i).getTextCourt());
            for(int j=0;j<16;j++){
                final int pageindex=j;
                switch(type){
                    case 0:
                        // Item label: the one-based page number plus the stored page name, for
                        // example "Page 3 [name]" for j=2.
                        String s="Page "+(j+1)+" ["+Installation.getInstance().getParamIP().getProfils_utilisateurVrai(i).getNavigateur_web().getPhone().getPages_phone(j).getNom()+"]";
                        JMenuItem item=new JMenuItem(new AbstractAction(s){
                            @Override
                            public void actionPerformed(ActionEvent e) {    
                                FichierIP.PAGE_PHONE src=Installation.getInstance().getParamIP().getProfils_utilisateurVrai(profilsrc).getNavigateur_web().getPhone().getPages_phone(pageindex);
                                FichierIP.PAGE_PHONE dest=Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage);
                                // Only YES copies. NO, cancel or closing the dialog leaves the
                                // destination untouched. Any exception from the copy shows an
                                // error dialog instead of propagating.
                                switch(JOptionPane.showConfirmDialog(MainPrincipal.MAINFRAME,ResourceBundle.getBundle("_07/_02/traduction").getString("VOULEZ-VOUS ÉCRASER LA CONFIGURATION EXISTANTE?"))){
                                    case JOptionPane.YES_OPTION:
                                        try {
                                            Fonction.copiePagePhone(src, dest);
                                            // parent is refreshed only after a successful copy;
                                            // this panel is not refilled here.
                                            parent.reactualisePAN();
                                        } catch (Exception exc) {
                                            JOptionPane.showMessageDialog(MainPrincipal.MAINFRAME,ResourceBundle.getBundle("_07/_02/traduction").getString("IMPOSSIBLE DE COPIER LA PAGE"));
                                        }
                                        break;
                                    case JOptionPane.NO_OPTION:
                                        break;
                                }
                            }
                        });
                        menu1.add(item);
                        break;
                    case 1:
                        // Tablet variant: the same menu and confirmation flow, but labels and the
                        // copy use PAGE_TAB and Fonction.copiePageTAB.
                        String s2="Page "+(j+1)+" ["+Installation.getInstance().getParamIP().getProfils_utilisateurVrai(i).getNavigateur_web().getTab().getPages_tab(j).getNom()+"]";
                        JMenuItem item2=new JMenuItem(new AbstractAction(s2){
                            @Override
                            public void actionPerformed(ActionEvent e) {    
                                FichierIP.PAGE_TAB src=Installation.getInstance().getParamIP().getProfils_utilisateurVrai(profilsrc).getNavigateur_web().getTab().getPages_tab(pageindex);
                                FichierIP.PAGE_TAB dest=Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage);
                                switch(JOptionPane.showConfirmDialog(MainPrincipal.MAINFRAME,ResourceBundle.getBundle("_07/_02/traduction").getString("VOULEZ-VOUS ÉCRASER LA CONFIGURATION EXISTANTE?"))){
                                    case JOptionPane.YES_OPTION:
                                        try {
                                            Fonction.copiePageTAB(src, dest);
                                            parent.reactualisePAN();
                                        } catch (Exception exc) {
                                            JOptionPane.showMessageDialog(MainPrincipal.MAINFRAME,ResourceBundle.getBundle("_07/_02/traduction").getString("IMPOSSIBLE DE COPIER LA PAGE"));
                                        }
                                        break;
                                    case JOptionPane.NO_OPTION:
                                        break;
                                }
                            }
                        });
                        menu1.add(item2);
                        break;
                }
            }
            menu.add(menu1);
        }
        // The popup opens at the copy button's top-left corner.
        menu.show(resCopie, 0, 0);
    }//GEN-LAST:event_resCopieActionPerformed
    
    /**
     * Writes the URL field into the current page's webview object for the active type. The write
     * happens even while init is true; only the parent refresh is skipped.
     */
    private void actionURL(){
        switch(type){
            case 0:
                Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage).getPage_webview_phone().setURL(url.getText());
                break;
            case 1:
                Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage).getPage_webview_tab().setURL(url.getText());
                break;
        }
        if(!init){
            parent.reactualisePAN();
        }
    }
    
    /**
     * Writes the name field into the current page for the active type. As with the URL, only the
     * parent refresh is skipped while init is true.
     */
    private void actionNom(){
        switch(type){
            case 0:
                Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage).setNom(nom.getText());
                break;
            case 1:
                Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage).setNom(nom.getText());
                break;
        }
        if(!init){
            parent.reactualisePAN();
        }
    }
    
    /**
     * Maps the radios to the stored page type: radioPerso selected gives 0, otherwise 1. The new
     * type is not reflected in this panel's visibility until the next reactualisePAN.
     */
    private void actionType(){
        int tmp;
        if(radioPerso.isSelected()){
            tmp=0;
        }
        else{
            tmp=1;
        }
        switch(type){
            case 0:
                Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getPhone().getPages_phone(indicePage).setType(tmp);
                break;
            case 1:
                Installation.getInstance().getParamIP().getProfils_utilisateurVrai(indiceProfil).getNavigateur_web().getTab().getPages_tab(indicePage).setType(tmp);
                break;
        }
        if(!init){
            parent.reactualisePAN();
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel copie;
    private javax.swing.JLabel couleurFond;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JLabel lpage;
    private javax.swing.JLabel lurl;
    private JtextFieldPerso nom;
    private javax.swing.JComboBox page;
    private javax.swing.JRadioButton radioPerso;
    private javax.swing.JRadioButton radioWeb;
    private javax.swing.JButton resCopie;
    private JtextFieldPerso url;
    // End of variables declaration//GEN-END:variables
}
