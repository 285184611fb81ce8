/*
 * A Swing tab panel that shows thirty on/off network filter flags as a grid of check boxes and
 * keeps them in step with the parameter object returned by
 * Installation.getInstance().getParamARM(). Each flag index belongs to exactly one box:
 * reactualisePAN pulls every flag into its box, and each box's action handler pushes that one flag
 * back when the user clicks it. Even indices go to the "down" boxes in the Réception column, and
 * odd indices go to the "up" boxes in the Emission column. The boxes start unselected, so setR or
 * reactualisePAN must run before the panel shows the stored flags.
 */
package _11.reseau;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierParametrageVaruna4;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * A panel with a header row and fifteen labelled rows, each row holding one send box and one
 * receive box; the PanOnglet methods refresh it from the shared parameters.
 */
public class FiltreReseau extends JPanel implements PanOnglet
{

    /**
     * Copies flags 0 to 29 into the boxes, one call per index, always a down box on the even index
     * and its up box on the following odd index. setSelected does not fire action events, so this
     * refresh never calls the handlers and never writes the same values back into the parameters.
     */
    @Override
    public void reactualisePAN()
    {
	// Fetched once and reused for all thirty reads, so every box is filled from the same parameter
	// object even if the installation hands out a different one later.
	FichierParametrageVaruna4 param = Installation.getInstance().getParamARM();
	// Pair 0/1 belongs to the CPL row. A new row needs a new index pair here and in both of its
	// handlers, and the three places must agree.
	downCPL.setSelected(param.getFiltreReseau(0));
	upCPL.setSelected(param.getFiltreReseau(1));
	// Indices 2/3 feed the 433 MHz row, which is displayed fifth. Display order is not index
	// order, so a box's index must be found by its name and not by its position on screen.
	down433.setSelected(param.getFiltreReseau(2));
	up433.setSelected(param.getFiltreReseau(3));
	// The Hestia row is displayed second but reads indices 4/5, so the first five rows and the
	// first ten indices do not line up one to one.
	downHestia.setSelected(param.getFiltreReseau(4));
	uphestia.setSelected(param.getFiltreReseau(5));
	// upEncean is the EnOcean send box and reads index 7. The odd spelling is the field's real
	// name.
	downEnOcean.setSelected(param.getFiltreReseau(6));
	upEncean.setSelected(param.getFiltreReseau(7));
	downWiegand.setSelected(param.getFiltreReseau(8));
	upWiegand.setSelected(param.getFiltreReseau(9));
	// From the events row onward the pairs follow the display order: events 10/11, alarms 12/13,
	// and so on down to rain 28/29.
	downEvt.setSelected(param.getFiltreReseau(10));
	upEvt.setSelected(param.getFiltreReseau(11));
	downAlarme.setSelected(param.getFiltreReseau(12));
	upAlarme.setSelected(param.getFiltreReseau(13));
	downTempExt.setSelected(param.getFiltreReseau(14));
	upTempExt.setSelected(param.getFiltreReseau(15));
	downLumExt.setSelected(param.getFiltreReseau(16));
	uplumExt.setSelected(param.getFiltreReseau(17));
	// DownAnemo, with a capital letter, is the receive box of the anemometer row and reads index
	// 18.
	DownAnemo.setSelected(param.getFiltreReseau(18));
	upAnemo.setSelected(param.getFiltreReseau(19));
	downGirouette.setSelected(param.getFiltreReseau(20));
	upGirouette.setSelected(param.getFiltreReseau(21));
	downHygro.setSelected(param.getFiltreReseau(22));
	upHygro.setSelected(param.getFiltreReseau(23));
	downUV.setSelected(param.getFiltreReseau(24));
	upUV.setSelected(param.getFiltreReseau(25));
	downPollution.setSelected(param.getFiltreReseau(26));
	upPollution.setSelected(param.getFiltreReseau(27));
	downPluie.setSelected(param.getFiltreReseau(28));
	// Index 29 is the last one read. The parameter object must accept indices 0 through 29, so
	// thirty flags in all.
	upPluie.setSelected(param.getFiltreReseau(29));

    }

