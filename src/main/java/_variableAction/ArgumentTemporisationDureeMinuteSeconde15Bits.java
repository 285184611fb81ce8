/*
 * Dialog that edits one packed 32-bit argument holding two 15-bit times: a delay before switching
 * on (tempo) and a running duration (duree). Each time has a flag that chooses whether its count
 * is in seconds or in minutes. init stores the target action, resets the argument to 0 and calls
 * reactualisePAN, which rebuilds both JSpinners from the argument. Spinner change and focus events
 * write edits back through setTempo and setDuree, and the radio buttons flip the unit flags and
 * rebuild again. OK copies cible, action and argument into the VariableActionV4 and refreshes the
 * PanOnglet, while getResume decodes any packed value into text without touching the dialog's
 * state.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import _uiTools.DataModelPerso;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.VariableActionV4;



/**
 * The spinners hold java.util.Date values on 1 January 1970 GMT, and their hour, minute and second
 * fields carry the three display units; in minute mode those fields mean days, hours and minutes.
 */
public class ArgumentTemporisationDureeMinuteSeconde15Bits extends ArgumentDialogue{
	
    /**
     * Layout of argument, as the getters read it: the duration count in getBits(0, 15), its minute
     * flag in bit 15, the tempo count in getBits(16, 15) and its minute flag in bit 31. cible and
     * action are kept from init and only written out on OK.
     */
    int argument, cible, action;
	VariableActionV4 variableAction;
	PanOnglet panOnglet;
	/**
	 * Spinner bounds. min is shared: constructorTempoSpin sets it to 00:00:00, then
	 * constructorDureeSpin overwrites it with 00:00:02, so after reactualisePAN it holds the
	 * duration floor.
	 */
	Date maxTempo, maxDuree, min ;
		
    private JButton jButton1, jButton2;
    private ButtonGroup buttonGroup1, buttonGroup2;
    private JLabel jLabel1, jLabel2, jLabel3, jLabel4, jLabel5, jLabel6, jLabel7;
    private JPanel jPanel1, jPanel2, jPanel3, jPanel4;
    private JRadioButton jRadioButton1, jRadioButton2, jRadioButton3, jRadioButton4;
    private JSpinner spinDuree, spinEntree;


    /**
     * Only builds the widgets; the spinners get their date models, and the radio buttons their
     * real state, when init calls reactualisePAN.
     */
    public ArgumentTemporisationDureeMinuteSeconde15Bits(String nom) {
        super(nom);
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPORISATION"));
        initComponents();
   }
   
	@Override
	public void init(VariableActionV4 variableAction, int cible, int action, PanOnglet panOnglet) {
		this.variableAction = variableAction ;
		this.cible = cible ;
		this.action = action ;
		argument = 0 ;
		this.panOnglet = panOnglet ;
		reactualisePAN();
	}

