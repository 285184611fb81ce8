/*
 * Edits one analogue value for a universal output, an analogue memory or a group of outputs, and
 * packs it with a target header into three int words for an exploitation frame. The constructor
 * first packs cible, action, plage and indice into un and deux. It then builds the form and shows
 * either the one panel that matches the EnumTypeSortieAnalogique type or, for AUCUN, all eight
 * panels as tabs, and loads the Long value into them through the init methods. Each widget
 * listener calls a prepare method that encodes the widget back into trois through setArgument. In
 * automatic mode that method sends at once through envoie; otherwise only the OK button sends. The
 * init flag blocks sending while the constructor is still loading values.
 */
package _10.sortieUniv;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import _10.exploitation.ComposantExploitation23;

import galneNo.Fonction;

import _uiTools.SpinnerModelPerso;
import _uiTools.UNITE;

import communication.Com;
import communication.Connexion;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JDialog;
import javax.swing.colorchooser.AbstractColorChooserPanel;
import javax.swing.event.ChangeEvent;

/**
 * Implements ComposantExploitation23, whose getDonneeUtile exposes the three packed words; envoie
 * hands the dialog itself to the connection as that component.
 */
public final class DialogueExplValeurGroupe2 extends JDialog implements ComposantExploitation23 {

    /**
     * Header word: cible sits at bit 11 with width 6 (bits 11 to 16), action at bit 7 with width
     * 4, and plage at bit 0 with width 4. Bits 4 to 6 and everything from bit 17 up are never
     * written here, so they stay 0.
     */
    int un = 0;
    /**
     * Bit mask of target indices: each setIndice call sets one more bit, and nothing in this class
     * clears a bit once it is set.
     */
    int deux = 0;
    /**
     * Encoded argument word. Each setArgument call replaces it whole, so it always holds what the
     * most recently run prepare method produced.
     */
    int trois = 0;
    /**
     * When true, every prepare method sends immediately and the OK/Cancel panel is hidden. When
     * false, the value is only staged in trois until OK is pressed.
     */
    boolean envoiAutomatique;
    /**
     * Raw starting value. Every init method calls intValue on it, so it must be non-null whenever
     * an init method runs, and only its low 32 bits are used.
     */
    Long value;
    EnumTypeSortieAnalogique type;
    /**
     * Stays true until the last line of the constructor. envoie does nothing while it is set,
     * because loading widget values during construction fires their change listeners, which would
     * otherwise transmit the initial value back.
     */
    boolean init = true;
    boolean isSortie = true;
    /**
     * Chooses the raw 8-bit volet encoding over the pourcentageHestia conversion, in both
     * initVolet and prepareVolet.
     */
    boolean isB8R;

