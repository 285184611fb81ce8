/*
 * Non-modal dialog, owned by the main window, that edits the duration argument of a profile action
 * and sends it when OK is pressed. The constructor packs target, action, index range and index
 * into the words un and deux, and loads the raw argument into trois. reactualisePAN then turns
 * trois into a radio-button choice and a bounded time spinner. Each spinner change is written back
 * into trois through majDureeSpinForChange and setDuree, and the unit radio buttons flip bit 15
 * and rebuild the spinner. On OK the dialog hands itself to the open connection and then disposes
 * itself; getDonneeUtile builds its payload from the three words.
 */
package _10.profilTemporel;

import _10.exploitation.ComposantExploitation23;

import galneNo.Fonction;

import _uiTools.DataModelPerso;

import communication.Com;
import communication.Connexion;

import dranonor.FenetrePrincipale;

import java.awt.GridBagConstraints;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JDialog;
import javax.swing.JSpinner;

/**
 * Le dialogue associé a une action sur les profils, avec comme argument une durée.
 */

public class DialogueExplValeurTimer2 extends JDialog implements ComposantExploitation23 {

    /**
     * Spinner bounds, rebuilt by constructorDureeSpin on each refresh. min is 00:00:00 and
     * maxDuree is the largest encodable duration, both on the epoch day in GMT, so only the
     * time-of-day fields carry the value.
     */
    Date maxTempo, maxDuree, min;
    /**
     * un holds target, action and index range side by side, and deux is a mask with one bit per
     * piloted object index; both start at 0 and are filled by the constructor's setters.
     */
    int un = 0;
    int deux = 0;
    /**
     * trois starts at 0 until the constructor loads the value argument into it.
     */
    int trois = 0;

    /**
     * Order matters here: the setters must fill un, deux and trois before reactualisePAN reads
     * trois. initComponents must also run before it, because reactualisePAN touches the radio
     * buttons, the label and the spinner. The spinner's change listener is already installed at
     * that point, so any change the spinner reports is written back into trois through setDuree.
     */
    public DialogueExplValeurTimer2(int cible, int action, int indice, int plageIndice, int value) {
        // false makes the dialog non-modal, so showing it does not block the caller.
        super(FenetrePrincipale.getInstance(), false);
        this.setTitle(ResourceBundle.getBundle("_10/profilTemporel/traduction").getString("VALEUR ANALOGIQUE"));
        setCibleAction(cible);
        setAction(action);
        setPlageIndice(plageIndice);
        setIndice(indice);
        setArgument(value);
        initComponents();
        reactualisePAN();
        this.pack();
    }

    /**
     * Modifie les composants visuels pour correspondre aux données généralisées.
     */
    private void reactualisePAN() {
        //le temps peut etre exprimé en 2 formats, on sélectionne le bon
        if (isDureeMinute()) {
            // Bit 15 set means the stored number counts minutes; the spinner's three fields then
            // stand for days, hours and minutes.
            jRadioButton3.setSelected(true);
            jLabel6.setText(ResourceBundle.getBundle("_10/profilTemporel/traduction").getString("[JJ:HH:MM]"));
        } else {
            jRadioButton4.setSelected(true);
            jLabel6.setText("[hh:mm:ss]");
        }
        // The model must be rebuilt before initDureeSpin, which compares against the min and
        // maxDuree computed here; the maximum also differs between the two units.
        constructorDureeSpin(spinDuree);
        initDureeSpin(spinDuree);

    }

