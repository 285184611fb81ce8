/*
 * Dialog that collects a numeric access code for one user and sends it as an exploitation command.
 * The constructor builds the title from a translated pattern holding the user's short text, lays
 * out the widgets and matches the echo character to the "clear" checkbox. OK runs envoie:
 * verifPass parses the code and fills the three command words un, deux and trois. Then, if the
 * shared Com is in exploitation mode, envoie stores the user and code on it and passes this dialog
 * to envoieVAExploitation. getDonneeUtile turns those words into bytes. OK and Cancel both dispose
 * the dialog.
 */
package _10.utilisateurs;

import _10.exploitation.ComposantExploitation23;

import galneNo.Fonction;
import galneNo.JPassWord;

import communication.Com;
import communication.Connexion;

import dranonor.FenetrePrincipale;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.UtilisateurV4;

public class DialogueExplChangementMotDePasse extends JDialog implements ComposantExploitation23
{
	/**
	 * Command words written by the setters below and turned into bytes by getDonneeUtile; they
	 * start at zero and nothing resets them, so they are meant to be filled once per dialog.
	 */
	int un = 0;
    int deux = 0;
	int trois = 0;

	/**
	 * Target user; when null, OK closes the dialog without sending anything.
	 */
	UtilisateurV4 u;
	
	
	   
   
		public DialogueExplChangementMotDePasse(UtilisateurV4 utilisateur)
	{
		// The false passed here has no lasting effect, because initComponents later calls
		// setModal(true).
		super(FenetrePrincipale.getInstance(), false);
		
		ResourceBundle res = ResourceBundle.getBundle("_10/utilisateurs/traduction");
		MessageFormat mf = new MessageFormat(res.getString("CHANGEMENT DU CODE D'ACCÈS POUR L'UTILISATEUR {0}"));
		// A null user only gives an empty title argument; envoie separately skips the send in that
		// case.
		Object[] test ={
			utilisateur != null ? utilisateur.getTextCourt() : ""
			};
	
		setTitle (mf.format(test));
		
		
		initComponents ();
		// A new JCheckBox starts unselected, so the code is masked with '*' when the dialog opens.
		if (jCheckBox1.isSelected())
			jPassWord1.setEchoChar ((char) 0);
		else
			jPassWord1.setEchoChar ('*');
		
	
		this.u = utilisateur;
		
		pack ();
		setLocationRelativeTo (FenetrePrincipale.getInstance());
	}

	
	
