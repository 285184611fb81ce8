/*
 * Table model for the dedicated siren outputs. Column 0 is a fixed translated label per row, and
 * column 1 is an editable LOGIQUE choice stored in the installation's ARM parameters. The row
 * count depends on the unit type. The row index is passed unchanged as the siren index to
 * isLogiqueInverseSort_Sir and setLogiqueInverse.
 */
package _02._01_02_entree_sortie_filaire_tor;

import _composants.ModelVaruna;

import _installation.DialInstallation;
import _installation.Installation;

import java.util.ResourceBundle;

public final class ModelSortieSir extends ModelVaruna
{
	public ModelSortieSir()
	{
		super();
	}

	@Override
	public int getRowCount()
	{
		// The four V4DIN unit types get only row 0, the interior siren. Every other type also gets
		// row 1, the exterior siren.
		if(Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN || Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN_Plus || Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN_IP || Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN_IP_PLUS)
			return 1;
		return 2;
	}

	@Override
	public int getColumnCount()
	{
		return 2;
	}

	@Override
	public String getColumnName(int column)
	{
		switch(column)
		{
			case 0:
				return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("FONCTION SUR SORTIE SIRÈNE DÉDIÉE");
			case 1:
				return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("LOGIQUE");
		}
		return null;
	}

	@Override
	public boolean isCellEditable(int row, int column)
	{
		switch(column)
		{
			case 1:
				return true;
		}
		return false;
	}

	@Override
	public Object getValueAt(int row, int column)
	{
		switch(column)
		{
			case 0:
				// Row 0 is the interior siren, and any other row is labelled exterior.
				if(row == 0)
					return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("SIRÈNE SYSTÈME INTÉRIEURE 1");
				return ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("SIRÈNE SYSTÈME EXTÉRIEURE 1");
			case 1:
				if(Installation.getInstance().getParamARM().isLogiqueInverseSort_Sir(row) == true)
					return LOGIQUE.INVERSE;
				return LOGIQUE.NORMALE;

		}

		return null;
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		switch(columnIndex)
		{
			case 1:
				// aValue is a LOGIQUE from the combo box in SortieSirTable, and only its inverted
				// flag is stored.
				LOGIQUE tmp = (LOGIQUE) aValue;

				Installation.getInstance().getParamARM().setLogiqueInverse(rowIndex, tmp.inverted);

				break;
		}

	}

	/**
	 * Each constant pairs the stored inversion flag with a translated label. toString returns the
	 * label, so cells and the combo box show text rather than the constant name.
	 */
	enum LOGIQUE
	{
		/**
		 * Labels are read from the bundle once, when the enum class is initialised.
		 */
		NORMALE(false, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("LOGIQUE NORMALE (12V EN ALARME)")),
		INVERSE(true, ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire_tor/traduction").getString("LOGIQUE INVERSÉE (12V EN NON ALARME)"));

		private final String nom;
		final private boolean inverted;

		LOGIQUE(boolean b, String n)
		{
			this.nom = n;
			this.inverted = b;
		}

		@Override
		public String toString()
		{
			return nom;
		}
	};
	
	@Override
	public void actu() {
		super.fireTableDataChanged();
	}
}
