package _03._03_boucle;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;

import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import ressources2.BoucleSurveillanceV4;
import ressources2.Ressource;

/**
 * Tab panel choosing a loop's reference loop. The combo offers only candidates that would not make
 * the reference chain come back on itself.
 */
public class Suiveur extends javax.swing.JPanel implements PanOnglet{

    
    //...variable metier
    BoucleSurveillanceV4 r;

    
    //...Constructor
    public Suiveur() {
        initComponents();
        //...defini le renderer
        jComboBox1.setRenderer(new PersoDefaultListCellRenderer("Aucune boucle"));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();

        setLayout(new java.awt.GridBagLayout());

        jLabel1.setText("Boucle de référence : ");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jComboBox1.setMaximumSize(new java.awt.Dimension(190, 22));
        jComboBox1.setMinimumSize(new java.awt.Dimension(190, 22));
        jComboBox1.setPreferredSize(new java.awt.Dimension(190, 22));
        jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jComboBox1MousePressed(evt);
            }
        });
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jComboBox1, gridBagConstraints);

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/oeil_16.png"))); // NOI18N
        jButton1.setMaximumSize(new java.awt.Dimension(103, 22));
        jButton1.setMinimumSize(new java.awt.Dimension(103, 22));
        jButton1.setPreferredSize(new java.awt.Dimension(103, 22));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jButton1, gridBagConstraints);
    }

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        Fonction.actionCombo(r,jComboBox1, 1,16,7,BoucleSurveillanceV4.class);
    }

    private void jComboBox1MousePressed(java.awt.event.MouseEvent evt) {
        //...creer le bon popup suivant la position et le button.
        Fonction.cliqueDroitNom(null,jComboBox1, (Ressource)jComboBox1.getSelectedItem(),evt);
    }

    /**
     * The path shown starts at the loop being edited and follows its references.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        //...recupere la chaine representant le chemin
        String s=getChemin(r);
        //...ouvre une fenetre permettant de l'afficher
        CheminBoucle c=new CheminBoucle(s);
        //...le rend visible
        c.setVisible(true);
    }
    
    
    //...verifie si la chaine des boucles de reference de b2 revient sur une boucle deja vue
    private boolean boucleDetecter(BoucleSurveillanceV4 reference,BoucleSurveillanceV4 b2){
        // Returns true when b2's chain of reference loops reaches reference or repeats any loop
        // already listed. Example: reference A, b2 B, B refers to C, C refers to A. A is already
        // listed, so the result is true and B is left out. A null b2 is never rejected. Each pass
        // either stops on a repeat or adds a new loop, so the walk ends for any finite set of
        // loops.
        boolean res=false;
        
        //...pas de boucle a verifier
        if(b2==null)
            return false;
        
        //...creation d'une liste de boucle
        ArrayList<BoucleSurveillanceV4> list=new ArrayList();
        //...ajout la boucle de reference
        list.add(reference);
        
        //...ajoute la boucle a verfier
        BoucleSurveillanceV4 tmp= b2;
        list.add(tmp);
        
        //...verifie si j'ai un boucle ref si oui je la prent et verifie qu'elle n'est
        //   pas deja dans la liste.
        //   Si oui renvoie vrai jusque la.
        //   Sinon repete le process
        while(tmp.getBoucleReference()!=null){
            //...verifie si qu'elle n'est pas deja dans la liste
            boolean b=list.contains(tmp.getBoucleReference());
            //...si oui  stop le verification de toutes les boucles, la boucle suiveuse na selectionner je ne peut valider la combo
            if(b){
                res=true;
                 break;
            }
            //...sinon ajoute la nouvelle boucle de reference dans la boucle suiveuse court de verification
            list.add(tmp.getBoucleReference());
            //...et la tmp prend l'autre
            tmp=tmp.getBoucleReference();
            res=false;
        }
        //...renvoie res resultat apres verification de toute les boucle suiveuses.
        return res;
    }
    
    /**
     * Builds "n : [name]" entries from bc along its references, numbered index+1 and joined by "
     * <- ", for example "2 : [A] <- 5 : [B]". The walk stops only at a loop with no reference, so
     * it needs a chain without a cycle.
     */
    public String getChemin(BoucleSurveillanceV4 bc){
        //...creation d'une liste de boucle
        ArrayList<BoucleSurveillanceV4> list=new ArrayList();
        //...ajout la boucle de reference
        list.add(bc);
        //...recupere la boucle suiveuse court
        BoucleSurveillanceV4 tmp= bc;
        
        //...suit les boucles de reference et les ajoute a la liste
        while(tmp.getBoucleReference()!=null){
            list.add(tmp.getBoucleReference());
            tmp=tmp.getBoucleReference();
        }

        String s="";        
        for(int i=0;i<list.size();i++){
            if(i==list.size()-1)
                s+=""+(list.get(i).getIndice()+1)+" : ["+list.get(i).getNom()+"]";
            else
                s+=""+(list.get(i).getIndice()+1)+" : ["+list.get(i).getNom()+"] <- ";
        }
        
        //...renvoie la chaine representant le chemin
        return s;
    }
    
    @Override
    public void reactualisePAN(){
        if(r!=null){
            // The stored reference is 0 for none, otherwise the referenced loop's index + 1.
            miseAjourComboGeneriquePourSuiveurEtConfirmation(jComboBox1,r.getIndice(),r.getBoucleintReference(),BoucleSurveillanceV4.class);
        }
    }
    
    /**
     * Rebuilds the combo from the candidate loops. Each one is tested by boucleDetecter against
     * the field r, not against indiceRessourceCourante.
     */
    private void miseAjourComboGeneriquePourSuiveurEtConfirmation(JComboBox<Ressource> j,int indiceRessourceCourante,int valeurDansLeFichierParam,Class c){
        //...recupere le nb disponible
        int nbRessource=MainPrincipal.MIB.getNombreRessource(c);
        
        //...creer un nouveau Model
        Ressource[] tabtmp= MainPrincipal.MIB.getRessourcesAvecNullMoinsIndice(c,indiceRessourceCourante+1);
        
        //...enleve les ressources pour lesquelles l'algo detecte une erreur de recursion
        //creation d'une liste de boucle
        ArrayList<BoucleSurveillanceV4> list=new ArrayList();
        ArrayList<BoucleSurveillanceV4> list2=new ArrayList();
        //copie tableau dans liste
        for(int i=0;i<tabtmp.length;i++)
            list.add((BoucleSurveillanceV4)tabtmp[i]);
        
        //...parcour la liste des boucle.
        for(int i=0;i<list.size();i++){
            // Null entries pass this test and stay in the list.
            BoucleSurveillanceV4 bb=list.get(i);
            //...s'il ne rentre pas dans une erreur on l'ajoute sinon on la zappe.
            if(!boucleDetecter(r,bb))
                list2.add(bb);
        }
        
        //...creation d'un tableau de ressource
        tabtmp=new Ressource[list2.size()];
        //...copie la liste dans le tableau
        tabtmp=list2.toArray(tabtmp);
        
        //...se prepare a vider le model
        //...si superieur
        if(valeurDansLeFichierParam>nbRessource){
            //...copie les ressource dans un new tableau avec  + 1
            Ressource[] tabTmpPlusUn=new Ressource[nbRessource+1];
            //...copie tout les element du tableau prit en base dans ce nouveau 
            System.arraycopy(tabtmp, 0, tabTmpPlusUn, 0, tabtmp.length);
            //...je rapatri le dernier item
            tabTmpPlusUn[tabtmp.length]=MainPrincipal.MIB.getRessources(c,valeurDansLeFichierParam-1);
            //...vide combo et charge les nouvelles valeur
            j.setModel(new DefaultComboBoxModel(tabTmpPlusUn));
            
        }else{
            //...vide combo et charge les nouvelles valeur
            j.setModel(new DefaultComboBoxModel(tabtmp));
        }

        // 0 means no reference. Any other value v selects the loop at index v-1.
        if(valeurDansLeFichierParam==0)
            j.setSelectedItem(0);
        else
            //...recupere la bonne ressource
            j.setSelectedItem((Ressource)MainPrincipal.MIB.getRessources(c,valeurDansLeFichierParam-1));

    }
    
    @Override
    public void setR(Ressource r){
        //...redefini la boucle qui est suivit
        this.r=(BoucleSurveillanceV4)r;
        //...reactualise le pan
        reactualisePAN();
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JComboBox<Ressource> jComboBox1;
    private javax.swing.JLabel jLabel1;
}
