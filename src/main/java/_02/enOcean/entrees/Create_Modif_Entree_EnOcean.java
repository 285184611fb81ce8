/*
 * A modal Swing dialog that creates or edits one EnOcean input record by linking a chosen resource
 * to a sender ID, an EEP profile (with a function, a range or a channel) and, for switch-type
 * profiles, ON and OFF telegram data. The constructor loads the record, or the first free slot,
 * into working fields. The refresh methods then cascade from resource to ID to profile to data,
 * and each one repacks and recentres the window. The ID can be typed in hex or learned: the learn
 * button sets typeEnrData to ID and requests learning, and receptionTrameEnOceanForID then fills
 * id and rorg. ON/OFF data arrive the same way through receptionTrameEnOceanForData. The record is
 * written only when OK is pressed, where modif resets it and copies the working fields into it.
 */
package _02.enOcean.entrees;

import _02.enOcean.utils.A5.A504.MultiFonction;
import _02.enOcean.utils.A5.A506.MultiRange;
import _02.enOcean.utils.A5.A512.MultiFonctionChannel;
import _02.enOcean.utils.ANALEEP;
import _02.enOcean.utils.ActionPanEnOcean;
import _02.enOcean.utils.EEP;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.F6.RPSAction;
import _02.enOcean.utils.Rorg;
import _02.enOcean.utils.TOREEP;

import _composants.MenuItemRessource;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import communication.Com;
import communication.Connexion;
import communication.EnumTypeEnregistrement;

import dranonor.MainPrincipal;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import ressources2.EntreeEnOcean;
import ressources2.EntreeEnOcean.TYPE_FONCTION_ENOCEAN;
import ressources2.GacheV4.GacheSortie;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.ScenarioV4.Scenariolancement;
import ressources2.UtilisateurV4.UtilisateurSOS;
import ressources2.ZoneV4;

/**
 * All editing happens on the working fields below. This class writes to the EntreeEnOcean only
 * inside modif, so Cancel (jButton1) or closing the window ends without that write.
 */
public final class Create_Modif_Entree_EnOcean extends JDialog {
    
    
    /**
     * The record being edited. In create mode this is the free slot returned by ajout. It is read
     * to seed the working fields and is written only in modif.
     */
    EntreeEnOcean input;
    /**
     * The resource the input is linked to. A null value means none is chosen, which hides the ID
     * panel and makes OK show an error instead of saving.
     */
    public RessourceAffectee ressourceAffectee;
    /**
     * Shared listener for resource menu items. Only a MenuItemRessource whose payload is a
     * RessourceAffectee changes the selection. Anything else is ignored.
     */
    public ActionListener clickRessource;
    boolean isModif;
    /**
     * Selects which incoming telegram the dialog reacts to. ID routes to
     * receptionTrameEnOceanForID, and ON/OFF route to receptionTrameEnOceanForData. AUCUN, the
     * start value, makes both reception methods do nothing.
     */
    TYPE_DATA typeEnrData = TYPE_DATA.AUCUN;
    /**
     * Set only from a learned telegram. It stays null after loading an existing record, after RAZ
     * and after a resource change, and it is the RORG passed to getlistEEP when the profile menu
     * is built.
     */
    Rorg rorg = null;
    /**
     * Working sender ID. Zero means no ID and keeps the profile panel hidden. The value saved by
     * modif is re-parsed from the text field, not taken from here.
     */
    int id;
    EEP eep;
    TYPE_FONCTION_ENOCEAN fonctionEnOcean;
    /**
     * Range selector used only with MultiRange profiles. Menu items for the other profile kinds
     * reset it to 0.
     */
    int infoFlavio;
    /**
     * Channel index used only with MultiFonctionChannel profiles. Other menu items reset it to 0.
     */
    int channel;
    /**
     * Panels for the ON and OFF actions, both placed in onOffPan. Their exported RPSAction data is
     * what modif stores for switch-type profiles.
     */
    ActionPanEnOcean actionOff, actionOn;
    /**
     * Cascading profile menus keyed by RORG alone for the top level and by RORG shifted left 8
     * bits OR FUNC for the sub-menus.
     */
    HashMap<Integer, JMenu> map = new HashMap<>();
    
