/*
 * Shows a modal date chooser over the main window, built from a JCalendar plus OK, cancel and sync
 * buttons. A caller may preselect a date with setCalendar, then calls setVisible(true), which
 * blocks until a button or the window close disposes the dialog. Afterwards getCalendar returns
 * the chosen date only if OK was pressed, otherwise null. The sync button resets the selection to
 * the current UTC date.
 */
package _10.statistiques;

import com.toedter.calendar.JCalendar;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public final class DatePicker extends JDialog{

    /**
     * Only the OK button sets this to true; cancel sets it back to false, and closing the window
     * leaves it untouched, so a dialog closed from the title bar also makes getCalendar return
     * null.
     */
    private boolean isOK = false;
    private JButton cancelButton;
    private JCalendar jCalendar1;
    private JPanel jPanel9;
    private JButton okButton;
    private JButton syncButton;

    public DatePicker()
    {
        // The true flag makes the dialog modal, which is why setVisible(true) blocks the caller
        // until dispose runs.
        super(MainPrincipal.MAINFRAME,true);
        initComponents();
        pack();
        setLocationRelativeTo(MainPrincipal.MAINFRAME);
    }

    private void initComponents() {
        jPanel9 = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();
        jCalendar1 = new JCalendar();
        syncButton = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Export CSV");
        setModal(true);
        getContentPane().setLayout(new GridBagLayout());

        // One row with as many columns as components, so OK and cancel sit side by side, in the
        // order they are added.
        jPanel9.setLayout(new GridLayout(1, 0));

        okButton.setText("OK");
        okButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });
        jPanel9.add(okButton);

        // The cancel label comes from the statistics bundle, while the sync label below comes from
        // a different bundle under _10/systeme.
        ResourceBundle bundle = ResourceBundle.getBundle("_10/statistiques/traduction");
        cancelButton.setText(bundle.getString("ANNULER")); // NOI18N
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });
        jPanel9.add(cancelButton);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Puts the button panel at column 0, row 4, with 5 pixels under it.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        getContentPane().add(jPanel9, gridBagConstraints);

        jCalendar1.setForeground(new Color(0, 0, 1));
        jCalendar1.setDecorationBackgroundVisible(false);
        jCalendar1.setDecorationBordersVisible(true);
        jCalendar1.setSundayForeground(new Color(255, 153, 0));
        jCalendar1.setWeekOfYearVisible(false);
        jCalendar1.setWeekdayForeground(new Color(255, 255, 255));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 10, 0, 10);
        getContentPane().add(jCalendar1, gridBagConstraints);

        syncButton.setIcon(new ImageIcon(getClass().getResource("/icones/general/synchroniser.png"))); // NOI18N
        ResourceBundle bundle2 = ResourceBundle.getBundle("_10/systeme/traduction");
        syncButton.setText(bundle2.getString("SYNCHRONISER")); // NOI18N
        syncButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                syncButtonActionPerformed(evt);
            }
        });
        getContentPane().add(syncButton, new GridBagConstraints());

        pack();
    }

    private void okButtonActionPerformed(ActionEvent evt) {
        // The flag is set before dispose so that, once the blocked setVisible call returns, the
        // caller reads true.
        isOK=true;
        this.dispose();
    }

    private void cancelButtonActionPerformed(ActionEvent evt) {
        isOK=false;
        this.dispose();
    }

    private void syncButtonActionPerformed(ActionEvent evt) {
        // Both calendars start at the current instant in UTC, and set(year, month, day) changes
        // only the date fields, so the time of day stays the current UTC time. Near midnight the
        // UTC date can differ from the local one: at 00:30 local time in a zone two hours ahead of
        // UTC, it is 22:30 the day before, so the previous day is selected.
        GregorianCalendar utcNow = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        GregorianCalendar selected = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        selected.set(utcNow.get(Calendar.YEAR), utcNow.get(Calendar.MONTH), utcNow.get(Calendar.DAY_OF_MONTH));
        jCalendar1.setCalendar(selected);
    }
    
    /**
     * The result depends only on the isOK flag, so reading it before the dialog was shown, or
     * after cancel, gives null.
     */
    public Calendar getCalendar()
    {
        if(isOK)
            return this.jCalendar1.getCalendar();
        else
            return null;
    }
    
    /**
     * Must be called before setVisible(true), because the modal dialog blocks the caller until it
     * closes.
     */
    public void setCalendar(Calendar cal)
    {
        this.jCalendar1.setCalendar(cal);
    }
}
