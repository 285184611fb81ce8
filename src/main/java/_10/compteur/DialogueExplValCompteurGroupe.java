/*
 * Non-modal dialog for editing the index of one counter group. The constructor packs target,
 * action, range and group position into controlBits and indiceBits through the bit setters, then
 * seeds the spinner with the current index. Through its listener, that spinner change copies the
 * value into argumentBits. Pressing OK checks the modification permission and the connection, then
 * hands the dialog itself to the connection, and getDonneeUtile builds the payload from the three
 * words. The unit label next to the spinner is picked from the group's operating mode and unit.
 */
package _10.compteur;

import _10.exploitation.ComposantExploitation23;

import galneNo.Fonction;

import communication.Com;
import communication.Connexion;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.JDialog;

import ressources2.CompteurGroupe;
import ressources2.DiversV4;

public class DialogueExplValCompteurGroupe extends JDialog implements
        ComposantExploitation23 {
    /**
     * Starts at 0 and is built up by setCibleAction, setAction and setPlageIndice, each of which
     * feeds the current word back into Fonction.setBits.
     */
    int controlBits = 0;
    /**
     * Built by setIndice, with the group's position passed as the bit argument.
     */
    int indiceBits = 0;
    /**
     * Holds the new index, refreshed by setArgument on every spinner change.
     */
    int argumentBits = 0;
    
    CompteurGroupe cpt;


    /**
     * Current group index as given by the caller, already widened to an unsigned 32-bit value in a
     * long; it seeds the spinner.
     */
    long index;
    private javax.swing.JButton jButton1;
    private javax.swing.JSpinner jSpinner1;
    private javax.swing.JLabel valueActuelle;
  
    public DialogueExplValCompteurGroupe(int cible, int action, int indice, int plage, CompteurGroupe type, long valeur) {
        super(FenetrePrincipale.getInstance(), false);
        // Titles are 1-based: indice 0 shows as {0} = 1.
        setTitle(java.text.MessageFormat.format(ResourceBundle.getBundle("_10/compteur/traduction").getString("COMPTEUR UNIVERSEL {0}"), new Object[]{indice + 1}));

        // These must run before any getDonneeUtile call, since the fields start at 0 and nothing
        // else sets them.
        setCibleAction(cible);
        setAction(action);
        setPlageIndice(plage);
        setIndice(indice);
        cpt=type;
        index=valeur;


        initComponents();

        jSpinner1.getModel();
        // initComponents has already attached the change listener, so this setValue fires
        // stateChanged and fills argumentBits. For index 0 the model fires no event because the
        // value is unchanged, but argumentBits is already 0, so the result is the same.
        jSpinner1.setValue(index);

        String s = "";
        // Any mode not handled below leaves the default KWh text set in initComponents.
        switch (cpt.getModeFonctionnement()) {
            case DIRECT:
                valueActuelle.setText(cpt.getUNITE().getSymbole());
                break;
            case TEMPOREL:
                // In temporal mode the label comes from fixed strings rather than the unit symbol;
                // both unitless variants show min.
                switch (cpt.getUNITE()) {
                    case SANS_UNITE_index:
                        s = "min";
                        break;
                    case SANS_UNITE_seconde:
                        s = "min";
                        break;
                    case WH:
                        s = "Wh";
                        break;
                    case KWH:
                        s = "KWh";
                        break;
                    case CM3:
                        s = "cm3";
                        break;
                    case LITRE:
                        s = "L";
                        break;
                    case M3:
                        s = "m3";
                        break;
                    default:
                        s = "";
                        break;
                }
                valueActuelle.setText(s);
                break;
            case IMPULSIONNEL:
                valueActuelle.setText(ResourceBundle.getBundle("_10/compteur/traduction").getString("IMPULS."));
                break;
        }

        pack();
        setLocationRelativeTo(FenetrePrincipale.getInstance());

    }

    private void initComponents() {

        jSpinner1 = new javax.swing.JSpinner();
        valueActuelle = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(100, 100));
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Bounds 0 to 4294967295 cover the full unsigned 32-bit range. The values are Long, which
        // the cast in jSpinner1StateChanged relies on.
        jSpinner1.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(4294967295L), Long.valueOf(1L)));
        jSpinner1.addChangeListener(new javax.swing.event.ChangeListener() {

            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.insets = new java.awt.Insets(0, 10, 0, 0);
        getContentPane().add(jSpinner1, gridBagConstraints2);

        valueActuelle.setText("KWh");
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.insets = new java.awt.Insets(0, 2, 0, 0);
        getContentPane().add(valueActuelle, gridBagConstraints3);

        jButton1.setFont(new java.awt.Font("Tahoma", 0, 10));
        jButton1.setText("OK");
        jButton1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jButton1.setPreferredSize(new java.awt.Dimension(25, 25));
        jButton1.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        getContentPane().add(jButton1, gridBagConstraints);

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Permission comes from the first DiversV4 resource. Sending needs both that flag and an
        // open connection in exploitation mode; otherwise a refusal or not-connected popup is
        // shown.
        DiversV4 dd = (DiversV4) MainPrincipal.MIB.getRessources(DiversV4.class, 0);
        if (dd.isAutoriseModifCPTExpl()) {
            Com c = Connexion.com;
            if (c != null && c.isExploitation) {
                // The dialog itself is passed as the ComposantExploitation23 component, so it
                // carries whatever words the constructor and the last spinner change left.
                c.envoieVAExploitation(this);
            } else {
                Fonction.affichePOPupPasCO();
            }
        } else {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/compteur/traduction").getString("VOUS N'\u00caTES PAS AUTORIS\u00c9 \u00c0 MODIFIER L'INDEX DES COMPTEURS"));
        }
    }

    private void jSpinner1StateChanged(javax.swing.event.ChangeEvent evt) {

        setArgument((Long)jSpinner1.getValue());
    }

    // Remplissage par champs de bits des mots envoyés dans la trame VA
    public void setCibleAction(int cibleAction) {
        controlBits =  Fonction.setBits(controlBits, 11, 6, cibleAction);
    }

    public void setAction(int action) {
        controlBits = Fonction.setBits(controlBits, 7, 4, action);
    }

    public void setPlageIndice(int plageIndice) {
        controlBits =  Fonction.setBits(controlBits, 0, 4, plageIndice);
    }

    public void setIndice(int indice) {
        indiceBits = Fonction.setBit(indiceBits, indice, true);
    }

    public void setArgument(long arg) {

        // The int cast keeps the low 32 bits, so 4294967295 becomes the int -1 with all 32 bits
        // set and is carried as that bit pattern.
        int tmp=(int) (arg&0xFFFFFFFF);
        argumentBits =  Fonction.setBits(argumentBits, 0, 32, tmp);
    }

    @Override
    public byte[] getDonneeUtile() throws IOException {
     
        // Combines the three words without modifying them, so repeated OK presses send the same
        // data until the spinner changes.
        return Fonction.getDonneeStatiqueVA(controlBits, indiceBits, argumentBits);
    }
}
