/*
 * Builds a modal information dialog that shows version numbers, the serial number and option
 * states read from the installation's Version object. The constructor first lays out every label
 * through initComponents, then replaces the placeholder texts, turns two option bit masks into
 * enabled or disabled texts and picks the title suffix from the saved unit type. The firmware and
 * application version rows start hidden. A click on the version caption or on its value flips the
 * shared detailsVisible flag, and cliquee then shows or hides those rows together. initComponents
 * must run before any setText call, because every label field is null until it is created there.
 */
package _composants;

import _installation.Installation;
import _installation.Version;

import galneNo.Fonction;

import dranonor.FenetrePrincipale;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The dialog is owned by the main window. Its labels are created once in initComponents, and after
 * that only their text and visibility change.
 */
public class Apropos extends JDialog
{

    /**
     * Shared state of the detail rows. It is false at start, so the constructor's cliquee call
     * hides them, and each click on either version label flips it.
     */
    boolean detailsVisible = false;
    /**
     * Bundle text for the unit title. The switch below appends a model suffix to it, so it must be
     * loaded before the switch runs.
     */
    String titreCentrale;
    // Variables declaration - do not modify
    private JLabel applicatifAPF;
    private JLabel applicatifARM;
    /**
     * Value label for the unit version. It is clickable like its caption vcentrale, and both
     * toggle the detail rows.
     */
    private JLabel centrale;
    private JLabel dranonor1;
    private JLabel firmwareARM;
    private JLabel gprs;
    private JLabel gprs1;
    /**
     * Logo label on the left edge of the content pane.
     */
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    /**
     * Never given text. It serves only as a vertical filler at the bottom of jPanel4.
     */
    private JLabel jLabel5;
    /**
     * Large title whose bundle text is overwritten by the constructor's unit type switch.
     */
    private JLabel jLabel6;
    /**
     * Panel for the first option mask; jPanel3 holds the same rows for optionTMP.
     */
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JLabel lgprs;
    private JLabel lgprs1;
    private JLabel lilnux;
    private JLabel lmitra;
    private JLabel lmitra1;
    private JLabel lv4plus;
    private JLabel lv4plus1;
    private JLabel mitra;
    private JLabel mitra1;
    private JLabel option;
    private JLabel option1;
    private JLabel serie;
    private JLabel vaapf;
    private JLabel vaarm;
    private JLabel vaplus;
    private JLabel vaplus1;
    private JLabel vcentrale;
    private JLabel vconfig1;
    private JLabel vfarm;
    private JLabel vlinux;
    private JLabel vserie;

