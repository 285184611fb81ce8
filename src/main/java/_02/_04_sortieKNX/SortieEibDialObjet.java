/*
 * A modal Swing dialog that creates or edits one KNX output object by binding up to four analog
 * output slots and one on/off output slot, all held by MainPrincipal.MIB, to a chosen logical
 * universal output. The constructor fixes the mode and the type. reactualisePAN then shows the
 * rows that type uses, loads the object's current slots through inittab when modifying, and copies
 * default read, write and supervise flags from the logical output through reactualisePAN2 when
 * creating. Add checks that some row has an address and calls ajouter. Modify reuses or allocates
 * slots, or deletes the object when every row is empty.
 */
package _02._04_sortieKNX;

import _02._03_KNX.KNXOutpan;
import _02._03_entree_eib.FonctioneibIN;

import galneNo.Fonction;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SortieEIB;
import ressources2.SortieEIBAnalogiqueV4;
import ressources2.SortieEIBTORV4;
import ressources2.SortieUniverselleV4;
import ressources2.VideV4;

/**
 * The dialog is modal over FenetrePrincipale's instance. Each button handler reads objet,
 * indiceObjet and indiceRessourceLogique at the moment it runs, so a type chosen in the combo or a
 * resource set through the popup takes effect on the next click.
 */
public class SortieEibDialObjet extends JDialog{

	/**
	 * Index of the logical SortieUniverselleV4 in MainPrincipal.MIB. The value -1 means none is
	 * chosen, and both Add and Modify then show an error instead of writing anything. The field is
	 * package-private, so other classes of this package can assign it.
	 */
	int indiceRessourceLogique=-1;
	/**
	 * Type being edited. It is replaced whenever the type combo fires, and it decides which rows
	 * are visible and which slots inittab, ajouter and modifierActionPerformed touch.
	 */
	EnumObjetKNX objet=EnumObjetKNX.VOLET;
	/**
	 * Together with objet, identifies the object across slots, each of which reports it through
	 * getIndiceObjet. In creation mode ajouter does not use it and computes a fresh index instead.
	 */
	int indiceObjet=0;
	/**
	 * Existing analog slots of the edited object, indexed by variable number 0 to 3 to match rows
	 * sortieTamponAnal21 to 24. An entry stays null for any variable that has no slot.
	 */
	SortieEIB[] tabAnal=new SortieEIB[4];
	/**
	 * Existing on/off slot of the object, for variable 0 only; null when inittab finds none.
	 */
	SortieEIB[] tabTOR=new SortieEIB[1];
	/**
	 * True in modification mode. It shows Modify instead of Add and locks the type combo. It also
	 * loads existing slots into the rows and keeps their flags instead of overwriting them with
	 * the logical output's defaults.
	 */
	boolean isModif;
	
	/** Creates the dialog for adding or modifying a KNX object. */
	public SortieEibDialObjet(boolean isModif,EnumObjetKNX o, int indice, int indiceRessource) {
		super(FenetrePrincipale.getInstance(), true);
		this.objet=o;
		this.indiceObjet=indice;
		this.indiceRessourceLogique=indiceRessource;
		this.isModif=isModif;
		
		// initComponents must run first because every widget used below, including the combo and
		// both buttons, is created there.
		initComponents();
		// initComponents installs a one-string placeholder model. The cast in
		// jComboBox3ActionPerformed relies on this replacement holding EnumObjetKNX values.
		jComboBox3.setModel(new DefaultComboBoxModel<EnumObjetKNX>(EnumObjetKNX.values2()));
		
		//init
		ajouter.setVisible(!isModif);
		modifier.setVisible(isModif);
		jLabel5.setEnabled(!isModif);
		jComboBox3.setEnabled(!isModif);
		// JComboBox.setSelectedItem fires the action listener. That handler also assigns objet and
		// calls reactualisePAN.
		jComboBox3.setSelectedItem(o);
		// Explicit refresh, so the form is laid out for the current objet whatever the combo
		// handler did.
		reactualisePAN();
	}

	
	