    /**
     * The resource argument is not read. The call only reloads the boxes from the shared parameter
     * object, so it is the hook that makes the tab show the stored flags.
     */
    @Override
    public void setR(Ressource r)
    {
	reactualisePAN();
    }

    /** Creates new form FiltreReseau */
    public FiltreReseau()
    {
	// Builds the widgets only and does not read the parameters, so every box stays unselected
	// until reactualisePAN runs.
	initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        // One variable is reused, but it gets a fresh GridBagConstraints before each add, so
        // gridy, fill and insets set for one component never carry over to the next.
        java.awt.GridBagConstraints gridBagConstraints;

        buttonGroup1 = new javax.swing.ButtonGroup();
        // A filler with zero minimum and preferred size and a very large maximum size. It takes up
        // space only when the layout hands it spare room through its weights.
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        upCPL = new javax.swing.JCheckBox();
        downCPL = new javax.swing.JCheckBox();
        cpl = new javax.swing.JLabel();
        hestiaRadio = new javax.swing.JLabel();
        uphestia = new javax.swing.JCheckBox();
        downHestia = new javax.swing.JCheckBox();
        wiegand = new javax.swing.JLabel();
        upWiegand = new javax.swing.JCheckBox();
        downWiegand = new javax.swing.JCheckBox();
        enOcean = new javax.swing.JLabel();
        upEncean = new javax.swing.JCheckBox();
        downEnOcean = new javax.swing.JCheckBox();
        radio433 = new javax.swing.JLabel();
        up433 = new javax.swing.JCheckBox();
        down433 = new javax.swing.JCheckBox();
        evt = new javax.swing.JLabel();
        upEvt = new javax.swing.JCheckBox();
        downEvt = new javax.swing.JCheckBox();
        upAlarme = new javax.swing.JCheckBox();
        downAlarme = new javax.swing.JCheckBox();
        alarme = new javax.swing.JLabel();
        tempExt = new javax.swing.JLabel();
        upTempExt = new javax.swing.JCheckBox();
        downTempExt = new javax.swing.JCheckBox();
        lumExt = new javax.swing.JLabel();
        uplumExt = new javax.swing.JCheckBox();
        downLumExt = new javax.swing.JCheckBox();
        anemometre = new javax.swing.JLabel();
        upAnemo = new javax.swing.JCheckBox();
        DownAnemo = new javax.swing.JCheckBox();
        girouette = new javax.swing.JLabel();
        upGirouette = new javax.swing.JCheckBox();
        downGirouette = new javax.swing.JCheckBox();
        hygro = new javax.swing.JLabel();
        upHygro = new javax.swing.JCheckBox();
        downHygro = new javax.swing.JCheckBox();
        uv = new javax.swing.JLabel();
        upUV = new javax.swing.JCheckBox();
        downUV = new javax.swing.JCheckBox();
        pollution = new javax.swing.JLabel();
        upPollution = new javax.swing.JCheckBox();
        downPollution = new javax.swing.JCheckBox();
        pluviometre = new javax.swing.JLabel();
        upPluie = new javax.swing.JCheckBox();
        downPluie = new javax.swing.JCheckBox();

        // Every cell position below is a GridBagLayout constraint. Column 0 holds the row names,
        // column 1 the send boxes and column 2 the receive boxes.
        setLayout(new java.awt.GridBagLayout());

        // Put far outside the used cells at 100/100 and given all the weight. The filler soaks up
        // any extra width and height, which keeps the grid packed in the top-left corner instead
        // of spreading it across the tab.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(filler1, gridBagConstraints);

        // gridy is left at RELATIVE here. Column 1 is still empty, so this header lands in row 0
        // above the send boxes.
        jLabel2.setText("Emission");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jLabel2, gridBagConstraints);

        // Like the header before it, this one lands in row 0 of column 2, above the receive boxes.
        jLabel3.setText("Réception");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        add(jLabel3, gridBagConstraints);

        // The top-left cell of the header row, above the row names. No text is set on this label
        // here.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(jLabel4, gridBagConstraints);

