/*
 * A resource assigned to an input of the installation, with no storage of its own: bits, name,
 * text and action variables are forwarded to a parent resource. isAffecteeLien searches the
 * parameter tables of the input kind given by getValeurAffectation and returns the slot or
 * position that points back to this resource, or -1. isAffectee needs both a kind other than AUCUN
 * and such a slot. superdesaffecte reuses that slot to clear the link in the matching table, so
 * both methods must agree on how slots are numbered.
 */
package ressources2;

import _02._03_entree_eib.FonctioneibIN;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import appareil.FichierParametrageVaruna4;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;

public abstract class RessourceAffectee extends Ressource implements InterfaceRessourceAvecVariableActionV4
{

    /**
     * Owner of the stored words and name; getIntRessource, setIntRessource, setNom, getNom and
     * getText all dereference it directly.
     */
    Ressource parent;
    public RessourceAffectee(int indice,Ressource parent)
    {
        setIndice(indice);
        this.parent=parent;
    }

    public Ressource getParent()
    {
        // With no parent the resource stands for itself.
        if (parent!=null)return parent;
        return this;
    }

    @Override
     public ImageIcon getIconSeuil()
     {
         // This class's own image is tried first; the parent's image is used only when none is
         // found.
         ImageIcon c = super.getIconSeuil();
         if (c==null && parent!=null)return parent.getIconSeuil();
         return c;
     }
     @Override
     public ImageIcon getIconWEB()
     {
         ImageIcon c = super.getIconWEB();
         if (c==null && parent!=null)return parent.getIconWEB();
         return c;
     }
    