    /**
     * Passing null for stat means create mode. The first free slot is claimed, or the dialog
     * disposes itself when every slot is taken.
     */
    public Create_Modif_Entree_EnOcean(boolean isModif, EntreeEnOcean stat) {
        super(MainPrincipal.MAINFRAME, true);
        this.input = stat;
        this.isModif = isModif;
        
        // Only a RessourceAffectee payload replaces the selection. Unlike setRessourceFromPopMenu,
        // this path keeps the current id, eep, rorg and function.
        clickRessource = (ActionEvent e) -> {
            if (e.getSource() instanceof MenuItemRessource) {
                MenuItemRessource item = (MenuItemRessource) e.getSource();
                Object o = item.getRessource();
                if (o instanceof RessourceAffectee) {
                    ressourceAffectee = (RessourceAffectee) o;
                    refreshRessource();
                }
            }
        };
        
        
        // Must run first, because every later step reads or changes widgets that are created here.
        initComponents();
        
        // The RORG display is hidden, but refreshRorg still keeps its text current.
        jLabel7.setVisible(false);
        jTextField1.setVisible(false);
        
        initHashMap();
        // Created after initComponents because onOffPan must already exist, and before any
        // refresh, because refreshRessource calls actionOn.setIsTempo.
        actionOn = new ActionPanEnOcean(TYPE_DATA.ON, this, false);
        actionOff = new ActionPanEnOcean(TYPE_DATA.OFF, this, false);
        onOffPan.add(actionOn);
        onOffPan.add(actionOff);
        // PERSIST keeps whatever was typed when focus leaves, even an incomplete mask. IDAction
        // and modif therefore parse the raw text.
        jFormattedTextField2.setFocusLostBehavior(javax.swing.JFormattedTextField.PERSIST);
        
        
        if (stat == null) {
            // ajout scans the resource table for a slot with a zero first int value. The new
            // record starts with no resource attached.
            EntreeEnOcean in = ajout();
            if (in != null) {
                input = in;
                ressourceAffectee = null;
            } else {
                Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, NOMBRE MAXIMUM ATTEINT"));
                // The constructor returns before loading any working field, so the disposed dialog
                // keeps its defaults.
                this.dispose();
                return;
            }
        } else {
            // In edit mode the current link is taken from the stored record.
            ressourceAffectee = stat.getRessourceAffecte();
        }
        // Copies the stored values into working fields. From here until OK, every change goes to
        // these fields only.
        eep = input.getEEP();
        id = input.getID();
        // The stored function is resolved against the resource, so it depends on
        // ressourceAffectee, which is set just above.
        fonctionEnOcean = input.getTypeFonctionEnum(ressourceAffectee);
        infoFlavio = input.getInfoFlavio();
        channel = input.getChannel();
        
        // Each refresh also calls the later steps (refreshRessource leads to refreshID, then
        // refreshEEP, then refreshData), so the final display always matches the working fields
        // loaded above.
        refreshRessource();
        refreshID();
        refreshRorg();
        refreshEEP();
        refreshData();
        
        pack();
        setLocationRelativeTo(null);
        
        
    }
    
    
    /**
     * A null event comes from jButton3, and the popup is then anchored at that button's top-left
     * corner. A mouse event opens it at the click point on jLabel3.
     */
    private void cliqueRessource(MouseEvent evt) {
        EntreeEnOceanMenuAffectation pop = new EntreeEnOceanMenuAffectation(this);
        if (evt != null) {
            pop.show(jLabel3, evt.getX(), evt.getY());
        } else {
            pop.show(jButton3, 0, 0);
        }
        
    }
    
    
    /**
     * Builds fresh JMenu objects for every key. Top-level keys are the bare RORG, for example 0xF6
     * = 246, which is below 256. Sub-menu keys are at least 0xA5 shifted left 8 bits = 42240, so
     * the two groups never collide.
     */
    private void initHashMap() {
        map.put(0xF6, new JMenu("0xF6 RPS Telegram"));
        // Example key: 0xF6 shifted left 8 bits is 62976, and OR 0x02 gives 0xF602 = 62978.
        // cliqueBoutonEEP rebuilds the same sum from an EEP's RORG and FUNC to find this menu.
        map.put(0xF6 << 8 | 0x02, new JMenu("0x02 Rocker Switch, 2 Rocker, SOS"));
        map.put(0xF6 << 8 | 0x03, new JMenu("0x03 Rocker Switch, 4 Rocker"));
        map.put(0xF6 << 8 | 0x04, new JMenu("0x04 Position Switch, Home and Office Application"));
        map.put(0xF6 << 8 | 0x05, new JMenu("0x05 Detectors"));
        map.put(0xF6 << 8 | 0x10, new JMenu("0x10 Mechanical Handle"));
        
        map.put(0xD5, new JMenu("0xD5 1BS Telegram"));
        map.put(0xD5 << 8 | 0x00, new JMenu("0x00 Contacts and Switches"));
        
        map.put(0xA5, new JMenu("0xA5 4BS Telegram"));
        map.put(0xA5 << 8 | 0x02, new JMenu("0x02 Temperature Sensors"));
        map.put(0xA5 << 8 | 0x04, new JMenu("0x04 Temperature and Humidity Sensor"));
        map.put(0xA5 << 8 | 0x05, new JMenu("0x05 Barometric Sensor"));
        map.put(0xA5 << 8 | 0x06, new JMenu("0x06 Light Sensor"));
        map.put(0xA5 << 8 | 0x07, new JMenu("0x07 Occupancy Sensor"));
        map.put(0xA5 << 8 | 0x08, new JMenu("0x08 Light, Temperature and Occupancy Sensor"));
        map.put(0xA5 << 8 | 0x09, new JMenu("0x09 Gas Sensor"));
        
        
        map.put(0xA5 << 8 | 0x10, new JMenu("0x10 Room Operating Panel"));
        map.put(0xA5 << 8 | 0x11, new JMenu("0x11 Controller Status"));
        map.put(0xA5 << 8 | 0x12, new JMenu("0x12 Automated Meter Reading (AMR)"));
        map.put(0xA5 << 8 | 0x13, new JMenu("0x13 Environmental Applications"));
        map.put(0xA5 << 8 | 0x14, new JMenu("0x14 Multi-Func Sensor"));
        
        map.put(0xA5 << 8 | 0x20, new JMenu("0x20 HVAC Components"));
        
        map.put(0xA5 << 8 | 0x30, new JMenu("0x30 Digital Input"));
        
        
        map.put(0xA5 << 8 | 0x37, new JMenu("0x37 Energy Management"));
        
        map.put(0xA5 << 8 | 0x38, new JMenu("0x38 Central Command"));
        
        map.put(0xA5 << 8 | 0x3F, new JMenu("0x3F Universal"));
        
        
        
        
        map.put(0xD2, new JMenu("0xD2 VLD Telegram"));
        map.put(0xD2 << 8 | 0x00, new JMenu("0x00 Room Control Panel (RCP)"));
        map.put(0xD2 << 8 | 0x01, new JMenu("0x01 Electronic switches and dimmers with Energy Measurement and Local Control"));
        map.put(0xD2 << 8 | 0x02, new JMenu("0x02 Sensors for Temperature, Illumination, Occupancy and Smoke"));
        map.put(0xD2 << 8 | 0x03, new JMenu("0x03 Light, Switching + Blind control"));
        map.put(0xD2 << 8 | 0x04, new JMenu("0x04 CO2, Humidity, Temperature, Day/Night and Autonomy"));
        map.put(0xD2 << 8 | 0x05, new JMenu("0x05 Blinds Control for Position and Angle"));
        map.put(0xD2 << 8 | 0x06, new JMenu("0x06 Multisensor Window Handle"));
        map.put(0xD2 << 8 | 0x10, new JMenu("0x10 Room COntrol Panels with Temperature & Fan Speed Control, Room Status Information and Time Program"));
        map.put(0xD2 << 8 | 0x11, new JMenu("0x11 Bidirectional Room Operating Panel"));
        map.put(0xD2 << 8 | 0x20, new JMenu("0x20 Fan Control"));
        map.put(0xD2 << 8 | 0x30, new JMenu("0x30 Floor Heating Controls and Automated Meter Reading"));
        map.put(0xD2 << 8 | 0x31, new JMenu("0x31 Automated Meter Reading Gateway"));
        map.put(0xD2 << 8 | 0x32, new JMenu("0x32 A.C Current Clamp"));
        map.put(0xD2 << 8 | 0x40, new JMenu("0x40 LED Controller Status"));
        map.put(0xD2 << 8 | 0x50, new JMenu("0x50 Heat Recovery Ventilation"));
        map.put(0xD2 << 8 | 0xA0, new JMenu("0xA0 Standard Valve"));
        
    }
    
    
    /**
     * Switching resource clears id, eep, rorg and function. This keeps a profile that was filtered
     * for the previous resource from being saved with the new one.
     */
    public void setRessourceFromPopMenu(RessourceAffectee r) {
        this.ressourceAffectee = r;
        this.id = 0;
        this.eep = null;
        this.rorg = null;
        this.fonctionEnOcean = null;
        refreshRessource();
        refreshRorg();
    }
    
