/*
 * Keeps one tab that lists the EnOcean inputs in use and lets the user create, edit or delete
 * them. reactualisePAN scans every input slot of the resource store, keeps the slots whose first
 * word is non-zero, reloads the list and re-evaluates the buttons; setR and actualiseOnglet both
 * end there. Each cell is drawn by the input's own getUI component. Editing goes through the
 * input's editStat, from a double-click or from the edit button. Create stores its new dialog in
 * the static dial field before showing it.
 */
package _02.enOcean.entrees;

import _05._01_entree_technique.PanOnglet;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.EntreeEnOcean;
import ressources2.Ressource;

/**
 * Singleton tab listing the EnOcean inputs in use (first word non-zero). They are created, edited
 * and deleted through Create_Modif_Entree_EnOcean.
 */
public class EnOceanEntreeOnglet extends OngletWithoutRessource implements PanOnglet
{
    /**
     * The dialog currently open; Com forwards the received EnOcean telegrams to it.
     */
    public static Create_Modif_Entree_EnOcean dial;

    /**
     * Created lazily on the first getInstance call and reused afterwards, so every caller shares
     * the same list and buttons.
     */
    static EnOceanEntreeOnglet instance = null;

    public static EnOceanEntreeOnglet getInstance()
    {
        if (instance == null)
            instance = new EnOceanEntreeOnglet();
        return instance;
    }

    private EnOceanEntreeOnglet()
    {
        initComponents();
        jList1.setCellRenderer(new DefaultListCellRenderer()
        {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus)
            {
                // The renderer delegates entirely to the input, which builds a row component for
                // each call from the selection and focus flags.
                return ((EntreeEnOcean) value).getUI(isSelected, cellHasFocus);
            }
        });
        jList1.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent ee)
            {
                if (ee.getButton() == MouseEvent.BUTTON1 && ee.getClickCount() == 2)
                {
                    // locationToIndex returns -1 on an empty list, and maps a click below the last
                    // row to the closest cell, the last row.
                    int index = jList1.locationToIndex(ee.getPoint());
                    if (index >= 0)
                        jList1.getModel().getElementAt(index).editStat(true, EnOceanEntreeOnglet.this);
                }
            }
        });
        jList1.addListSelectionListener(e -> updateBouton());
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple()
    {
        return new ObjetCouple(1, 2);
    }

    @Override
    public void actualiseOnglet()
    {
        reactualisePAN();
    }

    @Override
    public void setR(Ressource ressource)
    {
        reactualisePAN();
    }

    @Override
    public void reactualisePAN()
    {
        Vector<EntreeEnOcean> v = new Vector<>();
        // Visits every slot up to the maximum count, so used slots that follow a free one are
        // still listed.
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(EntreeEnOcean.class); i++)
        {
            EntreeEnOcean e = (EntreeEnOcean) MainPrincipal.MIB.getRessources(EntreeEnOcean.class, i);
            // A slot whose first word is 0 counts as free and is left out of the list.
            if (e.getIntRessource(0) != 0)
                v.add(e);
        }
        // Replacing the list data clears the selection, so the following updateBouton call
        // disables edit and delete after each refresh.
        jList1.setListData(v);
        updateBouton();
    }

    private void updateBouton()
    {
        // Edit and delete need at least one selected input; the create button is never disabled
        // here.
        boolean b = !jList1.isSelectionEmpty();
        jButton2.setEnabled(b);
        jButton3.setEnabled(b);
    }

    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JList<EntreeEnOcean> jList1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;

    private void initComponents()
    {
        jPanel1 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jScrollPane1 = new JScrollPane();
        jList1 = new JList<>();

        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridLayout(1, 0));
        ResourceBundle bundle = ResourceBundle.getBundle("_08/stats/traduction");
        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/add.png")));
        jButton1.setText(bundle.getString("CRÉER"));
        jButton1.addActionListener(evt -> jButton1ActionPerformed());
        jPanel1.add(jButton1);
        jButton2.setIcon(new ImageIcon(getClass().getResource("/icones/general/modifier_16.png")));
        jButton2.setText(bundle.getString("MODIFIER"));
        jButton2.addActionListener(evt -> jButton2ActionPerformed());
        jPanel1.add(jButton2);
        jButton3.setIcon(new ImageIcon(getClass().getResource("/icones/general/corbeille.png")));
        jButton3.setText(bundle.getString("SUPPRIMER"));
        jButton3.addActionListener(evt -> jButton3ActionPerformed());
        jPanel1.add(jButton3);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jPanel1, gridBagConstraints);

        jScrollPane1.setBorder(null);
        jList1.setOpaque(false);
        jScrollPane1.setViewportView(jList1);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jScrollPane1, gridBagConstraints);
    }

    private void jButton1ActionPerformed()
    {
        dial = new Create_Modif_Entree_EnOcean(false, null);
        // The dialog disposes itself (and is not displayable) when every slot is taken.
        if (dial.isDisplayable())
            dial.setVisible(true);
        // Refreshes after setVisible returns, and also when the dialog was disposed without being
        // shown.
        reactualisePAN();
    }

    private void jButton2ActionPerformed()
    {
        EntreeEnOcean e = jList1.getSelectedValue();
        // When several inputs are selected, getSelectedValue returns only the one with the lowest
        // index, and only that one is edited.
        if (e != null)
            e.editStat(true, this);
    }

    private void jButton3ActionPerformed()
    {
        // Each selected input has its assigned resource, if any, unassigned first and is then
        // reset with raz; the list is refreshed once at the end.
        for (EntreeEnOcean e : jList1.getSelectedValuesList())
        {
            if (e.getRessourceAffecte() != null)
                e.getRessourceAffecte().desaffecte();
            e.raz();
        }
        reactualisePAN();
    }
}
