/*
 * Shared table model for the IP resource class given to the constructor. It has three read-only
 * columns: the resource, its local IP address and its remote IP address. Every row is fetched from
 * MainPrincipal.MIB by class and position and cast to InterfaceRessourceIP, and to Ressource for
 * column 0. The class passed in must therefore yield objects that implement both, or a
 * ClassCastException is thrown when the cell is read.
 */
package _07._03.IPGen;

import _composants.ModelVaruna;

import _uiTools.IconeText;
import _uiTools.RenduTablePerso;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.InterfaceRessourceIP;
import ressources2.Ressource;

/**
 * Le model associé à la table des équipements IP
 */
public final class ModelIP extends ModelVaruna {

    /**
     * Resource class used for every MIB lookup: row count, header of column 0 and row values.
     */
    Class c;

    public ModelIP(Class c) {
        this.c = c;
    }

    @Override
    public int getRowCount() {
        return MainPrincipal.MIB.getNombreRessource(c);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    /**
     * Donne la taille de la colomnne passé en parametre
     */
    public int getColumnSize(int column) {
        // Column 0 is 180 pixels and column 1 is 110. The -1 for column 2 tells TableIP.initCol to
        // leave that column's width unset.
        switch (column) {
            case 0:
                return 180;
            case 1:
                return 110;
            case 2:
                return -1;
        }
        return 0;
    }

    /**
     * Donne le bon rendue a la colomn passe en parametre
     */
    public DefaultTableCellRenderer getColumnRenderer(int column) {
        switch (column) {
            case 0:
                return new RenduTablePerso(2,true);
            case 1:
                return new RenduTablePerso(0,true);
            case 2:
                return new RenduTablePerso(0,true);
        }
        return new RenduTablePerso(0,true);
    }

    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                // The first header is the plural type name for the class, so it changes with the
                // class this model was built for.
                return MainPrincipal.MIB.getNomTypeRessourcePluriel(c);
            case 1:
                return ResourceBundle.getBundle("_07/_03/IPGen/traduction").getString("ADRESSE IP LOCALE");
            case 2:
                return ResourceBundle.getBundle("_07/_03/IPGen/traduction").getString("ADRESSE IP DISTANTE");
        }
        return "";
    }

    @Override
    public Object getValueAt(int row, int column) {
        // A missing resource at this row gives an empty string in every column.
        final InterfaceRessourceIP ip = (InterfaceRessourceIP) MainPrincipal.MIB.getRessources(c, row);
        if (ip == null) {
            return "";
        }
        switch (column) {
            case 0:
                // Delegates each call to the resource, so changes to its text or icon show on the
                // next repaint.
                return new IconeText() {

                    @Override
                    public String getTextCourt() {
                        return ((Ressource) ip).getTextCourt();
                    }

                    @Override
                    public String getText() {
                        return ((Ressource) ip).getText();
                    }

                    @Override
                    public ImageIcon getIconNormal() {
                        return ((Ressource) ip).getIconNormal();
                    }
                };
            case 1:
                // Local address comes before remote here, the reverse of the column order in
                // ModelCam.
                return ip.getAdresse_locale();
            case 2:
                return ip.getAdresse_distante();
        }
        return "";
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public void actu(int row) {
        // Fires an update for just the given row, for example actu(0) for the first one.
        fireTableRowsUpdated(row, row);
    }

    @Override
    public void actu() {
        fireTableDataChanged();
    }

    public Class<?> getClassColom(int column) {
        switch (column) {
            case 0:
                // Column 0 reports Ressource as its type and the two address columns report
                // String.
                return Ressource.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
        }
        return String.class;
    }
}
