/*
 * Table model with one row per surveillance loop held by MainPrincipal.MIB, in the MIB's index
 * order, and seven read-only columns. Each cell is computed on demand in getValueAt from the loop
 * at that row index, so the view reflects the MIB whenever it repaints or actu fires.
 * getColumnSize, getColumnRenderer, getClassColom and getColumnName share one column numbering
 * that TableBoucle reads in initCol, so a column change must touch all these switches together.
 * Boolean columns 3 and 4 are drawn as centred check boxes by the inner MyCellRenderer.
 */
package _03._04_general_alarme;

import _composants.ModelVaruna;

import galneNo.Couleur;
import galneNo.Fonction;

import _uiTools.IconeText;
import _uiTools.RenduTablePerso;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.BoucleSurveillanceV4;
import ressources2.Ressource;
import ressources2.UtilisateurV4;

@SuppressWarnings("serial")
public final class ModelBoucle extends ModelVaruna
{

	/**
	 * The flag is ignored; the model holds no state of its own.
	 */
	public ModelBoucle(final boolean motDePasseEnClair)
	{
	}

	@Override
	public int getRowCount()
	{
		// Row i maps directly to MIB index i of the loop class, so row numbers and getRessources
		// indices line up.
		return MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class);
	}

	@Override
	public int getColumnCount()
	{
		// Must match the cases 0 to 6 used by the switches below.
		return 7;
	}

	/**
	 * Pixel widths applied by TableBoucle.initCol, which skips column 0, so that column keeps its
	 * default, resizable width. Unknown columns get 10.
	 */
	public int getColumnSize(final int column)
	{
		switch (column)
		{
		case 0:
			return 0;
		case 1:
			return 130;
		case 2:
			return 150;
		case 3:
			return 50;
		case 4:
			return 250;
		case 5:
			return 110;
		case 6:
			return 300;
		default:
			return 10;
		}
	}

	/**
	 * Returns a new renderer per call: check boxes for the Boolean columns 3 and 4, left alignment
	 * for the name column, and centred text elsewhere.
	 */
	public DefaultTableCellRenderer getColumnRenderer(final int column)
	{
		switch (column)
		{
		case 0:
			return new RenduTablePerso(SwingConstants.LEFT, true);
		case 1:
			return new RenduTablePerso(SwingConstants.CENTER, true);
		case 2:
			return new RenduTablePerso(SwingConstants.CENTER, true);
		case 3:
			return new MyCellRenderer();
		case 4:
			return new MyCellRenderer();
		case 5:
			return new RenduTablePerso(SwingConstants.CENTER, true);
		case 6:
			return new RenduTablePerso(SwingConstants.CENTER, true);
		default:
			return new RenduTablePerso(SwingConstants.CENTER, true);
		}
	}

	@Override
	public String getColumnName(final int column)
	{
		switch (column)
		{
		case 0:
			// Every header is looked up in the traduction bundle; a missing key makes getString
			// throw MissingResourceException.
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("BOUCLES DE SURVEILLANCE");
		case 1:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("AFFECTATION");
		case 2:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("BOUCLE DE CONFIRMATION");
		case 3:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("AP");
		case 4:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("AUTORISATION MISE EN SURV. SI BOUCLE OUVERTE");
		case 5:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("EJECTION");
		case 6:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("FONCTION SOS");
		default:
			return "";
		}
	}

	@Override
	public Object getValueAt(final int row, final int column)
	{
		// A null loop yields an empty string in every column.
		final BoucleSurveillanceV4 boucle = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, row);

		// Computed outside the anonymous class so that it can be captured; a group of 0 means the
		// loop belongs to no partition.
		final boolean isGroupe = boucle != null && boucle.getGroupe() != 0;

		if (boucle != null)
		{
			switch (column)
			{
			case 0:
				return new IconeText()
				{

					@Override
					public String getTextCourt()
					{
						if (isGroupe)
						{
							// For example, short text "B1" with group 3 shows as "B1 (Part.3)".
							return boucle.getTextCourt() + " (Part." + boucle.getGroupe() + ")";
						}
						return boucle.getTextCourt();
					}

					@Override
					public String getText()
					{
						return boucle.getText();
					}

					@Override
					public ImageIcon getIconNormal()
					{
						return boucle.getIconNormal();
					}
				};
			case 1:
				return Fonction.getTextAffectation(boucle.getBoucleAlarme(false));
			case 2:
				// The loop object itself is returned, matching the BoucleSurveillanceV4 class
				// declared for column 2; when it is absent, a translated text is returned instead.
				final BoucleSurveillanceV4 boucleConfirmation = boucle.getBoucleConfirmationRessource();

				if (boucleConfirmation != null)
				{
					return boucleConfirmation;
				}
				else
				{
					return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("AUCUNE BOUCLE");
				}

			case 3:
				// This column and the next return Boolean values, which MyCellRenderer turns into
				// check boxes.
				return boucle.isAPUtilise();
			case 4:
				return boucle.isAutorisationMiseEnsurv();
			case 5:
				// Values of 0 or below read as never, and 2 reads as after one alarm. Any other
				// value n is shown as n minus 1 alarms, so 4 gives "after 3 alarms".
				final int ejection = boucle.getEjection();

				if (ejection <= 0)
				{
					return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("JAMAIS");
				}
				else if (ejection == 2)
				{
					return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("APRÈS 1 ALARME");
				}
				else
				{
					return MessageFormat.format(ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("APRÈS {0} ALARMES"), ejection - 1);
				}
			case 6:
				boolean sosAffecte;
				boolean actionsCommunes;
				Ressource ressourceSos;
				// The SOS user is stored one-based with 0 meaning none, hence the lookup at
				// getSOS() - 1.
				sosAffecte = boucle.getSOS() != 0;
				actionsCommunes = boucle.isCommunSOS();
				ressourceSos = MainPrincipal.MIB.getRessources(UtilisateurV4.class, boucle.getSOS() - 1);
				// Four cases, each followed by the time without movement: user plus common
				// actions, common actions only, user only, or none.
				if (sosAffecte && actionsCommunes)
				{
					// The instanceof test also covers a null lookup, which falls back to the
					// common-actions text alone.
					if (ressourceSos instanceof UtilisateurV4)
					{
						return (ressourceSos.getTextCourt() + MessageFormat.format(ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString(" + ACTIONS COMMUNES APRÈS {0}"), boucle.getTempsSansMouvementString()));
					}
					else
					{
						return MessageFormat.format(ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("ACTIONS COMMUNES APRÈS {0}"), boucle.getTempsSansMouvementString());
					}

				}
				else if (!sosAffecte && actionsCommunes)
				{
					return MessageFormat.format(ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("ACTIONS COMMUNES APRÈS {0}"), boucle.getTempsSansMouvementString());
				}
				else if (sosAffecte && !actionsCommunes)
				{
					return (ressourceSos.getTextCourt() + MessageFormat.format(ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString(" APRÈS {0}"), boucle.getTempsSansMouvementString()));
				}
				else
				{
					return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("AUCUNE");
				}
			default:
				return "";
			}
		}

		return "";
	}

	@Override
	public boolean isCellEditable(final int row, final int column)
	{
		// All cells are read-only; editing goes through the loop tab opened by a double-click in
		// TableBoucle.
		return false;
	}

	public void actu(final int row)
	{
		// Repaints only that row, read again from the MIB.
		this.fireTableRowsUpdated(row, row);
	}

	@Override
	public void actu()
	{
		// Use this after loops are added or removed, so that getRowCount is read again.
		this.fireTableDataChanged();
	}

	/**
	 * Backs TableBoucle.getColumnClass and must agree with the types getValueAt returns per
	 * column.
	 */
	public Class<?> getClassColom(final int column)
	{
		switch (column)
		{
		case 0:
			return BoucleSurveillanceV4.class;
		case 1:
			return String.class;
		case 2:
			return BoucleSurveillanceV4.class;
		case 3:
			return Boolean.class;
		case 4:
			return Boolean.class;
		case 5:
			return String.class;
		case 6:
			return String.class;
		default:
			return String.class;
		}
	}

	/**
	 * Inner renderer; getColumnRenderer creates a separate instance for each column that uses it.
	 */
	public class MyCellRenderer extends DefaultTableCellRenderer
	{
		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column)
		{
			// En 1, les valeurs sont dessinées
			super.getTableCellRendererComponent(table, value, true, hasFocus, row, column);

			// en 2, la JCheckBox est créée
			final JCheckBox cb = new JCheckBox();
			// A new check box is made on every call and set opaque, so its background colour is
			// actually painted.
			cb.setOpaque(true);
			cb.setHorizontalAlignment(SwingConstants.CENTER);

			// Si on est en mode sélection...
			if (isSelected)
			{
				// Selected rows are orange with black; other rows are dark grey with white.
				cb.setBackground(Couleur.ORANGE);
				cb.setForeground(Couleur.NOIR_PUR);
			}
			// Sinon, les valeurs normales
			else
			{
				cb.setBackground(Couleur.GRIS_FONCE);
				cb.setForeground(Couleur.BLANC_PUR);
			}
			// Non-Boolean values fall back to the label already set up by the super call, so text
			// still shows.
			if (value instanceof Boolean)
			{
				cb.setSelected((Boolean) value);
				return cb;
			}
			return this;
		}
	}

}
