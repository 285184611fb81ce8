/*
 * Builds and refreshes one Swing tab that shows the live readings of an electricity meter: the
 * general counter value, the tariff option, the current and next-day tariff, subscribed intensity,
 * energy indexes, power, per-phase currents and two contact indicators. getInstance creates the
 * single shared panel. Its constructor lays out every label through initComponents and then loads
 * the ON and OFF indicator icons. Each refresh, through actualiseOnglet or actualise, reads frames
 * 3 and 9 from MainPrincipal.FICHIER_EXPLOITATION and a TarifEDF resource from MainPrincipal.MIB,
 * then rewrites label texts and icons from them. Display text comes either from the
 * _10/EDF/traduction bundle or from a raw value with a unit suffix appended.
 */
package _10.EDF;

import _10.exploitation.Actualise;
import _10.exploitationCom.ExploitationTrame3;
import _10.exploitationCom.ExploitationTrame9;

import _composants.OngletWithoutRessource;

import galneNo.EnumIconeExplFinale;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.TarifEDF;

/**
 * The constructor is private, so getInstance is the only way to get a panel, and every refresh
 * acts on the same set of label fields.
 */
public class ExplEDF extends OngletWithoutRessource implements Actualise {

    /**
     * Current value labels, each filled by actualise with an " A" suffix: conso1 to conso3 show
     * per-phase consumption, conso4 to conso6 the per-phase warning values and conso7 to conso9
     * the per-phase maximum intensity.
     */
    private JLabel conso1;
    private JLabel conso2;
    private JLabel conso3;
    private JLabel conso4;
    private JLabel conso5;
    private JLabel conso6;
    private JLabel conso7;
    private JLabel conso8;
    private JLabel conso9;
    /**
     * Indicator labels whose text stays fixed; only their icon switches between ON and OFF on each
     * refresh.
     */
    private JLabel contact1;
    private JLabel contact2;
    /**
     * Energy index value labels. Which of the six are filled depends on the tariff returned by the
     * TarifEDF resource, and the unused ones are set to empty text.
     */
    private JLabel hcjblanc;
    private JLabel hcjbleu;
    private JLabel hcjrouge;
    private JLabel hpjblanc;
    private JLabel hpjbleu;
    private JLabel hpjrouge;
    private JLabel intSouscrite;
    /**
     * jLabel1 holds the fixed heading of the top panel, and jLabel2 holds the general counter
     * value read from frame 9.
     */
    private JLabel jLabel1;
    private JLabel jLabel2;
    /**
     * jPanel2 is the top row that shows the general counter, and jPanel1 holds the four-column
     * grid with all other readings.
     */
    private JPanel jPanel1;
    private JPanel jPanel2;
    /**
     * Captions of the index rows. Unlike most captions, actualise rewrites them because their
     * wording depends on the tariff.
     */
    private JLabel labHCJBlanc;
    private JLabel labHCJBleu;
    private JLabel labHCJRouge;
    private JLabel labHPJBlanc;
    private JLabel labHPJBleu;
    private JLabel labHPJRouge;
    /**
     * These captions are set once from the bundle in initComponents and are not touched by
     * actualise.
     */
    private JLabel labOptionTarif;
    private JLabel labPuissanceApparente;
    private JLabel labPuissanceMax;
    private JLabel labTarifEnCours;
    private JLabel labconso1;
    private JLabel labconso2;
    private JLabel labconso3;
    private JLabel labconso4;
    private JLabel labconso5;
    private JLabel labconso6;
    private JLabel labconso7;
    private JLabel labconso8;
    private JLabel labconso9;
    private JLabel labintSouscrite;
    private JLabel labpreavisEJP;
    private JLabel lanTarifLendemain;
    /**
     * Value labels rewritten from frame 3 on every refresh.
     */
    private JLabel optionTarif;
    private JLabel preavisEJP;
    private JLabel puissanceApparente;
    private JLabel puissanceMax;
    private JLabel tarifEnCours;
    private JLabel tarifLendemain;