    /**
     *
     * construit un modèle de donnée pour le spinner, puis met a jour en fonction
     * du format des plages de valeur et valeurs min/max (HH:MM ou HH:MM:SS)
     *
     * @param spinner le spinner dont le modele des donnees est a definir
     */
    private void constructorDureeSpin(JSpinner spinner) {
        // clear() followed by the GMT zone gives an instant exactly H:M:S after the epoch,
        // whatever the local zone is.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        // Both maxima decode to 32767 units: 9*3600 + 6*60 + 7 in seconds mode, or 22*1440 + 18*60
        // + 7 in minutes mode.
        cal.set(1970, 0, 1, getDureeHeureMax(), getDureeMinuteMax(), getDureeSecondeMax());
        maxDuree = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 0, 0);
        min = cal.getTime();
        // The model gets the two bounds and Calendar.SECOND as its calendar field. The HH:mm:ss
        // editor shows the same three fields in either unit; only their meaning changes.
        DataModelPerso persoSortie = new DataModelPerso(min, maxDuree, Calendar.SECOND);
        spinner.setModel(persoSortie);
        spinner.setEditor(new JSpinner.DateEditor(spinner, "HH:mm:ss"));
    }

    /**
     *
     * fonction initialisant la valeur du spinner a celle de la donnee d'entree,
     * compris entre les maximum et minimum
     *
     * @param spinner le spinner dont le modele des donnees est a definir
     */
    private void initDureeSpin(JSpinner spinner) {
        Calendar max;
        max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        // Decodes trois into its three fields as a time on the epoch day, in the same GMT frame as
        // the bounds.
        max.set(1970, 0, 1, getDureeHeure(), getDureeMinute(), getDureeSeconde());
        // The result is clamped to [min, maxDuree] before it is shown. Date.before needs min to be
        // set, which is why constructorDureeSpin runs first.
        if (max.getTime().before(min)) {
            spinner.setValue(min);
        } else if (max.getTime().after(maxDuree)) {
            spinner.setValue(maxDuree);
        } else {
            spinner.setValue(max.getTime());
        }

    }

    /**
     * Decoding helpers that take any packed word instead of trois; each one mirrors its
     * no-argument version further down.
     */
    public boolean isDureeMinute(int arg) {
        return Fonction.getBit(arg, 15);
    }

    public int getDureeHeure(int arg) {
        int val;
        val = Fonction.getBits(arg, 0, 15);
        if (isDureeMinute(arg)) {
            return val / (60 * 24);
        } else {
            return val / (60 * 60);
        }
    }

    public int getDureeMinute(int arg) {
        int val;
        val = Fonction.getBits(arg, 0, 15);
        if (isDureeMinute(arg)) {
            val = val % (60 * 24);
            return val / (60);
        } else {
            val = val % (60 * 60);
            return val / (60);
        }
    }

    public int getDureeSeconde(int arg) {
        int val;
        val = Fonction.getBits(arg, 0, 15);
        if (isDureeMinute(arg)) {
            // In minutes mode, the second modulo by 60 leaves the minutes, so this "seconde" field
            // carries minutes.
            val = val % (60 * 24);
            val = val % (60);
            return val;
        } else {
            val = val % (60 * 60);
            val = val % (60);
            return val;
        }
    }

    /**
     * Switching unit flips only bit 15; the 15-bit number is kept and reread in the new unit. For
     * example, 4000 reads as 01:06:40 in seconds mode, and after switching to minutes as 02:18:40
     * (2 days, 18 hours, 40 minutes).
     */
    private void cliqueDuree() {
        if (jRadioButton3.isSelected()) {
            setDureeMinute(true);
        } else if (jRadioButton4.isSelected()) {
            setDureeMinute(false);
        }
        reactualisePAN();
    }

    /**
     * modifie les données généralisées en prenant pour référence la valeur du
     * spinner en param
     *
     * @param spinner le composant donnant la valeur a mettre.
     */
    private void majDureeSpinForChange(JSpinner spinner) {
        Date d = (Date) spinner.getValue();
        Calendar max = Calendar.getInstance();
        max.clear();
        // The date is read back in GMT, the frame it was built in, so HOUR_OF_DAY, MINUTE and
        // SECOND return exactly the fields that were set.
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        max.setTime(d);
        int heure = max.get(Calendar.HOUR_OF_DAY);
        int minute = max.get(Calendar.MINUTE);
        int seconde = max.get(Calendar.SECOND);
        setDuree(heure, minute, seconde);
    }

    // bit 15 : unité de la durée du profil (si 1, la durée est exprimée en minutes, si non en secondes)
    public boolean isDureeMinute() {
        return Fonction.getBit(trois, 15);
    }

    public void setDureeMinute(boolean b) {
        // Changes only the unit flag; the duration bits stay as they are and are reinterpreted.
        trois = Fonction.setBit(trois, 15, b);
    }

    // distinct selon le bit15, le maximum correspond a la plus grande valeur codable sur 15 bits
    public int getDureeHeureMax() {
        if (isDureeMinute()) {
            return 22;

        } else {
            return 9;
        }
    }

    public int getDureeMinuteMax() {
        if (isDureeMinute()) {
            return 18;
        } else {
            return 06;
        }
    }

    public int getDureeSecondeMax() {
        // The same for both units: 7 seconds or 7 minutes completes the 32767 total.
        return 07;
    }

    /**
     * With bit 15 clear, 3723 gives 3723/3600 = 1 hour here; the methods below then give (3723 %
     * 3600)/60 = 2 minutes and 3723 % 60 = 3 seconds. With bit 15 set, the divisor 1440 makes this
     * the day count, so 1563 gives 1 day.
     */
    public int getDureeHeure() {
        int val;
        val = Fonction.getBits(trois, 0, 15);
        if (isDureeMinute()) {
            return val / (60 * 24);
        } else {
            return val / (60 * 60);
        }
    }

    public int getDureeMinute() {
        int val;
        val = Fonction.getBits(trois, 0, 15);
        if (isDureeMinute()) {
            val = val % (60 * 24);
            return val / (60);
        } else {
            val = val % (60 * 60);
            return val / (60);
        }
    }

    public int getDureeSeconde() {
        int val;
        val = Fonction.getBits(trois, 0, 15);
        if (isDureeMinute()) {
            val = val % (60 * 24);
            val = val % (60);
            return val;
        } else {
            val = val % (60 * 60);
            val = val % (60);
            return val;
        }
    }

    public void setDuree(int heure, int minute, int seconde) {
        int value = 0;
        if (isDureeMinute()) {
            // In minutes mode the parameters are days, hours and minutes, so (1, 2, 3) gives 1440
            // + 120 + 3 = 1563. In seconds mode, (1, 2, 3) gives 3600 + 120 + 3 = 3723.
            value = (heure * 24 * 60) + (minute * 60) + (seconde);
        } else {
            value = (heure * 60 * 60) + (minute * 60) + seconde;
        }
        // The unit flag is saved before trois is zeroed. The word is then rebuilt from scratch, so
        // after this call it holds only bit 15 and the 15-bit duration.
        boolean b = isDureeMinute();
        trois = 0;
        trois = Fonction.setBit(trois, 15, b);
        trois = Fonction.setBits(trois, 0, 15, value);
    }

    /**
     * ajoute un cible et action
     *
     * @param cibleAction valeur de cible à rajouter dans la structure de la
     * trame
     */
    public void setCibleAction(int cibleAction) {
        un = Fonction.setBits(un, 11, 6, cibleAction);
    }

    /**
     * ajoute l'action selectionnée
     *
     * @param action valeur de l'action à rajouter dans la structure de la trame
     * <p>
     * 0 -> invalidité + état à 0 du profil
     * <p>
     * 1 -> invalidité + état à 1 du profil
     * <p>
     * 2 -> validité + état à 0 du profil
     * <p>
     * 3 -> validité + état à 1 du profil
     */
    public void setAction(int action) {
        un = Fonction.setBits(un, 7, 4, action);

    }

    /**
     * indique la plage d'indice ou le type de l'objet a piloter
     *
     * @param plageIndice compris entre 0 et 15
     */
    public void setPlageIndice(int plageIndice) {
        un = Fonction.setBits(un, 0, 4, plageIndice);
    }

    /**
     * positionne le bit correspondant a l'indice de l'objet a piloter
     *
     * @param indice indice de l'objet
     */
    public void setIndice(int indice) {
        // Bits accumulate: calling this again with another index sets a second bit without
        // clearing the first, and repeating an index changes nothing.
        deux = Fonction.setBit(deux, indice, true);
    }

    public void setArgument(int arg) {
        // Loads the whole raw argument, unit bit included, into trois, so bit 15 of value decides
        // which unit the dialog opens in.
        trois = Fonction.setBits(trois, 0, 32, arg);
    }


    @Override
    public byte[] getDonneeUtile() throws IOException {
        // Fonction.getDonneeStatiqueVA builds the message bytes from un, deux and trois as they
        // stand at call time.
        return Fonction.getDonneeStatiqueVA(un, deux, trois);
    }



    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JRadioButton jRadioButton3;
    private javax.swing.JRadioButton jRadioButton4;
    private javax.swing.JSpinner spinDuree;

    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jLabel2 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        spinDuree = new javax.swing.JSpinner();
        jRadioButton3 = new javax.swing.JRadioButton();
        jRadioButton4 = new javax.swing.JRadioButton();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();

        // Closing the window disposes the dialog without sending anything, the same as the cancel
        // button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_10/profilTemporel/traduction");
        jLabel2.setText(bundle.getString("TEMPS \u00c0 L'ENCLENCHEMENT : "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(20, 5, 0, 5);
        getContentPane().add(jLabel2, gridBagConstraints);

        jPanel2.setBackground(new java.awt.Color(119, 119, 119));
        jPanel2.setMaximumSize(new java.awt.Dimension(280, 60));
        jPanel2.setMinimumSize(new java.awt.Dimension(280, 60));
        jPanel2.setPreferredSize(new java.awt.Dimension(280, 60));
        jPanel2.setLayout(new java.awt.GridBagLayout());

        spinDuree.setMaximumSize(new java.awt.Dimension(75, 23));
        spinDuree.setMinimumSize(new java.awt.Dimension(75, 23));
        spinDuree.setPreferredSize(new java.awt.Dimension(75, 23));
        // Each time the spinner model reports a change, including values set by initDureeSpin, the
        // new value goes through this listener into trois.
        spinDuree.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                spinDureeStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 0);
        jPanel2.add(spinDuree, gridBagConstraints);

        buttonGroup2.add(jRadioButton3);
        jRadioButton3.setText(bundle.getString("[JJ:HH:MM]"));
        jRadioButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel2.add(jRadioButton3, gridBagConstraints);

        buttonGroup2.add(jRadioButton4);
        // Seconds mode is preselected, but reactualisePAN reselects according to bit 15 once the
        // argument has been loaded.
        jRadioButton4.setSelected(true);
        jRadioButton4.setText("[hh:mm:ss]");
        jRadioButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton4ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel2.add(jRadioButton4, gridBagConstraints);

        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel5.setText("Format : ");
        jLabel5.setMaximumSize(new java.awt.Dimension(80, 18));
        jLabel5.setMinimumSize(new java.awt.Dimension(80, 18));
        jLabel5.setPreferredSize(new java.awt.Dimension(80, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel2.add(jLabel5, gridBagConstraints);

        jLabel6.setText("[hh:mm:ss]");
        jLabel6.setMaximumSize(new java.awt.Dimension(65, 16));
        jLabel6.setMinimumSize(new java.awt.Dimension(65, 16));
        jLabel6.setPreferredSize(new java.awt.Dimension(65, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(jLabel6, gridBagConstraints);

        // jLabel7 gets no text; it only holds the first column of the spinner row at a fixed
        // width.
        jLabel7.setMaximumSize(new java.awt.Dimension(80, 18));
        jLabel7.setMinimumSize(new java.awt.Dimension(80, 18));
        jLabel7.setPreferredSize(new java.awt.Dimension(80, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel2.add(jLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        getContentPane().add(jPanel2, gridBagConstraints);

        jPanel3.setMaximumSize(new java.awt.Dimension(140, 25));
        jPanel3.setMinimumSize(new java.awt.Dimension(140, 25));
        jPanel3.setPreferredSize(new java.awt.Dimension(140, 25));
        jPanel3.setLayout(new java.awt.GridBagLayout());

        jButton1.setText(bundle.getString("OK"));
        jButton1.setMaximumSize(new java.awt.Dimension(70, 25));
        jButton1.setMinimumSize(new java.awt.Dimension(70, 25));
        jButton1.setPreferredSize(new java.awt.Dimension(70, 25));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jButton1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 0);
        getContentPane().add(jPanel3, gridBagConstraints);

        jPanel4.setMaximumSize(new java.awt.Dimension(140, 25));
        jPanel4.setMinimumSize(new java.awt.Dimension(140, 25));
        jPanel4.setPreferredSize(new java.awt.Dimension(140, 25));
        jPanel4.setLayout(new java.awt.GridBagLayout());

        jButton2.setText(bundle.getString("ANNULER"));
        jButton2.setMaximumSize(new java.awt.Dimension(70, 25));
        jButton2.setMinimumSize(new java.awt.Dimension(70, 25));
        jButton2.setPreferredSize(new java.awt.Dimension(70, 25));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        jPanel4.add(jButton2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 5);
        getContentPane().add(jPanel4, gridBagConstraints);

        pack();
    }

    private void spinDureeStateChanged(javax.swing.event.ChangeEvent evt) {
        majDureeSpinForChange(spinDuree);
    }

    private void jRadioButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        cliqueDuree();
    }

    private void jRadioButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        cliqueDuree();
    }

    /**
     * The dialog is disposed whether or not anything was sent. Without a connection in
     * exploitation mode, only the not-connected popup is shown.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        Com c = Connexion.com;
        if ((c != null) && (c.isExploitation == true)) {
            c.envoieVAExploitation(this);
        } else {
            Fonction.affichePOPupPasCO();

        }
        this.dispose();
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

}
