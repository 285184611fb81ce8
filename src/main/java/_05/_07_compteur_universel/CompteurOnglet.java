/*
 * Swing tab that displays the settings of a CompteurV4 counter resource as a grid of titled
 * wrapper panels, each holding its own sub-panel. A single instance is built lazily by
 * getInstance. Its constructor lays out the wrappers through initComponents and then plugs a
 * sub-panel into each one. actualiseOnglet refreshes the title panel and shows or hides panels
 * according to the counter's operating mode and direct assignment. It then hands the current
 * counter to every sub-panel through setR.
 */
package _05._07_compteur_universel;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.CompteurV4;
import ressources2.Ressource;

/**
 * Fixed-size tab whose AvancePAn fields are the wrappers placed in the grid; each wrapper's
 * content is set once in the constructor and only refreshed afterwards.
 */
public final class CompteurOnglet extends Onglet {

   static CompteurOnglet instance = null;
   private AvancePAn action;
   private AvancePAn affectationLogique;
   private AvancePAn affectationPhysique;
   private AvancePAn avancePAn1;
   private AvancePAn avancePAn2;
   private JPanel jPanel1;
   private AvancePAn rt2012;
   private AvancePAn scrutationKNX;
   private TitrePan titrePan1;
   private AvancePAn unite;
   private AvancePAn validite;

   /**
    * Returns the shared tab, building it and all its sub-panels on the first call; every later
    * call returns that same object.
    */
   public static CompteurOnglet getInstance() {
      if (instance == null) {
         instance = new CompteurOnglet();
      }
      return instance;
   }

   /**
    * Only forwards the resource to the title panel; the sub-panels receive a counter later,
    * through actualiseOnglet.
    */
   public void setCompteur(Ressource r) {
      titrePan1.setRessource2(r);
   }

   /**
    * initComponents has to run first because it creates the wrappers that the following setP calls
    * fill.
    */
   private CompteurOnglet() {
      initComponents();
      titrePan1.init2(this, CompteurV4.class);
      validite.setP(new ModePan(this));
      scrutationKNX.setP(new ScrutationKNXPan());
      affectationPhysique.setP(new AffectationPhysiquePan(this));
      // The logical-assignment panel is given the panel already held by validite, so validite must
      // receive its ModePan before this line.
      affectationLogique.setP(new AffectationLogiquePan(validite.getP()));
      rt2012.setP(new RT2012Pan());
      unite.setP(new UnitePAn(this));
      action.setP(new VaPan33(3));
      avancePAn1.setP(new IndexPan());
      avancePAn2.setP(new DeltaPan());
      // Clears the inherited init flag once every sub-panel is attached.
      init = false;
   }

   @Override
   public ObjetCouple getObjetCouple() {
      // Builds a new pair (3, 8) on each call; the values never change.
      return new ObjetCouple(3, 8);
   }

   @Override
   public void actualiseOnglet() {
      MainPrincipal.logger.log(
            java.util.logging.Level.INFO,
            "Actualise compteur");
      // The title panel is re-initialised with the CompteurV4 class on every refresh, before
      // actualise reloads it.
      titrePan1.init2(this, CompteurV4.class);
      titrePan1.actualise();
      // When the current resource is not a CompteurV4, including null, panel visibility and
      // sub-panel contents are left as they were.
      if (getRessourceActuelle() instanceof CompteurV4) {
         CompteurV4 cpt = ((CompteurV4) getRessourceActuelle());
         // The physical and logical assignment panels are mutually exclusive, so exactly one of
         // them is visible; the logical one shows only in TEMPOREL mode.
         affectationPhysique.setVisible(cpt.getModeFonctionnement() != CompteurV4.EnumModeFonctionnement.TEMPOREL);
         affectationLogique.setVisible(cpt.getModeFonctionnement() == CompteurV4.EnumModeFonctionnement.TEMPOREL);
         // gestion scrutation du panneau
         boolean b = cpt.getAffectionDirecte() == CompteurV4.EnumAffectationDirect.AUCUN
               || cpt.getAffectionDirecte() == CompteurV4.EnumAffectationDirect.EIB;
         boolean b1 = cpt.getModeFonctionnement() == CompteurV4.EnumModeFonctionnement.TEMPOREL;
         boolean b2 = cpt.getModeFonctionnement() == CompteurV4.EnumModeFonctionnement.IMPULSIONNEL;
         // KNX scanning shows only when direct assignment is AUCUN or EIB and the mode is neither
         // TEMPOREL nor IMPULSIONNEL. For example, mode TEMPOREL with assignment AUCUN gives b1
         // true, so the panel is hidden.
         scrutationKNX.setVisible(!b1 && b && !b2);
         // Every sub-panel gets the same counter whether it is visible or not, so a panel revealed
         // by a later mode change already holds current data.
         action.getP().setR(cpt);
         validite.getP().setR(cpt);
         scrutationKNX.getP().setR(cpt);
         affectationPhysique.getP().setR(cpt);
         affectationLogique.getP().setR(cpt);
         unite.getP().setR(cpt);
         rt2012.getP().setR(cpt);
         avancePAn1.getP().setR(cpt);
         avancePAn2.getP().setR(cpt);

      }
   }

