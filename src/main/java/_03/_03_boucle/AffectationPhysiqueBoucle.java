/*
 * A panel for the physical assignment of a monitoring loop's alarm part. It edits a
 * BoucleSurveillanceV4.BoucleAlarme and reports its input label, supervised checkbox and radio
 * code to the inherited Affectation logic. setR picks the alarm part out of the loop and
 * reactualisePAN redraws from it, raising the automatique flag while it does so, so that the
 * contact/radar radio handlers do not write back during a refresh. A change of type updates the
 * model and then asks the parent tab to refresh. A clickable label hands the alarm-system tab's
 * ObjetCouple to the main frame.
 */
package _03._03_boucle;

import _01._04_alarme_systeme.AlarmeSystemeOnglet;

import _05._01_entree_technique.PanOnglet;

import _composants.Affectation;
import _composants.Onglet;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import ressources2.BoucleSurveillanceV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;

@SuppressWarnings("serial")
public class AffectationPhysiqueBoucle extends Affectation implements PanOnglet {

    /**
     * The loop's alarm part; null until setR is given a non-null loop, and it is never reset to
     * null afterwards.
     */
    BoucleSurveillanceV4.BoucleAlarme r;

    public AffectationPhysiqueBoucle(Onglet onglet) {
        // parent, base, automatique and cliqueAffect come from Affectation; parent has to be set
        // before any contact/radar handler can run, because those handlers call
        // parent.actualiseOnglet.
        super(true);
        parent = onglet;
        initComponents();
        conatct.putClientProperty("JComponent.sizeVariant", "small");
        radarr.putClientProperty("JComponent.sizeVariant", "small");
        supervise.putClientProperty("JComponent.sizeVariant", "small");
        // At construction r is still null, so this call does nothing; the controls get their state
        // at the first setR.
        reactualisePAN();
    }

    @Override
    public void setR(Ressource r) {
        // A null argument is ignored, so the panel keeps showing the previous loop instead of
        // clearing.
        if (r != null) {
            // getBoucleAlarme is called with false, and the alarm part it returns replaces any
            // previously held one.
            this.r = ((BoucleSurveillanceV4) r).getBoucleAlarme(false);
            reactualisePAN();
        }
    }

    @Override
    public EnumTypeAffectation[] getTabEnum() {
        return EnumTypeAffectation.valueBoucle();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // automatique is raised after base(true), so while the radio buttons are set below,
            // their handlers skip setContact and the tab refresh.
            base(true);
            automatique = true;
            // The contact/radar type is read from the owning loop through getParent, which is
            // assumed to be a BoucleSurveillanceV4; any other parent makes this cast throw.
            BoucleSurveillanceV4 bc = (BoucleSurveillanceV4) r.getParent();
            boolean b = bc.isContact();
            conatct.setSelected(b);
            // Exactly one of the two grouped buttons is selected: if isContact returns false,
            // radar is shown.
            radarr.setSelected(!b);
            // The supervision link is shown only when the supervise checkbox is visible, whichever
            // code decided that.
            jLabel2.setVisible(supervise.isVisible());
            automatique = false;
        }
    }

    @Override
    public RessourceAffectee getRES() {
        return r;
    }

    @Override
    public JLabel getEntree() {
        return entree;
    }

    @Override
    public int getCodeRadioo() {
        // r is dereferenced without a check, so calling this before a successful setR throws
        // NullPointerException.
        return r.getCodeRadio();
    }

    @Override
    public JCheckBox getSupervise() {
        return supervise;
    }

    // Variables declaration - do not modify
    private ButtonGroup buttonGroup1;
    private JRadioButton conatct;
    private JLabel entree;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JRadioButton radarr;
    private JCheckBox supervise;
    // End of variables declaration

    private void initComponents() {
        // conatct and radarr share this group, so selecting one clears the other.
        buttonGroup1 = new ButtonGroup();
        supervise = new JCheckBox();
        entree = new JLabel();
        conatct = new JRadioButton();
        jLabel1 = new JLabel();
        radarr = new JRadioButton();
        jLabel2 = new JLabel();
        setLayout(new GridBagLayout());
        final ResourceBundle bundle = ResourceBundle.getBundle("_03/_03_boucle/traduction");
        supervise.setText(bundle.getString("SUPERVISÉ"));
        supervise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                superviseActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(supervise, gridBagConstraints);
        entree.setHorizontalAlignment(SwingConstants.CENTER);
        // This placeholder text stays until some inherited code replaces it; the label acts as a
        // clickable input field, marked by the hand cursor.
        entree.setText("jLabel3");
        entree.setCursor(new Cursor(Cursor.HAND_CURSOR));
        entree.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                entreeMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(entree, gridBagConstraints);

        buttonGroup1.add(conatct);
        conatct.setText(bundle.getString("CONTACT"));
        conatct.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                conatctActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(conatct, gridBagConstraints);

        jLabel1.setText(bundle.getString("TYPE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        buttonGroup1.add(radarr);
        radarr.setText(bundle.getString("RADAR"));
        radarr.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                radarrActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(radarr, gridBagConstraints);

        jLabel2.setText(bundle.getString("ALARME SUPERVISION ->"));
        jLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel2MousePressed(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel2MouseExited(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        add(jLabel2, gridBagConstraints);
    }

    private void entreeMousePressed(MouseEvent evt) {
        // The press goes to the inherited cliqueAffect, which handles the assignment click.
        cliqueAffect(evt);
    }

    private void superviseActionPerformed(ActionEvent evt) {
        if (r != null) {
            // Unlike the type buttons, this handler does not check automatique; it writes the
            // supervised state whenever r exists.
            r.setSupervise(supervise.isSelected());
        }
    }

    private void radarrActionPerformed(ActionEvent evt) {
        if (r != null && !automatique) {
            // Choosing radar stores contact = false (radar selected gives !true); the tab is then
            // refreshed so that other panels see the new type.
            r.setContact(!radarr.isSelected());
            parent.actualiseOnglet();
        }
    }

    private void conatctActionPerformed(ActionEvent evt) {
        if (r != null && !automatique) {
            // Choosing contact stores contact = true; the guard on automatique keeps a
            // programmatic refresh from writing the type back and calling actualiseOnglet again.
            r.setContact(conatct.isSelected());
            parent.actualiseOnglet();
        }
    }

    private void jLabel2MouseEntered(MouseEvent evt) {
        // Black on hover and white when the pointer leaves give the link its hover effect.
        jLabel2.setForeground(Color.BLACK);
    }

    private void jLabel2MouseExited(MouseEvent evt) {
        jLabel2.setForeground(Color.WHITE);
    }

    private void jLabel2MousePressed(MouseEvent evt) {
        // The ObjetCouple comes from the alarm-system tab singleton, and the main frame switches
        // to it only if canSetObjetCouple allows; otherwise the press does nothing.
        ObjetCouple obj = AlarmeSystemeOnglet.getInstance().getObjetCouple();
        if (MainPrincipal.MAINFRAME.canSetObjetCouple(obj)) {
            MainPrincipal.MAINFRAME.setObjetCouple(obj);
        }
    }
}