     @Override
     public ImageIcon getIconNormal()
     {
         ImageIcon c = super.getIconNormal();
         if (c==null && parent!=null)return parent.getIconNormal();
         return c;
     }
   
    
    @Override
    public int getIntRessource(int indice)
    {
        // Bit helpers on this object use the parent's words with the same word index, so they edit
        // the parent's parameters.
        return parent.getIntRessource(indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        parent.setIntRessource(indice,val);
    }

    @Override
    public void setNom(String s)
    {
        parent.setNom(s);  
    }

    @Override
    public String getNom()
    {
        return parent.getNom();
    }
    
    public boolean isAffectee()
    {
        // The base getValeurAffectation returns AUCUN, so this stays false for any subclass that
        // does not override it.
        return (!isAffectee(EnumTypeAffectation.AUCUN) && isAffecteeLien()!=-1);
    }

    public boolean isAffectee(EnumTypeAffectation typ)
    {
        // The kind is looked up again from its numeric value on each call and compared with typ.
        EnumTypeAffectation enm = EnumTypeAffectation.rechercheType(getValeurAffectation());
        return typ==enm;
    }
    public int getValeurAffectation()
    {
        return EnumTypeAffectation.AUCUN.getVal();
    }
    public EnumTypeAffectation getTypeAffectation()
    {
        return EnumTypeAffectation.rechercheType(getValeurAffectation());
    }
    
    /** Permet de "superdesaffecte" une ressource affectée --> cela supprimer le lien entre la ressource concernée et le lien qui reférence cette ressource
     * 
     */
    public void superdesaffecte()
    {
        EnumTypeAffectation enm = EnumTypeAffectation.rechercheType(getValeurAffectation());
        // The slot comes from the same search isAffecteeLien performs; -1 means nothing links
        // here, and the table-based branches then change nothing.
        int indice = isAffecteeLien();

        
        switch (enm)
        {
            case UCTOR: if (indice!=-1)
                        {
                            
                            int tmp=Installation.getInstance().getParamARM().getParam_ent_TOR(indice);
                    
                            // Clears both fields of the wired input word, the 6-bit type at bit 10
                            // and the 10-bit index at bit 0, which are the fields isAffecteeLien
                            // matches.
                            tmp=Fonction.setBits(tmp, 10, 6, 0);
                            tmp=Fonction.setBits(tmp, 0, 10, 0);
                            Installation.getInstance().getParamARM().setParam_ent_TOR(indice,tmp);
                        } break;
              case UCANAL: if (indice!=-1)
                        {
                            
                            int tmp=Installation.getInstance().getParamARM().getParam_ent_ana(indice);
                    
                            tmp=Fonction.setBits(tmp, 10, 6, 0);
                            tmp=Fonction.setBits(tmp, 0, 10, 0);
                            Installation.getInstance().getParamARM().setParam_ent_ana(indice,tmp);
                        } break;    
              case ENOCEAN: if (indice!=-1)
                        {
                            EntreeEnOcean in = (EntreeEnOcean)MainPrincipal.MIB.getRessources(EntreeEnOcean.class,indice);
                            in.raz(); 
                                // Clears the entry, then moves entries indice+1 to 255 down by
                                // one, clearing each source after the copy. This keeps the table
                                // packed with no gap.
                                for (int i=indice+1;i<256;i++)
                                {
                                    EntreeEnOcean src = (EntreeEnOcean)MainPrincipal.MIB.getRessources(EntreeEnOcean.class,i);
                                    EntreeEnOcean dest = (EntreeEnOcean)MainPrincipal.MIB.getRessources(EntreeEnOcean.class,i-1);
                                    FonctioneibIN.copier(src, dest);
                                    src.raz();
                                }
                            } break; 
              case KNX: if (indice!=-1)
                    {
                        // Same removal as the ENOCEAN case: the entry is cleared, then the
                        // following entries up to 255 move down one place, each source being
                        // cleared after its copy.
                        EntreeEIBV4 in = (EntreeEIBV4)MainPrincipal.MIB.getRessources(EntreeEIBV4.class,indice);
                        in.raz(); 
                            for (int i=indice+1;i<256;i++)
                            {
                                EntreeEIBV4 src = (EntreeEIBV4)MainPrincipal.MIB.getRessources(EntreeEIBV4.class,i);
                                EntreeEIBV4 dest = (EntreeEIBV4)MainPrincipal.MIB.getRessources(EntreeEIBV4.class,i-1);
                                FonctioneibIN.copier(src, dest);
                                src.raz();
                            }
                    } break;
              case OREGON: if (indice!=-1)
                        {
                            // Slots of 100 and above stand for the high byte of slot indice-100,
                            // lower ones for the low byte of slot indice; for example 124 clears
                            // bits 8 to 15 of slot 24, while 24 clears bits 0 to 7.
                            if(indice>=100)
                            {
                                int tmp=Installation.getInstance().getParamARM().getParam_ent_oregon(indice-100);
                                tmp=Fonction.setBits(tmp, 8, 8, 0);
                                Installation.getInstance().getParamARM().setParam_ent_oregon(indice-100, tmp);
                            }
                            else
                            {
                                int tmp=Installation.getInstance().getParamARM().getParam_ent_oregon(indice);
                                tmp=Fonction.setBits(tmp, 0, 8, 0);
                                Installation.getInstance().getParamARM().setParam_ent_oregon(indice, tmp);
                            }
                        } break;
               case X10: if (indice!=-1) 
                        {
                                int tmp=Installation.getInstance().getParamARM().getParam_X10_in(indice);
                                
                                // The link in this table is marked by bits 15 and 14, the two bits
                                // isAffecteeLien tests, so clearing both removes it.
                                tmp=Fonction.setBit(tmp,15,false);
                                tmp=Fonction.setBit(tmp,14,false);
                                Installation.getInstance().getParamARM().setParam_X10_in(indice,tmp);
                    } break;
                    
                case UDTOR: 
                    // The found slot is not used here: every unit is scanned and, in each, only
                    // the first of its 4 inputs that points to this resource is cleared, so links
                    // held on several units are all removed.
                    for(int i=0;i<Installation.getInstance().getParamARM().param_UD.length;i++)
                    {
                        FichierParametrageVaruna4.PARAM_UD ud =  Installation.getInstance().getParamARM().param_UD[i];
                        
                        for (int j=0;j<4;j++)
                        {
                            if (ud.getRessourceAffecteEntreeTorUD(j).equals(this))
                            {
                                ud.razEntreeTorUD(j);
                                break;
                            }
                        }
                        
                    } break;
                case UDANAL: 
                    // Same scan as UDTOR, over the 10 analog inputs of each unit.
                    for(int i=0;i<Installation.getInstance().getParamARM().param_UD.length;i++)
                    {
                        FichierParametrageVaruna4.PARAM_UD ud =  Installation.getInstance().getParamARM().param_UD[i];
                        
                        for (int j=0;j<10;j++)
                        {
                            if (ud.getRessourceEntreeAnalUD(j).equals(this))
                            {
                                ud.razEntreeAnalUD(j);
                                break;
                            }
                        }
                        
                    } break;
                    
                    default: break;
                    
              }
      }
     /** Indique si la recherche se stoppe au type d'affectation de la ressource ou se poursuit sur tous les types
      * 
      * @return true si la recherche se stoppe
      */
     public boolean withBreak()
     {
         // Only BoucleSurveillanceV4.BoucleAp returns false, which makes isAffecteeLien search
         // every input kind instead of the assigned one.
         return !(this instanceof BoucleSurveillanceV4.BoucleAp);
     
     }
     
     
     public int isAffecteeLien()
     {
        EnumTypeAffectation enm = EnumTypeAffectation.rechercheType(getValeurAffectation());
        // Without break the search starts at UCTOR and falls through each following case in order,
        // returning the first match; if none matches it reaches default and returns -1.
        if (!withBreak()) enm=EnumTypeAffectation.UCTOR;
        switch (enm)
        {
            case UCTOR:
                int[] tmp = Installation.getInstance().getParamARM().getParam_ent_TOR();
                for (int i=0;i<tmp.length;i++)
                {
                    // A wired input word links here when its 6-bit type at bit 10 equals the code
                    // from getTypeTechnoFilaireEntreeTor and its 10-bit index at bit 0 equals this
                    // index; subclasses supply that code by overriding the method.
                    if (Fonction.getBits(tmp[i], 10, 6)==getTypeTechnoFilaireEntreeTor() &&
                        Fonction.getBits(tmp[i],0,10)==getIndice())return i;
                }
                if(withBreak())
                    break;
                
            case UCANAL:
                tmp = Installation.getInstance().getParamARM().getParam_ent_ana();
                for (int i=0;i<tmp.length;i++)
                {
                    if (Fonction.getBits(tmp[i], 10, 6)==getTypeTechnoFilaireEntreeAnal() &&
                        Fonction.getBits(tmp[i],0,10)==getIndice())return i;
                }
                if(withBreak())
                    break;
                
            case ENOCEAN: 
                for (int i=0;i<256;i++)
                {
                    EntreeEnOcean in = (EntreeEnOcean)MainPrincipal.MIB.getRessources(EntreeEnOcean.class,i);  
                    // Compares each of the 256 entries' assigned resource with this one by equals
                    // and returns the entry number.
                    if (in.getRessourceAffecte().equals(this))return i;
                }
                if(withBreak())
                    break;
                
            case KNX: 
                int[][] tmp3 = Installation.getInstance().getParamARM().getParam_EIB_in();
                for (int i=0;i<tmp3.length;i++)
                {
                    // The upper 16 bits of the first word of each input entry hold the packed type
                    // and index built by getTypeAndIndiceEntreeKNX_EnOcean.
                    if (Fonction.getBits(tmp3[i][0], 16, 16)==getTypeAndIndiceEntreeKNX_EnOcean())return i;
                }
                if(withBreak())
                    break;
                
            case OREGON:
                short[] tmp2 = Installation.getInstance().getParamARM().getParam_ent_oregon();
                // These sensor classes have fixed slots: a match in the low byte of slot 24, 25 or
                // 26 returns that slot, a match in the high byte returns it plus 100 (124, 125,
                // 126), which superdesaffecte decodes the same way.
                if (this instanceof AnemometreV4Inst)
                {
                    if (Fonction.getBits(tmp2[24],0,8)==getTypeTechnoORegon())
                        return 24;
                } 
                else if (this instanceof AnemometreV4Moyenne)
                {
                    if (Fonction.getBits(tmp2[24],8,8)==getTypeTechnoORegon())
                        return 124;
                } 
                else if (this instanceof PluviometreRain)
                {
                    if (Fonction.getBits(tmp2[25],0,8)==getTypeTechnoORegon())
                        return 25;
                } 
                else if (this instanceof PluviometreTotal)
                {
                    if (Fonction.getBits(tmp2[25],8,8)==getTypeTechnoORegon())
                        return 125;
                } 
                else if (this instanceof UVV4)
                {
                    if (Fonction.getBits(tmp2[26],0,8)==getTypeTechnoORegon())
                        return 26;
                } 
                else if (this instanceof GirouetteV4)
                {
                    if (Fonction.getBits(tmp2[26],8,8)==getTypeTechnoORegon())
                        return 126;
                }
                else
                {

                    // Other resources scan slots 0 to 25 and test the low byte before the high
                    // byte, so a match in slot 3 returns 3 for the low byte or 103 for the high
                    // byte.
                    for (int i=0;i<26;i++)
                    {
                        if (Fonction.getBits(tmp2[i],0,8)==getTypeTechnoORegon())
                            return i;
                        if (Fonction.getBits(tmp2[i],8,8)==getTypeTechnoORegon())
                            return 100+i;
                    }
                }  
                if(withBreak())
                    break;
                
            case X10: 
                // Only slot index+128 is checked; either bit 15 or bit 14 set counts as linked,
                // and that slot number is returned.
                int tmp4=Installation.getInstance().getParamARM().getParam_X10_in(getIndice()+128);
                if (Fonction.getBit(tmp4, 15) || Fonction.getBit(tmp4, 14))
                    return getIndice()+128;
                if(withBreak())
                    break;
                
            case UDTOR: 
                for(int i=0;i<Installation.getInstance().getParamARM().param_UD.length;i++)
                {
                    FichierParametrageVaruna4.PARAM_UD ud =  Installation.getInstance().getParamARM().param_UD[i];
                    
                    for (int j=0;j<4;j++)
                    {
                        if (ud.getRessourceAffecteEntreeTorUD(j).equals(this))
                        {
                            // Returns the input position within the unit (0 to 3), not the unit
                            // number, so the same value can come from different units.
                            return j;
                        }
                    }
                    
                }
                if(withBreak())
                    break;
                
            case UDANAL: 
                for(int i=0;i<Installation.getInstance().getParamARM().param_UD.length;i++)
                {
                    FichierParametrageVaruna4.PARAM_UD ud =  Installation.getInstance().getParamARM().param_UD[i];
                    
                    for (int j=0;j<10;j++)
                    {
                        if (ud.getRessourceEntreeAnalUD(j).equals(this))
                        {
                            return j;
                        }
                    }
                    
                }
                if(withBreak())
                    break;
                
            default:return -1;
            
        }
        // Reached when a single-kind search found no link.
        return -1;

    }
     
    
     public boolean isAffecteeLienKNX()
     {
        // Checks only this input table, whatever the assigned kind is.
        int[][] tmp3 = Installation.getInstance().getParamARM().getParam_EIB_in();
        for (int i=0;i<tmp3.length;i++)
        {
           if (Fonction.getBits(tmp3[i][0], 16, 16)==getTypeAndIndiceEntreeKNX_EnOcean())return true;
        }
        return false;
     }
     
    public boolean isAffecteeLienENCOean()
     {
        // Same scan as the ENOCEAN case of isAffecteeLien, but only reports whether a match
        // exists.
        for (int i=0;i<256;i++)
        { 
            EntreeEnOcean in = (EntreeEnOcean)MainPrincipal.MIB.getRessources(EntreeEnOcean.class,i);  
            if (in.getRessourceAffecte().equals(this))return true;
        }
        return false;
     }
     
    public boolean isAffectationUniqueEntree()
    {
        return false;
    }
    
    /** Désaffecte une ressource qui contient des liens
     * 
     */
    public void desaffecte()
    {
        
    }
    /** Affecte une ressource qui contient des liens pour un index de liens donné
     * 
     */
    public void affecte(int index)
    {
        
    }
    
     public abstract int getTypeAndIndiceSortieTOR();
     public abstract int getTypeAndIndiceSortieAnal();
     public int getTypeAndIndiceEntreeKNX_EnOcean()
     {
        // Packs the index into bits 0 to 9 and the code 3 into bits 10 to 15; index 5 gives
        // 3*1024+5 = 3077.
        int tmp =Fonction.setBits(0, 0, 10, getIndice());
        tmp = Fonction.setBits(tmp, 10, 6, 3);
        return tmp;
     }
    
    
    public int getTypeTechnoFilaireEntreeTor()
    {
        return -1;
    }
    public int getTypeTechnoFilaireEntreeAnal()
    {
        return -1;
    }
    public int getTypeTechnoX10Entree()
    {
        return -1;
    }
    public int getTypeTechnoORegon()
    {
        return -1;
    }
    
    @Override
    public String getText()
    {
        return parent.getText();
    }
    
    public String getAffichageAffectationLong()
    {
        // The long and short display forms default to getText and getTextCourt; subclasses may
        // override them.
        return getText();
    }
    public String getAffichageAffectationCourt()
    {
        return getTextCourt();
    }
    
    public boolean getLectureEIBEntree()
    {
        // Read, write and supervise rights for EIB inputs and outputs, current and default, are
        // all granted here; subclasses turn single ones off, as ScenarioDernier does for output
        // writing.
        return true;
    }
    public boolean getEcritureEIBEntree()
    {
        return true;
    }
    public boolean getSuperviseEIBEntree()
    {
        return true;
    }
    public boolean getLectureEIBSortie()
    {
        return true;
    }
    public boolean getEcritureEIBSortie()
    {
        return true;
    }
    public boolean getSuperviseEIBSortie()
    {
        return true;
    }
    
    public boolean getLectureDefaultEIBEntree()
    {
        return true;
    }
    public boolean getEcritureDefaultEIBEntree()
    {
        return true;
    }
    public boolean getSuperviseDefaultEIBEntree()
    {
        return true;
    }
    public boolean getLectureDefaultEIBSortie()
    {
        return true;
    }
    public boolean getEcritureDefaultEIBSortie()
    {
        return true;
    }
    public boolean getSuperviseDefaultEIBSortie()
    {
        return true;
    }
    
     
     @Override
    public VariableActionV4 getVariableAction(int indice)
    {
        if (parent!=null)
        {
            // The parent must implement InterfaceRessourceAvecVariableActionV4, otherwise this
            // cast throws ClassCastException; with no parent the result is null.
            InterfaceRessourceAvecVariableActionV4 p = (InterfaceRessourceAvecVariableActionV4) parent;
            return p.getVariableAction(indice);
        }
        return null;
    }
    
    @Override
    public int getFirstIndiceVariableActionInFichierParametrage()
    {
        if (parent!=null)
        {
            InterfaceRessourceAvecVariableActionV4 p = (InterfaceRessourceAvecVariableActionV4) parent;
            // Same delegation as getVariableAction, with -1 when there is no parent.
            return p.getFirstIndiceVariableActionInFichierParametrage();
        }
        return -1;
    }
}
