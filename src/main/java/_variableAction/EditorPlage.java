/*
 * Builds the popup for choosing which range of the current target's resources a variable action
 * covers: one entry per block of 32, then an entry for all of them with code 15. Nothing is shown
 * when the target has no resource class or no resources. EditorAction reads r.getPLage() when
 * sizing its action list.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.VariableActionV4;

@SuppressWarnings("serial")
public class EditorPlage extends JPopupMenu {

	VariableActionV4 r;
	PanOnglet p;
	
	HashMap<Integer, CibleVariableAction> list=MainPrincipal.rr.listCible;
	HashMap<Integer, String> ple=MainPrincipal.rr.plage;

	public EditorPlage(VariableActionV4 r, PanOnglet p) {
		super();
		this.r = r;
		this.p = p;

		initPopUp();
	}
	
	
	public void initPopUp(){
		removeAll();

		CibleVariableAction tmp=list.get(r.getCible());
		
		if(tmp.getCla() !=null){
			
			// index of the last resource
			int nb=MainPrincipal.MIB.getNombreRessource(tmp.getCla())-1;
			
			if(nb > -1){
				
				// The block count is nb / 32 + 1. For example, 70 resources give nb 69 and blocks
				// '1-32', '33-64' and '65-70', while exactly 64 resources give two blocks ending
				// at 64.
				int mod=nb/32;
				for(int i=0; i<mod+1; i++){
					
					
					int minPlage=(i*32)+1;
					int maxPlage=(i*32+32);
					JMenuItem plageMenu;
					
					if(nb + 1 > maxPlage){
						plageMenu=new JMenuItem(minPlage+"-"+maxPlage); //$NON-NLS-1$
					}else{
						plageMenu=new JMenuItem(minPlage+"-"+(nb+1)); //$NON-NLS-1$
					}
					
					// The stored range is the 0-based block number, not the block's first
					// resource.
					plageMenu.addMouseListener(new MousePersoPlage(r, i));
					add(plageMenu);
					
				}
				
				JMenuItem tous=new JMenuItem(ple.get(15));
				tous.addMouseListener(new MousePersoPlage(r, 15));
				add(tous);
				
			}
			
			
			
		}
		
		
	}
	
	public class MousePersoPlage extends MouseAdapter {

		VariableActionV4 r;
		int plage;
		
		
		
		public MousePersoPlage(VariableActionV4 r, int plage) {
			super();
			this.r = r;
			this.plage = plage;
		}

		public void mousePressed(MouseEvent e) {
			if (this.r != null) {
				r.setPLage(plage);
				p.reactualisePAN();
			}
		}
		
	}
	
}
