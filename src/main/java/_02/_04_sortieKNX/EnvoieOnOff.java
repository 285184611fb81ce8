/*
 * Swing panel that shows one integer in several forms at once. For 8 bits it shows unsigned,
 * signed and two DUO lookup rows, and for 16 bits it shows unsigned, signed and one DUO lookup
 * row; each row has a slider and a spinner kept in step. All widgets share the single field value:
 * update fills it with the width flags, and each of the fourteen widget handlers writes its own
 * reading into value and calls actualise, which masks value to the active width and pushes it back
 * into every widget of that width. Each setValue made there fires the handlers synchronously, so
 * the canActualise flag turns those nested actualise calls into no-ops until the pass ends. The
 * DUO rows draw their entries from the static lists tmpPourcentage, tmpDegre and tmpFloat of
 * FonctioneibIN, which the constructor installs as spinner list models after initComponents has
 * built the form.
 */
package _02._04_sortieKNX;

import _02._03_entree_eib.DUO;

import _10.exploitation.Actualise;

import javax.swing.SpinnerListModel;

/**
 *
 * écran de sortie KNX pour envoyer des valeurs sur 8 ou 16 bits
 *
 */
public class EnvoieOnOff extends javax.swing.JPanel implements Actualise {

    /**
     * valeur à envoyer à l'interface
     */
    int value;
    /**
     * affiche les lignes 8 bits, le type de données est sur 8 bit
     */
    boolean is8Bits;
    /**
     * affiche les lignes 16 bits, le type de données est sur 16 bit
     */
    boolean is16Bits;
    /**
     * empêche les appels réentrants pendant la mise à jour des composants
     */
    boolean canActualise = true;

    /**
     * recherche le DUO correspondant à la valeur passée en paramètre pour le
     * type DPT16
     *
     * @param val valeur à tester
     * @return DUO correspondant, ou le premier de la liste s'il n'y en a pas
     */
    public DUO findDUO(int val) {
        // Linear scan in list order: the first DUO whose getVal equals val wins, so with duplicate
        // values a later entry is never returned. The comparison uses val exactly as passed, so
        // actualise masks it to 16 bits before calling.
        for (DUO tmp1 : _02._03_entree_eib.FonctioneibIN.tmpFloat) {
            if (tmp1.getVal() == val) {
                return tmp1;
            }
        }
        // Reached only when no entry matched; the caller then shows the first entry, and an empty
        // tmpFloat leaves no element here to return.
        return _02._03_entree_eib.FonctioneibIN.tmpFloat.get(0);
    }

    /**
     * recherche le DUO correspondant à la valeur passée en paramètre pour le
     * type DPT 5.003
     *
     * @param val
     * @return DUO correspondant, ou le premier de la liste s'il n'y en a pas
     */
    public DUO findDUODegree(int val) {
        // Same scan as findDUO but over tmpDegre; actualise passes the byte-masked value, 0 to
        // 255.
        for (DUO tmp1 : _02._03_entree_eib.FonctioneibIN.tmpDegre) {
            if (tmp1.getVal() == val) {
                return tmp1;
            }
        }
        // On a miss the DPT 5.003 spinner and slider both move to this first entry, and the
        // spinner handler then copies its getVal into value.
        return _02._03_entree_eib.FonctioneibIN.tmpDegre.get(0);
    }

    /**
     * recherche le DUO correspondant à la valeur passée en paramètre pour le
     * type DPT 5.001
     *
     * @param val
     * @return DUO correspondant, ou le premier de la liste s'il n'y en a pas
     */
    public DUO findDUOPorcent(int val) {
        // Same scan over tmpPourcentage, with the same first-match and fallback behaviour.
        for (DUO tmp1 : _02._03_entree_eib.FonctioneibIN.tmpPourcentage) {
            if (tmp1.getVal() == val) {
                return tmp1;
            }
        }
        return _02._03_entree_eib.FonctioneibIN.tmpPourcentage.get(0);
    }

