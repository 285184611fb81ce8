/*
 * Shows and edits one zone's heating and cooling setpoints as a single row of widgets. Each mode
 * has a validity checkbox and three spinners, for absence, presence and comfort. Three more
 * checkboxes allow the current setpoint per period. The constructor builds the widgets, and init
 * must run before setR is given a non-null resource, because reactualisePAN and every spinner
 * handler dereference unit. setR stores the zone and copies its values into the widgets through
 * reactualisePAN. From then on, each widget listener writes its edit straight back into that same
 * zone object, so the panel and r share state. Spinner values are converted through unit between
 * the zone's stored int and the displayed double, in both directions.
 */
package _04._02_consigne;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;
import galneNo.Fonction;

import _uiTools.SpinnerModelPerso;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.ConsigneChauffageV4;
import ressources2.ConsigneClimV4;
import ressources2.Ressource;
import ressources2.ZoneV4;

public class ConsigneZone extends JPanel implements PanOnglet {

    /**
     * The zone being edited. It stays null until setR, and every handler checks it first, so edits
     * made before a zone is attached change only the widgets.
     */
    ZoneV4 r;            
    /**
     * Converter between the zone's stored int values and the spinners' double values. It is null
     * until init runs.
     */
    UNITE unit;
    private JCheckBox consEnCoursAbs;
    private JCheckBox consEnCoursConf;
    private JCheckBox consEnCoursPre;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JSpinner jSpinner1;
    private JSpinner jSpinner2;
    private JSpinner jSpinner3;
    private JSpinner jSpinner4;
    private JSpinner jSpinner5;
    private JSpinner jSpinner6;
    private JCheckBox validChauff;
    private JCheckBox validClim;
    
    
    
    /** Creates new form ConsigneZone */
    public ConsigneZone() {
        // The widgets start with plain SpinnerNumberModel spinners. init later replaces those
        // models and sets the editors and colors.
        initComponents();
    }

    @Override
    public void reactualisePAN(){
        // With no zone attached, the widgets keep whatever they showed before.
        if(r!=null){
            jLabel1.setText(r.getText());
            
            ConsigneChauffageV4 chauff = r.getConsigneChauffage();
            ConsigneClimV4 clim = r.getConsigneClim();
            
            // Spinners 1 to 3 hold heating absence, presence and comfort, and spinners 4 to 6 hold
            // the same three for cooling. Any change event these setValue calls fire reaches the
            // spinner handlers, which convert the value and store it back into r.
            jSpinner1.setValue(unit.getValueForSpin(chauff.getAbsence().getValeur()));
            jSpinner2.setValue(unit.getValueForSpin(chauff.getPresence().getValeur()));
            jSpinner3.setValue(unit.getValueForSpin(chauff.getConfort().getValeur()));
           
            jSpinner4.setValue(unit.getValueForSpin(clim.getAbsence().getValeur()));
            jSpinner5.setValue(unit.getValueForSpin(clim.getPresence().getValeur()));
            jSpinner6.setValue(unit.getValueForSpin(clim.getConfort().getValeur()));
            
           // The three heating spinners can be edited only while the zone's heating validity flag
           // is set. The checkbox is also resynchronised here, so it always mirrors r after a
           // refresh.
           if (r.getValideChauff())  {
                validChauff.setSelected(true);
                jSpinner1.setEnabled(true);
                jSpinner2.setEnabled(true);
                jSpinner3.setEnabled(true);
            }   else {
                 validChauff.setSelected(false);
                jSpinner1.setEnabled(false);
                jSpinner2.setEnabled(false);
                jSpinner3.setEnabled(false);
            }
            
            // Same rule for cooling: spinners 4 to 6 follow the cooling validity flag.
            if (r.getValideClim())  {
                validClim.setSelected(true);
                jSpinner4.setEnabled(true);
                jSpinner5.setEnabled(true);
                jSpinner6.setEnabled(true);
            }   else {
                 validClim.setSelected(false);
                jSpinner4.setEnabled(false);
                jSpinner5.setEnabled(false);
                jSpinner6.setEnabled(false);
            }
            
            // These three flags are only displayed. No other widget depends on them.
            consEnCoursAbs.setSelected(r.isAutoriseConsigneEnCoursAbsence());
            consEnCoursPre.setSelected(r.isAutoriseConsigneEnCoursPresence());
            consEnCoursConf.setSelected(r.isAutoriseConsigneEnCoursConfort());
            
            // The layout is recomputed because the name label text may have changed.
            revalidate();
        }
    }
    
