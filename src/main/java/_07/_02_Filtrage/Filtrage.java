/*
 * Tabbed panel of the configurator rights of one profile. Each tab holds a panel that implements
 * PanOnglet, titled with the main window's tab name for its code, or with a translated string for
 * the options tab. Panels are registered in panneaux as they are added, so each call reaches them
 * in tab order and they all show the same profile. The inner Cases panel builds columns of boxes
 * from getter and setter pairs of the profile's filter.
 */
package _07._02_Filtrage;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import ressources2.Ressource;

/**
 * Rights of the configurator for one profile: one tab per top tab of the main window, holding the
 * filter panels. setR and reactualisePAN are forwarded to every panel.
 */
public class Filtrage extends JPanel implements PanOnglet {

    /**
     * Kept in tab order; ajoute adds to the tabs and to this list together, so a panel put on a
     * tab any other way would get neither setR nor reactualisePAN.
     */
    private final List<PanOnglet> panneaux = new ArrayList<>();
    private javax.swing.JTabbedPane onglets;

    public Filtrage() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        for (PanOnglet p : panneaux) {
            p.reactualisePAN();
        }
    }

    @Override
    public void setR(Ressource r) {
        // A null resource is not passed on, so the panels keep showing the profile they had.
        if (r == null) {
            return;
        }
        for (PanOnglet p : panneaux) {
            p.setR(r);
        }
    }

    private void ajoute(int code, JPanel p) {
        ajoute(MainPrincipal.MIB.getNomOnglet(code), p);
    }

    private void ajoute(String titre, JPanel p) {
        onglets.addTab(titre, p);
        // The cast requires every tab's panel to implement PanOnglet; otherwise a
        // ClassCastException is thrown while the panel is built.
        panneaux.add((PanOnglet) p);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02_Filtrage/traduction");
        onglets = new JTabbedPane();
        setLayout(new java.awt.GridLayout(1, 0));
        // Box labels come from getNomOnglet as well, so each box is named like the main window's
        // tab it governs.
        ajoute(100, new Cases()
                .ajoute(MainPrincipal.MIB.getNomOnglet(101), FichierIP.FILTRAGE_DRANONOR::isNommageBasique, FichierIP.FILTRAGE_DRANONOR::setNommageBasique)
                .ajoute(MainPrincipal.MIB.getNomOnglet(102), FichierIP.FILTRAGE_DRANONOR::isNommageAvance, FichierIP.FILTRAGE_DRANONOR::setNommageAvance)
                .ajoute(MainPrincipal.MIB.getNomOnglet(103), FichierIP.FILTRAGE_DRANONOR::isAlarmeSysteme, FichierIP.FILTRAGE_DRANONOR::setAlarmeSysteme)
                .ajoute(MainPrincipal.MIB.getNomOnglet(104), FichierIP.FILTRAGE_DRANONOR::isDivers, FichierIP.FILTRAGE_DRANONOR::setDivers)
                .ajoute(MainPrincipal.MIB.getNomOnglet(105), FichierIP.FILTRAGE_DRANONOR::isEvtAndAlarm, FichierIP.FILTRAGE_DRANONOR::setEvtANdAlarmAlarmeSysteme));
        ajoute(200, new PanTechnologie());
        ajoute(300, new PanVol());
        ajoute(400, new PanEnergie());
        ajoute(500, new PanAuto());
        // The last three boxes take translated labels from this package's bundle; with seven boxes
        // and six rows per column, the seventh starts column 1 at row 0.
        ajoute(600, new Cases()
                .ajoute(MainPrincipal.MIB.getNomOnglet(601), FichierIP.FILTRAGE_DRANONOR::isIpBasique, FichierIP.FILTRAGE_DRANONOR::setIpBasique)
                .ajoute(MainPrincipal.MIB.getNomOnglet(602), FichierIP.FILTRAGE_DRANONOR::isGSm_GPRS, FichierIP.FILTRAGE_DRANONOR::setGSm_GPRS)
                .ajoute(MainPrincipal.MIB.getNomOnglet(603), FichierIP.FILTRAGE_DRANONOR::isNotif, FichierIP.FILTRAGE_DRANONOR::setNotif)
                .ajoute(MainPrincipal.MIB.getNomOnglet(604), FichierIP.FILTRAGE_DRANONOR::isMessagePerso, FichierIP.FILTRAGE_DRANONOR::setMessagePerso)
                .ajoute(bundle.getString("SÉCURITÉ"), FichierIP.FILTRAGE_DRANONOR::isSecurite, FichierIP.FILTRAGE_DRANONOR::setSecurite)
                .ajoute(bundle.getString("STOCKAGE FTP / NAS"), FichierIP.FILTRAGE_DRANONOR::isFtpNas, FichierIP.FILTRAGE_DRANONOR::setFtpNas)
                .ajoute(bundle.getString("SIP"), FichierIP.FILTRAGE_DRANONOR::isSip, FichierIP.FILTRAGE_DRANONOR::setSip));
        ajoute(700, new PanSupervision());
        ajoute(800, new PanStat());
        // Ten boxes: indices 0 to 5 fill column 0, and indices 6 to 9 fill rows 0 to 3 of column
        // 1.
        ajoute(900, new Cases()
                .ajoute(MainPrincipal.MIB.getNomOnglet(901), FichierIP.FILTRAGE_DRANONOR::isSondeExt, FichierIP.FILTRAGE_DRANONOR::setSondeExt)
                .ajoute(MainPrincipal.MIB.getNomOnglet(902), FichierIP.FILTRAGE_DRANONOR::isSondeLum, FichierIP.FILTRAGE_DRANONOR::setSondeLum)
                .ajoute(MainPrincipal.MIB.getNomOnglet(903), FichierIP.FILTRAGE_DRANONOR::isVentMoyen, FichierIP.FILTRAGE_DRANONOR::setVentMoyen)
                .ajoute(MainPrincipal.MIB.getNomOnglet(904), FichierIP.FILTRAGE_DRANONOR::isVentInst, FichierIP.FILTRAGE_DRANONOR::setVentInst)
                .ajoute(MainPrincipal.MIB.getNomOnglet(905), FichierIP.FILTRAGE_DRANONOR::isGirouette, FichierIP.FILTRAGE_DRANONOR::setGirouette)
                .ajoute(MainPrincipal.MIB.getNomOnglet(906), FichierIP.FILTRAGE_DRANONOR::isHygro, FichierIP.FILTRAGE_DRANONOR::setHygro)
                .ajoute(MainPrincipal.MIB.getNomOnglet(907), FichierIP.FILTRAGE_DRANONOR::isUv, FichierIP.FILTRAGE_DRANONOR::setUv)
                .ajoute(MainPrincipal.MIB.getNomOnglet(908), FichierIP.FILTRAGE_DRANONOR::isPollution, FichierIP.FILTRAGE_DRANONOR::setPollution)
                .ajoute(MainPrincipal.MIB.getNomOnglet(909), FichierIP.FILTRAGE_DRANONOR::isPluieRain, FichierIP.FILTRAGE_DRANONOR::setPluieRain)
                .ajoute(MainPrincipal.MIB.getNomOnglet(910), FichierIP.FILTRAGE_DRANONOR::isPluieTotal, FichierIP.FILTRAGE_DRANONOR::setPluieTotal));
        ajoute(1000, new Cases()
                .ajoute(MainPrincipal.MIB.getNomOnglet(1000), FichierIP.FILTRAGE_DRANONOR::isExploitation, FichierIP.FILTRAGE_DRANONOR::setExploitation));
        ajoute(1100, new PanReseau());
        ajoute(1200, new PanDiagnostique());
        // The options tab has no code in the main window, so its title is a plain translated
        // string.
        ajoute(bundle.getString("OPTIONS"), new PanOption());
        add(onglets);
    }

    /**
     * Flags that no other filter panel edits, one box each. Same rule as PanStat: editable only for
     * a profile other than 0 and when the profile in use holds the configurator right.
     */
    static class Cases extends JPanel implements PanOnglet {

        /**
         * The common supertype is enough here, since the boxes only use the filter.
         */
        FichierIP.PROFIL_INCONNU profil;
        /**
         * Starts at 0, which keeps every box disabled until setR supplies the real indice.
         */
        int indice = 0;
        private final List<JCheckBox> cases = new ArrayList<>();
        private final List<Predicate<FichierIP.FILTRAGE_DRANONOR>> lectures = new ArrayList<>();

        Cases() {
            setLayout(new GridBagLayout());
        }

        /**
         * Returns this so calls chain while a tab is built; each call appends one box and its
         * reader at the same position of both lists.
         */
        Cases ajoute(String texte, Predicate<FichierIP.FILTRAGE_DRANONOR> lit, BiConsumer<FichierIP.FILTRAGE_DRANONOR, Boolean> ecrit) {
            JCheckBox c = new JCheckBox(texte);
            c.addActionListener(e -> {
                if (profil != null) {
                    ecrit.accept(profil.getFiltrage_dranonor(), c.isSelected());
                }
            });
            GridBagConstraints g = new GridBagConstraints();
            // Six boxes per column: box n goes to column n / 6 and row n % 6, so n = 6 opens
            // column 1 at row 0.
            g.gridx = cases.size() / 6;
            g.gridy = cases.size() % 6;
            g.anchor = GridBagConstraints.WEST;
            add(c, g);
            cases.add(c);
            lectures.add(lit);
            return this;
        }

        @Override
        public void reactualisePAN() {
            boolean b = indice != 0 && Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isDroitDranonorPossible();
            for (int i = 0; i < cases.size(); i++) {
                cases.get(i).setEnabled(b);
                // Boxes are ticked from the stored filter even while disabled, so a locked profile
                // still shows its rights.
                cases.get(i).setSelected(lectures.get(i).test(profil.getFiltrage_dranonor()));
            }
        }

        @Override
        public void setR(Ressource r) {
            // indice is set before reactualisePAN, which uses it to lock profile 0.
            indice = r.getIndice();
            profil = Installation.getInstance().getParamIP().getProfils_utilisateur(indice);
            reactualisePAN();
        }
    }
}
