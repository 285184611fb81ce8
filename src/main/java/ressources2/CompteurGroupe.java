/*
 * Exposes one counter group as an editable resource whose settings are kept in the ARM parameter
 * block under this object's index. The packed fields share parameter words. Word 0 holds the
 * multiplier, unit, reset and mode. Word 1 holds the member counters, word 2 the RT2012 data,
 * visibility and efficiency, and word 3 the index. The mode and unit in word 0 drive three
 * parallel switch trees, toStringValue, getValueDouble and getSymboleForValue, which must stay in
 * step so a reading gets matching text, number and suffix. The name and image code live in
 * separate tables keyed by the same index.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ResourceBundle;

public class CompteurGroupe extends RessourceAffectee implements InterfaceRessourceAvecVariableActionV4, Interfacelogique, InterfaceRessourceAvecIconeModifiable, InterfaceRessourceStat, InterfaceCompteur 

{
    
  
    /**
     * Three action variables, numbered 0 to 2, each bound to this group; getVariableAction indexes
     * this array directly, so any other number throws ArrayIndexOutOfBoundsException.
     */
    VariableActionV4[] variableActionCompteur;

     /**
      * Creates the group without a parent and fills all three action slots, each given its slot
      * number and this group as owner.
      */
     public CompteurGroupe(int indice)
    {
        super(indice,null);
        setIndice(indice);
        variableActionCompteur = new VariableActionV4 [3];
        for (int i = 0; i < 3; i++)
        {
            variableActionCompteur[i]=new VariableActionV4(i, this);
        }
    }
    
    /**
     * Membership of counter indiceCpt is a single bit of parameter 1, so counters 0 to 31 can be
     * tracked.
     */
    public boolean isAssocieCPT(int indiceCpt)
    {
        return getBitRessource(1, indiceCpt);
    }
    
    /**
     * Scans bits 0 to 31 of parameter 1 and stops at the first set one; returns false only when
     * all 32 are clear.
     */
    public boolean isAssocieAUnGroupe()
    {
        for (int i = 0; i < 32; i++)
        {
            if (isAssocieCPT(i)) return true;
            
        }

        return false;
    }
    /**
     * Looks up word indice of this group's row in the ARM counter-group table, using getIndice()
     * on every call.
     */
    @Override
    public int getIntRessource(int indice) 
    {
        return Installation.getInstance().getParamARM().getParam_compteur_gr(getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice,int val) 
    {
         Installation.getInstance().getParamARM().setParam_compteur_gr(getIndice(), indice, val);
    }

    /**
     * The name is turned into bytes by Fonction.stringToByteTab before storage; getNom reverses
     * this with byteTabToString on the same row.
     */
    @Override
    public void setNom(String s) {
        Installation.getInstance().getParamARM().setNom_cp_gr(getIndice(), Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom() 
    {
        byte []tmp=Installation.getInstance().getParamARM().getNom_cp_gr()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    /**
     * Label is the type name, the index counted from 1, then the name in brackets: index 0 named
     * Pompe gives the type name followed by 1 [Pompe].
     */
    @Override
    public String getText() {
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(CompteurGroupe.class)+" "+ (getIndice()+1)+" ["+getNom()+"]";
    }

    @Override
    public VariableActionV4 getVariableAction(int indice) {
        return variableActionCompteur[indice];
    }

    @Override
    public int getFirstIndiceVariableActionInFichierParametrage() 
    {
        return 4;
    }
    
     /**
      * Writes the code to both the IP parameter copy and the ARM image copy; getCodeImage reads
      * only the ARM copy, so both writes are needed for the two stored copies to agree.
      */
     @Override
    public void setCodeImage(int value) 
    {
        Installation.getInstance().getParamIP().getInfo_objetARM().setCp_gr(getIndice(), value);
        Installation.getInstance().getParamARM().image_ARM.info_objetsARM.setCp_gr(getIndice(), value);
    }

    @Override
    public int getCodeImage() 
    {
        return Installation.getInstance().getParamARM().image_ARM.info_objetsARM.getCp_gr(getIndice());
    }

    /**
     * The counter index fills all 32 bits of parameter 3.
     */
    public int getIndex() 
    {
        return getBitsRessource(3, 0, 32) ;
    }
    
    /**
     * The long is narrowed to int, keeping only its low 32 bits: 4294967295 is stored as -1 and
     * getIndex returns -1, while larger values wrap.
     */
    public void setIndex(long value)
    {
        int t=(int) value;
        setBitsRessource(3, 0, 32, t);
    }
    
     /**
      * Same unit field as getUNITE (parameter 0, bits 16–23), but in TEMPOREL mode the code is
      * looked up in the temporal table, so one number can map to a different unit; the display
      * methods below use getUNITE instead.
      */
     public CompteurV4.EnumUnite getUNITE2()
    {
        int tmp=getBitsRessource(0, 16, 8);
        if (getModeFonctionnement()==CompteurV4.EnumModeFonctionnement.TEMPOREL)
                return CompteurV4.EnumUnite.getModebyIDForTemporel(tmp);
        else
            return CompteurV4.EnumUnite.getModebyID(tmp);
    }
    @Override   
    public CompteurV4.EnumUnite getUNITE() 
    {
        int tmp=getBitsRessource(0, 16, 8);
        return CompteurV4.EnumUnite.getModebyID(tmp);
    }

   
   /**
    * Stores the unit code in bits 16–23 of parameter 0; codes above 255 do not fit that field.
    */
   public void setUNITE(CompteurV4.EnumUnite unit)
   {
       setBitsRessource(0, 16, 8, unit.getCode());
   }
    
     /**
      * Operating mode sits in bits 29–30 of parameter 0, giving four possible codes.
      */
     public CompteurV4.EnumModeFonctionnement getModeFonctionnement()
    {
        int tmp=getBitsRessource(0, 29, 2);
       
        return CompteurV4.EnumModeFonctionnement.getModebyID(tmp);
    }
   
   public void setModeFonctionnement(CompteurV4.EnumModeFonctionnement mode)
   {
       setBitsRessource(0, 29, 2, mode.getCode());
   }
   
   /**
    * Reset mode uses bits 24–25 of parameter 0.
    */
   public CompteurV4.EnumRAZ getRAZ()
   {
       int tmp=getBitsRessource(0, 24, 2);
       return CompteurV4.EnumRAZ.getModebyID(tmp);
   }
   
   public void setRAZ(CompteurV4.EnumRAZ raz)
   {
       setBitsRessource(0, 24, 2, raz.getCode());

   }
   
   /**
    * Multiplier is bits 0–15 of parameter 0; the display methods treat it as hundredths, so 150
    * means ×1.5.
    */
   public int getCoefMultiplicateur()
   {
       return getBitsRessource(0, 0, 16);
   }
   
   public void setCoefMultiplicateur(int value)
   {
       setBitsRessource(0, 0, 16, value);
   }
   
    @Override
    public int getTypeAndIndiceSortieTOR() 
    {
        return 0;
    }

    /**
     * Packs this group's index into bits 0–9 and type code 22 into bits 10–15; index 3 gives
     * 22×1024+3 = 22531, and indices above 1023 do not fit the index field.
     */
    @Override
    public int getTypeAndIndiceSortieAnal() 
    {
        int tmp=0;
        tmp=Fonction.setBits(tmp, 0, 10, getIndice());
        tmp=Fonction.setBits(tmp, 10, 6, 22);
        return tmp;
    }

    @Override
    public boolean getEcritureEIBSortie()
    {return true;}

    /**
     * Table visibility is bit 15 of parameter 2.
     */
    public boolean isVisibleTableau() 
    {
       return getBitRessource(2, 15);
    }

    public void setVisibleTableau(boolean b) 
    {
        setBitRessource(2, 15, b);
    }

    /**
     * Turns a raw reading into display text. The int is taken as unsigned 32-bit, so -1 becomes
     * 4294967295. Only IMPULSIONNEL with a physical unit shows the scaled value: multiplier 150
     * and index 200 give 300.0 after two-decimal HALF_EVEN rounding. The other modes print the raw
     * index. Impulse-mode suffixes come from the translation bundle, and the other modes use fixed
     * strings.
     */
    @Override
    public String toStringValue(int valeur) 
    {
        CompteurGroupe cpt=this;
            int coef = cpt.getCoefMultiplicateur();
            long index = (valeur) & 0x00000000FFFFFFFFL;
            double tmp = (coef * 0.01 * (index));
            // new BigDecimal(double) keeps the full binary expansion of tmp, so rounding here
            // removes float noise such as 0.30000000000000004 becoming 0.30.
            BigDecimal bd = new BigDecimal(tmp);
            bd = bd.setScale(2, RoundingMode.HALF_EVEN);
            double d = bd.doubleValue();
            String s = "";
            // A unit that has no case under the current mode falls to the default branch and
            // yields an error string instead of a value.
            switch (cpt.getModeFonctionnement())
            {
                case IMPULSIONNEL:
                    switch (cpt.getUNITE())
                    {
                        case SANS_UNITE_index:
                            s = index + "";
                            break;
                        case SANS_UNITE_seconde:
                            s = index + ResourceBundle.getBundle("ressources2/traduction").getString(" MIN");
                            break;
                        case WH:
                            s = d + ResourceBundle.getBundle("ressources2/traduction").getString(" WH");
                            break;
                        case KWH:
                            s = d + ResourceBundle.getBundle("ressources2/traduction").getString(" KWH");
                            break;
                        case CM3:
                            s = d + ResourceBundle.getBundle("ressources2/traduction").getString(" CM3");
                            break;
                        case LITRE:
                            s = d + ResourceBundle.getBundle("ressources2/traduction").getString(" L");
                            break;
                        case M3:
                            s = d + ResourceBundle.getBundle("ressources2/traduction").getString(" M3");
                            break;
                        default:

                            s = ResourceBundle.getBundle("ressources2/traduction").getString("ERREUR CPT 0X1");
                            break;
                    }
                    break;
                case TEMPOREL:
                    // In TEMPOREL mode getUNITE, not getUNITE2, picks the case, and both unitless
                    // codes print minutes.
                    switch (cpt.getUNITE())
                    {
                        case SANS_UNITE_index:
                        case SANS_UNITE_seconde:
                            s = index + " min";
                            break;
                        case WH:
                            s = index + " Wh";
                            break;
                        case KWH:
                            s = index + " KWh";
                            break;
                        default:

                            s = "Erreur cpt 0x2";
                            break;
                    }
                    break;
                // DIRECT accepts every unit but never applies the multiplier.
                case DIRECT:
                    switch (cpt.getUNITE())
                    {
                        case SANS_UNITE_index:

                            s = index+"";
                            break;
                        case SANS_UNITE_seconde:
                            s = index + " min";
                            break;
                        case WH:
                            s = index + " Wh";
                            break;
                        case KWH:
                            s = index + " KWh";
                            break;
                        case CM3:

                            s = index + " cm3";
                            break;
                        case LITRE:
                            s = index + " L";
                            break;
                        case M3:
                            s = index + " m3";
                            break;
                        default:
                            s = "Erreur cpt 0x3";
                            break;
                    }
                    break;
                default:
                    s = "Erreur cpt";
                    break;
            }
            return s;
    }

    @Override
    public int getTypeIndiceStat() {
        return 324 + getIndice();
    }

    /**
     * Sort key for statistics is 100000 plus the index, so groups sort in index order; index 2
     * gives 100002.
     */
    @Override
    public int getCoefTriStatDranonor() {
        return 100000+getIndice();
    }

    @Override
    public String getNomStat() 
    {
        return "counterGroup";
    }

    @Override
    public String getHeaderForCSV() 
    {
         return "Groupe compteur "+(getIndice()+1);
    }

    /**
     * Efficiency is bits 24–31 of parameter 2, range 0 to 255.
     */
    @Override
    public int getRendement() 
    {
        return getBitsRessource(2, 24, 8);
    }

    @Override
    public void setRendement(int val) 
    {
        setBitsRessource(2, 24, 8, val);
    }


    /**
     * Fixed at false here; setPACReverse ignores its argument.
     */
    @Override
    public boolean isPACreverse() {
        return false;
    }

    @Override
    public void setPACReverse(boolean b) {
       
    }

    @Override
    public boolean isCleRepartitionValide() {
        return false;
    }

    @Override
    public void setCleRepartitionValide(boolean b) {
       
    }

    /**
     * RT2012 assignment type is bits 16–19 of parameter 2, up to 16 codes.
     */
    @Override
    public CompteurV4.EnumTypeAffectionRT2012 getTypeRT2012()
    {
        int tmp=getBitsRessource(2, 16, 4);
        return CompteurV4.EnumTypeAffectionRT2012.getModebyID(tmp);
    }

    @Override
    public void setTypeRT2012(CompteurV4.EnumTypeAffectionRT2012 rt) 
    {
        setBitsRessource(2, 16, 4, rt.getCode());
    }

     /**
      * Bit 15 of parameter 2 set means M3, clear means LITRE; setUniteRT sets it only for an enum
      * whose code is 1.
      */
     @Override
    public CompteurV4.EnumUniteRT2012 getUniteRT()
    {
        boolean b= getBitRessource(2, 15);
        if (b) return CompteurV4.EnumUniteRT2012.M3;
        else
        return CompteurV4.EnumUniteRT2012.LITRE;
    }

    @Override
    public void setUniteRT(CompteurV4.EnumUniteRT2012 en) 
    {
        setBitRessource(2, 15, en.getCode()==1);
    }

    /**
     * RT coefficient uses bits 0–14 of parameter 2, values 0 to 32767, with the RT unit in bit 15
     * just above.
     */
    @Override
    public int getCoefRT() 
    {
        return getBitsRessource(2, 0, 15);
    }

    @Override
    public void setCoefRT(int value) 
    {
        setBitsRessource(2, 0, 15,value);

    }

    /**
     * All four seasonal split values read as 0 for a counter group, and their setters discard the
     * value.
     */
    @Override
    public int getRepartitionPrintemps() 
    {
        return 0;
    }

    @Override
    public void setRepartitionPrintemps(int value) 
    {
        
    }

    @Override
    public int getRepartitionEte() 
    {
        return 0;
    }

    @Override
    public void setRepartitionEte(int value) {
       
    }

    @Override
    public int getRepartitionAutomne() 
    {
        return 0;
    }

    @Override
    public void setRepartitionAutomne(int value) {
       
    }

    @Override
    public int getRepartitionHiver() 
    {
        return 0;
    }

    @Override
    public void setRepartitionHiver(int value)
    {
         
    }
    
    /**
     * Numeric counterpart of toStringValue, rounding to three decimals instead of two: multiplier
     * 150 and reading 7 give 1.5×7 = 10.5. Unitless units and every TEMPOREL and DIRECT case
     * return the raw unsigned index. An unknown mode or unit, or any exception thrown while
     * computing, gives -1.
     */
    @Override
    public double getValueDouble(int valeur)
    {
        try
        {
            CompteurGroupe cpt=this;
            int coef = cpt.getCoefMultiplicateur();
            long index = (valeur) & 0x00000000FFFFFFFFL;
            double tmp = (coef * 0.01 * (index));
            BigDecimal bd = new BigDecimal(tmp);
            bd = bd.setScale(3, RoundingMode.HALF_EVEN);
            switch (cpt.getModeFonctionnement())
            {
                case IMPULSIONNEL:
                    switch (cpt.getUNITE())
                    {
                        case SANS_UNITE_index:
                            return index;
                        case SANS_UNITE_seconde:
                            return index;
                        case WH:
                            return bd.doubleValue();

                        case KWH:

                            return bd.doubleValue();

                        case CM3:
                            return bd.doubleValue();
                        case LITRE:
                            return bd.doubleValue();
                          
                        case M3:
                            return bd.doubleValue();
                          
                        default:
                            return -1;
                    }
                case TEMPOREL:
                    switch (cpt.getUNITE())
                    {
                        case SANS_UNITE_index:
                        case SANS_UNITE_seconde:
                            return index;
                        case WH:
                            return index;
                        case KWH:
                            return index ;
                        default:
                            return -1;
                    }
                case DIRECT:
                    switch (cpt.getUNITE())
                    {
                        case SANS_UNITE_index:
                        case SANS_UNITE_seconde:
                            return index;
                        case WH:
                            return index ;
                        case KWH:
                           return index;

                        case CM3:
                            return index ;
                        case LITRE:
                            return index;
                          
                        case M3:
                            return index ;
                          
                        default:

                            return -1;
                    }
                default:
                  return -1;
            }
        }
        catch (Exception e)
        {
            return -1;
        }
    }

    /**
     * Returns the suffix that toStringValue appends for the same mode and unit, and an empty
     * string wherever it would print only a number or an error.
     */
    @Override
    public String getSymboleForValue()
    {
         CompteurGroupe cpt=this;
         String s="";
            switch (cpt.getModeFonctionnement())
            {
                case IMPULSIONNEL:
                    switch (cpt.getUNITE())
                    {
                        case SANS_UNITE_index:
                            return "";
                        case SANS_UNITE_seconde:
                            return  ResourceBundle.getBundle("ressources2/traduction").getString(" MIN");
                        case WH:
                            return  ResourceBundle.getBundle("ressources2/traduction").getString(" WH");
                        case KWH:
                            return  ResourceBundle.getBundle("ressources2/traduction").getString(" KWH");
                        case CM3:
                            return  ResourceBundle.getBundle("ressources2/traduction").getString(" CM3");
                        case LITRE:
                            return  ResourceBundle.getBundle("ressources2/traduction").getString(" L");
                        case M3:
                            return  ResourceBundle.getBundle("ressources2/traduction").getString(" M3");
                        default:
                            return s;
                    }
                case TEMPOREL:
                    switch (cpt.getUNITE())
                    {
                        case SANS_UNITE_index:
                        case SANS_UNITE_seconde:
                            return " min";
                        case WH:
                            return " Wh";
                        case KWH:
                            return " KWh";
                        default:
                            return s;
                    }
                case DIRECT:
                    switch (cpt.getUNITE())
                    {
                        case SANS_UNITE_index:
                            return "";
                        case SANS_UNITE_seconde:
                            return " min";
                        case WH:
                            return " Wh";
                        case KWH:

                            return " KWh";
                        case CM3:

                            return " cm3";
                        case LITRE:
                            return " L";
                        case M3:
                            return" m3";
                        default:
                            return s;
                    }
                default:
                  return s;
            }
        
    }
    
      
  
   
}
