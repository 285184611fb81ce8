/*
 * Swing tab panel with one checkbox that mirrors and edits the UD supervision flag of a
 * SupervisionV4 resource. setR stores the resource and calls reactualisePAN, which copies
 * isSuperviseUD into the box. A click writes the box state back through setSuperviseUD. Until a
 * resource is set, both directions do nothing.
 */
package _01._04_alarme_systeme;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.SupervisionV4;

/**
 * Classe du panel spécifique aux UTL
 */
public class UDpan extends JPanel implements PanOnglet {

    /**
     * Built in the constructor as 4 min 15 s after the epoch in GMT, which is 255 000 ms; min is
     * built the same way as 1 s, which is 1 000 ms.
     */
    Date max2;
    Date min;
    SupervisionV4 r;

    /**
     * Panel supervisant une UTL
     */
    public UDpan() {
        initComponents();
        Calendar cal = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the resulting Date depends only on
        // the set call and the GMT zone, not on the current time or the local zone.
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 4, 15);
        max2 = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 0, 1);
        min = cal.getTime();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            jCheckBox1.setSelected(r.isSuperviseUD());
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for any resource that is not a SupervisionV4; a null
        // argument passes the cast and leaves the box untouched.
        this.r = (SupervisionV4) r;
        reactualisePAN();
    }
    
    private JCheckBox jCheckBox1;

    private void initComponents() {
        jCheckBox1 = new JCheckBox();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction");
        jCheckBox1.setText(bundle.getString("UDpan.jCheckBox1.text"));
        jCheckBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jCheckBox1, gridBagConstraints);
    }

    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setSuperviseUD(jCheckBox1.isSelected());
        }
    }

}