    @Override
    public void setR(Ressource rr) {
        // The cast throws ClassCastException for any Ressource that is not a ZoneV4. The panel
        // refreshes at once, so a new zone shows its own values without waiting for another event.
        this.r = (ZoneV4)rr;
        reactualisePAN();
    }

    public void init() {
         // The temperature unit comes from the application-wide unit bank. The spinner models and
         // every later conversion use it.
         unit = MainPrincipal.BANQUE_UNITE.getTempHestia();
        
        // Each °C label takes the color of the period its spinner edits. Labels 2 to 4 follow the
        // heating spinners and labels 5 to 7 follow the cooling spinners.
        jLabel5.setForeground(Couleur.ABSENCE);
        jLabel6.setForeground(Couleur.PRESENCE);
        jLabel7.setForeground(Couleur.CONFORT);
        jLabel2.setForeground(Couleur.ABSENCE);
        jLabel3.setForeground(Couleur.PRESENCE);
        jLabel4.setForeground(Couleur.CONFORT);
        
        // The number editors are created while the spinners still hold the SpinnerNumberModel from
        // initComponents, which JSpinner.NumberEditor requires. The pattern always shows one
        // decimal, so 19.5 shows as "19.5" and 7 shows as "7.0".
        jSpinner1.setEditor(new JSpinner.NumberEditor(jSpinner1, "###0.0"));
        jSpinner2.setEditor(new JSpinner.NumberEditor(jSpinner2, "###0.0"));
        jSpinner3.setEditor(new JSpinner.NumberEditor(jSpinner3, "###0.0"));
        jSpinner4.setEditor(new JSpinner.NumberEditor(jSpinner4, "###0.0"));
        jSpinner5.setEditor(new JSpinner.NumberEditor(jSpinner5, "###0.0"));
        jSpinner6.setEditor(new JSpinner.NumberEditor(jSpinner6, "###0.0"));
        
        // An explicitly set editor is kept by JSpinner.setModel, so the one-decimal format
        // survives this model swap. The change listeners added in initComponents are registered on
        // the spinner rather than the model, so they keep firing with the new model.
        jSpinner1.setModel(new SpinnerModelPerso(unit));
        // The editor's first child is the text field that shows the number. Coloring it colors the
        // value itself with the period's color.
        java.awt.Component c = jSpinner1.getEditor().getComponent(0);
        c.setForeground(Couleur.ABSENCE);
        jSpinner2.setModel(new SpinnerModelPerso(unit));
        c = jSpinner2.getEditor().getComponent(0);
        c.setForeground(Couleur.PRESENCE); 
        jSpinner3.setModel(new SpinnerModelPerso(unit));
        c = jSpinner3.getEditor().getComponent(0);
        c.setForeground(Couleur.CONFORT); 
        jSpinner4.setModel(new SpinnerModelPerso(unit));
        c = jSpinner4.getEditor().getComponent(0);
        c.setForeground(Couleur.ABSENCE);
        jSpinner5.setModel(new SpinnerModelPerso(unit));
        c = jSpinner5.getEditor().getComponent(0);
        c.setForeground(Couleur.PRESENCE); 
        jSpinner6.setModel(new SpinnerModelPerso(unit));
        c = jSpinner6.getEditor().getComponent(0);
        c.setForeground(Couleur.CONFORT); 
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jLabel1 = new JLabel();
        jSpinner1 = new JSpinner();
        jLabel2 = new JLabel();
        jSpinner2 = new JSpinner();
        jLabel3 = new JLabel();
        jSpinner3 = new JSpinner();
        jLabel4 = new JLabel();
        jSpinner4 = new JSpinner();
        jLabel5 = new JLabel();
        jSpinner5 = new JSpinner();
        jLabel6 = new JLabel();
        jSpinner6 = new JSpinner();
        jLabel7 = new JLabel();
        validClim = new JCheckBox();
        validChauff = new JCheckBox();
        jPanel1 = new JPanel();
        consEnCoursAbs = new JCheckBox();
        consEnCoursPre = new JCheckBox();
        consEnCoursConf = new JCheckBox();

        // Everything sits in row 0. The order is: name label in column 0, heating checkbox in 1,
        // heating spinners and °C labels in 2 to 7, cooling checkbox in 8, cooling spinners and
        // labels in 9 to 14, and the checkbox group in 15.
        setLayout(new GridBagLayout());

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/ressource/Zone/24x18_zone.png"))); 
        // Placeholder text that reactualisePAN replaces with the zone's name. The fixed 200-pixel
        // width keeps the columns aligned from row to row.
        jLabel1.setText("Zone 16 [nnnnnnnnnnnnnnnn]");
        jLabel1.setMaximumSize(new Dimension(200, 16));
        jLabel1.setMinimumSize(new Dimension(200, 16));
        jLabel1.setPreferredSize(new Dimension(200, 16));
        // A mouse press on the name forwards to jLabel1MousePressed. The enter, exit and
        // property-change hooks call methods with empty bodies.
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel1MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel1MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLabel1MousePressed(evt);
            }
        });
        jLabel1.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                jLabel1PropertyChange(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(jLabel1, gridBagConstraints);

        // This model bounds values to -55.0 through 200.9 in steps of 0.1. It only lasts until
        // init installs a SpinnerModelPerso built from unit.
        jSpinner1.setModel(new SpinnerNumberModel(Double.valueOf(0.0d), Double.valueOf(-55.0d), Double.valueOf(200.9d), Double.valueOf(0.1d)));
        jSpinner1.setMaximumSize(new Dimension(65, 23));
        jSpinner1.setMinimumSize(new Dimension(65, 23));
        jSpinner1.setPreferredSize(new Dimension(65, 23));
        // Each spinner has its own handler, which writes to the matching setpoint of r.
        jSpinner1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        add(jSpinner1, gridBagConstraints);

        jLabel2.setText("°C");
        jLabel2.setMaximumSize(new Dimension(15, 15));
        jLabel2.setMinimumSize(new Dimension(15, 15));
        jLabel2.setPreferredSize(new Dimension(15, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        add(jLabel2, gridBagConstraints);

        jSpinner2.setModel(new SpinnerNumberModel(Double.valueOf(0.0d), Double.valueOf(-55.0d), Double.valueOf(200.9d), Double.valueOf(0.1d)));
        jSpinner2.setMaximumSize(new Dimension(65, 23));
        jSpinner2.setMinimumSize(new Dimension(65, 23));
        jSpinner2.setPreferredSize(new Dimension(65, 23));
        jSpinner2.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSpinner2StateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        add(jSpinner2, gridBagConstraints);

        jLabel3.setText("°C");
        jLabel3.setMaximumSize(new Dimension(15, 15));
        jLabel3.setMinimumSize(new Dimension(15, 15));
        jLabel3.setPreferredSize(new Dimension(15, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        add(jLabel3, gridBagConstraints);

        jSpinner3.setModel(new SpinnerNumberModel(Double.valueOf(0.0d), Double.valueOf(-55.0d), Double.valueOf(200.9d), Double.valueOf(0.1d)));
        jSpinner3.setMaximumSize(new Dimension(65, 23));
        jSpinner3.setMinimumSize(new Dimension(65, 23));
        jSpinner3.setPreferredSize(new Dimension(65, 23));
        jSpinner3.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSpinner3StateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        add(jSpinner3, gridBagConstraints);

        jLabel4.setText("°C");
        jLabel4.setMaximumSize(new Dimension(15, 15));
        jLabel4.setMinimumSize(new Dimension(15, 15));
        jLabel4.setPreferredSize(new Dimension(15, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        add(jLabel4, gridBagConstraints);

        jSpinner4.setModel(new SpinnerNumberModel(Double.valueOf(0.0d), Double.valueOf(-55.0d), Double.valueOf(200.9d), Double.valueOf(0.1d)));
        jSpinner4.setMaximumSize(new Dimension(65, 23));
        jSpinner4.setMinimumSize(new Dimension(65, 23));
        jSpinner4.setPreferredSize(new Dimension(65, 23));
        jSpinner4.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSpinner4StateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        add(jSpinner4, gridBagConstraints);

        jLabel5.setText("°C");
        jLabel5.setMaximumSize(new Dimension(15, 15));
        jLabel5.setMinimumSize(new Dimension(15, 15));
        jLabel5.setPreferredSize(new Dimension(15, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 0;
        add(jLabel5, gridBagConstraints);

        jSpinner5.setModel(new SpinnerNumberModel(Double.valueOf(0.0d), Double.valueOf(-55.0d), Double.valueOf(200.9d), Double.valueOf(0.1d)));
        jSpinner5.setMaximumSize(new Dimension(65, 23));
        jSpinner5.setMinimumSize(new Dimension(65, 23));
        jSpinner5.setPreferredSize(new Dimension(65, 23));
        jSpinner5.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSpinner5StateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 0;
        add(jSpinner5, gridBagConstraints);

        jLabel6.setText("°C");
        jLabel6.setMaximumSize(new Dimension(15, 15));
        jLabel6.setMinimumSize(new Dimension(15, 15));
        jLabel6.setPreferredSize(new Dimension(15, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 0;
        add(jLabel6, gridBagConstraints);

        jSpinner6.setModel(new SpinnerNumberModel(Double.valueOf(0.0d), Double.valueOf(-55.0d), Double.valueOf(200.9d), Double.valueOf(0.1d)));
        jSpinner6.setMaximumSize(new Dimension(65, 23));
        jSpinner6.setMinimumSize(new Dimension(65, 23));
        jSpinner6.setPreferredSize(new Dimension(65, 23));
        jSpinner6.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSpinner6StateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 0;
        add(jSpinner6, gridBagConstraints);

        jLabel7.setText("°C");
        jLabel7.setMaximumSize(new Dimension(15, 15));
        jLabel7.setMinimumSize(new Dimension(15, 15));
        jLabel7.setPreferredSize(new Dimension(15, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 0;
        // This last °C label takes all extra horizontal width and sits at its cell's west edge.
        // The row therefore packs to the left instead of spreading out when the panel is widened.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(jLabel7, gridBagConstraints);

        validClim.setHorizontalAlignment(SwingConstants.CENTER);
        validClim.setMaximumSize(new Dimension(80, 16));
        validClim.setMinimumSize(new Dimension(80, 16));
        validClim.setPreferredSize(new Dimension(80, 16));
        validClim.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                validClimActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        // The 50-pixel left inset separates the heating group from the cooling group.
        gridBagConstraints.insets = new Insets(0, 50, 0, 0);
        add(validClim, gridBagConstraints);

        validChauff.setHorizontalAlignment(SwingConstants.CENTER);
        validChauff.setMaximumSize(new Dimension(80, 16));
        validChauff.setMinimumSize(new Dimension(80, 16));
        validChauff.setPreferredSize(new Dimension(80, 16));
        validChauff.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                validChauffActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        add(validChauff, gridBagConstraints);

        // A sub-panel laid out with its own GridBagLayout keeps the three "setpoint in progress"
        // checkboxes side by side as one cell of the main row.
        jPanel1.setMaximumSize(new Dimension(280, 30));
        jPanel1.setMinimumSize(new Dimension(280, 30));
        jPanel1.setPreferredSize(new Dimension(280, 30));
        jPanel1.setSize(new Dimension(280, 30));
        jPanel1.setLayout(new GridBagLayout());

        consEnCoursAbs.setHorizontalAlignment(SwingConstants.CENTER);
        consEnCoursAbs.setMaximumSize(new Dimension(80, 16));
        consEnCoursAbs.setMinimumSize(new Dimension(80, 16));
        consEnCoursAbs.setPreferredSize(new Dimension(80, 16));
        consEnCoursAbs.setSize(new Dimension(80, 16));
        consEnCoursAbs.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                consEnCoursAbsActionPerformed(evt);
            }
        });
        // Default constraints give each checkbox the next free cell on the same row: absence, then
        // presence, then comfort.
        jPanel1.add(consEnCoursAbs, new GridBagConstraints());

        consEnCoursPre.setHorizontalAlignment(SwingConstants.CENTER);
        consEnCoursPre.setMaximumSize(new Dimension(80, 16));
        consEnCoursPre.setMinimumSize(new Dimension(80, 16));
        consEnCoursPre.setPreferredSize(new Dimension(80, 16));
        consEnCoursPre.setSize(new Dimension(80, 16));
        consEnCoursPre.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                consEnCoursPreActionPerformed(evt);
            }
        });
        jPanel1.add(consEnCoursPre, new GridBagConstraints());

        consEnCoursConf.setHorizontalAlignment(SwingConstants.CENTER);
        consEnCoursConf.setMaximumSize(new Dimension(80, 16));
        consEnCoursConf.setMinimumSize(new Dimension(80, 16));
        consEnCoursConf.setPreferredSize(new Dimension(80, 16));
        consEnCoursConf.setSize(new Dimension(80, 16));
        consEnCoursConf.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                consEnCoursConfActionPerformed(evt);
            }
        });
        jPanel1.add(consEnCoursConf, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 0;
        // The 20-pixel left inset separates this group from the cooling °C label.
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        add(jPanel1, gridBagConstraints);
    }


    /**
     * Reads the spinner value as a Double, a cast that requires the installed model to return
     * Double, and converts it to the zone's int form through unit. The heating absence setpoint is
     * then stored. Finally the stored value is read back and shown, so the display snaps to what
     * the int storage can hold. This second setValue can fire this handler again, and the cycle
     * stops once the value round-trips unchanged.
     */
    private void jSpinner1StateChanged(ChangeEvent evt) {
        if(r!=null){
            double d = (Double)jSpinner1.getValue();
            int val = unit.getValeurForParam(d);
            r.getConsigneChauffage().getAbsence().setValeur(val);
            jSpinner1.setValue(unit.getValueForSpin(r.getConsigneChauffage().getAbsence().getValeur()));
        }
    }

    /**
     * Same convert, store and read-back cycle, for the heating presence setpoint.
     */
    private void jSpinner2StateChanged(ChangeEvent evt) {
        if(r!=null){
            double d = (Double)jSpinner2.getValue();
            int val = unit.getValeurForParam(d);
            r.getConsigneChauffage().getPresence().setValeur(val);
            jSpinner2.setValue(unit.getValueForSpin(r.getConsigneChauffage().getPresence().getValeur()));
        }
    }

    /**
     * Same cycle, for the heating comfort setpoint.
     */
    private void jSpinner3StateChanged(ChangeEvent evt) {
        if(r!=null){
            double d = (Double)jSpinner3.getValue();
            int val = unit.getValeurForParam(d);
            r.getConsigneChauffage().getConfort().setValeur(val);
            jSpinner3.setValue(unit.getValueForSpin(r.getConsigneChauffage().getConfort().getValeur()));
        }
    }

    /**
     * Same cycle, for the cooling absence setpoint.
     */
    private void jSpinner4StateChanged(ChangeEvent evt) {
        if(r!=null){
            double d = (Double)jSpinner4.getValue();
            int val = unit.getValeurForParam(d);
            r.getConsigneClim().getAbsence().setValeur(val);
            jSpinner4.setValue(unit.getValueForSpin(r.getConsigneClim().getAbsence().getValeur()));
        }
    }

    /**
     * Same cycle, for the cooling presence setpoint.
     */
    private void jSpinner5StateChanged(ChangeEvent evt) {
        if(r!=null){
            double d = (Double)jSpinner5.getValue();
            int val = unit.getValeurForParam(d);
            r.getConsigneClim().getPresence().setValeur(val);
            jSpinner5.setValue(unit.getValueForSpin(r.getConsigneClim().getPresence().getValeur()));
        }
    }

    /**
     * Same cycle, for the cooling comfort setpoint.
     */
    private void jSpinner6StateChanged(ChangeEvent evt) {
        if(r!=null){
            double d = (Double)jSpinner6.getValue();
            int val = unit.getValeurForParam(d);
            r.getConsigneClim().getConfort().setValeur(val);
            jSpinner6.setValue(unit.getValueForSpin(r.getConsigneClim().getConfort().getValeur()));
        }
    }

    private void jLabel1MousePressed(MouseEvent evt) {
        // Passes the name label, the current zone and the mouse event to the shared name-click
        // helper. The zone is passed even when it is still null, since no null check guards this
        // call.
        Fonction.cliqueDroitNom(null,jLabel1, r, evt);
    }

    private void jLabel1MouseExited(MouseEvent evt) {
        
    }

    private void jLabel1MouseEntered(MouseEvent evt) {
        
    }

    private void jLabel1PropertyChange(PropertyChangeEvent evt) {
        
    }

    /**
     * Stores the new heating validity, then refreshes the whole panel so the three heating
     * spinners are enabled or disabled to match. The refresh also reloads every spinner value from
     * r.
     */
    private void validChauffActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setValideChauff(validChauff.isSelected());
            reactualisePAN();
        }
    }

    /**
     * Stores the new cooling validity and refreshes, which enables or disables spinners 4 to 6 in
     * the same way.
     */
    private void validClimActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setValideClim(validClim.isSelected());
            reactualisePAN();
        }
    }

    /**
     * Only the zone's presence flag changes. Nothing else on the panel depends on it, so no
     * refresh follows.
     */
    private void consEnCoursPreActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setAutoriseConsigneEnCoursPresence(consEnCoursPre.isSelected());
        }
    }

    /**
     * Stores the absence flag. As with presence, no refresh is needed.
     */
    private void consEnCoursAbsActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setAutoriseConsigneEnCoursAbsence(consEnCoursAbs.isSelected());
        }
    }

    /**
     * Stores the comfort flag. Like the other two, it leaves the rest of the panel untouched.
     */
    private void consEnCoursConfActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setAutoriseConsigneEnCoursConfort(consEnCoursConf.isSelected());
        }
    }

}