		private void initComponents()
	{
		analogiqueSigne = new JPanel();
		jPanel1 = new JPanel();
		jLabel1 = new JLabel();
		jPassWord1 = new JPassWord();
		jCheckBox1 = new JCheckBox();
		jPanel2 = new JPanel();
		jButton3 = new JButton();
		jButton4 = new JButton();

		setDefaultCloseOperation (javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setMinimumSize (new Dimension(100, 100));
		// Makes the dialog modal, overriding the non-modal flag given to super.
		setModal (true);
		getContentPane ().setLayout (new GridBagLayout ());

		analogiqueSigne.setLayout (new GridBagLayout ());

			
			jPanel1.setBackground (new Color (119, 119, 119));
			jPanel1.setMaximumSize (new Dimension(280, 60));
			jPanel1.setMinimumSize (new Dimension(280, 60));
			jPanel1.setPreferredSize (new Dimension(250, 100));
			jPanel1.setRequestFocusEnabled (false);
			jPanel1.setLayout (new GridBagLayout ());

				ResourceBundle res = ResourceBundle.getBundle("_10/utilisateurs/traduction");
				
				jLabel1.setText (res.getString("CODE D'ACCÈS : "));
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 0;
				jPanel1.add (jLabel1, gridBagConstraints);

				jPassWord1.setForeground (new Color (0, 0, 1));
				// Pre-filled code; left as is, it parses to 0 in verifPass.
				jPassWord1.setText ("000000");
				jPassWord1.setMaximumSize (new Dimension(80, 25));
				jPassWord1.setMinimumSize (new Dimension(80, 25));
				jPassWord1.setPreferredSize (new Dimension(80, 25));
				jPassWord1.addFocusListener (new FocusAdapter()
				{
					public void focusLost (FocusEvent evt)
					{
						jPassWord1FocusLost (evt);
					}
				}
				);
				jPassWord1.addActionListener (new java.awt.event.ActionListener()
				{
					public void actionPerformed (java.awt.event.ActionEvent evt)
					{
						jPassWord1ActionPerformed (evt);
					}
				}
				);
				jPassWord1.addKeyListener (new java.awt.event.KeyAdapter()
				{
					public void keyTyped (java.awt.event.KeyEvent evt)
					{
						jPassWord1KeyTyped (evt);
					}
				}
				);

				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
				jPanel1.add (jPassWord1, gridBagConstraints);

				jCheckBox1.setText (res.getString("EN CLAIR"));
				jCheckBox1.addActionListener (new java.awt.event.ActionListener()
				{
					public void actionPerformed (java.awt.event.ActionEvent evt)
					{
						jCheckBox1ActionPerformed (evt);
					}
				}
				);

				jPanel1.add (jCheckBox1, new GridBagConstraints());

				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.gridwidth = 2;
				gridBagConstraints.insets = new Insets(5, 5, 0, 5);
				analogiqueSigne.add (jPanel1, gridBagConstraints);

				

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;

		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		getContentPane ().add (analogiqueSigne, gridBagConstraints);

		
		jPanel2.setLayout (new GridBagLayout ());

		jButton3.setIcon (new ImageIcon (getClass().getResource("/icones/general/ok_16.png")));
			// The button labels come from a different bundle than the dialog's own texts.
			ResourceBundle resBoutons = ResourceBundle.getBundle("_10/sortieUniv/traduction");
			
			jButton3.setText (resBoutons.getString("OK"));
		jButton3.setMaximumSize (new Dimension(90, 28));
		jButton3.setMinimumSize (new Dimension(90, 28));
		jButton3.setPreferredSize (new Dimension(90, 28));
		jButton3.addActionListener (new java.awt.event.ActionListener()
		{
			public void actionPerformed (java.awt.event.ActionEvent evt)
			{
				jButton3ActionPerformed (evt);
			}
		}
		);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel2.add (jButton3, gridBagConstraints);

		jButton4.setIcon (new ImageIcon (getClass().getResource("/icones/general/annuler_16.png")));
			
			jButton4.setText (resBoutons.getString("ANNULER"));
		jButton4.addActionListener (new java.awt.event.ActionListener()
		{
			public void actionPerformed (java.awt.event.ActionEvent evt)
			{
				jButton4ActionPerformed (evt);
			}
		}
		);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		
		jPanel2.add (jButton4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 10;
		getContentPane ().add (jPanel2, gridBagConstraints);

		
		pack ();
	}

	private void jButton3ActionPerformed (ActionEvent evt)
	{
		envoie ();
	}

	private void jButton4ActionPerformed (ActionEvent evt)
	{
		dispose ();
	}

	private void jPassWord1FocusLost (FocusEvent evt)
	{
	}

	private void jPassWord1ActionPerformed (ActionEvent evt)
	{
	}

	private void jPassWord1KeyTyped (KeyEvent evt)
	{
	}

	private void jCheckBox1ActionPerformed (ActionEvent evt)
	{
		// Char 0 versus '*' follows the checkbox on each click, with the same rule as the
		// constructor.
		if (jCheckBox1.isSelected() == true)
			jPassWord1.setEchoChar ((char) 0);
		else
			jPassWord1.setEchoChar ('*');
	}
	
	/**
	 * Parses the typed code and loads every command field, then returns the code. Text that is
	 * empty, non-numeric or outside the int range parses to 0, so "12a" sends 0 and "1234" sends
	 * 1234. It needs u to be non-null, which envoie checks before calling it. The user index is
	 * split into a group of 32 and a bit within it: index 70 gives plage 2 and bit 6 of deux.
	 */
	private int verifPass()
	{
        int tmp1;
		String pass = new String(jPassWord1.getPassword());
		try { tmp1 = Integer.valueOf(pass).intValue(); }
		catch (NumberFormatException err) { tmp1 = 0; }
		setArgument (tmp1);
		
		setCibleAction (17);
		setAction (3);
		setPlageIndice (u.getIndice() / 32);
		setIndice (u.getIndice() % 32);
		
		return tmp1;
	}

	/**
	 * The dialog is disposed whether the code was sent, the connection was missing or not in
	 * exploitation mode, or u was null.
	 */
	private void envoie ()
	{
		if (u != null)
		{
			int tmp1;
			tmp1 = verifPass();
			
			Com c = Connexion.com;
			if (c != null && c.isExploitation)
			{
				// The user and code are put on the shared Com before envoieVAExploitation runs, so
				// they are in place during the send.
				c.changementDeMotDePasse = u;	
				c.changementMotDePasse = tmp1;
				c.envoieVAExploitation(this);
			}
			else
				Fonction.affichePOPupPasCO();
		}			
		dispose ();
	}	
	
	public void setCibleAction (int cibleAction)
	{
		un = Fonction.setBits (un, 11, 6, cibleAction);
	}
	
	public void setAction (int action)
	{
		un = Fonction.setBits (un, 7, 4, action);
	}
	
	public void setPlageIndice (int plageIndice)
	{
		un = Fonction.setBits (un, 0, 4, plageIndice);
	}	
	
	public void setIndice (int indice)
	{
		deux = Fonction.setBit (deux, indice, true);
	}
		
	public void setArgument (int arg)
	{
		trois = Fonction.setBits (trois, 0, 32, arg);
	}	

	/**
	 * Gives the command words only as filled by verifPass; called before that, it returns the
	 * initial zeros.
	 */
	@Override
	public byte[] getDonneeUtile() throws IOException
	{
		return Fonction.getDonneeStatiqueVA (un, deux, trois);
	}	
	
	
		private JPanel analogiqueSigne;
	private JButton jButton3;
	private JButton jButton4;
	private JCheckBox jCheckBox1;
	private JLabel jLabel1;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPassWord jPassWord1;
	// End of variables declaration

}
