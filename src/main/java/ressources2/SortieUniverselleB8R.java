/*
 * Presents a pair of universal outputs configured as a B8R shutter as one resource: shutter n
 * covers universal output 2n for rise and 2n+1 for descent. The shutter's name lives in the rise
 * output's name slot. The rise and descent outputs are looked up from the shared resource registry
 * and returned only while they are still of the B8R type. getTempsMontee shows the rise output's
 * travel time.
 */
package ressources2;

import _uiTools.EnumerationIconeFinal;

import javax.swing.ImageIcon;

public class SortieUniverselleB8R extends RessourceAffectee {

    public SortieUniverselleB8R(int indice) {
        super(indice, null);

    }

    @Override
    public ImageIcon getIconNormal() {
        return EnumerationIconeFinal.VOLETB8R.getImage();
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        return -1;
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        return -1;
    }

    @Override
    public int getIntRessource(int indice) {
        return 0;
    }

    @Override
    public void setIntRessource(int indice, int val) {
    }

    @Override
    public void setNom(String s) {
        // Writes the rise output's name slot, so shutter 1 renames universal output 2;
        // SortieUniverselleV4 reads that same slot for both halves while they are B8R.
        _installation.Installation.getInstance().getParamARM().setNom_univ(getIndice() * 2, galneNo.Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() {
        byte tmp[] = _installation.Installation.getInstance().getParamARM().getNom_univ()[getIndice() * 2];
        return galneNo.Fonction.byteTabToString(tmp);
    }
    
    public SortieUniverselleV4 getSortieUniverselleMontee(){
        int indiceSU=getIndice()*2;
        // Returns null when the output at 2n is no longer a B8R shutter, so callers must handle a
        // missing half; the descent getter below behaves the same way for 2n+1.
        SortieUniverselleV4 su = (SortieUniverselleV4) dranonor.MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indiceSU);
        if(su.isB8R()){
            return su;
        }
        return null;
    }
    
    public SortieUniverselleV4 getSortieUniverselleDescente(){
        int indiceSU=getIndice()*2+1;
        SortieUniverselleV4 su = (SortieUniverselleV4) dranonor.MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indiceSU);
        if(su.isB8R()){
            return su;
        }
        return null;
    }
    public String getTempsMontee() {
        SortieUniverselleV4 su = getSortieUniverselleMontee();
        if(su!=null){
            return su.decodeTempsMontee();
        }
        // Shown when the rise output is not B8R.
        return "N/A";
    }
    
    @Override
    public void desaffecte() {
        this.superdesaffecte();
       
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // Packs the index into bits 0-9 and type 30 into bits 10-15, so shutter 3 gives 3 + 30 ×
        // 1024 = 30723.
        int tmp = galneNo.Fonction.setBits(0, 0, 10, getIndice());
        tmp = galneNo.Fonction.setBits(tmp, 10, 6, 30); // Type
        return tmp;
    }

    @Override
    public int getTypeTechnoFilaireEntreeAnal() {
        return 8;
    }

    @Override
    public boolean getSuperviseEIBEntree() {
        return false;
    }

       @Override
    public String getText() {
        return  dranonor.MainPrincipal.MIB.getNomTypeRessourceSingulier(SortieUniverselleB8R.class) + " " + (getIndice() + 1) + " [" + getNom() + "]";
    }
}
