/*
 * Displays a column of Vapan22 rows, one per action variable of a resource, under a shared
 * TeteVaPan header and a help button. setR stores the resource, passes it to the header and calls
 * reactualisePAN. That method gives each row the variable at its index, shows rows only up to one
 * past the last ticked row, and writes the ticked count into the header title. The commun and
 * withAlarme flags are fixed at construction and set the header's look. The button copies a help
 * PDF from the classpath to a temporary file and opens it with the desktop application.
 */
package _variableAction;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;
import galneNo.Fonction;

import java.awt.Desktop;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import javax.swing.JPanel;

import ressources2.InterfaceRessourceAvecVariableActionV4;
import ressources2.Ressource;

public class VaPan33 extends JPanel implements PanOnglet {  
    
    /**
     * Null until setR is called; while it is null, reactualisePAN returns at once.
     */
    Ressource ressource ; 
    ArrayList<Vapan22> list;
    boolean commun = false ;
    boolean withAlrEvt = true;
    
    /**
     * Creates new form VaPan33
     * @param nb nombre de variables actions
     */
    public VaPan33(int nb) { 
        // Defaults to non-common mode with alarm/event shown.
        this(nb,false,true);
    }
    
    public VaPan33(int nb, boolean withAlarme) {
        this(nb,false,withAlarme);
    }
    
    /**
     *
     * @param nb nombre de variables actions
     * @param commun affichage en mode commun
     * @param withAlarme avec alarme / évènement
     */
    public VaPan33(int nb, boolean commun, boolean withAlarme) {
        list = new ArrayList<Vapan22>();
        this.commun = commun ;     
        this.withAlrEvt = withAlarme;
        
        // Both flags must be set before this call, since initComponents passes them to the
        // TeteVaPan constructor.
        initComponents();   
        if (commun){
            teteVaPan1.setBackground(Couleur.BLANC_PUR);
            teteVaPan1.setForegroundForCommun();        //Mettre du noir. 
        }
        else{
            teteVaPan1.setBackground(Couleur.BLEUVA);
        }

        for (int i = 0; i < nb; i++) {
            Vapan22 va = new Vapan22(teteVaPan1, this);
            list.add(va);
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            // Grid row 0 holds the help button and row 1 the header, so row i goes to grid row i +
            // 2.
            gridBagConstraints.gridy = i + 1 + 1;
            gridBagConstraints.ipadx = 1;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.weightx = 1;
            // Only the last row takes vertical weight, pushing spare height below the rows. With
            // nb of 0, no row is added.
            if (i == nb - 1) {
                gridBagConstraints.weighty = 1;
            }
            gridBagConstraints.insets = new Insets(1, 5, 0, 5);
            add(va, gridBagConstraints);
        }
   
    }
    
    /**
    * Grise toutes les lignes et les marque comme non cliquées.
    */
    public void allGris(){
        // Greys every row and clears its clicked flag, whatever its ticked state.
        for (Vapan22 va : list) {
            va.setBackground(Couleur.GRIS_FONCE);
            va.setIsClisk(false);
        }
    }

    @Override
    public void reactualisePAN() {
        
        //Dans le cas d'une table settée à null.
        if(ressource == null){
            return ;
        }
        
        //Actualise les variables actions .
        int cpt=-1;
        for (int i =0;i<list.size();i++) {
            // The resource must implement InterfaceRessourceAvecVariableActionV4, or the cast
            // throws ClassCastException; row i receives variable i.
            InterfaceRessourceAvecVariableActionV4 ressourceVariableAction = (InterfaceRessourceAvecVariableActionV4) ressource;
            list.get(i).setR(ressourceVariableAction.getVariableAction(i));
        }
        
        //On décide de l'affichage des variable action.
        for (int i = list.size()-1; i >=0; i--) {
            if(list.get(i).isCoche()){cpt=i;break;}
        }
        cpt++;
        
        //Affichage nombre de variable action coché.
        int nbCOche =0;
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).isCoche()){nbCOche++;}
        }
        
        //Afficahe des variables actions.
        for (int i = 0; i < list.size(); i++) {
            // Rows 0 to cpt are shown. With 8 rows and rows 0 and 3 ticked, cpt becomes 4, rows 0
            // to 4 show, and the title reads ' (2/8)'. With every row ticked, cpt equals the size
            // and all rows show.
            boolean b = i <= cpt ;
            list.get(i).setVisible(b);
        }

        String s = " (" + nbCOche + "/" + list.size() + ")";
        teteVaPan1.setTitreComplementUtil(s);
    }

    @Override
    public void setR(Ressource ressource) {
        // The resource is stored before the refresh, because reactualisePAN reads it and skips all
        // work while it is null.
        this.ressource = ressource ;
        teteVaPan1.setRR(ressource);
        this.reactualisePAN();
    }

    private TeteVaPan teteVaPan1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JButton jButton1;

    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        teteVaPan1 = new TeteVaPan(commun,withAlrEvt);
        jLabel1 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        setOpaque(false);
        setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        add(teteVaPan1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // An empty label at grid row 100 with vertical weight fills the space left below the rows.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weighty = 1.0;
        add(jLabel1, gridBagConstraints);

        jButton1.setBackground(new java.awt.Color(50, 140, 186));
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/popUP.png"))); // NOI18N
        jButton1.setText(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("titreBoutonConseil")); // NOI18N
        jButton1.setMaximumSize(new java.awt.Dimension(175, 23));
        jButton1.setMinimumSize(new java.awt.Dimension(175, 23));
        jButton1.setPreferredSize(new java.awt.Dimension(175, 23));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        add(jButton1, gridBagConstraints);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
 
        // Without desktop support, the same error popup is shown as for a failed open.
        if (Desktop.isDesktopSupported()) {
            try {
            
                String s = java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("pdfConseil");
                // getResourceAsStream returns null for a path that is not on the classpath; the
                // copy then fails and ends in the catch below.
                try (InputStream st = this.getClass().getResourceAsStream(s)) {
                    // Each click creates a new temporary file. REPLACE_EXISTING is needed because
                    // createTempFile has already created the empty file that the copy overwrites.
                    Path temp = Files.createTempFile("VA_help_", ".pdf");
                    Files.copy(st, temp, StandardCopyOption.REPLACE_EXISTING);
                    Desktop.getDesktop().open(temp.toFile());
                }
            } 
            catch (Exception ex) {
                //Lancer une popup erreur. 
                Fonction.affichePOPupErreur(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("erreurPDF"));
            }
        } 
        else {
           //Lancer une popup erreur. 
           Fonction.affichePOPupErreur(java.util.ResourceBundle.getBundle("_variableAction/traduction").getString("erreurPDF"));
        }
    }
                              
}
