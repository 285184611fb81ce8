package _07._02;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.Ressource;

/**
 * Page editor of a connection profile: the tree of groups and pages, the preview of the selected
 * page, its settings and the customisation of the objects placed on it. Type 0 edits the
 * smartphone pages, 1 the tablet pages.
 */
public class InterfaceAppli extends JPanel implements PanOnglet {

    InterfaceSmartPhoneTablette plop;
    int indicePage;
    private final int type;
    private Ressource r;
    private final TreePanel tree;
    private final PersoSmart perso = new PersoSmart();
    private ParamPage param;
    private final JScrollPane apercu = new JScrollPane();
    private final JPanel droite = new JPanel(new BorderLayout());
    /** Number of previews built, to know whether a refresh of the tree already rebuilt it. */
    private int construits;

    public InterfaceAppli(int type) {
        this.type = type;
        tree = new TreePanel(this, type);
        initComponents();
    }

    /** Only a real profile has pages: the unknown profile (indice -1) and null are ignored. */
    @Override
    public void setR(Ressource r) {
        if (r == null || r.getIndice() < 0) {
            return;
        }
        this.r = r;
        int avant = construits;
        tree.setR(r);
        if (construits == avant) {
            reactualisePAN2();
        }
    }

    /** Rebuilds the tree, keeping the current page selected, and the preview. */
    @Override
    public void reactualisePAN() {
        if (r == null) {
            return;
        }
        int page = indicePage;
        int avant = construits;
        tree.reactualisePAN();
        tree.setSelect(page, groupe(page));
        if (construits == avant) {
            reactualisePAN2();
        }
    }

    /** A page is selected in the tree: preview it with its settings. */
    public void reactualisePAN2() {
        if (r == null) {
            return;
        }
        construits++;
        int profil = r.getIndice();
        plop = type == 0 ? new Smartphone(false, profil, 0, indicePage, perso) : new Tablette(false, profil, 1, indicePage, perso);
        apercu.setViewportView(plop);
        if (param == null && plop.getPlateau() != null) {
            param = new ParamPage(this, plop, profil, type);
            droite.add(param, BorderLayout.NORTH);
        }
        if (param != null) {
            param.setVisible(true);
            param.indicePage = indicePage;
            param.setR(r);
        }
        revalidate();
        repaint();
    }

    /** A group is selected in the tree: no page settings to show. */
    public void reactualisePAN3() {
        if (param != null) {
            param.setVisible(false);
        }
    }

    private int groupe(int page) {
        if (type == 0) {
            return Installation.getInstance().getParamIP().getProfils_utilisateurVrai(r.getIndice()).getNavigateur_web().getPhone().getPages_phone(page).getGroupe();
        }
        return Installation.getInstance().getParamIP().getProfils_utilisateurVrai(r.getIndice()).getNavigateur_web().getTab().getPages_tab(page).getGroupe();
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        tree.setPreferredSize(new Dimension(220, 500));
        tree.setMinimumSize(new Dimension(220, 300));
        GridBagConstraints g = new GridBagConstraints();
        g.gridx = 0;
        g.fill = GridBagConstraints.VERTICAL;
        g.weighty = 1.0;
        add(tree, g);
        apercu.setPreferredSize(new Dimension(type == 0 ? 420 : 640, 500));
        apercu.setMinimumSize(new Dimension(400, 300));
        g = new GridBagConstraints();
        g.gridx = 1;
        g.fill = GridBagConstraints.BOTH;
        g.weightx = 1.0;
        g.weighty = 1.0;
        add(apercu, g);
        droite.add(perso, BorderLayout.SOUTH);
        g = new GridBagConstraints();
        g.gridx = 2;
        g.fill = GridBagConstraints.VERTICAL;
        g.anchor = GridBagConstraints.NORTH;
        add(droite, g);
    }
}
