/*
 * Shows and edits one VariableActionV4 as a single table row: a used box, a seuil label, an
 * asservissement label, the cible icon and name, a plage label, 32 indice boxes, an action summary
 * or colour swatch, and an alarm icon. Nothing reflects data until setR stores the resource and
 * calls reactualisePAN, the one redraw path. reactualisePAN runs the init methods in a fixed
 * order, each reading fields of the resource. Edits go back into the resource: the boxes and the
 * used tick write fields directly, and label presses open popup editors that are handed this
 * panel. Shared mouse adapters paint the row orange, ask the parent VaPan33 to grey the other rows
 * and tell the TeteVaPan header which resource and index column is under the pointer.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;
import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import _installation.DialInstallation;
import _installation.Installation;

import galneNo.Couleur;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.AsservissementPrimaireCommunV4;
import ressources2.BoucleSurveillanceV4;
import ressources2.CycleNotificationV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.Ressource;
import ressources2.Sirene;
import ressources2.SireneGroupe;
import ressources2.SortieUniverselleV4;
import ressources2.TarifEDF;
import ressources2.VariableActionV4;

/**
 * le panel qui contient l'action
 */
public class Vapan22 extends JPanel implements PanOnglet {
    /**
     * The resource this row shows and edits; it stays null until setR is called. The event
     * handlers that write to it check for null first. The init methods are reached only through
     * reactualisePAN, which does the null check for them.
     */
    private VariableActionV4 ressource;
    /**
     * The 32 indice boxes in display order, so position j holds checkMini(j+1). Every index-based
     * loop in this class uses this order, both for writing ticks into the resource and for reading
     * them back.
     */
    private ArrayList<CheckMini> listIndice = new ArrayList<>();
    //le panel titre du panel contenant les actions
    private TeteVaPan tete = null;
    /**
     * Resting background of the row, restored whenever the highlight is dropped by a mouse exit or
     * by reactualisePAN.
     */
    private Color backDefault = Couleur.GRIS_FONCE;
    /**
     * Foreground colour that resume had right after initComponents. initCibleEtAction resets
     * resume to it because the incoherent-target case paints resume ORANGE_CLAIR, and that colour
     * would otherwise stay.
     */
    private Color fontDefault;
    //savoir si l'action est sélectionnée
    private boolean isClisk = false;
    //panel parent
    public VaPan33 parent;
    
    /**
     * The seuil label shows these transition icons instead of text for the surveillance kinds in
     * initSeuil. Each one is loaded once per row from the classpath.
     */
    ImageIcon V_O = new ImageIcon(Vapan22.class.getResource("/icones/general/V-O.png"));
    ImageIcon O_R = new ImageIcon(Vapan22.class.getResource("/icones/general/O-R.png"));
    ImageIcon OR_V = new ImageIcon(Vapan22.class.getResource("/icones/general/O,R-V.png"));
    ImageIcon R_V = new ImageIcon(Vapan22.class.getResource("/icones/general/R-V.png"));    
    
    
    /**
     * construit un nouveau panel action
     * @param t le panel titre qui contient les indices
     * @param p le panel parent
     */

    public Vapan22(TeteVaPan t, VaPan33 p) {
        
        // The order matters here: initComponents must create the child components before
        // fontDefault is read from resume. The 32 boxes are then put into listIndice so the loop
        // below can give each one a fixed position j. The row has no resource yet, so the
        // listeners installed here cope with a null ressource until setR runs.
        super();
        initComponents();
        // Captured before any redraw, so this is the builder's resume colour and not one that
        // initCibleEtAction set later.
        fontDefault = resume.getForeground();
        this.setBackground(backDefault);
        this.parent = p;
        this.tete = t;
        // Keeps the label's own font family and size and only switches the seuil text to bold.
        Font tmp = etat.getFont();
        Font f = new Font(tmp.getName(), Font.BOLD, tmp.getSize());
        etat.setFont(f);
        
        // This insertion order fixes the mapping from box to index: checkMini1 is index 0 and
        // checkMini32 is index 31. It must match the left-to-right order in which initComponents
        // adds the boxes to the indice panel.
        listIndice.add(checkMini1);
        listIndice.add(checkMini2);
        listIndice.add(checkMini3);
        listIndice.add(checkMini4);
        listIndice.add(checkMini5);
        listIndice.add(checkMini6);
        listIndice.add(checkMini7);
        listIndice.add(checkMini8);
        listIndice.add(checkMini9);
        listIndice.add(checkMini10);
        listIndice.add(checkMini11);
        listIndice.add(checkMini12);
        listIndice.add(checkMini13);
        listIndice.add(checkMini14);
        listIndice.add(checkMini15);
        listIndice.add(checkMini16);
        listIndice.add(checkMini17);
        listIndice.add(checkMini18);
        listIndice.add(checkMini19);
        listIndice.add(checkMini20);
        listIndice.add(checkMini21);
        listIndice.add(checkMini22);
        listIndice.add(checkMini23);
        listIndice.add(checkMini24);
        listIndice.add(checkMini25);
        listIndice.add(checkMini26);
        listIndice.add(checkMini27);
        listIndice.add(checkMini28);
        listIndice.add(checkMini29);
        listIndice.add(checkMini30);
        listIndice.add(checkMini31);
        listIndice.add(checkMini32);
        
        
        /**
         * au clic de la souris
         */
        MouseAdapter plop = new java.awt.event.MouseAdapter() {
            // Pressing pins the highlight: allGris greys the other rows, then isClisk is set so
            // that mouseExited below leaves this row orange. The header is also pointed at this
            // resource.
            @Override
            public void mousePressed(java.awt.event.MouseEvent e) {
                parent.allGris();
                isClisk = true;
                tete.setTitreIndice(ressource);
                setBackground(Couleur.ORANGE);
                setForeground(Couleur.NOIR_PUR);
            }
            
            /**
             * au mouse exited
             * @param e 
             */
            @Override
            public void mouseExited(java.awt.event.MouseEvent e) {
                // The highlight is dropped on exit only when the row is not pinned. After a press,
                // moving the pointer off a plop-listened label keeps the row orange until plop2 or
                // reactualisePAN clears isClisk.
                if (!isClisk) {
                    setBackground(backDefault);
                    setForeground(Couleur.BLANC_PUR);
                }
            }
            
            /**
             * au mouse entered
             * @param e 
             */
            @Override
            public void mouseEntered(java.awt.event.MouseEvent e) {
                // Hover highlights the row and updates the header without greying the others or
                // pinning. Several rows can therefore look orange at once until they are exited.
                tete.setTitreIndice(ressource);
                setBackground(Couleur.ORANGE);
                setForeground(Couleur.NOIR_PUR);
            }
        };
        
        
        /*
         des que je clic sur le panel
         */
        MouseAdapter plop2 = new java.awt.event.MouseAdapter() {
            // Unlike plop, a click here greys the other rows but does not set isClisk, so the
            // highlight lasts only until the pointer leaves.
            @Override
            public void mouseClicked(java.awt.event.MouseEvent e) {
                parent.allGris();
                tete.setTitreIndice(ressource);
                setBackground(Couleur.ORANGE);
                setForeground(Couleur.NOIR_PUR);
            }
            
            @Override
            public void mouseExited(java.awt.event.MouseEvent e) {
                // Leaving any plop2 component clears the pin and the highlight unconditionally.
                // This includes the row panel itself and the indice boxes. Even a row pinned by a
                // press on a plop label is released once the pointer leaves such a component.
                isClisk = false;
                setBackground(backDefault);
                setForeground(Couleur.BLANC_PUR);
            }
            
            
            @Override
            public void mouseEntered(java.awt.event.MouseEvent e) {
                tete.setTitreIndice(ressource);
                setBackground(Couleur.ORANGE);
                setForeground(Couleur.NOIR_PUR);
            }
        };
        
        
        
        //j'ajoute les écouteurs de chaque case d'indice
        for (int i = 0; i < listIndice.size(); i++) {
            // The lambda and the hover adapter need a final copy of the loop counter. Each box is
            // bound to its own position j once, and that binding holds for every resource later
            // given through setR.
            final int j = i;
            CheckMini cm = listIndice.get(i);
            cm.addActionListener((java.awt.event.ActionEvent e) -> {
                // A tick made before setR changes only the box. No resource exists yet to receive
                // it.
                if (ressource != null) {
                    // Writes the tick at box position j. The flag goes into the resource's index
                    // slot j, not into the absolute index of the current plage.
                    ressource.setCibleIndice(j, listIndice.get(j).isSelected());
                    // For cible 1, initCibleEtAction builds the action summary from getCoherence
                    // over the ticked boxes, so a new tick can change the summary text; cibles 11
                    // and 18 are redrawn the same way. Other cibles keep the tick in the resource
                    // without a redraw.
                    if (ressource.getCible() == 1 ||
                            ressource.getCible() == 11 ||
                            ressource.getCible() == 18) {
                        reactualisePAN();
                    }

                    
                }
            });
            
            // Shares plop2 with the rest of the row, so clicking a box greys the other rows and
            // leaving it drops the highlight.
            cm.addMouseListener(plop2);
            // The header column highlight follows hover on each box. Exit and entry always use the
            // same column mapping, so the column lit on entry is the one turned off on exit.
            cm.addMouseListener(new java.awt.event.MouseAdapter() {
                
                @Override
                public void mouseExited(java.awt.event.MouseEvent e) {
                    
                    // For cible 18, boxes past index 15 light up the header column one to the
                    // left: box 16 highlights header 15, box 20 highlights header 19. Before setR
                    // has given a ressource, the box's own header column is used.
                    if (ressource != null && ressource.getCible() == 18 && j > 15) {
                        tete.setOover(false, j - 1);
                    } else {
                        tete.setOover(false, j);
                    }
                }
                
                @Override
                public void mouseEntered(java.awt.event.MouseEvent e) {
                    if (ressource != null && ressource.getCible() == 18 && j > 15) {
                        tete.setOover(true, j - 1);
                    } else {
                        tete.setOover(true, j);
                    }
                }
            });
                                
        }
        
        // Child panels get the same dark grey as backDefault. The opaque ones keep it when the row
        // itself turns orange.
        utilise.setBackground(Couleur.GRIS_FONCE);
        seuil.setBackground(Couleur.GRIS_FONCE);
        cible.setBackground(Couleur.GRIS_FONCE);
        cibleindice.setBackground(Couleur.GRIS_FONCE);
        action.setBackground(Couleur.GRIS_FONCE);

        // on ajoute les mouses adapter
        util.addMouseListener(plop2);
        // The used column and the indice area use plop2, which highlights without pinning. Other
        // labels get plop below, where a press pins the row.
        utilise.addMouseListener(plop2);

        // These labels open popup editors on press. plop pins the highlight so the row stays
        // marked while the editor is open and the pointer moves into it.
        etat.addMouseListener(plop);
        seuil.addMouseListener(plop);

        asservissement.addMouseListener(plop);
        aucunAsserv.addMouseListener(plop);

        cibleLab.addMouseListener(plop);
        cible.addMouseListener(plop);

        // The indice panel and its container use plop2, like the boxes they hold.
        cibleindice.addMouseListener(plop2);
        indice.addMouseListener(plop2);

        // The plage label pins on press, matching the other editor-opening labels.
        plage.addMouseListener(plop);

        
        // Both the summary label and its panel pin the row.
        resume.addMouseListener(plop);
        action.addMouseListener(plop);

        // The alarm icon and its panel pin the row on press.
        alarmeEvt.addMouseListener(plop);
        alrEvt.addMouseListener(plop);

        // The row panel itself uses plop2, so leaving the row's own area clears a pin set by any
        // child label.
        this.addMouseListener(plop2);
        
    }
    