    /**
     * Updates the resource label and icon, and turns on tempo mode for the ON panel only for
     * GacheSortie. The call to refreshID then cascades to the profile and data panels.
     */
    public void refreshRessource() {
        if (ressourceAffectee != null) {
            if (ressourceAffectee instanceof ZoneV4) {
                // A ZoneV4 gets a translated suffix after its text.
                jLabel3.setText(ressourceAffectee.getText() + ResourceBundle.getBundle("_08/stats/traduction").getString(" : SONDE"));
            } else {
                jLabel3.setText(ressourceAffectee.getText());
            }
            
            actionOn.setIsTempo(ressourceAffectee instanceof GacheSortie);
            
            jLabel3.setIcon(ressourceAffectee.getIconNormal());
        } else {
            jLabel3.setText(ResourceBundle.getBundle("_08/stats/traduction").getString("AUCUNE"));
            jLabel3.setIcon(null);
        }
        
        
        refreshID();
        pack();
        setLocationRelativeTo(null);
    }
    
    private void refreshID() {
        // The ID panel, and with it the learn and RAZ buttons, appears only once a resource is
        // chosen.
        idPan.setVisible(ressourceAffectee != null);
        
        if (input != null) {
            // Formatted as eight lowercase hex digits, padded with zeros. For example, id
            // 0x0190ABCD shows as "0190abcd". A negative int such as 0x80000000 shows as
            // "80000000".
            jFormattedTextField2.setText(String.format("%08x", id));
        }
        refreshEEP();
        pack();
        setLocationRelativeTo(null);
    }
    
    /**
     * Writes the RORG as two lowercase hex digits, for example 0xF6 as "f6". A null rorg is shown
     * as "00".
     */
    private void refreshRorg() {
        if (rorg != null) {
            jTextField1.setText(String.format("%02x", rorg.getRorgValue()));
        } else {
            jTextField1.setText(String.format("%02x", 0));
        }
        refreshEEP();
    }
    
    /**
     * Keeps each registry EEP for this RORG that supports at least one function allowed for the
     * resource. MultiFonctionChannel and MultiFonction are matched on any of their functions, and
     * other EEPs on their single function. The res.contains checks stop an EEP from being added
     * twice when several allowed functions match. Results keep registry order, and an empty
     * allowed list gives an empty result.
     */
    private ArrayList<EEP> getlistEEP(Rorg rorg, RessourceAffectee ress) {
        ArrayList<EEP> col = EEPRegistry.getInstance().getListEEPForRORG(rorg);
        ArrayList<TYPE_FONCTION_ENOCEAN> listFonction = EEP.getTypeEntreeForRessource(ress);
        ArrayList<EEP> res = new ArrayList<>();
        
        for (int i = 0; i < col.size(); i++) {
            for (int j = 0; j < listFonction.size(); j++) {
                // MultiFonctionChannel is tested before MultiFonction, so an EEP that is both is
                // matched through its channel function list.
                if (col.get(i) instanceof MultiFonctionChannel) {
                    MultiFonctionChannel mm = (MultiFonctionChannel) col.get(i);
                    if (mm.getFonctions().contains(listFonction.get(j)) && !res.contains(col.get(i))) {
                        res.add(col.get(i));
                    }
                } else if (col.get(i) instanceof MultiFonction) {
                    MultiFonction mm = (MultiFonction) col.get(i);
                    if (mm.getFonctions().contains(listFonction.get(j)) && !res.contains(col.get(i))) {
                        res.add(col.get(i));
                    }
                } else if (col.get(i).getFonction().equals(listFonction.get(j)) && !res.contains(col.get(i))) {
                    res.add(col.get(i));
                }
                
            }
        }
        
        
        return res;
    }
    
    
    private void refreshEEP() {
        // The profile panel needs both a resource and a non-zero ID.
        eepPan.setVisible(ressourceAffectee != null && id != 0);
        if (eep != null) {
            jLabel9.setText(eep.toString());
            
            String s = "";
            // The function label falls back to "Aucune" when no function is set.
            if (fonctionEnOcean != null) {
                s = fonctionEnOcean.getString();
            } else {
                s = "Aucune";
            }
            
            // Appends the detail that identifies the choice. A MultiRange adds its range
            // description in parentheses, and a MultiFonctionChannel adds the channel, for example
            // " ( CH. 2)" for channel 2.
            if (eep instanceof MultiRange) {
                s += " (" + ((MultiRange) eep).getRange(infoFlavio).getDescription() + ")";
            } else if (eep instanceof MultiFonctionChannel) {
                s += " ( CH. " + channel + ")";
            }
            jLabel4.setText(s);
        } else {
            jLabel9.setText("Aucun");
            jLabel4.setText("Aucune");
        }
        
        refreshData();
        pack();
        setLocationRelativeTo(null);
    }
    
