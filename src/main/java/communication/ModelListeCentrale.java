/*
 * Fills a combo-box model with the saved central history: the INI file, when present, is loaded
 * through MainPrincipal.initHistorique, then each MainPrincipal.historiqueCentrale entry is added
 * in order.
 */
package communication;

import dranonor.MainPrincipal;

import java.io.File;

import javax.swing.DefaultComboBoxModel;

import org.ini4j.Wini;

public class ModelListeCentrale extends DefaultComboBoxModel<Object> {
	
	
	
	public ModelListeCentrale() {
		try {
	
			File config_ini = new File(MainPrincipal.nomFichierINI);
			if (config_ini.exists()) {
				Wini ini = new Wini(config_ini);
				MainPrincipal.initHistorique(ini);
			}
			removeAllElements();
			 for (int i = 0; i < MainPrincipal.historiqueCentrale.size(); i++) {
		                addElement(MainPrincipal.historiqueCentrale.get(i));
		     }
			 // The extra "Auto : " choice is appended only when at least one history entry exists;
			 // any exception above ends filling silently, keeping what was added.
			 if(getSize() >0) {
		            addElement("Auto : ");
		     } 
			} catch (Exception e) { }
	}

}