    // End of variables declaration//GEN-END:variables
    /**
     * Creates new form Apropos
     *
     */
    public Apropos() {
        // Passing true makes the dialog modal, so input to the main window is blocked until the
        // dialog closes. The same main window is used again below for centring.
        super(FenetrePrincipale.getInstance(), true);
        this.setTitle(ResourceBundle.getBundle("_composants/traduction").getString("A PROPOS "));
        // Must come before every setText below. The label fields are only created in this call, so
        // moving it later would throw NullPointerException.
        initComponents();
        titreCentrale = ResourceBundle.getBundle("_composants/traduction").getString("CENTRALE V4/V4+");
        // One Version snapshot feeds every value label. Nothing updates these labels afterwards,
        // so they keep the values read here.
        Version v = Installation.getInstance().getVersion();
        dranonor1.setText(v.getvDranonor());
        centrale.setText(v.getvCentrale());
        serie.setText(v.getNumSerie());
        firmwareARM.setText(v.getvFirmWareARM());
        applicatifARM.setText(v.getvApplicatifARM());
        lilnux.setText(v.getvLinuxAPF());
        applicatifAPF.setText(v.getvApplicatifAPF());
        // Hides the detail caption and value pairs at start, since detailsVisible is still false
        // here.
        cliquee(detailsVisible);
        // option fills the Options panel and optionTMP fills the temporary options panel.
        int option = v.getOption();
        int optionTMP = v.getOptionTMP();
        // Positions 0, 1 and 2 of each mask feed the V4+, GPRS and Mitra rows, in that order. The
        // same positions are used for both masks.
        boolean v4p = Fonction.getBit(option, 0);
        boolean gsm = Fonction.getBit(option, 1);
        boolean mit = Fonction.getBit(option, 2);
        boolean v4pTMP = Fonction.getBit(optionTMP, 0);
        boolean gsmTMP = Fonction.getBit(optionTMP, 1);
        boolean mitTMP = Fonction.getBit(optionTMP, 2);

        // Each of the six rows gets one of two bundle texts. vaplus, gprs and mitra follow option,
        // and the labels ending in 1 follow optionTMP.
        if (v4p) {
            vaplus.setText(ResourceBundle.getBundle("_composants/traduction").getString("ACTIVÉE"));
        } else {
            vaplus.setText(ResourceBundle.getBundle("_composants/traduction").getString("DÉSACTIVÉE"));
        }
        if (gsm) {
            gprs.setText(ResourceBundle.getBundle("_composants/traduction").getString("ACTIVÉE"));
        } else {
            gprs.setText(ResourceBundle.getBundle("_composants/traduction").getString("DÉSACTIVÉE"));
        }
        if (mit) {
            mitra.setText(ResourceBundle.getBundle("_composants/traduction").getString("ACTIVÉE"));
        } else {
            mitra.setText(ResourceBundle.getBundle("_composants/traduction").getString("DÉSACTIVÉE"));
        }
        // Same mapping for the temporary mask, written into the right-hand option panel.
        if (v4pTMP) {
            vaplus1.setText(ResourceBundle.getBundle("_composants/traduction").getString("ACTIVÉE"));
        } else {
            vaplus1.setText(ResourceBundle.getBundle("_composants/traduction").getString("DÉSACTIVÉE"));
        }
        if (gsmTMP) {
            gprs1.setText(ResourceBundle.getBundle("_composants/traduction").getString("ACTIVÉE"));
        } else {
            gprs1.setText(ResourceBundle.getBundle("_composants/traduction").getString("DÉSACTIVÉE"));
        }
        if (mitTMP) {
            mitra1.setText(ResourceBundle.getBundle("_composants/traduction").getString("ACTIVÉE"));
        } else {
            mitra1.setText(ResourceBundle.getBundle("_composants/traduction").getString("DÉSACTIVÉE"));
        }
        try {
            int vfirmARM = Integer.valueOf(v.getvFirmWareARM());
        } catch (Exception e) {
            int vfirmARM = 0;
        }

        // Picks the title suffix from the saved unit type; for example V4DIN_IP yields the bundle
        // title followed directly by "V4DIN IP", with no separator added here. Any type not listed
        // keeps the plain bundle title, and a null type would throw NullPointerException at the
        // switch.
        switch (Installation.getInstance().getSauv().getTypeUC()) {
            case V4:
                jLabel6.setText(titreCentrale + "V4");
                break;
            case V4Plus:
                jLabel6.setText(titreCentrale + "V4 option +");
                break;
            case V4DIN:
                jLabel6.setText(titreCentrale + "V4DIN");
                break;
            case V4DIN_Plus:
                jLabel6.setText(titreCentrale + "V4DIN option +");
                break;
            case V4DIN_IP:
                jLabel6.setText(titreCentrale + "V4DIN IP");
                break;
            case V4DIN_IP_PLUS:
                jLabel6.setText(titreCentrale + "V4DIN IP option +");
                break;
            default:
                jLabel6.setText(titreCentrale);
        }
        // Packs again after the texts are set, because initComponents packed around placeholder
        // texts such as jLabel2 and the real strings can differ in width. Centring must follow
        // this call so it uses the final size.
        pack();
        // centrage du panneau par rapport à la fenètre principale
        this.setLocationRelativeTo(FenetrePrincipale.getInstance());
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jPanel2 = new JPanel();
        jLabel4 = new JLabel();
        jPanel4 = new JPanel();
        vcentrale = new JLabel();
        vserie = new JLabel();
        vfarm = new JLabel();
        vaarm = new JLabel();
        vlinux = new JLabel();
        vaapf = new JLabel();
        centrale = new JLabel();
        serie = new JLabel();
        firmwareARM = new JLabel();
        applicatifARM = new JLabel();
        lilnux = new JLabel();
        applicatifAPF = new JLabel();
        jPanel1 = new JPanel();
        option = new JLabel();
        lv4plus = new JLabel();
        lgprs = new JLabel();
        lmitra = new JLabel();
        vaplus = new JLabel();
        gprs = new JLabel();
        mitra = new JLabel();
        jPanel3 = new JPanel();
        option1 = new JLabel();
        lv4plus1 = new JLabel();
        lgprs1 = new JLabel();
        lmitra1 = new JLabel();
        vaplus1 = new JLabel();
        gprs1 = new JLabel();
        mitra1 = new JLabel();
        jLabel5 = new JLabel();
        jPanel6 = new JPanel();
        jLabel6 = new JLabel();
        jPanel5 = new JPanel();
        vconfig1 = new JLabel();
        dranonor1 = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        // The logo spans rows 0 to 3 of column 0, beside the header, version line, title and
        // version grid rows.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/general/logo-dranonor.png"))); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.insets = new Insets(10, 10, 0, 0);
        getContentPane().add(jLabel1, gridBagConstraints);

        jLabel2.setText("Copyright 2017 Exemple Systemes SAS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        getContentPane().add(jLabel2, gridBagConstraints);

        jLabel3.setText("http://www.vendor.example");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        // A gridwidth of 10 covers every column in use (0 to 2), so this row is not confined to a
        // single column.
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        getContentPane().add(jLabel3, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        // Style 1 is Font.BOLD, and the text is white at size 24.
        jLabel4.setFont(new Font("Tahoma", 1, 24)); // NOI18N
        jLabel4.setForeground(new Color(255, 255, 255));
        ResourceBundle bundle = ResourceBundle.getBundle("_composants/traduction"); // NOI18N
        jLabel4.setText(bundle.getString("DRANONOR VARUNA 4")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        jPanel2.add(jLabel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(10, 50, 0, 10);
        // The header panel sits on row 0 right of the logo, across columns 1 and 2. The left inset
        // of 50 keeps it clear of the logo.
        getContentPane().add(jPanel2, gridBagConstraints);

        // Version grid with captions in column 1 and values in column 2. With gridy left unset,
        // each add stacks below the previous component in that column, so the add order decides
        // which caption lines up with which value.
        jPanel4.setLayout(new GridBagLayout());

        vcentrale.setText(bundle.getString("VERSION : ")); // NOI18N
        vcentrale.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
        // Clicking the caption toggles the detail rows, the same as clicking the value label
        // centrale.
        vcentrale.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                vcentraleMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel4.add(vcentrale, gridBagConstraints);

        vserie.setText(bundle.getString("N° SERIE : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel4.add(vserie, gridBagConstraints);

        vfarm.setText(bundle.getString("VERSION FIRMWARE ARM :")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel4.add(vfarm, gridBagConstraints);

        vaarm.setText(bundle.getString("VERSION APPLICATIF ARM : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel4.add(vaarm, gridBagConstraints);

        vlinux.setText(bundle.getString("VERSION OS APF : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel4.add(vlinux, gridBagConstraints);

        vaapf.setText(bundle.getString("VERSION APPLICATIF APF : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel4.add(vaapf, gridBagConstraints);

        // Placeholder texts such as jLabel2 are replaced in the constructor with values from the
        // Version object.
        centrale.setText("jLabel2");
        centrale.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
        centrale.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                centraleMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel4.add(centrale, gridBagConstraints);

        serie.setText("jLabel3");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel4.add(serie, gridBagConstraints);

        firmwareARM.setText("jLabel4");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel4.add(firmwareARM, gridBagConstraints);

        applicatifARM.setText("jLabel5");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel4.add(applicatifARM, gridBagConstraints);

        lilnux.setText("jLabel6");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel4.add(lilnux, gridBagConstraints);

        applicatifAPF.setText("jLabel7");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel4.add(applicatifAPF, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        // Options panel: the header spans two columns on row 0, V4+ is on row 1, and GPRS and
        // Mitra stack below it.
        option.setText("Options  : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(option, gridBagConstraints);

        lv4plus.setText("V4+ : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(lv4plus, gridBagConstraints);

        lgprs.setText("GPRS : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(lgprs, gridBagConstraints);

        lmitra.setText("Mitra : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The Mitra caption uses no fill, only a NORTHWEST anchor, so it stays at the top left of
        // the last row.
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(lmitra, gridBagConstraints);

        vaplus.setText("jLabel5");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(vaplus, gridBagConstraints);

        gprs.setText("jLabel6");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel1.add(gprs, gridBagConstraints);

        mitra.setText("jLabel7");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Weights of 1 on both axes give this cell all the spare room in the panel, so the rows
        // above keep their natural size.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(mitra, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        // With gridx 1 and no gridy, this panel lands below the sixth caption row. jPanel3 lands
        // on the same row in column 2, so the two option panels sit side by side.
        jPanel4.add(jPanel1, gridBagConstraints);

        jPanel3.setLayout(new GridBagLayout());

        option1.setText(bundle.getString("OPTIONS  TEMPORAIRES : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel3.add(option1, gridBagConstraints);

        lv4plus1.setText("V4+ : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel3.add(lv4plus1, gridBagConstraints);

        lgprs1.setText(bundle.getString("GPRS : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel3.add(lgprs1, gridBagConstraints);

        lmitra1.setText(bundle.getString("MITRA : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel3.add(lmitra1, gridBagConstraints);

        vaplus1.setText("jLabel5");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel3.add(vaplus1, gridBagConstraints);

        gprs1.setText("jLabel6");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanel3.add(gprs1, gridBagConstraints);

        mitra1.setText("jLabel7");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // Same weights as the first option panel, so both panels push their spare space to the
        // last row.
        jPanel3.add(mitra1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel4.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Empty label on row 100 with weighty 1 takes any extra height below the grid, keeping the
        // rows above packed at the top. The value 100 only has to exceed every row used in the
        // panel.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.weighty = 1.0;
        jPanel4.add(jLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(20, 50, 0, 10);
        // The version grid is on row 3, the last of the four rows spanned by the logo.
        getContentPane().add(jPanel4, gridBagConstraints);

        jPanel6.setLayout(new GridBagLayout());

        jLabel6.setFont(new Font("Tahoma", 1, 24)); // NOI18N
        jLabel6.setForeground(new Color(255, 255, 255));
        // Default title. The constructor replaces it after checking the unit type.
        jLabel6.setText(bundle.getString("CENTRALE V4/V4+")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanel6.add(jLabel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 50, 0, 10);
        // The title panel is on row 2, between the version line on row 1 and the version grid on
        // row 3.
        getContentPane().add(jPanel6, gridBagConstraints);

        jPanel5.setLayout(new GridBagLayout());

        // Second VERSION caption, paired with dranonor1, which is filled from getvDranonor.
        // cliquee does not touch this pair, so it stays visible.
        vconfig1.setText(bundle.getString("VERSION : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 10, 0, 0);
        jPanel5.add(vconfig1, gridBagConstraints);

        dranonor1.setText("jLabel1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 0, 0, 10);
        jPanel5.add(dranonor1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(0, 50, 0, 10);
        // Row 1, directly under the header panel and with the same 50-pixel left inset.
        getContentPane().add(jPanel5, gridBagConstraints);

        // This first pack sizes the dialog around the placeholder texts; the constructor packs
        // again once the real texts are set.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Both click handlers flip the same flag, so a click on either label reverses whatever state
     * the last click left. The event argument is not used.
     */
    private void centraleMouseClicked(MouseEvent evt) {//GEN-FIRST:event_centraleMouseClicked
        detailsVisible = !detailsVisible;
        cliquee(detailsVisible);
    }//GEN-LAST:event_centraleMouseClicked

    private void vcentraleMouseClicked(MouseEvent evt) {//GEN-FIRST:event_vcentraleMouseClicked
        detailsVisible = !detailsVisible;
        cliquee(detailsVisible);
    }//GEN-LAST:event_vcentraleMouseClicked

    /**
     * Applies one visibility to the four detail caption and value pairs (firmware ARM, application
     * ARM, OS APF and application APF). The unit version row, the serial row and both option
     * panels are left visible.
     */
    private void cliquee(boolean visible) {
        vfarm.setVisible(visible);
        firmwareARM.setVisible(visible);
        vaarm.setVisible(visible);
        applicatifARM.setVisible(visible);
        vlinux.setVisible(visible);
        lilnux.setVisible(visible);
        vaapf.setVisible(visible);
        applicatifAPF.setVisible(visible);
    }
}
