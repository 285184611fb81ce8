/*
 * Swing panel that shows and edits one counter index as an unsigned 32-bit value, with a unit
 * label beside the spinner. setR binds the CompteurV4, and reactualisePAN copies the index and
 * unit text into the widgets. indexStateChanged sends spinner edits back through setIndex. With no
 * counter bound, nothing is read or written.
 */
package _05._07_compteur_universel;

import _05._01_entree_technique.PanOnglet;

import java.util.ResourceBundle;

import ressources2.CompteurV4;
import ressources2.Ressource;

public class IndexPan extends javax.swing.JPanel implements PanOnglet
{

    
    /**
     * Null until setR. Both the refresh and the change handler check it.
     */
    CompteurV4 compteur;

    
    
    private javax.swing.JSpinner index;
    private javax.swing.JLabel indexLab;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;

    /**
     * Creates new form IndexPan
     */
    public IndexPan()
    {
        initComponents();
        // compteur is still null here, so this refresh does nothing.
        reactualisePAN();
    }

    @Override
    public void reactualisePAN()
    {
        if (this.compteur!= null)
        {
            // Masking widens the raw int without sign extension. An index of -1 becomes 4294967295
            // and -2 becomes 4294967294, while non-negative values pass unchanged.
            int indexBrut = this.compteur.getIndex();
            // l'index est un entier non signé sur 32 bits
            long valeurIndex = (indexBrut & 0xFFFFffffL);
            // The long autoboxes to Long, matching the spinner model. When the value differs,
            // Swing calls indexStateChanged, which hands the same value back to setIndex.
            this.index.setValue(valeurIndex);
            
            // Follows the same unit rules as DeltaPan.updateUnite: the translated IMPULS. entry,
            // min, Wh, KWh, the unit symbol in DIRECT mode, or blank.
            switch (this.compteur.getModeFonctionnement())
            {
                case IMPULSIONNEL : 
                    this.jLabel1.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("IMPULS."));
                    break;
                    
                case TEMPOREL : 
                    switch (compteur.getUNITE())
                    {
                        case SANS_UNITE_index :
                        case SANS_UNITE_seconde :
                            this.jLabel1.setText("min");
                            break;

                        case WH :
                            this.jLabel1.setText("Wh");
                            break;

                        case KWH :
                            this.jLabel1.setText("KWh");
                            break;

                        default:
                            this.jLabel1.setText("");
                    }
                    break;
                    
                case DIRECT :
                    jLabel1.setText(compteur.getUNITE().getSymbole());
                    break;
                    
                default :
                    this.jLabel1.setText("");
            }
        }
    }

    @Override
    public void setR(Ressource ressource)
    {
        // Any other Ressource type throws ClassCastException. A null leaves the panel inert.
        this.compteur = (CompteurV4) ressource;
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        indexLab = new javax.swing.JLabel();
        index = new javax.swing.JSpinner();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        indexLab.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("INDEX COMPTEUR POUR ACTION : "));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(indexLab, gridBagConstraints);

        // Long bounds of 0 to 4294967295 cover every value the mask in reactualisePAN can produce.
        // They also keep the model's values as Long, which indexStateChanged casts to.
        index.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(0L), Long.valueOf(0L), Long.valueOf(4294967295L), Long.valueOf(1L)));
        index.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                indexStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        add(index, gridBagConstraints);

        jPanel1.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        add(jPanel1, gridBagConstraints);

        jLabel1.setText("min");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        add(jLabel1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void indexStateChanged(javax.swing.event.ChangeEvent evt) //GEN-FIRST:event_indexStateChanged
    {//GEN-HEADEREND:event_indexStateChanged
        if (this.compteur != null)
        {
            // This cast relies on the Long model built in initComponents.
            Long valeur = (Long) this.index.getValue();
            this.compteur.setIndex(valeur);
        }
    }//GEN-LAST:event_indexStateChanged
}
