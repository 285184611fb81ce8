/*
 * Abstract Swing panel that shows how one resource is assigned to an input technology and lets the
 * user change that assignment. Subclasses supply the resource, the label to write into, the
 * supervise checkbox, a radio code and the list of technologies they accept. The constructor
 * builds a "used" checkbox that writes back to the resource. base() reads the resource's
 * assignment type and sets the label's text and colour and the supervise box. cliqueAffect() opens
 * a popup that removes the assignment, opens the technology's tab or assigns TILEM directly, and
 * refreshes the parent tab afterwards.
 */
package _composants;

import _02._01_02_entree_sortie_filaire_anal.EnumFonctionnementAnalogique;

import _04._04_vanne3voie.AffectationVanne;

import _installation.Installation;

import galneNo.Couleur;
import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;
import _uiTools.EnumerationIconeFinal;

import appareil.FichierParametrageVaruna4;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import ressources2.CanauxOregon;
import ressources2.CanauxOregonHygro;
import ressources2.EntreeEIBV4;
import ressources2.EntreeFilaireAnalogiqueV4;
import ressources2.EntreeFilaireTORV4;
import ressources2.PhaseSecteurV4;
import ressources2.RessourceAffectee;

public abstract class Affectation extends JPanel{
    
    /**
     * Raised on entry to base() and lowered after its switch ends.
     */
    public boolean automatique;
    
    /**
     * Owning tab whose actualiseOnglet() is called after a removal or a direct TILEM assignment
     * from the popup. It is not set here, so it must be assigned before those menu actions run.
     */
    public Onglet parent;

    /**
     * Mirrors the resource's used flag. It is laid out only when checkVisible is true, or later
     * through plop().
     */
    public JCheckBox utilise;

    /**
     * Controls both directions of the checkbox sync: whether base() loads the flag and whether a
     * click writes it back.
     */
    public boolean checkVisible;
    
    /**
     * Constraints for cell (0,0), kept so plop() can add the checkbox later at the same place.
     */
    GridBagConstraints gcc;
    
    /**
     * Resource being displayed. When it is null, base() and cliqueAffect() do nothing.
     */
    public abstract RessourceAffectee getRES();
    
    public abstract JLabel getEntree();
    
    /**
     * Read only by the CLIMAX branch, where zero means not paired.
     */
    public abstract int getCodeRadioo();
    
    /**
     * Touched only when base() is called with withSupervise true.
     */
    public abstract JCheckBox getSupervise();
    
    /**
     * Technologies offered in the popup while the resource's type is AUCUN.
     */
    public abstract EnumTypeAffectation[] getTabEnum();
    
