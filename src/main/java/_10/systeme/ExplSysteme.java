/*
 * Shows the controller's date from trame 8 on each actualise, and sends time-setting, reset and
 * reboot commands only while connected in exploitation mode. majMoniteur appends monitor pages 19
 * to 22 to four static Pile histories, each shown by a table in its own tab. For each bus, a flag
 * and a counter make the first page after resetBooleanMoniteur clear that pile and restart
 * numbering at 1.
 */
package _10.systeme;

import _10.alarme.Pile;
import _10.exploitationCom.ExploitationTrame20;
import _10.exploitationCom.ExploitationTrame21;
import _10.exploitationCom.ExploitationTrame22;
import _10.exploitationCom.ExploitationTrame23;

import _10.exploitation.Actualise;

import communication.Connexion;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * Systeme : date de la centrale (page 7), mise a l'heure, reset logiciel et redemarrage, et
 * moniteurs de bus (KNX, X10, 868 MHz, EnOcean) : les pages 19 a 22 alimentent les piles affichees
 * par les tables.
 */
public class ExplSysteme extends JPanel implements Actualise {

	/** Millisecondes entre le 01/01/1970 et le 01/01/2012 (origine des dates de la centrale). */
	public static long nbmilliSec702012 = 1325376000000L;

	/**
	 * The capacity given to each of the four piles.
	 */
	static final int NB_LIGNES = 500;

	/**
	 * Each pile is handed to its table when the panel is built, so the table and majMoniteur work
	 * on the same object.
	 */
	public static Pile<ObjetKNX> pileKNX = new Pile<ObjetKNX>(NB_LIGNES);
	public static Pile<ObjetX10> pileX10 = new Pile<ObjetX10>(NB_LIGNES);
	public static Pile<Objet868> pile868 = new Pile<Objet868>(NB_LIGNES);
	public static Pile<ObjetEnOcean> pileEnOcean = new Pile<ObjetEnOcean>(NB_LIGNES);

	static ExplSysteme instance;

	// vrai des qu'un releve est recu sur la connexion en cours ; le premier vide la pile de la precedente
	private boolean moniteurKNX, moniteurX10, moniteur868, moniteurEnOcean;
	/**
	 * Running record numbers, one per bus, which restart from 0 when their pile is cleared.
	 */
	private int nbKNX, nbX10, nb868, nbEnOcean;

	private final TableKNX tableKNX = new TableKNX(pileKNX);
	private final TableX10 tableX10 = new TableX10(pileX10);
	private final Table868 table868 = new Table868(pile868);
	private final TableEnOcean tableEnOcean = new TableEnOcean(pileEnOcean);

	private final JLabel date = new JLabel();

	private ExplSysteme() {
		setLayout(new BorderLayout());
		ResourceBundle bundle = ResourceBundle.getBundle("_10/systeme/traduction");
		JPanel horloge = new JPanel(new FlowLayout(FlowLayout.LEFT));
		horloge.add(new JLabel(bundle.getString("DATE DE LA CENTRALE : ")));
		horloge.add(date);
		JButton heure = new JButton(bundle.getString("METTRE À L'HEURE DU PC"));
		// Sends the PC time as whole seconds since the 2012 origin; at 1325376060000 ms it sends
		// 60.
		heure.addActionListener(e -> envoie(() -> Connexion.com.envoieMajHeure((int) ((System.currentTimeMillis() - nbmilliSec702012) / 1000L), 0, 0, 0)));
		JButton reset = new JButton(bundle.getString("RESET LOGICIEL"));
		reset.addActionListener(e -> envoie(() -> Connexion.com.envoiResetLogiciel()));
		JButton reboot = new JButton(bundle.getString("REDÉMARRER"));
		reboot.addActionListener(e -> envoie(() -> Connexion.com.envoiRebootAPF()));
		horloge.add(heure);
		horloge.add(reset);
		horloge.add(reboot);
		add(horloge, BorderLayout.NORTH);
		JTabbedPane onglets = new JTabbedPane();
		onglets.addTab("KNX", new JScrollPane(tableKNX));
		onglets.addTab("X10", new JScrollPane(tableX10));
		onglets.addTab("868 MHz", new JScrollPane(table868));
		onglets.addTab("EnOcean", new JScrollPane(tableEnOcean));
		add(onglets, BorderLayout.CENTER);
	}

