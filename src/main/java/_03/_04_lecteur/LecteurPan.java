/*
 * A summary panel that shows a badge icon next to a clickable "users" link label. setR and
 * reactualisePAN keep no state and display nothing from the resource. Pressing the label switches
 * the main frame to the object couple of the UsersOnglet singleton, and hovering turns the label
 * black, then white again on exit.
 */
package _03._04_lecteur;

import _03._01_utilisateur.UsersOnglet;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;

/*
 * PAN récap du lecteur.
 */
public class LecteurPan extends JPanel implements PanOnglet{

    // data
    private JLabel jLabel1;

    private JLabel jLabel2;

    /*
     * Creates new form LecteurPan
     */
    public LecteurPan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
    }
    
    @Override
    public void setR(Ressource r) {
        // The resource is discarded, and the refresh it triggers is empty.
        reactualisePAN();
    }

    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();

        setLayout(new GridBagLayout());

        // The icon is loaded from the classpath when the panel is built.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/general/badge3.png"))); 
        add(jLabel1, new GridBagConstraints());
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_04_lecteur/traduction");
        
        jLabel2.setText(bundle.getString("UTILISATEURS - >"));
        jLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                jLabel2MousePressed(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel2MouseExited(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 30, 0, 30);
        add(jLabel2, gridBagConstraints);
    }

    private void jLabel2MousePressed(MouseEvent evt) {
        // The main frame switches only when canSetObjetCouple accepts the couple; otherwise the
        // press has no effect.
        ObjetCouple obj = UsersOnglet.getInstance().getObjetCouple();
        // retourne le couple=receveur principale.
        if(MainPrincipal.MAINFRAME.canSetObjetCouple(obj)){
            MainPrincipal.MAINFRAME.setObjetCouple(obj);
        }
    }

    private void jLabel2MouseExited(MouseEvent evt) {
        // Before the pointer first leaves the label, the text keeps the look-and-feel's default
        // color.
        this.jLabel2.setForeground(Color.WHITE);
    }

    private void jLabel2MouseEntered(MouseEvent evt) {
        this.jLabel2.setForeground(Color.BLACK);

    }
}