    /**
     * Reports whether a press has pinned the highlight. plop sets the flag; plop2's exit and
     * reactualisePAN clear it.
     */
    public boolean isIsClisk() {
        return isClisk;
    }
    
    /**
     * Lets other code pin or release the highlight flag directly. Only the flag changes here; the
     * colours are untouched.
     */
    public void setIsClisk(boolean isClisk) {
        this.isClisk = isClisk;
    }
    
    /**
     * j'allume ou j'eteint le champ utilise en fonction du bit de la ressources
     */
    private void initUtilise() {
        
        // The box is ticked when the field read with getBitsRessource(0, 29, 3) is non-zero.
        // utilActionPerformed writes through setBitsRessource(0, 29, 3, ...).
        util.setSelected(ressource.getBitsRessource(0, 29, 3) != 0);
    }
    
    /**
     * Requires setR to have been called, because the resource is read with no null check. It tests
     * the same field as the used box, so it is true exactly when that box is ticked after a
     * redraw.
     */
    public boolean isCoche() {
        boolean b = ressource.getBitsRessource(0, 29, 3) != 0;
        return b;
    }
    
    
    
    
    /**
     * Sends the row's foreground colour to the text labels as well as the panel, so highlight and
     * un-highlight recolour all visible text together.
     */
    @Override
    public void setForeground(Color fg) {
        super.setForeground(fg);
        // The labels are still null when setForeground runs before initComponents has created
        // them, for example while the superclass constructor installs its colours. The guard lets
        // such early calls through without touching the labels.
        if (etat != null && aucunAsserv != null && cibleLab != null && plage != null && resume != null && couleurLab != null) {
            etat.setForeground(fg);
            aucunAsserv.setForeground(fg);
            cibleLab.setForeground(fg);
            plage.setForeground(fg);
            resume.setForeground(fg);
            couleurLab.setForeground(fg);
        }
    }
    
    /**
     * init le seuil en fonction de la cible
     */
    private void initSeuil() {
        
        // The label holds either text or an icon. Both are cleared first, so a kind that sets
        // neither leaves the label blank instead of showing the previous resource's value.
        etat.setText("");
        etat.setIcon(null);
        // The seuil value is read from the same resource field as the used box. Ticking used
        // writes 3 and unticking writes 0, so the value drawn here follows that box.
        int tmpSeuil = ressource.getBitsRessource(0, 29, 3);
        
        
        // The tests run in this order and the first kind that matches picks the list. A resource
        // matching several predicates is shown by the earliest one.
        if(ressource.isSeuilUnique()) {
            etat.setText(MainPrincipal.rr.listSeuilUnique.get(tmpSeuil));
        }else if(ressource.isEntreeTechnique()){
            // The entree technique subtype chooses the list. Types 0 to 3 each have their own
            // list, and any other subtype is shown with the interrupteur list.
            switch(ressource.getTypeEntreetechnique()){
                case 0:
                    etat.setText(MainPrincipal.rr.listSeuilStandard.get(tmpSeuil));
                    break;
                case 1:
                    etat.setText(MainPrincipal.rr.listSeuilInterrupteur.get(tmpSeuil));
                    break;
                case 2:
                    etat.setText(MainPrincipal.rr.listSeuilPoussoir1.get(tmpSeuil));
                    break;
                case 3:
                    etat.setText(MainPrincipal.rr.listSeuilPoussoir2.get(tmpSeuil));
                    break;
                default:
                    etat.setText(MainPrincipal.rr.listSeuilInterrupteur.get(tmpSeuil));
                    break;           
            } 
        } 
        else if (ressource.isBoucleSurveillance()) {
            // Contact loops are shown with a CONTACT list and the others with the RADAR list. This
            // cast requires the parent of a boucle resource to be a BoucleSurveillanceV4.
            BoucleSurveillanceV4 bc = (BoucleSurveillanceV4) ressource.getRessourceParente();
            if(bc.isContact()){
                // A contact loop whose getDelais(1) is 0 uses the immediate-contact wording; any
                // other delay uses the plain contact list.
                if(bc.getDelais(1) == 0){
                    etat.setText(MainPrincipal.rr.listSeuilCONTACT_imm.get(tmpSeuil));

                }else{
                    etat.setText(MainPrincipal.rr.listSeuilCONTACT.get(tmpSeuil));
                }
            }else{
                etat.setText(MainPrincipal.rr.listSeuilRADAR.get(tmpSeuil));
            }
            
        } else if (ressource.iSSecteur()) {
            etat.setText(MainPrincipal.rr.listSeuilSecteur.get(tmpSeuil));
        } else if (ressource.isBatterie()) {
            etat.setText(MainPrincipal.rr.listSeuilBatterie.get(tmpSeuil));
        } else if (ressource.isTensionNKNX()) {
            etat.setText(MainPrincipal.rr.listSeuilTensionKNX.get(tmpSeuil));
        } else if (ressource.isSupervision()) {
            etat.setText(MainPrincipal.rr.listSeuilSupervision.get(tmpSeuil));
        }else if (ressource.isCommunAP()) {
            // CommunAP resources reuse the RADAR wording rather than a list of their own.
            etat.setText(MainPrincipal.rr.listSeuilRADAR.get(tmpSeuil));
        }else if (ressource.iSCompteur()) {
            etat.setText(MainPrincipal.rr.listSeuilCompteur.get(tmpSeuil));
        }else if (ressource.iSTimer()) {
            etat.setText(MainPrincipal.rr.listSeuilTimer.get(tmpSeuil));
        }else if (ressource.isLabel()) {
            etat.setText(MainPrincipal.rr.listSeuilLabel.get(tmpSeuil));
        }else if (ressource.isTarifEDF()) {
            // The tarif of the parent TarifEDF picks the list: 1 uses HCHP, 2 uses EJP, 3 uses
            // TEMPO, and any other value uses the standard list.
            TarifEDF tt = (TarifEDF) ressource.getRessourceParente();
            switch(tt.getTarif()){
                case 1 : 
                    etat.setText(MainPrincipal.rr.listSeuilHCHP.get(tmpSeuil));
                    break;
                case 2 : 
                    etat.setText(MainPrincipal.rr.listSeuilEJP.get(tmpSeuil));
                    break;
                case 3 : 
                    etat.setText(MainPrincipal.rr.listSeuilTEMPO.get(tmpSeuil));
                    break;
                default: 
                    etat.setText(MainPrincipal.rr.listSeuilStandard.get(tmpSeuil));
                    break;
            }
        }else if (ressource.isMiseEnSurveillance()) {
            // For mise en surveillance only the value 3 is drawn, as the V_O icon. Every other
            // value leaves the label blank from the reset above.
            if (tmpSeuil == 3) {
                etat.setIcon(V_O);
            }
            
        }else if (ressource.isDelaiEnSurveillance()) {
            if (tmpSeuil == 3) {
                // Same rule for delai en surveillance: value 3 shows the O_R icon, and the label
                // is blank for anything else.
                etat.setIcon(O_R);
            }
                        
        }else if (ressource.isHorsSurveillance()) {
            // Hors surveillance shows two values as icons: 5 shows OR_V and 3 shows R_V. Other
            // values are blank.
            if(tmpSeuil == 5) {
                etat.setIcon(OR_V);
            }else if(tmpSeuil == 3) {
                etat.setIcon(R_V);
            }else {
                etat.setText("");
            }
                        
        }else {
            // Any resource kind not matched above is shown with the standard list.
            etat.setText(MainPrincipal.rr.listSeuilStandard.get(tmpSeuil));
        }
    }
    