    /**
     * Creates new form EnvoieOnOff
     */
    public EnvoieOnOff() {
        // Must run first: it creates every widget and attaches its listener, so the setModel calls
        // below would otherwise meet null fields.
        initComponents();
        // Replaces the numeric model built by initComponents with a list model over the DUO list,
        // so getValue returns a DUO, which the spinner handlers cast to; the slider of the same
        // row holds an index into this same list.
        dPT5003Spinn.setModel(new SpinnerListModel(_02._03_entree_eib.FonctioneibIN.tmpDegre));
        dPT5001Spinn.setModel(new SpinnerListModel(_02._03_entree_eib.FonctioneibIN.tmpPourcentage));
        float16Spinn.setModel(new SpinnerListModel(_02._03_entree_eib.FonctioneibIN.tmpFloat));
    }

    /**
     * actualise l'intégralité du panel en lui passant les paramètre du groupe
     * KNX
     *
     * @param value
     * @param sur8bits is8Bits
     * @param sur16bits is16Bits
     */
    public void update(int value, boolean sur8bits, boolean sur16bits) {
        // All three fields are stored before actualise, since actualise reads nothing else to
        // decide what to show and set.
        this.value = value;
        is8Bits = sur8bits;
        is16Bits = sur16bits;
        actualise();
    }

