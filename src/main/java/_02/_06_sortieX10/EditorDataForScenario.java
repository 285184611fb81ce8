/*
 * Builds a popup of X10 output commands and, on a pick, copies the chosen command object's fields
 * into the dialog and refreshes it. The constructor adds four groups in order: the implicit
 * default, personalised commands, extended shutter commands and extended dimming commands. In
 * scenario mode the implicit item and every passage-OFF submenu are left out, so only passage-ON
 * choices remain. Each item carries a DataObject subclass whose fields are the values copied.
 */
package _02._06_sortieX10;

import _02._05_06_x10.MenuItemObject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class EditorDataForScenario extends JPopupMenu implements ActionListener {

    SortieX10Dial sortie;

    /**
     * The implicit item is offered only outside scenario mode; picking it sets every command field
     * to zero or false.
     */
    private void ajouteImplicite(boolean isScenario) {
	if (!isScenario) {
	    MenuItemObject item = new MenuItemObject(
		    ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("IMPLICITE (STANDARD)"),
		    new DataObjectImplicite());
	    item.addActionListener(this);
	    this.add(item);
	}
    }

    /**
     * Builds one passage submenu (b true for ON, false for OFF) whose four items carry
     * personalised codes 2, 1, 3 and 4, in that order of display.
     */
    private JMenu ajouterPerso2(boolean b) {
	JMenu persoON;
	if (b)
	    persoON = new JMenu(
		    ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("SUR PASSAGE ON"));
	else
	    persoON = new JMenu(
		    ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("SUR PASSAGE OFF"));
	JMenuItem persoON1 = new MenuItemObject("OFF", new DataObjectPersonalise(b, 2));
	persoON1.addActionListener(this);
	JMenuItem persoON2 = new MenuItemObject("ON", new DataObjectPersonalise(b, 1));
	persoON2.addActionListener(this);
	JMenuItem persoON3 = new MenuItemObject("All units off", new DataObjectPersonalise(b, 3));
	persoON3.addActionListener(this);
	JMenuItem persoON4 = new MenuItemObject("All lights on", new DataObjectPersonalise(b, 4));
	persoON4.addActionListener(this);
	persoON.add(persoON1);
	persoON.add(persoON2);
	persoON.add(persoON3);
	persoON.add(persoON4);
	return persoON;
    }

    /**
     * The passage-ON submenu is always added and the OFF one only outside scenario mode; the
     * shutter and light groups below follow the same rule.
     */
    private void ajoutePersonalise(boolean isScenario) {
	JMenu menuPerso = new JMenu(ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("PERSONALISÉ (STANDARD)"));
	menuPerso.add(ajouterPerso2(true));
	if (!isScenario)
	    menuPerso.add(ajouterPerso2(false));
	this.add(menuPerso);
    }

    private JMenu ajouteVolet2(boolean b) {
	JMenu voletON;
	if (b)
	    voletON = new JMenu(
		    ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("SUR PASSAGE ON"));
	else
	    voletON = new JMenu(
		    ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("SUR PASSAGE OFF"));
	JMenu voletON1 = new JMenu(ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("POSTIONNEMENT ABSOLU"));
	// Eleven absolute positions from 0% to 100% in steps of 10; the data value is the percentage
	// divided by 4 with integer division, so 10% gives 2, 50% gives 12 and 100% gives 25, all with
	// type 0 and function 3.
	for (int i = 0; i < 110; i += 10) {
	    JMenuItem tt;
	    if (i == 0) {
		tt = new MenuItemObject(i + ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("% (FERMÉ)"),
			new DataObjectEtendu(b, i / 4, 0, 3));
	    } else if (i == 100) {
		tt = new MenuItemObject(i + ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("% (OUVERT)"),
			new DataObjectEtendu(b, i / 4, 0, 3));
	    } else {
		tt = new MenuItemObject(i + "%", new DataObjectEtendu(b, i / 4, 0, 3));
	    }
	    tt.addActionListener(this);
	    voletON1.add(tt);
	}
	// The four group items share type 0 and data 0 and differ only by function code.
	JMenuItem voletON2 = new MenuItemObject("Open all group", new DataObjectEtendu(b, 0, 0, 4));
	voletON2.addActionListener(this);
	JMenuItem voletON3 = new MenuItemObject("Open all", new DataObjectEtendu(b, 0, 0, 5));
	voletON3.addActionListener(this);
	JMenuItem voletON4 = new MenuItemObject("Close all group", new DataObjectEtendu(b, 0, 0, 11));
	voletON4.addActionListener(this);
	JMenuItem voletON5 = new MenuItemObject("Close all", new DataObjectEtendu(b, 0, 0, 12));
	voletON5.addActionListener(this);
	voletON.add(voletON1);
	voletON.add(voletON2);
	voletON.add(voletON3);
	voletON.add(voletON4);
	voletON.add(voletON5);
	return voletON;
    }

    private void ajouteVolet(boolean isScenario) {
	JMenu menuVolet = new JMenu(ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("VOLET (ÉTENDU)"));
	menuVolet.add(ajouteVolet2(true));
	if (!isScenario) {
	    menuVolet.add(ajouteVolet2(false));
	}
	this.add(menuVolet);
    }

    private JMenu ajouteLum2(boolean b) {
	JMenu menuLumON;
	if (b)
	    menuLumON = new JMenu(
		    ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("SUR PASSAGE ON"));
	else
	    menuLumON = new JMenu(
		    ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("SUR PASSAGE OFF"));
	JMenu menuLumON1 = new JMenu(
		ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("VARIATION SUR 3,7S"));
	JMenu menuLumON2 = new JMenu(
		ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("VARIATION SUR 30S"));
	JMenu menuLumON3 = new JMenu(
		ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("VARIATION SUR 60S"));
	JMenu menuLumON4 = new JMenu(
		ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("VARIATION SUR 5 MIN"));
	// Eleven levels, 0% to 100%, each added to all four duration submenus with type 3 and function
	// 1.
	for (int i = 0; i < 105; i += 10) {
	    // The percentage is divided by 1.5873016 and truncated: 50% gives 31.49..., so 31; even at
	    // 100% the result stays under 64, so it fits in the low six bits.
	    int plop = (int) (i / 1.5873016F);
	    int value1 = plop;
	    // The top two bits tell the four duration submenus apart (0x00, 0x40, 0x80, 0xC0 ORed over
	    // the level), so 50% in the 30 s submenu gives 0x40 | 31 = 95.
	    int value2 = 0x40 | plop;
	    int value3 = 0x80 | plop;
	    int value4 = 0xC0 | plop;

	    JMenuItem tt1 = new MenuItemObject(i + "%", new DataObjectEtendu(b, value1, 3, 1));
	    tt1.addActionListener(this);
	    JMenuItem tt2 = new MenuItemObject(i + "%", new DataObjectEtendu(b, value2, 3, 1));
	    tt2.addActionListener(this);
	    JMenuItem tt3 = new MenuItemObject(i + "%", new DataObjectEtendu(b, value3, 3, 1));
	    tt3.addActionListener(this);
	    JMenuItem tt4 = new MenuItemObject(i + "%", new DataObjectEtendu(b, value4, 3, 1));
	    tt4.addActionListener(this);
	    menuLumON1.add(tt1);
	    menuLumON2.add(tt2);
	    menuLumON3.add(tt3);
	    menuLumON4.add(tt4);
	}
	menuLumON.add(menuLumON1);
	menuLumON.add(menuLumON2);
	menuLumON.add(menuLumON3);
	menuLumON.add(menuLumON4);
	return menuLumON;
    }

    private void ajouteLumiere(boolean isScenario) {
	JMenu menuLum = new JMenu(
		ResourceBundle.getBundle("_02/_06_sortieX10/traduction").getString("LUMIÈRE (ÉTENDU)"));
	menuLum.add(ajouteLum2(true));
	if (!isScenario) {
	    menuLum.add(ajouteLum2(false));
	}

	this.add(menuLum);
    }

    public EditorDataForScenario(SortieX10Dial dial, boolean isScenario) {
	sortie = dial;
	ajouteImplicite(isScenario);
	ajoutePersonalise(isScenario);
	ajouteVolet(isScenario);
	ajouteLumiere(isScenario);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
	Object o = e.getSource();
	if (o instanceof MenuItemObject) {
	    MenuItemObject it = (MenuItemObject) o;
	    if (sortie != null) {
		SortieX10Dial s = sortie;
		if (s != null) {
		    // Every item in this menu carries a DataObject, so the cast holds; all six fields are
		    // overwritten together so nothing from an earlier pick survives, then the dialog
		    // redraws.
		    DataObject da = (DataObject) it.getO();
		    sortie.isPersonalise = da.getPersonalise();
		    sortie.isPassageON = da.getPassageOn();
		    sortie.commandePerso = da.getCommandePerso();
		    sortie.data = da.getData();
		    sortie.commandeType = da.getType();
		    sortie.commandefunction = da.getFonction();
		    sortie.reactualisePAN();
		}
	    }
	}
    }

}