    /*
    on initialise la cible et les actions
    */
    private void initCibleEtAction() {
        
        // The cible and action numbers together pick the definitions that build the icon, the name
        // and the summary text below.
        int tmpCible = ressource.getCible();
        int tmpAction = ressource.getAction();
        
        
        // Starts each redraw from the original resume colour so the incoherent-target orange never
        // outlives the case that set it.
        resume.setForeground(fontDefault);
        
        // listCible is looked up by cible number alone, while actions are looked up by the cible
        // and action pair. The same action number can therefore mean a different action under
        // another cible.
        CibleVariableAction cibletmp = MainPrincipal.rr.listCible.get(tmpCible);
        ActionVariableAction actiontmp = MainPrincipal.rr.map.get(new DoubleKey(tmpCible, tmpAction));
        
        
        // An unknown cible number sends cible, plage and action back to 0 and redraws the whole
        // row from the start. When the nested redraw returns, this outer call goes on to
        // initPlage, initIndice and initAlarme, which then read the reset values.
        if (cibletmp == null) {
            cibleIcon.setIcon(null);
            cibleLab.setText("");
            ressource.setCible(0);
            ressource.setPLage(0);
            ressource.setAction(0);
            reactualisePAN();
        } else {
            // A known cible always shows its icon and name, whether or not the action number has a
            // definition.
            cibleIcon.setIcon(cibletmp.getImage());
            cibleLab.setText(cibletmp.getNom());
            
            // When the action number has no definition for this cible, the summary is left empty
            // while the cible is still shown.
            if (actiontmp != null) {
                ArgumentAction arg = actiontmp.getArgument();
                
                
                if (arg != null) {

                    
                    // The summary comes from the ticked target outputs only for cible 1 with
                    // action 9 or 10, and for cible 11 with action 0. Every other known action
                    // uses its own argument's getResume.
                    if((tmpCible == 1 &&
                            (tmpAction == 9 ||
                            tmpAction == 10)) ||
                            (tmpCible == 11 && tmpAction == 0)){
                        //c'est le seul cas ou je construit un résumé puissant
                        
                        EnumTypeSortieAnalogique rrr ;
                        // Cible 1 asks for SortieUniverselleV4 outputs, whose analog type depends
                        // on which boxes are ticked. Cible 11 asks for MemoireAnalogiqueV4, for
                        // which getCoherence always answers AUCUN.
                        if(tmpCible == 1){
                            rrr = getCoherence(SortieUniverselleV4.class);
                        }else{
                            rrr = getCoherence(MemoireAnalogiqueV4.class);
                        }
                                            
                         // A null type means no ticked box maps to a SortieUniverselleV4, or the
                         // ticked outputs disagree on type. That case goes to the incoherent
                         // branch below.
                         if(rrr != null){
                             
                            // Each analog type gets its own ArgumentValeur, ArgumentRVB or
                            // ArgumentVolet, built with the parameters and unit for that case.
                            // Every case except RVB keeps resume visible and hides the colour
                            // panel.
                            switch(rrr){
                                case VARIATION:
                                    resume.setVisible(true);
                                    rvb.setVisible(false);
                                    ArgumentValeur plop2 = new ArgumentValeur(ressource, ressource.getCible(), ressource.getAction(), this, 2, false, MainPrincipal.BANQUE_UNITE.pourcentageHestia);


                                    // The printed action number is one more than the stored one,
                                    // so a stored action 9 shows as "10. " followed by the
                                    // argument summary.
                                    resume.setText((tmpAction + 1) + ". " + plop2.getResume(ressource.getArg(), 1, false));            
                                    break;
                                case SU_1:
                                    resume.setVisible(true);
                                    rvb.setVisible(false);
                                    ArgumentValeur plop3 = new ArgumentValeur(ressource, ressource.getCible(), ressource.getAction(), this, 1, false, null);

                                    resume.setText((tmpAction + 1) + ". " + plop3.getResume(ressource.getArg(), 1, false));            
                                    break;
                                case TEMP_2:
                                    resume.setVisible(true);
                                    rvb.setVisible(false);
                                    ArgumentValeur plop4 = new ArgumentValeur(ressource, ressource.getCible(), ressource.getAction(), this, 2, false,MainPrincipal.BANQUE_UNITE.temperatureHestia);


                                    resume.setText((tmpAction + 1) + ". " + plop4.getResume(ressource.getArg(), 1, false));            
                                    break;
                                case VITESSE_2:
                                    resume.setVisible(true);
                                    rvb.setVisible(false);
                                    ArgumentValeur plop5 = new ArgumentValeur(ressource, ressource.getCible(), ressource.getAction(), this, 2, false,MainPrincipal.BANQUE_UNITE.vitesse_M);


                                    resume.setText((tmpAction + 1) + ". " + plop5.getResume(ressource.getArg(), 1, false));            
                                    break;
                                case SU_2:
                                    resume.setVisible(true);
                                    rvb.setVisible(false);
                                    ArgumentValeur plop6 = new ArgumentValeur(ressource, ressource.getCible(), ressource.getAction(), this, 2, false, null);

                                    resume.setText((tmpAction + 1) + ". " + plop6.getResume(ressource.getArg(), 2, false));            
                                    break;
                                case SIGNE_4:
                                    resume.setVisible(true);
                                    rvb.setVisible(false);
                                    ArgumentValeur plop7 = new ArgumentValeur(ressource, ressource.getCible(), ressource.getAction(), this, 4, true, null);

                                    resume.setText((tmpAction + 1) + ". " + plop7.getResume(ressource.getArg(), 4, true));            
                                    break;
                                case SU_4:
                                    resume.setVisible(true);
                                    rvb.setVisible(false);
                                    ArgumentValeur plop8 = new ArgumentValeur(ressource, ressource.getCible(), ressource.getAction(), this, 4, false, null);

                                    resume.setText((tmpAction + 1) + ". " + plop8.getResume(ressource.getArg(), 4, false));            
                                    break;                        
                                // RVB swaps the text summary for the colour panel: couleurLab
                                // takes the numbered text and couleur is filled with the colour
                                // decoded from the same argument.
                                case RVB:
                                    resume.setVisible(false);
                                    rvb.setVisible(true);
                                    ArgumentRVB plop = new ArgumentRVB(ressource, ressource.getCible(), ressource.getAction(), this);

                                    String s = plop.getResume(ressource.getArg(), ressource.getCible());
                                    Color c = plop.getColor(ressource.getArg());

                                    couleurLab.setText((tmpAction + 1) + ". " + s);
                                    couleur.setBackground(c);
                                    couleur.setOpaque(true);

                                    break;
                                case VOLET:
                                    resume.setVisible(true);
                                    rvb.setVisible(false);
                                    // VOLET builds its text with getResumeVolet, while STORE below
                                    // uses getResume. Both use an ArgumentVolet.
                                    ArgumentVolet plop10 = new ArgumentVolet(ressource, ressource.getCible(), ressource.getAction(), this, EnumTypeSortieAnalogique.VOLET);
                                    resume.setText((tmpAction + 1) + ". " + plop10.getResumeVolet(ressource.getArg(), ressource.getCible()));            
                                    break;
                                case STORE:
                                    resume.setVisible(true);
                                    rvb.setVisible(false);
                                    ArgumentVolet plop9 = new ArgumentVolet(ressource, ressource.getCible(), ressource.getAction(), this, EnumTypeSortieAnalogique.STORE);


                                    resume.setText((tmpAction + 1) + ". " + plop9.getResume(ressource.getArg(), ressource.getCible()));            
                                    break;

                                // Types without a case land here, including AUCUN. So cible 11
                                // action 0 always ends in the CHARGEMENT AVEC branch, because
                                // getCoherence returns AUCUN for MemoireAnalogiqueV4.
                                default :
                                    long l = ressource.getArg();
                                    // The mask keeps only the low 32 bits, so the argument prints
                                    // as an unsigned number. A value with all 32 bits set, which
                                    // reads as -1, is shown as 4294967295.
                                    l = l & 0xFFFFFFFFL;
                                    if(ressource.getCible() == 1 && ressource.getAction() == 9){
                                        // MessageFormat formats a number argument with the
                                        // locale's number format. The loaded value can therefore
                                        // appear with grouping separators, for example
                                        // 4,294,967,295 in an English locale.
                                        resume.setText((tmpAction + 1) + MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(". NON TEMPORISÉE [CHARGEMENT AVEC : {0} ] "), l));
                                    }
                                    else if(ressource.getCible() == 1 && ressource.getAction() == 10){

                                        resume.setText((tmpAction + 1) + MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(". TEMPORISÉE [CHARGEMENT AVEC : {0} ] "), l));

                                    }
                                    else if(ressource.getCible() == 11 && ressource.getAction() == 0){
                                        resume.setText((tmpAction + 1) + MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(". CHARGEMENT AVEC : {0}"), l));
                                    }
                                    else{           
                                        // Reached only if the enclosing case condition and these
                                        // action tests disagree. The shown text comes from the
                                        // bundle key "ERREUR 1 ".
                                        resume.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR 1 "));            
                                    }
                             }
                         }else{

                            // Same unsigned formatting as the default case, but in ORANGE_CLAIR
                            // and with the incoherence wording, so the action still names its
                            // value while the ticked targets do not form a single type.
                            long l = ressource.getArg();
                            l = l & 0xFFFFFFFFL;
                            resume.setForeground(Couleur.ORANGE_CLAIR);
                            
                            if(ressource.getCible() == 1 && ressource.getAction() == 9){
                                resume.setText((tmpAction + 1) + MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(". NON TEMPORISÉE [CHARGEMENT AVEC : {0} ] (INCOHÉRENCE DES CIBLES)"), l));
                            }
                            else if(ressource.getCible() == 1 && ressource.getAction() == 10){
                                resume.setText((tmpAction + 1) + MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(". TEMPORISÉE [CHARGEMENT AVEC : {0} ] (INCOHÉRENCE DES CIBLES)"), l));
                            }
                            else if(ressource.getCible() == 11 && ressource.getAction() == 0){
                                resume.setText((tmpAction + 1) + MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(". CHARGEMENT AVEC : {0} (INCOHÉRENCE DES CIBLES) "), l));
                            }
                            else{           
                                // Like ERREUR 1, this branch is taken only if none of the three
                                // cible and action pairs matches. The text comes from the bundle
                                // key "ERREUR 2 ".
                                resume.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("ERREUR 2 "));            
                            }
                                             
                         }
                         
                     }else if(tmpCible == 29){
                        // Cible 29 passes getIntRessource(1) to getResume instead of the cible
                        // number, and it adds no action number prefix.
                        resume.setText(arg.getResume(ressource.getArg(), ressource.getIntRessource(1)));
                     } else if(tmpCible == 30){
                         
                        // Cible 30 prints actions 9 and 10 with the unsigned loaded value, like
                        // cible 1, but it never checks the ticked targets. All its other actions
                        // fall back to the argument's own summary.
                        long l = ressource.getArg();
                        l = l & 0xFFFFFFFFL;
                        if(ressource.getCible() == 30 && ressource.getAction() == 9){
                            resume.setText((tmpAction + 1) + MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(". NON TEMPORISÉE [CHARGEMENT AVEC : {0} ] "), l));
                        }
                        else if(ressource.getCible() == 30 && ressource.getAction() == 10){
                            resume.setText((tmpAction + 1) + MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString(". TEMPORISÉE [CHARGEMENT AVEC : {0} ] "), l));
                        }         
                        else{           
                            resume.setText((tmpAction + 1) + ". " + arg.getResume(ressource.getArg(), ressource.getCible()));
                        }
                    } else {
                        // Used by every remaining action that has an argument: the one-based
                        // action number, then the summary the argument builds from the raw value
                        // and cible number.
                        resume.setText((tmpAction + 1) + ". " + arg.getResume(ressource.getArg(), ressource.getCible()));
                    }
                } else {
                    //c'est une variable d'action aucun param donc juste le nom que l'on retourne
                    resume.setText((tmpAction + 1) + ". " + actiontmp.getNom());
                }
            } else {
                // The cible is known but this action number has no definition, so only the cible
                // is shown.
                resume.setText("");
            }
            
        }
    }
    
    //initialisation de la plage de la cible
    private void initPlage() {
        
        // Draws the one-based index range that the current plage covers, clipped to the number of
        // target resources of the cible's class.
        int tmpCible = ressource.getCible();
        CibleVariableAction cibletmp = MainPrincipal.rr.listCible.get(tmpCible);
        if(cibletmp != null ){
            // Cibles without a resource class have no indexed targets, so no range is drawn.
            if (cibletmp.getCla() == null) {
                plage.setText("");
            } else {
                int plagetmp = ressource.getPLage();
                // Plage value 15 stands for all targets and is shown as the translated TOUS text,
                // without counting resources.
                if(plagetmp == 15) {
                    plage.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("TOUS"));
                }else {
                    // The range is clipped to this count. A class with no resources gets an empty
                    // label.
                    int nb = MainPrincipal.MIB.getNombreRessource(cibletmp.getCla());
                    
                    if(nb == 0) {
                        plage.setText("");
                    }else {
                        // Each plage covers 32 targets counted from 1. Plage 0 covers 1 to 32, and
                        // plage 1 covers 33 to 64.
                        int minPlage = plagetmp * 32 + 1;
                        int maxPlage = plagetmp * 32 + 32;
                        // With 40 resources, plage 1 shows "33-40" because the count is below the
                        // range end. Plage 2 starts at 65, past the count, so it shows nothing.
                        if (nb < minPlage) {
                            plage.setText("");
                            
                        } else {                
                            if (nb > maxPlage) {
                                plage.setText(minPlage + "-" + maxPlage);
                            } else {
                                plage.setText(minPlage + "-" + nb);
                            }
                        }
                    }
                }
            }
        }else{
            plage.setText("");
        }
        
        
    }

    /**
     * initialise les indices
     */
    private void initIndice() {
        // Shows, hides, labels and ticks the 32 boxes for the current cible and plage. Position j
        // in listIndice stands for zero-based target i = plage*32 + j.
        int nb;
        int tmpCible = ressource.getCible();
        CibleVariableAction cibletmp = MainPrincipal.rr.listCible.get(tmpCible);
        if(cibletmp != null ){
            
            // Sirene and CycleNotificationV4 use the fixed counts 23 and 20 instead of the live
            // resource count. This lets boxes show up for targets past the number of resources
            // defined.
            if(cibletmp.getCla() != null && cibletmp.getCla().equals( Sirene.class)){
                nb = 23;
            }else if(cibletmp.getCla() != null && cibletmp.getCla().equals(CycleNotificationV4.class)){
                nb = 20;
            }else{
                nb = MainPrincipal.MIB.getNombreRessource(cibletmp.getCla());
            }
                        
        }else{
            // An unknown cible counts as zero targets, which takes the hide-all branch below.
            nb = 0;
        }
        
        // The plage field is read fresh here, so a reset done earlier in the same redraw by
        // initCibleEtAction is already applied.
        int plage2 = ressource.getPLage();
        
        // Zero-based bounds of the window: plage 1 gives i from 32 to 63. Plage 15 starts at 480,
        // so unless the count is larger every box lands in the hidden branch.
        int minPlage = plage2*32;
        int maxPlage = plage2*32 + 31;
        // The count is checked before the class tests inside the loop. A zero count therefore
        // never reaches getCla().equals, even when the class is null.
        if(nb > 0){
            for (int i = minPlage; i <= maxPlage; i++) {
                int j = i - minPlage;
                // Boxes whose target lies past the count are hidden, but their tick is still
                // loaded. This keeps the box state in step with the resource if a later redraw
                // shows the box.
                if (i < nb) {
                    // For Sirene, boxes below the number of SireneGroupe resources are visible,
                    // the rest start hidden, and the per-position rules below then force certain
                    // boxes back on.
                    if(cibletmp.getCla().equals(Sirene.class)){
                        if (j < MainPrincipal.MIB.getNombreRessource(SireneGroupe.class)){
                            listIndice.get(j).setVisible(true);
                            listIndice.get(j).setToolTipText((MainPrincipal.MIB.getRessources(cibletmp.getCla(), i)).getText());
                            listIndice.get(j).setSelected(ressource.getCibleIndice(j));  
                        } else {
                            listIndice.get(j).setVisible(false);
                            listIndice.get(j).setToolTipText((MainPrincipal.MIB.getRessources(cibletmp.getCla(), i)).getText());
                            listIndice.get(j).setSelected(ressource.getCibleIndice(j));
                        }
                        // Positions 16, 18, 20, 21 and 22 are always shown for Sirene. Positions
                        // 17 and 19 are forced on only on a V4Plus unit; elsewhere they keep the
                        // visibility chosen above.
                        if(j == 16){
                            listIndice.get(j).setVisible(true);
                            listIndice.get(j).setToolTipText((MainPrincipal.MIB.getRessources(cibletmp.getCla(), i)).getText());
                            listIndice.get(j).setSelected(ressource.getCibleIndice(j));
                        }else if(j == 17){// ICI je n'affiche que sur v4plus
                            // Reads the unit type saved in the installation. Only the exact V4Plus
                            // value turns this box on.
                            if (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4Plus) {
                                listIndice.get(j).setVisible(true);
                                listIndice.get(j).setToolTipText((MainPrincipal.MIB.getRessources(cibletmp.getCla(), i)).getText());
                                listIndice.get(j).setSelected(ressource.getCibleIndice(j));   
                            }   
                        }else if(j == 18){
                            listIndice.get(j).setVisible(true);
                            listIndice.get(j).setToolTipText((MainPrincipal.MIB.getRessources(cibletmp.getCla(), i)).getText());
                            listIndice.get(j).setSelected(ressource.getCibleIndice(j));
                        }
                        else if(j == 19){// ICI je n'affiche que sur v4plus
                            if (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4Plus) {
                                listIndice.get(j).setVisible(true);
                                listIndice.get(j).setToolTipText((MainPrincipal.MIB.getRessources(cibletmp.getCla(), i)).getText());
                                listIndice.get(j).setSelected(ressource.getCibleIndice(j));   
                            }
                        }
                        else if(j == 20){
                            listIndice.get(j).setVisible(true);
                            // Positions 20, 21 and 22 all take their tooltip from Sirene resource
                            // 20 instead of from target i.
                            listIndice.get(j).setToolTipText((MainPrincipal.MIB.getRessources(cibletmp.getCla(), 20)).getText());
                            listIndice.get(j).setSelected(ressource.getCibleIndice(j));
                        }
                        else if(j == 21){
                            listIndice.get(j).setVisible(true);
                            listIndice.get(j).setToolTipText((MainPrincipal.MIB.getRessources(cibletmp.getCla(), 20)).getText());
                            listIndice.get(j).setSelected(ressource.getCibleIndice(j));
                        }
                        else if(j == 22){
                            listIndice.get(j).setVisible(true);
                            listIndice.get(j).setToolTipText((MainPrincipal.MIB.getRessources(cibletmp.getCla(), 20)).getText());
                            listIndice.get(j).setSelected(ressource.getCibleIndice(j));
                        }
                        
                    } else if(cibletmp.getCla().equals( CycleNotificationV4.class)){
                        // Cycle boxes below the class's maximum resource count are shown. Their
                        // tooltip is taken from resource j, the box position, not from the
                        // absolute target i.
                        if (j < MainPrincipal.MIB.getNbMaxRessource((CycleNotificationV4.class))) {
                            listIndice.get(j).setVisible(true);
                            listIndice.get(j).setToolTipText((MainPrincipal.MIB.getRessources(cibletmp.getCla(), j)).getText());
                            listIndice.get(j).setSelected(ressource.getCibleIndice(j));
                        } else {
                            listIndice.get(j).setVisible(false);
                        }
                        // The unit type decides the four positions from 16 to 19. V4, V4DIN and
                        // V4DIN_IP show 16 and 17 and hide 18 and 19. The Plus variants show all
                        // four. Any other unit hides every cycle box.
                        if ((Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4) || (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN) || (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN_IP)) {
                            if ((j == 16) || (j == 17)) {
                                listIndice.get(j).setVisible(true);
                                // The dynamic notification number is the position minus 15, so box
                                // 16 is labelled 1 and box 19 is labelled 4.
                                listIndice.get(j).setToolTipText(MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("NOTIFICATION DYNAMIQUE {0}"), (j - 15)));
                                listIndice.get(j).setSelected(ressource.getCibleIndice(j));
                            } else if ((j == 18) || (j == 19)) {
                                listIndice.get(j).setVisible(false);
                            }
                            // ICI je n'affiche que sur v4plus et v4PLusDin
                        } else if ((Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4Plus) || (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN_Plus) || (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN_IP_PLUS)) {
                            if ((j == 16) || (j == 17) || (j == 18) || (j == 19)) {
                                listIndice.get(j).setVisible(true);
                                listIndice.get(j).setToolTipText(MessageFormat.format(ResourceBundle.getBundle("_variableAction/traduction").getString("NOTIFICATION DYNAMIQUE {0}"), (j - 15)));
                                listIndice.get(j).setSelected(ressource.getCibleIndice(j));
                            }
                        } else {
                            // On unit types outside both groups this runs for every position below
                            // the count, so no cycle box stays visible.
                            listIndice.get(j).setVisible(false);
                        }

                        
                    }else{
                        // Any other class shows the box with the target's text as tooltip and its
                        // stored tick.
                        listIndice.get(j).setVisible(true);
                        listIndice.get(j).setToolTipText((MainPrincipal.MIB.getRessources(cibletmp.getCla(), i)).getText());

                        listIndice.get(j).setSelected(ressource.getCibleIndice(j));
                    }                    
                } else {
                    // Past the count the tooltip is cleared so a hidden box keeps no text from an
                    // earlier cible.
                    listIndice.get(j).setVisible(false);
                    listIndice.get(j).setToolTipText("");
                    listIndice.get(j).setSelected(ressource.getCibleIndice(j));
                }
                
            }
        }else{
            // With no targets, all 32 boxes are hidden and cleared. Their ticks are still loaded
            // from the resource.
            for (int i = 0; i < 32; i++) {
                listIndice.get(i).setVisible(false);
                listIndice.get(i).setToolTipText("");
                listIndice.get(i).setSelected(ressource.getCibleIndice(i));
                
            }
        }
       
        
    }
    
    /**
     * initialise l'alarme évènement en fonction de l'évènement
     */
    private void initAlarme() {
        
        // Resources with an implicit alarm event hide the whole alarm column. Otherwise the column
        // shows the resource's alarm icon.
        if (ressource.isImpliciteAlrEvt()) {
            alarmeEvt.setVisible(false);
            alrEvt.setVisible(false);
        } else {
            alarmeEvt.setVisible(true);
            alrEvt.setVisible(true);
            alrEvt.setIcon(ressource.getAlarme());
            // The builder's "E" text is cleared so only the icon is drawn.
            alrEvt.setText("");
        }
        
    }
    
    
    
    /**
     * je réactualise le panel
     */
    @Override
    public void reactualisePAN() {
        
        // Single redraw path for the row, used by setR, the edit handlers and the popup editors
        // that receive this panel. A call made before setR does nothing.
        if (ressource != null) {
            
            // resume is shown and the colour panel hidden before the cible and action are drawn.
            // Only the RVB case in initCibleEtAction swaps them back.
            resume.setVisible(true);
            rvb.setVisible(false);
            //je mime un autre clic
            if (isClisk == true) {
                
                // A redraw drops any pinned highlight, as if the row had been clicked away.
                isClisk = false;
                this.setBackground(backDefault);
                this.setForeground(Couleur.BLANC_PUR);
            }
            
            // The steps run in this order. initCibleEtAction can reset cible, plage and action to
            // 0, and it must finish before initPlage and initIndice read those fields.
            initUtilise();
            
            initSeuil();
            
            initAsservissement();

            initCibleEtAction();
            initPlage();
            
            initIndice();
            
            initAlarme();
        }
        
    }
    
    
    
    /* initialise l'affichage de l'asservissement en fonction de la ressources
    
    */
    public void initAsservissement(){
        
        // Non-zero values of this field count from 1. The AsservissementPrimaireCommunV4 resource
        // is looked up one position lower.
        int asserv = ressource.getBitsRessource(0, 24, 4);
        
        
        // Zero means no asservissement is set. The label shows the translated AUCUN text, centred.
        if(asserv == 0){
            aucunAsserv.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("AUCUN"));
            aucunAsserv.setHorizontalAlignment(JLabel.CENTER);
            
        }else{
            // A field value of 3 names resource 2 and prints as " 3 [its name]", left-aligned so
            // the name has room.
            Ressource r = MainPrincipal.MIB.getRessources(AsservissementPrimaireCommunV4.class,asserv - 1);
            String s = r.getNom();
            aucunAsserv.setText(" " + asserv + " [" + s + "]");
            aucunAsserv.setHorizontalAlignment(JLabel.LEFT);
        }
        
    }
    
    /**
     * permet d'attribuer un ressources au panel av
     *
     * @param r la ressources
     */
    @Override
    public void setR(Ressource r) {
        // The resource must be a VariableActionV4; any other Ressource makes this cast throw
        // ClassCastException. The whole row is redrawn from the new resource at once.
        this.ressource = (VariableActionV4) r;
        reactualisePAN();
    }

    /**
     * renvoie le type de commande si la sortie est cohérent. sinon null !
     *
     * @param c
     * @return
     */
    public EnumTypeSortieAnalogique getCoherence(Class c) {
        // Returns the analog type shared by every ticked target of class c in the current plage.
        // The result is null when there are no such targets, when they disagree, or when no
        // resource is set.
        ArrayList<EnumTypeSortieAnalogique> list = new ArrayList<>();
        EnumTypeSortieAnalogique type = null;
        
        // MemoireAnalogiqueV4 targets are answered with AUCUN before the resource is checked, even
        // when it is still null.
        if(c == MemoireAnalogiqueV4.class){
            return EnumTypeSortieAnalogique.AUCUN;
        }
        // Each ticked box counts. Boxes hidden by initIndice still count if their tick is set in
        // the resource.
        if (ressource != null) {
            for (int i = 0; i < 32; i++) {
                if (ressource.getCibleIndice(i)) {
                    // Box position i maps to absolute target plage*32 + i. On plage 1, ticked
                    // boxes 0 and 3 read targets 32 and 35.
                    int indice = ressource.getPLage() * 32 + i;
                    Ressource rr = MainPrincipal.MIB.getRessources(c, indice);
                    // Only SortieUniverselleV4 results add a type. Ticked targets that fetch
                    // anything else are skipped and never make the result incoherent.
                    if(rr instanceof SortieUniverselleV4){
                        SortieUniverselleV4 ss = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(c,indice);
                        type = ss.getTypeAnal();
                        list.add(type);
                    }

                }
            }
            // With no typed target there is no shared type, so the summary goes to the incoherent
            // branch of initCibleEtAction.
            if(list.isEmpty()){
                return null;
            }
            
            // Every pair of collected types is compared, so one mismatch anywhere gives null.
            // VARIATION with VARIATION gives VARIATION, while VARIATION with RVB gives null.
            for(int i = 0; i < list.size(); i++){
                for(int j = 0; j< list.size(); j++){
                    if(!list.get(i).equals(list.get(j))){
                        return null;
                    }
                
                }
            
            }
        }else{
            return null;
        }
        // When all entries are equal, the last type read stands for all of them.
        return type;
        
    }
    
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Builds the row with GridBagLayout: every column sits in grid row 1, in this order: used
        // at x 0, seuil at x 1, asservissement at x 2, alarm at x 3, cible at x 4, plage and
        // indice at x 5, action at x 6. Until setR triggers a redraw, the labels show the texts
        // set here.
        GridBagConstraints gridBagConstraints;

        utilise = new javax.swing.JPanel();
        util = new _variableAction.CheckMini();
        seuil = new javax.swing.JPanel();
        etat = new javax.swing.JLabel();
        asservissement = new javax.swing.JPanel();
        aucunAsserv = new javax.swing.JLabel();
        cible = new javax.swing.JPanel();
        cibleIcon = new javax.swing.JLabel();
        cibleLab = new javax.swing.JLabel();
        cibleindice = new javax.swing.JPanel();
        plage = new javax.swing.JLabel();
        indice = new javax.swing.JPanel();
        checkMini1 = new _variableAction.CheckMini();
        checkMini2 = new _variableAction.CheckMini();
        checkMini3 = new _variableAction.CheckMini();
        checkMini4 = new _variableAction.CheckMini();
        checkMini5 = new _variableAction.CheckMini();
        checkMini6 = new _variableAction.CheckMini();
        checkMini7 = new _variableAction.CheckMini();
        checkMini8 = new _variableAction.CheckMini();
        checkMini9 = new _variableAction.CheckMini();
        checkMini10 = new _variableAction.CheckMini();
        checkMini11 = new _variableAction.CheckMini();
        checkMini12 = new _variableAction.CheckMini();
        checkMini13 = new _variableAction.CheckMini();
        checkMini14 = new _variableAction.CheckMini();
        checkMini15 = new _variableAction.CheckMini();
        checkMini16 = new _variableAction.CheckMini();
        checkMini17 = new _variableAction.CheckMini();
        checkMini18 = new _variableAction.CheckMini();
        checkMini19 = new _variableAction.CheckMini();
        checkMini20 = new _variableAction.CheckMini();
        checkMini21 = new _variableAction.CheckMini();
        checkMini22 = new _variableAction.CheckMini();
        checkMini23 = new _variableAction.CheckMini();
        checkMini24 = new _variableAction.CheckMini();
        checkMini25 = new _variableAction.CheckMini();
        checkMini26 = new _variableAction.CheckMini();
        checkMini27 = new _variableAction.CheckMini();
        checkMini28 = new _variableAction.CheckMini();
        checkMini29 = new _variableAction.CheckMini();
        checkMini30 = new _variableAction.CheckMini();
        checkMini31 = new _variableAction.CheckMini();
        checkMini32 = new _variableAction.CheckMini();
        action = new javax.swing.JPanel();
        resume = new javax.swing.JLabel();
        rvb = new javax.swing.JPanel();
        couleurLab = new javax.swing.JLabel();
        couleur = new javax.swing.JLabel();
        alarmeEvt = new javax.swing.JPanel();
        alrEvt = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        // The used column is held at 16 pixels high but can grow in width up to Integer.MAX_VALUE.
        utilise.setMaximumSize(new java.awt.Dimension(2147483647, 16));
        utilise.setMinimumSize(new java.awt.Dimension(15, 16));
        utilise.setOpaque(false);
        utilise.setPreferredSize(new java.awt.Dimension(15, 16));
        utilise.setLayout(new java.awt.GridBagLayout());

        util.setMaximumSize(new java.awt.Dimension(15, 15));
        util.setMinimumSize(new java.awt.Dimension(15, 15));
        util.setPreferredSize(new java.awt.Dimension(15, 15));
        // The used box writes into the resource through utilActionPerformed. The 32 indice boxes
        // get their listeners in the constructor instead.
        util.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                utilActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        utilise.add(util, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
        add(utilise, gridBagConstraints);

        seuil.setMaximumSize(new java.awt.Dimension(65, 16));
        seuil.setOpaque(false);
        seuil.setLayout(new java.awt.GridBagLayout());

        etat.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The default seuil text is read from the _variableAction/traduction bundle, the same
        // bundle used for the texts set at runtime.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_variableAction/traduction"); // NOI18N
        etat.setText(bundle.getString("INACTIF (0 V)")); // NOI18N
        etat.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        etat.setMaximumSize(new java.awt.Dimension(65, 16));
        etat.setMinimumSize(new java.awt.Dimension(65, 16));
        etat.setPreferredSize(new java.awt.Dimension(65, 16));
        // This listener sends presses to etatMousePressed, which opens the seuil editor. The
        // constructor adds plop to the same label for the highlight.
        etat.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                etatMousePressed(evt);
            }
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                etatMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        seuil.add(etat, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(seuil, gridBagConstraints);

        asservissement.setBackground(Couleur.ASSERVISSEMENT
        );
        asservissement.setMaximumSize(new java.awt.Dimension(100, 16));
        asservissement.setMinimumSize(new java.awt.Dimension(100, 16));
        asservissement.setPreferredSize(new java.awt.Dimension(100, 16));
        asservissement.setLayout(new java.awt.GridBagLayout());

        aucunAsserv.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Shown only until the first redraw, where initAsservissement replaces it with AUCUN or a
        // numbered name.
        aucunAsserv.setText("NON(63)");
        aucunAsserv.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        aucunAsserv.setMaximumSize(new java.awt.Dimension(100, 16));
        aucunAsserv.setMinimumSize(new java.awt.Dimension(100, 16));
        aucunAsserv.setPreferredSize(new java.awt.Dimension(100, 16));
        aucunAsserv.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                aucunAsservMousePressed(evt);
            }
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                aucunAsservMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The label spans three grid cells with 5-pixel insets inside the 100-pixel asservissement
        // panel.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        asservissement.add(aucunAsserv, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(asservissement, gridBagConstraints);

        cible.setMaximumSize(new java.awt.Dimension(150, 16));
        cible.setMinimumSize(new java.awt.Dimension(150, 16));
        cible.setOpaque(false);
        cible.setPreferredSize(new java.awt.Dimension(150, 16));
        cible.setLayout(new java.awt.GridBagLayout());

        cibleIcon.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        cibleIcon.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        cibleIcon.setMaximumSize(new java.awt.Dimension(24, 14));
        cibleIcon.setMinimumSize(new java.awt.Dimension(24, 14));
        cibleIcon.setPreferredSize(new java.awt.Dimension(24, 14));
        // Presses on the cible icon and on the cible name both go to cliqueCible, so either one
        // opens the cible editor.
        cibleIcon.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                cibleIconMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        cible.add(cibleIcon, gridBagConstraints);

        cibleLab.setText("jLabel2");
        cibleLab.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        cibleLab.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        cibleLab.setMaximumSize(new java.awt.Dimension(126, 14));
        cibleLab.setMinimumSize(new java.awt.Dimension(126, 14));
        cibleLab.setPreferredSize(new java.awt.Dimension(126, 14));
        cibleLab.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                cibleLabMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                cibleLabMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        cible.add(cibleLab, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(cible, gridBagConstraints);

        // 525 pixels is the 45-pixel plage label plus the 480-pixel indice strip.
        cibleindice.setMaximumSize(new java.awt.Dimension(525, 16));
        cibleindice.setMinimumSize(new java.awt.Dimension(525, 16));
        cibleindice.setOpaque(false);
        cibleindice.setPreferredSize(new java.awt.Dimension(525, 16));
        cibleindice.setLayout(new java.awt.GridBagLayout());

        plage.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        plage.setText("jLabel4");
        plage.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        plage.setMaximumSize(new java.awt.Dimension(45, 15));
        plage.setMinimumSize(new java.awt.Dimension(45, 15));
        plage.setPreferredSize(new java.awt.Dimension(45, 15));
        // Presses on the plage label go through plageMousePressed to cliquePlage.
        plage.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                plageMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                plageMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        cibleindice.add(plage, gridBagConstraints);

        // 480 pixels holds 32 boxes of 15 pixels each side by side, the full window of one plage.
        indice.setMaximumSize(new java.awt.Dimension(480, 16));
        indice.setOpaque(false);
        indice.setPreferredSize(new java.awt.Dimension(480, 16));
        // Zero gaps in the FlowLayout keep the boxes exactly 15 pixels apart, which the 480-pixel
        // width assumes.
        indice.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));

        // Each box gets the same 15 by 16 size and a 1-pixel empty border. The same block repeats
        // for all 32 boxes, in the order listIndice expects.
        checkMini1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini1.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini1.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini1.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini1);

        checkMini2.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini2.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini2.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini2.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini2);

        checkMini3.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini3.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini3.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini3.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini3);

        checkMini4.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini4.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini4.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini4.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini4);

        checkMini5.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini5.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini5.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini5.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini5);

        checkMini6.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini6.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini6.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini6.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini6);

        checkMini7.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini7.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini7.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini7.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini7);

        checkMini8.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini8.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini8.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini8.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini8.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini8);

        checkMini9.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini9.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini9.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini9.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini9);

        checkMini10.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini10.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini10.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini10.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini10);

        checkMini11.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini11.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini11.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini11.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini11.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini11);

        checkMini12.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini12.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini12.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini12.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini12.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini12);

        checkMini13.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini13.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini13.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini13.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini13);

        checkMini14.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini14.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini14.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini14.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini14);

        checkMini15.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini15.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini15.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini15.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini15.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini15);

        checkMini16.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini16.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini16.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini16.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini16.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini16);

        checkMini17.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini17.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini17.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini17.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini17);

        checkMini18.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini18.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini18.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini18.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini18.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini18);

        checkMini19.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini19.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini19.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini19.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini19.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini19);

        checkMini20.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini20.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini20.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini20.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini20.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini20);

        checkMini21.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini21.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini21.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini21.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini21.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini21);

        checkMini22.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini22.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini22.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini22.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini22.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini22);

        checkMini23.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini23.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini23.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini23.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini23.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini23);

        checkMini24.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini24.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini24.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini24.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini24.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini24);

        checkMini25.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini25.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini25.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini25.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini25.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini25);

        checkMini26.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini26.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini26.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini26.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini26.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini26.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini26);

        checkMini27.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini27.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini27.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini27.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini27.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini27.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini27);

        checkMini28.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini28.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini28.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini28.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini28.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini28.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini28);

        checkMini29.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini29.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini29.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini29.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini29.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini29);

        checkMini30.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini30.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini30.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini30.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini30.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini30);

        checkMini31.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini31.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini31.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini31.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini31.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini31);

        checkMini32.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        checkMini32.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        checkMini32.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        checkMini32.setMaximumSize(new java.awt.Dimension(15, 16));
        checkMini32.setMinimumSize(new java.awt.Dimension(15, 16));
        checkMini32.setPreferredSize(new java.awt.Dimension(15, 16));
        indice.add(checkMini32);

        // The indice strip takes the spare width of the plage-and-indice cell, next to the plage
        // label.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        cibleindice.add(indice, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(cibleindice, gridBagConstraints);

        action.setMaximumSize(new java.awt.Dimension(2147483647, 16));
        action.setMinimumSize(new java.awt.Dimension(41, 16));
        action.setOpaque(false);
        action.setPreferredSize(new java.awt.Dimension(41, 16));
        action.setLayout(new java.awt.GridBagLayout());

        // resume fills the action cell and takes its spare width, so long summaries stretch to the
        // right.
        resume.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        resume.setText("jLabel3");
        resume.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // Presses on resume, couleurLab and couleur all call cliqueAction, so the text and the
        // swatch open the same action editor.
        resume.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                resumeMousePressed(evt);
            }
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                resumeMouseClicked(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        action.add(resume, gridBagConstraints);

        // The colour panel stays transparent so the row colour shows around the swatch. It starts
        // out visible, but every redraw hides it until the RVB case shows it.
        rvb.setOpaque(false);
        rvb.setLayout(new java.awt.GridBagLayout());

        couleurLab.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        couleurLab.setText("jLabel6");
        couleurLab.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                couleurLabMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 20);
        rvb.add(couleurLab, gridBagConstraints);

        // The swatch must stay opaque for the background colour set in initCibleEtAction to be
        // painted; the white line border marks its edge.
        couleur.setBackground(new java.awt.Color(0, 0, 0));
        couleur.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255)));
        couleur.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        couleur.setMaximumSize(new java.awt.Dimension(45, 16));
        couleur.setMinimumSize(new java.awt.Dimension(45, 16));
        couleur.setOpaque(true);
        couleur.setPreferredSize(new java.awt.Dimension(45, 16));
        couleur.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                couleurMousePressed(evt);
            }
        });
        rvb.add(couleur, new java.awt.GridBagConstraints());

        // The colour panel is added with default constraints, which places it in the next free
        // cell of the action panel after resume.
        action.add(rvb, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        add(action, gridBagConstraints);

        alarmeEvt.setBackground(Couleur.ORANGE_HESTIA
        );
        alarmeEvt.setMaximumSize(new java.awt.Dimension(18, 16));
        alarmeEvt.setMinimumSize(new java.awt.Dimension(18, 16));
        alarmeEvt.setPreferredSize(new java.awt.Dimension(18, 16));
        alarmeEvt.setLayout(new java.awt.GridBagLayout());

        alrEvt.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // This placeholder is cleared in initAlarme as soon as an alarm icon is drawn.
        alrEvt.setText("E");
        alrEvt.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        alrEvt.setMaximumSize(new java.awt.Dimension(18, 16));
        alrEvt.setMinimumSize(new java.awt.Dimension(18, 16));
        alrEvt.setPreferredSize(new java.awt.Dimension(18, 16));
        // Presses on the alarm icon call cliqueAlarme, which opens the alarm editor.
        alrEvt.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                alrEvtMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        alarmeEvt.add(alrEvt, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The alarm column sits at x 3, between asservissement and cible.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(alarmeEvt, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Ticking writes 3 into the field shared with the seuil, and unticking writes 0. Toggling the
     * box therefore also changes the seuil shown, for example to the V_O icon for mise en
     * surveillance.
     */
    private void utilActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_utilActionPerformed
        if (ressource != null) {
            if (util.isSelected() == true) {

                ressource.setBitsRessource(0, 29, 3, 3);
            } else {
                ressource.setBitsRessource(0, 29, 3, 0);
            }
            // This row is redrawn first, then the parent VaPan33 is asked to redraw as well.
            reactualisePAN();
            parent.reactualisePAN();
        }
    }//GEN-LAST:event_utilActionPerformed

    private void etatMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_etatMouseClicked
    }//GEN-LAST:event_etatMouseClicked

    private void aucunAsservMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_aucunAsservMouseClicked
    }//GEN-LAST:event_aucunAsservMouseClicked

    private void cibleLabMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cibleLabMouseClicked
    }//GEN-LAST:event_cibleLabMouseClicked

    private void resumeMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_resumeMouseClicked
    }//GEN-LAST:event_resumeMouseClicked

    private void plageMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_plageMouseClicked
    }//GEN-LAST:event_plageMouseClicked

    /**
     * All three editor-opening handlers below pass the pressed component on, so each popup opens
     * at the press point relative to that component.
     */
    private void alrEvtMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_alrEvtMousePressed
        cliqueAlarme(alrEvt, evt);
    }//GEN-LAST:event_alrEvtMousePressed

    private void couleurLabMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_couleurLabMousePressed
        cliqueAction(couleurLab, evt);
    }//GEN-LAST:event_couleurLabMousePressed

    private void couleurMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_couleurMousePressed
        cliqueAction(couleur, evt);
    }//GEN-LAST:event_couleurMousePressed

    private void cibleIconMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cibleIconMousePressed
        cliqueCible(cibleIcon, evt);
    }//GEN-LAST:event_cibleIconMousePressed

    private void cibleLabMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cibleLabMousePressed
        cliqueCible(cibleLab, evt);
    }//GEN-LAST:event_cibleLabMousePressed

    /**
     * si je click sur le label etat
     *
     * @param evt
     */
    private void etatMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_etatMousePressed

        // Some kinds have no editor: a press writes 3 directly and redraws. The others open an
        // EditorSeuil whose type matches the list initSeuil uses for that kind.
        if (ressource != null) {
            
            EditorSeuil ed = null;
            // Seuil unique, communAP, timer, delai and mise en surveillance resources jump
            // straight to value 3, the same value that ticking the used box writes.
            if (ressource.isSeuilUnique() || ressource.isCommunAP() || ressource.iSTimer() || ressource.isDelaiEnSurveillance() || ressource.isMiseEnSurveillance())
            {
                ressource.setBitsRessource(0, 29, 3, 3);
                reactualisePAN();
                parent.reactualisePAN();
            } else {
                
                
                // Hors surveillance is tested first here, while initSeuil tests it near the end. A
                // resource matching it and an earlier kind would be drawn with one list and edited
                // with this editor.
                if(ressource.isHorsSurveillance()){
                    ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.Hors_Surveillance);                    
                                        
                }else if(ressource.isEntreeTechnique()){
                    switch(ressource.getTypeEntreetechnique()){
                        case 0:
                            ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.STANDARD);
                            break;
                        case 1:
                            ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.INTERRUPTEUR);
                            break;
                        case 2:
                            ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.POUSSOIR1);
                            break;
                        case 3:
                            ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.POUSSOIR2);
                            break;
                        default:
                            // An entree technique subtype other than 0 to 3 opens the UNIQUE
                            // editor, while initSeuil draws that subtype with the interrupteur
                            // list.
                            ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.UNIQUE);
                            break;           
                    } 
                } 
                else if (ressource.isBoucleSurveillance()) {
                    
                    BoucleSurveillanceV4 bc = (BoucleSurveillanceV4) ressource.getRessourceParente();
                    if(bc.isContact()){
                        // The choice between immediate contact and plain contact follows the same
                        // getDelais(1) test that initSeuil uses.
                        if(bc.getDelais(1) == 0){
                            ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.BOUCLE_CONTACT_IMMEDIAT);
                        }else{
                            ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.BOUCLE_CONTACT);
                        }
                    }else{
                        ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.BOUCLE_RADAR);
                    }
                                                   
                } else if (ressource.iSSecteur()) {
                    ed = new EditorSeuil(ressource, this, EditorSeuil.TypeSeuil.SECTEUR);
                    
                } else if (ressource.isLabel()) {
                    // Label resources are edited with the INTERRUPTEUR editor; initSeuil draws
                    // them with listSeuilLabel.
                    ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.INTERRUPTEUR);
                    
                } else if (ressource.isBatterie()) {
                    ed = new EditorSeuil(ressource, this, EditorSeuil.TypeSeuil.BATTERIE);
                    
                } else if (ressource.isTensionNKNX()) {
                    ed = new EditorSeuil(ressource, this, EditorSeuil.TypeSeuil.Tension_KNX);
                    
                } else if (ressource.isSupervision()) {
                    ed = new EditorSeuil(ressource, this, EditorSeuil.TypeSeuil.Supervision);
                   
                }else if (ressource.iSCompteur()) {
                    ed = new EditorSeuil(ressource, this, EditorSeuil.TypeSeuil.Compteur);
                    
                }else if (ressource.isTarifEDF()) {
                // Tarif 1, 2 and 3 open the HP_HC, EJP and Tempo editors; any other tarif falls
                // back to STANDARD, the same list initSeuil uses for it.
                TarifEDF tt = (TarifEDF) ressource.getRessourceParente();
                    switch(tt.getTarif()){
                        case 1 : 
                            ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.EDF_HP_HC);
                            break;
                        case 2 : 
                            ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.EDF_EJP);
                            break;
                        case 3 : 
                            ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.EDF_Tempo);
                            break;
                        default: 
                            ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.STANDARD);
                            break;
                    }    
                }
                else {
                    ed = new EditorSeuil(ressource, this,EditorSeuil.TypeSeuil.STANDARD);
                    
                }
                
                // Every branch above assigns an editor, so this point is reached with one ready,
                // opened at the press point on the seuil label.
                ed.show(etat, evt.getPoint().x, evt.getPoint().y);
                
            }
            
        }
    }//GEN-LAST:event_etatMousePressed
    
    
    /**
     * si je click sur le label plage
     *
     * @param evt
     */
    private void plageMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_plageMousePressed
        // The plage editor opens at the press point on the plage label.
        cliquePlage(plage, evt);
    }//GEN-LAST:event_plageMousePressed

    private void aucunAsservMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_aucunAsservMousePressed
        // The asservissement editor opens at the press point on the asservissement label.
        cliqueAsservissement(aucunAsserv, evt);
    }//GEN-LAST:event_aucunAsservMousePressed

    private void resumeMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_resumeMousePressed
        cliqueAction(resume, evt);
    }//GEN-LAST:event_resumeMousePressed

    /**
     * met mes labels en attente si je click dessus
     *
     * @param lab
     * @param evt
     */
    private void cliqueAlarme(JLabel lab, java.awt.event.MouseEvent evt) {
        
        // The main window shows a wait cursor while the alarm editor is built and shown. The
        // cursor is restored afterwards, whether or not a resource is set.
        FenetrePrincipale.getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        if (ressource != null) {
            
            EditorAlarme ed = new EditorAlarme(ressource, this);
            ed.show(lab, evt.getPoint().x, evt.getPoint().y);
            
        }
        FenetrePrincipale.getInstance().setCursor(Cursor.getDefaultCursor());
        
        
    }
    
    /**
     * si je clic sur le label Asservissement
     *
     * @param evt
     */
    private void cliqueAsservissement(JLabel lab, java.awt.event.MouseEvent evt) {
        
        // Unlike the other click handlers, this one changes the cursor of the pressed label only,
        // not the main window.
        lab.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        if (ressource != null) {
            EditorAsservissement ed = new EditorAsservissement(ressource, this);
            ed.show(lab, evt.getPoint().x, evt.getPoint().y);
            
        }
        lab.setCursor(Cursor.getDefaultCursor());
        
    }
    
    /**
     * The cible editor opens at the press point; the main window shows a wait cursor while it is
     * built.
     */
    private void cliqueCible(JLabel lab, java.awt.event.MouseEvent evt) {
        FenetrePrincipale.getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        if (ressource != null) {
            EditorCible ed = new EditorCible(ressource, this);
            ed.show(lab, evt.getPoint().x, evt.getPoint().y);
        }
        FenetrePrincipale.getInstance().setCursor(Cursor.getDefaultCursor());
        
    }
    
    
    /**
     * action si je clic sur un label
     *
     * @param lab le label que je manipule
     * @param evt l'évènement
     */
    private void cliqueAction(JLabel lab, java.awt.event.MouseEvent evt) {
        
        // The wait cursor is set on the window, the row and the pressed label together, and the
        // three are restored in the same way at the end.
        FenetrePrincipale.getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        lab.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        if (ressource != null) {
            
            
            
            // The count only has to tell one action from several, so the scan of action numbers 0
            // to 15 stops once two definitions are found.
            int cpt = 0;
            int index = ressource.getCible();
            
            EditorAction ed;
            
            
            HashMap<DoubleKey, ActionVariableAction> actionn = MainPrincipal.rr.map;
            ActionVariableAction actionTMP;
            
            //je compte les actions disponibles pour la cible, en m'arrêtant à 2
            for (int i = 0; i < 16; i++) {
                
                actionTMP = actionn.get(new DoubleKey(index, i));
                if (actionTMP != null) {
                    cpt++;
                }
                if (cpt >= 2) {
                    break;
                }
            }
            
            
            //si il ya plusieurs actions
            if (cpt > 1) {
                // Several actions for the current cible mean the user must pick one, so the action
                // editor popup is shown.
                ed = new EditorAction(ressource, this);
                ed.show(lab, evt.getPoint().x, evt.getPoint().y);
                
                //si il y a au plus une action
            } else {
                // With at most one action found, only action 0 of the cible is looked up.
                actionTMP = actionn.get(new DoubleKey(index, 0));
                
                if (actionTMP != null) {
                    ArgumentAction arg = actionTMP.getArgument();
                    // An action with no argument needs no input: it is stored as action 0 and the
                    // row is redrawn at once.
                    if (arg == null) {
                        ressource.setCible(index);
                        ressource.setAction(0);
                        
                        reactualisePAN();
                        
                    } else if (arg instanceof ArgumentDialogue) {
                        // An argument that brings its own dialog is edited there. The dialog gets
                        // the resource, the cible number, action 0 and this panel.
                        ArgumentDialogue argd = (ArgumentDialogue) arg;
                        
                        argd.getDialog(ressource, index, 0, this).setVisible(true);
                        
                    }
                }
                
            }
            
        }
        
        // Cursors are restored on every path, including when no resource is set.
        FenetrePrincipale.getInstance().setCursor(Cursor.getDefaultCursor());
        this.setCursor(Cursor.getDefaultCursor());
        lab.setCursor(Cursor.getDefaultCursor());
        
    }
    
    /**
     * The plage editor is built with this panel, like the other editors, and opened at the press
     * point on the plage label.
     */
    private void cliquePlage(JLabel lab, java.awt.event.MouseEvent evt) {
        
        FenetrePrincipale.getInstance().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        if (ressource != null) {
            
            EditorPlage ed = new EditorPlage(ressource, this);
            ed.show(lab, evt.getPoint().x, evt.getPoint().y);
        }
        FenetrePrincipale.getInstance().setCursor(Cursor.getDefaultCursor());
        
        
    }
    
    
    private javax.swing.JPanel action;
    private javax.swing.JPanel alarmeEvt;
    private javax.swing.JLabel alrEvt;
    private javax.swing.JPanel asservissement;
    private javax.swing.JLabel aucunAsserv;
    /**
     * The fields are declared in name order, not number order. listIndice sets the order the code
     * uses, from checkMini1 to checkMini32.
     */
    private _variableAction.CheckMini checkMini1;
    private _variableAction.CheckMini checkMini10;
    private _variableAction.CheckMini checkMini11;
    private _variableAction.CheckMini checkMini12;
    private _variableAction.CheckMini checkMini13;
    private _variableAction.CheckMini checkMini14;
    private _variableAction.CheckMini checkMini15;
    private _variableAction.CheckMini checkMini16;
    private _variableAction.CheckMini checkMini17;
    private _variableAction.CheckMini checkMini18;
    private _variableAction.CheckMini checkMini19;
    private _variableAction.CheckMini checkMini2;
    private _variableAction.CheckMini checkMini20;
    private _variableAction.CheckMini checkMini21;
    private _variableAction.CheckMini checkMini22;
    private _variableAction.CheckMini checkMini23;
    private _variableAction.CheckMini checkMini24;
    private _variableAction.CheckMini checkMini25;
    private _variableAction.CheckMini checkMini26;
    private _variableAction.CheckMini checkMini27;
    private _variableAction.CheckMini checkMini28;
    private _variableAction.CheckMini checkMini29;
    private _variableAction.CheckMini checkMini3;
    private _variableAction.CheckMini checkMini30;
    private _variableAction.CheckMini checkMini31;
    private _variableAction.CheckMini checkMini32;
    private _variableAction.CheckMini checkMini4;
    private _variableAction.CheckMini checkMini5;
    private _variableAction.CheckMini checkMini6;
    private _variableAction.CheckMini checkMini7;
    private _variableAction.CheckMini checkMini8;
    private _variableAction.CheckMini checkMini9;
    private javax.swing.JPanel cible;
    private javax.swing.JLabel cibleIcon;
    private javax.swing.JLabel cibleLab;
    private javax.swing.JPanel cibleindice;
    private javax.swing.JLabel couleur;
    private javax.swing.JLabel couleurLab;
    private javax.swing.JLabel etat;
    private javax.swing.JPanel indice;
    private javax.swing.JLabel plage;
    private javax.swing.JLabel resume;
    private javax.swing.JPanel rvb;
    private javax.swing.JPanel seuil;
    /**
     * Declared as JCheckBox but created as a CheckMini in initComponents, which compiles only
     * because CheckMini is a JCheckBox subtype.
     */
    private javax.swing.JCheckBox util;
    private javax.swing.JPanel utilise;
    // End of variables declaration//GEN-END:variables
    
    public class PerformedIndice implements ActionListener {
        
        /**
         * Index slot written into va. It is fixed when the listener is built.
         */
        int indice;
        CheckMini check;
        VariableActionV4 va;
        
        /**
         * Holds its own box and resource. It keeps writing to the resource given here even after
         * setR gives the row another one.
         */
        public PerformedIndice(int indice, CheckMini c, VariableActionV4 v) {
            this.indice = indice;
            this.check = c;
            this.va = v;
            
        }
        
        @Override
        public void actionPerformed(ActionEvent e) {
            
            // A null resource makes the tick a no-op, matching the null check in the constructor's
            // per-box listener.
            if (va != null) {
                // Writes the box state at the stored slot, like the lambda in the constructor, but
                // without redrawing any panel.
                va.setCibleIndice(indice, check.isSelected());
            }
            
        }
    }
    
}