    /**
     * Indicator icons loaded once in the constructor and reused by every refresh for contact1 and
     * contact2.
     */
    ImageIcon ON;
    ImageIcon OFF;

    /**
     * Shared panel created lazily by getInstance; it is null until the first call.
     */
    static ExplEDF instance;

    /**
     * Builds all components first and then loads the icons. actualise uses ON and OFF, and
     * getInstance only hands out the panel after this constructor has returned, so both icons are
     * set before any refresh can reach the panel.
     */
    private ExplEDF() {
        initComponents();
        
        ON = EnumIconeExplFinale.TEMOIN_ON.getImage();
        OFF = EnumIconeExplFinale.TEMOIN_OFF.getImage();
    }

    /**
     * This tab has no ObjetCouple to supply, so it returns null.
     */
    @Override
    public ObjetCouple getObjetCouple() {
        return null;
    }

    /**
     * Creates the panel on the first call and returns that same object on every later call. A
     * freshly created panel shows the initial texts from initComponents until actualise runs for
     * the first time.
     */
    public static ExplEDF getInstance() {

        if (instance == null) {
            instance = new ExplEDF();
            return instance;
        } else {
            return instance;
        }
    }

    /**
     * Delegates to actualise, so both methods share a single update path.
     */
    @Override
    public void actualiseOnglet() {

        actualise();
    }

