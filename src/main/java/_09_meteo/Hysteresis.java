/*
 * Edits the three hysteresis values of a CelluleCrepusculaireV4 with one spinner each, and keeps
 * each value below the matching threshold. A spinner change converts the shown value to the stored
 * integer through the hysteresis unit, saves it with setHyste and shows the stored value again. It
 * then calls maj, which runs update unless the panel is locked. update lowers a value by one
 * stored step whenever it reaches its threshold. The lowered value re-enters the same change
 * handler through setValue. reactualisePAN reloads all three spinners from the resource with the
 * lock set, then runs the threshold check once per value.
 */
package _09_meteo;

import _05._01_entree_technique.PanOnglet;

import _composants.Onglet;

import _uiTools.SpinnerModelPerso;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.CelluleCrepusculaireV4;
import ressources2.Ressource;

public class Hysteresis extends JPanel implements PanOnglet {
    
    // <editor-fold defaultstate="collapsed" desc="Construteur">
    CelluleCrepusculaireV4 cellule;
    /**
     * While true, maj skips the threshold check. reactualisePAN sets it around the reload so that
     * the change events fired by setUniteMesure only store values and do not adjust them midway.
     */
    boolean locked;
    /**
     * The unit is read once at construction. The handlers and setUniteMesure use this copy, while
     * update fetches getHysteresis() from BANQUE_UNITE on every call.
     */
    UNITE unit = MainPrincipal.BANQUE_UNITE.getHysteresis();
    Onglet parent;
    
    /**
     * Spinners are created before cellule is assigned, which is why each change handler tests
     * cellule for null. The three setUniteMesure calls then load the stored values while locked is
     * still false, so their change events also run the threshold check.
     */
    public Hysteresis(Onglet onglet) {
        parent = onglet;
        initComponents();
        cellule = (CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0);
        setUniteMesure(s1, uniteS1, 1);
        setUniteMesure(s2, uniteS2, 2);
        setUniteMesure(s3, uniteS3, 3);

    }
    
    /**
     * The id selects the spinner and threshold, 1 to 3. The threshold is converted to spinner
     * units with the PourcentHestia unit and compared with that spinner's value.
     */
    private void update(int id) {
        double val1 = (double) s1.getValue();
        double val2 = (double) s2.getValue();
        double val3 = (double) s3.getValue();
        double seuil = MainPrincipal.BANQUE_UNITE.getPourcentHestia().getValueForSpin(cellule.getSeuil(id));
        // An id outside 1 to 3 matches no case and changes nothing, though getSeuil(id) has
        // already been called with it.
        switch (id) {
            case 1:
                if (val1 >= seuil) {
                    int tmp = MainPrincipal.BANQUE_UNITE.getHysteresis().getValeurForParam(val1);
                    // Lowering by one stored step and calling setValue fires s1StateChanged, which
                    // saves the value and calls maj(1) again. The check therefore repeats until
                    // the value is below the threshold or setValue no longer changes it. For
                    // example, with a one-to-one unit and a threshold of 40, a value of 41 becomes
                    // 40 and then 39, where it stops.
                    tmp--;
                    s1.setValue(MainPrincipal.BANQUE_UNITE.getHysteresis().getValueForSpin(tmp));
                }
                break;
            case 2:
                if (val2 >= seuil) {
                    int tmp = MainPrincipal.BANQUE_UNITE.getHysteresis().getValeurForParam(val2);
                    tmp--;
                    s2.setValue(MainPrincipal.BANQUE_UNITE.getHysteresis().getValueForSpin(tmp));
                }
                break;
            case 3:
                if (val3 >= seuil) {
                    int tmp = MainPrincipal.BANQUE_UNITE.getHysteresis().getValeurForParam(val3);
                    tmp--;
                    s3.setValue(MainPrincipal.BANQUE_UNITE.getHysteresis().getValueForSpin(tmp));
                }
                break;
        }
    }

    /**
     * This only sets the flag read by maj and changes no spinner.
     */
    public void setBool(boolean b) {
        locked = b;
    }
    
    /**
     * The change handlers go through this gate, so the threshold check is skipped while the panel
     * is reloading.
     */
    public void maj(int ID) {
        if (!locked) {
            update(ID);
        }
    }
    
    @Override
    public void setR(Ressource ressource) {
        // The resource must be a CelluleCrepusculaireV4, or the cast throws ClassCastException.
        // The whole panel is then reloaded from it.
        this.cellule = (CelluleCrepusculaireV4) ressource;
        reactualisePAN();
    }// </editor-fold>
    
