/*
 * Table model with one row per partition held by MainPrincipal.MIB, in index order, and eight
 * read-only columns computed on demand in getValueAt. Its column switches follow the same
 * numbering and are read by TableGroupe.initCol and getColumnClass. Columns 4 and 5 hold time
 * profile objects, or a translated text when none is set. Column 7 holds a Boolean drawn as a
 * check box by MyCellRenderer. Columns 1 to 3 and 6 use a renderer built with alignment only.
 */
package _03._04_general_alarme;

import _composants.ModelVaruna;

import galneNo.Couleur;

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

import ressources2.GroupeV4;
import ressources2.ProfilTemporelV4;

@SuppressWarnings("serial")
public final class ModelGroupe extends ModelVaruna
{

	/**
	 * The flag is ignored; all data comes from the MIB.
	 */
	public ModelGroupe(final boolean motDePasseEnClair)
	{
	}

	@Override
	public int getRowCount()
	{
		// Row i maps to MIB index i of the partition class.
		return MainPrincipal.MIB.getNombreRessource(GroupeV4.class);
	}

	@Override
	public int getColumnCount()
	{
		return 8;
	}

	/**
	 * Pixel widths applied by TableGroupe.initCol; column 0 is skipped there, so it keeps its
	 * default, resizable width.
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
			return 100;
		case 3:
			return 100;
		case 4:
			return 150;
		case 5:
			return 150;
		case 6:
			return 50;
		case 7:
			return 150;
		default:
			return 10;
		}
	}

	/**
	 * Cases 4 and 5 share a centred renderer, and only column 7 gets check boxes.
	 */
	public DefaultTableCellRenderer getColumnRenderer(final int column)
	{
		switch (column)
		{
		case 0:
			return new RenduTablePerso(SwingConstants.LEFT, true);
		case 4:
		case 5:
			return new RenduTablePerso(SwingConstants.CENTER, true);
		case 7:
			return new MyCellRenderer();
		default:
			return new RenduTablePerso(SwingConstants.CENTER);
		}
	}

	/**
	 * For columns 4 and 5 the cell holds a String instead of a profile when none is set, so both
	 * types can reach the renderer.
	 */
	public Class<?> getClassColom(final int column)
	{
		switch (column)
		{
		case 0:
			return GroupeV4.class;
		case 4:
		case 5:
			return ProfilTemporelV4.class;
		case 7:
			return Boolean.class;
		default:
			return String.class;
		}
	}

	@Override
	public String getColumnName(final int column)
	{
		switch (column)
		{
		case 0:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("PARTITIONS");
		case 1:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("LECTEURS/PORTES AFFECTÉS");
		case 2:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("DÉLAI D'ENTRÉE");
		case 3:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("DÉLAI DE SORTIE");
		case 4:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("PLAGE HORS SURVEILLANCE");
		case 5:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("PLAGE MISE EN SURVEILLANCE");
		case 6:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("APB");
		case 7:
			return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("SIMULATEUR DE PRÉSENCE");
		default:
			return "";
		}
	}

	@Override
	public Object getValueAt(final int row, final int column)
	{
		// A null partition yields an empty string in every column.
		final GroupeV4 groupe = (GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, row);

		if (groupe != null)
		{
			switch (column)
			{
			case 0:
				return new IconeText()
				{

					@Override
					public String getTextCourt()
					{
						// An empty loop list shows the name alone; otherwise the list is inserted
						// into the translated " (BOUCLES {0})" pattern after the name.
						if (groupe.getStringForGroupeAlarme().isEmpty())
						{
							return groupe.getTextCourt();
						}
						else
						{
							return groupe.getTextCourt() + MessageFormat.format(ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString(" (BOUCLES {0})"), groupe.getStringForGroupeAlarme());
						}
					}

					@Override
					public String getText()
					{
						return groupe.getText();
					}

					@Override
					public ImageIcon getIconNormal()
					{
						return groupe.getIconNormal();
					}
				};
			case 1:
				return groupe.getTexteLecteur();
			case 2:
				return groupe.getTextForDelainIn();
			case 3:
				return groupe.getTextForDelainOut();
			case 4:
				// Returns the profile object itself when it is set, or the translated "none" text
				// when it is null.
				final ProfilTemporelV4 profilHorsSurveillance = groupe.getProfilHorsSurveillance();
				if (profilHorsSurveillance != null)
				{
					return profilHorsSurveillance;
				}
				else
				{
					return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("AUCUNE");
				}
			case 5:
				final ProfilTemporelV4 profilEnSurveillance = groupe.getProfilEnSurveillance();

				if (profilEnSurveillance != null)
				{
					return profilEnSurveillance;
				}
				else
				{
					return ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("AUCUNE");
				}
			case 6:
				return groupe.getTextForAPB();
			case 7:
				// Boolean, drawn by MyCellRenderer.
				return groupe.isSimulateurPresenceActive();
			default:
				return "";
			}
		}

		return "";
	}

	@Override
	public boolean isCellEditable(final int row, final int column)
	{
		// Read-only; a double-click in TableGroupe opens the partition tab for editing.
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
		// Use this after partitions are added or removed, so that the row count is read again.
		this.fireTableDataChanged();
	}

	/**
	 * Inner renderer for column 7; getColumnRenderer creates a new instance each time.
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
			// A new check box is made per call and set opaque, so its background colour shows.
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
			// Non-Boolean values fall back to the label prepared by the super call.
			if (value instanceof Boolean)
			{
				cb.setSelected((Boolean) value);
				return cb;
			}
			return this;
		}
	}

}
