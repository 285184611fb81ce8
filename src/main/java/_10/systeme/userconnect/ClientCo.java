/*
 * Tab panel that shows the connected-client table in a scroll pane. The constructor and setR both
 * go through reactualisePAN, which builds a new table each time, so every refresh reads the
 * model's current client list.
 */
package _10.systeme.userconnect;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.Ressource;

public final class ClientCo extends JPanel implements PanOnglet {

    /**
     * Creates new form ClientCo
     */
    public ClientCo() {
        initComponents();
        reactualisePAN();
    }

    private void initComponents() {
        setLayout(new java.awt.GridLayout(1, 0));
    }

    @Override
    public void reactualisePAN() {
        // Old children are dropped first so repeated refreshes never stack more than one scroll
        // pane.
        removeAll();
        setLayout(new GridLayout());
        TableClientConnecte table = new TableClientConnecte();
        JScrollPane jsp = new JScrollPane(table);
        add(jsp);
        revalidate();
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }
}