    private void refreshData() {
        if (input != null) {
            // For these three resource types only the ON data is kept. OFF is refreshed with 0 and
            // its panel is hidden.
            if (ressourceAffectee instanceof GacheSortie || ressourceAffectee instanceof UtilisateurSOS || ressourceAffectee instanceof Scenariolancement) {
                refreshDataON(input.getDataON());
                refreshDataOFF(0);
                actionOff.setVisible(false);
            } else {
                refreshDataON(input.getDataON());
                refreshDataOFF(input.getDataOFF());
                actionOff.setVisible(true);
            }
        }
    }
    
    /**
     * Shows the ON/OFF panel only for TOREEP profiles and preselects the RPSAction that matches
     * dataON. For any other profile, or when no profile is set, the panel stays hidden.
     */
    private void refreshDataON(int dataON) {
        System.out.println("Refresh ON");
        // Hidden first, so that every non-TOREEP path, including a null eep, leaves it hidden.
        onOffPan.setVisible(false);
        if (eep != null) {
            if (eep instanceof TOREEP) {
                onOffPan.setVisible(true);
                TOREEP p = (TOREEP) eep;
                if (input != null) {
                    RPSAction on = p.getActionForData(dataON);
                    actionOn.setListeActions(p, on);
                } else {
                    actionOn.setListeActions(p, null);
                }
            } else if (eep instanceof ANALEEP) {
                onOffPan.setVisible(false);
            } else {
                onOffPan.setVisible(false);
            }
        }
        pack();
        setLocationRelativeTo(null);
    }
    
    /**
     * Mirror of refreshDataON for the OFF panel. refreshData calls it after the ON refresh, and
     * both apply the same visibility test, so the final panel state is the same either way.
     */
    private void refreshDataOFF(int dataOFF) {
        System.out.println("Refresh OFF");
        onOffPan.setVisible(false);
        if (eep != null) {
            if (eep instanceof TOREEP) {
                onOffPan.setVisible(true);
                TOREEP p = (TOREEP) eep;
                if (input != null) {
                    RPSAction off = p.getActionForData(dataOFF);
                    actionOff.setListeActions(p, off);
                } else {
                    actionOff.setListeActions(p, null);
                }
            } else if (eep instanceof ANALEEP) {
                onOffPan.setVisible(false);
            } else {
                onOffPan.setVisible(false);
            }
        }
        pack();
        setLocationRelativeTo(null);
    }
    