        // Each box gets its own anonymous listener that forwards to one named handler. Inside
        // these listeners the parameter evt hides the JLabel field that is also called evt.
        upCPL.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upCPLActionPerformed(evt);
            }
        });

        // Send boxes go in column 1 under "Emission" and receive boxes in column 2 under
        // "Réception", with a 1-pixel gap above and below each.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(upCPL, gridBagConstraints);

        downCPL.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downCPLActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downCPL, gridBagConstraints);

        // Row-name labels fill their cell and get a 10-pixel left inset, so the names stand
        // indented from the panel edge.
        cpl.setText("CPL X10");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(cpl, gridBagConstraints);

        // Row 2 on screen, but its boxes use flag indices 4 and 5.
        hestiaRadio.setText("Hestia Radio (868 Mhz)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(hestiaRadio, gridBagConstraints);

        uphestia.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                uphestiaActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(uphestia, gridBagConstraints);

        downHestia.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downHestiaActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downHestia, gridBagConstraints);

        // Row 3 on screen, with flag indices 8 and 9.
        wiegand.setText("Wiegand");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(wiegand, gridBagConstraints);

        upWiegand.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upWiegandActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(upWiegand, gridBagConstraints);

        downWiegand.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downWiegandActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downWiegand, gridBagConstraints);

        // Row 4 on screen, with flag indices 6 and 7.
        enOcean.setText("EnOcean (868 Mhz)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(enOcean, gridBagConstraints);

        upEncean.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upEnceanActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(upEncean, gridBagConstraints);

        downEnOcean.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downEnOceanActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downEnOcean, gridBagConstraints);

        // Row 5 on screen, but its boxes use flag indices 2 and 3, the pair that comes right after
        // CPL.
        radio433.setText("Radio X10 / Oregon (433 Mhz)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(radio433, gridBagConstraints);

        up433.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                up433ActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(up433, gridBagConstraints);

        down433.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                down433ActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(down433, gridBagConstraints);

        // Here evt is the JLabel field, since no listener parameter is in scope. This is the last
        // row with an explicit gridy.
        evt.setText("Evenements");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(evt, gridBagConstraints);

        // The handler called here gets the ActionEvent parameter named evt, not the label
        // configured just above.
        upEvt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upEvtActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(upEvt, gridBagConstraints);

        downEvt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downEvtActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downEvt, gridBagConstraints);

        // gridy stays RELATIVE from here on. GridBagLayout then puts each component in the next
        // free row of its column, so these boxes land in row 7 and the order of the add calls sets
        // every later row.
        upAlarme.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upAlarmeActionPerformed(evt);
            }
        });

        // Column 1's lowest used row is 6, so upAlarme goes to row 7.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(upAlarme, gridBagConstraints);

        downAlarme.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downAlarmeActionPerformed(evt);
            }
        });

        // Column 2's lowest used row is 6, so downAlarme also goes to row 7.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downAlarme, gridBagConstraints);

        // This label is added after its two boxes, but it still sits in row 7 because placement
        // goes by each column's next free row, not by the last component added.
        alarme.setText("Alarmes");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(alarme, gridBagConstraints);

        // Row 8. Moving this block above the alarm block would swap the two rows on screen without
        // changing any flag index.
        tempExt.setText("Température ext.");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(tempExt, gridBagConstraints);

        // Flag index 15, handled by upTempExtActionPerformed.
        upTempExt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upTempExtActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(upTempExt, gridBagConstraints);

        downTempExt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downTempExtActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downTempExt, gridBagConstraints);

        // Row 9, flags 16 (receive) and 17 (send).
        lumExt.setText("Luminosité ext.");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(lumExt, gridBagConstraints);

        uplumExt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                uplumExtActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(uplumExt, gridBagConstraints);

        downLumExt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downLumExtActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downLumExt, gridBagConstraints);

        // Row 10. The receive box here is the field DownAnemo, with a capital D.
        anemometre.setText("Anémometre");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(anemometre, gridBagConstraints);

        upAnemo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upAnemoActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(upAnemo, gridBagConstraints);

        // The handler name keeps the same capital D, so a rename has to change the field, the
        // handler and both GEN markers together.
        DownAnemo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DownAnemoActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(DownAnemo, gridBagConstraints);

        // Row 11, flags 20 and 21.
        girouette.setText("Girouette");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(girouette, gridBagConstraints);

        upGirouette.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upGirouetteActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(upGirouette, gridBagConstraints);

        downGirouette.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downGirouetteActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downGirouette, gridBagConstraints);

        // Row 12, flags 22 and 23.
        hygro.setText("Hygrometre ext.");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(hygro, gridBagConstraints);

        upHygro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upHygroActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(upHygro, gridBagConstraints);

        downHygro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downHygroActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downHygro, gridBagConstraints);

        // Row 13, flags 24 and 25.
        uv.setText("UV");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(uv, gridBagConstraints);

        upUV.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upUVActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(upUV, gridBagConstraints);

        downUV.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downUVActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downUV, gridBagConstraints);

        // Row 14, flags 26 and 27.
        pollution.setText("Pollution");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(pollution, gridBagConstraints);

        upPollution.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upPollutionActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(upPollution, gridBagConstraints);

        downPollution.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downPollutionActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downPollution, gridBagConstraints);

        // Row 15, the last row, flags 28 and 29. The filler at row 100 stays below it whatever
        // rows are added in between.
        pluviometre.setText("Pluviometre");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(1, 10, 1, 0);
        add(pluviometre, gridBagConstraints);

        upPluie.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upPluieActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(upPluie, gridBagConstraints);

        downPluie.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                downPluieActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 0);
        add(downPluie, gridBagConstraints);

    }//GEN-END:initComponents

    /**
     * The CPL send box writes odd index 1, the same index reactualisePAN reads into upCPL.
     */
    private void upCPLActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_upCPLActionPerformed
    {//GEN-HEADEREND:event_upCPLActionPerformed
	 // The event source is the box that was clicked. Only that JCheckBox is wired to this handler,
	 // so the cast always holds, and its new state is stored at once with no separate save step.
	 Installation.getInstance().getParamARM().setFiltreReseau(1,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_upCPLActionPerformed

    /**
     * The CPL receive box writes index 0.
     */
    private void downCPLActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downCPLActionPerformed
    {//GEN-HEADEREND:event_downCPLActionPerformed
	 // The parameter object is fetched again on each click rather than kept in a field, so the
	 // write goes to whatever object the installation returns at that moment.
	 Installation.getInstance().getParamARM().setFiltreReseau(0,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downCPLActionPerformed

    /**
     * Hestia receive, index 4, although the row is displayed second.
     */
    private void downHestiaActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downHestiaActionPerformed
    {//GEN-HEADEREND:event_downHestiaActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(4,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downHestiaActionPerformed

    /**
     * Hestia send, index 5.
     */
    private void uphestiaActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_uphestiaActionPerformed
    {//GEN-HEADEREND:event_uphestiaActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(5,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_uphestiaActionPerformed

    /**
     * Wiegand receive, index 8.
     */
    private void downWiegandActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downWiegandActionPerformed
    {//GEN-HEADEREND:event_downWiegandActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(8,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downWiegandActionPerformed

    /**
     * Wiegand send, index 9.
     */
    private void upWiegandActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_upWiegandActionPerformed
    {//GEN-HEADEREND:event_upWiegandActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(9,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_upWiegandActionPerformed

    /**
     * EnOcean receive, index 6, which comes before Wiegand's pair even though EnOcean is displayed
     * below Wiegand.
     */
    private void downEnOceanActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downEnOceanActionPerformed
    {//GEN-HEADEREND:event_downEnOceanActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(6,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downEnOceanActionPerformed

    /**
     * EnOcean send, index 7, attached to the box named upEncean.
     */
    private void upEnceanActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_upEnceanActionPerformed
    {//GEN-HEADEREND:event_upEnceanActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(7,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_upEnceanActionPerformed

    /**
     * 433 MHz receive, index 2.
     */
    private void down433ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_down433ActionPerformed
    {//GEN-HEADEREND:event_down433ActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(2,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_down433ActionPerformed

    /**
     * 433 MHz send, index 3.
     */
    private void up433ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_up433ActionPerformed
    {//GEN-HEADEREND:event_up433ActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(3,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_up433ActionPerformed

    /**
     * Events receive, index 10. From here to the end, each pair follows the row order on screen.
     */
    private void downEvtActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downEvtActionPerformed
    {//GEN-HEADEREND:event_downEvtActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(10,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downEvtActionPerformed

    /**
     * Events send, index 11.
     */
    private void upEvtActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_upEvtActionPerformed
    {//GEN-HEADEREND:event_upEvtActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(11,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_upEvtActionPerformed

    /**
     * Alarm receive, index 12.
     */
    private void downAlarmeActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downAlarmeActionPerformed
    {//GEN-HEADEREND:event_downAlarmeActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(12,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downAlarmeActionPerformed

    /**
     * Alarm send, index 13.
     */
    private void upAlarmeActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_upAlarmeActionPerformed
    {//GEN-HEADEREND:event_upAlarmeActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(13,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_upAlarmeActionPerformed

    /**
     * Outdoor temperature receive, index 14.
     */
    private void downTempExtActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downTempExtActionPerformed
    {//GEN-HEADEREND:event_downTempExtActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(14,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downTempExtActionPerformed

    /**
     * Outdoor temperature send, index 15.
     */
    private void upTempExtActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_upTempExtActionPerformed
    {//GEN-HEADEREND:event_upTempExtActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(15,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_upTempExtActionPerformed

    /**
     * Outdoor light receive, index 16.
     */
    private void downLumExtActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downLumExtActionPerformed
    {//GEN-HEADEREND:event_downLumExtActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(16,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downLumExtActionPerformed

    /**
     * Outdoor light send, index 17, attached to the box named uplumExt.
     */
    private void uplumExtActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_uplumExtActionPerformed
    {//GEN-HEADEREND:event_uplumExtActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(17,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_uplumExtActionPerformed

    /**
     * Anemometer receive, index 18, attached to DownAnemo.
     */
    private void DownAnemoActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DownAnemoActionPerformed
    {//GEN-HEADEREND:event_DownAnemoActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(18,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_DownAnemoActionPerformed

    /**
     * Anemometer send, index 19.
     */
    private void upAnemoActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_upAnemoActionPerformed
    {//GEN-HEADEREND:event_upAnemoActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(19,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_upAnemoActionPerformed

    /**
     * Wind vane receive, index 20.
     */
    private void downGirouetteActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downGirouetteActionPerformed
    {//GEN-HEADEREND:event_downGirouetteActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(20,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downGirouetteActionPerformed

    /**
     * Wind vane send, index 21.
     */
    private void upGirouetteActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_upGirouetteActionPerformed
    {//GEN-HEADEREND:event_upGirouetteActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(21,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_upGirouetteActionPerformed

    /**
     * Outdoor humidity receive, index 22.
     */
    private void downHygroActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downHygroActionPerformed
    {//GEN-HEADEREND:event_downHygroActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(22,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downHygroActionPerformed

    /**
     * Outdoor humidity send, index 23.
     */
    private void upHygroActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_upHygroActionPerformed
    {//GEN-HEADEREND:event_upHygroActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(23,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_upHygroActionPerformed

    /**
     * UV receive, index 24.
     */
    private void downUVActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downUVActionPerformed
    {//GEN-HEADEREND:event_downUVActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(24,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downUVActionPerformed

    /**
     * UV send, index 25.
     */
    private void upUVActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_upUVActionPerformed
    {//GEN-HEADEREND:event_upUVActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(25,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_upUVActionPerformed

    /**
     * Pollution receive, index 26.
     */
    private void downPollutionActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downPollutionActionPerformed
    {//GEN-HEADEREND:event_downPollutionActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(26,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downPollutionActionPerformed

    /**
     * Pollution send, index 27.
     */
    private void upPollutionActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_upPollutionActionPerformed
    {//GEN-HEADEREND:event_upPollutionActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(27,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_upPollutionActionPerformed

    /**
     * Rain receive, index 28.
     */
    private void downPluieActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_downPluieActionPerformed
    {//GEN-HEADEREND:event_downPluieActionPerformed
        Installation.getInstance().getParamARM().setFiltreReseau(28,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_downPluieActionPerformed

    /**
     * Rain send, index 29, the highest index this panel writes.
     */
    private void upPluieActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_upPluieActionPerformed
    {//GEN-HEADEREND:event_upPluieActionPerformed
        // Index 29 matches the last read in reactualisePAN, so the two methods cover exactly the
        // same thirty flags.
        Installation.getInstance().getParamARM().setFiltreReseau(29,((JCheckBox) evt.getSource()).isSelected());
    }//GEN-LAST:event_upPluieActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox DownAnemo;
    /**
     * Name label for the alarm row, placed in row 7 by relative positioning.
     */
    private javax.swing.JLabel alarme;
    private javax.swing.JLabel anemometre;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel cpl;
    /**
     * Receive box for flag 2, displayed in row 5.
     */
    private javax.swing.JCheckBox down433;
    private javax.swing.JCheckBox downAlarme;
    /**
     * Receive box for flag 0, the first index in the parameter array.
     */
    private javax.swing.JCheckBox downCPL;
    private javax.swing.JCheckBox downEnOcean;
    private javax.swing.JCheckBox downEvt;
    private javax.swing.JCheckBox downGirouette;
    private javax.swing.JCheckBox downHestia;
    private javax.swing.JCheckBox downHygro;
    private javax.swing.JCheckBox downLumExt;
    private javax.swing.JCheckBox downPluie;
    private javax.swing.JCheckBox downPollution;
    private javax.swing.JCheckBox downTempExt;
    private javax.swing.JCheckBox downUV;
    private javax.swing.JCheckBox downWiegand;
    private javax.swing.JLabel enOcean;
    /**
     * Label for the events row. The name evt is also the parameter of every listener and handler,
     * where that parameter hides this field.
     */
    private javax.swing.JLabel evt;
    /**
     * Weighted spacer at grid cell 100/100 that takes all spare room.
     */
    private javax.swing.Box.Filler filler1;
    private javax.swing.JLabel girouette;
    private javax.swing.JLabel hestiaRadio;
    private javax.swing.JLabel hygro;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    /**
     * The top-left header cell at column 0, row 0.
     */
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel lumExt;
    private javax.swing.JLabel pluviometre;
    private javax.swing.JLabel pollution;
    private javax.swing.JLabel radio433;
    private javax.swing.JLabel tempExt;
    /**
     * Send box for flag 3, displayed in row 5.
     */
    private javax.swing.JCheckBox up433;
    private javax.swing.JCheckBox upAlarme;
    private javax.swing.JCheckBox upAnemo;
    /**
     * Send box for flag 1, in row 1 under "Emission".
     */
    private javax.swing.JCheckBox upCPL;
    private javax.swing.JCheckBox upEncean;
    private javax.swing.JCheckBox upEvt;
    private javax.swing.JCheckBox upGirouette;
    private javax.swing.JCheckBox upHygro;
    private javax.swing.JCheckBox upPluie;
    private javax.swing.JCheckBox upPollution;
    private javax.swing.JCheckBox upTempExt;
    private javax.swing.JCheckBox upUV;
    private javax.swing.JCheckBox upWiegand;
    /**
     * Send box for flag 5. Its name uses a lower-case h, unlike downHestia.
     */
    private javax.swing.JCheckBox uphestia;
    private javax.swing.JCheckBox uplumExt;
    private javax.swing.JLabel uv;
    /**
     * Name label for row 3, whose boxes use flags 8 and 9.
     */
    private javax.swing.JLabel wiegand;
    // End of variables declaration//GEN-END:variables

}