	public static ExplSysteme getInstance() {
		if (instance == null) {
			instance = new ExplSysteme();
		}
		return instance;
	}

	/**
	 * Runs the command only when a connection exists and is in exploitation mode; otherwise it
	 * shows the not-connected popup.
	 */
	private static void envoie(Runnable commande) {
		if (Connexion.com != null && Connexion.com.isExploitation) {
			commande.run();
		} else {
			Fonction.affichePOPupPasCO();
		}
	}

	@Override
	public void actualise() {
		// Formatted in the default time zone.
		date.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(MainPrincipal.FICHIER_EXPLOITATION.getTrame8().getDate()));
	}

	/**
	 * After this, the next page for each bus clears that bus's pile and counter before appending.
	 */
	public void resetBooleanMoniteur() {
		moniteurKNX = false;
		moniteurX10 = false;
		moniteur868 = false;
		moniteurEnOcean = false;
	}

	private static Date date(long sec) {
		// The inverse of the seconds sent by the time button: 60 gives 1325376060000 ms.
		return new Date(sec * 1000L + nbmilliSec702012);
	}

	/**
	 * Ajoute aux piles les releves de la page de moniteur recue ; a appeler sur le thread Swing.
	 */
	public void majMoniteur(int page) {
		// Page numbers map to the next trame number: page 19 reads trame 20, and so on up to page
		// 22, which reads trame 23.
		switch (page) {
		case 19: {
			ExploitationTrame20 t = MainPrincipal.FICHIER_EXPLOITATION.getTrame20();
			if (!moniteurKNX) {
				pileKNX.clear();
				nbKNX = 0;
				moniteurKNX = true;
			}
			for (int i = 0; i < t.getNombreEnregistrement(); i++) {
				// Numbers continue across pages: if nbKNX is 3 and the page holds 2 records, they
				// get 4 and 5. The KNX record is cloned before storing, while the other buses
				// store theirs as returned.
				pileKNX.ajoute(new ObjetKNX(++nbKNX, date(t.getDate(i)), t.getEnregistrement(i).clone()));
			}
			tableKNX.actu();
			break;
		}
		case 20: {
			ExploitationTrame21 t = MainPrincipal.FICHIER_EXPLOITATION.getTrame21();
			if (!moniteurX10) {
				pileX10.clear();
				nbX10 = 0;
				moniteurX10 = true;
			}
			for (int i = 0; i < t.getNombreEnregistrement(); i++) {
				pileX10.ajoute(new ObjetX10(++nbX10, date(t.getDate(i)), t.getEnregistrement(i)));
			}
			tableX10.actu();
			break;
		}
		case 21: {
			ExploitationTrame22 t = MainPrincipal.FICHIER_EXPLOITATION.getTrame22();
			if (!moniteur868) {
				pile868.clear();
				nb868 = 0;
				moniteur868 = true;
			}
			for (int i = 0; i < t.getNombreEnregistrement(); i++) {
				pile868.ajoute(new Objet868(++nb868, date(t.getDate(i)), t.getEnregistrement(i)));
			}
			table868.actu();
			break;
		}
		case 22: {
			ExploitationTrame23 t = MainPrincipal.FICHIER_EXPLOITATION.getTrame23();
			if (!moniteurEnOcean) {
				pileEnOcean.clear();
				nbEnOcean = 0;
				moniteurEnOcean = true;
			}
			for (int i = 0; i < t.getNombreEnregistrement(); i++) {
				pileEnOcean.ajoute(new ObjetEnOcean(++nbEnOcean, date(t.getDate(i)), t.getEnregistrement(i)));
			}
			tableEnOcean.actu();
			break;
		}
		// Any other page number leaves the piles untouched.
		default:
			break;
		}
	}
}
