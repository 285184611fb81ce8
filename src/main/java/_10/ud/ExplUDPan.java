/*
 * Builds one row of a Swing table for the UD entries of the exploitation screen, or its header row
 * when the index is -1. The constructor picks the mode and toggles which sub-panels show.
 * actualise() refills the labels on each call: header labels get translated titles, and data rows
 * get values read from the current frame 19 for their index. The ON and OFF buttons read the
 * serial number from that same frame at click time and send a locate order through Connexion.com.
 * The help icons forward to the main window.
 */
package _10.ud;

import _10.exploitation.Actualise;
import _10.exploitationCom.ExploitationTrame19;

import _aide.EnumerationAide;

import galneNo.EnumIconeExplFinale;
import galneNo.Fonction;

import communication.Connexion;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.UDV4;

/**
 * Row panel that refreshes through the Actualise callback; one instance per UD index plus one
 * header instance with index -1.
 */
public class ExplUDPan extends JPanel implements Actualise {

	/**
	 * -1 marks the header row; any other value is the index passed to the UDV4 resource lookup and
	 * to every per-UD getter of frame 19.
	 */
	int indice;
	/**
	 * Fetched once in the constructor and left null for the header row; actualise() only reads it
	 * for data rows.
	 */
	UDV4 ud;
    /**
     * initComponents() must run first, because every widget field is created there and the lines
     * below touch them.
     */
    public ExplUDPan(int i) {
        initComponents();
        indice = i;
        // Looks up the UDV4 resource at position i; its text becomes the row title in actualise().
        if (i != -1) ud  = (UDV4 ) MainPrincipal.MIB.getRessources(UDV4.class, i);
        else {
            // Only the header centres its title, since it has no status icon beside it.
            supervise.setHorizontalAlignment(SwingConstants.CENTER);
        }
        // A data row shows the ON/OFF pair, while the header shows the locate title (jPanel2) and
        // the extra help icon (aide1). The buttons are also disabled in the header, so they cannot
        // fire with index -1.
        jPanel3.setVisible(i != -1);
        reperageON.setEnabled(i != -1);
        reperageOFF.setEnabled(i != -1);
        jPanel2.setVisible(i == -1);
        aide1.setVisible(i == -1);
        // Visibility changed after the layout was built, so the container must lay out again.
        revalidate();
    }
    @Override
	public void actualise() {
        if (indice ==-1){
            MainPrincipal.FICHIER_EXPLOITATION.getTrame19();
            // ResourceBundle.getBundle uses the default locale at call time, so a locale change
            // shows up on the next refresh.
            supervise.setText(ResourceBundle.getBundle("_10/ud/traduction").getString("UD"));
            // Clears the placeholder icon that initComponents() set.
            supervise.setIcon(null);
            lum.setText(ResourceBundle.getBundle("_10/ud/traduction").getString("LUM."));
            tension.setText(ResourceBundle.getBundle("_10/ud/traduction").getString("TENSION"));
            temp.setText(ResourceBundle.getBundle("_10/ud/traduction").getString("T°C"));
            id.setText("ID");
            crc.setText("CRC");
            version.setText("Version");
        } else {
            // Rows past the configured UDV4 count are hidden, and this is re-evaluated on every
            // refresh. Example: with 3 resources, indices 0 to 2 show and index 3 hides.
            if (indice >=MainPrincipal.MIB.getNombreRessource(UDV4.class)) setVisible(false);
            else setVisible(true);
            // Skips all frame reads for hidden rows, so no getter is called with an index beyond
            // the count.
            if (isVisible()){
                ExploitationTrame19 trame= MainPrincipal.FICHIER_EXPLOITATION.getTrame19();
                supervise.setText(ud.getText());
                // The icon reflects the supervision flag of this index: AP_ON when set, AP_OFF
                // otherwise.
                if (trame.isSuperviseUD(indice)) supervise.setIcon(EnumIconeExplFinale.AP_ON.getImage());
                else supervise.setIcon(EnumIconeExplFinale.AP_OFF.getImage());
                // Concatenation with "" turns each getter's result into text, whatever its type.
                lum.setText(trame.getStringCelluleUD(indice) + "");
                tension.setText(trame.getStringTensionUD(indice) + "");
                temp.setText(trame.getStringTempCPUUD(indice) + "");
                id.setText(trame.getStringNumeroSerieUD(indice) + "");
                crc.setText(trame.getCRCUD(indice) + "");
                version.setText(trame.getVersionSoftUD(indice) + "");
            }
        }
    }

