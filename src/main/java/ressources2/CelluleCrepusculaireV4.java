/*
 * Models the outdoor light sensor as a Meteo resource whose words live in the cell entries of the
 * shared parameters. Those words hold its 24 action variables and its hysteresis values. The
 * assignment value is split across two 2-bit fields: affecte writes them and getValeurAffectation
 * reassembles them. desaffecte undoes both and also resets the cell link on all 32 UDV4 resources.
 * Latitude, longitude and the virtual flag are read and written directly in the shared parameters,
 * not in the sensor's own words.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

/**
 * Cellule crepusculaire de la V4
 */

public class CelluleCrepusculaireV4 extends Meteo implements InterfaceRessourceAvecVariableActionV4,NonNommable,InterfaceRessourceAvecSeuil{

    /**
     * One action variable per slot. getVariableAction indexes this array directly, so valid
     * indices run from 0 to 23.
     */
    VariableActionV4[] variableActionCelluleCrepusculaire=new VariableActionV4[24];

    public CelluleCrepusculaireV4()
    {
        super(0,null);
       for (int i=0;i<24;i++)
        {
           variableActionCelluleCrepusculaire[i] = new VariableActionV4(i,this);
        }
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        return -1;
    }

    public void setHyste(int indice, int valeur)
    {
        // The hysteresis index is one-based: indice 1 uses bits 16-23 of word 0.
        setBitsRessource(indice-1, 16,8, valeur);
    }
    public int getHyste(int indice)
    {
        return getBitsRessource(indice-1,16,8);
    }

    @Override
    public UNITE getUnite() {
        return (MainPrincipal.BANQUE_UNITE.getLumiere());
    }
    
    
    
    @Override
   public int getIntRessource(int indice) {
       // Unlike the channel classes, this uses the passed word index directly.
       return Installation.getInstance().getParamARM().getParam_cellule(indice);
    }

    @Override
   public void setIntRessource(int indice, int val)
    {
       Installation.getInstance().getParamARM().setParam_cellule(indice, val);
    }

     /**
     * Obtient la variable d'action à partir de son indice dans la liste des variables d'actions
     * @param indice indice dans la liste des variable d'action
     * @return variable d'action correspondante
     */
    @Override
    public VariableActionV4 getVariableAction(int indice){
        return variableActionCelluleCrepusculaire[indice];
    }
    
    /**
     * Obtient l'indice de la première variable d'action dans le fichier de sauvegarde
     * @return l'indice de la premiere variable d'action dans le fichier de sauvegarde
     */
    @Override
    public int getFirstIndiceVariableActionInFichierParametrage(){
        return 3;
    }

    @Override
    public String getText() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("SONDE LUMINOSITÉ EXT.");
    }

    @Override
    public boolean getEcritureEIBSortie()
    {
        return false;
    }

    @Override
    public boolean getSuperviseEIBEntree()
    {
        return false;
    }

    @Override
    public int getIndiceMeteo() {
      return 1;
    }
    
    // Combine les deux parties (bits 13-14 des mots 1 et 2) en une seule valeur
    @Override
    public int getValeurAffectation()
    {
        int pf = getBitsRessource(1, 13, 2);
        int pF = getBitsRessource(2, 13, 2);
        // Worked example: pf=2 and pF=1 give (1<<2)+2 = 6. The result always lies between 0 and
        // 15.
        int res = (pF<<2)+pf;
        return res;
    }

    public boolean isVirtuelle() {
       int tmp = Installation.getInstance().getParamARM().getParamEphemeride();
       // The virtual flag is bit 8 of the ephemeris parameter.
       return Fonction.getBit(tmp, 8);
    }

    public void setVirtuelle(boolean b) {
          // A read-modify-write, so the other ephemeris bits keep their values.
          int tmp = Installation.getInstance().getParamARM().getParamEphemeride();
          tmp = Fonction.setBit(tmp, 8, b);
          Installation.getInstance().getParamARM().setParamEphemeride(tmp); 
    }
    
    public double getLatitude() {
        return Installation.getInstance().getParamARM().getLatitude();
    }

    public double getLongitude() {
        return Installation.getInstance().getParamARM().getLongitude();
    }

    public void setLatitude(double d) {
        Installation.getInstance().getParamARM().setLatitude(d);
    }

    public void setLongitude(double d) {
       Installation.getInstance().getParamARM().setLongitude(d);
    }
    @Override
    public void affecte(int val) {
       // Splits val into its low two bits, stored in word 1, and its next two bits, stored in word
       // 2. For example, 6 gives pf 2 and pF 1. Bits of val above bit 3 are dropped.
       int pf = val&3;
       int pF = val&12;
       pF = pF >>>2;
       setBitsRessource(1, 13, 2, pf);
       setBitsRessource(2, 13, 2, pF);
       // Bit 13 of word 0 is set only for the dedicated-unit type. For other types it is left as
       // it is here; only desaffecte clears it.
       if (EnumTypeAffectation.rechercheType(val)==EnumTypeAffectation.UCDEDIE)
          setBitRessource(0, 13,true);
       setUtilise(true);
    }

    @Override
    public void desaffecte() {
        // superdesaffecte runs first. Then every UDV4 from 0 to 31 drops its cell reference,
        // before this sensor's own fields are cleared and it is marked unused.
        superdesaffecte();
        for (int i = 0;i<32;i++)
            {
                UDV4 ud = MainPrincipal.MIB.getRessources(UDV4.class, i);
                ud.getParam_ud().setRAZCellule();
            }

        setBitsRessource(1, 13, 2, 0);
        setBitsRessource(2, 13, 2, 0);
        setBitRessource(0,13, false);
        setUtilise(false);
    }

    @Override
    public int getTypeIndiceStat() {
        return 793;
    }

    @Override
    public String getNomStat() {
        return "daylight";
    }

    @Override
    public String getHeaderForCSV() {
            return "Sonde lum. ";
    }  
}