    private void initComponents() {

        s1 = new JSpinner();
        s2 = new JSpinner();
        s3 = new JSpinner();
        seuil1 = new JLabel();
        seuil2 = new JLabel();
        seuil3 = new JLabel();
        uniteS1 = new JLabel();
        uniteS2 = new JLabel();
        uniteS3 = new JLabel();

        setLayout(new GridBagLayout());

        // This model, from 0 to 100 in steps of 1 with no minimum, only holds until setUniteMesure
        // installs a SpinnerModelPerso. The listeners are added after setModel, so this first
        // model raises no event.
        s1.setModel(new SpinnerNumberModel(0.0d, null, 100.0d, 1.0d));
        s1.setMaximumSize(new Dimension(85, 22));
        s1.setMinimumSize(new Dimension(85, 22));
        s1.setPreferredSize(new Dimension(85, 22));
        s1.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                s1StateChanged(evt);
            }
        });
        s1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                s1FocusLost(evt);
            }
        });
        // The rows run in reverse: s1 is at row 2, s2 at row 1 and s3 at the top in row 0, with
        // the labels in column 0 and the unit symbols in column 2.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(s1, gridBagConstraints);

        s2.setModel(new SpinnerNumberModel(0.0d, null, 100.0d, 1.0d));
        s2.setMaximumSize(new Dimension(85, 22));
        s2.setMinimumSize(new Dimension(85, 22));
        s2.setPreferredSize(new Dimension(85, 22));
        s2.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                s2StateChanged(evt);
            }
        });
        s2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                s2FocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(s2, gridBagConstraints);

        s3.setModel(new SpinnerNumberModel(0.0d, null, 100.0d, 1.0d));
        s3.setMaximumSize(new Dimension(85, 22));
        s3.setMinimumSize(new Dimension(85, 22));
        s3.setPreferredSize(new Dimension(85, 22));
        s3.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                s3StateChanged(evt);
            }
        });
        s3.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                s3FocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(s3, gridBagConstraints);
        ResourceBundle res = ResourceBundle.getBundle("_09_meteo/traduction");
        seuil1.setText(res.getString("HYSTÉRÉSIS SEUIL 1 :"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(seuil1, gridBagConstraints);

        seuil2.setText(res.getString("HYSTÉRÉSIS SEUIL 2 :"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(seuil2, gridBagConstraints);

        seuil3.setText(res.getString("HYSTÉRÉSIS SEUIL 3 :"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(seuil3, gridBagConstraints);

        // "%" is only the initial text, because setUniteMesure replaces it with the unit's symbol.
        uniteS1.setText("%");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(uniteS1, gridBagConstraints);

        uniteS2.setText("%");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(uniteS2, gridBagConstraints);

        uniteS3.setText("%");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(uniteS3, gridBagConstraints);
    }

    /**
     * The spinner value is converted to the stored integer and saved. The spinner is then set to
     * the value read back from cellule, so it shows what was actually stored. Since setValue only
     * fires when the value differs, this write-back ends after one pass unless update lowers the
     * value.
     */
    private void s1StateChanged(ChangeEvent evt) {
        if (cellule != null) {
            double d = (double) s1.getValue();
            int val = unit.getValeurForParam(d);
            cellule.setHyste(1, val);
            s1.setValue(unit.getValueForSpin(cellule.getHyste(1)));
            maj(1);
        }
    }

    /**
     * This does the same as the first spinner, for hysteresis 2.
     */
    private void s2StateChanged(ChangeEvent evt) {
        if (cellule != null) {
            int val = unit.getValeurForParam((double) s2.getValue());
            cellule.setHyste(2, val);
            s2.setValue(unit.getValueForSpin(cellule.getHyste(2)));
            maj(2);
        }
    }

    /**
     * This does the same as the first spinner, for hysteresis 3.
     */
    private void s3StateChanged(ChangeEvent evt) {
        if (cellule != null) {
            int val = unit.getValeurForParam((double) s3.getValue());
            cellule.setHyste(3, val);
            s3.setValue(unit.getValueForSpin(cellule.getHyste(3)));
            maj(3);
        }
    }

    /**
     * Leaving any spinner reloads all three from the resource.
     */
    private void s3FocusLost(FocusEvent evt) {
        focuslostSpin();
    }

    private void s2FocusLost(FocusEvent evt) {
        focuslostSpin();
    }

    private void s1FocusLost(FocusEvent evt) {
        focuslostSpin();
    }

    /**
     * Every focus-loss handler calls this, so typed text that was never committed is replaced by
     * the stored value.
     */
    public void focuslostSpin() {
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        // Without a resource nothing is reloaded, and setUniteMesure would otherwise fail on
        // cellule.
        if (cellule != null) {
            setBool(true);
            setUniteMesure(s1, uniteS1, 1);
            setUniteMesure(s2, uniteS2, 2);
            setUniteMesure(s3, uniteS3, 3);
            setBool(false);
            // Only after unlocking does each threshold get checked once, and any value lowered
            // there re-enters its change handler.
            update(1);
            update(2);
            update(3);
        }
    }

    /**
     * Sets the label to the unit symbol, installs a new SpinnerModelPerso and shows the stored
     * hysteresis value for the index converted to spinner units. The editor is set after the
     * value, and it needs a non-null cellule.
     */
    public void setUniteMesure(JSpinner sp, JLabel lab, int indice) {
        String symbole = unit.getSymbole();
        lab.setText(symbole);
        int ss1 = cellule.getHyste(indice);
        sp.setModel(new SpinnerModelPerso(unit));
        sp.setValue(unit.getValueForSpin(ss1));
        // The number of decimals picks the display pattern. For example, 1 gives "###0.0", so a
        // value of 12.5 shows as 12.5, while 0 would show 13.
        int virgule = (int) unit.getNbDecimale();
        switch (virgule) {
            case 0:
                sp.setEditor(new JSpinner.NumberEditor(sp, "###0"));
                break;
            case 1:
                sp.setEditor(new JSpinner.NumberEditor(sp, "###0.0"));
                break;
            case 2:
                sp.setEditor(new JSpinner.NumberEditor(sp, "###0.00"));
                break;
            case 3:
                sp.setEditor(new JSpinner.NumberEditor(sp, "###0.000"));
                break;
            // Any decimal count other than 0 to 3 falls back to two decimals.
            default:
                sp.setEditor(new JSpinner.NumberEditor(sp, "###0.00"));
                break;
        }
    }

    // Variables declaration - do not modify
    private JSpinner s1;
    private JSpinner s2;
    private JSpinner s3;
    private JLabel seuil1;
    private JLabel seuil2;
    private JLabel seuil3;
    private JLabel uniteS1;
    private JLabel uniteS2;
    private JLabel uniteS3;
    // End of variables declaration

}
