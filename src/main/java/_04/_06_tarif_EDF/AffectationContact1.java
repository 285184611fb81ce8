/*
 * Shows the assignment panel for one of two tariff contacts, chosen by the index given at
 * construction, with two description lines that depend on the current tariff code. The constructor
 * builds the Swing widgets and fills the lines at once; setR later stores the tariff resource and
 * refreshes them. The lines are always read from the shared TarifEDF resource 0 in
 * MainPrincipal.MIB, not from the stored field. getRES uses the stored field to give the inherited
 * assignment logic the matching contact, and presses on the entree label go to the inherited
 * cliqueAffect.
 */
package _04._06_tarif_EDF;

import _05._01_entree_technique.PanOnglet;

import _composants.Affectation;
import _composants.Onglet;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.TarifEDF;

public class AffectationContact1 extends Affectation implements PanOnglet {

    /**
     * Tariff resource set through setR; null until then.
     */
    TarifEDF r;
    /**
     * Contact index, 0 or 1 as created by the tab; it picks both the description texts and the
     * contact that getRES returns.
     */
    int indContact;

    public AffectationContact1(Onglet onglet, int ind) {
        super(false);
        parent = onglet;
        indContact=ind;
        // The widgets must exist before reactualisePAN writes to jLabel1 and jLabel2.
        initComponents();
        reactualisePAN();
    }

    @Override
    public void setR(Ressource r) {
        this.r = (TarifEDF) r;
        reactualisePAN();
    }

    @Override
    public RessourceAffectee getRES() {
        // Until setR has been called, r is null and the panel reports no assigned resource.
        if (r != null) {
            return r.getContact(indContact);
        }
        return null;
    }

    @Override
    public JLabel getEntree() {
        return entree;
    }

    @Override
    public int getCodeRadioo() {
        return -14;
    }

    @Override
    public JCheckBox getSupervise() {
        return null;
    }

    @Override
    public EnumTypeAffectation[] getTabEnum() {
        return EnumTypeAffectation.valueEDF();
    }

    @Override
    public void reactualisePAN() {
        base(false);
        // Reads the registry copy rather than r, so the texts are right even before setR has run.
        TarifEDF edf = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
        // Code 0, and any code outside 0 to 3, blanks both lines. Codes 1 and 2 describe only
        // contact 0 and mark contact 1 as unused. Code 3 gives each contact its own pair: for
        // example code 3 with indContact 1 shows the two CONTACT 2 keys. In cases 1 to 3, an index
        // other than 0 or 1 leaves the lines as they were.
        switch (edf.getTarif()) {
            case 0:
                jLabel1.setText("");
                jLabel2.setText("");
                break;
            case 1:
                if(indContact==0){
                    jLabel1.setText(ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("CONTACT 1 FERMÉ (SI NO) -> HEURES CREUSES"));
                    jLabel2.setText(ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("CONTACT 1 OUVERT (SI NO) -> HEURES PLEINES"));
                }
                else if(indContact==1){
                    jLabel1.setText(ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("NON UTILISÉ"));
                    jLabel2.setText("");
                }
                break;
            case 2:
                if(indContact==0){
                    jLabel1.setText(ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("CONTACT 1 FERMÉ (SI NO) -> HEURES POINTE MOBILE"));
                    jLabel2.setText(ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("CONTACT 1 OUVERT (SI NO) -> HEURES NORMALES"));
                }
                else if(indContact==1){
                    jLabel1.setText(ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("NON UTILISÉ"));
                    jLabel2.setText("");
                }
                break;
            case 3:
                if(indContact==0){
                    jLabel1.setText(ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("CONTACT 1 FERMÉ (SI NO) -> HEURES CREUSES JOURS BLEUS"));
                    jLabel2.setText(ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("CONTACT 1 OUVERT (SI NO) -> HEURES PLEINES JOURS BLEUS"));
                }
                else if(indContact==1){
                    jLabel1.setText(ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("CONTACT 2 FERMÉ (SI NO) -> HEURES CREUSES JOURS BLANCS"));
                    jLabel2.setText(ResourceBundle.getBundle("_04/_06_tarif_EDF/traduction").getString("CONTACT 2 OUVERT (SI NO) -> HEURES PLEINES JOURS BLANCS"));
                }
                break;
            default:
                jLabel1.setText("");
                jLabel2.setText("");
                break;
        }
    }

  

    private void initComponents() {

        entree = new JLabel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();

        setLayout(new GridBagLayout());

        entree.setText("jLabel3");
        entree.setCursor(new Cursor(Cursor.HAND_CURSOR));
        entree.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                entreeMousePressed(evt);
            }
        });
        // Entree sits on row 1 and the description panel on row 2, both in column 0, so the lines
        // appear under the clickable label.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        add(entree, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        // The "Lab" placeholders are replaced by reactualisePAN for contact index 0 or 1.
        jLabel1.setText("Lab");
        gridBagConstraints = new GridBagConstraints();
        // WEST anchors left-align the two lines, which are stacked by gridy 0 and 1 inside
        // jPanel1.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel1, gridBagConstraints);

        jLabel2.setText("Lab");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        add(jPanel1, gridBagConstraints);
    }

    private void entreeMousePressed(MouseEvent evt) {
        // Hands the press to the inherited cliqueAffect, which receives the event unchanged.
        cliqueAffect(evt);
    }

    private javax.swing.JLabel entree;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;

}
