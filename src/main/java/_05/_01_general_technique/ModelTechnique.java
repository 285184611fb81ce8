/*
 * Read-only table model with one row per technical entry held by MainPrincipal.MIB, over seven
 * columns: labelled icon, assignment, operating mode, three thresholds and a prerequisite flag.
 * Each getValueAt call fetches the entry again, so changes appear once actu or actu(row) fires the
 * matching table event. TableTechnique reads widths, renderers and column classes from the extra
 * methods here. Column 6 yields a Boolean drawn as a check box, and the other columns yield text
 * or an IconeText.
 */
package _05._01_general_technique;

import _composants.ModelVaruna;

import galneNo.Couleur;
import galneNo.Fonction;

import _uiTools.IconeText;
import _uiTools.RenduTablePerso;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.EntreeTechniqueV4;

public final class ModelTechnique extends ModelVaruna {

	public ModelTechnique() {
		super();
	}

	// ////////////////////////////////////////////////////
	// METHODES TABLEMODEL
	// ////////////////////////////////////////////////////

	@Override
	public int getRowCount() {
		return MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class);
	}

	@Override
	public int getColumnCount() {
		return 7;
	}

	/**
	 * TableTechnique.initCol never sizes column 0, so it takes the width left after the six fixed
	 * columns (130+150+100+100+100+130 = 710 pixels).
	 */
	public int getColumnSize(int column) {
		switch (column) {
			case 0:
				return 0;
			case 1:
				return 130;
			case 2:
				return 150;
			case 3:
				return 100;
			case 4:
				return 100;
			case 5:
				return 100;
			case 6:
				return 130;
		}
		return 10;
	}

	public DefaultTableCellRenderer getColumnRenderer(int column) {
		switch (column) {

			case 0:
				return new RenduTablePerso(2, true);
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				return new RenduTablePerso(0, true);

			case 6:
				return new MyCellRendererEntreeTechnique();
		}
		return new RenduTablePerso(0, true);
	}

	/**
	 * Every column reports String. The check box in column 6 comes from
	 * MyCellRendererEntreeTechnique, not from the column class.
	 */
	public Class<?> getClassColom(int column) {
		switch (column) {
			case 0:
			case 1:
				return String.class;
			case 2:
				return String.class;
			case 3:
			case 4:
			case 5:
				return String.class;
			case 6:
				return String.class;
		}
		return String.class;
	}

	@Override
	public String getColumnName(int column) {
		switch (column) {
			case 0:
				return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("ENTRÉES TECHNIQUES");
			case 1:
				return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("AFFECTATION");
			case 2:
				return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("FONCTIONNEMENT");
			case 3:
				return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("SEUIL 1");
			case 4:
				return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("SEUIL 2");
			case 5:
				return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("SEUIL 3");
			case 6:
				return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("CONDITIONS PRÉALABLES");
		}
		return "";
	}

	@Override
	public Object getValueAt(int row, int column) {
		final EntreeTechniqueV4 technique = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, row);
		// A group number of 0 means the entry belongs to no group. The null test comes first, so
		// getintGroupe is never called on a missing entry.
		final boolean isGroupe = technique != null && technique.getintGroupe() != 0;
		if (technique != null) {
			switch (column) {
				case 0:
					return new IconeText() {
						@Override
						public String getTextCourt() {
							if (isGroupe) {
								// The {0} in the localized pattern is replaced by the group
								// number, so an entry in group 3 gets that pattern filled with 3
								// after its short text.
								return technique.getTextCourt() + MessageFormat.format(ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString(" (GR.{0})"), technique.getintGroupe());
							} else {
								return technique.getTextCourt();
							}
						}

						@Override
						public String getText() {
							return technique.getText();
						}

						@Override
						public ImageIcon getIconNormal() {
							return technique.getIconNormal();
						}
					};
				case 1:
					return Fonction.getTextAffectation(technique);
				case 2:
					// The modes are tested in a fixed order and the first true one wins. An entry
					// that matches none falls back to the untranslated text Inconnu.
					if (technique.isAnalogique()) {
						return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("ANALOGIQUE");
					} else if (technique.isInterrupteur()) {
						return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("INTERRUPTEUR");
					} else if (technique.isPOussoir1()) {
						return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("POUSSOIR 1 ÉTAT");
					} else if (technique.isPoussoir2()) {
						return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("POUSSOIR 2 ÉTATS");
					}
					return "Inconnu";
				case 3:
					// The stored threshold is converted by the entry's unit through
					// getValueForSpin, formatted with that unit's DecimalFormat, and followed by a
					// space and the unit symbol. Entries that are not analog show N/A. Columns 4
					// and 5 do the same for thresholds 2 and 3.
					if (technique.isAnalogique()) {
						DecimalFormat df = technique.getUnite().getDecimalFormat();
						return "" + df.format(technique.getUnite().getValueForSpin(technique.getSeuil(1))) + " " + technique.getUnite().getSymbole();
					} else return "N/A";
				case 4:
					if (technique.isAnalogique()) {
						DecimalFormat df = technique.getUnite().getDecimalFormat();
						return "" + df.format(technique.getUnite().getValueForSpin(technique.getSeuil(2))) + " " + technique.getUnite().getSymbole();
					} else return "N/A";
				case 5:
					if (technique.isAnalogique()) {
						DecimalFormat df = technique.getUnite().getDecimalFormat();
						return "" + df.format(technique.getUnite().getValueForSpin(technique.getSeuil(3))) + " " + technique.getUnite().getSymbole();
					} else return "N/A";
				case 6:
					return technique.getAsservissementPrimaire().isAsservis();
			}
		}
		// Reached for a null entry or for a column outside 0 to 6, which gives an empty cell.
		return "";
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return false;
	}

	public void actu(int row) {
		fireTableRowsUpdated(row, row);
	}

	@Override
	public void actu() {
		fireTableDataChanged();
	}

	public class MyCellRendererEntreeTechnique extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			// le super est appelé en forçant la sélection; les couleurs de la
			// case à cocher sont fixées ci-dessous selon isSelected
			super.getTableCellRendererComponent(table, value, true, hasFocus, row, column);

			// A new check box is built for each painted cell. Values that are not Boolean fall
			// back to the label prepared by super.
			final JCheckBox cb = new JCheckBox();
			cb.setOpaque(true);
			cb.setHorizontalAlignment(JCheckBox.CENTER);

			if (isSelected) {
				cb.setBackground(Couleur.ORANGE);
				cb.setForeground(Couleur.NOIR_PUR);
			} else {
				cb.setBackground(Couleur.GRIS_FONCE);
				cb.setForeground(Couleur.BLANC_PUR);
			}

			if (value instanceof Boolean) {
				cb.setSelected((Boolean) value);
				return cb;
			} else {
				return this;
			}

		}
	}

}
