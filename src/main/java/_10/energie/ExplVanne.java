/*
 * Shows one row of an operating screen for a single valve or slab resource, picked by a zero-based
 * index. actualiseOnglet shows or hides the row by comparing that index with the number of VanneV4
 * resources in MainPrincipal.MIB. actualise works only on a visible row: it reads
 * MainPrincipal.FICHIER_EXPLOITATION.getTrame3() and fills the temperature, three threshold
 * indicators, the state label and the alarm background. A press on the state label opens a command
 * menu, but only for resources whose isDalle is true. initComponents must run first, because every
 * other method uses the label fields it assigns.
 */
package _10.energie;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;
import _10.exploitationCom.ExploitationTrame3;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;
import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import ressources2.VanneV4;

public class ExplVanne extends ComposantExploitationOnlget implements Actualise {
    
    /**
     * Zero-based index. It is shown to users as numeroVanne + 1 and used to look up both the
     * resource and the trame 3 values.
     */
    private int numeroVanne;
    /**
     * Built once per instance from the off indicator through Fonction.forcer, and reused by
     * actualise for the FORCE_OFF slab state.
     */
    ImageIcon forcerOFF = Fonction.forcer(EnumIconeExplFinale.TEMOIN_OFF.getImage());
    /**
     * Built once per instance from the off indicator through Fonction.delester, and reused by
     * actualise for the DELESTE slab state.
     */
    ImageIcon delester = Fonction.delester(EnumIconeExplFinale.TEMOIN_OFF.getImage());
    /**
     * Colour that actualise puts back when the alarm clears, since an alarm replaces the
     * background with red.
     */
    Color backgroundColor;
    /**
     * @param numVanne le numero de la vanne
     */
    public ExplVanne(int numVanne) {
        
        this.numeroVanne = numVanne;
        this.initComponents();
        // Replaces the "VANNE 4" text set in initComponents with the 1-based number, so index 0
        // shows "1 : ".
        this.vanne.setText((numeroVanne + 1) + " : ");
        // Applied after initComponents, so this font replaces the 10-point font derived there.
        this.etat.setFont(CharteGraphique2.FONT_PETITE_10);
        this.vanne.setFont(CharteGraphique2.FONT_PETITE_10);
        // Read before any actualise call can paint the row red, so clearing an alarm returns to
        // the colour the row was built with.
        this.backgroundColor = getBackground(); // we save background at construction (including THEME)
    }

    /**
     * With 3 resources, rows 0 to 2 are shown and row 3 and above are hidden. Because actualise
     * skips hidden rows, this call also decides which rows get refreshed.
     */
    @Override
    public void actualiseOnglet() {
        
        int num = MainPrincipal.MIB.getNombreRessource(VanneV4.class);
        if (numeroVanne >= num) {
            setVisible(false);
        } else {
            setVisible(true);
        }
    }

