/*
 * Read-only table model with one row per technical group held by MainPrincipal.MIB, showing a
 * labelled icon and a prerequisite flag drawn as a check box. Values are fetched from MIB on every
 * call, so after the groups change, actu or actu(row) only has to notify the table.
 * TableGroupeTechnique reads column widths, renderers and classes from the extra methods here.
 */
package _05._01_general_technique;

import _composants.ModelVaruna;

import galneNo.Couleur;

import _uiTools.IconeText;
import _uiTools.RenduTablePerso;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.GroupeTechniqueV4;

public final class ModelGroupeTechnique extends ModelVaruna {

	public ModelGroupeTechnique() {
		super();
	}

	// ////////////////////////////////////////////////////
	// METHODES TABLEMODEL
	// ////////////////////////////////////////////////////

	@Override
	public int getRowCount() {
		return MainPrincipal.MIB.getNombreRessource(GroupeTechniqueV4.class);
	}

	@Override
	public int getColumnCount() {
		return 2;
	}

	/**
	 * Column 0 gets 0, but TableGroupeTechnique.initCol never sizes column 0, so that column
	 * stretches over whatever width the fixed 130-pixel column leaves.
	 */
	public int getColumnSize(int column) {
		switch (column) {
		case 0:
			return 0;
		case 1:
			return 130;
		}
		return 10;
	}

	public DefaultTableCellRenderer getColumnRenderer(int column) {
		switch (column) {
		case 0:
			return new RenduTablePerso(2, true);
		case 1:
			return new MyCellRendererGroupeTechnique();
		}
		return new RenduTablePerso(0);
	}

	public Class<?> getClassColom(int column) {
		switch (column) {
		case 0:
			return GroupeTechniqueV4.class;
		case 1:
			return Boolean.class;
		}
		return String.class;
	}

	@Override
	public String getColumnName(int column) {
		switch (column) {
		case 0:
			return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("GROUPES TECHNIQUES");
		case 1:
			return ResourceBundle.getBundle("_05/_01_general_technique/traduction").getString("CONDITIONS PRÉALABLES");
		}
		return "";
	}

	@Override
	public Object getValueAt(int row, int column) {
		// A null group leaves every column showing an empty string.
		final GroupeTechniqueV4 groupe = (GroupeTechniqueV4) MainPrincipal.MIB.getRessources(GroupeTechniqueV4.class, row);
		if (groupe != null) {
			switch (column) {
			case 0:
				return new IconeText() {
					@Override
					public String getTextCourt() {
						// The entry list is appended only when it is not empty; for example, short
						// text G with entries 1,2 shows as "G (Ent. 1,2)".
						if (groupe.getStringForGroupetechnique().isEmpty())
							return groupe.getTextCourt();
						else {
							return groupe.getTextCourt() + " (Ent. " + groupe.getStringForGroupetechnique() + ")";
						}
					}

					@Override
					public String getText() {
						return groupe.getText();
					}

					@Override
					public ImageIcon getIconNormal() {
						return groupe.getIconNormal();
					}
				};
			case 1:
				// Returned as a Boolean so that MyCellRendererGroupeTechnique draws it as a check
				// box.
				return groupe.getAsservissementPrimaire().isAsservis();
			}
		}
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

	public class MyCellRendererGroupeTechnique extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			// le super est appelé en forçant la sélection; les couleurs de la
			// case à cocher sont fixées ci-dessous selon isSelected
			super.getTableCellRendererComponent(table, value, true, hasFocus, row, column);

			// A new check box is built for each painted cell. Values that are not Boolean, such as
			// the empty string of a null group, fall back to the label prepared by super.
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