    /**
     * Returns the first EntreeEnOcean slot, in index order from 0 up to the resource maximum,
     * whose first int value is 0. It returns null when no slot qualifies.
     */
    private EntreeEnOcean ajout() {
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(EntreeEnOcean.class); i++) {
            Ressource r = MainPrincipal.MIB.getRessources(EntreeEnOcean.class, i);
            if (r.getIntRessource(0) == 0) {
                return (EntreeEnOcean) r;
            }
        }
        return null;
    }
    
    /**
     * Reads the action currently chosen in the ON panel. modif stores its data for TOREEP
     * profiles.
     */
    private RPSAction getActionONn() {
        return actionOn.getExportedAction();
    }
    
    private RPSAction getActionOFF() {
        return actionOff.getExportedAction();
    }
    
    
    /**
     * Acts only in ID mode, taking the sender ID and RORG from the telegram. typeEnrData is not
     * reset here, so later telegrams keep overwriting the ID until the mode changes.
     */
    public void receptionTrameEnOceanForID(int commande, int baseID, int id, int status, int RORG, int DB3_DB5, int DB2_DB4, int DB1_DB3, int DB0_DB2, int DB1, int DB0) {
        
        
        switch (typeEnrData) {
            
            case ID:
                this.id = id;
                // Only the low byte of RORG is kept. For example, 0xF6 stays 0xF6 and any higher
                // bits are dropped.
                this.rorg = new Rorg((byte) RORG);
                refreshID();
                refreshRorg();
                refreshEEP();
                break;
            
            
        }
    }
    
    /**
     * In ON or OFF mode, the first data byte (DB3_DB5) selects the matching action in the
     * corresponding panel. Only the panel changes here. The record gets the value at OK.
     */
    public void receptionTrameEnOceanForData(int commande, int baseID, int id, int status, int RORG, int DB3_DB5, int DB2_DB4, int DB1_DB3, int DB0_DB2, int DB1, int DB0) {
        
        
        switch (typeEnrData) {
            
            case ON:
                refreshDataON(DB3_DB5);
                break;
            
            case OFF:
                refreshDataOFF(DB3_DB5);
                break;
        }
    }
    
    
    
    /**
     * Sets which kind of learned telegram the reception methods will act on.
     */
    public void setTypeDataAction(TYPE_DATA data) {
        this.typeEnrData = data;
    }
    
    
    /**
     * Learning targets: none, sender ID, ON data or OFF data.
     */
    public enum TYPE_DATA {AUCUN, ID, ON, OFF}
    
    
    
    
    /**
     * Requires a resource. When modif rejects a missing profile (eep is null), this method returns
     * without disposing, so the user can pick one and press OK again.
     */
    private void OKAction() {
        if (ressourceAffectee != null) {
            if (input != null) {
                modif(input);
                if (eep == null) {
                    return;
                }
                
                    // When the connection is in learning mode, a flag is raised on the main frame
                    // after the save.
                    Com c = Connexion.com;
                    if(c != null) {
                        if(c.isApprentissage) {
                            MainPrincipal.MAINFRAME.apprentissageEnOcean3 = true;
                        }
                    }
                
            }
            this.dispose();
        } else {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_08/stats/traduction").getString("AUCUNE RESSOURCE SELECTIONÉE"));
        }
    }
    
    
    /**
     * Saves the working state into the record. It returns right away when no profile is chosen,
     * before raz, so the record keeps its earlier content.
     */
    private void modif(EntreeEnOcean in) {
        if (eep == null) {
            Fonction.affichePOPupErreur("Veuillez sélectionner un profil EEP");
            return;
        }
        int id = 0;
        try {
            // The ID is re-read from the text field, not from the id field. For example,
            // "FFFFFFFF" parses to 4294967295L, and the int cast gives -1. The mask with
            // 0xFFFFFFFF leaves an int unchanged. Text that cannot be parsed saves 0.
            id = (int) Long.parseLong(jFormattedTextField2.getText().trim(), 16) & 0xFFFFFFFF;
        } catch (Exception e) {
            id = 0;
        }
        
        // The record is cleared before new values are set, so values from a previous profile type
        // do not carry over.
        in.raz();
        ressourceAffectee.affecte(EnumTypeAffectation.ENOCEAN.getVal());
        in.setEEP(eep);
        in.setID(id);
        // Switch-type profiles store the ON and OFF data exported by the two action panels,
        // together with the function.
        if (eep instanceof TOREEP) {
            in.setDataON(getActionONn().getData());
            in.setDataOFF(getActionOFF().getData());
            in.setTypeFonctionEnum(fonctionEnOcean);
        } else if (eep instanceof ANALEEP) {
            ANALEEP plop = (ANALEEP) eep;
            if (eep instanceof MultiFonctionChannel) {
                MultiFonctionChannel multi = (MultiFonctionChannel) eep;
                in.setSeuilHaut(multi.isSeuilHaut(fonctionEnOcean));
                // For channel profiles, offset and size come from the plain ANALEEP getters
                // without the function. The threshold and point values are looked up per function,
                // and the channel is saved as well.
                in.setOffset(((ANALEEP) multi).getOffset());
                in.setSize(((ANALEEP) multi).getSize());
                in.setPointBas(multi.getPointHestia(fonctionEnOcean));
                in.setValuePoint(multi.getValeurPoint(fonctionEnOcean));
                in.setTypeFonctionEnum(fonctionEnOcean);
                in.setChannel(channel);
            } else if (eep instanceof MultiFonction) {
                MultiFonction multi = (MultiFonction) eep;
                in.setSeuilHaut(multi.isSeuilHaut(fonctionEnOcean));
                in.setOffset(multi.getOffset(fonctionEnOcean));
                in.setSize(multi.getSize(fonctionEnOcean));
                in.setPointBas(multi.getPointHestia(fonctionEnOcean));
                in.setValuePoint(multi.getValeurPoint(fonctionEnOcean));
                in.setTypeFonctionEnum(fonctionEnOcean);
            } else if (eep instanceof MultiRange) {
                // Range profiles look up every value by infoFlavio and also store infoFlavio, so
                // the chosen range can be restored when the dialog reopens.
                MultiRange multi = (MultiRange) eep;
                in.setSeuilHaut(multi.isSeuilHaut(infoFlavio));
                in.setOffset(multi.getOffset(infoFlavio));
                in.setSize(multi.getSize(infoFlavio));
                in.setPointBas(multi.getPointHestia(infoFlavio));
                in.setValuePoint(multi.getValeurPoint(infoFlavio));
                in.setTypeFonctionEnum(fonctionEnOcean);
                in.setInfoFlavio(infoFlavio);
            } else {
                in.setSeuilHaut(plop.isSeuilHaut());
                in.setOffset(plop.getOffset());
                in.setSize(plop.getSize());
                in.setPointBas(plop.getPointHestia());
                in.setValuePoint(plop.getValeurPoint());
                in.setTypeFonctionEnum(fonctionEnOcean);
            }
        }
        // Linked last, after raz and all profile values, so the cleared record ends up attached to
        // the resource.
        in.setAffecteRessource(ressourceAffectee);
        
        
    }
    
    
    
    
    /**
     * Builds the widget tree. The resource row and the EnOcean panel (ID row, profile rows, ON/OFF
     * grid) go in the center, and Cancel/OK go in the south strip. Every listener forwards to the
     * matching handler method.
     */
    private void initComponents() {
        
        dialPan = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        ressourcePan = new javax.swing.JPanel();
        titreRessource = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        filler12 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));
        enOceanPan = new javax.swing.JPanel();
        idPan = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jFormattedTextField2 = new javax.swing.JFormattedTextField();
        jButton5 = new javax.swing.JButton();
        filler2 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));
        jLabel7 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton10 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        eepPan = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));
        jButton6 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        onOffPan = new javax.swing.JPanel();
        okPan = new javax.swing.JPanel();
        jPanel11 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        
        dialPan.setLayout(new java.awt.GridBagLayout());
        
        jPanel4.setLayout(new java.awt.GridBagLayout());
        
        ressourcePan.setLayout(new java.awt.GridBagLayout());
        
        titreRessource.setFont(new java.awt.Font("Tahoma", 0, 14));
        ResourceBundle bundle = ResourceBundle.getBundle("_08/stats/traduction");
        titreRessource.setText(bundle.getString("RESSOURCE : "));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        ressourcePan.add(titreRessource, gridBagConstraints);
        
        jLabel3.setText("Technique 1");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        ressourcePan.add(jLabel3, gridBagConstraints);
        
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton3.setText(bundle.getString("CHOISIR UNE RESSOURCE"));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
        ressourcePan.add(jButton3, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.weightx = 1.0;
        ressourcePan.add(filler12, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 20, 0);
        jPanel4.add(ressourcePan, gridBagConstraints);
        
        enOceanPan.setLayout(new java.awt.GridBagLayout());
        
        idPan.setLayout(new java.awt.GridBagLayout());
        
        jLabel8.setText("ID EnOcean : ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        idPan.add(jLabel8, gridBagConstraints);
        
        try {
            // The mask allows exactly eight hex digit positions. Positions left empty show as
            // spaces, which is why the parsers trim the text first.
            jFormattedTextField2.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter("HHHHHHHH")));
        } catch (java.text.ParseException ex) {
            ex.printStackTrace();
        }
        jFormattedTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jFormattedTextField2ActionPerformed(evt);
            }
        });
        jFormattedTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jFormattedTextField2KeyTyped(evt);
            }
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField2KeyPressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.ipadx = 20;
        idPan.add(jFormattedTextField2, gridBagConstraints);
        
        jButton5.setText("OK");
        jButton5.setMaximumSize(new java.awt.Dimension(45, 20));
        jButton5.setMinimumSize(new java.awt.Dimension(45, 20));
        jButton5.setPreferredSize(new java.awt.Dimension(45, 20));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        idPan.add(jButton5, new java.awt.GridBagConstraints());
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        idPan.add(filler2, gridBagConstraints);
        
        jLabel7.setText("Rorg : ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        idPan.add(jLabel7, gridBagConstraints);
        
        // Display-only field. It is also hidden in the constructor.
        jTextField1.setEditable(false);
        jTextField1.setText("0xFF");
        jTextField1.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.ipadx = 15;
        idPan.add(jTextField1, gridBagConstraints);
        
        jButton10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/learn.png"))); // NOI18N
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 40, 0, 0);
        idPan.add(jButton10, gridBagConstraints);
        
        jButton4.setText("RAZ");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        idPan.add(jButton4, new java.awt.GridBagConstraints());
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        enOceanPan.add(idPan, gridBagConstraints);
        
        eepPan.setLayout(new java.awt.GridBagLayout());
        
        jLabel2.setText("Profil (EEP) : ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        eepPan.add(jLabel2, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        eepPan.add(filler1, gridBagConstraints);
        
        jButton6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton6.setMaximumSize(new java.awt.Dimension(25, 25));
        jButton6.setMinimumSize(new java.awt.Dimension(25, 25));
        jButton6.setPreferredSize(new java.awt.Dimension(25, 25));
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        eepPan.add(jButton6, gridBagConstraints);
        
        jLabel9.setText("jLabel1");
        jLabel9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel9MousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        eepPan.add(jLabel9, gridBagConstraints);
        
        jLabel1.setText("Fonction : ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        eepPan.add(jLabel1, gridBagConstraints);
        
        jLabel4.setText("jLabel4");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        eepPan.add(jLabel4, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        enOceanPan.add(eepPan, gridBagConstraints);
        
        // Two rows: actionOn is added first and goes on top, actionOff goes below.
        onOffPan.setLayout(new java.awt.GridLayout(2, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        enOceanPan.add(onOffPan, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipady = 50;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(enOceanPan, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.ipadx = 30;
        gridBagConstraints.ipady = 30;
        dialPan.add(jPanel4, gridBagConstraints);
        
        getContentPane().add(dialPan, java.awt.BorderLayout.CENTER);
        
        okPan.setLayout(new java.awt.GridBagLayout());
        
        jPanel11.setLayout(new java.awt.GridLayout(1, 0));
        
        jButton1.setText(bundle.getString("ANNULER"));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton1);
        
        jButton2.setText(bundle.getString("OK"));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton2);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 20, 20);
        okPan.add(jPanel11, gridBagConstraints);
        
        getContentPane().add(okPan, java.awt.BorderLayout.SOUTH);
        
        pack();
    }
    
    
    private void jButton2ActionPerformed(ActionEvent evt) {
        this.OKAction();
    }
    
    
    /**
     * Cancel closes without calling modif, so the record is left unchanged.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        this.dispose();
    }
    
    
    private void jButton3ActionPerformed(ActionEvent evt) {
        cliqueRessource(null);
    }
    
    
    private void jFormattedTextField2ActionPerformed(ActionEvent evt) {
        
    }
    
    
    /**
     * Arms ID learning before sending the request, so the telegram that answers is routed to
     * receptionTrameEnOceanForID.
     */
    private void jButton10ActionPerformed(ActionEvent evt) {
        this.setTypeDataAction(Create_Modif_Entree_EnOcean.TYPE_DATA.ID);
        Fonction.demandeApprentissage(0,0,EnumTypeEnregistrement.EnOcean, Com.EnumTypeEnregistrementEnOcean.ID_IN);
    }
    
    
    /**
     * RAZ clears ID, profile, RORG and function but keeps the chosen resource. With id at 0,
     * refreshEEP hides the profile panel.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {
        id = 0;
        eep = null;
        rorg = null;
        fonctionEnOcean = null;
        refreshID();
        refreshRorg();
        refreshEEP();
    }
    
    
    private void jFormattedTextField2KeyTyped(KeyEvent evt) {
        
    }
    
    
    private void jFormattedTextField2KeyPressed(KeyEvent evt) {
        
    }
    
    
    /**
     * The OK button next to the ID field applies the typed hex ID to the working id.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {
        IDAction();
    }
    
    
    private void jButton6ActionPerformed(ActionEvent evt) {
        cliqueBoutonEEP();
    }
    
    
    private void jLabel9MousePressed(MouseEvent evt) {
        
    }
    
    
    /**
     * Called by the menu items. infoFlavio and channel are 0 unless the item is a range or channel
     * choice.
     */
    private void setEEP(EEP eep, TYPE_FONCTION_ENOCEAN fct, int infoFlavio, int channel) {
        this.eep = eep;
        this.fonctionEnOcean = fct;
        this.infoFlavio = infoFlavio;
        this.channel = channel;
        refreshEEP();
    }
    
    /**
     * Builds the profile popup from getlistEEP. Each EEP becomes an item or a sub-menu and is
     * placed under its FUNC menu, inside its RORG menu. Only RORG groups that received at least
     * one entry are shown, and an error is shown when none did.
     */
    private void cliqueBoutonEEP() {
        if (ressourceAffectee != null) {
            // Menus are rebuilt on every opening. Otherwise the JMenu objects kept in map would
            // still hold the items added the previous time.
            initHashMap();
            JPopupMenu menu1 = new JPopupMenu();
            JMenu f6 = map.get(0xF6), d5 = map.get(0xD5), a5 = map.get(0xA5), d2 = map.get(0xD2);
            boolean isF6 = false, isD5 = false, isA5 = false, isD2 = false;
            
            ArrayList<EEP> list = getlistEEP(rorg, ressourceAffectee);
            // The same allowed-function list is used to drop the functions of multi-function EEPs
            // that this resource cannot use.
            ArrayList<TYPE_FONCTION_ENOCEAN> listFonction = EEP.getTypeEntreeForRessource(ressourceAffectee);
            for (int i = 0; i < list.size(); i++) {
                JComponent it;
                EEP eepTemp = list.get(i);
                // Channel profiles give three levels: EEP, then function, then one "Ch. k" item
                // for each channel k from 0 to getNBChannel minus 1.
                if (eepTemp instanceof MultiFonctionChannel) {
                    MultiFonctionChannel mm = (MultiFonctionChannel) eepTemp;
                    it = new JMenu(eepTemp.toString());
                    for (int j = 0; j < mm.getFonctions().size(); j++) {
                        if (listFonction.contains(mm.getFonctions().get(j))) {
                            JMenu menu3 = new JMenu(mm.getFonctions().get(j).getString());
                            for (int k = 0; k < mm.getNBChannel(); k++) {
                                menu3.add(new JMenuItemMultiFonctionChannelEEP(eepTemp, mm.getFonctions().get(j), this, k));
                            }
                            it.add(menu3);
                        }
                    }
                } else if (eepTemp instanceof MultiFonction) {
                    MultiFonction mm = (MultiFonction) eepTemp;
                    it = new JMenu(eepTemp.toString());
                    for (int j = 0; j < mm.getFonctions().size(); j++) {
                        if (listFonction.contains(mm.getFonctions().get(j))) {
                            it.add(new JMenuItemMultiEEP(eepTemp, mm.getFonctions().get(j), this));
                        }
                    }
                } else if (eepTemp instanceof MultiRange) {
                    MultiRange mm = (MultiRange) eepTemp;
                    it = new JMenu(eepTemp.toString());
                    for (int j = 0; j < mm.getNBRanges(); j++) {
                        // Each item carries the range's param value as infoFlavio. getRange must
                        // accept that same value, because the item label and refreshEEP both look
                        // the range up by it.
                        it.add(new JMenuItemMultiRangeEEP(eepTemp, eepTemp.getFonction(), this, mm.getRange(j).getValueForParam()));
                    }
                } else {
                    // A single-function EEP becomes a leaf item that uses the EEP's own function.
                    it = new JMenuItemEEP(eepTemp, eepTemp.getFonction(), this);
                }
                // sub-menu key: RORG in the high byte, FUNC in the low byte
                switch (eepTemp.getEEPIdentifier().getRorg().getRorgValue() & 0xFF) {
                    // The FUNC menu must exist in map for this RORG and FUNC pair, because menu2
                    // is used without a null check.
                    case 0xA5:
                        // Example: an A5 EEP with FUNC 0x02 looks up key 0xA502 = 42242, the
                        // "Temperature Sensors" menu.
                        int func = eepTemp.getEEPIdentifier().getFunction() & 0xFF;
                        JMenu menu2 = map.get((0xA5 << 8) + func);
                        menu2.add(it);
                        a5.add(menu2);
                        isA5 = true;
                        break;
                    
                    case 0xD5:
                        func = eepTemp.getEEPIdentifier().getFunction() & 0xFF;
                        menu2 = map.get((0xD5 << 8) + func);
                        menu2.add(it);
                        d5.add(menu2);
                        isD5 = true;
                        break;
                    
                    case 0xF6:
                        func = eepTemp.getEEPIdentifier().getFunction() & 0xFF;
                        menu2 = map.get((0xF6 << 8) + func);
                        menu2.add(it);
                        f6.add(menu2);
                        isF6 = true;
                        break;
                    
                    case 0xD2:
                        func = eepTemp.getEEPIdentifier().getFunction() & 0xFF;
                        // 53760 is 0xD2 shifted left 8 bits (210 × 256), so this is the same
                        // RORG-plus-FUNC key as the other cases.
                        menu2 = map.get(53760 + func);
                        menu2.add(it);
                        d2.add(menu2);
                        isD2 = true;
                        break;
                        
                }
            }
            
            // Groups are added in the order F6, D5, A5, D2. c records whether any group received
            // an entry.
            boolean c = false;
            if (isF6) {
                menu1.add(f6);
                c = true;
            }
            if (isD5) {
                menu1.add(d5);
                c = true;
            }
            if (isA5) {
                menu1.add(a5);
                c = true;
            }
            
            if (isD2) {
                menu1.add(d2);
                c = true;
            }
            if (c) {
                menu1.show(jButton6, 0, 20);
            } else {
                // Shown when none of the filtered EEPs fell under one of the four handled RORG
                // values, including when the filter returned nothing.
                Fonction.affichePOPupErreur("Incohérence entre la ressource sélectionnée et l'EEP reçu");
            }
        }
        
    }
    
    /**
     * Parses the field as hex. For example, "0000001A" gives id 26. "80000000" overflows the int
     * cast to -2147483648, which refreshID shows again as "80000000". A failed parse resets both
     * id and the field to zero.
     */
    private void IDAction() {
        String s = jFormattedTextField2.getText();
        
        try {
            s = s.trim();
            id = (int) Long.parseLong(s, 16);
        } catch (Exception e) {
            System.out.println("Exception ID EnOcean Action");
            id = 0;
            jFormattedTextField2.setText("00000000");
        }
        System.out.println("ID : " + id);
        refreshEEP();
    }
    
    /**
     * Leaf item for a single-function EEP, labelled with the EEP's text.
     */
    public class JMenuItemEEP extends JMenuItem {
        
        EEP eep;
        Create_Modif_Entree_EnOcean p;
        TYPE_FONCTION_ENOCEAN fonction_En_Ocean;
        
        public JMenuItemEEP(final EEP eep, final TYPE_FONCTION_ENOCEAN fct, final Create_Modif_Entree_EnOcean p) {
            super(eep.toString());
            fonction_En_Ocean = fct;
            this.eep = eep;
            this.p = p;
            addActionListener(new AbstractAction() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Unused range and channel values are passed as 0.
                    p.setEEP(eep, fct, 0, 0);
                }
            });
        }
        
    }
    
    /**
     * Item for one function of a multi-function EEP. It is labelled with the function name, and
     * the parent sub-menu shows the EEP.
     */
    public class JMenuItemMultiEEP extends JMenuItem {
        
        EEP eep;
        Create_Modif_Entree_EnOcean p;
        TYPE_FONCTION_ENOCEAN fonction_En_Ocean;
        
        public JMenuItemMultiEEP(final EEP eep, final TYPE_FONCTION_ENOCEAN fct, final Create_Modif_Entree_EnOcean p) {
            super(fct.getString());
            fonction_En_Ocean = fct;
            this.eep = eep;
            this.p = p;
            addActionListener(new AbstractAction() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    p.setEEP(eep, fct, 0, 0);
                }
            });
        }
        
    }
    
    public class JMenuItemMultiRangeEEP extends JMenuItem {
        
        EEP eep;
        Create_Modif_Entree_EnOcean p;
        TYPE_FONCTION_ENOCEAN fonction_En_Ocean;
        int infoFlavio;
        
        public JMenuItemMultiRangeEEP(final EEP eep, final TYPE_FONCTION_ENOCEAN fct, final Create_Modif_Entree_EnOcean p, final int infoFlavio) {
            // The label is the description of the range selected by infoFlavio.
            super(((MultiRange) eep).getRange(infoFlavio).getDescription());
            fonction_En_Ocean = fct;
            this.eep = eep;
            this.p = p;
            this.infoFlavio = infoFlavio;
            addActionListener(new AbstractAction() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    p.setEEP(eep, fct, infoFlavio, 0);
                }
            });
        }
        
    }
    
    /**
     * Item for one channel of one function of a channel profile. It is labelled "Ch. " plus the
     * channel number.
     */
    public class JMenuItemMultiFonctionChannelEEP extends JMenuItem {
        
        EEP eep;
        Create_Modif_Entree_EnOcean p;
        TYPE_FONCTION_ENOCEAN fonction_En_Ocean;
        int channel;
        
        public JMenuItemMultiFonctionChannelEEP(final EEP eep, final TYPE_FONCTION_ENOCEAN fct, final Create_Modif_Entree_EnOcean p, final int channel) {
            super("Ch. " + channel);
            
            fonction_En_Ocean = fct;
            this.eep = eep;
            this.p = p;
            this.channel = channel;
            addActionListener(new AbstractAction() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    p.setEEP(eep, fct, 0, channel);
                }
            });
        }
        
    }
    
    
    
    // Variables declaration - do not modify
    private javax.swing.JPanel dialPan;
    /**
     * Shown only when a resource is chosen and the working id is non-zero.
     */
    private javax.swing.JPanel eepPan;
    private javax.swing.JPanel enOceanPan;
    private javax.swing.Box.Filler filler1;
    private javax.swing.Box.Filler filler12;
    private javax.swing.Box.Filler filler2;
    private javax.swing.JPanel idPan;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    /**
     * Eight-hex-digit ID field. Its text, not the id field, is what modif saves.
     */
    private javax.swing.JFormattedTextField jFormattedTextField2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JPanel okPan;
    /**
     * Visible only while the profile is a TOREEP.
     */
    private javax.swing.JPanel onOffPan;
    private javax.swing.JPanel ressourcePan;
    private javax.swing.JLabel titreRessource;
    // End of variables declaration
    
    
}