    /**
     * Creates every widget and nests them: jPanel4 holds the help icon and title, and caractPAN
     * holds the value labels, the locate area, CRC and version. Fillers then absorb the spare
     * width.
     */
    private void initComponents() {
        jPanel4 = new JPanel();
        aide1 = new JLabel();
        supervise = new JLabel();
        caractPAN = new JPanel();
        detailsPAN = new JPanel();
        lum = new JLabel();
        tension = new JLabel();
        temp = new JLabel();
        reperagePAN = new JPanel();
        id = new JLabel();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        reperageON = new JButton();
        reperageOFF = new JButton();
        jPanel2 = new JPanel();
        id1 = new JLabel();
        aide = new JLabel();
        // A filler with a 32767 maximum, placed later at gridx 100 with weightx 1, takes all extra
        // width to the right of the real columns.
        filler2 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        crc = new JLabel();
        version = new JLabel();
        filler3 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        setMaximumSize(new Dimension(135, 18));
        setMinimumSize(new Dimension(135, 18));
        setPreferredSize(new Dimension(135, 18));
        setLayout(new GridBagLayout());

        jPanel4.setMaximumSize(new Dimension(140, 20));
        jPanel4.setMinimumSize(new Dimension(140, 20));
        jPanel4.setPreferredSize(new Dimension(140, 20));
        jPanel4.setLayout(new GridBagLayout());

        // Loaded from the classpath; a missing resource would make getResource return null before
        // the ImageIcon is built.
        aide1.setIcon(new ImageIcon(getClass().getResource("/icones/general/aide_16.png")));
        aide1.addMouseListener(new MouseAdapter() {
            @Override
			public void mousePressed(MouseEvent evt) {
                aide1MousePressed(evt);
            }
            @Override
			public void mouseEntered(MouseEvent evt) {
                aide1MouseEntered(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel4.add(aide1, gridBagConstraints);

        // Placeholder icon and text, replaced on the first actualise() call.
        supervise.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/apON.png")));
        ResourceBundle rb = ResourceBundle.getBundle("_10/ud/traduction");
        supervise.setText(rb.getString("UD X"));
        supervise.setMaximumSize(new Dimension(120, 20));
        supervise.setMinimumSize(new Dimension(120, 20));
        supervise.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanel4.add(supervise, gridBagConstraints);

        // Default constraints put jPanel4 in the first column with no weight, so it keeps its
        // preferred width.
        add(jPanel4, new GridBagConstraints());

        caractPAN.setLayout(new GridBagLayout());

        detailsPAN.setMaximumSize(new Dimension(150, 20));
        detailsPAN.setMinimumSize(new Dimension(150, 20));
        detailsPAN.setPreferredSize(new Dimension(150, 20));
        // GridLayout(1, 0) means one row and as many equal columns as there are children. With
        // three labels, the 150 px width splits into 50 px each.
        detailsPAN.setLayout(new GridLayout(1, 0));

        lum.setHorizontalAlignment(SwingConstants.CENTER);
        // Sample texts only size the labels until actualise() writes the real values.
        lum.setText("100,0 %");
        detailsPAN.add(lum);

        tension.setHorizontalAlignment(SwingConstants.CENTER);
        tension.setText("12,8 V");
        detailsPAN.add(tension);

        temp.setHorizontalAlignment(SwingConstants.CENTER);
        temp.setText("40 °C");
        detailsPAN.add(temp);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        caractPAN.add(detailsPAN, gridBagConstraints);

        reperagePAN.setLayout(new GridBagLayout());

        id.setHorizontalAlignment(SwingConstants.CENTER);
        id.setText("ID : NNNNN");
        id.setMaximumSize(new Dimension(100, 20));
        id.setMinimumSize(new Dimension(100, 20));
        id.setPreferredSize(new Dimension(100, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The 20 px left inset separates the ID from the value columns.
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        reperagePAN.add(id, gridBagConstraints);

        jPanel1.setMaximumSize(new Dimension(130, 19));
        jPanel1.setMinimumSize(new Dimension(130, 19));
        jPanel1.setPreferredSize(new Dimension(130, 19));
        jPanel1.setLayout(new GridBagLayout());

        jPanel3.setOpaque(false);
        // GridLayout makes ON and OFF equal width, so their differing preferred sizes (60 and 30)
        // are not kept.
        jPanel3.setLayout(new GridLayout(1, 0));

        reperageON.setText("ON");
        reperageON.setMaximumSize(new Dimension(60, 19));
        reperageON.setMinimumSize(new Dimension(60, 19));
        reperageON.setPreferredSize(new Dimension(60, 19));
        reperageON.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                reperageONActionPerformed(evt);
            }
        });
        jPanel3.add(reperageON);

        reperageOFF.setText("OFF");
        reperageOFF.setMaximumSize(new Dimension(30, 19));
        reperageOFF.setMinimumSize(new Dimension(30, 19));
        reperageOFF.setPreferredSize(new Dimension(30, 19));
        reperageOFF.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                reperageOFFActionPerformed(evt);
            }
        });
        jPanel3.add(reperageOFF);

        // jPanel3 sits in row 1 and jPanel2 in row 0 of jPanel1. Only one of them is visible in
        // each mode, so a row shows either the buttons or the title.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jPanel3, gridBagConstraints);

        jPanel2.setOpaque(false);
        jPanel2.setLayout(new GridBagLayout());

        id1.setHorizontalAlignment(SwingConstants.CENTER);
        id1.setText(rb.getString("REPÉRAGE"));
        jPanel2.add(id1, new GridBagConstraints());

        aide.setIcon(new ImageIcon(getClass().getResource("/icones/general/aide_16.png")));
        aide.addMouseListener(new MouseAdapter() {
            @Override
			public void mousePressed(MouseEvent evt) {
                aideMousePressed(evt);
            }
            @Override
			public void mouseEntered(MouseEvent evt) {
                aideMouseEntered(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel2.add(aide, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        reperagePAN.add(jPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Column 100 sits after every used column, so this filler pushes the ID and buttons to the
        // left.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.weightx = 1.0;
        reperagePAN.add(filler2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        caractPAN.add(reperagePAN, gridBagConstraints);

        crc.setHorizontalAlignment(SwingConstants.CENTER);
        crc.setText("65535");
        crc.setMaximumSize(new Dimension(50, 15));
        crc.setMinimumSize(new Dimension(50, 15));
        crc.setPreferredSize(new Dimension(50, 15));
        // The default constraints place CRC and then version in the next columns after
        // reperagePAN.
        caractPAN.add(crc, new GridBagConstraints());

        version.setHorizontalAlignment(SwingConstants.CENTER);
        version.setText("0");
        version.setMaximumSize(new Dimension(50, 15));
        version.setMinimumSize(new Dimension(50, 15));
        version.setPreferredSize(new Dimension(50, 15));
        caractPAN.add(version, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.weightx = 1.0;
        caractPAN.add(filler3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        // Column 2 comes after jPanel4 (column 0), and weightx 1 lets caractPAN stretch across the
        // row.
        add(caractPAN, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.weightx = 1.0;
        add(filler1, gridBagConstraints);
    }

    /**
     * Sends nothing unless a connection exists and is in exploitation mode; otherwise the
     * no-connection popup appears.
     */
    private void reperageONActionPerformed(ActionEvent evt) {
        if (Connexion.com != null && Connexion.com.isExploitation) {
            ExploitationTrame19 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame19();
            // The serial is read from the latest frame at click time, not from the ID label text.
            Connexion.com.envoieReperageOnUD(trame.getNumSerieUD(indice));
        } else Fonction.affichePOPupPasCO();
    }

    /**
     * Same guard and serial lookup as the ON handler, but sends the off order.
     */
    private void reperageOFFActionPerformed(ActionEvent evt) {
        if (Connexion.com != null && Connexion.com.isExploitation) {
            ExploitationTrame19 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame19();
            Connexion.com.envoieReperageOffUD(trame.getNumSerieUD(indice));
        } else Fonction.affichePOPupPasCO();
    }

    /**
     * Clicking either help icon triggers the same pressedAide(); only the hover topic differs.
     */
    private void aideMousePressed(MouseEvent evt) {
        FenetrePrincipale.getInstance().pressedAide();
    }

    private void aideMouseEntered(MouseEvent evt) {
        // Hovering selects the locate-help topic, so a later click shows that entry.
        FenetrePrincipale.getInstance().survoleAide(EnumerationAide.AIDE_10_UD_Reperage);
    }

    private void aide1MousePressed(MouseEvent evt) {
        FenetrePrincipale.getInstance().pressedAide();
    }

    private void aide1MouseEntered(MouseEvent evt) {
        // The header's other icon selects the status-indicator topic.
        FenetrePrincipale.getInstance().survoleAide(EnumerationAide.AIDE_10_UD_Temoin);
    }
    /**
     * Widget fields are only assigned in initComponents(), so they are null until the constructor
     * has called it.
     */
    private Box.Filler filler1;
    private Box.Filler filler2;
    private Box.Filler filler3;
    private JLabel aide;
    private JLabel aide1;
    private JPanel caractPAN;
    private JLabel crc;
    private JPanel detailsPAN;
    private JLabel id;
    private JLabel id1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JLabel lum;
    private JButton reperageOFF;
    private JButton reperageON;
    private JPanel reperagePAN;
    private JLabel supervise;
    private JLabel temp;
    private JLabel tension;
    private JLabel version;
}