    /**
     * Creates new form DialogueExplValeurGroupe2
     */
    public DialogueExplValeurGroupe2(boolean isSortie, boolean envoieAutomatique, int cible, int action, int indice, int plage, Long value, EnumTypeSortieAnalogique type, boolean isB8R) {
        // Passes false for modality, but initComponents later calls setModal(true), so the dialog
        // ends up modal over the main window.
        super(FenetrePrincipale.getInstance(), false);
        this.envoiAutomatique = envoieAutomatique;
        this.isSortie = isSortie;
        this.type = type;
        this.value = value;
        this.isB8R = isB8R;
        // Provisional title chosen from the mode. Every type case below except AUCUN replaces it,
        // so only AUCUN dialogs keep this title.
        if (envoieAutomatique) {
            if (isSortie) {
                setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIES UNIVERSELLES - VALEUR ANALOGIQUE"));
            } else {
                setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("MÉMOIRES ANALOGIQUES - VALEUR ANALOGIQUE"));
            }
        } else {
            setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("GROUPE DE SORTIES UNIVERSELLES - VALEUR ANALOGIQUE"));
        }

        // These four calls only write un and deux and touch no widget, so running them before
        // initComponents is valid.
        setCibleAction(cible);
        setAction(action);
        setPlageIndice(plage);
        setIndice(indice);

        // Must run before everything below: it creates every widget used afterwards and attaches
        // the slider and spinner listeners that the later init calls can fire.
        initComponents();

        // Keeps only the first and fourth of the chooser's default panels. Reading orig[3] needs
        // the look and feel to supply at least four panels, or an ArrayIndexOutOfBoundsException
        // is thrown.
        AbstractColorChooserPanel[] panels = new AbstractColorChooserPanel[2];
        AbstractColorChooserPanel[] orig = jColorChooser1.getChooserPanels();
        panels[0] = orig[0];
        panels[1] = orig[3];

        jColorChooser1.setChooserPanels(panels);
        // Registered before initRVB runs, so loading the colour there also triggers prepareRVB.
        // That fills trois while envoie is still blocked by init.
        jColorChooser1.getSelectionModel().addChangeListener((ChangeEvent e) -> {
            prepareRVB();
        });
        // The OK/Cancel buttons appear only in non-automatic mode, where OK is the only way the
        // staged value gets sent.
        jPanel2.setVisible(!envoiAutomatique);
        // A switch on a null enum throws NullPointerException, so a null type is mapped to AUCUN
        // and the dialog shows every tab instead.
        if (type == null) {
            type = EnumTypeSortieAnalogique.AUCUN;
        }
        // Each concrete type shows only its own panel, hides the tab pane and loads only that
        // panel's widget. The hidden panels keep the defaults from initComponents.
        switch (type) {
            // Both volet types share one panel. The 8-bit or 16-bit encoding is chosen by isB8R,
            // not by which of the two cases matched.
            case VOLET:
            case VOLETB8R:
                setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VOLET"));
                volet.setVisible(true);
                store.setVisible(false);
                variateur.setVisible(false);
                rvb.setVisible(false);
                vitesse.setVisible(false);
                temp.setVisible(false);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                initVolet();
                break;
            case STORE:
                setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - BRISE SOLEIL"));
                volet.setVisible(false);
                store.setVisible(true);
                variateur.setVisible(false);
                rvb.setVisible(false);
                vitesse.setVisible(false);
                temp.setVisible(false);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                initStore();
                break;
            case VARIATION:
                setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VARIATION"));
                volet.setVisible(false);
                store.setVisible(false);
                variateur.setVisible(true);
                rvb.setVisible(false);
                vitesse.setVisible(false);
                temp.setVisible(false);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                initVariateur();
                break;
            case RVB:
                if (isSortie) {
                    setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VOLET"));
                }
                setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - RVB"));
                volet.setVisible(false);
                store.setVisible(false);
                variateur.setVisible(false);
                rvb.setVisible(true);
                vitesse.setVisible(false);
                temp.setVisible(false);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                initRVB();
                break;
            case VITESSE_2:
                if (isSortie) {
                    setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VOLET"));
                }
                setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VITESSE"));
                volet.setVisible(false);
                store.setVisible(false);
                variateur.setVisible(false);
                rvb.setVisible(false);
                vitesse.setVisible(true);
                temp.setVisible(false);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                initVitesse();
                break;
            case TEMP_2:
                if (isSortie) {
                    setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VOLET"));
                }
                setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - TEMPÉRATURE"));
                volet.setVisible(false);
                store.setVisible(false);
                variateur.setVisible(false);
                rvb.setVisible(false);
                vitesse.setVisible(false);
                temp.setVisible(true);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                initTemperature();
                break;
            // All three unitless sizes share the analogique panel, and initAnalogique and
            // prepareAnalogique always use the SansUnite4 unit whichever size was given.
            case SU_1:
            case SU_2:
            case SU_4:
                if (isSortie) {
                    setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VOLET"));
                }
                setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - SANS UNITÉ"));
                volet.setVisible(false);
                store.setVisible(false);
                variateur.setVisible(false);
                rvb.setVisible(false);
                vitesse.setVisible(false);
                temp.setVisible(false);
                analogique.setVisible(true);
                analogiqueSigne.setVisible(false);
                jTabbedPane1.setVisible(false);
                initAnalogique();
                break;
            case SIGNE_4:
                if (isSortie) {
                    setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - VOLET"));
                }
                setTitle(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("SORTIE UNIVERSELLE - SANS UNITÉ SIGNÉE"));
                volet.setVisible(false);
                store.setVisible(false);
                variateur.setVisible(false);
                rvb.setVisible(false);
                vitesse.setVisible(false);
                temp.setVisible(false);
                analogique.setVisible(false);
                analogiqueSigne.setVisible(true);
                jTabbedPane1.setVisible(false);
                initAnalogiqueSigne();
                break;
            // Adding a panel to the tab pane takes it out of the content pane, since a Swing
            // component has only one parent. All eight init methods load the same raw value into
            // their own widgets. Any of them whose widget value changes fires its prepare method,
            // so trois ends up holding the argument written by the last listener that fired.
            case AUCUN:
                jTabbedPane1.setVisible(true);
                jTabbedPane1.add(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("VOLET"), volet);
                jTabbedPane1.add(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("BRISE SOLEIL"), store);
                jTabbedPane1.add(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("VARIATEUR"), variateur);
                jTabbedPane1.add(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("RVB"), rvb);
                jTabbedPane1.add(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("VITESSE"), vitesse);
                jTabbedPane1.add(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("TEMPÉRATURE"), temp);
                jTabbedPane1.add(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("VALEUR ANALOGIQUE"), analogique);
                jTabbedPane1.add(java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("VALEUR ANALOGIQUE SIGNÉE"), analogiqueSigne);
                initVolet();
                initStore();
                initVariateur();
                initRVB();
                initVitesse();
                initTemperature();
                initAnalogique();
                initAnalogiqueSigne();
                break;
        }
        // Packs after the visibility choices so the window fits only the shown content. init is
        // cleared only after every value is loaded, so from then on each user change can transmit.
        pack();
        setLocationRelativeTo(FenetrePrincipale.getInstance());
        init = false;
    }

    /**
     * In B8R mode the raw value goes straight into the slider; otherwise pourcentageHestia
     * converts it to a display value first. The slider is built with JSlider's no-arg constructor
     * (range 0 to 100), and setValue clamps anything outside that range, so a raw B8R value of 150
     * shows as 100.
     */
    private void initVolet() {
        if (isB8R) {

            int tmp = value.intValue();
            positionVolet.setValue(tmp);

        } else {

            int tmp = value.intValue();
            UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
            Double d = unit.getValueForSpin(tmp);
            positionVolet.setValue(d.intValue());
        }
    }

    /**
     * Splits the value into the two 16-bit fields that prepareStore writes: bits 0 to 15 hold
     * position and bits 16 to 31 hold orientation. For example, 196613 = 3 * 65536 + 5 gives raw
     * position 5 and raw orientation 3, and each is then converted through pourcentageHestia.
     */
    private void initStore() {
        int tmp = value.intValue();
        int pos = Fonction.getBits(tmp, 0, 16);
        int ore = Fonction.getBits(tmp, 16, 16);
        UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
        Double d1 = unit.getValueForSpin(pos);
        Double d2 = unit.getValueForSpin(ore);
        positionStore.setValue(d1.intValue());
        orientationStore.setValue(d2.intValue());
    }

    /**
     * A single 16-bit percentage, converted with the same unit as the non-B8R volet.
     */
    private void initVariateur() {
        int tmp = value.intValue();
        UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
        Double d = unit.getValueForSpin(tmp);
        valueVariateur.setValue(d.intValue());
    }

    /**
     * Reverses prepareRVB by reading four 8-bit fields: alpha at bit 24, red at 16, green at 8 and
     * blue at 0. Each field is 8 bits wide, which keeps the value within the 0 to 255 range the
     * Color constructor requires.
     */
    private void initRVB() {
        int tmp = value.intValue();
        int alpha = Fonction.getBits(tmp, 24, 8);
        int r = Fonction.getBits(tmp, 16, 8);
        int v = Fonction.getBits(tmp, 8, 8);
        int b = Fonction.getBits(tmp, 0, 8);

        jColorChooser1.setColor(new Color(r, v, b, alpha));
    }

    /**
     * Installs SpinnerModelPerso before setting the value, so the spinner holds the Double that
     * prepareAnalogique casts to. The converted value is rounded to a whole number with HALF_EVEN,
     * so 2.5 becomes 2 and 3.5 becomes 4.
     */
    private void initAnalogique() {
        int tmp = value.intValue();
        UNITE unit = MainPrincipal.BANQUE_UNITE.SansUnite4;
        valueAnalogique.setModel(new SpinnerModelPerso(unit));
        BigDecimal bd = new BigDecimal(unit.getValueForSpin(tmp));
        bd = bd.setScale(0, RoundingMode.HALF_EVEN);
        valueAnalogique.setValue(bd.doubleValue());
    }

    /**
     * No unit conversion here: the Integer spinner model from initComponents takes the low 32 bits
     * as a signed int. A raw Long of 4294967295 therefore shows as -1.
     */
    private void initAnalogiqueSigne() {

        int tmp = value.intValue();
        valueAnalogiqueSigne.setValue(tmp);
    }

    /**
     * Swaps in the unit's model so the Double cast in prepareVitesse holds. Unlike temperature and
     * the unitless value, the converted speed is set without rounding.
     */
    private void initVitesse() {
        int tmp = value.intValue();
        UNITE unit = MainPrincipal.BANQUE_UNITE.vitesse_M;
        valueVitesse.setModel(new SpinnerModelPerso(unit));
        valueVitesse.setValue(unit.getValueForSpin(tmp));
    }

    /**
     * Rounds the converted temperature to one decimal with HALF_EVEN before display, so 21.25
     * shows as 21.2 and 21.75 as 21.8.
     */
    private void initTemperature() {
        int tmp = value.intValue();
        UNITE unit = MainPrincipal.BANQUE_UNITE.temperatureHestia;
        valueTemp.setModel(new SpinnerModelPerso(unit));
        BigDecimal bd = new BigDecimal(unit.getValueForSpin(tmp));
        bd = bd.setScale(1, RoundingMode.HALF_EVEN);
        valueTemp.setValue(bd.doubleValue());
    }

    /**
     * Reverses initVolet. Both branches start from 0, so no bits left over from an earlier
     * argument survive: B8R writes the slider value into an 8-bit field at bit 0, and the other
     * branch converts the percentage back with getValeurForParam and writes 16 bits.
     */
    private void prepareVolet() {
        if (isB8R) {
            int tmp = 0;
            int pos = positionVolet.getValue();
            tmp = Fonction.setBits(tmp, 0, 8, pos);
            setArgument(tmp);
            if (envoiAutomatique) {
                envoie();
            }
        } else {

            int tmp = 0;
            UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
            int pos = unit.getValeurForParam(positionVolet.getValue());
            tmp = Fonction.setBits(tmp, 0, 16, pos);
            setArgument(tmp);

            if (envoiAutomatique) {
                envoie();
            }
        }
    }

    /**
     * Called by both store sliders. Either change rebuilds both halves, so moving one slider also
     * re-sends the other slider's current value.
     */
    private void prepareStore() {
        int tmp = 0;
        UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
        int pos = unit.getValeurForParam(positionStore.getValue());
        int ore = unit.getValeurForParam(orientationStore.getValue());
        tmp = Fonction.setBits(tmp, 0, 16, pos);
        tmp = Fonction.setBits(tmp, 16, 16, ore);
        setArgument(tmp);

        if (envoiAutomatique) {
            envoie();
        }
    }

    /**
     * Same 16-bit encoding as the non-B8R volet, taken from the variateur slider.
     */
    private void prepareVariateur() {
        int tmp = 0;
        UNITE unit = MainPrincipal.BANQUE_UNITE.pourcentageHestia;
        int pos = unit.getValeurForParam(valueVariateur.getValue());
        tmp = Fonction.setBits(tmp, 0, 16, pos);
        setArgument(tmp);

        if (envoiAutomatique) {
            envoie();
        }
    }

    /**
     * Runs on every colour selection change. It packs the colour into the same four 8-bit fields
     * that initRVB reads. Opaque pure red (alpha 255, red 255, green 0, blue 0) packs to
     * 0xFFFF0000, which is -65536 as an int because the alpha byte fills the sign bit.
     */
    private void prepareRVB() {
        int argb = 0;

        Color newColor = jColorChooser1.getColor();

        argb = Fonction.setBits(argb, 24, 8, newColor.getAlpha());
        argb = Fonction.setBits(argb, 16, 8, newColor.getRed());
        argb = Fonction.setBits(argb, 8, 8, newColor.getGreen());
        argb = Fonction.setBits(argb, 0, 8, newColor.getBlue());

        setArgument(argb);

        if (envoiAutomatique) {
            envoie();
        }
    }

    /**
     * The Double cast depends on initAnalogique having installed SpinnerModelPerso; the Long
     * values of the initComponents model would fail it. A 32-bit field at bit 0 means the
     * converted result becomes the whole argument.
     */
    private void prepareAnalogique() {
        Double l = (Double) valueAnalogique.getValue();
        UNITE unit = MainPrincipal.BANQUE_UNITE.SansUnite4;
        int res = unit.getValeurForParam(l);

        int argb = 0;

        argb = Fonction.setBits(argb, 0, 32, res);

        setArgument(argb);

        if (envoiAutomatique) {
            envoie();
        }
    }

    /**
     * The spinner's Integer value is unboxed by the cast and written as all 32 bits, so negative
     * values keep their two's-complement bits.
     */
    private void prepareAnalogiqueSigne() {

        int l = (int) valueAnalogiqueSigne.getValue();
        int argb = 0;

        argb = Fonction.setBits(argb, 0, 32, l);

        setArgument(argb);

        if (envoiAutomatique) {
            envoie();
        }
    }

    /**
     * Like prepareAnalogique but with the vitesse_M unit. The Double cast needs the model that
     * initVitesse installs.
     */
    private void prepareVitesse() {
        Double l = (Double) valueVitesse.getValue();
        UNITE unit = MainPrincipal.BANQUE_UNITE.vitesse_M;
        int res = unit.getValeurForParam(l);

        int argb = 0;

        argb = Fonction.setBits(argb, 0, 32, res);

        setArgument(argb);

        if (envoiAutomatique) {
            envoie();
        }
    }

    /**
     * Converts the displayed temperature back with temperatureHestia and writes the result as the
     * full 32-bit argument. The Double cast needs the model that initTemperature installs.
     */
    private void prepareTemperature() {
        Double l = (Double) valueTemp.getValue();
        UNITE unit = MainPrincipal.BANQUE_UNITE.temperatureHestia;
        int res = unit.getValeurForParam(l);
        int argb = 0;

        argb = Fonction.setBits(argb, 0, 32, res);

        setArgument(argb);

        if (envoiAutomatique) {
            envoie();
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        volet = new javax.swing.JPanel();
        positionVolet = new javax.swing.JSlider();
        jLabel1 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        store = new javax.swing.JPanel();
        positionStore = new javax.swing.JSlider();
        orientationStore = new javax.swing.JSlider();
        jLabel2 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        variateur = new javax.swing.JPanel();
        valueVariateur = new javax.swing.JSlider();
        jLabel5 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        rvb = new javax.swing.JPanel();
        jColorChooser1 = new javax.swing.JColorChooser();
        vitesse = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        valueVitesse = new javax.swing.JSpinner();
        jLabel12 = new javax.swing.JLabel();
        temp = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        valueTemp = new javax.swing.JSpinner();
        jLabel13 = new javax.swing.JLabel();
        analogique = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        valueAnalogique = new javax.swing.JSpinner();
        analogiqueSigne = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        valueAnalogiqueSigne = new javax.swing.JSpinner();
        jPanel2 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jTabbedPane1 = new javax.swing.JTabbedPane();

        // Closing the window disposes it without sending, the same as Cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(100, 100));
        // Overrides the false modality passed to super, so the dialog is modal when shown.
        setModal(true);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        volet.setLayout(new java.awt.GridBagLayout());

        positionVolet.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                positionVoletStateChanged(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
        volet.add(positionVolet, gridBagConstraints);

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_10/sortieUniv/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("POSITION : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        volet.add(jLabel1, gridBagConstraints);

        // Matches the no-arg JSlider's starting value of 50 until the first change listener
        // rewrites the label.
        jLabel6.setText("50 %");
        jLabel6.setMaximumSize(new java.awt.Dimension(35, 16));
        jLabel6.setMinimumSize(new java.awt.Dimension(35, 16));
        jLabel6.setPreferredSize(new java.awt.Dimension(35, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        volet.add(jLabel6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(volet, gridBagConstraints);

        store.setLayout(new java.awt.GridBagLayout());

        positionStore.setPaintLabels(true);
        positionStore.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                positionStoreStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
        store.add(positionStore, gridBagConstraints);

        orientationStore.setPaintLabels(true);
        orientationStore.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                orientationStoreStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
        store.add(orientationStore, gridBagConstraints);

        jLabel2.setText(bundle.getString("POSITION (PM PF): ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        store.add(jLabel2, gridBagConstraints);

        jLabel4.setText(bundle.getString("ORIENTATION (PM PF) : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        store.add(jLabel4, gridBagConstraints);

        jLabel7.setText("50 %");
        jLabel7.setMaximumSize(new java.awt.Dimension(35, 16));
        jLabel7.setMinimumSize(new java.awt.Dimension(35, 16));
        jLabel7.setPreferredSize(new java.awt.Dimension(35, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        store.add(jLabel7, gridBagConstraints);

        jLabel8.setText("50 %");
        jLabel8.setMaximumSize(new java.awt.Dimension(35, 16));
        jLabel8.setMinimumSize(new java.awt.Dimension(35, 16));
        jLabel8.setPreferredSize(new java.awt.Dimension(35, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        store.add(jLabel8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(store, gridBagConstraints);

        variateur.setLayout(new java.awt.GridBagLayout());

        valueVariateur.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                valueVariateurStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 15, 0, 0);
        variateur.add(valueVariateur, gridBagConstraints);

        jLabel5.setText("Pourcentage : ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        variateur.add(jLabel5, gridBagConstraints);

        jLabel9.setText("50 %");
        jLabel9.setMaximumSize(new java.awt.Dimension(35, 16));
        jLabel9.setMinimumSize(new java.awt.Dimension(35, 16));
        jLabel9.setPreferredSize(new java.awt.Dimension(35, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        variateur.add(jLabel9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(variateur, gridBagConstraints);

        rvb.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        rvb.add(jColorChooser1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(rvb, gridBagConstraints);

        vitesse.setLayout(new java.awt.GridBagLayout());

        jLabel11.setText(bundle.getString("VALEUR ANALOGIQUE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        vitesse.add(jLabel11, gridBagConstraints);

        // Long model covering the unsigned 32-bit range up to 4294967295. initVitesse replaces it
        // whenever the vitesse panel is loaded.
        valueVitesse.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(4294967295L), Long.valueOf(1L)));
        valueVitesse.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                valueVitesseStateChanged(evt);
            }
        });
        vitesse.add(valueVitesse, new java.awt.GridBagConstraints());

        jLabel12.setText("m/s");
        vitesse.add(jLabel12, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(vitesse, gridBagConstraints);

        temp.setLayout(new java.awt.GridBagLayout());

        jLabel10.setText(bundle.getString("VALEUR ANALOGIQUE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        temp.add(jLabel10, gridBagConstraints);

        valueTemp.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(4294967295L), Long.valueOf(1L)));
        valueTemp.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                valueTempStateChanged(evt);
            }
        });
        temp.add(valueTemp, new java.awt.GridBagConstraints());

        jLabel13.setText("°C");
        temp.add(jLabel13, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(temp, gridBagConstraints);

        analogique.setLayout(new java.awt.GridBagLayout());

        jLabel3.setText(bundle.getString("VALEUR ANALOGIQUE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        analogique.add(jLabel3, gridBagConstraints);

        valueAnalogique.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(4294967295L), Long.valueOf(1L)));
        valueAnalogique.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                valueAnalogiqueStateChanged(evt);
            }
        });
        analogique.add(valueAnalogique, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(analogique, gridBagConstraints);

        analogiqueSigne.setLayout(new java.awt.GridBagLayout());

        jLabel14.setText(bundle.getString("VALEUR ANALOGIQUE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        analogiqueSigne.add(jLabel14, gridBagConstraints);

        // Spans the full int range, so every signed argument can be shown and sent back unchanged.
        valueAnalogiqueSigne.setModel(new javax.swing.SpinnerNumberModel(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 1));
        valueAnalogiqueSigne.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                valueAnalogiqueSigneStateChanged(evt);
            }
        });
        analogiqueSigne.add(valueAnalogiqueSigne, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(analogiqueSigne, gridBagConstraints);

        jPanel2.setLayout(new java.awt.GridBagLayout());

        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        jButton3.setText(bundle.getString("OK")); // NOI18N
        jButton3.setMaximumSize(new java.awt.Dimension(90, 28));
        jButton3.setMinimumSize(new java.awt.Dimension(90, 28));
        jButton3.setPreferredSize(new java.awt.Dimension(90, 28));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        jPanel2.add(jButton3, gridBagConstraints);

        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        jButton4.setText(bundle.getString("ANNULER")); // NOI18N
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        jPanel2.add(jButton4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 10 keeps the button panel below every value panel, whatever rows those panels end up
        // in.
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        getContentPane().add(jPanel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The tab pane is placed at row 0 with both weights set, so in AUCUN mode it fills and
        // grows with the window.
        getContentPane().add(jTabbedPane1, gridBagConstraints);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Re-encodes trois, and may send, before the percentage label is refreshed.
     */
    private void positionVoletStateChanged(ChangeEvent evt) {//GEN-FIRST:event_positionVoletStateChanged

        prepareVolet();
        jLabel6.setText(positionVolet.getValue() + " %");

    }//GEN-LAST:event_positionVoletStateChanged

    private void positionStoreStateChanged(ChangeEvent evt) {//GEN-FIRST:event_positionStoreStateChanged
        prepareStore();
        jLabel7.setText(positionStore.getValue() + " %");
    }//GEN-LAST:event_positionStoreStateChanged

    private void orientationStoreStateChanged(ChangeEvent evt) {//GEN-FIRST:event_orientationStoreStateChanged
        prepareStore();
        jLabel8.setText(orientationStore.getValue() + " %");
    }//GEN-LAST:event_orientationStoreStateChanged

    /**
     * Sends the value currently staged in trois but leaves the dialog open; only Cancel or closing
     * the window disposes it.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        envoie();
    }//GEN-LAST:event_jButton3ActionPerformed

    private void valueVariateurStateChanged(ChangeEvent evt) {//GEN-FIRST:event_valueVariateurStateChanged
        prepareVariateur();
        jLabel9.setText(valueVariateur.getValue() + " %");
    }//GEN-LAST:event_valueVariateurStateChanged

    /**
     * Spinner listeners refresh no label, since each spinner shows its own value.
     */
    private void valueVitesseStateChanged(ChangeEvent evt) {//GEN-FIRST:event_valueVitesseStateChanged
        prepareVitesse();
    }//GEN-LAST:event_valueVitesseStateChanged

    private void valueTempStateChanged(ChangeEvent evt) {//GEN-FIRST:event_valueTempStateChanged
        prepareTemperature();
    }//GEN-LAST:event_valueTempStateChanged

    private void valueAnalogiqueStateChanged(ChangeEvent evt) {//GEN-FIRST:event_valueAnalogiqueStateChanged
        prepareAnalogique();
    }//GEN-LAST:event_valueAnalogiqueStateChanged

    private void valueAnalogiqueSigneStateChanged(ChangeEvent evt) {//GEN-FIRST:event_valueAnalogiqueSigneStateChanged
        prepareAnalogiqueSigne();
    }//GEN-LAST:event_valueAnalogiqueSigneStateChanged

    /**
     * Disposes without sending. In automatic mode every earlier change has already been
     * transmitted, and this does not undo it.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Does nothing during construction. After that it needs Connexion.com to be present and in
     * exploitation mode; otherwise it shows a not-connected popup and nothing is sent.
     */
    private void envoie() {
        if (!init) {
            Com c = Connexion.com;
            if (c != null && c.isExploitation) {
                // Passes the dialog itself, as the ComposantExploitation23 whose getDonneeUtile
                // supplies the packed words.
                c.envoieVAExploitation(DialogueExplValeurGroupe2.this);
            } else {
                Fonction.affichePOPupPasCO();
            }
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel analogique;
    private javax.swing.JPanel analogiqueSigne;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JColorChooser jColorChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JSlider orientationStore;
    private javax.swing.JSlider positionStore;
    private javax.swing.JSlider positionVolet;
    private javax.swing.JPanel rvb;
    private javax.swing.JPanel store;
    private javax.swing.JPanel temp;
    private javax.swing.JSpinner valueAnalogique;
    private javax.swing.JSpinner valueAnalogiqueSigne;
    private javax.swing.JSpinner valueTemp;
    private javax.swing.JSlider valueVariateur;
    private javax.swing.JSpinner valueVitesse;
    private javax.swing.JPanel variateur;
    private javax.swing.JPanel vitesse;
    private javax.swing.JPanel volet;
    // End of variables declaration//GEN-END:variables

    public void setCibleAction(int cibleAction) {
        // Places cible at bits 11 to 16. For example, cible 3, action 2 and plage 1 give un = 3 *
        // 2048 + 2 * 128 + 1 = 6401.
        un = Fonction.setBits(un, 11, 6, cibleAction);
    }

    public void setAction(int action) {
        // Action fills bits 7 to 10, directly below cible.
        un = Fonction.setBits(un, 7, 4, action);
    }

    public void setPlageIndice(int plageIndice) {
        // Plage fills bits 0 to 3. Bits 4 to 6 are never written.
        un = Fonction.setBits(un, 0, 4, plageIndice);
    }

    public void setIndice(int indice) {
        // Sets bit number indice in deux without clearing any others, so repeated calls accumulate
        // targets.
        deux = Fonction.setBit(deux, indice, true);
    }

    public void setArgument(int arg) {
        // Width 32 at bit 0 replaces every bit of trois, so nothing from the previous argument
        // remains.
        trois = Fonction.setBits(trois, 0, 32, arg);
    }

    @Override
    public byte[] getDonneeUtile() throws IOException {
        // Combines the header word, the index mask and the argument, in that order, into the
        // payload bytes. Any IOException from that step is passed to the caller.
        return Fonction.getDonneeStatiqueVA(un, deux, trois);
    }
}