    @Override
    public void actualise() {
        
        if (isVisible()) {
            
            // The resource text becomes the tooltip of every label except etat, which gets state
            // text of its own.
            String toolTIP = MainPrincipal.MIB.getRessources(VanneV4.class, numeroVanne).getText();
            this.vanne.setToolTipText(toolTIP);
            this.value.setToolTipText(toolTIP);
            this.s1.setToolTipText(toolTIP);
            this.s2.setToolTipText(toolTIP);
            this.s3.setToolTipText(toolTIP);

            // The raw trame 3 value is converted by the unit bank's getValueForSpin, then shown
            // with one decimal and the unit symbol; a converted 21.46 becomes "21.5" followed by
            // the symbol.
            int vanneVal = MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getTempVanne_3V(numeroVanne);
            double res = MainPrincipal.BANQUE_UNITE.getTempHestia().getValueForSpin(vanneVal);
            DecimalFormat df = new DecimalFormat("0.0");
            value.setText(df.format(res) + " " + MainPrincipal.BANQUE_UNITE.getTempHestia().getSymbole());

            // Threshold numbers 1 to 3 map to labels s1 to s3. Each label gets the SEUIL_ON or
            // SEUIL_OFF icon.
            boolean seuil1 = MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getSeuilVanne(numeroVanne, 1);
            boolean seuil2 = MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getSeuilVanne(numeroVanne, 2);
            boolean seuil3 = MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getSeuilVanne(numeroVanne, 3);
            
            if (seuil1) {
                s1.setIcon(EnumIconeExplFinale.SEUIL_ON.getImage());
            } else {
                s1.setIcon(EnumIconeExplFinale.SEUIL_OFF.getImage());
            }
            if (seuil2) {
                s2.setIcon(EnumIconeExplFinale.SEUIL_ON.getImage());
            } else {
                s2.setIcon(EnumIconeExplFinale.SEUIL_OFF.getImage());
            }
            if (seuil3) {
                s3.setIcon(EnumIconeExplFinale.SEUIL_ON.getImage());
            } else {
                s3.setIcon(EnumIconeExplFinale.SEUIL_OFF.getImage());
            }

            // The cast requires the resource at this index to be a VanneV4. isDalle decides
            // between the slab display and the valve display.
            VanneV4 v = (VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, numeroVanne);
            if (v.isDalle()) {
                EtatDalle tmp;
                // Flags are checked in priority order: getEtatDelesteDalle, then getForcageDalle,
                // then getEtatSortieDalle. A slab that is both shed and forced therefore shows
                // DELESTE.
                if (MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getEtatDelesteDalle(numeroVanne)) {
                    tmp = EtatDalle.DELESTE;
                } else if (MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getForcageDalle(numeroVanne)) {
                    tmp = EtatDalle.FORCE_OFF;
                } else if (MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getEtatSortieDalle(numeroVanne)) {
                    tmp = EtatDalle.ON;
                } else {
                    tmp = EtatDalle.OFF;
                }
                ExploitationTrame3 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame3();
                // The four cases differ only in the icon. In each one, the text is "DALLE CHARGÉE
                // À {0}" filled with getCoefDalle when getGestionDalle is true, and "DALLE OFF"
                // otherwise.
                switch (tmp) {
                    case DELESTE:
                        etat.setIcon(delester);
                        if (trame.getGestionDalle(numeroVanne)) {
                            etat.setText(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("DALLE CHARGÉE À {0}"), trame.getCoefDalle(numeroVanne)));
                        } else {
                            etat.setText(ResourceBundle.getBundle("_10/energie/traduction").getString("DALLE OFF"));
                        }
                        break;
                    case FORCE_OFF:
                        etat.setIcon(forcerOFF);
                        if (trame.getGestionDalle(numeroVanne)) {
                            etat.setText(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("DALLE CHARGÉE À {0}"), trame.getCoefDalle(numeroVanne)));
                        } else {
                            etat.setText(ResourceBundle.getBundle("_10/energie/traduction").getString("DALLE OFF"));
                        }
                        break;
                    case ON:
                        etat.setIcon(EnumIconeExplFinale.TEMOIN_ON.getImage());
                        if (trame.getGestionDalle(numeroVanne)) {
                            etat.setText(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("DALLE CHARGÉE À {0}"), trame.getCoefDalle(numeroVanne)));
                        } else {
                            etat.setText(ResourceBundle.getBundle("_10/energie/traduction").getString("DALLE OFF"));
                        }
                        break;
                    case OFF:
                        etat.setIcon(EnumIconeExplFinale.TEMOIN_OFF.getImage());
                        if (trame.getGestionDalle(numeroVanne)) {
                            etat.setText(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("DALLE CHARGÉE À {0}"), trame.getCoefDalle(numeroVanne)));
                        } else {
                            etat.setText(ResourceBundle.getBundle("_10/energie/traduction").getString("DALLE OFF"));
                        }
                        break;
                    default:
                        break;
                }
            } else {
                ExploitationTrame3 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame3();
                // The two output flags give four cases. Any active output uses the VANNE_ON icon;
                // both active gives the ERREUR text; neither gives the VANNE_OFF icon.
                boolean onOuverture = trame.getEtat_sortieOuverture_vanne(numeroVanne);
                boolean onFermeture = trame.getEtat_sortieFermeture_vanne(numeroVanne);
                String s;
                if (onOuverture && onFermeture) {
                    etat.setIcon(EnumIconeExplFinale.VANNE_ON.getImage());
                    s = ResourceBundle.getBundle("_10/energie/traduction").getString("ERREUR");
                } else if (onOuverture && !onFermeture) {
                    etat.setIcon(EnumIconeExplFinale.VANNE_ON.getImage());
                    s = ResourceBundle.getBundle("_10/energie/traduction").getString("SORTIE OUVERTURE");
                } else if (!onOuverture && onFermeture) {
                    etat.setIcon(EnumIconeExplFinale.VANNE_ON.getImage());
                    s = ResourceBundle.getBundle("_10/energie/traduction").getString("SORTIE FERMETURE");
                } else {
                    etat.setIcon(EnumIconeExplFinale.VANNE_OFF.getImage());
                    s = ResourceBundle.getBundle("_10/energie/traduction").getString("SORTIE OUV. & FERM.");
                }
                // The chosen text is followed by getOuvertureVanne. If that returns 45 with only
                // the opening output active, the result is the "SORTIE OUVERTURE" translation plus
                // " 45".
                etat.setText(s + " " + (trame.getOuvertureVanne(numeroVanne)));
            }
            // The alarm overrides the background on every refresh, slab or valve, and the saved
            // colour comes back as soon as the flag drops.
            boolean alarme = MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getAlarmeVanne(numeroVanne);
            if (alarme) {
                setBackground(java.awt.Color.red);
            } else {
                setBackground(backgroundColor);
            }
        }
    }

    /**
     * The four slab display states that actualise derives from the trame 3 flags before it picks
     * an icon.
     */
    public enum EtatDalle {
        
        DELESTE,
        ON,
        FORCE_OFF,
        OFF;
    }

    /**
     * Builds six labels in one GridBagLayout row, in columns vanne 0, value 1, s1 2, s2 3, s3 4
     * and etat 5. etat takes all spare width (weightx 1) and stays anchored west, so the state
     * text can grow.
     */
    private void initComponents() {

        vanne = new JLabel();
        etat = new JLabel();
        s1 = new JLabel();
        s2 = new JLabel();
        s3 = new JLabel();
        value = new JLabel();

        setLayout(new GridBagLayout());

        vanne.setFont(vanne.getFont().deriveFont(10f));
        vanne.setHorizontalAlignment(SwingConstants.CENTER);
        ResourceBundle bundle = ResourceBundle.getBundle("_10/energie/traduction");
        vanne.setText(bundle.getString("VANNE 4"));
        vanne.setMaximumSize(new Dimension(35, 13));
        vanne.setMinimumSize(new Dimension(35, 13));
        vanne.setPreferredSize(new Dimension(35, 13));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        add(vanne, gridBagConstraints);

        etat.setFont(etat.getFont().deriveFont(10f));
        // getResource returns null when the image is not on the classpath, and the ImageIcon
        // constructor then fails, so the row cannot be built without these icon files.
        etat.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/v3vOFF.png"))); // NOI18N
        etat.setText(bundle.getString("SORTIE OUV. & FERM."));
        // Only the etat label listens for presses, so the command menu opens from the state text
        // alone.
        etat.addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent evt) {
                etatMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 15, 0, 2);
        add(etat, gridBagConstraints);

        s1.setFont(s1.getFont().deriveFont(10f));
        s1.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/seuilOFF.png"))); // NOI18N
        s1.setText(bundle.getString("S1"));
        // Puts the S1 text to the left of its threshold icon; s2 and s3 do the same.
        s1.setHorizontalTextPosition(SwingConstants.LEFT);
        s1.setMaximumSize(new Dimension(30, 14));
        s1.setMinimumSize(new Dimension(30, 14));
        s1.setPreferredSize(new Dimension(30, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new Insets(0, 15, 0, 2);
        add(s1, gridBagConstraints);

        s2.setFont(s2.getFont().deriveFont(10f));
        s2.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/seuilOFF.png"))); // NOI18N
        s2.setText(bundle.getString("S2"));
        s2.setHorizontalTextPosition(SwingConstants.LEFT);
        s2.setMaximumSize(new Dimension(30, 14));
        s2.setMinimumSize(new Dimension(30, 14));
        s2.setPreferredSize(new Dimension(30, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        add(s2, gridBagConstraints);

        s3.setFont(s3.getFont().deriveFont(10f));
        s3.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/seuilOFF.png"))); // NOI18N
        s3.setText(bundle.getString("S3"));
        s3.setHorizontalTextPosition(SwingConstants.LEFT);
        s3.setMaximumSize(new Dimension(30, 14));
        s3.setMinimumSize(new Dimension(30, 14));
        s3.setPreferredSize(new Dimension(30, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        add(s3, gridBagConstraints);

        value.setFont(value.getFont().deriveFont(10f));
        value.setText("200.9 °C");
        value.setMaximumSize(new Dimension(45, 15));
        value.setMinimumSize(new Dimension(45, 15));
        value.setPreferredSize(new Dimension(45, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        add(value, gridBagConstraints);
    }

    /**
     * A press on a valve that is not a slab does nothing. For a slab, a new menu with five items
     * is built on every press. Each item passes 32, a command index from 0 to 4 and the resource
     * index to MenuItemExploitation. Item text joins a translated prefix, the 1-based number and a
     * translated suffix; index 2 gives "GESTION DE LA DALLE 3 OFF".
     */
    private void etatMousePressed(MouseEvent evt) {
        VanneV4 v = (VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, numeroVanne);
        if (v.isDalle()) {
            JPopupMenu menu = new JPopupMenu();
            menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_OFF.getImage(), ResourceBundle.getBundle("_10/energie/traduction").getString("GESTION DE LA DALLE ") + (numeroVanne + 1) + ResourceBundle.getBundle("_10/energie/traduction").getString(" OFF"), 32, 0, 0, numeroVanne, 0));
            menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_ON.getImage(), ResourceBundle.getBundle("_10/energie/traduction").getString("GESTION DE LA DALLE ") + (numeroVanne + 1) + ResourceBundle.getBundle("_10/energie/traduction").getString(" EN ON CHRONOPROPORTIONNEL"), 32, 1, 0, numeroVanne, 0));
            menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_OFF.getImage(), ResourceBundle.getBundle("_10/energie/traduction").getString("GESTION DE LA DALLE ") + (numeroVanne + 1) + ResourceBundle.getBundle("_10/energie/traduction").getString(" FORCÉE OFF"), 32, 2, 0, numeroVanne, 0));
            menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_OFF.getImage(), ResourceBundle.getBundle("_10/energie/traduction").getString("GESTION DE LA DALLE ") + (numeroVanne + 1) + ResourceBundle.getBundle("_10/energie/traduction").getString(" DÉVERROUILLAGE + OFF"), 32, 3, 0, numeroVanne, 0));
            menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_ON.getImage(), ResourceBundle.getBundle("_10/energie/traduction").getString("GESTION DE LA DALLE ") + (numeroVanne + 1) + ResourceBundle.getBundle("_10/energie/traduction").getString(" DÉVERROUILLAGE + ON"), 32, 4, 0, numeroVanne, 0));
            // The menu opens at the press point, in the etat label's own coordinates.
            menu.show(etat, evt.getPoint().x, evt.getPoint().y);
        }
    }
    
    /**
     * Assigned only in initComponents and null before that call.
     */
    private javax.swing.JLabel etat;
    private javax.swing.JLabel s1;
    private javax.swing.JLabel s2;
    private javax.swing.JLabel s3;
    private javax.swing.JLabel value;
    private javax.swing.JLabel vanne;
}
