/*
 * Edits four IP command slots packed one per byte into the argument. afficheArgument finds the
 * device whose commands are offered, and majModeles rebuilds every selector from argument. A
 * command change goes through choixCommande, which writes the slot's bits and rebuilds all
 * selectors so a command sits in at most one slot; a delay change writes bits 5..7 directly.
 * majEnCours is set while models are rebuilt, so the listeners fired by those updates leave
 * argument untouched, and OK only validates what the listeners built.
 */
package _variableAction;

import _installation.Installation;

import galneNo.Fonction;

import appareil.FichierIP;
import appareil.InterfaceWithCommandeIP;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.CameraV4;
import ressources2.HPV4;
import ressources2.IPUNIVV4;
import ressources2.MicroV4;
import ressources2.Ressource;
import ressources2.VariableActionV4;

/**
 * Up to four IP commands sent by an IP device. Byte k of the argument holds the command indice+1
 * (0 = none) in bits 0..4 and the delay before sending in bits 5..7.
 */
@SuppressWarnings("serial")
public class ArgumentCommandeIP extends ArgumentDialogueSimple {

    static final String[] DELAIS = {"Immédiat", "2s", "4s", "6s", "15s", "30s"};

    InterfaceWithCommandeIP equipement;
    boolean majEnCours;

    public ArgumentCommandeIP(String nom) {
        super(nom);
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("ENVOI COMMANDE IP"));
        initComponents();
    }

    @Override
    void afficheArgument() {
        equipement = getEquipement(variableAction, cible);
        majModeles();
    }

    /**
     * The first device selected in the action variable gives the list of commands.
     */
    private InterfaceWithCommandeIP getEquipement(VariableActionV4 va, int cible) {
        // Target 26 takes its commands from the installation's IP parameters (getSip) rather than
        // from a selected resource.
        if (cible == 26) {
            return Installation.getInstance().getParamIP().getSip();
        }
        Class cla = MainPrincipal.rr.listCible.get(cible).getCla();
        for (int i = 0; i < 32 && cla != null; i++) {
            // Range 15 reads the first 32 resources; any other range r maps bit i to resource
            // r*32+i, so range 2 with bit 5 set gives resource 69.
            int n = (va.getPLage() == 15 ? 0 : va.getPLage() * 32) + i;
            // Unselected bits and numbers past the resource count are skipped. The first selected
            // camera, universal IP, speaker or microphone gives the device, and null means no
            // command is offered.
            if (va.getCibleIndice(i) && n < MainPrincipal.MIB.getNombreRessource(cla)) {
                Ressource r = MainPrincipal.MIB.getRessources(cla, n);
                if (r instanceof CameraV4) {
                    return ((CameraV4) r).getCam();
                } else if (r instanceof IPUNIVV4) {
                    return ((IPUNIVV4) r).getUNIVIP();
                } else if (r instanceof HPV4) {
                    return ((HPV4) r).getHP();
                } else if (r instanceof MicroV4) {
                    return ((MicroV4) r).getMIC();
                }
            }
        }
        return null;
    }

    /**
     * Each selector offers none plus the commands not already chosen in the other slots.
     */
    private void majModeles() {
        majEnCours = true;
        // With no device the command array is empty, so all four selectors offer only none.
        FichierIP.CMDIP[] cmds = equipement == null ? new FichierIP.CMDIP[0] : equipement.getCmdsIP_universelles();
        for (int k = 0; k < 4; k++) {
            ArrayList<FichierIP.CMDIP> liste = new ArrayList<>();
            liste.add(null);
            for (int j = 0; j < cmds.length; j++) {
                boolean pris = false;
                for (int autre = 0; autre < 4; autre++) {
                    // A command is hidden from slot k when another slot stores j+1; e.g. slots 0
                    // and 1 holding 3 and 1 leave slot 2 without array entries 2 and 0.
                    pris |= autre != k && Fonction.getBits(argument, autre * 8, 5) == j + 1;
                }
                if (!pris) {
                    liste.add(cmds[j]);
                }
            }
            int v = Fonction.getBits(argument, k * 8, 5);
            commande[k].setModel(new DefaultComboBoxModel(liste.toArray()));
            // A stored value of 0, or one past the device's command count, selects none.
            commande[k].setSelectedItem(v > 0 && v <= cmds.length ? cmds[v - 1] : null);
            int d = Fonction.getBits(argument, k * 8 + 5, 3);
            // Bits 5..7 can hold 0..7 but only six delays exist, so 6 and 7 show as the first,
            // immediate.
            delai[k].setSelectedIndex(d < DELAIS.length ? d : 0);
        }
        majEnCours = false;
    }

    @Override
    public String getResume(int arg, int cible) {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        String res = "";
        for (int k = 0; k < 4; k++) {
            int v = Fonction.getBits(arg, k * 8, 5);
            int d = Fonction.getBits(arg, k * 8 + 5, 3);
            if (v != 0) {
                // Each used slot prints its stored number and delay label, or ? for delay 6 or 7;
                // a slot byte 0x43 gives v 3 and delay 2, shown as 3 (4s).
                res += (res.isEmpty() ? "" : ", ") + v + " (" + (d < DELAIS.length ? DELAIS[d] : "?") + ")";
            }
        }
        return bundle.getString("INDICE DES COMMANDES IP À ENVOYER : ") + (res.isEmpty() ? bundle.getString("AUCUNE") : res);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        JPanel pan = CadreArgument.prepare(this);
        String[] titres = {bundle.getString("1ÈRE COMMANDE IP : "), bundle.getString("2ÈME COMMANDE IP :"),
            bundle.getString("3ÈME COMMANDE IP :"), bundle.getString("4ÈME COMMANDE IP :")};
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(3, 5, 3, 5);
        c.anchor = GridBagConstraints.WEST;
        for (int k = 0; k < 4; k++) {
            final int slot = k;
            commande[k] = new JComboBox();
            commande[k].setRenderer(new PersoDefaultListCellRenderer(bundle.getString("AUCUNE")));
            commande[k].addActionListener(e -> choixCommande(slot));
            delai[k] = new JComboBox(DELAIS);
            delai[k].addActionListener(e -> {
                if (!majEnCours) {
                    // Only this slot's delay bits change, so its command stays as chosen.
                    argument = Fonction.setBits(argument, slot * 8 + 5, 3, delai[slot].getSelectedIndex());
                }
            });
            c.gridy = k;
            pan.add(new JLabel(titres[k]), c);
            pan.add(commande[k], c);
            pan.add(delai[k], c);
        }
        CadreArgument.termine(this, pan, c, this::okAction);
    }

    private void choixCommande(int k) {
        if (!majEnCours) {
            Object o = commande[k].getSelectedItem();
            // Choosing none (null) clears the slot; the rebuild afterwards drops the newly chosen
            // command from the other three selectors.
            argument = Fonction.setBits(argument, k * 8, 5, o instanceof FichierIP.CMDIP ? ((FichierIP.CMDIP) o).indice + 1 : 0);
            majModeles();
        }
    }

    private void okAction() {
        if (variableAction != null) {
            valide();
        }
    }

    private final JComboBox[] commande = new JComboBox[4];
    private final JComboBox[] delai = new JComboBox[4];
}
