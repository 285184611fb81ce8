/*
 * Modal dialog that lists the alarms held in MIB, all preselected, so the user can acknowledge any
 * of them. The button checks the connection, closes the dialog, sends one command per chosen alarm
 * from a background thread, then asks the alarm panel passed in to re-read the alarms.
 */
package _10._alarme_evenement;

import communication.Com;
import communication.Connexion;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Acquittement des alarmes choisies dans la liste des alarmes lues, puis relecture des alarmes.
 */
public class Acquittementexpl extends JDialog {

	private final AlarmePAn pan;
	private final JList<AlarmeVrai> liste;

	public Acquittementexpl(AlarmePAn pan) {
		super(MainPrincipal.MAINFRAME, true);
		this.pan = pan;
		ResourceBundle bundle = ResourceBundle.getBundle("_10/_alarme_evenement/traduction");
		setTitle(bundle.getString("ACQUITTEMENT"));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		DefaultListModel<AlarmeVrai> model = new DefaultListModel<>();
		// Snapshot taken at opening; later changes in MIB do not reach this list.
		for (int i = 0; i < MainPrincipal.MIB.getAlarmes().getNbAlarme(); i++) {
			model.addElement(MainPrincipal.MIB.getAlarmes().getAlarme(i));
		}
		liste = new JList<>(model);
		final DefaultListCellRenderer rendu = new DefaultListCellRenderer();
		// Each alarm is drawn by a shared default renderer using its description as the text.
		liste.setCellRenderer((l, al, index, sel, focus) -> rendu.getListCellRendererComponent(l, al.getDescriptif(), index, sel, focus));
		liste.setSelectionInterval(0, model.size() - 1);
		JScrollPane scroll = new JScrollPane(liste);
		scroll.setPreferredSize(new Dimension(800, 300));

		JButton ok = new JButton(bundle.getString("ACQUITTEMENT"));
		ok.addActionListener(evt -> acquitter());

		getContentPane().setLayout(new BorderLayout(5, 5));
		getContentPane().add(scroll, BorderLayout.CENTER);
		getContentPane().add(ok, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(MainPrincipal.MAINFRAME);
	}

	/**
	 * Une commande (cible 19, action 3, argument = indice de l'alarme) par alarme choisie, une par
	 * seconde, la trame en attente d'envoi etant unique.
	 */
	private void acquitter() {
		final Com c = Connexion.com;
		// Without a connection in exploitation mode nothing is sent and the dialog stays open.
		if (c == null || !c.isExploitation) {
			Fonction.affichePOPupPasCO();
			return;
		}
		// The selection is read before dispose and captured for the thread.
		final List<AlarmeVrai> choix = liste.getSelectedValuesList();
		dispose();
		// Runs off the Swing thread because of the one-second pauses; with 5 alarms chosen, the
		// re-read comes after about 5 s.
		new Thread(() -> {
			for (AlarmeVrai al : choix) {
				c.envoieVAExploitation(19, 3, 0, 0, al.getIndex());
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ex) {
					MainPrincipal.logger.log(Level.SEVERE, null, ex);
				}
			}
			// Re-reads the alarms once, after the last command, even when nothing was chosen.
			pan.syncAlarme(false);
		}, "Acquittement").start();
	}
}
