/*
 * Uses a radio channel's parameter word for a second assignment, held in the 8-bit field at bit 8
 * of word 0, beside the field that CanauxOregon uses for the same index. Decoding and encoding
 * follow the parent's pattern. The code ranges differ, and code 85 resolves to a different set of
 * fixed resources, with units picked to match.
 */
package ressources2;

import _installation.Installation;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

public class CanauxOregonHygro extends CanauxOregon {


    public CanauxOregonHygro(int indice)
    {
        // Same index meaning as the parent, so this channel shares its parameter slot with a
        // CanauxOregon of equal index.
        super(indice);
    }
    @Override
    public int getIntRessource(int indice) {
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
        // Returns empty text, unlike the parent's translated label.
        return "";
    }
    
    @Override
    public String getModel()
    {
        // Same index ranges as the parent. For example, index 15 falls in the 14-23 group and
        // gives 15-14+1 = 2.
        if (getIndice()<3) return "" + (getIndice()+1) + " (THN132N)";
        else if (getIndice()<6) return "" + (getIndice()-3+1) + " (THGR122Nx)";
        else if (getIndice()<11) return "" + (getIndice()-6+1) + " (THGR328N)";
        else if (getIndice()<14) return "" + (getIndice()-11+1) + " (THWR800)";
        else if (getIndice()<24) return "" + (getIndice()-14+1) + " (THGR810)";
        else if (getIndice()<25) return "" + (getIndice()-24+1) + " (WGR800)";
        else if (getIndice()<26) return "" + (getIndice()-25+1) + " (PCR800)";
        else if (getIndice()<27) return "" + (getIndice()-26+1) + " (WGR800)";
        else return ResourceBundle.getBundle("ressources2/traduction").getString("INCONNU");
    }

    @Override
    public RessourceAffectee getRessourceAffecte() {
        // Codes: 0 or anything above 85 is empty, 1-84 is technical input code-1, and 85 is a
        // channel-specific fixed resource. For example, code 12 gives technical input 11, and code
        // 70 also resolves to a technical input here rather than a zone.
        int indice = getBitsRessource(0, 8, 8);
        if (indice==0 || indice>85)
        {
            return new VideV4();
        }
        else if (indice==85)
        {
            // Channels 24, 25 and 26 give the first AnemometreV4Moyenne, PluviometreTotal and
            // GirouetteV4. Any other channel gives the first HygrometrieV4.
            switch (getIndice()) {
                case 24:
                    return MainPrincipal.MIB.getRessources(AnemometreV4Moyenne.class,0);
                case 25:
                    return MainPrincipal.MIB.getRessources(PluviometreTotal.class,0);
                case 26:
                    return MainPrincipal.MIB.getRessources(GirouetteV4.class,0);
                default:
                    return MainPrincipal.MIB.getRessources(HygrometrieV4.class,0);
            }
        }
        else
        {
            return MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class,indice-1);
        }
    }

    @Override
    public void raz() {
        // Only bits 8-15 are cleared, so the parent's field in bits 0-7 keeps its value.
        setBitsRessource(0, 8, 8, 0);
    }
    
    @Override
    public void setAffecteRessource(RessourceAffectee r) {
        setBitsRessource(0, 8, 8, r.getTypeTechnoORegon());
        if (r instanceof EntreeTechniqueV4) 
        {
            EntreeTechniqueV4 ent = (EntreeTechniqueV4)r;
            // The unit depends on the channel: 24 gets speed, 25 rain, 26 degree and all others
            // percent.
            switch (getIndice()) {
                case 24:
                    ent.setUnite(MainPrincipal.BANQUE_UNITE.getVitesseM());
                    break;
                case 25:
                    ent.setUnite(MainPrincipal.BANQUE_UNITE.getPluie());
                    break;
                case 26:
                    ent.setUnite(MainPrincipal.BANQUE_UNITE.getDegre());
                    break;
                default:
                    ent.setUnite(MainPrincipal.BANQUE_UNITE.getPourcentHestia());
                    break;
                }
        }
    }
   
}
