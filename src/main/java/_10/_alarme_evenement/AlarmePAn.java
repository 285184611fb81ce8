/*
 * Swing panel that shows the alarms read from the device. It lets the user start an alarm
 * synchronisation, open the acknowledgement dialog, jump to the alarm settings and export the list
 * to CSV. Its content area avancePAn1 holds an AlarmeePanTable bound back to this panel.
 * reactualisePAN resets that table's resource and refreshes the alarm-count label from
 * MainPrincipal.MIB. syncAlarme runs the exchange through Connexion.com on a worker thread and,
 * when asked to wait, blocks its caller on a latch before reporting syncroAlrOK. The shared alarm
 * store in MainPrincipal.MIB is emptied and resized before each synchronisation, and the CSV
 * export reads it back alarm by alarm.
 */
package _10._alarme_evenement;

import _01._04_alarme_systeme.AlarmeSystemeOnglet;

import _05._01_entree_technique.PanOnglet;

import _composants.AlarmeePanTable;
import _composants.AvancePAn;

import galneNo.Fonction;

import communication.Connexion;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Cursor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import ressources2.Ressource;

public class AlarmePAn extends javax.swing.JPanel implements PanOnglet
{

    JDialog dial;

    public AlarmePAn()
    {
        super();
        initComponents();
        this.dial = dial;

        // Gives avancePAn1 its content as an AlarmeePanTable built with this panel; reactualisePAN
        // later reaches that table again through getP().
        avancePAn1.setP(new AlarmeePanTable(this));

    }

    @Override
    public void reactualisePAN()
    {

        // The table's resource is cleared with null before the label is rebuilt. The label takes
        // its count from getNbAlarme through MessageFormat, so a store holding 12 alarms shows the
        // translated message with {0} replaced by 12.
        avancePAn1.getP().setR(null);

        //Affiche le complet des alarmes
        jLabel1.setText(MessageFormat.format(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("NOMBRE D'ALARMES LUES : {0}"), MainPrincipal.MIB.getAlarmes().getNbAlarme()));

    }