    /**
     * actualise les sliders et spineers en fonction de la valeur de value,
     * is8Bits et is16Bits sans toucher aux paramètres
     */
    @Override
    public void actualise() {
        // Guard against re-entry: every setValue below that changes a slider or spinner fires its
        // ChangeListener synchronously, and each handler calls actualise again. With the flag
        // false those nested calls do nothing, so one pass updates every widget without endless
        // recursion.
        if (canActualise) {
            canActualise = false;
            //lignes de 8 bits
            nonSigne8.setVisible(is8Bits);
            nonSigne8Slid.setVisible(is8Bits);
            nonSigne8Spinn.setVisible(is8Bits);
            signe8.setVisible(is8Bits);
            signe8Slid.setVisible(is8Bits);
            signe8Spinn.setVisible(is8Bits);
            dPT5001.setVisible(is8Bits);
            dPT5001Slid.setVisible(is8Bits);
            dPT5001Spinn.setVisible(is8Bits);
            dpt5003.setVisible(is8Bits);
            dPT5003Slid.setVisible(is8Bits);
            dPT5003Spinn.setVisible(is8Bits);
            //lignes de 16 bits
            nonSigne16.setVisible(is16Bits);
            nonSigne16Slid.setVisible(is16Bits);
            nonSigne16Spin.setVisible(is16Bits);
            signe16.setVisible(is16Bits);
            signe16Slid.setVisible(is16Bits);
            signe16Spinn.setVisible(is16Bits);
            float16.setVisible(is16Bits);
            float16Slid.setVisible(is16Bits);
            float16Spinn.setVisible(is16Bits);
            // Only one width is written: if both flags are true both groups of rows are visible
            // but only the 8-bit rows get values, and if neither is true every row is hidden and
            // no widget changes.
            if (is8Bits) {//8 bits
                // Keeps the low byte so a signed reading becomes unsigned, e.g. -56 from a signed
                // row gives 200, within the 0 to 255 range of the unsigned slider and spinner.
                value = value & 0xFF;
                nonSigne8Slid.setValue(value);
                nonSigne8Spinn.setValue(value);
                // The cast reads the same byte as signed, e.g. 200 gives -56, inside the -128 to
                // 127 range set in initComponents. These calls fire the signed handlers, which
                // overwrite value with -56 while their actualise call is skipped.
                signe8Slid.setValue((byte) value);
                signe8Spinn.setValue((byte) value);
                // Re-masks because the signed handlers just fired have left the signed reading in
                // value; without this the DUO lookups would search for -56 instead of 200 and fall
                // back to the first entry.
                value = value & 0xFF;
                // The spinner gets the DUO taken from the list itself, which a list model
                // requires, and the slider gets its position in tmpPourcentage, so both point at
                // the same entry. Their handlers then set value to that entry's getVal.
                DUO ddP = findDUOPorcent(value);
                dPT5001Spinn.setValue(ddP);
                dPT5001Slid.setValue(_02._03_entree_eib.FonctioneibIN.tmpPourcentage.indexOf(ddP));
                // Searches with value as the DPT 5.001 handlers left it, which is still the masked
                // byte whenever a percentage entry matched it.
                DUO ddD = findDUODegree(value);
                dPT5003Spinn.setValue(ddD);
                dPT5003Slid.setValue(_02._03_entree_eib.FonctioneibIN.tmpDegre.indexOf(ddD));
            } else if (is16Bits) {// 16 bits
                // Keeps the low 16 bits, e.g. a signed -25536 gives 40000, within the 0 to 65535
                // range of the unsigned row.
                value = value & 0xFFFF;
                nonSigne16Slid.setValue(value);
                nonSigne16Spin.setValue(value);
                // The cast reads those bits as signed, e.g. 40000 gives -25536; the signed
                // handlers fire and leave that reading in value.
                signe16Slid.setValue((short) value);
                signe16Spinn.setValue((short) value);
                // Restores the unsigned 16-bit value that the signed handlers overwrote, before
                // tmpFloat is searched.
                value = value & 0xFFFF;
                // The float spinner gets the matching DUO and the slider its index in tmpFloat;
                // when nothing matches, both show entry 0.
                DUO dd = findDUO(value);
                float16Spinn.setValue(dd);
                float16Slid.setValue(_02._03_entree_eib.FonctioneibIN.tmpFloat.indexOf(dd));
            }
            actualise();
            // Re-enables the guard only after every widget has been set, so later user changes
            // trigger a full pass again.
            this.canActualise = true;
            // Needed because whole rows may have been shown or hidden, and the GridBagLayout has
            // to lay the panel out again.
            this.revalidate();
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        nonSigne8 = new javax.swing.JLabel();
        nonSigne8Slid = new javax.swing.JSlider();
        nonSigne8Spinn = new javax.swing.JSpinner();
        signe8 = new javax.swing.JLabel();
        signe8Slid = new javax.swing.JSlider();
        signe8Spinn = new javax.swing.JSpinner();
        dPT5001 = new javax.swing.JLabel();
        dPT5001Slid = new javax.swing.JSlider();
        dPT5001Spinn = new javax.swing.JSpinner();
        dpt5003 = new javax.swing.JLabel();
        dPT5003Slid = new javax.swing.JSlider();
        dPT5003Spinn = new javax.swing.JSpinner();
        nonSigne16 = new javax.swing.JLabel();
        nonSigne16Slid = new javax.swing.JSlider();
        nonSigne16Spin = new javax.swing.JSpinner();
        signe16 = new javax.swing.JLabel();
        signe16Slid = new javax.swing.JSlider();
        signe16Spinn = new javax.swing.JSpinner();
        float16 = new javax.swing.JLabel();
        float16Spinn = new javax.swing.JSpinner();
        float16Slid = new javax.swing.JSlider();

        setLayout(new java.awt.GridBagLayout());

        // The unsigned, signed and float labels read their text from this bundle by key; the two
        // DPT labels use fixed text.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_02/_04_sortieKNX/traduction");
        nonSigne8.setText(bundle.getString("NON SIGNÉ :")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        // Layout grid: column 0 holds labels, column 1 sliders and column 2 spinners; rows 3 to 6
        // form the 8-bit group and rows 8 to 10 the 16-bit group.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(nonSigne8, gridBagConstraints);

        // The minimum stays at the default 0, so the slider spans every unsigned byte from 0 to
        // 255.
        nonSigne8Slid.setMaximum(255);
        nonSigne8Slid.setMaximumSize(new java.awt.Dimension(150, 21));
        nonSigne8Slid.setMinimumSize(new java.awt.Dimension(150, 21));
        nonSigne8Slid.setPreferredSize(new java.awt.Dimension(150, 21));
        nonSigne8Slid.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                nonSigne8SlidStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(nonSigne8Slid, gridBagConstraints);

        // Integer model from 0 to 255, so getValue yields an Integer, which the handler casts to
        // int.
        nonSigne8Spinn.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
        nonSigne8Spinn.setMaximumSize(new java.awt.Dimension(100, 25));
        nonSigne8Spinn.setMinimumSize(new java.awt.Dimension(100, 25));
        nonSigne8Spinn.setPreferredSize(new java.awt.Dimension(100, 25));
        nonSigne8Spinn.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                nonSigne8SpinnStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        add(nonSigne8Spinn, gridBagConstraints);

        signe8.setText(bundle.getString("SIGNÉ : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(signe8, gridBagConstraints);

        // Spans the signed byte range -128 to 127, which is the range the (byte) cast in actualise
        // produces.
        signe8Slid.setMaximum(127);
        signe8Slid.setMinimum(-128);
        signe8Slid.setMaximumSize(new java.awt.Dimension(150, 21));
        signe8Slid.setMinimumSize(new java.awt.Dimension(150, 21));
        signe8Slid.setPreferredSize(new java.awt.Dimension(150, 21));
        signe8Slid.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                signe8SlidStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(signe8Slid, gridBagConstraints);

        // Byte-typed model, so the handler's cast of getValue to Byte holds, and the (byte) value
        // set by actualise boxes to the same type.
        signe8Spinn.setModel(new javax.swing.SpinnerNumberModel(Byte.valueOf((byte)0), Byte.valueOf((byte)-128), Byte.valueOf((byte)127), Byte.valueOf((byte)1)));
        signe8Spinn.setMaximumSize(new java.awt.Dimension(100, 25));
        signe8Spinn.setMinimumSize(new java.awt.Dimension(100, 25));
        signe8Spinn.setPreferredSize(new java.awt.Dimension(100, 25));
        signe8Spinn.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                signe8SpinnStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        add(signe8Spinn, gridBagConstraints);

        dPT5001.setText("DPT 5.001 :");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(dPT5001, gridBagConstraints);

        // The position is an index into tmpPourcentage, not a byte value: the handler reads the
        // DUO at that position, so each position from 0 to 255 is used as a list index.
        dPT5001Slid.setMaximum(255);
        dPT5001Slid.setMaximumSize(new java.awt.Dimension(150, 21));
        dPT5001Slid.setMinimumSize(new java.awt.Dimension(150, 21));
        dPT5001Slid.setPreferredSize(new java.awt.Dimension(150, 21));
        dPT5001Slid.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                dPT5001SlidStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(dPT5001Slid, gridBagConstraints);

        // The constructor swaps this numeric model for a list model of DUO entries, so these
        // bounds and this step no longer apply once the panel is built.
        dPT5001Spinn.setModel(new javax.swing.SpinnerNumberModel(0.0d, 0.0d, 100.0d, 0.4000000059604645d));
        dPT5001Spinn.setMaximumSize(new java.awt.Dimension(100, 25));
        dPT5001Spinn.setMinimumSize(new java.awt.Dimension(100, 25));
        dPT5001Spinn.setPreferredSize(new java.awt.Dimension(100, 25));
        dPT5001Spinn.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                dPT5001SpinnStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        add(dPT5001Spinn, gridBagConstraints);

        dpt5003.setText("DPT 5.003 :");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(dpt5003, gridBagConstraints);

        // Same index role as the DPT 5.001 slider, here into tmpDegre.
        dPT5003Slid.setMaximum(255);
        dPT5003Slid.setMaximumSize(new java.awt.Dimension(150, 21));
        dPT5003Slid.setMinimumSize(new java.awt.Dimension(150, 21));
        dPT5003Slid.setPreferredSize(new java.awt.Dimension(150, 21));
        dPT5003Slid.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                dPT5003SlidStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(dPT5003Slid, gridBagConstraints);

        // Also replaced in the constructor, by a list model over tmpDegre.
        dPT5003Spinn.setModel(new javax.swing.SpinnerNumberModel(0.0d, 0.0d, 360.0d, 1.4d));
        dPT5003Spinn.setMaximumSize(new java.awt.Dimension(100, 25));
        dPT5003Spinn.setMinimumSize(new java.awt.Dimension(100, 25));
        dPT5003Spinn.setPreferredSize(new java.awt.Dimension(100, 25));
        dPT5003Spinn.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                dPT5003SpinnStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        add(dPT5003Spinn, gridBagConstraints);

        nonSigne16.setText(bundle.getString("NON SIGNÉ :")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(nonSigne16, gridBagConstraints);

        // Spans unsigned 16-bit values 0 to 65535, matching the 0xFFFF mask in actualise.
        nonSigne16Slid.setMaximum(65535);
        nonSigne16Slid.setMaximumSize(new java.awt.Dimension(150, 21));
        nonSigne16Slid.setMinimumSize(new java.awt.Dimension(150, 21));
        nonSigne16Slid.setPreferredSize(new java.awt.Dimension(150, 21));
        nonSigne16Slid.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                nonSigne16SlidStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(nonSigne16Slid, gridBagConstraints);

        // Integer model from 0 to 65535; the handler casts getValue to int.
        nonSigne16Spin.setModel(new javax.swing.SpinnerNumberModel(0, 0, 65535, 1));
        nonSigne16Spin.setMaximumSize(new java.awt.Dimension(100, 25));
        nonSigne16Spin.setMinimumSize(new java.awt.Dimension(100, 25));
        nonSigne16Spin.setPreferredSize(new java.awt.Dimension(100, 25));
        nonSigne16Spin.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                nonSigne16SpinStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        add(nonSigne16Spin, gridBagConstraints);

        signe16.setText(bundle.getString("SIGNÉ : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(signe16, gridBagConstraints);

        // Signed 16-bit range, matching the (short) cast in actualise.
        signe16Slid.setMaximum(32767);
        signe16Slid.setMinimum(-32768);
        signe16Slid.setMaximumSize(new java.awt.Dimension(150, 21));
        signe16Slid.setMinimumSize(new java.awt.Dimension(150, 21));
        signe16Slid.setPreferredSize(new java.awt.Dimension(150, 21));
        signe16Slid.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                signe16SlidStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(signe16Slid, gridBagConstraints);

        // Short-typed model, so the handler's cast to Short holds, and the (short) value set by
        // actualise boxes to the same type.
        signe16Spinn.setModel(new javax.swing.SpinnerNumberModel(Short.valueOf((short)0), Short.valueOf((short)-32768), Short.valueOf((short)32767), Short.valueOf((short)1)));
        signe16Spinn.setMaximumSize(new java.awt.Dimension(100, 25));
        signe16Spinn.setMinimumSize(new java.awt.Dimension(100, 25));
        signe16Spinn.setPreferredSize(new java.awt.Dimension(100, 25));
        signe16Spinn.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                signe16SpinnStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        add(signe16Spinn, gridBagConstraints);

        float16.setText(bundle.getString("TOUTES UNITÉS : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(float16, gridBagConstraints);

        // Replaced in the constructor by a list model over tmpFloat, so the handler receives DUO
        // objects rather than numbers.
        float16Spinn.setModel(new javax.swing.SpinnerNumberModel(0.0d, -670760.0d, 670760.0d, 0.01d));
        float16Spinn.setMaximumSize(new java.awt.Dimension(100, 25));
        float16Spinn.setMinimumSize(new java.awt.Dimension(100, 25));
        float16Spinn.setPreferredSize(new java.awt.Dimension(100, 25));
        float16Spinn.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                float16SpinnStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        add(float16Spinn, gridBagConstraints);

        // Positions 0 to 65535 are read by the handler as indices into tmpFloat through get.
        float16Slid.setMaximum(65535);
        float16Slid.setMaximumSize(new java.awt.Dimension(150, 21));
        float16Slid.setMinimumSize(new java.awt.Dimension(150, 21));
        float16Slid.setPreferredSize(new java.awt.Dimension(150, 21));
        float16Slid.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                float16SlidStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(float16Slid, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void float16SpinnStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_float16SpinnStateChanged
        // The list model installed in the constructor makes the value a DUO. Its getVal is stored
        // as the raw number, which actualise then masks and spreads to the other rows.
        DUO f = (DUO) float16Spinn.getValue();
        value = f.getVal();
        actualise();
    }//GEN-LAST:event_float16SpinnStateChanged

    private void signe16SpinnStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_signe16SpinnStateChanged
        // The signed reading is stored as is, e.g. -1; with 16 bits active, actualise masks it to
        // 65535 for the unsigned row.
        value = (Short) signe16Spinn.getValue();
        actualise();
    }//GEN-LAST:event_signe16SpinnStateChanged

    private void signe16SlidStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_signe16SlidStateChanged
        // The slider stays within -32768 to 32767, so the (short) cast leaves the number
        // unchanged.
        value = (short) signe16Slid.getValue();
        actualise();
    }//GEN-LAST:event_signe16SlidStateChanged

    private void nonSigne16SlidStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_nonSigne16SlidStateChanged
        // The unsigned reading, 0 to 65535, already lies inside the mask that actualise applies.
        value = (int) nonSigne16Slid.getValue();
        actualise();
    }//GEN-LAST:event_nonSigne16SlidStateChanged

    private void nonSigne16SpinStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_nonSigne16SpinStateChanged
        value = (int) nonSigne16Spin.getValue();
        actualise();
    }//GEN-LAST:event_nonSigne16SpinStateChanged

    private void dPT5003SpinnStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_dPT5003SpinnStateChanged
        DUO f = (DUO) dPT5003Spinn.getValue();
        value = f.getVal();
        actualise();
    }//GEN-LAST:event_dPT5003SpinnStateChanged

    private void dPT5003SlidStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_dPT5003SlidStateChanged
        // The slider position selects the entry of tmpDegre at that index; that entry's getVal,
        // not the position, becomes value.
        value = _02._03_entree_eib.FonctioneibIN.tmpDegre.get(dPT5003Slid.getValue()).getVal();
        actualise();
    }//GEN-LAST:event_dPT5003SlidStateChanged

    private void dPT5001SlidStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_dPT5001SlidStateChanged
        // As for DPT 5.003, the position selects an entry of tmpPourcentage and its getVal is
        // stored.
        value = _02._03_entree_eib.FonctioneibIN.tmpPourcentage.get(dPT5001Slid.getValue()).getVal();
        actualise();
    }//GEN-LAST:event_dPT5001SlidStateChanged

    private void dPT5001SpinnStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_dPT5001SpinnStateChanged
        DUO f = (DUO) dPT5001Spinn.getValue();
        value = f.getVal();
        actualise();
    }//GEN-LAST:event_dPT5001SpinnStateChanged

    private void signe8SpinnStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_signe8SpinnStateChanged
        // Signed byte reading, e.g. -56; the 0xFF mask in actualise turns it into 200.
        value = (Byte) signe8Spinn.getValue();
        actualise();
    }//GEN-LAST:event_signe8SpinnStateChanged

    private void signe8SlidStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_signe8SlidStateChanged
        // Stores the signed slider position; actualise restores the unsigned byte before the other
        // rows are set.
        value = (int) signe8Slid.getValue();
        actualise();
    }//GEN-LAST:event_signe8SlidStateChanged

