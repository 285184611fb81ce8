/*
 * Maps one radio sensor channel, chosen by its index, onto the resource it feeds. The assignment
 * code sits in the 8-bit field at bit 0 of word 0 of the channel's entry in the shared parameters
 * reached through Installation.getInstance(). getRessourceAffecte decodes that code into a
 * resource looked up in MainPrincipal.MIB. setAffecteRessource encodes a resource back through
 * getTypeTechnoORegon and, for technical inputs, sets the unit that matches the channel. Channels
 * 24, 25 and 26 are handled apart from the other indices, both when decoding code 85 and when
 * choosing units.
 */
package ressources2;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class CanauxOregon extends RessourceAffectationEntree  implements InterfaceAffectation{


    /**
     * The index selects the channel's parameter slot, its model label and the special cases at 24,
     * 25 and 26.
     */
    public CanauxOregon(int indice)
    {
        setIndice(indice);
    }
    @Override
    public int getIntRessource(int indice) {
        // The channel's own index picks the stored parameter, not the indice argument, so every
        // word index of this channel reads the same value.
        return Installation.getInstance().getParamARM().getParam_ent_oregon(getIndice());
    }

    @Override
    public void setIntRessource(int indice, int val) {
          Installation.getInstance().getParamARM().setParam_ent_oregon(getIndice(), val);
    }
    
    

    @Override
    public void setNom(String s) {
        
    }

    @Override
    public String getNom() {
        return "";
    }


    @Override
    public String getText() {
        return java.util.ResourceBundle.getBundle("ressources2/traduction").getString("CANAL OREGON");
    }
    
    public String getModel()
    {
        // The index range picks a model label and the number within that group. For example, index
        // 7 is not below 6 but is below 11, giving 7-6+1 = 2. Index 27 or above gets the
        // translated unknown label.
        if (getIndice()<3) return "" + (getIndice()+1) + " (THN132N)";
        else if (getIndice()<6) return "" + (getIndice()-3+1) + " (THGR122Nx)";
        else if (getIndice()<11) return "" + (getIndice()-6+1) + " (THGR328N)";
        else if (getIndice()<14) return "" + (getIndice()-11+1) + " (THWR800)";
        else if (getIndice()<24) return "" + (getIndice()-14+1) + " (THGR810)";
        else if (getIndice()<25) return "" + (getIndice()-24+1) + " (WGR800)";
        else if (getIndice()<26) return "" + (getIndice()-25+1) + " (PCR800)";
        else if (getIndice()<27) return "" + (getIndice()-26+1) + " (UVN800)";
        else return ResourceBundle.getBundle("ressources2/traduction").getString("INCONNU");
    }

    @Override
    public RessourceAffectee getRessourceAffecte() {
        // Code ranges: 0 is empty, 1-64 is technical input code-1, 65-80 is zone code-65, 81-84 is
        // valve code-81, 85 is a channel-specific fixed resource, and anything above 85 is empty.
        // For example, code 70 gives zone 5.
        int indice = getBitsRessource(0, 0, 8);
        if (indice==0)
        {
            return new VideV4();
        }
        else if (indice<65)
        {
            return MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class,indice-1);
        }
        else if (indice<81)
        {
            return MainPrincipal.MIB.getRessources(ZoneV4.class,indice-65);
        }
        else if (indice<85)
        {
            return MainPrincipal.MIB.getRessources(VanneV4.class,indice-81);
        }
        else if (indice==85)
        {
            // For code 85, channels 24, 25 and 26 give the first AnemometreV4Inst, PluviometreRain
            // and UVV4. Any other channel gives the first SondeExterieurV4.
            switch (getIndice()) {
                case 24:
                    return MainPrincipal.MIB.getRessources(AnemometreV4Inst.class,0);
                case 25:
                    return MainPrincipal.MIB.getRessources(PluviometreRain.class,0);
                case 26:
                    return MainPrincipal.MIB.getRessources(UVV4.class, 0);
                default:
                    return MainPrincipal.MIB.getRessources(SondeExterieurV4.class,0);
            }
        }
        else
        {
            return new VideV4();
        }
    }

    @Override
    public void raz() {
        // Zeroing the field stores code 0, which getRessourceAffecte reads back as empty.
        setBitsRessource(0, 0, 8, 0);
    }

    @Override
    public void setAffecteRessource(RessourceAffectee r) {
        // The code is written for every resource type; only technical inputs also have their unit
        // changed.
        setBitsRessource(0, 0, 8, r.getTypeTechnoORegon());
        if (r instanceof EntreeTechniqueV4) 
        {
            EntreeTechniqueV4 ent = (EntreeTechniqueV4)r;
            // The unit follows the channel as in decoding: 24 gets speed, 25 precipitation, 26 UV
            // and all others temperature, from MainPrincipal.BANQUE_UNITE.
            switch (getIndice()) {
                case 24:
                    ent.setUnite(MainPrincipal.BANQUE_UNITE.getVitesseM());
                    break;
                case 25:
                    ent.setUnite(MainPrincipal.BANQUE_UNITE.getPrecipitations());
                    break;
                case 26:
                    ent.setUnite(MainPrincipal.BANQUE_UNITE.getUV());
                    break;
                default:
                    ent.setUnite(MainPrincipal.BANQUE_UNITE.getTempHestia());
                    break;
                }
        }
    }
   
}
