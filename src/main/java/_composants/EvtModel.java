/*
 * A read-only table model for the events that MainPrincipal.MIB returns for one FiltreAlarme. It
 * has two columns, and every cell of a row holds that row's AlarmeEvenement; the column renderers
 * decide how to display it. The event collection is fetched once in the constructor and used by
 * getValueAt, while getRowCount asks MIB again on every call.
 */
package _composants;

import _10._alarme_evenement.AlarmeEvenement;
import _10._alarme_evenement.FiltreAlarme;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

import ressources2.AllEvt;

@SuppressWarnings("Convert2Diamond")
public class EvtModel extends DefaultTableModel {

    static final long serialVersionUID = 1L;

    AllEvt ressource;

    FiltreAlarme e;

    public EvtModel(FiltreAlarme e) {
        this.ressource = MainPrincipal.MIB.getEvt(e);
        this.e = e;

    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case 0:
                // Headings come from the _composants/traduction bundle; any column index other
                // than 0 or 1 gets an empty name.
                return ResourceBundle.getBundle("_composants/traduction").getString("TYPE");
            case 1:
                return ResourceBundle.getBundle("_composants/traduction").getString("DESCRIPTIF");
        }
        return "";
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public int getRowCount() {
        // appele par le constructeur parent avant l'initialisation du filtre
        if (e == null) {
            return 2;
        }
        return MainPrincipal.MIB.getEvt(e).getNbEvt();
    }

    @Override
    public Object getValueAt(int row, int col) {
        // col is ignored, so both columns receive the same object.
        AlarmeEvenement al = this.ressource.getEvt(row);
        return al;
    }

    @Override
    public Class<?> getColumnClass(int col) {
        return AlarmeEvenement.class;
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        // Together with the empty setValueAt, this keeps the table from changing its data.
        return false;

    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

    }
}