    private void nonSigne8SlidStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_nonSigne8SlidStateChanged
        value = (int) nonSigne8Slid.getValue();
        actualise();
    }//GEN-LAST:event_nonSigne8SlidStateChanged

    private void nonSigne8SpinnStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_nonSigne8SpinnStateChanged
        value = (int) nonSigne8Spinn.getValue();
        actualise();
    }//GEN-LAST:event_nonSigne8SpinnStateChanged

    private void float16SlidStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_float16SlidStateChanged
        // The slider position selects the entry of tmpFloat at that index, and that entry's getVal
        // becomes value.
        value = _02._03_entree_eib.FonctioneibIN.tmpFloat.get(float16Slid.getValue()).getVal();
        actualise();
    }//GEN-LAST:event_float16SlidStateChanged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel dPT5001;
    /**
     * Each row is a label, a slider and a spinner. The DPT and float sliders hold list indices and
     * their spinners hold DUO objects, while the other rows hold the number itself.
     */
    private javax.swing.JSlider dPT5001Slid;
    private javax.swing.JSpinner dPT5001Spinn;
    private javax.swing.JSlider dPT5003Slid;
    private javax.swing.JSpinner dPT5003Spinn;
    private javax.swing.JLabel dpt5003;
    private javax.swing.JLabel float16;
    private javax.swing.JSlider float16Slid;
    private javax.swing.JSpinner float16Spinn;
    private javax.swing.JLabel nonSigne16;
    private javax.swing.JSlider nonSigne16Slid;
    private javax.swing.JSpinner nonSigne16Spin;
    private javax.swing.JLabel nonSigne8;
    private javax.swing.JSlider nonSigne8Slid;
    private javax.swing.JSpinner nonSigne8Spinn;
    private javax.swing.JLabel signe16;
    private javax.swing.JSlider signe16Slid;
    private javax.swing.JSpinner signe16Spinn;
    private javax.swing.JLabel signe8;
    private javax.swing.JSlider signe8Slid;
    private javax.swing.JSpinner signe8Spinn;
    // End of variables declaration//GEN-END:variables
}