    /**
     * The resource passed in is ignored; any call simply triggers a full refresh through
     * reactualisePAN.
     */
    @Override
    public void setR(Ressource r)
    {
        reactualisePAN();
    }

    
    
    
    /**
     * Starts an alarm synchronisation on a new thread. With attente false it returns true at once,
     * whatever the outcome. With attente true it waits for the worker for at most ten minutes and
     * returns Connexion.com.syncroAlrOK, or false if the wait throws. The worker shows an error
     * popup instead of synchronising when no connection is in exploitation mode, or when an event
     * synchronisation is already flagged as running.
     */
    public boolean syncAlarme(boolean attente)
    {
        // One-shot latch that the worker counts down when its branch ends, which releases a caller
        // waiting in the attente path.
        final CountDownLatch waitAlarm = new CountDownLatch(1);
        Thread t = new Thread(() ->
        {
            // The wait cursor stays on this panel for the whole exchange and is restored after the
            // latch is released.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (Connexion.com != null && Connexion.com.isExploitation)
            {
                // Alarm and event synchronisations are not run together: while the event one is
                // flagged as running, only an error popup is shown and the alarm list is left
                // untouched.
                if (Connexion.com.isSyncroAlarEvt)
                    Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("SYNCHRONISATION DES ÉVÉNEMENTS EN COURS"));
                else
                {
                    // The alarm list is emptied and refilled with 256 null slots before the
                    // exchange, so it has that size when synchroAlarme starts, whatever it held
                    // before.
                    MainPrincipal.MIB.alarmes.listPropre.clear();
                    for (int i = 0; i < 256; i++) MainPrincipal.MIB.alarmes.listPropre.add(null);
                    Connexion.com.synchroAlarme();
                    // Failure is read from the connection's syncroAlrOK flag once synchroAlarme
                    // has returned, and is only reported to the user through a popup.
                    if (!Connexion.com.syncroAlrOK)
                        Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("SYNCHRONISATION DES ALARMES NON RÉUSSIE"));
                }
            }
            else Fonction.affichePOPupPasCO();
            
            // Reached after the connected branch and after the no-connection popup alike, so a
            // waiting caller is released as soon as the worker is done instead of waiting for the
            // full timeout.
            waitAlarm.countDown();
            
            setCursor(Cursor.getDefaultCursor());
        });

        // The progress bar reset is queued on the event thread before the worker starts.
        SwingUtilities.invokeLater(() -> jProgressBar1.setValue(0));
        t.start();
        if (attente)
        {
            try
            {
                // In waiting mode, the progress bar of the avt part of the shared
                // AlarmeEvenemtnPan is also set back to zero.
                AlarmeEvenemtnPan.getInstance().avt.getProgress().setValue(0);
                // If the ten minutes elapse, await returns without throwing and the flag below is
                // read as it stands at that moment.
                waitAlarm.await(10, TimeUnit.MINUTES);
                if (Connexion.com.syncroAlrOK)
                    return true;
                else
                    return false;
            }
            catch (Exception ex)
            {
                // Covers an interrupted wait and any other exception raised in this block; the
                // caller then sees false.
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a one-row GridBag layout. The read button sits at column 0, the progress bar at 1,
     * the count label at 2, the acknowledgement button at 3 and the settings button at 4. The
     * export button sits at column 5 and is pushed east by its weight. The alarm container sits on
     * row 2, spans six columns and takes all extra space.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {

        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        avancePAn1 = new AvancePAn(false);
        jLabel1 = new javax.swing.JLabel();
        jProgressBar1 = new javax.swing.JProgressBar();
        jButton5 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();

        setLayout(new java.awt.GridBagLayout());

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/synchroniser.png"))); // NOI18N
        ResourceBundle bundle = ResourceBundle.getBundle("_10/_alarme_evenement/traduction"); // NOI18N
        jButton1.setText(bundle.getString("LECTURE")); // NOI18N
        jButton1.setMaximumSize(new java.awt.Dimension(130, 23));
        jButton1.setMinimumSize(new java.awt.Dimension(130, 23));
        jButton1.setPreferredSize(new java.awt.Dimension(130, 23));
        jButton1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(jButton1, gridBagConstraints);

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/24x18_acquit.png"))); // NOI18N
        jButton2.setText(bundle.getString("ACQUITTEMENT")); // NOI18N
        jButton2.setMaximumSize(new java.awt.Dimension(130, 23));
        jButton2.setMinimumSize(new java.awt.Dimension(130, 23));
        jButton2.setPreferredSize(new java.awt.Dimension(130, 23));
        jButton2.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 50, 0, 0);
        add(jButton2, gridBagConstraints);

        avancePAn1.setTitre("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        add(avancePAn1, gridBagConstraints);

        jLabel1.setText(bundle.getString("NOMBRE D'ALARMES : 0")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 50, 0, 0);
        add(jLabel1, gridBagConstraints);

        // The progress scale runs from 0 to 255, and the current value is painted as text on the
        // bar.
        jProgressBar1.setMaximum(255);
        jProgressBar1.setMaximumSize(new java.awt.Dimension(130, 16));
        jProgressBar1.setMinimumSize(new java.awt.Dimension(130, 16));
        jProgressBar1.setPreferredSize(new java.awt.Dimension(130, 16));
        jProgressBar1.setStringPainted(true);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        add(jProgressBar1, gridBagConstraints);

        jButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/exporter.png"))); // NOI18N
        jButton5.setText(bundle.getString("EXPORTER")); // NOI18N
        jButton5.setMaximumSize(new java.awt.Dimension(130, 23));
        jButton5.setMinimumSize(new java.awt.Dimension(130, 23));
        jButton5.setPreferredSize(new java.awt.Dimension(130, 23));
        jButton5.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton5ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        add(jButton5, gridBagConstraints);

        jButton3.setText(bundle.getString("PARAMÉTRAGE ALARME & ACQUITTEMENT")); // NOI18N
        jButton3.setMaximumSize(new java.awt.Dimension(237, 23));
        jButton3.setMinimumSize(new java.awt.Dimension(237, 23));
        jButton3.setPreferredSize(new java.awt.Dimension(237, 23));
        jButton3.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        add(jButton3, gridBagConstraints);

    }//GEN-END:initComponents

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {
        Acquittementexpl dial = new Acquittementexpl(this);
        dial.setVisible(true);
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        // The read button does not wait, so the event thread is never blocked by the exchange; the
        // outcome reaches the user only through the worker's popups.
        syncAlarme(false);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Exports the alarm list as a UTF-8 CSV file. The first line is the translated header, then
     * one line of five fields per alarm. Any IOException is reported with a single message.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton5ActionPerformed
    {//GEN-HEADEREND:event_jButton5ActionPerformed
        
        try
        {
            JFileChooser jfc = new JFileChooser();
            jfc.setForeground(Color.WHITE);
            
            jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
            // Removes the chooser's current filter, the default accept-all one, so that only the
            // .csv filter is offered.
            jfc.removeChoosableFileFilter(jfc.getFileFilter());
            jfc.setFileFilter(new FileNameExtensionFilter(".csv", "csv"));

            int returnVal = jfc.showSaveDialog(FenetrePrincipale.getInstance());
            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                String path = jfc.getSelectedFile().getPath();
                // Adds the extension when it is missing: report becomes report.csv, while
                // report.csv stays as it is. The check is case-sensitive, so data.CSV becomes
                // data.CSV.csv.
                if (!path.endsWith(".csv")) path = jfc.getSelectedFile().getPath() + ".csv";

                File fichier = new File(path);
                // A name rejected by Fonction.isValidName goes through the same IOException path,
                // so the user sees the generic save-failure message.
                if (!Fonction.isValidName(fichier.getName())) throw new IOException();
                jfc.setSelectedFile(fichier);
                // An existing file is overwritten only after an explicit Yes; No, Cancel or
                // closing the confirmation returns without writing anything.
                if (fichier.exists())
                {
                    switch (JOptionPane.showConfirmDialog(FenetrePrincipale.getInstance(), ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("LE FICHIER ÉXISTE DÉJA VOULEZ-VOUS L'ÉCRASER ?"))){
                    case JOptionPane.YES_OPTION:
                        break;
                    default:return;
                    }
                }
                else
                {
                    fichier.createNewFile();
                }
                
                Charset charset = Charset.forName("UTF-8");

                // The writer is closed in finally, so the file is released even when a write
                // fails; that failure still reaches the outer catch and its message.
                Writer writer = new OutputStreamWriter(new FileOutputStream(fichier), charset);
                try
                {

                    // write a line of text
                    String s = ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("DATE PREMIÈRE APPARITION,DESCRIPTIF, DATE DERNIÈRE APPARITION, DESCRIPTIF, ACQUITTEMENT NÉCESSAIRE");
                    writer.append(s + "\n");
                    // Each alarm gives one line. It holds the first and last occurrence dates and
                    // descriptions, each passed through champCsv, then a translated yes or no for
                    // whether the first occurrence needs acknowledgement. Lines end with a bare
                    // newline.
                    for (int i = 0; i < MainPrincipal.MIB.getAlarmes().getNbAlarme(); i++)
                    {
                        AlarmeVrai alarme = MainPrincipal.MIB.getAlarmes().getAlarme(i);
                        writer.append(champCsv(alarme.premiere.getDateText()) + ",");
                        writer.append(champCsv(alarme.premiere.getDescriptifAlarme()) + ",");
                        writer.append(champCsv(alarme.derniere.getDateText()) + ",");
                        writer.append(champCsv(alarme.derniere.getDescriptifAlarme()) + ",");
                        if (alarme.premiere.isAcquittementNecessaire())
                        {
                            writer.append(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("OUI"));
                        }
                        else
                        {
                            writer.append(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("NON"));
                        }
                        writer.append("\n");
                    }
                }
                finally
                {
                    writer.close();
                }
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(FenetrePrincipale.getInstance(), ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("IMPOSSIBLE D'ENREGISTRER LE FICHIER D'ALARME"));

        }
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton3ActionPerformed
    {//GEN-HEADEREND:event_jButton3ActionPerformed
        // Navigates the main frame to the alarm-system tab's object couple only if the frame
        // accepts it, then closes the alarm dialog; otherwise a rights error is shown and the
        // dialog stays open.
        ObjetCouple obj = AlarmeSystemeOnglet.getInstance().getObjetCouple();
        if (MainPrincipal.MAINFRAME.canSetObjetCouple(obj))
        {
            MainPrincipal.MAINFRAME.setObjetCouple(obj);
            DialogueAlarmeEvt.getInstance().dispose();
        }
        else
        {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("VOUS N'AVEZ PAS LES DROITS SUFFISANTS"));
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Quotes a CSV field when it holds a comma, a double quote or a line break.
     */
    static String champCsv(Object valeur)
    {
        // String.valueOf turns null into the text null. For example, the value a"b,c becomes
        // "a""b,c" with its inner quote doubled and the whole field wrapped in quotes, while plain
        // text such as 12:00 is returned unchanged.
        String s = String.valueOf(valeur);
        if (s.contains(",") || s.contains("\"") || s.contains("\n") || s.contains("\r"))
            return "\"" + s.replace("\"", "\"\"") + "\"";
        return s;
    }

    public JProgressBar getProgress()
    {
        return jProgressBar1;
    }
    //GEN-BEGIN:variables
    private AvancePAn avancePAn1;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JProgressBar jProgressBar1;
    // End of variables declaration//GEN-END:variables

}
