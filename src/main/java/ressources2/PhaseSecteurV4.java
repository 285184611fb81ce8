/*
 * One phase of a DelestageV4 parent; the switches handle phases 0 to 2. It has no storage of its
 * own. Its word i is parent word index*7+1+i, so phase 0 uses parent words 1 to 7, phase 1 words 8
 * to 14 and phase 2 words 15 to 21. Within those words it keeps the threshold in tenths, slab
 * flags and a 128-bit output mask. Its assignment value is a 4-bit field in parent word 0. Fixed
 * codes identify it for statistics, KNX/EnOcean inputs and analog inputs.
 */
package ressources2;

import galneNo.Fonction;

public class PhaseSecteurV4 extends RessourceAffectee implements NonNommable,  InterfaceRessourceStat{
    /**
     * The parent owns the storage; when it is null, getText, getNom and getTextCourt fall back to
     * a plain "PhaseN" label.
     */
    DelestageV4 del;

    public PhaseSecteurV4(int indice,DelestageV4  parent ){
        super(indice,null);
        del=parent;
    }

    public int getSeuilinINT() {
    	// Raw threshold in tenths: 12 bits from bit 16 of word 2, range 0 to 4095.
    	return getBitsRessource(2, 16, 12);
    }
    
    public double getSeuil() {
    	int tmp=getBitsRessource(2, 16, 12);
    	// A raw value of 235 gives 23.5.
    	return (double) tmp * (double)0.1;
    }

    public void setSeuil(double seuil) {
    	// intValue truncates, so 23.47 becomes 234.7, then 234, and reads back as 23.4.
    	Double dd=seuil*10;
    	setBitsRessource(2, 16,12, dd.intValue());
    }
    
    public DelestageV4 getDelestage(){
        return del;
    }
    
    @Override
    public int getTypeAndIndiceSortieAnal() {
    	return 0;
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
            return -1;
    }

    public boolean isDalle(int indice) {
        // Slab index 0 uses bit 28 of word 2 and index 3 uses bit 31, so only indices 0 to 3 fall
        // inside the word.
        return getBitRessource(2, indice+28);
    }
     public void setDalle(int indice,boolean valeur) {
        setBitRessource(2, indice+28,valeur);
    }

    public boolean isSortie(int indiceSortie) {
        // Output indices are spread over words 3 to 6, 32 per word; index 70 maps to word 5, bit
        // 6. Every index of 96 or more goes to word 6.
        if (indiceSortie < 32) {
            return getBitRessource(3, indiceSortie);
        } else if (indiceSortie < 64) {
            return getBitRessource(4, indiceSortie - 32);
        } else if (indiceSortie < 96) {
            return getBitRessource(5, indiceSortie - 64);
        } else {
            return getBitRessource(6, indiceSortie - 96);
        }
    }

    public void setSortie(int indiceSortie, boolean valeur) {
        // Uses the same word and bit mapping as isSortie.
        if (indiceSortie<32 ){
             setBitRessource(3, indiceSortie,valeur);
        }else if (indiceSortie <64){
             setBitRessource(4, indiceSortie-32,valeur);
        }else if (indiceSortie <96){
             setBitRessource(5, indiceSortie-64,valeur);
        }else {
             setBitRessource(6, indiceSortie-96,valeur);
        }

    }

    @Override
    public void affecte(int val) {
        // In parent word 0, phase 0 holds bits 24 to 27, phase 1 bits 20 to 23 and phase 2 bits 16
        // to 19. Any other index writes nothing.
        switch (this.getIndice()) {
            case 0:
                del.setBitsRessource(0, 24, 4, val);
                break;
            case 1:
                del.setBitsRessource(0, 20, 4, val);
                break;
            case 2:
                del.setBitsRessource(0, 16, 4, val);
                break;
        }
    }

    @Override
    public void desaffecte() {
        // The inherited un-assignment runs first; then this phase's field in the parent is cleared
        // to 0.
        superdesaffecte();
        switch (this.getIndice()) {
            case 0:
                del.setBitsRessource(0, 24, 4, 0);
                break;
            case 1:
                del.setBitsRessource(0, 20, 4, 0);
                break;
            case 2:
                del.setBitsRessource(0, 16, 4, 0);
                break;
        }
    }

    @Override
    public int getValeurAffectation() {
        // Indices outside 0 to 2 return 0, the same value as an unassigned phase.
        switch (this.getIndice()) {
            case 0:
               return del.getBitsRessource(0, 24, 4);
            case 1:
                return del.getBitsRessource(0, 20, 4);

            case 2:
                return del.getBitsRessource(0, 16, 4);
        }
        return 0;
    }

     @Override
    public int getIntRessource(int indice) {
        // Maps into the parent's words: for phase 1, word 2 becomes parent word 1*7+1+2 = 10.
        indice=this.getIndice() * 7 + 1 + indice;
        return del.getIntRessource(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        indice = this.getIndice() * 7 + 1 + indice;
        del.setIntRessource(indice, val);
    }

    @Override
    public void setNom(String nom) {
    }

    @Override
     public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // The phase index goes in the low 10 bits and 26 goes in the next 6 bits. Phase 2 gives
        // 26*1024 + 2 = 26626.
        int tmp=Fonction.setBits(((int)0), ((int)0), ((int)10), ((int)this.getIndice()));
        tmp=Fonction.setBits(tmp, ((int)10), ((int)6), ((int)26));
        return tmp;
    }

    @Override
    public int getTypeTechnoFilaireEntreeAnal() {
        return 6;
    }

    @Override
    public int getTypeIndiceStat() {
        // Phases 0 to 2 get statistic type codes 815 to 817.
        return (815 + this.getIndice());
    }

    @Override
    public int getCoefTriStatDranonor() {
        // The sort key puts phases after other entries with lower keys, in phase order.
        return 200000+ this.getIndice();
    }

    @Override
    public String getNomStat() {
        return "phase";
    }

    @Override
    public String getHeaderForCSV() {
        // The CSV header is 1-based, so phase 0 becomes "Phase 1".
        return "Phase "+(this.getIndice()+1);
    }

    @Override
    public boolean getSuperviseEIBEntree() {
        return false;
    }

    @Override
    public boolean getEcritureEIBSortie() {
        return false;
    }

    @Override
    public boolean isAffectationUniqueEntree() {
        return true;
    }

    @Override
    public String getText() {
        // With no parent the label has no space ("Phase1"). With a parent it is the P1..P3
        // current-transformer label.
        if (del == null) {
            return "Phase" + (this.getIndice() + 1);
        } else {
            return "P" + (this.getIndice() + 1) + " : Transformateur d'intensité";
        }
    }

    @Override
    public String getNom() {
        // With a parent the name is empty; this class also ignores setNom.
        if (del == null) {
            return "Phase" + (this.getIndice() + 1);
        } else {
            return "";
        }
    }

    @Override
    public String getTextCourt() {
        if (del == null) {
            return "Phase" + (this.getIndice() + 1);
        } else {
            return "P" + (this.getIndice() + 1) + " : Transformateur d'intensité";
        }
    }

}