    public Affectation(boolean checkVisible){
        this.checkVisible = checkVisible;
        setLayout(new java.awt.GridBagLayout());

        utilise = new JCheckBox(new AbstractAction(ResourceBundle.getBundle("_composants/traduction").getString("UTILISÉ")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Clicks made before a resource exists, or when the checkbox is not meant to be
                // visible, leave the resource untouched.
                if(getRES() != null)if(checkVisible)getRES().setUtilise(utilise.isSelected());
            }
        });
        utilise.setHorizontalAlignment(SwingConstants.LEFT);
        gcc = new java.awt.GridBagConstraints();
        gcc.gridx = 0;
        gcc.gridy = 0;
        gcc.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gcc.anchor = java.awt.GridBagConstraints.WEST;
        if(checkVisible)add(utilise, gcc);
    }
    
    /**
     * Places the checkbox in the stored cell whatever checkVisible is. Its action still writes to
     * the resource only when checkVisible is true.
     */
    public void plop(){
        add(utilise, gcc);
    }
    
    /**
     * Each call resets the label to white and hides the supervise box. The branch for the current
     * assignment type then sets the text, and unassigned cases turn it orange. For linked types,
     * isAffecteeLien() returns -1 for no link, otherwise a zero-based index that is shown plus
     * one.
     */
    public void base(boolean withSupervise){
        automatique = true;
        if(getRES() != null){
            getEntree().setForeground(Couleur.BLANC_PUR);
            if(withSupervise)getSupervise().setVisible(false);
            if(checkVisible)utilise.setSelected(getRES().getUtilise());
            switch(getRES().getTypeAffectation()){
                case UCTOR:
                    // The same index selects the input in MIB and, plus one, numbers it on screen.
                    int lien = getRES().isAffecteeLien();
                    if(lien != -1){
                        EntreeFilaireTORV4 tor = (EntreeFilaireTORV4)MainPrincipal.MIB.getRessources(EntreeFilaireTORV4.class,lien);
                        // Example: lien 4 reads input 4 from MIB and shows "ENTRÉE : 5" followed
                        // by that input's getNONF() text.
                        getEntree().setText(getRES().getTypeAffectation().getS() + MessageFormat.format(ResourceBundle.getBundle("_composants/traduction").getString(" ENTRÉE : {0} ({1}) ->"), lien + 1, tor.getNONF()));
                    }else{
                        getEntree().setForeground(Couleur.ORANGE_CLAIR);
                        // AffectationVanne panels show their own unassigned text; every other
                        // subclass shows the generic one.
                        if(this instanceof AffectationVanne)getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("SondeNonAffect"));
                        else getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("NON AFFECTÉ ->"));
                    }
                    break;
                    
                case UCANAL:
                    lien = getRES().isAffecteeLien();
                    if(lien != -1){
                        EntreeFilaireAnalogiqueV4 ana = ((EntreeFilaireAnalogiqueV4)MainPrincipal.MIB.getRessources(EntreeFilaireAnalogiqueV4.class,lien));
                        getEntree().setText(getRES().getTypeAffectation().getS() + MessageFormat.format(ResourceBundle.getBundle("_composants/traduction").getString(" ENTRÉE : {0} ({1}) ->"), lien + 1, ana.getAffectationString()));
                        // The supervise box appears only for a 4-20 mA analogue input; otherwise
                        // it stays hidden from the reset at the top.
                        if(ana.is420())
                            if(withSupervise){
                                getSupervise().setVisible(true);
                                // The box reflects bit 23 of the resource's first integer value.
                                getSupervise().setSelected(Fonction.getBit(getRES().getIntRessource(0), 23));
                            }
                    }else{
                        getEntree().setForeground(Couleur.ORANGE_CLAIR);
                        if(this instanceof AffectationVanne)getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("SondeNonAffect"));
                        else getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("NON AFFECTÉ ->"));
                    }
                    break;

                case KNX:
                    lien = getRES().isAffecteeLien();

                    if(lien != -1){
                        EntreeEIBV4 eib = ((EntreeEIBV4)MainPrincipal.MIB.getRessources(EntreeEIBV4.class,lien));
                        // The label uses only the link number, not the fetched KNX input.
                        getEntree().setText(getRES().getTypeAffectation().getS() + MessageFormat.format(ResourceBundle.getBundle("_composants/traduction").getString(" LIEN : {0} ->"), lien + 1));
                    }else{
                        getEntree().setForeground(Couleur.ORANGE_CLAIR);
                        if(this instanceof AffectationVanne)getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("SondeNonAffect"));
                        else getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("NON AFFECTÉ ->"));
                    }
                    // Unlike the wired cases, KNX shows the supervise box whether or not a link
                    // exists.
                    if(withSupervise){
                        getSupervise().setVisible(true);
                        getSupervise().setSelected(Fonction.getBit(getRES().getIntRessource(0),23));
                    }
                    break;
                case OREGON:
                    lien = getRES().isAffecteeLien();

                    if(lien != -1){
                        // indices above 100 designate hygrometry channels
                        if(lien > 100){
                            // Example: lien 103 becomes 3 and is looked up among hygro channels;
                            // lien 100 or less is used as is in CanauxOregon.
                            lien -= 100;
                            CanauxOregonHygro ore = ((CanauxOregonHygro)MainPrincipal.MIB.getRessources(CanauxOregonHygro.class,lien));
                            getEntree().setText(getRES().getTypeAffectation().getS() + " " + ore.getModel() + " ->");
                        }else{
                            CanauxOregon ore = ((CanauxOregon)MainPrincipal.MIB.getRessources(CanauxOregon.class,lien));
                            getEntree().setText(getRES().getTypeAffectation().getS() + " " + ore.getModel() + " ->");
                        }
                    }else{
                        getEntree().setForeground(Couleur.ORANGE_CLAIR);
                        if(this instanceof AffectationVanne)getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("SondeNonAffect"));
                        else getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("NON AFFECTÉ ->"));
                    }
                    break;
                    
                case CLIMAX:
                    // CLIMAX has no link index; pairing is judged from the radio code alone.
                    if(getCodeRadioo() == 0){
                        getEntree().setForeground(Couleur.ORANGE_CLAIR);
                        getEntree().setText(getRES().getTypeAffectation().getS() + ResourceBundle.getBundle("_composants/traduction").getString(" : NON APPAIRÉ ->"));
                    }else{getEntree().setText(getRES().getTypeAffectation().getS() + ResourceBundle.getBundle("_composants/traduction").getString(" : ENREGISTRÉ ->"));}
                    if(withSupervise){
                        getSupervise().setVisible(true);
                        getSupervise().setSelected(Fonction.getBit(getRES().getIntRessource(0), 23));
                    }
                    break;

                case X10:
                    lien = getRES().isAffecteeLien();

                    if(lien != -1){
                        getEntree().setText(getRES().getTypeAffectation().getS() + MessageFormat.format(ResourceBundle.getBundle("_composants/traduction").getString(" LIEN : {0} ->"), lien + 1));  
                    }else{
                        getEntree().setForeground(Couleur.ORANGE_CLAIR);
                        if(this instanceof AffectationVanne)getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("SondeNonAffect"));
                        else getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("NON AFFECTÉ ->"));
                    }
                    break;

                case UDTOR:
                   // Scans every UD parameter block and its 7 TOR inputs for the one equal to this
                   // resource. On a match the label shows the 1-based block number (block index 2
                   // gives "… 3") and base() returns at once. With no match the label keeps its
                   // earlier text.
                   for(int i = 0;i<Installation.getInstance().getParamARM().param_UD.length;i++){
                        FichierParametrageVaruna4.PARAM_UD ud = Installation.getInstance().getParamARM().param_UD[i];
                        for(int j = 0;j<7;j++)
                            if(ud.getRessourceAffecteEntreeTorUD(j).equals(getRES())){
                                getEntree().setText(getRES().getTypeAffectation().getS() + " " + (i+1));
                                ;return;
                            }
                    }
                break;
                
                case UDANAL:
                    // Same scan over 10 analogue inputs per block. The supervise box is shown only
                    // when the matched input runs in mA420 mode.
                    for(int i = 0;i<Installation.getInstance().getParamARM().param_UD.length;i++){
                        FichierParametrageVaruna4.PARAM_UD ud = Installation.getInstance().getParamARM().param_UD[i];
                        for(int j = 0;j<10;j++)
                            if(ud.getRessourceEntreeAnalUD(j).equals(getRES())){
                                getEntree().setText(getRES().getTypeAffectation().getS() + " " + (i+1));
                                if(ud.getFonctionnementEntreeAnalUD(j) == EnumFonctionnementAnalogique.mA420)
                                    if(withSupervise){
                                      getSupervise().setVisible(true);
                                      getSupervise().setSelected(Fonction.getBit(getRES().getIntRessource(0), 23));  
                                    }
                                return;
                            }
                    }
                break;
                
                case ENOCEAN:
                    lien = getRES().isAffecteeLien();
                    // ENOCEAN labels, like KNX and X10, show only the link number.
                    if(lien != -1)getEntree().setText(getRES().getTypeAffectation().getS() + MessageFormat.format(ResourceBundle.getBundle("_composants/traduction").getString(" LIEN : {0} ->"), lien + 1));
                    else{
                        getEntree().setForeground(Couleur.ORANGE_CLAIR);
                        if(this instanceof AffectationVanne)getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("SondeNonAffect"));
                        else getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("NON AFFECTÉ ->"));
                    }

                    // Shown regardless of whether a link exists, as in KNX.
                    if(withSupervise){
                        getSupervise().setVisible(true);
                        getSupervise().setSelected(Fonction.getBit(getRES().getIntRessource(0),23));
                    }
                    break;

                case UCDEDIE:
                    // Dedicated and information types have no link, so the label is just the type
                    // name.
                    getEntree().setText(getRES().getTypeAffectation().getS());
                    break;
                
                case UDDEDIE:
                    getEntree().setText(getRES().getTypeAffectation().getS());
                    break;

                case PERIINFORMATION:
                    getEntree().setText(getRES().getTypeAffectation().getS());
                    break; 
                    
                case TILEM:
                    getEntree().setText(getRES().getTypeAffectation().getS());
                    break;
                    
                case AUCUN:
                    // An explicit AUCUN type gets the same orange unassigned text as a missing
                    // link.
                    getEntree().setForeground(Couleur.ORANGE_CLAIR);
                    if(this instanceof AffectationVanne)getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("SondeNonAffect"));
                    else getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("NON AFFECTÉ ->"));
                    break;
                    
                default:
                    // Types not handled above show a fixed unknown text without changing the
                    // colour.
                    getEntree().setText(ResourceBundle.getBundle("_composants/traduction").getString("INCONNU"));
                    break;
            }
        }
        automatique = false;
    }
    
    /**
     * Builds one of two popups at the click point. For an assigned resource, it offers removal and
     * an item that opens the current technology's tab. For an unassigned resource, it offers one
     * item per technology from getTabEnum().
     */
    public void cliqueAffect(MouseEvent evt){
        if(getRES() != null){
            // Captured once so the anonymous actions see the type as it was when the menu opened.
            final EnumTypeAffectation type = getRES().getTypeAffectation();
            if(type != EnumTypeAffectation.AUCUN){
                JPopupMenu menu = new JPopupMenu(ResourceBundle.getBundle("_composants/traduction").getString("TECHNOLOGIE"));
                JMenuItem supp = new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_composants/traduction").getString("SUPPRIMER"),EnumerationIconeFinal.CORBEILLE.getImage()) {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Drops the assignment, then asks the parent tab to refresh.
                        getRES().desaffecte();
                        parent.actualiseOnglet();
                    }
                });

                JMenuItem item = new JMenuItem(new AbstractAction(type.getS(), type.getIcon()) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // For TILEM the item does nothing; other types switch to their assignment
                        // tab.
                        if(!(type == EnumTypeAffectation.TILEM))Fonction.changementOngletAffectation(type);
                    }
                });

                // PhaseSecteurV4 resources get no removal item, only the technology item.
                if(!(getRES() instanceof PhaseSecteurV4))menu.add(supp);
                menu.add(item);
                menu.show(evt.getComponent(), evt.getX(), evt.getY());
            }else{
                JPopupMenu menu = new JPopupMenu(ResourceBundle.getBundle("_composants/traduction").getString("TECHNOLOGIE"));

                for(final EnumTypeAffectation valueTechnique : getTabEnum()){
                        JMenuItem item = new JMenuItem(new AbstractAction(valueTechnique.getS(), valueTechnique.getIcon()) {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                // TILEM is assigned in place from its enum value; every other
                                // choice is made on its own tab.
                                if(valueTechnique == EnumTypeAffectation.TILEM){
                                    getRES().affecte(EnumTypeAffectation.TILEM.getVal());

                                    parent.actualiseOnglet();
                                }
                                else Fonction.changementOngletAffectation(valueTechnique);
                            }
                        });
                        menu.add(item);
                }
                menu.show(evt.getComponent(), evt.getX(), evt.getY());
            }
        }
    }
}