	/**
	 * Order matters: the tempo spinner is built and filled while min still holds the tempo floor,
	 * and only then does constructorDureeSpin replace min with the floor that initDureeSpin
	 * compares against.
	 */
	private void reactualisePAN () {
		constructorTempoSpin(spinEntree) ;
		spinEntree.setEnabled(true);
		initTempoSpin(spinEntree);
		
		// Radio selection and unit label follow the flag bits, so after a radio click the label
		// switches between the day/hour/minute text and hh:mm:ss.
		if(isTempoMinute()) {
			jRadioButton1.setSelected(true) ;
			jLabel4.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("[JJ:HH:MM]"));	
		}
		else {
			jRadioButton2.setSelected(true) ;
			jLabel4.setText("[hh:mm:ss]");	
		}
		if (isDureeMinute())  {
			jRadioButton3.setSelected(true);
			jLabel6.setText(ResourceBundle.getBundle("_variableAction/traduction").getString("[JJ:HH:MM]"));	
		}
		else {
			jRadioButton4.setSelected(true);
			jLabel6.setText("[hh:mm:ss]");	
		}
		constructorDureeSpin(spinDuree);
		initDureeSpin(spinDuree);
	}
	
	/**
	 * Builds a date model from 00:00:00 to the mode's maximum. Both maxima equal 32767, the
	 * largest 15-bit count: minute mode 22:18:07 is 22*1440 + 18*60 + 7 = 32767 minutes, and
	 * seconds mode 09:06:07 is 9*3600 + 6*60 + 7 = 32767 seconds.
	 */
	private void constructorTempoSpin(JSpinner spin) {
		Calendar cal;
		cal = Calendar.getInstance();
		// clear() is needed because the six-argument set leaves MILLISECOND untouched; without it
		// the current milliseconds would leak into the dates and upset exact comparisons with min
		// and max.
		cal.clear();
		// Building here and reading later in GMT makes the date's fields match the stored hour,
		// minute and second whatever the machine's default zone.
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		cal.set(1970, Calendar.JANUARY, 1, getTempoHeureMax(), getTempoMinuteMax(), getTempoSecondeMax());
		maxTempo = cal.getTime();
		cal.clear();
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		cal.set(1970, Calendar.JANUARY, 1, getTempoHeureMin(), getTempoMinuteMin(), getTempoSecondeMin());
		min = cal.getTime();
		DataModelPerso persoSortie = new DataModelPerso(min, maxTempo, Calendar.SECOND);
		spin.setModel(persoSortie);
		// The editor always shows HH:mm:ss; in minute mode the three fields stand for days, hours
		// and minutes, and jLabel4 tells the user which.
		spin.setEditor(new JSpinner.DateEditor(spin, "HH:mm:ss"));
	}
	
	/**
	 * Loads the decoded tempo into the spinner, clamped to [min, maxTempo]. Any 15-bit count
	 * decodes within those bounds; for example, minute-mode 1563 gives 1, 2 and 3 and shows
	 * 01:02:03.
	 */
	private void initTempoSpin(JSpinner spin) {
		Calendar max;

		max = Calendar.getInstance();
		max.clear();
		max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		max.set(1970,Calendar.JANUARY, 1, getTempoHeure(),getTempoMinute(),getTempoSeconde());
		// Relies on min and maxTempo from constructorTempoSpin, so it must run after it and before
		// constructorDureeSpin changes min.
		if (max.getTime().before(min))
			spin.setValue(min);
		else if (  max.getTime().after(maxTempo)  )
				spin.setValue( maxTempo );
		else spin.setValue(max.getTime());
	 }
	/**
	 * Same as constructorTempoSpin, except that the lower bound is 00:00:02 instead of zero.
	 */
	private void constructorDureeSpin(JSpinner spin) {
		Calendar cal;
		cal = Calendar.getInstance();
		cal.clear();
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		cal.set(1970, Calendar.JANUARY, 1, getDureeHeureMax(), getDureeMinuteMax(), getDureeSecondeMax());
		maxDuree = cal.getTime();
		cal.clear();
		cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		cal.set(1970, Calendar.JANUARY, 1, 0, 0, 2);
		min = cal.getTime();
		DataModelPerso persoSortie = new DataModelPerso(min, maxDuree, Calendar.SECOND);
		spin.setModel(persoSortie);
		spin.setEditor(new JSpinner.DateEditor(spin, "HH:mm:ss"));
	 }

	/**
	 * getDureeSeconde is evaluated after getDureeHeure and getDureeMinute and may rewrite
	 * argument. With argument 0 the three calls return 0, 0 and then 2, so the spinner shows
	 * 00:00:02 and the stored duration becomes 2.
	 */
	private void initDureeSpin(JSpinner spin) {
		Calendar max;
		
		max = Calendar.getInstance();
		max.clear();
		max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		max.set(1970,Calendar.JANUARY, 1, getDureeHeure(),getDureeMinute(),getDureeSeconde());
		if (max.getTime().before(min))
			spin.setValue(min);
		else if (  max.getTime().after(maxDuree)  )
				spin.setValue( maxDuree );
		else spin.setValue(max.getTime());
	 }
	 

	@Override
	public String getResume (int arg,int cible) {
		String tempoTexte, dureeTexte ;
		
		// A tempo of zero in every unit selects the immediate text instead of a formatted count;
		// the duration has no such case.
		if (( getTempoHeure(arg)==0)&&( getTempoMinute(arg)==0)&& (getTempoSeconde(arg)==0)) 
			tempoTexte = ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPO. [TEMPS À L'ENCL. : IMMÉDIAT");									
		else {
			if(isTempoMinute(arg)) 
				tempoTexte = MessageFormat.format(
					ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPO. [TEMPS À L'ENCL. : {0}J {1}H {2}MN"), 
	                new Object[]{
	                       Integer.valueOf(getTempoHeure(arg)),
	                       Integer.valueOf(getTempoMinute(arg)),
	                       Integer.valueOf(getTempoSeconde(arg))});
			else
				tempoTexte = MessageFormat.format(
					ResourceBundle.getBundle("_variableAction/traduction").getString("TEMPO. [TEMPS À L'ENCL. : {0}H {1}MN {2}S"), 
	                new Object[]{
	                       Integer.valueOf(getTempoHeure(arg)),
	                       Integer.valueOf(getTempoMinute(arg)),
	                       Integer.valueOf(getTempoSeconde(arg))});
		}
		
		if(isDureeMinute(arg))
			dureeTexte = MessageFormat.format(
					ResourceBundle.getBundle("_variableAction/traduction").getString(" / DURÉE DE FONCT. : {0}J {1}H {2}MN]"), 
	                new Object[]{
	                       Integer.valueOf(getDureeHeure(arg)),
	                       Integer.valueOf(getDureeMinute(arg)),
	                       Integer.valueOf(getDureeSeconde(arg))});
		else
			dureeTexte = MessageFormat.format(
					ResourceBundle.getBundle("_variableAction/traduction").getString(" / DURÉE DE FONCT. : {0}H {1}MN {2}S]"), 
	                new Object[]{
	                       Integer.valueOf(getDureeHeure(arg)),
	                       Integer.valueOf(getDureeMinute(arg)),
	                       Integer.valueOf(getDureeSeconde(arg))});

		// The tempo text opens the bracket and the duration text closes it, so the parts only read
		// correctly in this order.
		return tempoTexte + dureeTexte;
	}	
    

	/**
	 * The int-argument decoders below apply the same layout and arithmetic as the no-argument ones
	 * further down, but to a supplied value instead of the field argument.
	 */
	public boolean isTempoMinute(int arg) {
		return Fonction.getBit(arg, 31) ;	
	}
	
	public boolean isDureeMinute(int arg) {
		return Fonction.getBit(arg, 15) ;
	}
	
	/**
	 * Seconds mode 3723 gives 3723/3600 = 1 hour; minute mode 1563 gives 1563/1440 = 1 day.
	 */
	public int getTempoHeure(int arg) {
		int val ;
		val =  Fonction.getBits(arg, 16, 15) ;
		if(isTempoMinute(arg)) return val/1440 ;
		else return val/3600 ;
	}
	
	/**
	 * Seconds mode 3723: 3723 % 3600 = 123, and 123/60 = 2 minutes. Minute mode 1563: 1563 % 1440
	 * = 123, giving 2 hours.
	 */
	public int getTempoMinute(int arg) {
		int val ;
		val =  Fonction.getBits(arg, 16, 15) ;
		if(isTempoMinute(arg)) {
			val = val%1440 ;
			return val/60 ;
		}
		else {
			val = val%3600 ;
			return val/60 ;
		}
	}

	/**
	 * The % 1440 or % 3600 step does not change the final % 60, since both divide evenly by 60;
	 * for example 3723 % 60 = 3.
	 */
	public int getTempoSeconde(int arg) {
		int val ;
		val =  Fonction.getBits(arg, 16, 15) ;
		if(isTempoMinute(arg)) {
			val = val%1440 ;
			val = val%60 ;
			return val ;
		}
		else {
			val = val%3600 ;
			val = val%60 ;
			return val ;
		}
	}
	
	/**
	 * Raw 15-bit count in its current unit, not decoded.
	 */
	public int getTempo(int arg) {
		return Fonction.getBits(arg, 16, 15) ;
	}

	/**
	 * The duration decoders read the lower 15-bit field and its flag in bit 15, with the same
	 * divisions as the tempo ones.
	 */
	public int getDureeHeure(int arg) {
		int val ;
		val = Fonction.getBits(arg, 0, 15) ;
		if(isDureeMinute(arg)) return val/1440 ;
		else return val /3600 ;
	}

	public int getDureeMinute(int arg) {
		int val ;
		val = Fonction.getBits(arg, 0, 15) ;
		if(isDureeMinute(arg)) {
			val = val%1440 ;
			return val/60 ;
		}
		else {
			val = val%3600 ;
			return val/60 ;
		}
	}

	/**
	 * Unlike the no-argument getDureeSeconde, this returns a 0 as it is and changes nothing.
	 */
	public int getDureeSeconde(int arg) {
		int val ;
		val = Fonction.getBits(arg, 0, 15) ;
		if(isDureeMinute(arg)) {
			val = val%1440 ;
			val = val%60 ;
			return val ;
		}
		else {
			val = val%3600 ;
			val = val%60 ;
			return val ;
		}
	}

	/**
	 * Flips only the unit flag and keeps the raw count, so the same number is reinterpreted.
	 * Seconds-mode 90 (1 min 30 s, shown 00:01:30) becomes 90 minutes, still shown 00:01:30 but
	 * now meaning 1 h 30 min. reactualisePAN then rebuilds the spinner bounds for the new unit.
	 */
	private void cliqueDuree() {
		if(jRadioButton3.isSelected()) 
			setDureeMinute(true);
		else if (jRadioButton4.isSelected())
			setDureeMinute(false);
		reactualisePAN() ;
	}

	/**
	 * Same as cliqueDuree for the tempo flag; reactualisePAN also rebuilds the duration spinner.
	 */
	private void cliqueTempo() {
		if(jRadioButton1.isSelected()) 
			setTempoMinute(true);
		else if (jRadioButton2.isSelected())
			setTempoMinute(false);
		reactualisePAN() ;
	}
	/**
	 * Copies the spinner's date back into argument: its GMT hour, minute and second go to
	 * setTempo, which scales them by the current unit flag. HOUR_OF_DAY holds the whole first
	 * field because every date stays on 1 January below 24 hours.
	 */
	private void majTempoSpinForChange(JSpinner _spin) {
		
		Date _date = (Date) _spin.getValue();
		Calendar max;
		int heure;
		int minute ;
		int seconde ;
		
		max = Calendar.getInstance();
		max.clear();
		max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		max.setTime(_date);
		heure = max.get(Calendar.HOUR_OF_DAY);
		minute = max.get(Calendar.MINUTE);
		seconde = max.get(Calendar.SECOND);
		setTempo(heure,minute,seconde) ;
	}

	/**
	 * Duration counterpart of majTempoSpinForChange; the only floor here is the spinner's own
	 * 00:00:02 minimum.
	 */
	private void majDureeSpinForChange(JSpinner _spin) {
		
		Date _date = (Date) _spin.getValue();
		Calendar max;
		int heure;
		int minute ;
		int seconde ;
		
		max = Calendar.getInstance();
		max.clear();
		max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
		max.setTime(_date);
		heure = max.get(Calendar.HOUR_OF_DAY);
		minute = max.get(Calendar.MINUTE);
		seconde = max.get(Calendar.SECOND);
		setDuree(heure,minute,seconde) ;
	}


	/**
	 * The no-argument accessors and setters below work on the field argument, which is what OK
	 * stores.
	 */
	public boolean isTempoMinute() {
		return Fonction.getBit(argument, 31) ;	
	}
	
	public boolean isDureeMinute() {
		return Fonction.getBit(argument, 15) ;
	}
	
	/**
	 * Only the flag bit changes. cliqueTempo rebuilds the spinners afterwards, because their
	 * bounds and the meaning of the count depend on this bit.
	 */
	public void setTempoMinute(boolean b) {
		argument= Fonction.setBit(argument, 31, b) ;
	}

	public void setDureeMinute(boolean b) {
		argument= Fonction.setBit(argument, 15, b) ;
	}


	/**
	 * Together with getTempoMinuteMax and getTempoSecondeMax, this gives the largest time that
	 * fits in 15 bits for the current unit.
	 */
	public int getTempoHeureMax() {
		if(isTempoMinute()) return 22 ;
		else return 9 ;
	}
	
	/**
	 * The tempo floor is 00:00:00, so an immediate start is allowed, which getResume reports with
	 * its own text.
	 */
	public int getTempoHeureMin() {
		return 0 ;
	}

	public int getTempoMinuteMin() {
		return 0 ;
	}

	public int getTempoSecondeMin() {
		return 0 ;
	}

	public int getTempoMinuteMax() {
		if(isTempoMinute()) return 18 ;
		else return 6 ;
	}

	public int getTempoSecondeMax() {
		return 7 ;
	}

	/**
	 * Decodes the field argument with the same arithmetic as getTempoHeure(int).
	 */
	public int getTempoHeure() {
		int val ;
		val =  Fonction.getBits(argument, 16, 15) ;
		if(isTempoMinute()) return val/1440 ;
		else return val/3600 ;
	}
	
	public int getTempoMinute() {
		int val ;
		val =  Fonction.getBits(argument, 16, 15) ;
		if(isTempoMinute()) {
			val = val%1440 ;
			return val/60 ;
		}
		else {
			val = val%3600 ;
			return val/60 ;
		}
	}

	public int getTempoSeconde() {
		int val ;
		val =  Fonction.getBits(argument, 16, 15) ;
		if(isTempoMinute()) {
			val = val%1440 ;
			val = val%60 ;
			return val ;
		}
		else {
			val = val%3600 ;
			val = val%60 ;
			return val ;
		}
	}
	
	public int getTempo() {
		return Fonction.getBits(argument, 16, 15) ;
	}

	/**
	 * A result above 15 bits is capped at 32767. In minute mode the three
	 * arguments are days, hours and minutes, so heure*24*60 converts days to minutes. Example: 1 d
	 * 2 h 3 min gives 1440 + 120 + 3 = 1563.
	 */
	public void setTempo(int heure, int minute, int seconde) {
		int value = 0;

		// Seconds mode example: 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723.
		if(isTempoMinute()) value = heure*24*60 + minute*60 + seconde ;
		else value = heure*3600 + minute*60 + seconde ;
		if (value > 32767) value = 32767 ;

		// Only the upper 15-bit field is written; the duration and both flags keep their bits.
		argument = Fonction.setBits(argument, 16, 15, value) ;
	}

	/**
	 * Duration bounds mirror the tempo ones: 22:18:07 in minute mode and 09:06:07 in seconds mode,
	 * both 32767.
	 */
	public int getDureeHeureMax() {
		if(isDureeMinute()) return 22 ;
		else return 9 ;
	}

	public int getDureeMinuteMax() {
		if(isDureeMinute()) return 18 ;
		else return 6 ;
	}

	public int getDureeSecondeMax() {
		return 7 ;
	}

	public int getDureeHeure() {
		int val ;
		val = Fonction.getBits(argument, 0, 15) ;
		if(isDureeMinute()) return val/1440 ;
		else return val /3600 ;
	}

	public int getDureeMinute() {
		int val ;
		val = Fonction.getBits(argument, 0, 15) ;
		if(isDureeMinute()) {
			val = val%1440 ;
			return val/60 ;
		}
		else {
			val = val%3600 ;
			return val/60 ;
		}
	}

	/**
	 * Has a side effect: when the last unit is 0, it rewrites the duration with that unit set to 2
	 * and reads again. In seconds mode, 60 (0 h 1 min 0 s) becomes setDuree(0, 1, 2) = 62, and the
	 * call returns 2. The second read stops because the new value ends in 2.
	 */
	public int getDureeSeconde() {
		int val ;
		val = Fonction.getBits(argument, 0, 15) ;
		if(isDureeMinute()) {
			val = val%1440 ;
			val = val%60 ;
			if(val == 0) {
				setDuree(getDureeHeure(), getDureeMinute(), 2) ;
				return getDureeSeconde() ;
			}
			return val ;
		}
		else {
			val = val%3600 ;
			val = val%60 ;
			if(val == 0) {
				setDuree(getDureeHeure(), getDureeMinute(), 2) ;
				return getDureeSeconde() ;
			}
			return val ;
		}
	}

	/**
	 * Packs into the lower 15-bit field by the same rule as setTempo; for example, minute mode 0 d
	 * 1 h 30 min gives 90. The cap at 32767 keeps the count within 15 bits.
	 */
	public void setDuree(int heure, int minute, int seconde) {
		int value = 0;

		if(isDureeMinute()) value = heure*24*60 + minute*60 + seconde ;
		else value = heure*3600 + minute*60 + seconde ;
		if (value > 32767) value = 32767 ;

		// Only the duration field is written; the tempo and both flags keep their bits.
		argument = Fonction.setBits(argument, 0, 15, value) ;
	}


    /**
     * Builds the form on a GridBagLayout: row 0 holds the tempo caption, row 1 the tempo panel,
     * row 2 the duration caption, row 3 the duration panel, and row 4 the OK and Cancel panels
     * side by side.
     */
    private void initComponents()
    {
        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanel1 = new JPanel();
        spinEntree = new JSpinner();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jPanel2 = new JPanel();
        spinDuree = new JSpinner();
        jRadioButton3 = new JRadioButton();
        jRadioButton4 = new JRadioButton();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jPanel3 = new JPanel();
        jButton1 = new JButton();
        jPanel4 = new JPanel();
        jButton2 = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        // Every visible text except the hh:mm:ss labels comes from the _variableAction/traduction
        // bundle, keyed by the displayed text itself.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_variableAction/traduction");
        jLabel1.setText(bundle.getString("TEMPS À L'ENCLENCHEMENT : "));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 5);
        getContentPane().add(jLabel1, gridBagConstraints1);

        jLabel2.setText(bundle.getString("DURÉE DE FONCTIONNEMENT :"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(20, 5, 0, 5);
        getContentPane().add(jLabel2, gridBagConstraints1);

        jPanel1.setBackground(new Color(119, 119, 119));
        jPanel1.setMaximumSize(new Dimension(280, 60));
        jPanel1.setMinimumSize(new Dimension(280, 60));
        jPanel1.setPreferredSize(new Dimension(280, 60));
        jPanel1.setLayout(new GridBagLayout());

        spinEntree.setMaximumSize(new Dimension(80, 23));
        spinEntree.setMinimumSize(new Dimension(80, 23));
        spinEntree.setOpaque(true);
        spinEntree.setPreferredSize(new Dimension(80, 23));
        // Every change the spinner reports is copied straight into argument through
        // majTempoSpinForChange.
        spinEntree.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                spinEntreeStateChanged(evt);
            }
        });
        // Focus loss repeats the same copy from the spinner into argument.
        spinEntree.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                spinEntreeFocusLost(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 0);
        jPanel1.add(spinEntree, gridBagConstraints1);

        buttonGroup1.add(jRadioButton1);
        jRadioButton1.setText(bundle.getString("[JJ:HH:MM]"));
        jRadioButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jRadioButton1, gridBagConstraints1);

        buttonGroup1.add(jRadioButton2);
        // Seconds mode starts selected here; reactualisePAN later selects according to the flag
        // bits.
        jRadioButton2.setSelected(true);
        jRadioButton2.setText("[hh:mm:ss]");
        jRadioButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jRadioButton2, gridBagConstraints1);

        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setText(bundle.getString("FORMAT : "));
        jLabel3.setMaximumSize(new Dimension(80, 18));
        jLabel3.setMinimumSize(new Dimension(80, 18));
        jLabel3.setPreferredSize(new Dimension(80, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        jPanel1.add(jLabel3, gridBagConstraints1);

        jLabel4.setText("[hh:mm:ss]");
        jLabel4.setMaximumSize(new Dimension(65, 16));
        jLabel4.setMinimumSize(new Dimension(65, 16));
        jLabel4.setPreferredSize(new Dimension(65, 16));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(5, 0, 5, 5);
        jPanel1.add(jLabel4, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 5);
        getContentPane().add(jPanel1, gridBagConstraints1);

        jPanel2.setBackground(new Color(119, 119, 119));
        jPanel2.setMaximumSize(new Dimension(280, 60));
        jPanel2.setMinimumSize(new Dimension(280, 60));
        jPanel2.setPreferredSize(new Dimension(280, 60));
        jPanel2.setLayout(new GridBagLayout());

        spinDuree.setMaximumSize(new Dimension(80, 23));
        spinDuree.setMinimumSize(new Dimension(80, 23));
        spinDuree.setOpaque(true);
        spinDuree.setPreferredSize(new Dimension(80, 23));
        spinDuree.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                spinDureeStateChanged(evt);
            }
        });
        spinDuree.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                spinDureeFocusLost(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 0);
        jPanel2.add(spinDuree, gridBagConstraints1);

        buttonGroup2.add(jRadioButton3);
        jRadioButton3.setText(bundle.getString("[JJ:HH:MM]"));
        jRadioButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton3ActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(jRadioButton3, gridBagConstraints1);

        buttonGroup2.add(jRadioButton4);
        // The duration group likewise starts in seconds mode until reactualisePAN reads bit 15.
        jRadioButton4.setSelected(true);
        jRadioButton4.setText("[hh:mm:ss]");
        jRadioButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton4ActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(jRadioButton4, gridBagConstraints1);

        jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel5.setText(bundle.getString("FORMAT : "));
        jLabel5.setMaximumSize(new Dimension(80, 18));
        jLabel5.setMinimumSize(new Dimension(80, 18));
        jLabel5.setPreferredSize(new Dimension(80, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(jLabel5, gridBagConstraints1);

        jLabel6.setText("[hh:mm:ss]");
        jLabel6.setMaximumSize(new Dimension(65, 16));
        jLabel6.setMinimumSize(new Dimension(65, 16));
        jLabel6.setPreferredSize(new Dimension(65, 16));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel2.add(jLabel6, gridBagConstraints1);

        // jLabel7 has no text; it fills column 0 of the duration panel's second row with the same
        // 80-pixel width as the FORMAT label above it.
        jLabel7.setMaximumSize(new Dimension(80, 18));
        jLabel7.setMinimumSize(new Dimension(80, 18));
        jLabel7.setPreferredSize(new Dimension(80, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(jLabel7, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 5);
        getContentPane().add(jPanel2, gridBagConstraints1);

        jPanel3.setMaximumSize(new Dimension(140, 25));
        jPanel3.setMinimumSize(new Dimension(140, 25));
        jPanel3.setPreferredSize(new Dimension(140, 25));
        jPanel3.setLayout(new GridBagLayout());

        // Both button icons are loaded from the classpath under /icones/general.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/ok_16.png")));
        jButton1.setText(bundle.getString("OK"));
        jButton1.setMaximumSize(new Dimension(90, 23));
        jButton1.setMinimumSize(new Dimension(90, 23));
        jButton1.setPreferredSize(new Dimension(90, 23));
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        jPanel3.add(jButton1, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.insets = new Insets(0, 5, 5, 0);
        getContentPane().add(jPanel3, gridBagConstraints1);

        jPanel4.setMaximumSize(new Dimension(140, 25));
        jPanel4.setMinimumSize(new Dimension(140, 25));
        jPanel4.setPreferredSize(new Dimension(140, 25));
        jPanel4.setLayout(new GridBagLayout());

        jButton2.setIcon(new ImageIcon(getClass().getResource("/icones/general/annuler_16.png")));
        jButton2.setText(bundle.getString("ANNULER"));
        jButton2.setMaximumSize(new Dimension(90, 23));
        jButton2.setMinimumSize(new Dimension(90, 23));
        jButton2.setPreferredSize(new Dimension(90, 23));
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        jPanel4.add(jButton2, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.insets = new Insets(0, 0, 5, 5);
        getContentPane().add(jPanel4, gridBagConstraints1);

        // pack sizes the dialog from the preferred sizes set above.
        pack();
    }

    /**
     * Tempo spinner change: the spinner value is written back into the tempo field of argument.
     */
    private void spinEntreeStateChanged(ChangeEvent evt)
    {
		majTempoSpinForChange(spinEntree);
    }

    /**
     * Both tempo radio buttons go through cliqueTempo, which reads whichever one is now selected.
     */
    private void jRadioButton1ActionPerformed(ActionEvent evt)
    {
		cliqueTempo();
    }

    private void jRadioButton2ActionPerformed(ActionEvent evt)
    {
		cliqueTempo();
    }

    /**
     * Duration spinner change: the spinner value is written back into the duration field of
     * argument.
     */
    private void spinDureeStateChanged(ChangeEvent evt)
    {
		majDureeSpinForChange(spinDuree);
    }

    /**
     * Both duration radio buttons go through cliqueDuree, which reads whichever one is now
     * selected.
     */
    private void jRadioButton3ActionPerformed(ActionEvent evt)
    {
		cliqueDuree();
    }

    private void jRadioButton4ActionPerformed(ActionEvent evt)
    {
		cliqueDuree();
    }

    /**
     * Writes cible, action and the edited argument to the VariableActionV4 and refreshes the tab.
     * If init was never called, variableAction is null, and the click does nothing and leaves the
     * dialog open.
     */
    private void jButton1ActionPerformed(ActionEvent evt)
    {
		  if (variableAction != null) {
			  variableAction.setCible(cible);
			  variableAction.setAction(action);
			  variableAction.setArg(argument);
			  panOnglet.reactualisePAN() ;
			  dispose();
    	  }
	 }

    /**
     * Cancel discards the edits: they were only held in argument, which nothing here writes out.
     */
    private void jButton2ActionPerformed(ActionEvent evt)
    {
    	dispose();
    }

    /**
     * Losing focus writes the tempo spinner's value into argument again, as a change event does.
     */
    private void spinEntreeFocusLost(FocusEvent evt)
    {
		majTempoSpinForChange(spinEntree);
    }

    /**
     * Losing focus writes the duration spinner's value into argument again, as a change event
     * does.
     */
    private void spinDureeFocusLost(FocusEvent evt)
    {
		majDureeSpinForChange(spinDuree);
    }
    

    
}
