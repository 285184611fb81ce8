/*
 * Read-only table model for the connected-client list. Nothing is stored locally: row count and
 * every cell are read on each call from the list held by the exploitation file's frame 31. Each
 * row becomes six columns: date, IP, client type, user, profile and connection state. Headers and
 * fallback texts come from the package translation bundle.
 */
package _10.systeme.userconnect;

import _10.exploitationCom.ExploitationTrame31;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.table.DefaultTableModel;

public class ModelClientConnecte extends DefaultTableModel {

    public ModelClientConnecte() {
    }

    /**
     * The size is read live on every call, so the row count follows the list without any
     * fire-event call.
     */
    public int getRowCount() {
        return MainPrincipal.FICHIER_EXPLOITATION.getTrame31().getListClient().size();
    }

    public int getColumnCount() {
        return 6;
    }

    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return ResourceBundle.getBundle("_10/systeme/userconnect/traduction").getString("DATE DE CONNEXION");
            case 1:
                return ResourceBundle.getBundle("_10/systeme/userconnect/traduction").getString("ADRESSE IP");
            case 2:
                return ResourceBundle.getBundle("_10/systeme/userconnect/traduction").getString("CLIENT");
            case 3:
                return ResourceBundle.getBundle("_10/systeme/userconnect/traduction").getString("UTILISATEUR");
            case 4:
                return ResourceBundle.getBundle("_10/systeme/userconnect/traduction").getString("PROFIL DE CONNEXION");
            case 5:
                return ResourceBundle.getBundle("_10/systeme/userconnect/traduction").getString("ETAT");
        }
        // A column index outside 0 to 5 gets an empty header.
        return "";
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    @Override
    public Object getValueAt(int row, int column) {
        // The row is used directly as a list index, so it must stay below getRowCount; a list that
        // shrinks between the two calls would make get throw.
        ExploitationTrame31.ClientConnecte cl = (ExploitationTrame31.ClientConnecte) MainPrincipal.FICHIER_EXPLOITATION.getTrame31().getListClient().get(row);
        switch (column) {
            case 0:
                return cl.getDate();
            case 1:
                return cl.getIP();
            case 2:
                return cl.getTypeClient();
            case 3:
                // A client with no user, or with no profile in column 4, shows the translated
                // SYSTEM text instead.
                if (cl.getUsers() != null) {
                    return cl.getUsers().getTextCourt();
                } else {
                    return ResourceBundle.getBundle("_10/systeme/userconnect/traduction").getString("SYSTEM");
                }
            case 4:
                if (cl.getProfil() != null) {

                    return cl.getProfil().getTextCourt();
                } else {
                    return ResourceBundle.getBundle("_10/systeme/userconnect/traduction").getString("SYSTEM");
                }
            case 5:
                // Column 5 maps the boolean connection flag to a translated connected or
                // disconnected label.
                if (cl.isConnecte()) {
                    return ResourceBundle.getBundle("_10/systeme/userconnect/traduction").getString("CONNECTÉ");
                } else {
                    return ResourceBundle.getBundle("_10/systeme/userconnect/traduction").getString("DÉCONNECTÉ");
                }


        }
        // Any other column gives an empty string.
        return "";
    }
}