	/**
	 * Rebuilds tabAnal and tabTOR. It scans every analog slot and every on/off slot for ones whose
	 * type and index equal objet and indiceObjet, and places each match by its variable number.
	 * For example, for a STORE with index 2, an analog slot tagged STORE, 2, variable 1 lands in
	 * tabAnal[1]. Because all five entries are cleared first, a result from an earlier scan never
	 * survives a rescan.
	 */
	private void inittab() {
		// Entries that the switch below does not fill stay null, for example tabAnal[1] to
		// tabAnal[3] for VOLET.
		tabAnal[0]=null;
		tabAnal[1]=null;
		tabAnal[2]=null;
		tabAnal[3]=null;
		tabTOR[0]=null;
		switch (objet) {
		// VOLET uses only analog variable 0, and each loop stops at the first matching slot. The
		// other cases scan every slot, so when several slots match, the last one found is kept.
		case VOLET:
			for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class);i++){
				SortieEIBAnalogiqueV4 sortieAnal=(SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
				if(sortieAnal.getTypeObjet()==objet&&sortieAnal.getIndiceObjet()==indiceObjet&&sortieAnal.getVariableObjet()==0){
					tabAnal[0]=sortieAnal;
					break;
				}
			}
			for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class);i++){
				SortieEIBTORV4 sortietor=(SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i);
				if(sortietor.getTypeObjet()==objet&&sortietor.getIndiceObjet()==indiceObjet&&sortietor.getVariableObjet()==0){
					tabTOR[0]=sortietor;
					break;
				}
			}
			break;
		// STORE has two analog variables, 0 and 1, read in the same pass over the analog slots.
		case STORE:
			for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class);i++){
				SortieEIBAnalogiqueV4 sortieAnal=(SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
				if(sortieAnal.getTypeObjet()==objet&&sortieAnal.getIndiceObjet()==indiceObjet&&sortieAnal.getVariableObjet()==0){
					tabAnal[0]=sortieAnal;
				}
				if(sortieAnal.getTypeObjet()==objet&&sortieAnal.getIndiceObjet()==indiceObjet&&sortieAnal.getVariableObjet()==1){
					tabAnal[1]=sortieAnal;
				}
			}
			for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class);i++){
				SortieEIBTORV4 sortietor=(SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i);
				if(sortietor.getTypeObjet()==objet&&sortietor.getIndiceObjet()==indiceObjet&&sortietor.getVariableObjet()==0){
					tabTOR[0]=sortietor;
				}
			}
			break;
		// RVB1 and RVB3 both use only analog variable 0. The type stored in the slot is what tells
		// them apart.
		case RVB1:
		case RVB3:
			for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class);i++){
				SortieEIBAnalogiqueV4 sortieAnal=(SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
				if(sortieAnal.getTypeObjet()==objet&&sortieAnal.getIndiceObjet()==indiceObjet&&sortieAnal.getVariableObjet()==0){
					tabAnal[0]=sortieAnal;
				}
			}
			for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class);i++){
				SortieEIBTORV4 sortietor=(SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i);
				if(sortietor.getTypeObjet()==objet&&sortietor.getIndiceObjet()==indiceObjet&&sortietor.getVariableObjet()==0){
					tabTOR[0]=sortietor;
				}
			}
			break;
		// RVB4 maps analog variables 0 to 3 onto tabAnal[0] to tabAnal[3] in a single pass.
		case RVB4:
			for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class);i++){
				SortieEIBAnalogiqueV4 sortieAnal=(SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
				if(sortieAnal.getTypeObjet()==objet&&sortieAnal.getIndiceObjet()==indiceObjet&&sortieAnal.getVariableObjet()==0){
					tabAnal[0]=sortieAnal;
				}
				if(sortieAnal.getTypeObjet()==objet&&sortieAnal.getIndiceObjet()==indiceObjet&&sortieAnal.getVariableObjet()==1){
					tabAnal[1]=sortieAnal;
				}
				if(sortieAnal.getTypeObjet()==objet&&sortieAnal.getIndiceObjet()==indiceObjet&&sortieAnal.getVariableObjet()==2){
					tabAnal[2]=sortieAnal;
				}
				if(sortieAnal.getTypeObjet()==objet&&sortieAnal.getIndiceObjet()==indiceObjet&&sortieAnal.getVariableObjet()==3){
					tabAnal[3]=sortieAnal;
				}
			}
			for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class);i++){
				SortieEIBTORV4 sortietor=(SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i);
				if(sortietor.getTypeObjet()==objet&&sortietor.getIndiceObjet()==indiceObjet&&sortietor.getVariableObjet()==0){
					tabTOR[0]=sortietor;
				}
			}
			break;
		// AUCUN and any other type leave all five entries null.
		default:
			break;
		}
	}
	/**
	 * Rebuilds the whole form from objet and indiceRessourceLogique. It sets the logical resource
	 * label, which rows and captions are visible, and the large object image. It fills the rows
	 * from existing slots in modification mode and sets default flags in creation mode. It then
	 * packs and recentres the dialog. The constructor, the type combo and setR all call it.
	 */
	public void reactualisePAN() {
		// A null lookup result or an empty slot (VideV4) shows the translated none text with no
		// icon. Otherwise the label copies the logical output's text and normal icon.
		Ressource r=MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indiceRessourceLogique);
		if(r==null||r instanceof VideV4){
			ressource_logique_label.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("AUCUNE"));			
			ressource_logique_label.setIcon(null);
		}else{
			SortieUniverselleV4 s=((SortieUniverselleV4)r);
			ressource_logique_label.setText(s.getText());
			ressource_logique_label.setIcon(s.getIconNormal());
		}
		// Rows 21 to 24 pair one-to-one with captions jLabel7 to jLabel10. A type shows as many
		// rows as it has analog variables. Only VOLET touches the on/off row here, making it
		// visible.
		switch (objet) {
		// AUCUN leaves rows, captions and the image as they were.
		case AUCUN:
			break;
		case VOLET:
			sortieTamponAnal21.setVisible(true);
			sortieTamponAnal22.setVisible(false);
			sortieTamponAnal23.setVisible(false);
			sortieTamponAnal24.setVisible(false);
			// VOLET only relabels jLabel7; captions 8 to 10 are hidden, so their old text does not
			// show.
			jLabel7.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("POSITION : "));jLabel7.setVisible(true);
			jLabel8.setVisible(false);
			jLabel9.setVisible(false);
			jLabel10.setVisible(false);
			sortieTamponTOR31.setVisible(true);
			jLabel1.setIcon(objet.getImageLarge());
			break;
		// STORE shows two rows, for the position and for the slat orientation, and blanks captions
		// 9 and 10.
		case STORE:
			sortieTamponAnal21.setVisible(true);
			sortieTamponAnal22.setVisible(true);
			sortieTamponAnal23.setVisible(false);
			sortieTamponAnal24.setVisible(false);
			jLabel7.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("POSITION VOLET : "));
			jLabel8.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("ORI. LAMELLES : "));
			jLabel9.setText("");
			jLabel10.setText("");
			jLabel7.setVisible(true);
			jLabel8.setVisible(true);
			jLabel9.setVisible(false);
			jLabel10.setVisible(false);
			jLabel1.setIcon(objet.getImageLarge());
			break;
		case RVB1:
		case RVB3:
			sortieTamponAnal21.setVisible(true);
			sortieTamponAnal22.setVisible(false);
			sortieTamponAnal23.setVisible(false);
			sortieTamponAnal24.setVisible(false);
			jLabel7.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("RVB : "));
			jLabel8.setText("");
			jLabel9.setText("");
			jLabel10.setText("");
			jLabel7.setVisible(true);
			jLabel8.setVisible(false);
			jLabel9.setVisible(false);
			jLabel10.setVisible(false);
			jLabel1.setIcon(objet.getImageLarge());
			break;
		// RVB4 shows all four rows, labelled alpha, red, green and blue. These match the data
		// kinds that ajouter and modifierActionPerformed use for variables 0 to 3.
		case RVB4:
			sortieTamponAnal21.setVisible(true);
			sortieTamponAnal22.setVisible(true);
			sortieTamponAnal23.setVisible(true);
			sortieTamponAnal24.setVisible(true);
			jLabel7.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("ALPHA : "));
			jLabel8.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("ROUGE : "));
			jLabel9.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("VERT : "));
			jLabel10.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("BLEU : "));
			jLabel7.setVisible(true);
			jLabel8.setVisible(true);
			jLabel9.setVisible(true);
			jLabel10.setVisible(true);
			jLabel1.setIcon(objet.getImageLarge());
			break;
		default:
			break;
		}
		// Existing slots are pushed into the rows only in modification mode. A null entry is
		// passed as is for a variable that has no slot.
		if(isModif){
			inittab();
			sortieTamponAnal21.setR(tabAnal[0]);
			sortieTamponAnal22.setR(tabAnal[1]);
			sortieTamponAnal23.setR(tabAnal[2]);
			sortieTamponAnal24.setR(tabAnal[3]);
			sortieTamponTOR31.setR(tabTOR[0]);
		}
		// instanceof is false for null, so a missing logical output reaches reactualisePAN2 as
		// null and only triggers a repack.
		if(r instanceof SortieUniverselleV4){
			reactualisePAN2((SortieUniverselleV4)r);
		}else{
			reactualisePAN2(null);
		}
		// Row visibility may have changed the preferred size, so the dialog is revalidated, packed
		// and recentred on MAINFRAME.
		revalidate();
		pack();
		setLocationRelativeTo(MainPrincipal.MAINFRAME);
	}
	 /**
	  * Copies the logical output's default flags into the rows. Analog rows take read, write and
	  * supervise defaults from getValeur(), and the on/off row takes them from getEtat(). Each row
	  * also gets blocageTransmission set to true, but only in creation mode: modifindic and the
	  * isModif test below leave loaded flags untouched. The on/off row is redrawn in either mode.
	  * With r null, only the layout is refreshed.
	  */
	 public void reactualisePAN2(SortieUniverselleV4 r) {
		if(r!=null){
			SortieUniverselleV4.SortieUniverselleEtat etat=r.getEtat();
			SortieUniverselleV4.SortieUniverselleValeur valeur=r.getValeur();
			boolean lect=valeur.getLectureDefaultEIBSortie();
			boolean ecri=valeur.getEcritureDefaultEIBSortie();
			boolean trans=valeur.getSuperviseDefaultEIBSortie();
			// Retransmission blocking is on by default for new rows; jLabel3 carries the icon
			// legend for this flag.
			boolean boolT=true;
			modifindic(sortieTamponAnal21, lect, ecri, trans, boolT);
			modifindic(sortieTamponAnal22, lect, ecri, trans, boolT);
			modifindic(sortieTamponAnal23, lect, ecri, trans, boolT);
			modifindic(sortieTamponAnal24, lect, ecri, trans, boolT);
			// In modification mode the on/off row keeps the flags loaded from its slot by setR.
			if(!isModif){
				sortieTamponTOR31.lecture=etat.getLectureDefaultEIBSortie();
				sortieTamponTOR31.ecriture=etat.getEcritureDefaultEIBSortie();
				sortieTamponTOR31.transmission=etat.getSuperviseDefaultEIBSortie();
				sortieTamponTOR31.blocageTransmission=true;
			}
			sortieTamponTOR31.reactualisePAN();
		}
		revalidate();
		pack();
	}

	/**
	 * Writes the four flags into one analog row and redraws it, but only in creation mode. Rows
	 * hidden for the current type receive them too, because reactualisePAN2 calls this for all
	 * four rows.
	 */
	private void modifindic(SortieTamponAnal2 tmp, boolean r, boolean w, boolean t,boolean boolT) {
		if(!isModif){
			tmp.lecture=r;
			tmp.ecriture=w;
			tmp.transmission=t;
			tmp.blocageTransmission=boolT;
			tmp.reactualisePAN();
		}
	}

	/**
	 * Acts only when r is a SortieEIB. The argument itself is not stored; the form is rebuilt from
	 * the dialog's own fields.
	 */
	public void setR(Ressource r) {
		if(r instanceof SortieEIB){
			reactualisePAN();	
		}
    }

    /** This method is called from within the constructor to
	 * initialize the form. WARNING: Do NOT modify this code. The content
	 * of this method is always regenerated by the Form Editor. */
	@SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel13 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        ressource_titre = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        selection_ressource = new javax.swing.JButton();
        ressource_logique_label = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        sortieTamponAnalTete21 = new _02._04_sortieKNX.SortieTamponAnalTete2();
        jLabel7 = new javax.swing.JLabel();
        sortieTamponAnal21 = new _02._04_sortieKNX.SortieTamponAnal2();
        sortieTamponAnal22 = new _02._04_sortieKNX.SortieTamponAnal2();
        sortieTamponAnal23 = new _02._04_sortieKNX.SortieTamponAnal2();
        sortieTamponAnal24 = new _02._04_sortieKNX.SortieTamponAnal2();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jPanel12 = new javax.swing.JPanel();
        sortieTamponTORTete1 = new _02._04_sortieKNX.SortieTamponTORTete();
        jLabel6 = new javax.swing.JLabel();
        sortieTamponTOR31 = new _02._04_sortieKNX.SortieTamponTOR3();
        jPanel9 = new javax.swing.JPanel();
        ajouter = new javax.swing.JButton();
        modifier = new javax.swing.JButton();
        modifier1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();

        // Closing the window disposes the dialog, as Cancel does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_02/_04_sortieKNX/traduction"); // NOI18N
        setTitle(bundle.getString("OBJET EIB/KNX")); // NOI18N
        getContentPane().setLayout(new java.awt.GridBagLayout());

        jPanel13.setLayout(new java.awt.GridBagLayout());

        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel5.setText(bundle.getString("TYPE OBJET KNX  : ")); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        jPanel13.add(jLabel5, gridBagConstraints);

        ressource_titre.setText(bundle.getString("RESSOURCE LOGIQUES : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel13.add(ressource_titre, gridBagConstraints);

        // Placeholder model, replaced in the constructor by one holding EnumObjetKNX values.
        jComboBox3.setModel(new DefaultComboBoxModel<String>(new String[] { "Volet" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel13.add(jComboBox3, gridBagConstraints);

        selection_ressource.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        selection_ressource.setMaximumSize(new java.awt.Dimension(25, 25));
        selection_ressource.setMinimumSize(new java.awt.Dimension(25, 25));
        selection_ressource.setPreferredSize(new java.awt.Dimension(25, 25));
        // The pencil button and a mouse press on the label both lead to cliqueRessource; only the
        // popup anchor differs.
        selection_ressource.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selection_ressourceActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        jPanel13.add(selection_ressource, gridBagConstraints);

        ressource_logique_label.setText(bundle.getString("AUCUNE")); // NOI18N
        ressource_logique_label.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        ressource_logique_label.setMaximumSize(new java.awt.Dimension(300, 16));
        ressource_logique_label.setMinimumSize(new java.awt.Dimension(300, 16));
        ressource_logique_label.setPreferredSize(new java.awt.Dimension(300, 16));
        ressource_logique_label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                ressource_logique_labelMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel13.add(ressource_logique_label, gridBagConstraints);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/protocole/knxLarge..png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        jPanel13.add(jLabel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // The top panel occupies column 0, row 0 of the content pane. jLabel1 sits in column 1 and
        // spans rows 0 and 1 beside it.
        gridBagConstraints.insets = new java.awt.Insets(0, 80, 0, 0);
        getContentPane().add(jPanel13, gridBagConstraints);

        jPanel8.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanel8.add(sortieTamponAnalTete21, gridBagConstraints);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel7.setText(bundle.getString("POSITION : ")); // NOI18N
        jLabel7.setMaximumSize(new java.awt.Dimension(80, 16));
        jLabel7.setMinimumSize(new java.awt.Dimension(80, 16));
        jLabel7.setPreferredSize(new java.awt.Dimension(80, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel8.add(jLabel7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
        jPanel8.add(sortieTamponAnal21, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
        jPanel8.add(sortieTamponAnal22, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
        jPanel8.add(sortieTamponAnal23, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
        jPanel8.add(sortieTamponAnal24, gridBagConstraints);

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Captions 8 and 9 start with a generic text; reactualisePAN sets or hides them for each
        // type.
        jLabel8.setText(bundle.getString("POSITION : ")); // NOI18N
        jLabel8.setMaximumSize(new java.awt.Dimension(80, 16));
        jLabel8.setMinimumSize(new java.awt.Dimension(80, 16));
        jLabel8.setOpaque(true);
        jLabel8.setPreferredSize(new java.awt.Dimension(80, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        jPanel8.add(jLabel8, gridBagConstraints);

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText(bundle.getString("POSITION : ")); // NOI18N
        jLabel9.setMaximumSize(new java.awt.Dimension(80, 16));
        jLabel9.setMinimumSize(new java.awt.Dimension(80, 16));
        jLabel9.setPreferredSize(new java.awt.Dimension(80, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        jPanel8.add(jLabel9, gridBagConstraints);

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel10.setText(bundle.getString("ORIENTATION LAMELLES : ")); // NOI18N
        jLabel10.setMaximumSize(new java.awt.Dimension(80, 16));
        jLabel10.setMinimumSize(new java.awt.Dimension(80, 16));
        jLabel10.setPreferredSize(new java.awt.Dimension(80, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        jPanel8.add(jLabel10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        getContentPane().add(jPanel8, gridBagConstraints);

        jPanel12.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanel12.add(sortieTamponTORTete1, gridBagConstraints);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel6.setText(bundle.getString("ON / OFF : ")); // NOI18N
        jLabel6.setMaximumSize(new java.awt.Dimension(80, 16));
        jLabel6.setMinimumSize(new java.awt.Dimension(80, 16));
        jLabel6.setPreferredSize(new java.awt.Dimension(80, 16));
        jLabel6.setRequestFocusEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel12.add(jLabel6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 0, 0);
        jPanel12.add(sortieTamponTOR31, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 10);
        getContentPane().add(jPanel12, gridBagConstraints);

        ajouter.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/add.png"))); // NOI18N
        ajouter.setText(bundle.getString("AJOUTER")); // NOI18N
        ajouter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ajouterActionPerformed(evt);
            }
        });
        jPanel9.add(ajouter);

        modifier.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        modifier.setText(bundle.getString("MODIFIER")); // NOI18N
        modifier.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modifierActionPerformed(evt);
            }
        });
        jPanel9.add(modifier);

        modifier1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        modifier1.setText(bundle.getString("ANNULER")); // NOI18N
        modifier1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modifier1ActionPerformed(evt);
            }
        });
        jPanel9.add(modifier1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 10 is shared with jLabel3: the button panel is anchored east and the legend west.
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(20, 5, 5, 5);
        getContentPane().add(jPanel9, gridBagConstraints);

        // Initial image only. reactualisePAN replaces it with objet.getImageLarge() for every type
        // except AUCUN.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/ressource/SortieUniverselle/170x100_volet.png"))); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        getContentPane().add(jLabel1, gridBagConstraints);

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/blocage.png"))); // NOI18N
        jLabel3.setText(": Blocage retransmission du changement d'état sur réception");
        jLabel3.setAutoscrolls(true);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        getContentPane().add(jLabel3, gridBagConstraints);

        pack();
    }//GEN-END:initComponents

    /**
     * Creation path. It needs a logical output. It then checks that the rows used by objet hold at
     * least one address: row 21 alone for VOLET, RVB1 and RVB3, and any of the rows for STORE and
     * RVB4. Only then does it call ajouter. When ajouter returns false, a maximum-reached error is
     * shown, but the dialog still closes and the KNX tab is refreshed.
     */
    private void ajouterActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ajouterActionPerformed
        if(indiceRessourceLogique!=-1){
        	boolean adresseOK=false;
        	String reponseSiMauvaiseAdresse="";
        	switch (objet) {
			// AUCUN can never be created; it gets the generic message, the same as the default
			// branch.
			case AUCUN:
				adresseOK=false;
				reponseSiMauvaiseAdresse="Création de l'objet impossible.\nRenseignez au moins une adresse (transmission ou réception).";
				break;
			// VOLET has a single analog row, so that row must have an address.
			case VOLET:
				adresseOK=sortieTamponAnal21.adresseOK();
				reponseSiMauvaiseAdresse="Création de l'objet impossible.\nRenseignez au moins une adresse (transmission ou réception) pour la position du volet.";
				break;
			case STORE:
				// For STORE either the position row or the orientation row is enough.
				adresseOK=sortieTamponAnal21.adresseOK()||sortieTamponAnal22.adresseOK();
				reponseSiMauvaiseAdresse="Création de l'objet impossible.\nRenseignez au moins une adresse (transmission ou réception) pour la position ou l'orientation du volet.";
				break;
			case RVB1:
			case RVB3:
				adresseOK= sortieTamponAnal21.adresseOK();
				reponseSiMauvaiseAdresse="Création de l'objet impossible.\nRenseignez au moins une adresse (transmission ou réception) pour RVB.";
				break;
			case RVB4:
				// For RVB4 any one of the four colour rows is enough; the on/off row is not
				// checked on this path.
				adresseOK= sortieTamponAnal21.adresseOK() || sortieTamponAnal22.adresseOK() || sortieTamponAnal23.adresseOK() || sortieTamponAnal24.adresseOK();
				reponseSiMauvaiseAdresse="Création de l'objet impossible.\nRenseignez au moins une adresse (transmission ou réception) pour alpha,rouge,vert ou bleu.";
				break;
			default:
				adresseOK=false;
				reponseSiMauvaiseAdresse="Création de l'objet impossible.\nRenseignez au moins une adresse (transmission ou réception).";
				break;
			}
        	// On an address failure the dialog stays open with a type-specific message, so the
        	// user can fill a row and retry.
        	if(adresseOK){
        		if(!ajouter()){
    				Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("IMPOSSIBLE D'AJOUTER L'OBJET, NOMBRE MAXIMUM ATTEINT"));
    			}
    			// The dialog is disposed before the refresh, so KNXOutpan redraws after this form
    			// has closed.
    			dispose();
    			KNXOutpan.getInstance().actualiseOnglet();
        	}
			else{
				Fonction.affichePOPupErreur(reponseSiMauvaiseAdresse);
			}
        }else{
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("IMPOSSIBLE D'AJOUTER L'OBJET, VEUILLEZ ASSOCIER UNE RESSOURCE LOGIQUE"));
        }
    }//GEN-LAST:event_ajouterActionPerformed
	/**
	 * Returns the first analog slot, scanning from index 0, whose getIntRessource(0) is 0, or null
	 * when no slot qualifies. The method only reads and does not mark the slot. Two calls with no
	 * write between them therefore return the same slot.
	 */
	private SortieEIBAnalogiqueV4 getSortieAnalDispo() {
		for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class);i++){
			Ressource r=MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class,i);
			if(r.getIntRessource(0)==0){
				SortieEIBAnalogiqueV4 s=(SortieEIBAnalogiqueV4)r;
				return s;
			}
		}
		return null;
	}
	/**
	 * Returns the first on/off slot whose getIntRessource(0) is 0, or null when none qualifies.
	 * Like the analog version, it does not mark the slot it returns.
	 */
	private SortieEIBTORV4 getSortieTorDispo() {
		for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class);i++){
			Ressource r=MainPrincipal.MIB.getRessources(SortieEIBTORV4.class,i);
			if(r.getIntRessource(0)==0){
				SortieEIBTORV4 s=(SortieEIBTORV4)r;
				return s;
			}
		}
		return null;
	}
    
    /**
     * Modification path. If none of the five rows has an address, the object is removed through
     * KNXOutpan.supprimerObjet and the dialog closes. Otherwise each row of objet is written into
     * that variable's existing slot, or into a free slot when inittab finds none, keeping
     * indiceObjet. modifOK is true only if every write succeeds. A failure shows the
     * maximum-reached error, but the refresh and dispose happen in both cases.
     */
    private void modifierActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_modifierActionPerformed
		boolean modifOK = false;
		if (indiceRessourceLogique != -1) {
			// All five rows are tested, including those hidden for the current objet.
			if(!sortieTamponAnal21.adresseOK()&&!sortieTamponAnal22.adresseOK()&&!sortieTamponAnal23.adresseOK()&&!sortieTamponAnal24.adresseOK()&&!sortieTamponTOR31.adresseOK()){
				// The deletion skips the refresh done further down and returns at once.
				KNXOutpan.getInstance().supprimerObjet(objet,indiceObjet);
				dispose();
				return;
			}
			switch(objet){
				case VOLET:{
					// Each row starts with a rescan, so the lookup sees the slot table as the
					// previous modifierAnal or modifierTor call left it.
					inittab();
					if (tabAnal[0]==null) {
							tabAnal[0]=getSortieAnalDispo();
					}
					// All analog rows of an object share one RessourceAffectee obtained with
					// argument 2. The on/off row uses getRessourceAffecteSortieEIB_tor_Texte with
					// argument 1.
					RessourceAffectee r1=FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indiceRessourceLogique, 2);
					boolean b1=sortieTamponAnal21.modifierAnal((SortieEIBAnalogiqueV4) tabAnal[0], objet,indiceObjet, 0, EnumDataSortieKNX.BIT_Pf_position, r1);
					inittab();
					if (tabTOR[0]==null) {
						tabTOR[0]=getSortieTorDispo();
					}
					RessourceAffectee rTor=FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, 1);
					boolean b5=sortieTamponTOR31.modifierTor((SortieEIBTORV4) tabTOR[0],EnumObjetKNX.VOLET,indiceObjet, 0, rTor);
					modifOK=b1&&(b5);
				}
				break;
				// STORE writes variable 0 with the position data kind and variable 1 with the
				// orientation data kind, then the on/off slot.
				case STORE:{
					RessourceAffectee r1=FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indiceRessourceLogique, 2);
					inittab();
					if (tabAnal[0]==null) {
						tabAnal[0]=getSortieAnalDispo();
					}
					boolean b1=sortieTamponAnal21.modifierAnal((SortieEIBAnalogiqueV4) tabAnal[0], objet, indiceObjet, 0, EnumDataSortieKNX.BIT_Pf_positionStore,r1);
					inittab();
					if (tabAnal[1]==null) {
						tabAnal[1]=getSortieAnalDispo();
					}
					boolean b2=sortieTamponAnal22.modifierAnal((SortieEIBAnalogiqueV4) tabAnal[1], objet, indiceObjet, 1, EnumDataSortieKNX.BIT_Pm_orientation,r1);
					inittab();
					if (tabTOR[0]==null) {
						tabTOR[0]=getSortieTorDispo();
					}
					RessourceAffectee rTor=FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, 1);
					boolean b5=sortieTamponTOR31.modifierTor((SortieEIBTORV4) tabTOR[0],EnumObjetKNX.STORE,indiceObjet, 0, rTor);
					modifOK=b1&&b2&&(b5);
				}
				break;
				// RVB1 and RVB3 differ only in the data kind passed for variable 0 and the type
				// given to the on/off slot.
				case RVB1:{
					RessourceAffectee r1=FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indiceRessourceLogique, 2);
					inittab();
					if (tabAnal[0]==null) {
						tabAnal[0]=getSortieAnalDispo();
					}
					boolean b1=sortieTamponAnal21.modifierAnal((SortieEIBAnalogiqueV4) tabAnal[0], objet, indiceObjet, 0, EnumDataSortieKNX.BIT_Pf_Pm_PM_PF_RVB, r1);
					inittab();
					if (tabTOR[0]==null) {
						tabTOR[0]=getSortieTorDispo();
					}
					RessourceAffectee rTor=FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, 1);
					boolean b5=sortieTamponTOR31.modifierTor((SortieEIBTORV4) tabTOR[0],EnumObjetKNX.RVB1,indiceObjet, 0, rTor);
					modifOK=b1&&(b5);
				}
				break;
				case RVB3:{
					RessourceAffectee r1=FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indiceRessourceLogique, 2);
					inittab();
					if (tabAnal[0]==null) {
						tabAnal[0]=getSortieAnalDispo();
					}
					boolean b1=sortieTamponAnal21.modifierAnal((SortieEIBAnalogiqueV4) tabAnal[0], objet, indiceObjet, 0, EnumDataSortieKNX.BIT_Pf_Pm_PM_RVB,r1);
					inittab();
					if (tabTOR[0]==null) {
						tabTOR[0]=getSortieTorDispo();
					}
					RessourceAffectee rTor=FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, 1);
					boolean b5=sortieTamponTOR31.modifierTor((SortieEIBTORV4) tabTOR[0],EnumObjetKNX.RVB3,indiceObjet, 0, rTor);
					modifOK=b1&&(b5);
				}
				break;
				case RVB4:{
					// RVB4 writes variables 0 to 3 in order, each after a rescan, then the on/off
					// slot; modifOK needs all five results to be true.
					inittab();
					if (tabAnal[0]==null) {
						tabAnal[0]=getSortieAnalDispo();
					}
					RessourceAffectee r1=FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indiceRessourceLogique, 2);
					boolean b1=sortieTamponAnal21.modifierAnal((SortieEIBAnalogiqueV4) tabAnal[0], objet, indiceObjet, 0, EnumDataSortieKNX.BIT_PF_alpha, r1);
					inittab();
					if (tabAnal[1]==null) {
						tabAnal[1]=getSortieAnalDispo();
					}
					boolean b2=sortieTamponAnal22.modifierAnal((SortieEIBAnalogiqueV4) tabAnal[1], objet, indiceObjet, 1, EnumDataSortieKNX.BIT_PM_rouge, r1);
					inittab();
					if (tabAnal[2]==null) {
						tabAnal[2]=getSortieAnalDispo();
					}
					boolean b3=sortieTamponAnal23.modifierAnal((SortieEIBAnalogiqueV4) tabAnal[2], objet, indiceObjet, 2, EnumDataSortieKNX.BIT_Pm_vert, r1);
					inittab();
					if (tabAnal[3]==null) {
						tabAnal[3]=getSortieAnalDispo();
					}
					// Variable 3 uses the blue data kind, so row 24 pairs with caption jLabel10,
					// which reactualisePAN labels blue.
					boolean b4=sortieTamponAnal24.modifierAnal((SortieEIBAnalogiqueV4) tabAnal[3], objet, indiceObjet, 3, EnumDataSortieKNX.BIT_Pf_bleu, r1);
					inittab();
					if (tabTOR[0]==null) {
						tabTOR[0]=getSortieTorDispo();
					}
					RessourceAffectee rTor=FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, 1);
					boolean b5=sortieTamponTOR31.modifierTor((SortieEIBTORV4) tabTOR[0],EnumObjetKNX.RVB4,indiceObjet, 0, rTor);
					modifOK=b1&&b2&&b3&&b4&&b5;
				}
				break;
				// AUCUN lands here with modifOK still false, so the error popup appears and the
				// dialog closes.
				default:break;
			}
			if(!modifOK){
				Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, NOMBRE MAXIMUM ATTEINT"));
			}
			// The refresh runs after any failure popup, so the tab shows what was actually
			// written.
			KNXOutpan.getInstance().actualiseOnglet();
			dispose();
		} else {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("IMPOSSIBLE D'AJOUTER LE NOUVEAU LIEN, VEUILLEZ ASSOCIER UNE RESSOURCE LOGIQUE"));
        }
    }//GEN-LAST:event_modifierActionPerformed

   
    /**
     * Button variant: there is no mouse event, so the popup opens at the button's top-left corner.
     */
    private void selection_ressourceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_selection_ressourceActionPerformed
    	cliqueRessource(null);
	}//GEN-LAST:event_selection_ressourceActionPerformed

    /**
     * Label variant: the popup opens at the point where the label was pressed.
     */
    private void ressource_logique_labelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ressource_logique_labelMousePressed
    	cliqueRessource(evt);
    }//GEN-LAST:event_ressource_logique_labelMousePressed

    /**
     * Cancel only disposes the dialog; this handler writes nothing to any slot.
     */
    private void modifier1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_modifier1ActionPerformed
        dispose();
    }//GEN-LAST:event_modifier1ActionPerformed

    /**
     * Stores the new type and rebuilds the form. The combo is private and disabled in modification
     * mode, so in that mode only the constructor's setSelectedItem reaches this handler.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
		objet=(EnumObjetKNX) jComboBox3.getSelectedItem();
		reactualisePAN();
    }//GEN-LAST:event_jComboBox3ActionPerformed

    
    /**
     * Returns the highest object index already used by type o across analog and on/off slots, or
     * -1 when there is none. RVB1, RVB3 and RVB4 count as one family, so they never share an
     * index. For example, with analog slots tagged RVB1 index 0 and RVB4 index 2, asking for RVB3
     * returns 2, and ajouter numbers the new object 3. With no slot of the family, the result is
     * -1 and the first object gets index 0.
     */
    private int getIndiceMax(EnumObjetKNX o) {
    	//ANAL
		int indiceMaxANAL=-1;
		for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class);i++){
			Ressource r=MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
			SortieEIBAnalogiqueV4 rr=(SortieEIBAnalogiqueV4)r;
			if(o==EnumObjetKNX.RVB1||o==EnumObjetKNX.RVB3||o==EnumObjetKNX.RVB4){
				if(rr.getTypeObjet()==EnumObjetKNX.RVB1||rr.getTypeObjet()==EnumObjetKNX.RVB3||rr.getTypeObjet()==EnumObjetKNX.RVB4){
					indiceMaxANAL=Math.max(indiceMaxANAL, rr.getIndiceObjet());
				}
			}else{
				if(rr.getTypeObjet()==o){
					indiceMaxANAL=Math.max(indiceMaxANAL, rr.getIndiceObjet());
				}
			}
		}
		
		//TOR
		int indiceMaxTOR=-1;
		for(int i=0;i<MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class);i++){
			Ressource r=MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i);
			SortieEIBTORV4 rr=(SortieEIBTORV4)r;
			if(o==EnumObjetKNX.RVB1||o==EnumObjetKNX.RVB3||o==EnumObjetKNX.RVB4){
				if(rr.getTypeObjet()==EnumObjetKNX.RVB1||rr.getTypeObjet()==EnumObjetKNX.RVB3||rr.getTypeObjet()==EnumObjetKNX.RVB4){
					indiceMaxTOR=Math.max(indiceMaxTOR, rr.getIndiceObjet());
				}
			}else{
				if(rr.getTypeObjet()==o){
					indiceMaxTOR=Math.max(indiceMaxTOR, rr.getIndiceObjet());
				}
			}
		}
		
		// Taking the larger of both maxima keeps the new index unused even for an object that owns
		// only on/off slots or only analog ones.
		return Math.max(indiceMaxTOR, indiceMaxANAL);
	}
    
	/**
	 * Opens a SortieEIBTorMenuAffectationOBJET popup initialised with the current objet and given
	 * this dialog. evt decides which component anchors the popup and at what offset.
	 */
	private void cliqueRessource(java.awt.event.MouseEvent evt) {
    	SortieEIBTorMenuAffectationOBJET pop=new SortieEIBTorMenuAffectationOBJET(this);
    	pop.init(objet);
        if(evt!=null){
        	pop.show(ressource_logique_label,evt.getX(),evt.getY());
        }else{
        	pop.show(selection_ressource,0,0);
        }
	}

	/**
	 * Creates a new object of type objet at index getIndiceMax(objet)+1. Each analog row takes a
	 * free analog slot and writes itself there with its variable number and data kind, then row 31
	 * does the same with a free on/off slot. It returns true only if every write succeeds.
	 * Otherwise each non-null slot obtained is reset with raz and false is returned, which
	 * ajouterActionPerformed reports as the maximum being reached.
	 */
	private boolean ajouter() {
		switch (objet) {
		case AUCUN:
			return false;
		// Each case is a block, so indiceMax, ra and the slot variables can reuse the same names.
		case VOLET:
		{int indiceMax=getIndiceMax(objet);
		RessourceAffectee ra=FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indiceRessourceLogique, 2);
		// s1 is null when no analog slot qualifies; the null checks before raz below allow for
		// that.
		SortieEIBAnalogiqueV4 s1=getSortieAnalDispo();boolean b1=sortieTamponAnal21.modifierAnal(s1, EnumObjetKNX.VOLET, indiceMax+1, 0, EnumDataSortieKNX.BIT_Pf_position,ra);
		// ra is switched from the analog to the on/off RessourceAffectee before row 31 is written.
		ra=FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, 1);
		SortieEIBTORV4 s5=getSortieTorDispo();boolean b5=sortieTamponTOR31.modifierTor(s5, EnumObjetKNX.VOLET, indiceMax+1, 0, ra);
		if(b1&&b5){
			return true;
		}else{
			if(s1!=null)s1.raz();
			if(s5!=null)s5.raz();
			return false;
		}}
		// STORE allocates two analog slots, for variables 0 and 1, and one on/off slot, all under
		// the same new index.
		case STORE:
		{int indiceMax=getIndiceMax(objet);
		RessourceAffectee ra=FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indiceRessourceLogique, 2);
		SortieEIBAnalogiqueV4 s1=getSortieAnalDispo();boolean b1=sortieTamponAnal21.modifierAnal(s1, EnumObjetKNX.STORE, indiceMax+1, 0, EnumDataSortieKNX.BIT_Pf_positionStore,ra);
		// The second getSortieAnalDispo call comes after row 21 has been written, so it sees the
		// slot table as that write left it.
		SortieEIBAnalogiqueV4 s2=getSortieAnalDispo();boolean b2=sortieTamponAnal22.modifierAnal(s2, EnumObjetKNX.STORE, indiceMax+1, 1, EnumDataSortieKNX.BIT_Pm_orientation,ra);
		ra=FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, 1);
		SortieEIBTORV4 s5=getSortieTorDispo();boolean b5=sortieTamponTOR31.modifierTor(s5, EnumObjetKNX.STORE, indiceMax+1, 0, ra);
		if(b1&&b2&&b5){
			return true;
		}
		else{
			// The analog slots are reset in reverse order of allocation, then the on/off slot.
			if(s2!=null)s2.raz();
			if(s1!=null)s1.raz();
			if(s5!=null)s5.raz();
			return false;
		}}
		// RVB1 uses one analog slot with its own data kind, plus the on/off slot.
		case RVB1:
		{int indiceMax=getIndiceMax(objet);
		RessourceAffectee ra=FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indiceRessourceLogique, 2);
		SortieEIBAnalogiqueV4 s1=getSortieAnalDispo();boolean b1=sortieTamponAnal21.modifierAnal(s1, EnumObjetKNX.RVB1, indiceMax+1, 0, EnumDataSortieKNX.BIT_Pf_Pm_PM_PF_RVB,ra);
		ra=FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, 1);
		SortieEIBTORV4 s5=getSortieTorDispo();boolean b5=sortieTamponTOR31.modifierTor(s5, EnumObjetKNX.RVB1, indiceMax+1, 0, ra);
		if(b1&&b5){
			return true;
		}else{
			if(s1!=null)s1.raz();
			if(s5!=null)s5.raz();
			return false;
		}}
		// RVB3 follows RVB1 except for the data kind of variable 0 and the type written into the
		// slots.
		case RVB3:
		{int indiceMax=getIndiceMax(objet);
		RessourceAffectee ra=FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indiceRessourceLogique, 2);
		SortieEIBAnalogiqueV4 s1=getSortieAnalDispo();boolean b1=sortieTamponAnal21.modifierAnal(s1, EnumObjetKNX.RVB3, indiceMax+1, 0, EnumDataSortieKNX.BIT_Pf_Pm_PM_RVB,ra);
		ra = FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, 1);
		SortieEIBTORV4 s5=getSortieTorDispo();boolean b5=sortieTamponTOR31.modifierTor(s5, EnumObjetKNX.RVB3, indiceMax+1, 0, ra);
		if(b1&&b5){
			return true;
		}else{
			if(s1!=null)s1.raz();
			if(s5!=null)s5.raz();
			return false;
		}}
		// RVB4 fills four analog slots, variables 0 to 3, plus one on/off slot, all under the same
		// new index.
		case RVB4:
		{int indiceMax=getIndiceMax(objet);
		RessourceAffectee ra=FonctioneibIN.getRessourceAffecteSortieEIB_Anal(indiceRessourceLogique, 2);
		SortieEIBAnalogiqueV4 s1=getSortieAnalDispo();boolean b1=sortieTamponAnal21.modifierAnal(s1, EnumObjetKNX.RVB4, indiceMax+1, 0, EnumDataSortieKNX.BIT_PF_alpha,ra);
		SortieEIBAnalogiqueV4 s2=getSortieAnalDispo();boolean b2=sortieTamponAnal22.modifierAnal(s2, EnumObjetKNX.RVB4, indiceMax+1, 1, EnumDataSortieKNX.BIT_PM_rouge,ra);
		SortieEIBAnalogiqueV4 s3=getSortieAnalDispo();boolean b3=sortieTamponAnal23.modifierAnal(s3, EnumObjetKNX.RVB4, indiceMax+1, 2, EnumDataSortieKNX.BIT_Pm_vert,ra);
		SortieEIBAnalogiqueV4 s4=getSortieAnalDispo();boolean b4=sortieTamponAnal24.modifierAnal(s4, EnumObjetKNX.RVB4, indiceMax+1, 3, EnumDataSortieKNX.BIT_Pf_bleu,ra);
		ra=FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indiceRessourceLogique, 1);
		SortieEIBTORV4 s5=getSortieTorDispo();boolean b5=sortieTamponTOR31.modifierTor(s5, EnumObjetKNX.RVB4, indiceMax+1, 0, ra);
		if(b1&&b2&&b3&&b4&&b5){
			return true;
		}else{
			if(s4!=null)s4.raz();
			if(s3!=null)s3.raz();
			if(s2!=null)s2.raz();
			if(s1!=null)s1.raz();
			if(s5!=null)s5.raz();
			return false;
		}}
		// AUCUN and any other type create nothing.
		default:
			return false;
		}
	}

   
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton ajouter;
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Raw type; it holds EnumObjetKNX values once the constructor replaces the model.
     */
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JButton modifier;
    private javax.swing.JButton modifier1;
    private javax.swing.JLabel ressource_logique_label;
    private javax.swing.JLabel ressource_titre;
    private javax.swing.JButton selection_ressource;
    /**
     * Analog rows for variables 0 to 3, paired with tabAnal[0] to tabAnal[3] and captions jLabel7
     * to jLabel10.
     */
    private _02._04_sortieKNX.SortieTamponAnal2 sortieTamponAnal21;
    private _02._04_sortieKNX.SortieTamponAnal2 sortieTamponAnal22;
    private _02._04_sortieKNX.SortieTamponAnal2 sortieTamponAnal23;
    private _02._04_sortieKNX.SortieTamponAnal2 sortieTamponAnal24;
    /**
     * Column headers above the analog and on/off rows; the shown code does not touch them after
     * initComponents.
     */
    private _02._04_sortieKNX.SortieTamponAnalTete2 sortieTamponAnalTete21;
    /**
     * On/off row for variable 0, paired with tabTOR[0] and shown under the ON / OFF caption.
     */
    private _02._04_sortieKNX.SortieTamponTOR3 sortieTamponTOR31;
    private _02._04_sortieKNX.SortieTamponTORTete sortieTamponTORTete1;
    // End of variables declaration//GEN-END:variables

}
