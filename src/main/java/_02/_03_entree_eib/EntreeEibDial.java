/*
 * Edits one KNX input in a modal dialog. The constructor copies the input's values into the public
 * fields, or keeps the zero defaults for a new input. The controls and the resource popup change
 * those fields, and reactualisePAN redraws the controls from them. Validation refuses when no
 * resource is chosen. Otherwise it writes the fields into the edited input or into the first free
 * slot, then closes and refreshes the parent list. Closing or cancelling discards the edits
 * without touching any input.
 */
package _02._03_entree_eib;

import _uiTools.EnumTypeAffectation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.EntreeEIBV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;

/**
 * Modal dialog that creates (in == null) or modifies a KNX input: logical resource, group address,
 * data type and flags. The resource popup (MenuAffectationNEW) fills the public fields.
 */
public class EntreeEibDial extends JDialog
{
    /**
     * Editing state read by enregistre; an indiceType of 0 means no logical resource has been
     * chosen yet.
     */
    public int indiceType;
    public boolean lecture, ecriture, supervise;
    public int typeData;

    private final boolean modif;
    private final EntreeEIBV4 in;
    private final EntreeEIB parent;
    /**
     * Set while reactualisePAN replaces and selects the data-type model, so that the combo's
     * listener does not overwrite typeData.
     */
    private boolean isUpdate;

