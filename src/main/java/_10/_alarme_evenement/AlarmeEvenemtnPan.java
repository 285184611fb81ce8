package _10._alarme_evenement;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;

/**
 * Liste des alarmes et liste des evenements. Les methodes d'actualisation sont appelees sur le
 * thread Swing par la communication pendant la synchronisation.
 */
public class AlarmeEvenemtnPan extends JPanel {

	static AlarmeEvenemtnPan instance;

	public AlarmePAn alr;
	public EvtPAn avt;

	private AlarmeEvenemtnPan() {
		alr = new AlarmePAn();
		avt = new EvtPAn();
		setLayout(new BorderLayout());
		JTabbedPane onglets = new JTabbedPane();
		onglets.addTab(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("ALARMES"), alr);
		onglets.addTab(ResourceBundle.getBundle("_10/_alarme_evenement/traduction").getString("ÉVÉNEMENTS"), avt);
		add(onglets, BorderLayout.CENTER);
	}

	public static AlarmeEvenemtnPan getInstance() {
		if (instance == null) {
			instance = new AlarmeEvenemtnPan();
		}
		return instance;
	}

	private static void avance(JProgressBar p) {
		p.setValue(p.getValue() + 1);
	}

	private static void termine(JProgressBar p) {
		p.setValue(p.getMaximum());
	}

	/** IP : une alarme recue. */
	public void actualiseAlarmeIP() {
		avance(alr.getProgress());
		alr.reactualisePAN();
	}

	/** IP : un evenement recu. */
	public void acualiseEvtIP() {
		avance(avt.getProgress());
	}

	/** IP : dernier evenement recu. */
	public void acualiseEvtMAXIP() {
		termine(avt.getProgress());
		avt.reactualisePAN();
	}

	/** IP : la centrale interrompt l'envoi des evenements. */
	public void acualiseEvtIPStop() {
		avt.getProgress().setValue(0);
		avt.reactualisePAN();
	}

	/** Serie : un enregistrement d'evenement lu. */
	public void actuBarreGraphEvtSerie() {
		avance(avt.getProgress());
	}

	/** Serie : derniere page d'evenements. */
	public void actuEvtSerie() {
		termine(avt.getProgress());
		avt.reactualisePAN();
	}

	/** Serie : un enregistrement d'alarme lu. */
	public void actuBarreGraphAlarmSerie() {
		avance(alr.getProgress());
	}

	/** Serie : premiere et derniere page d'alarmes. */
	public void actuAlarmSerie() {
		alr.reactualisePAN();
	}
}
