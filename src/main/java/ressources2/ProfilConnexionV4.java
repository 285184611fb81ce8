/*
 * Connection profile resource; index -1 stands for an unknown profile. It owns 8 GroupePage
 * objects, and getAllGroupePage returns all 8 or only the first 5. The name and image code are
 * written to two stores, the ParamIP user profile and the ARM image table. The getters read only
 * the ARM image table. Index -1 has fixed labels and image 0. Index 0 also ignores name changes.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class ProfilConnexionV4 extends Ressource implements InterfaceRessourceAvecIconeModifiable {
    /**
     * Always 8 pages, created in the constructor, with page i built for index i.
     */
    GroupePage[] groupe=new GroupePage[8];
    public ProfilConnexionV4(int indice){
        super();
        this.setIndice(indice);
        for (int i=0;i<8;i++){
            groupe[i]=new GroupePage(this,i);
        }
    }
    
    public GroupePage[] getAllGroupePage(boolean isIpad) {
        GroupePage[] res;
        if(isIpad){
            res=new GroupePage[8];
        }else{
            res=new GroupePage[5];
        }
        // The returned array holds the same page objects, not copies. With isIpad false, pages 0
        // to 4 are returned.
        System.arraycopy(groupe, 0, res, 0, res.length);
        return res;
    }
    
    public GroupePage getGroupepage(int indice){
        // Valid indices are 0 to 7; any other value throws ArrayIndexOutOfBoundsException.
        return groupe[indice];
    }

    @Override
    public int getIntRessource(int indice) {
       throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setIntRessource(int indice, int val) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setNom(String nom) {
         // Indices -1 and 0 are skipped, so their names cannot change.
         if (this.getIndice()!=-1 && this.getIndice()!=0){
            // Both stores are updated so that the ParamIP profile and the ARM image stay the same.
            Installation.getInstance ().getParamIP ().getProfils_utilisateurVrai(this.getIndice()).setNom(nom);
            Installation.getInstance().getParamARM().image_ARM.setNomProfilCo(getIndice(),Fonction.stringToByteTab(nom));
         }
    }

    @Override
    public String getNom() {
         if (this.getIndice()==-1)
            return ResourceBundle.getBundle("ressources2/traduction").getString("INCONNU");
         // Any index other than -1 reads only the ARM image table.
         return Installation.getInstance().getParamARM().image_ARM.getNomProfilCo(getIndice());
    }

    @Override
    public String getText() {
        if (this.getIndice()==-1)
            return ResourceBundle.getBundle("ressources2/traduction").getString("INCONNU");
        // Builds a label such as "<singular type name> 3 [name]".
        return MainPrincipal.MIB.getNomTypeRessourceSingulier ( ProfilConnexionV4.class  )+" "+getIndice()+" ["+getNom()+"]";
    }

    @Override
     public String getTextCourt(){
        // Unlike the translated "INCONNU" in getText, this label is a fixed literal.
        if (this.getIndice()==-1)
            return "Inconnu (Droits dranonor)";
        return super.getTextCourt();
    }
    
    @Override
    public int getCodeImage(){
        // The unknown profile always reports image code 0.
        if (this.getIndice()==-1)
            return 0;
        else
            return Installation.getInstance().getParamARM().image_ARM.getImageProfilCo(this.getIndice());
    }

    @Override
    public void setCodeImage(int value){
        // Unlike setNom, index 0 can change its image; only -1 is skipped.
        if (this.getIndice()!=-1){
            Installation.getInstance ().getParamIP ().getProfils_utilisateurVrai(this.getIndice()).setInfo(value);
            Installation.getInstance().getParamARM().image_ARM.setImageProfilCo(this.getIndice(),value);
        }
    }
}