    public EntreeEibDial(boolean modif, EntreeEIBV4 in, EntreeEIB parent)
    {
        super(MainPrincipal.MAINFRAME, true);
        this.modif = modif;
        this.in = in;
        this.parent = parent;
        initComponents();
        // For a new input the fields keep their zero and false defaults, and the address spinners
        // stay at 0.
        if (in != null)
        {
            indiceType = in.getTypeIndiceRessource();
            lecture = in.isLecture();
            ecriture = in.isEcriture();
            supervise = in.isSuperviser();
            typeData = in.getTypeData();
            add1.setValue(in.getAddPrincipale());
            add2.setValue(in.getAddMedian());
            add3.setValue(in.getAddSecondaire());
        }
        valider.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString(modif ? "MODIFIER" : "AJOUTER"));
        reactualisePAN();
        pack();
        setLocationRelativeTo(null);
    }

    public void reactualisePAN()
    {
        isUpdate = true;
        RessourceAffectee r = FonctioneibIN.getRessourceAffecteEntreeEIB(indiceType);
        ressource.setText(r == null ? "" : r.getAffichageAffectationLong());
        ressource.setIcon(r == null ? null : r.getIconNormal());
        // The data types offered are derived from the chosen resource.
        data.setModel(new DefaultComboBoxModel<>(EnumDataEntreeKNX.getDataByType(r)));
        // A DefaultComboBoxModel built from a non-empty array starts on its first entry. So with
        // typeData 5 and entries with IDs 2 and 3, no entry matches and typeData becomes 2. An
        // empty list leaves typeData unchanged.
        for (int i = 0; i < data.getItemCount(); i++)
            if (data.getItemAt(i).getID() == typeData)
                data.setSelectedIndex(i);
        if (data.getSelectedItem() != null)
            typeData = ((EnumDataEntreeKNX) data.getSelectedItem()).getID();
        lectureC.setSelected(lecture);
        ecritureC.setSelected(ecriture);
        superviseC.setSelected(supervise);
        isUpdate = false;
        pack();
    }

    private void enregistre(EntreeEIBV4 e)
    {
        // The resource is looked up again from indiceType, so the saved link matches the last
        // popup choice.
        RessourceAffectee r = FonctioneibIN.getRessourceAffecteEntreeEIB(indiceType);
        // raz clears the slot first, so no value from an earlier use of it survives the writes
        // below.
        e.raz();
        e.setTypeData(typeData);
        e.setAffecteRessource(r);
        e.setLecture(lecture);
        e.setEcriture(ecriture);
        e.setSuperviser(supervise);
        // A SpinnerNumberModel built from ints holds Integer values, so these casts hold.
        e.setAddPrincipale((Integer) add1.getValue());
        e.setAddMedian((Integer) add2.getValue());
        e.setAddSecondaire((Integer) add3.getValue());
    }

    private void validerActionPerformed()
    {
        // Returns without closing, so the user can still pick a resource.
        if (indiceType == 0)
        {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, VEUILLEZ ASSOCIER UNE RESSOURCE LOGIQUE"));
            return;
        }
        EntreeEIBV4 e = in;
        if (!modif)
        {
            // Stops at the first slot whose first integer is 0, which is taken as free; e stays
            // null when every slot is in use.
            for (int i = 0; e == null && i < MainPrincipal.MIB.getNbMaxRessource(EntreeEIBV4.class); i++)
            {
                Ressource r = MainPrincipal.MIB.getRessources(EntreeEIBV4.class, i);
                if (r.getIntRessource(0) == 0)
                    e = (EntreeEIBV4) r;
            }
        }
        if (e == null)
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_03_entree_eib/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, NOMBRE MAXIMUM ATTEINT"));
        else
            enregistre(e);
        // The dialog closes and the parent list refreshes whether or not a slot was found.
        dispose();
        parent.reactualisePAN();
    }

    private void cliqueRessource()
    {
        // Offers only the resource kinds added below, and opens at the selection button's top-left
        // corner.
        MenuAffectationNEW pop = new MenuAffectationNEW(this, EnumTypeAffectation.KNX);
        pop.ajouteBoucleAlAp(3, 0);
        pop.ajouteAPInd();
        pop.ajouteSortieGache();
        pop.ajouteUsersSOS();
        pop.ajouteGroupeCodeAcces();
        pop.ajouteEntreeTECH();
        pop.ajouteScenario();
        pop.ajouteLabel();
        pop.ajouteCompteur();
        pop.ajouteCompteurGeneral();
        pop.ajouteTimer();
        pop.ajouteMemoireAnalogique();
        pop.ajouteB8RAnalogique();
        pop.ajouteTI();
        pop.ajouteZone(true, false, false, true, true, true);
        pop.ajouteVanne3VvoieSonde(false);
        pop.ajouteMeteoSonde(0);
        pop.ajouteHoradatage();
        pop.ajouteSceneKNX();
        pop.ajouteModeEnergie(true);
        pop.show(selection, 0, 0);
    }

    private JLabel ressource;
    private JButton selection;
    private JSpinner add1, add2, add3;
    private JComboBox<EnumDataEntreeKNX> data;
    private JCheckBox lectureC, ecritureC, superviseC;
    private JButton valider, annuler;

    private void initComponents()
    {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_03_entree_eib/traduction");
        ResourceBundle bundle2 = ResourceBundle.getBundle("_02/_04_sortieKNX/traduction");
        ressource = new JLabel();
        selection = new JButton(bundle.getString("RESSOURCE LOGIQUE"));
        // The ranges 0–31, 0–7 and 0–255 match the 5-, 3- and 8-bit parts of a KNX three-level
        // group address.
        add1 = new JSpinner(new SpinnerNumberModel(0, 0, 31, 1));
        add2 = new JSpinner(new SpinnerNumberModel(0, 0, 7, 1));
        add3 = new JSpinner(new SpinnerNumberModel(0, 0, 255, 1));
        data = new JComboBox<>();
        lectureC = new JCheckBox(bundle.getString("LECTURE"));
        ecritureC = new JCheckBox(bundle.getString("ECRITURE"));
        superviseC = new JCheckBox(bundle.getString("SUPERVISION"));
        // The text is set by the constructor, which knows whether this is a creation or a
        // modification.
        valider = new JButton();
        annuler = new JButton(bundle2.getString("ANNULER"));

        // Closing the window acts like ANNULER: nothing is saved and the parent list is not
        // refreshed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(5, 5, 5, 5);
        gc.anchor = GridBagConstraints.WEST;

        gc.gridx = 0;
        gc.gridy = 0;
        getContentPane().add(selection, gc);
        gc.gridx = 1;
        gc.gridwidth = 3;
        getContentPane().add(ressource, gc);

        gc.gridwidth = 1;
        gc.gridx = 0;
        gc.gridy = 1;
        getContentPane().add(new JLabel(bundle.getString("ADRESSE")), gc);
        gc.gridx = 1;
        getContentPane().add(add1, gc);
        gc.gridx = 2;
        getContentPane().add(add2, gc);
        gc.gridx = 3;
        getContentPane().add(add3, gc);

        gc.gridx = 0;
        gc.gridy = 2;
        getContentPane().add(new JLabel(bundle.getString("TYPE DE DONNÉES")), gc);
        gc.gridx = 1;
        gc.gridwidth = 3;
        getContentPane().add(data, gc);

        JPanel flags = new JPanel();
        flags.add(lectureC);
        flags.add(ecritureC);
        flags.add(superviseC);
        gc.gridx = 0;
        gc.gridy = 3;
        gc.gridwidth = 4;
        getContentPane().add(flags, gc);

        JPanel boutons = new JPanel();
        boutons.add(valider);
        boutons.add(annuler);
        gc.gridy = 4;
        gc.anchor = GridBagConstraints.EAST;
        getContentPane().add(boutons, gc);

        selection.addActionListener(evt -> cliqueRessource());
        // Skips the events fired while reactualisePAN swaps the model.
        data.addActionListener(evt -> {
            if (!isUpdate && data.getSelectedItem() != null)
                typeData = ((EnumDataEntreeKNX) data.getSelectedItem()).getID();
        });
        // Each checkbox writes straight into its field, so enregistre and later redraws see the
        // click.
        lectureC.addActionListener(evt -> lecture = lectureC.isSelected());
        ecritureC.addActionListener(evt -> ecriture = ecritureC.isSelected());
        superviseC.addActionListener(evt -> supervise = superviseC.isSelected());
        valider.addActionListener(evt -> validerActionPerformed());
        annuler.addActionListener(evt -> dispose());
    }
}
