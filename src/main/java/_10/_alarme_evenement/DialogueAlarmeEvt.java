/*
 * Non-modal singleton dialog, owned by the main window, that hosts the shared AlarmeEvenemtnPan.
 * showIt starts a background thread that reads the alarm count from frame 7 of the exploitation
 * file. When that count is above zero, the thread synchronises alarms through the panel's alr part
 * and waits for the result. The event synchronisation with argument 128 then runs only if the
 * alarms succeeded or there were none, and only when jComboBox8 exists with index 1 selected. The
 * dialog is shown at once, without waiting for that thread.
 */
package _10._alarme_evenement;

import _10.exploitationCom.ExploitationTrame7;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.GridLayout;
import java.util.ResourceBundle;

/**
 *
 * Dialogue des alarmes ou evenements
 */
public class DialogueAlarmeEvt extends javax.swing.JDialog
{

    private DialogueAlarmeEvt()
    {
        super(FenetrePrincipale.getInstance(), false);
        initComponents();
        add(AlarmeEvenemtnPan.getInstance());
        pack();
        setTitle(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("ALARMES & ÉVÉNEMENTS"));
        setLocationRelativeTo(FenetrePrincipale.getInstance());

    }

    public static DialogueAlarmeEvt instance;

    /**
     * Created on the first call and reused afterwards; each call repacks the dialog before
     * returning it.
     */
    public static DialogueAlarmeEvt getInstance()
    {
        if (instance == null) instance = new DialogueAlarmeEvt();
        instance.pack();
        return instance;
    }

    public void showIt()
    {
        pack();
        final Thread t = new Thread(() ->
        {
            final ExploitationTrame7 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame7();

            if (trame.getNbr_al() > 0)
            {
                if (AlarmeEvenemtnPan.getInstance().alr.syncAlarme(true))
                {
                    if (AlarmeEvenemtnPan.getInstance().avt.jComboBox8 != null)
                        if (AlarmeEvenemtnPan.getInstance().avt.jComboBox8.getSelectedIndex() == 1)
                        {
                            AlarmeEvenemtnPan.getInstance().avt.synchroEvt(128);
                        }
                }

            }
            else
            {
                if (AlarmeEvenemtnPan.getInstance().avt.jComboBox8 != null)
                    if (AlarmeEvenemtnPan.getInstance().avt.jComboBox8.getSelectedIndex() == 1)
                    {
                        AlarmeEvenemtnPan.getInstance().avt.synchroEvt(128);
                    }
            }

        });
        t.start();

        // setVisible comes right after start, so the dialog appears while the worker may still be
        // synchronising.
        setVisible(true);

    }

    private void initComponents()
    {
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(1000, 400));
        setPreferredSize(new java.awt.Dimension(1200, 600));
        this.getContentPane().setLayout(new GridLayout(1, 0));

        pack();
    }

}
