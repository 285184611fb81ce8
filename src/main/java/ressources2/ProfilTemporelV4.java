/*
 * Describes one time profile whose settings live as packed bit fields in the installation's
 * profile parameter table, addressed by the profile index given at construction. Every getter and
 * setter goes through the bit helpers inherited from Ressource, which call getIntRessource and
 * setIntRessource here, so each change is a read-modify-write of one stored word. Step k uses word
 * 2k for its validity bit, state bit and day-by-week bits, and word 2k+1 for its hour and minute.
 * Word 1 also holds the label and the factor, and word 3 holds the two scenario links.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

public class ProfilTemporelV4 extends Ressource implements InterfaceRessourceStat
{
    public ProfilTemporelV4(int indice)
    {
        setIndice(indice);
    }

    /** Lecture de l'étiquette du profil Temporel 
     * 
     * @return étiquette du profil temporel compris entre 0 et 127 (inclus)
     */
    public int getLabel()
    {
        return getBitsRessource(1, 16, 7);
    }
    
    public ScenarioV4 getScenarioInactif()
    {
        // Scenario links are stored as the scenario index plus one so that 0 means no scenario; a
        // stored 5 returns the scenario at index 4.
        int tmp = getBitsRessource(3, 16, 8);
        if (tmp<=0)return null;
        return (ScenarioV4)MainPrincipal.MIB.getRessources(ScenarioV4.class,tmp-1);
    }
    
    public ScenarioV4 getScenarioActif()
    {
        int tmp = getBitsRessource(3, 24, 8);
        if (tmp<=0)return null;
        return (ScenarioV4)MainPrincipal.MIB.getRessources(ScenarioV4.class,tmp-1);
    }
    
    public void setScenarioInactif(ScenarioV4 scen)
    {
        // Writes the scenario index plus one (index 4 is stored as 5), and 0 for null, matching
        // the decoding in the getters.
        if (scen!=null)setBitsRessource(3, 16, 8,scen.getIndice()+1);
        else setBitsRessource(3, 16, 8,0);
    }
    
    public void setScenarioActif(ScenarioV4 scen)
    {
        if (scen!=null)setBitsRessource(3, 24, 8,scen.getIndice()+1);
        else setBitsRessource(3, 24, 8,0);
    }
    
    
    @Override
    public int getIntRessource(int indice)
    {
        // The instance keeps no value of its own: each word is read from the profile table at the
        // pair (profile index, word index), so two instances with the same index see the same
        // data.
        return Installation.getInstance().getParamARM().getParam_profil(getIndice(),indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setParam_profil(getIndice(),indice,val);
    }

    @Override
    public void setNom(String s)
    {        
        Installation.getInstance().getParamARM().setNom_profil(getIndice(),Fonction.stringToByteTab(s));
    }

    @Override
    public String getNom()
    {
        // The stored name is one byte array per profile, converted to a String on each call.
        byte[] tmp = Installation.getInstance().getParamARM().getNom_profil()[getIndice()];
        return Fonction.byteTabToString(tmp);
    }

    @Override
    public String getText()
    {
        return MainPrincipal.MIB.getNomTypeRessourceSingulier(ProfilTemporelV4.class)+" "+(getIndice()+1)+" ["+getNom()+"]";
    }
    
    @Override
    public String getTextCourt()
    {
        return ""+(getIndice()+1)+" ["+getNom()+"]" ;
    }

    public boolean getValidePas(int indice)
    {
        // For step 0 this is bit 31 of word 0, the same bit that Ressource.getUtilise reads and
        // setUtilise writes.
        return getBitRessource(indice*2, 31);
    }
    
    public void setValidePas(int indice,boolean b)
    {
        setBitRessource(indice*2, 31,b);
    }
    
    
    public boolean getEtatPas(int indice)
    {
        return getBitRessource(indice*2, 23);
    }
    
    public void setEtatPas(int indice,boolean b)
    {
        setBitRessource(indice*2, 23,b);
    }
    
    
    /** Retourne le facteur temporel (codé sur 2 bits)
     */
    public int getFacteur()
    {
        return this.getBitsRessource(1, 6, 2);
    }
    
    public void setFacteur(int facteur)
    {
        this.setBitsRessource(1, 6, 2,facteur);
    }

    public int getHeure(int indice)
    {
        return this.getBitsRessource(indice*2+1, 8, 6);
    }
    
    public void setHeure(int indice,int val)
    {
        this.setBitsRessource(indice*2+1, 8, 6,val);
    }
    
    public int getMinute(int indice)
    {
        return this.getBitsRessource(indice*2+1, 0, 6);
    }
    
    public void setMinute(int indice,int val)
    {
        this.setBitsRessource(indice*2+1, 0, 6,val);
    }
    
    public boolean getEtatJourSemainePas(int jour,int semaine,int pas)
    {
        // Day and week select one bit in the step's first word as jour + semaine*8; for example
        // jour 2 of semaine 1 is bit 10. With jour 0 to 6 and semaine 0 to 3 the highest bit used
        // is 30, which leaves bits 23 and 31 of the same word to getEtatPas and getValidePas.
        return getBitRessource(pas*2, jour+semaine*8);
    }
    
    public void setEtatJourSemainePas(int jour,int semaine,int pas,boolean b)
    {
        setBitRessource(pas*2, jour+semaine*8,b);
    }
    
    /** Indique true si au moins 1 jour est actif pour le pas donné
     */
    public boolean isAUmoinsUnPas(int indicePas)
    {
        // Scans all 28 day-and-week bits (7 days by 4 weeks) and returns as soon as one is set.
        for (int i=0;i<7;i++)
        {
            for (int j=0;j<4;j++)
            {
                if(getEtatJourSemainePas(i, j, indicePas))return true;
            }
        }
        return false;
    }

    @Override
    public int getTypeIndiceStat()
    {
        // The statistic type, CSV header and sort key each add the profile index to a fixed base,
        // so each profile gets a distinct value.
        return 539+getIndice();
    }

    @Override
    public String getNomStat()
    {
        return "timeZone";
    }

    @Override
    public String getHeaderForCSV()
    {
        return "Plage horaire "+(getIndice()+1);
    }
    
    @Override
    public int getCoefTriStatDranonor()
    {
        return 140000+getIndice();
    }
    
}
