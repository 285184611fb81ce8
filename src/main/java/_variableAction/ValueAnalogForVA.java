/*
 * A Swing panel that decodes the single integer argument of a variable action into several
 * readings at once: shutter percentage, BSO position and orientation, variation, an RGB colour
 * swatch, temperature and speed. The constructor builds and places the labels and then blanks
 * them. initwithVariableAction either fills every value label from the argument or blanks them all
 * through aucunText. The labels form a grid of three rows. Columns 0 and 1 hold the shutter, BSO
 * and variation pairs, and columns 2 and 3 hold the RGB, temperature and speed pairs.
 */
package _variableAction;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.VariableActionV4;

public final class ValueAnalogForVA extends JPanel{
	
	/**
	 * Each caption label is paired with the value label that follows it and sits one grid column
	 * to its left.
	 */
	private JLabel volet ;
	private JLabel valueVolet;
	private JLabel bso ;
	private JLabel valueBSO;
	private JLabel variation ;
	private JLabel valueVariation;
	private JLabel rvb ;
	private JLabel valueRVB;
	private JLabel temperature;
	private JLabel valueTemperature;
	private JLabel vitesse ;
	private JLabel valueVitesse;

	/**
	 * initComponents must run first because aucunText dereferences every label, and the fields
	 * stay null until initComponents creates them.
	 */
	public ValueAnalogForVA(){
		initComponents();
		aucunText();
	}
	
	/**
	 * Values are shown only when the target is 1 or 30 and the action is 9 or 10; any other pair
	 * blanks the panel. For example, target 30 with action 5 fails the action test and calls
	 * aucunText.
	 */
	public void initwithVariableAction( VariableActionV4 variableAction){

		// cibles 1 / 30, actions 9 / 10 : consigne analogique
		if (((variableAction.getCible() != 1 ) &&
				(variableAction.getCible() != 30 )) ||
				((variableAction.getAction() != 9 ) &&
				(variableAction.getAction() != 10 ))){
			aucunText();
		}
		else {
			int valueArg = variableAction.getArg();
			// The argument is cut into four 8-bit fields at offsets 24, 16, 8 and 0, used as
			// alpha, red, green and blue; the Color constructor throws IllegalArgumentException if
			// any component falls outside 0 to 255.
			int rouge = Fonction.getBits(valueArg,16,8);
			int vert = Fonction.getBits(valueArg,8,8);
			int bleu = Fonction.getBits(valueArg,0,8);
			int alpha = Fonction.getBits(valueArg,24,8);
			Color c = new Color(rouge,vert,bleu,alpha);

			volet.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("VOLET : "));
			// The shutter uses the low 16-bit field, the same field the BSO position reads below.
			int positionV = Fonction.getBits(valueArg,0,16); // Volet
			// The percentage unit converts the raw field, and intValue truncates toward zero
			// rather than rounding, so 42.9 is shown as "42 %".
			Double dd = new Double(MainPrincipal.BANQUE_UNITE.pourcentageHestia.getValueForSpin(positionV));
			valueVolet.setText(dd.intValue()+ " %");
			
			bso.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("BRISE SOLEIL : "));
			// Orientation comes from the high 16 bits and position from the low 16, and each one
			// goes through the same percentage conversion and truncation.
			int orientationVV = Fonction.getBits(valueArg,16,16); // BSO orientation
			int positionVV = Fonction.getBits(valueArg,0,16); // BSO
			Double ddd = new Double(MainPrincipal.BANQUE_UNITE.pourcentageHestia.getValueForSpin(positionVV));
			positionVV = ddd.intValue();
			Double dddd = new Double(MainPrincipal.BANQUE_UNITE.pourcentageHestia.getValueForSpin(orientationVV));
			orientationVV = dddd.intValue();
			valueBSO.setText("pos. " + positionVV + " %   ori. "+ orientationVV + " %");