    /**
     * Pulls the latest values and writes them into the labels in a fixed order: header counter,
     * tariff fields, index rows chosen by the configured tariff, power, maximum intensities,
     * contact icons, phase currents and warnings, then a repaint. It assumes both frames and the
     * TarifEDF resource are present. A null from any of those getters would end the refresh with a
     * NullPointerException partway through, leaving earlier labels updated and later ones
     * unchanged.
     */
    @Override
    public void actualise() {

        // Both frames are fetched once and reused below. The contact states are the exception:
        // they read frame 3 again through the same getter.
        ExploitationTrame3 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame3();
        ExploitationTrame9 trame9 = MainPrincipal.FICHIER_EXPLOITATION.getTrame9();

        // The counter value is shown exactly as returned, with no unit appended.
        jLabel2.setText(trame9.getValeurCompteurGeneral());

        // The current tariff text is copied straight from the frame without any bundle lookup.
        tarifEnCours.setText(trame.getTarifEnCours());

        // Maps the next-day code to a bundle key: 1 gives BLEU, 2 gives BLANC and 3 gives ROUGE.
        // Code 0 and every other value, for example 7 or -1, fall back to INCONNU.
        switch (trame.getCp_EDF_DEMAIN()) {
            case 0:
                // Each case fetches the bundle again. ResourceBundle caches bundles it has already
                // loaded, so these repeated calls reuse the same bundle.
                tarifLendemain.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("INCONNU"));
                break;
            case 1:
                tarifLendemain.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("BLEU"));
                break;
            case 2:
                tarifLendemain.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("BLANC"));
                break;
            case 3:
                tarifLendemain.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("ROUGE"));
                break;
            default:
                tarifLendemain.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("INCONNU"));
                break;
        }

        // Appends the ampere unit to whatever the getter returns; for example, a value of 45 is
        // shown as "45 A".
        intSouscrite.setText(trame.getCp_EDF_ISOUSC() + " A");

        // The boolean flag selects either the OUI or the NON key, so the label always shows one of
        // the two.
        if (trame.getCp_EDF_PEJP()) {
            preavisEJP.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("OUI"));
        } else {
            preavisEJP.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("NON"));
        }

        // Option codes 1 to 4 map to BASE, HEURES CREUSES, EJP and TEMPO, and any other value
        // shows INCONNU. This displayed option comes from the frame, while the index rows further
        // down are chosen from the TarifEDF resource, so the two are read independently of each
        // other.
        switch (trame.getCp_EDF_OPTARIF()) {

            case 1:
                optionTarif.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("BASE"));
                break;

            case 2:
                optionTarif.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("HEURES CREUSES"));
                break;

            case 3:
                optionTarif.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("EJP"));
                break;

            case 4:
                optionTarif.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("TEMPO"));
                break;

            default:
                optionTarif.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("INCONNU"));
                break;
        }

        // Takes the TarifEDF resource at index 0 from MainPrincipal.MIB. The cast assumes the
        // registry returns that type for this class key and throws ClassCastException otherwise.
        TarifEDF edf = (TarifEDF) MainPrincipal.MIB.getRessources(TarifEDF.class, 0);

        // Chooses how many index rows are shown. Tariffs 1 and 2 fill two rows from indexes 1 and
        // 2, tariff 3 fills all six rows from indexes 1 to 6, and any other value clears every
        // row. Each case writes all twelve labels, so rows left over from an earlier refresh with
        // a different tariff never remain visible.
        switch (edf.getTarif()) {

            case 1:
                labHCJBleu.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("HEURES CREUSES"));
                labHPJBleu.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("HEURES PLEINES"));
                // The four unused captions and their four value labels are blanked, so a switch
                // from tariff 3 to tariff 1 hides the white and red rows.
                labHCJBlanc.setText("");
                labHPJBlanc.setText("");
                labHCJRouge.setText("");
                labHPJRouge.setText("");

                hcjbleu.setText(trame.getCp_EDF_index_1() + " Wh");
                hpjbleu.setText(trame.getCp_EDF_index_2() + " Wh");
                hcjblanc.setText("");
                hpjblanc.setText("");
                hcjrouge.setText("");
                hpjrouge.setText("");

                break;

            case 2:
                // Fills the same two rows as tariff 1, with different caption keys but the same
                // index 1 and 2 values.
                labHCJBleu.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("HEURES NORMALES"));
                labHPJBleu.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("HEURES POINTES MOBILES"));
                labHCJBlanc.setText("");
                labHPJBlanc.setText("");
                labHCJRouge.setText("");
                labHPJRouge.setText("");

                hcjbleu.setText(trame.getCp_EDF_index_1() + " Wh");
                hpjbleu.setText(trame.getCp_EDF_index_2() + " Wh");
                hcjblanc.setText("");
                hpjblanc.setText("");
                hcjrouge.setText("");
                hpjrouge.setText("");

                break;

            case 3:
                labHCJBleu.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("HEURES CREUSES JOURS BLEUS"));
                labHPJBleu.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("HEURES PLEINES JOURS BLEUS"));
                labHCJBlanc.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("HEURES CREUSES JOURS BLANCS"));
                labHPJBlanc.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("HEURES PLEINES JOURS BLANCS"));
                labHCJRouge.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("HEURES CREUSES JOURS ROUGES"));
                labHPJRouge.setText(ResourceBundle.getBundle("_10/EDF/traduction").getString("HEURES PLEINES JOURS ROUGES"));

                // Index n fills the n-th row in order: indexes 1 and 2 for the blue rows, 3 and 4
                // for the white rows, 5 and 6 for the red rows, each with a " Wh" suffix. For
                // example, an index 3 of 1500 shows "1500 Wh" in hcjblanc.
                hcjbleu.setText(trame.getCp_EDF_index_1() + " Wh");
                hpjbleu.setText(trame.getCp_EDF_index_2() + " Wh");
                hcjblanc.setText(trame.getCp_EDF_index_3() + " Wh");
                hpjblanc.setText(trame.getCp_EDF_index_4() + " Wh");
                hcjrouge.setText(trame.getCp_EDF_index_5() + " Wh");
                hpjrouge.setText(trame.getCp_EDF_index_6() + " Wh");

                break;

            default:
                // An unrecognised tariff, including 0, leaves all twelve index labels empty rather
                // than showing old values.
                labHCJBleu.setText("");
                labHPJBleu.setText("");
                labHCJBlanc.setText("");
                labHPJBlanc.setText("");
                labHCJRouge.setText("");
                labHPJRouge.setText("");

                hcjbleu.setText("");
                hpjbleu.setText("");
                hcjblanc.setText("");
                hpjblanc.setText("");
                hcjrouge.setText("");
                hpjrouge.setText("");
                break;
        }

        // Maximum power gets a " W" suffix and apparent power a " VA" suffix; both are shown as
        // returned, with no scaling.
        puissanceMax.setText(trame.getCp_EDF_PMAX() + " W");

        puissanceApparente.setText(trame.getCp_EDF_PAPP() + " VA");

        // Indices 0, 1 and 2 of the maximum intensity series feed conso7, conso8 and conso9, which
        // sit beside the phase 1, 2 and 3 captions.
        conso7.setText(trame.getCp_EDF_conso_max(0) + " A");
        conso8.setText(trame.getCp_EDF_conso_max(1) + " A");
        conso9.setText(trame.getCp_EDF_conso_max(2) + " A");

        // Both contact states, at indices 0 and 1, are read before any icon is set; each then
        // selects ON or OFF on its own.
        boolean etatContact1 = MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getEtat_Contact_EDF(0);
        boolean etatContact2 = MainPrincipal.FICHIER_EXPLOITATION.getTrame3().getEtat_Contact_EDF(1);

        // Only the icon changes; the caption text set in initComponents stays as it is.
        if (etatContact1) {
            contact1.setIcon(ON);
        } else {
            contact1.setIcon(OFF);
        }

        if (etatContact2) {
            contact2.setIcon(ON);
        } else {
            contact2.setIcon(OFF);
        }

        // Consumption for phases 1 to 3, read with indices 0 to 2.
        conso1.setText(trame.getConso_PhaseForEDF(0) + " A");
        conso2.setText(trame.getConso_PhaseForEDF(1) + " A");
        conso3.setText(trame.getConso_PhaseForEDF(2) + " A");

        // Warning values for phases 1 to 3, read with indices 0 to 2 and shown in column 3 next to
        // the overrun captions in column 2.
        conso4.setText(trame.getConso_avertForEDF(0) + " A");
        conso5.setText(trame.getConso_avertForEDF(1) + " A");
        conso6.setText(trame.getConso_avertForEDF(2) + " A");

        // Repaints the whole tab once, after every label and icon has been updated.
        this.repaint();
    }

    /**
     * Creates every label, sets a 10-point font on each reading and places everything with
     * GridBagLayout. The tab itself has two cells: jPanel2 at row 0 and jPanel1 at row 1. Inside
     * jPanel1, columns 0 and 1 pair captions with values for the option, intensity, tariffs,
     * notice, phase currents, maximum intensities and contacts, while columns 2 and 3 do the same
     * for indexes, power and warnings. This must run before anything reads the label fields.
     */
    private void initComponents() {

        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanel1 = new JPanel();
        labintSouscrite = new JLabel();
        intSouscrite = new JLabel();
        labTarifEnCours = new JLabel();
        tarifEnCours = new JLabel();
        lanTarifLendemain = new JLabel();
        tarifLendemain = new JLabel();
        labpreavisEJP = new JLabel();
        preavisEJP = new JLabel();
        labOptionTarif = new JLabel();
        optionTarif = new JLabel();
        labHCJBleu = new JLabel();
        hcjbleu = new JLabel();
        labHPJBleu = new JLabel();
        hpjbleu = new JLabel();
        labHCJBlanc = new JLabel();
        hcjblanc = new JLabel();
        labHPJBlanc = new JLabel();
        hpjblanc = new JLabel();
        labHCJRouge = new JLabel();
        hcjrouge = new JLabel();
        labHPJRouge = new JLabel();
        hpjrouge = new JLabel();
        labPuissanceMax = new JLabel();
        puissanceMax = new JLabel();
        labPuissanceApparente = new JLabel();
        puissanceApparente = new JLabel();
        contact1 = new JLabel();
        contact2 = new JLabel();
        labconso1 = new JLabel();
        conso1 = new JLabel();
        labconso2 = new JLabel();
        conso2 = new JLabel();
        labconso3 = new JLabel();
        conso3 = new JLabel();
        labconso4 = new JLabel();
        labconso5 = new JLabel();
        labconso6 = new JLabel();
        conso4 = new JLabel();
        conso5 = new JLabel();
        conso6 = new JLabel();
        labconso7 = new JLabel();
        conso7 = new JLabel();
        labconso8 = new JLabel();
        conso8 = new JLabel();
        labconso9 = new JLabel();
        conso9 = new JLabel();

        setLayout(new java.awt.GridBagLayout());

        // A single bundle lookup serves every caption below. getString throws
        // MissingResourceException if a key is absent, which would abort construction.
        ResourceBundle bundle = ResourceBundle.getBundle("_10/EDF/traduction");

        jLabel1.setText(bundle.getString("COMPTEUR ÉLECTRIQUE GÉNÉRAL : "));
        // jPanel2 keeps the default JPanel layout, FlowLayout, so the heading and the counter
        // value sit side by side.
        jPanel2.add(jLabel1);

        // Initial text, replaced by the counter value on each refresh.
        jLabel2.setText("jLabel2");
        jPanel2.add(jLabel2);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(jPanel2, gridBagConstraints);

        jPanel1.setLayout(new java.awt.GridBagLayout());

        // deriveFont(10.0F) keeps the family and style of the label's current font and changes
        // only its size, to 10 points.
        labintSouscrite.setFont(labintSouscrite.getFont().deriveFont(10.0F));
        labintSouscrite.setText(bundle.getString("INTENSITÉ SOUSCRITE DU COMPTEUR : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The WEST anchor pins each cell's content to the left, so captions of different lengths
        // line up.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(labintSouscrite, gridBagConstraints);

        intSouscrite.setFont(intSouscrite.getFont().deriveFont(10.0F));
        intSouscrite.setText("2");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Column 1 values get a 10-pixel right inset and column 2 captions a 10-pixel left inset,
        // so the two halves of the grid end up 20 pixels apart.
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(intSouscrite, gridBagConstraints);

        labTarifEnCours.setFont(labTarifEnCours.getFont().deriveFont(10.0F));
        labTarifEnCours.setText(bundle.getString("TARIF EN COURS : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(labTarifEnCours, gridBagConstraints);

        tarifEnCours.setFont(tarifEnCours.getFont().deriveFont(10.0F));
        tarifEnCours.setText("3");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(tarifEnCours, gridBagConstraints);

        lanTarifLendemain.setFont(lanTarifLendemain.getFont().deriveFont(10.0F));
        lanTarifLendemain.setText(bundle.getString("TARIF DU LENDEMAIN : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(lanTarifLendemain, gridBagConstraints);

        tarifLendemain.setFont(tarifLendemain.getFont().deriveFont(10.0F));
        tarifLendemain.setText("4");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(tarifLendemain, gridBagConstraints);

        labpreavisEJP.setFont(labpreavisEJP.getFont().deriveFont(10.0F));
        labpreavisEJP.setText(bundle.getString("PRÉAVIS PÉRIODE EJP : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(labpreavisEJP, gridBagConstraints);

        preavisEJP.setFont(preavisEJP.getFont().deriveFont(10.0F));
        preavisEJP.setText("5");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(preavisEJP, gridBagConstraints);

        labOptionTarif.setFont(labOptionTarif.getFont().deriveFont(10.0F));
        labOptionTarif.setText(bundle.getString("OPTION TARIFAIRE DU COMPTEUR : "));
        // The tariff option goes in row 0 even though it is added after rows 1 to 4, because
        // GridBagLayout positions cells by gridx and gridy, not by the order in which they are
        // added.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(labOptionTarif, gridBagConstraints);

        optionTarif.setFont(optionTarif.getFont().deriveFont(10.0F));
        optionTarif.setText("1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(optionTarif, gridBagConstraints);

        // Index captions start in column 2 at row 0 and run down to row 5. On each refresh,
        // actualise replaces this text with the tariff-dependent keys.
        labHCJBleu.setFont(labHCJBleu.getFont().deriveFont(10.0F));
        labHCJBleu.setText(bundle.getString("HEURES CREUSES JOURS BLEUS : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(labHCJBleu, gridBagConstraints);

        hcjbleu.setFont(hcjbleu.getFont().deriveFont(10.0F));
        hcjbleu.setText("12");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Index values in column 3 carry no inset.
        jPanel1.add(hcjbleu, gridBagConstraints);

        labHPJBleu.setFont(labHPJBleu.getFont().deriveFont(10.0F));
        labHPJBleu.setText(bundle.getString("HEURES PLEINES JOURS BLEUS : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(labHPJBleu, gridBagConstraints);

        hpjbleu.setFont(hpjbleu.getFont().deriveFont(10.0F));
        hpjbleu.setText("13");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(hpjbleu, gridBagConstraints);

        labHCJBlanc.setFont(labHCJBlanc.getFont().deriveFont(10.0F));
        labHCJBlanc.setText(bundle.getString("HEURES CREUSES JOURS BLANCS : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(labHCJBlanc, gridBagConstraints);

        hcjblanc.setFont(hcjblanc.getFont().deriveFont(10.0F));
        hcjblanc.setText("14");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(hcjblanc, gridBagConstraints);

        labHPJBlanc.setFont(labHPJBlanc.getFont().deriveFont(10.0F));
        labHPJBlanc.setText(bundle.getString("HEURES PLEINES JOURS BLANCS : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(labHPJBlanc, gridBagConstraints);

        hpjblanc.setFont(hpjblanc.getFont().deriveFont(10.0F));
        hpjblanc.setText("15");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(hpjblanc, gridBagConstraints);

        labHCJRouge.setFont(labHCJRouge.getFont().deriveFont(10.0F));
        labHCJRouge.setText(bundle.getString("HEURES CREUSES JOURS ROUGES : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(labHCJRouge, gridBagConstraints);

        hcjrouge.setFont(hcjrouge.getFont().deriveFont(10.0F));
        hcjrouge.setText("16");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(hcjrouge, gridBagConstraints);

        labHPJRouge.setFont(labHPJRouge.getFont().deriveFont(10.0F));
        labHPJRouge.setText(bundle.getString("HEURES PLEINES JOURS ROUGES : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(labHPJRouge, gridBagConstraints);

        hpjrouge.setFont(hpjrouge.getFont().deriveFont(10.0F));
        hpjrouge.setText("17");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(hpjrouge, gridBagConstraints);

        // Power readings follow the six index rows, at rows 6 and 7 of column 2.
        labPuissanceMax.setFont(labPuissanceMax.getFont().deriveFont(10.0F));
        labPuissanceMax.setText(bundle.getString("PUISSANCE MAXIMALE TRIPHASÉE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(labPuissanceMax, gridBagConstraints);

        puissanceMax.setFont(puissanceMax.getFont().deriveFont(10.0F));
        puissanceMax.setText("18");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(puissanceMax, gridBagConstraints);

        labPuissanceApparente.setFont(labPuissanceApparente.getFont().deriveFont(10.0F));
        labPuissanceApparente.setText(bundle.getString("PUISSANCE APPARENTE MONO/TRIPHASÉE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(labPuissanceApparente, gridBagConstraints);

        puissanceApparente.setFont(puissanceApparente.getFont().deriveFont(10.0F));
        puissanceApparente.setText("19");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(puissanceApparente, gridBagConstraints);

        // The contact indicators sit in column 0 at rows 11 and 12, below the maximum intensity
        // rows.
        contact1.setFont(contact1.getFont().deriveFont(10.0F));
        // Only contact1 aligns its content to the trailing edge; contact2 keeps the default
        // alignment.
        contact1.setHorizontalAlignment(SwingConstants.TRAILING);
        // The initial OFF icon is loaded straight from the classpath here. From the first refresh
        // on, the ON and OFF fields loaded in the constructor replace it.
        contact1.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/temoinOFF.png")));
        contact1.setText(bundle.getString("CONTACT COMPTEUR 1 : "));
        // The LEFT text position puts the caption before the icon.
        contact1.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(contact1, gridBagConstraints);

        contact2.setFont(contact2.getFont().deriveFont(10.0F));
        contact2.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/temoinOFF.png")));
        contact2.setText(bundle.getString("CONTACT COMPTEUR 2 : "));
        contact2.setHorizontalTextPosition(SwingConstants.LEFT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        // contact2 uses NORTHWEST while the other cells of this grid use WEST, so if its row is
        // taller than the label, the label sticks to the top.
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(contact2, gridBagConstraints);

        // Phase consumption captions fill rows 5 to 7 of column 0, right after the notice row at
        // row 4.
        labconso1.setFont(labconso1.getFont().deriveFont(10.0F));
        labconso1.setText(bundle.getString("CONSOMMATION PHASE 1 : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(labconso1, gridBagConstraints);

        conso1.setFont(conso1.getFont().deriveFont(10.0F));
        conso1.setText("6");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(conso1, gridBagConstraints);

        labconso2.setFont(labconso2.getFont().deriveFont(10.0F));
        labconso2.setText(bundle.getString("CONSOMMATION PHASE 2 : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(labconso2, gridBagConstraints);

        conso2.setFont(conso2.getFont().deriveFont(10.0F));
        conso2.setText("7");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(conso2, gridBagConstraints);

        labconso3.setFont(labconso3.getFont().deriveFont(10.0F));
        labconso3.setText(bundle.getString("CONSOMMATION PHASE 3 : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(labconso3, gridBagConstraints);

        conso3.setFont(conso3.getFont().deriveFont(10.0F));
        conso3.setText("8");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(conso3, gridBagConstraints);

        // Warning captions go in column 2, rows 8 to 10, beside the maximum intensity rows in
        // column 0.
        labconso4.setFont(labconso4.getFont().deriveFont(10.0F));
        labconso4.setText(bundle.getString("AVERT. DE DÉPASSEMENT D'INT. PHASE 1 : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(labconso4, gridBagConstraints);

        labconso5.setFont(labconso5.getFont().deriveFont(10.0F));
        labconso5.setText(bundle.getString("AVERT. DE DÉPASSEMENT D'INT. PHASE 2 : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(labconso5, gridBagConstraints);

        labconso6.setFont(labconso6.getFont().deriveFont(10.0F));
        labconso6.setText(bundle.getString("AVERT. DE DÉPASSEMENT D'INT. PHASE 3 : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanel1.add(labconso6, gridBagConstraints);

        // Warning values in column 3 carry a 10-pixel right inset, unlike the index and power
        // values above them.
        conso4.setFont(conso4.getFont().deriveFont(10.0F));
        conso4.setText("20");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(conso4, gridBagConstraints);

        conso5.setFont(conso5.getFont().deriveFont(10.0F));
        conso5.setText("21");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(conso5, gridBagConstraints);

        conso6.setFont(conso6.getFont().deriveFont(10.0F));
        conso6.setText("22");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(conso6, gridBagConstraints);

        // The maximum intensity rows, rows 8 to 10 in columns 0 and 1, sit between the phase
        // consumption rows and the contacts.
        labconso7.setFont(labconso7.getFont().deriveFont(10.0F));
        labconso7.setText(bundle.getString("INTENSITÉ MAX PHASE 1 : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(labconso7, gridBagConstraints);

        conso7.setFont(conso7.getFont().deriveFont(10.0F));
        conso7.setText("9");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(conso7, gridBagConstraints);

        labconso8.setFont(labconso8.getFont().deriveFont(10.0F));
        labconso8.setText(bundle.getString("INTENSITÉ MAX PHASE 2 : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(labconso8, gridBagConstraints);

        conso8.setFont(conso8.getFont().deriveFont(10.0F));
        conso8.setText("10");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(conso8, gridBagConstraints);

        labconso9.setFont(labconso9.getFont().deriveFont(10.0F));
        labconso9.setText(bundle.getString("INTENSITÉ MAX PHASE 3 : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(labconso9, gridBagConstraints);

        conso9.setFont(conso9.getFont().deriveFont(10.0F));
        conso9.setText("11");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        jPanel1.add(conso9, gridBagConstraints);

        // jPanel1 goes below jPanel2, in the second row of the tab's own grid.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        add(jPanel1, gridBagConstraints);
    }
}
