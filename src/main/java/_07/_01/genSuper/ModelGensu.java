/*
 * Supplies a read-only 13-column table model with one row per UtilisateurV4 resource held by
 * MainPrincipal.MIB. Each cell is computed on demand. getValueAt fetches the user for the row and
 * its IP-file record, and takes the connection profile from the user's group when the group number
 * is non-zero, or else from the user. It then returns a value for the column. Parallel switches
 * give each column's width, renderer, header and class, which TableGenSu reads when it sets up its
 * columns.
 */
package _07._01.genSuper;

import _composants.ModelVaruna;

import _installation.Installation;

import galneNo.Couleur;

import _uiTools.IconeText;
import _uiTools.RenduTablePerso;

import appareil.FichierIP;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.UtilisateurV4;

public final class ModelGensu extends ModelVaruna{


    public ModelGensu(boolean motDePasseEnClair) {
    }

    @Override
    public int getRowCount(){
	// The row count follows the live resource count, so the view sees added or removed users only
	// after a change event such as actu().
	return MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class);
    }


    @Override
    public int getColumnCount(){
	return 13;
    }

    //	taille colonnes
    public int getColumnSize(int column){
	// Widths in pixels. TableGenSu pins columns 1 to 12 to these values but skips column 0, so the
	// 0 here is never applied to the user column.
	switch (column) {

	case 0:
	    return 0;

	case 1:
	    return 80;

	case 2:
	    return 50;

	case 3:
	    return 145;

	case 4:
	    return 150;

	case 5:
	    return 100;

	case 6:
	    return 100;

	case 7:
	    return 100;

	case 8:
	    return 100;

	case 9:
	    return 80;

	case 10:
	    return 80;

	case 11:
	    return 50;

	case 12:
	    return 50;

	default:
	    return 10;
	}
    };


    /**
     * Columns 0 to 3 use RenduTablePerso with the arguments shown. Every other column, including
     * all the profile flag columns, uses MyCellRenderer.
     */
    public DefaultTableCellRenderer getColumnRenderer(int column){

	switch (column) {

	case 0:
	    return new RenduTablePerso(2,true);

	case 1:
	    return new RenduTablePerso(0);

	case 2:
	    return new RenduTablePerso(0);

	case 3:
	    return new RenduTablePerso(0,true);
	default:
	    return new MyCellRenderer();
	}

    }


    /**
     * Headers for columns 0 to 3 come from the user-tab bundle and the rest from this package's
     * bundle. getBundle runs on every lookup, and an unknown column gets an empty name.
     */
    public String getColumnName(int column){

	switch (column) {

	case 0:
	    return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("UTILISATEUR");

	case 1:
	    return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("LOGIN");

	case 2:
	    return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("MDP");
	case 3:
	    return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("PROFIL CONNEXION");

	case 4:
	    return ResourceBundle.getBundle("_07/_01/genSuper/traduction").getString("ACQUISITION/EXPLOITATION");

	case 5:
	    return ResourceBundle.getBundle("_07/_01/genSuper/traduction").getString("TRANSMISSION");

	case 6:
	    return ResourceBundle.getBundle("_07/_01/genSuper/traduction").getString("APPRENTISSAGE");

	case 7:
	    return ResourceBundle.getBundle("_07/_01/genSuper/traduction").getString("MISE \u00c0 JOUR");

	case 8:
	    return ResourceBundle.getBundle("_07/_01/genSuper/traduction").getString("DROITS DU CONFIG.");

	case 9:
	    return ResourceBundle.getBundle("_07/_01/genSuper/traduction").getString("ACQUIT. AL.");
	case 10:
	    return ResourceBundle.getBundle("_07/_01/genSuper/traduction").getString("LECT. EVT");
	case 11:
	    return ResourceBundle.getBundle("_07/_01/genSuper/traduction").getString("API");
	case 12:
	    return ResourceBundle.getBundle("_07/_01/genSuper/traduction").getString("SD");

	default:
	    return "";
	}

    }

    public Object getValueAt(int row, int column){

	// The row index is passed straight to MIB as the position of the resource.
	UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, row);

	// A group number of 0 means no group. Otherwise the number is 1-based, hence the minus one in
	// the group lookup below.
	boolean isGroupe = user.getintgroupeUsers() !=0;
	if (user != null) {

	    // The IP-file record is found by the resource's own index, not by the row.
	    FichierIP.UTILISATEUR userIP = Installation.getInstance().getParamIP().getUtilisateurs(user.getIndice());
	    FichierIP.GROUPE_UTI gruserIP;
	    FichierIP.PROFIL_CONNEXION profil;


	    if (isGroupe) {

		// Group number 3 reads group entry 2. A grouped user's flag columns then come from the
		// group's profile, not the user's own.
		gruserIP = Installation.getInstance().getParamIP().getGroupeUsers(user.getintgroupeUsers() - 1);
		profil = gruserIP.getProfilConnexionRessource();

	    }else {
		profil = userIP.getProfilConnexionRessource();
		gruserIP = null;
	    }

	    switch (column) {

	    case 0:
		// Wraps the user so only the short text changes: a user in group 3 shows its short text
		// followed by " (Gr.3)". The full text and icon are passed through unchanged.
		return new IconeText() {
		    @Override
		    public String getTextCourt() {
			if ( isGroupe) {
			    return user.getTextCourt() +" (Gr."+user.getintgroupeUsers()+")";
			}else {
			    return user.getTextCourt();
			}
		    }
		    @Override
		    public String getText() {
			return user.getText();
		    }
		    @Override
		    public ImageIcon getIconNormal() {
			return user.getIconNormal();
		    }

		};

	    case 1:
		return userIP.getLogin();


	    case 2:

		// The plain code is shown only when the current profile's filter allows it. Otherwise each
		// character becomes one asterisk, so a 6-character code shows as six asterisks.
		if (Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible()) {
		    return userIP.getCodeAcces();
		}else {
		    String s="";

		    for (int i=0;i<userIP.getCodeAcces().length();i++) {
			s+="*";
		    }
		    return s;
		}

	    case 3:

		// A grouped user shows the group's ARM profile and an ungrouped user shows its own. Either
		// way the result is "-" when no connection profile was found.
		if (isGroupe) {

		    if ((profil != null) && (gruserIP != null)){

			return gruserIP.getProfilARM();

		    }
		    else {
			return "-";
		    }

		}else{


		    if ((profil != null)) {
			return userIP.getProfilARM();


		    }
		    else {
			return "-";
		    }


		}


	    case 4:

		// Each flag column returns the chosen profile's flag, or the string "-" when there is no
		// profile. MyCellRenderer draws a Boolean as a check box and a String as a label.
		if (profil !=null) {
		    return profil.isNew_distant();
		}else {
		    return "-";
		}


	    case 5:

		if (profil !=null) {

		    return profil.isNew_transmission();
		}else {
		    return "-";
		}

	    case 6:

		if (profil !=null) {

		    return profil.isNew_apprentissage();
		}else {
		    return "-";
		}


	    case 7:

		if (profil !=null) {

		    return profil.isNew_maj();
		}else {
		    return "-";
		}


	    case 8:

		if (profil !=null) {
		    // Unlike the other flag columns, this one reads its flag through the profile's filter
		    // object.
		    return profil.getFiltrage_dranonor().isDroitDranonorPossible();
		}else {
		    return "-";
		}

	    case 9:
		if (profil !=null) {

		    return profil.isNew_acquit();
		}else {
		    return "-";
		}

	    case 10:

		if (profil !=null) {
		    return profil.isNew_evt();
		}else {
		    return "-";
		}


	    case 11:

		if (profil !=null) {
		    return profil.isApi();
		}else {
		    return "-";
		}


	    case 12:

		if (profil !=null) {

		    return profil.isMin1_SD();
		}else {
		    return "-";
		}

	    default:
		return "";
	    }

	}
	else {
	    return "";
	}
    }

    @Override
    public boolean isCellEditable(int row, int column){
	// No cell is editable; double-clicks are handled by the mouse listener in TableGenSu instead.
	return false;
    };


    public void actu(int row){
	// Signals a change to this single row only. actu() with no argument signals that any row, and
	// the row count, may have changed.
	fireTableRowsUpdated(row, row);
    }


    public void actu(){
	fireTableDataChanged();
    }


    /**
     * Read by TableGenSu.getColumnClass; columns 4 to 12 report Boolean.
     */
    public Class<?> getClassColom(int column){
	switch (column) {

	case 0:
	    return UtilisateurV4.class;

	case 1:
	    return String.class;

	case 2:
	    return String.class;

	case 3:
	    return String.class;

	case 4:
	    return Boolean.class;

	case 5:
	    return Boolean.class;

	case 6:
	    return Boolean.class;

	case 7:
	    return Boolean.class;


	case 8:
	    return Boolean.class;

	case 9:
	    return Boolean.class;

	case 10:
	    return Boolean.class;

	case 11:
	    return Boolean.class;

	case 12:
	    return Boolean.class;

	default:
	    return String.class;
	}


    }

    /**
     * Builds a new check box and label on each call and returns whichever matches the value. A
     * Boolean becomes a centered check box and a String a centered label. Anything else, including
     * null, falls back to this renderer after the default setup done by super. Selected rows use
     * orange on black, and other rows use dark grey on white.
     */
    public class MyCellRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column) {
	    super.getTableCellRendererComponent(table, value, true, hasFocus, row, column);
	    JCheckBox cb = new JCheckBox();
	    JLabel lab = new JLabel();

	    cb.setOpaque(true);
	    lab.setOpaque(true);
	    cb.setHorizontalAlignment( JLabel.CENTER);
	    lab.setHorizontalAlignment( JLabel.CENTER);

	    if (isSelected) {
		cb.setBackground( Couleur.ORANGE );
		cb.setForeground( Couleur.NOIR_PUR);
		lab.setBackground( Couleur.ORANGE );
		lab.setForeground( Couleur.NOIR_PUR);

	    } else {
		cb.setBackground( Couleur.GRIS_FONCE );
		cb.setForeground( Couleur.BLANC_PUR);
		lab.setBackground( Couleur.GRIS_FONCE );
		lab.setForeground( Couleur.BLANC_PUR);
	    }




	    if (value instanceof Boolean) {
		cb.setSelected((Boolean)value);
		lab=null;
		return cb;
	    }else if (value instanceof String) {
		cb = null;
		lab.setText((value != null) ? value.toString() : "");

		return lab;
	    }else {
		return this;
	    }
	}
    }



}