			variation.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("VARIATION : "));
			// Variation, temperature and speed each convert the whole argument rather than a bit
			// field, and they are formatted with their unit's DecimalFormat and symbol.
			double d = MainPrincipal.BANQUE_UNITE.pourcentageHestia.getValueForSpin( valueArg );
			DecimalFormat df = MainPrincipal.BANQUE_UNITE.pourcentageHestia.getDecimalFormat();
			String texte = df.format( d ) + " " + MainPrincipal.BANQUE_UNITE.pourcentageHestia.getSymbole();
			valueVariation.setText(texte);

			rvb.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("RVB : "));
			// A JLabel paints its background only when it is opaque, so the swatch shows the
			// colour only after setOpaque(true); aucunText sets it back to false to hide the
			// swatch.
			valueRVB.setBackground(c);
			valueRVB.setOpaque(true);
			valueRVB.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("          "));

			d = MainPrincipal.BANQUE_UNITE.temperatureHestia.getValueForSpin( valueArg );
			df = MainPrincipal.BANQUE_UNITE.temperatureHestia.getDecimalFormat();
			texte = df.format( d ) + " " + MainPrincipal.BANQUE_UNITE.temperatureHestia.getSymbole();
			// The temperature and speed captions are fixed strings, not looked up in the
			// translation bundle.
			temperature.setText("T°C : ");
			valueTemperature.setText(texte);

			d = MainPrincipal.BANQUE_UNITE.vitesse_M.getValueForSpin( valueArg );
			df = MainPrincipal.BANQUE_UNITE.vitesse_M.getDecimalFormat();
			texte = df.format( d ) + " " + MainPrincipal.BANQUE_UNITE.vitesse_M.getSymbole();
			vitesse.setText("m/s : ");
			valueVitesse.setText(texte);
		}
		// A repaint is requested after either branch so that both filled and blanked labels are
		// redrawn.
		this.repaint();
	}

	/**
	 * Called by the constructor and for any action that is not an analog setpoint, it empties
	 * every label and makes the swatch transparent again.
	 */
	public void aucunText(){
		volet.setText("");
		valueVolet.setText("");
		bso.setText("");
		valueBSO.setText("");
		variation.setText("");
		valueVariation.setText("");
		rvb.setText("");
		valueRVB.setText("");
		valueRVB.setOpaque(false);
		temperature.setText("");
		valueTemperature.setText("");
		vitesse.setText("");
		valueVitesse.setText("");
	}
	//<editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

    	// Every label must exist before any add call and before aucunText runs.
    	volet = new JLabel();
        valueVolet = new JLabel();
        bso = new JLabel();
        valueBSO = new JLabel();
        variation = new JLabel();
        valueVariation = new JLabel();
        rvb = new JLabel();
        valueRVB = new JLabel();
        temperature = new JLabel();
        valueTemperature = new JLabel();
        vitesse = new JLabel();
        valueVitesse = new JLabel();

        setOpaque(false);
        setLayout(new GridBagLayout());


		// The initial texts set below are placeholders that the constructor clears right away
		// through aucunText.
		ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");

		volet.setText(bundle.getString("VOLET : "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// fill 1 is GridBagConstraints.BOTH and anchor 18 is NORTHWEST, so each left-hand caption
		// fills its cell from the top-left.
		gridBagConstraints.fill = 1;
		gridBagConstraints.anchor = 18;
		add(volet, gridBagConstraints);
		
		valueVolet.setText(bundle.getString("VALUEVOLET"));
        gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = 1;
		add(valueVolet, gridBagConstraints);

		bso.setText(bundle.getString("BRISE SOLEIL : "));
        gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = 1;
		gridBagConstraints.anchor = 18;
		add(bso, gridBagConstraints);
		
		valueBSO.setText(bundle.getString("VALUEBSO"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = 1;
		add(valueBSO, gridBagConstraints);
		
		variation.setText(bundle.getString("VARIATION : "));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = 1;
		gridBagConstraints.anchor = 18;
		add(variation, gridBagConstraints);
		
		valueVariation.setText(bundle.getString("VALUEVARIATION"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = 1;
		add(valueVariation, gridBagConstraints);

		rvb.setText(bundle.getString("RVB : "));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = 1;
		// anchor 13 is EAST, and the 20-pixel left inset separates the right-hand column pairs
		// from the left-hand ones.
		gridBagConstraints.anchor = 13;
		gridBagConstraints.insets = new Insets(0,20,0,0);
		add(rvb, gridBagConstraints);
		
		valueRVB.setText(bundle.getString("RVB"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = 1;
		add(valueRVB, gridBagConstraints);


		temperature.setText("T°C : ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = 1;
		gridBagConstraints.anchor = 13;
		gridBagConstraints.insets = new Insets(0,20,0,0);
		add(temperature, gridBagConstraints);
		
		valueTemperature.setText("T°C");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = 1;
		add(valueTemperature, gridBagConstraints);

		vitesse.setText("m/s : ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = 1;
		gridBagConstraints.anchor = 13;
		gridBagConstraints.insets = new Insets(0,20,0,0);
		add(vitesse, gridBagConstraints);
		
		valueVitesse.setText(bundle.getString("VITESSE"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = 1;
		add(valueVitesse, gridBagConstraints);
    }
	//</editor-fold>		 
}