   /**
    * Creates the wrappers and places them in a GridBagLayout inside jPanel1, which sits centred in
    * a gapless FlowLayout. Equal minimum, maximum and preferred sizes pin both the tab and jPanel1
    * to 1260x660.
    */
   private void initComponents() {

      jPanel1 = new JPanel();
      titrePan1 = new TitrePan();
      action = new AvancePAn(false);
      validite = new AvancePAn();
      scrutationKNX = new AvancePAn();
      affectationPhysique = new AvancePAn();
      affectationLogique = new AvancePAn();
      rt2012 = new AvancePAn();
      unite = new AvancePAn();
      avancePAn1 = new AvancePAn();
      avancePAn2 = new AvancePAn();

      setMaximumSize(new Dimension(1260, 660));
      setMinimumSize(new Dimension(1260, 660));
      setOpaque(false);
      setPreferredSize(new Dimension(1260, 660));
      setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

      jPanel1.setMaximumSize(new Dimension(1260, 660));
      jPanel1.setMinimumSize(new Dimension(1260, 660));
      jPanel1.setPreferredSize(new Dimension(1260, 660));
      jPanel1.setLayout(new GridBagLayout());

      titrePan1.setMaximumSize(new Dimension(230, 110));
      titrePan1.setMinimumSize(new Dimension(230, 110));
      titrePan1.setPreferredSize(new Dimension(230, 110));
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      // The title occupies column 0 across rows 0 and 1, the rows that columns 1 to 3 use for the
      // assignment, unit and delta panels.
      gridBagConstraints.gridheight = 2;
      gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
      jPanel1.add(titrePan1, gridBagConstraints);

      action.setMaximumSize(new Dimension(200, 100));
      action.setMinimumSize(new Dimension(200, 100));
      action.setPreferredSize(new Dimension(200, 100));
      // Most titles are looked up in the traduction bundle; getString throws
      // MissingResourceException for an absent key, so these keys must match the bundle exactly.
      ResourceBundle bundle = ResourceBundle.getBundle("_05/_07_compteur_universel/traduction"); // NOI18N
      action.setTitre(bundle.getString("ACTIONS CONDITIONNÉES")); // NOI18N
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      // The action panel takes the bottom row 5, spanning five columns. As the only component with
      // weights of 1.0, it absorbs all leftover space in both directions.
      gridBagConstraints.gridy = 5;
      gridBagConstraints.gridwidth = 5;
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 1.0;
      jPanel1.add(action, gridBagConstraints);

      validite.setAide(EnumerationAide.AIDE_5_8_GEN);
      validite.setAideVisible(true);
      validite.setTitre(bundle.getString("VALIDITÉ & MODE DE FONCTIONNEMENT")); // NOI18N
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      // Column 0 stacks validity at row 2, KNX scanning at row 3 and the action index at row 4,
      // each spanning two columns.
      gridBagConstraints.gridy = 2;
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.ipadx = 10;
      gridBagConstraints.ipady = 10;
      gridBagConstraints.insets = new Insets(2, 0, 0, 5);
      jPanel1.add(validite, gridBagConstraints);

      scrutationKNX.setTitre(bundle.getString("SCRUTATION KNX")); // NOI18N
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 3;
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.ipadx = 10;
      gridBagConstraints.ipady = 10;
      gridBagConstraints.insets = new Insets(0, 0, 0, 5);
      jPanel1.add(scrutationKNX, gridBagConstraints);

      affectationPhysique.setMaximumSize(new Dimension(250, 40));
      affectationPhysique.setMinimumSize(new Dimension(250, 40));
      affectationPhysique.setPreferredSize(new Dimension(250, 40));
      affectationPhysique.setTitre(bundle.getString("AFFECTATION PHYSIQUE")); // NOI18N
      gridBagConstraints = new GridBagConstraints();
      // Physical assignment at row 0 and logical assignment at row 1 share column 1, and only one
      // of them is visible at a time.
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.ipadx = 10;
      gridBagConstraints.ipady = 10;
      gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
      gridBagConstraints.insets = new Insets(2, 0, 0, 5);
      jPanel1.add(affectationPhysique, gridBagConstraints);

      affectationLogique.setMaximumSize(new Dimension(250, 18));
      affectationLogique.setMinimumSize(new Dimension(250, 18));
      // The minimum height of 18 lets this panel shrink below its preferred 40 when the grid is
      // tight.
      affectationLogique.setPreferredSize(new Dimension(250, 40));
      affectationLogique.setTitre(bundle.getString("AFFECTATION LOGIQUE")); // NOI18N
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 1;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.ipadx = 10;
      gridBagConstraints.ipady = 10;
      gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
      gridBagConstraints.insets = new Insets(2, 0, 0, 5);
      jPanel1.add(affectationLogique, gridBagConstraints);

      rt2012.setTitre(bundle.getString("RT 2012")); // NOI18N
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 2;
      gridBagConstraints.gridy = 2;
      gridBagConstraints.gridwidth = 2;
      // RT 2012 spans rows 2 to 4 in columns 2 and 3, beside the column-0 stack. It stretches only
      // vertically.
      gridBagConstraints.gridheight = 3;
      gridBagConstraints.fill = GridBagConstraints.VERTICAL;
      gridBagConstraints.ipadx = 10;
      gridBagConstraints.ipady = 10;
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.insets = new Insets(2, 0, 0, 0);
      jPanel1.add(rt2012, gridBagConstraints);

      unite.setAide(EnumerationAide.AIDE_5_8_CPT);
      unite.setAideVisible(true);
      unite.setTitre(bundle.getString("UNITÉ")); // NOI18N
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 2;
      gridBagConstraints.gridy = 0;
      // The unit panel fills column 2 across rows 0 and 1. The delta panel takes the same two rows
      // in column 3.
      gridBagConstraints.gridheight = 2;
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.ipadx = 10;
      gridBagConstraints.ipady = 10;
      gridBagConstraints.insets = new Insets(2, 0, 0, 5);
      jPanel1.add(unite, gridBagConstraints);

      avancePAn1.setTitre(bundle.getString("INDEX POUR ACTION ")); // NOI18N
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 4;
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.ipadx = 10;
      gridBagConstraints.ipady = 10;
      gridBagConstraints.insets = new Insets(0, 0, 0, 5);
      jPanel1.add(avancePAn1, gridBagConstraints);

      avancePAn2.setAide(EnumerationAide.AIDE_5_8_CPT_DELTA);
      avancePAn2.setAideVisible(true);
      // This title is a fixed literal rather than a bundle lookup, so it does not follow the
      // bundle's language.
      avancePAn2.setTitre("Delta minimum & maximum"); // NOI18N
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 3;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.gridheight = 2;
      gridBagConstraints.fill = GridBagConstraints.VERTICAL;
      gridBagConstraints.ipadx = 10;
      gridBagConstraints.ipady = 10;
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.insets = new Insets(0, 0, 0, 5);
      jPanel1.add(avancePAn2, gridBagConstraints);
      // Only jPanel1 is added to the tab itself; every other panel reaches the screen through it.
      add(jPanel1);
   }
}
