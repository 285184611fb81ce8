/*
 * Shows one shared progress dialog with an indeterminate bar while a communication operation runs,
 * and offers a way to cancel it. Callers obtain it through getinstance, which builds the dialog
 * once over the main window and then calls init on every request to choose the icon by type and to
 * set modality. In modal mode the cancel button is visible and closing disposes the window. The
 * cancel button, window closing and window closed each call Connexion.com.annulationApprentissage
 * when Connexion.com is non-null.
 */
package communication;

import dranonor.FenetrePrincipale;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class AppDial extends JDialog {
	
	
	/**
	 * Holds the dialog built on the first getinstance call; later calls reuse it while it stays
	 * non-null.
	 */
	public static AppDial instance = null;
	private JButton jButton12;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JProgressBar jProgressBar1;
	
		
	
	
	
		/**
		 * Same as getinstance(true, 0): modal, with the acquisition icon.
		 */
		public static AppDial getinstance(){
			if(instance==null){
				instance=new AppDial(FenetrePrincipale.getInstance(), true, 0);
			}
			instance.init(true, 0);
			return instance;
		}
		/**
		 * The dialog is always constructed modal; the init call that follows applies the requested
		 * modality, so a first call with modal false ends non-modal.
		 */
		public static AppDial getinstance(boolean modal, int type){
			if(instance==null){
				instance=new AppDial(FenetrePrincipale.getInstance(), true, type);
			}
			instance.init(modal, type);
			return instance;
		}
		

	/**
	 * Components are created, packed and centred on the parent before init, so position is fixed
	 * by the first build.
	 */
	private AppDial(Frame parent, boolean modal, int type) {
		
		super(parent, modal);
		initComponents();
		pack();
		
		setLocationRelativeTo(parent);
		
			init(true,type);
	}
	
	/**
	 * Type 0 selects the acquisition icon and any other value, such as 1, selects the transmission
	 * icon.
	 */
	private void init(boolean modal,int type) {
		
		if(type==0) {
			jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/com_acquisition.png")));
		}
		else {
			jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/com_transmission.png")));
		}
		
		// The cancel button appears only in modal mode.
		jButton12.setVisible(modal);

		setModal(modal);
		
		// With DO_NOTHING_ON_CLOSE the window stays open, but windowClosing is still delivered, so
		// the cancellation call still runs.
		if(modal){
			setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		}
		else {
			setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		}
		
		// Needed because a reused dialog may change icon and button visibility after its first
		// pack.
		revalidate();
		repaint();
	}
	
	private void initComponents() {
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        jProgressBar1 = new JProgressBar();
        jButton12 = new JButton();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // getString throws MissingResourceException if a key is absent from this bundle.
        ResourceBundle bundle = ResourceBundle.getBundle("communication/traduction");
        setTitle(bundle.getString("APPRENTISSAGE EN COURS..."));
        setModal(true);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }
            @Override
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        getContentPane().setLayout(new GridBagLayout());

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder only; init replaces this icon according to type.
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/icones/general/com_transmission.png")));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new Insets(50, 20, 20, 20);
        getContentPane().add(jLabel2, gridBagConstraints);

        jLabel1.setText(bundle.getString("APPRENTISSAGE EN COURS..."));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 55, 0, 0);
        getContentPane().add(jLabel1, gridBagConstraints);

        jProgressBar1.setIndeterminate(true);
        // Minimum, maximum and preferred sizes all match so GridBagLayout keeps the bar at 350 by
        // 30.
        jProgressBar1.setMaximumSize(new Dimension(350, 30));
        jProgressBar1.setMinimumSize(new Dimension(350, 30));
        jProgressBar1.setPreferredSize(new Dimension(350, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 50, 50, 0);
        getContentPane().add(jProgressBar1, gridBagConstraints);

        jButton12.setIcon(new ImageIcon(getClass().getResource("/icones/general/annuler_16.png")));
        jButton12.setText(bundle.getString("ANNULER"));
        jButton12.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(0, 0, 50, 0);
        getContentPane().add(jButton12, gridBagConstraints);

        pack();
    }

	/**
	 * Runs when the user asks to close; in modal mode the dispose that follows also fires
	 * windowClosed, which calls the same cancellation.
	 */
	private void formWindowClosing(WindowEvent evt) {
            if (Connexion.com != null)
                Connexion.com.annulationApprentissage();
    }

	private void jButton12ActionPerformed(ActionEvent evt) {
            if (Connexion.com != null)
                Connexion.com.annulationApprentissage();
    }

	/**
	 * Fires after any dispose, including one made from code, so each disposal requests
	 * cancellation while Connexion.com is set.
	 */
	private void formWindowClosed(WindowEvent evt) {
            if (Connexion.com != null)
                Connexion.com.annulationApprentissage();
    }

}
