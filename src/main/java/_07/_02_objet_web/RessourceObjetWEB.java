/*
 * Builds, in its constructor, a catalogue of the object types that can be placed as web tiles.
 * Three integer-keyed maps hold, for the same index, a display label, the Java class and the
 * caption of the value shown for it. A fourth map gives the unit choices for a few measuring
 * types. All maps are public and filled once at construction, and callers then read them by index
 * or by class. Most labels come from the traduction resource bundle and a few are literal strings.
 * The three index maps only line up because every row appends to each of them once.
 */
package _07._02_objet_web;

import appareil.FichierIP;

import java.util.HashMap;
import java.util.ResourceBundle;

import ressources2.APIndividuelle;
import ressources2.AnemometreV4Inst;
import ressources2.AnemometreV4Moyenne;
import ressources2.AsservissementPrimaireCommunV4;
import ressources2.BoucleSurveillanceV4;
import ressources2.CameraV4;
import ressources2.CelluleCrepusculaireV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.CumulusV4;
import ressources2.EntreeTechniqueV4;
import ressources2.GacheV4;
import ressources2.GirouetteV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeV4;
import ressources2.HygrometrieV4;
import ressources2.LabelLogiqueV4;
import ressources2.ModeEnergie;
import ressources2.PhaseSecteurV4;
import ressources2.PluviometreRain;
import ressources2.PluviometreTotal;
import ressources2.PollutionV4;
import ressources2.ProfilTemporelV4;
import ressources2.ScenarioV4;
import ressources2.SondeExterieurV4;
import ressources2.SortieUniverselleB8R;
import ressources2.SortieUniverselleV4;
import ressources2.SurveillanceSOSV4;
import ressources2.TableauEnergie;
import ressources2.TarifEDF;
import ressources2.UVV4;
import ressources2.VanneV4;
import ressources2.VideV4;
import ressources2.ZoneV4;

public class RessourceObjetWEB
{
    /**
     * Maps an index to a tile type class. Each key is the entry's insertion position, so the 43
     * entries run from 0 to 42 with no gaps: key 15 is ZoneV4 and key 42 is FichierIP.CMD_IP_IP.
     * The raw Class type lets any class be stored.
     */
    public HashMap<Integer,Class> listTypeWeb=new HashMap<>();
    /**
     * Holds the caption of the value shown for the type with the same key in listTypeWeb, such as
     * the ETAT, VALEUR or TEMPÉRATURE bundle strings. Types whose rows put "" here, such as
     * ScenarioV4 or CameraV4, get an empty caption.
     */
    public HashMap<Integer,String> listDescriptif=new HashMap<>();
    /**
     * Holds the label shown to the user for the same index; key 0 holds the AUCUN text.
     */
    public HashMap<Integer,String> listAffichage=new HashMap<>();

    /**
     * Maps a class to a map from unit index to unit symbol. Only five classes have entries, so get
     * on any other class returns null, as HashMap does for absent keys.
     */
    public HashMap<Class, HashMap<Integer,String>> listConversion=new HashMap<>();


    /**
     * Each row below calls put on the three index maps with size() as the key, so each entry takes
     * the next free index. A type's key depends only on its row's position: inserting a row before
     * ZoneV4 would move ZoneV4 from 15 to 16 and shift every later entry. A row that adds to only
     * one or two maps would leave the maps with different sizes and pair all later labels, classes
     * and captions on mismatched keys.
     */
    public RessourceObjetWEB()
    {
        // All maps are empty here, so size() is 0 and VideV4 and the AUCUN label take index 0,
        // ahead of every real type. getBundle is called for each string and ResourceBundle caches
        // loaded bundles. getString throws MissingResourceException when a key is absent, which
        // aborts construction.
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("AUCUN"));
        listTypeWeb.put(listTypeWeb.size(), VideV4.class);
        listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ETAT"));

        // This row takes index 1. Within one line the three puts use each map's own size(), so
        // their order inside the line does not matter as long as each map gets exactly one put.
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("SORTIES UNIVERSELLES")); listTypeWeb.put(listTypeWeb.size(), SortieUniverselleV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ETAT"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("GROUPES SORTIES UNIVERSELLES"));listTypeWeb.put(listTypeWeb.size(), GroupeSortieUniverselleV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ETAT"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("TARIF EDF")); listTypeWeb.put(listTypeWeb.size(), TarifEDF.class); listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ETAT"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("CUMULUS"));listTypeWeb.put(listTypeWeb.size(), CumulusV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ETAT"));
        // CptGeneral, at index 5, is captioned VALEUR and is also one of the types with a unit
        // list in listConversion.
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("COMPTEUR GÉNÉRAL"));listTypeWeb.put(listTypeWeb.size(), CptGeneral.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));

        // The label and caption here are literal strings rather than bundle lookups, so they do
        // not follow the bundle's locale. The same holds for the plages horaires, conditions
        // primaires, tableau de bord and both IP command rows.
        listAffichage.put(listAffichage.size(),"Labels Logiques"); listTypeWeb.put(listTypeWeb.size(), LabelLogiqueV4.class);listDescriptif.put(listDescriptif.size(),"Etat");
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("GÂCHES"));listTypeWeb.put(listTypeWeb.size(), GacheV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ETAT"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("SCÉNARIOS"));listTypeWeb.put(listTypeWeb.size(), ScenarioV4.class);listDescriptif.put(listDescriptif.size(),"");


        listAffichage.put(listAffichage.size(),"Plages horaires"); listTypeWeb.put(listTypeWeb.size(), ProfilTemporelV4.class);listDescriptif.put(listDescriptif.size(),"Etat");
        listAffichage.put(listAffichage.size(),"Conditions primaires"); listTypeWeb.put(listTypeWeb.size(), AsservissementPrimaireCommunV4.class);listDescriptif.put(listDescriptif.size(),"Etat");
        listAffichage.put(listAffichage.size(),"Volets B8R"); listTypeWeb.put(listTypeWeb.size(), SortieUniverselleB8R.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ETAT"));


        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("COMPTEURS")); listTypeWeb.put(listTypeWeb.size(), CompteurV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("MODE D'ÉNERGIE")); listTypeWeb.put(listTypeWeb.size(), ModeEnergie.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ETAT"));
        // TuileSysteme takes index 14 alongside the ressources2 types. The classes used here
        // without an import (TuileSysteme, AcquittementAlarme, APUC, Clavier and TensionBatterie)
        // resolve to this same package.
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("SYSTÈME")); listTypeWeb.put(listTypeWeb.size(), TuileSysteme.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ETAT"));
        // ZoneV4, at index 15, has the TEMPÉRATURE caption, and its units come from the zone map
        // further down.
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ZONES")); listTypeWeb.put(listTypeWeb.size(), ZoneV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("TEMPÉRATURE"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("GR. COMPTEURS")); listTypeWeb.put(listTypeWeb.size(), CompteurGroupe.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));
        listAffichage.put(listAffichage.size(),"Tableau de bord énergétique"); listTypeWeb.put(listTypeWeb.size(), TableauEnergie.class);listDescriptif.put(listDescriptif.size(),"");

        // AcquittementAlarme, at index 18, gets an empty caption. So do ScenarioV4,
        // TableauEnergie, CameraV4, Clavier and both IP commands.
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ACQUITTEMENT ALARME")); listTypeWeb.put(listTypeWeb.size(), AcquittementAlarme.class);listDescriptif.put(listDescriptif.size(),"");

        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ALARME SOS")); listTypeWeb.put(listTypeWeb.size(), SurveillanceSOSV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ETAT"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("GROUPES DE SURVEILLANCE")); listTypeWeb.put(listTypeWeb.size(), GroupeV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ETAT"));

        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("CAMÉRAS IP")); listTypeWeb.put(listTypeWeb.size(), CameraV4.class);listDescriptif.put(listDescriptif.size(),"");
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("GROUPE TECHNIQUE")); listTypeWeb.put(listTypeWeb.size(), GroupeTechniqueV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));

        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("CONSOMMATION PHASE")); listTypeWeb.put(listTypeWeb.size(), PhaseSecteurV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ENTRÉES TECHNIQUES")); listTypeWeb.put(listTypeWeb.size(), EntreeTechniqueV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("BOUCLES DE SURVEILLANCE")); listTypeWeb.put(listTypeWeb.size(), BoucleSurveillanceV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("AP INDIVIDUELLES")); listTypeWeb.put(listTypeWeb.size(), APIndividuelle.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("AP UC")); listTypeWeb.put(listTypeWeb.size(), APUC.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));

        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VANNES 3 VOIES")); listTypeWeb.put(listTypeWeb.size(), VanneV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("TEMPÉRATURE"));

        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("CLAVIER")); listTypeWeb.put(listTypeWeb.size(), Clavier.class);listDescriptif.put(listDescriptif.size(),"");
        // TensionBatterie, at index 30, is a WEB implementation rather than a ressources2 type.
        // listTypeWeb holds only its class and nothing is instantiated here.
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("TENSION BATTERIE")); listTypeWeb.put(listTypeWeb.size(), TensionBatterie.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("SONDE EXTÉRIEURE")); listTypeWeb.put(listTypeWeb.size(), SondeExterieurV4.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("TEMPÉRATURE"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("SONDE DE LUMINOSTÉ")); listTypeWeb.put(listTypeWeb.size(), CelluleCrepusculaireV4.class); listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));
        // The average and instantaneous anemometers, at indexes 33 and 34, share the VITESSE
        // caption. Each gets its own unit map below, with identical contents.
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ANÉMOMETRE (MOYENNE)")); listTypeWeb.put(listTypeWeb.size(), AnemometreV4Moyenne.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VITESSE"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("ANÉMOMETRE (INST.)")); listTypeWeb.put(listTypeWeb.size(), AnemometreV4Inst.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VITESSE"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("GIROUETTE")); listTypeWeb.put(listTypeWeb.size(), GirouetteV4.class); listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("DIRECTION"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("HYGROMETRE")); listTypeWeb.put(listTypeWeb.size(), HygrometrieV4.class); listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("UV")); listTypeWeb.put(listTypeWeb.size(), UVV4.class); listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("POLLUTION")); listTypeWeb.put(listTypeWeb.size(), PollutionV4.class); listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("PLUVIOMETRE RAIN")); listTypeWeb.put(listTypeWeb.size(), PluviometreRain.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));
        listAffichage.put(listAffichage.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("PLUVIOMETRE TOTAL")); listTypeWeb.put(listTypeWeb.size(), PluviometreTotal.class);listDescriptif.put(listDescriptif.size(),ResourceBundle.getBundle("_07/_02_objet_web/traduction").getString("VALEUR"));

        // Nested classes of FichierIP can be listed like top-level ones because only Class objects
        // are stored. This row takes index 41.
        listAffichage.put(listAffichage.size(),"Commande IP - Caméra"); listTypeWeb.put(listTypeWeb.size(), FichierIP.CMD_IP_CAM.class);listDescriptif.put(listDescriptif.size(),"");
        // Keys stay distinct: this one is one index higher than the previous entry.
        listAffichage.put(listAffichage.size(),"Commande IP - IP"); listTypeWeb.put(listTypeWeb.size(), FichierIP.CMD_IP_IP.class);listDescriptif.put(listDescriptif.size(),"");


        // ####################		CONVERSION DES LES RESSOURCES            ####################
        // Température des zones
        HashMap<Integer,String> zone= new HashMap<Integer,String>();
        // Unit indexes 0, 1 and 2 map to °C, °F and K, so a caller holding ZoneV4.class and unit 1
        // gets "°F".
        zone.put(0,"°C");zone.put(1,"°F");zone.put(2,"K");
        listConversion.put(ZoneV4.class,zone);
        // Température externe
        HashMap<Integer,String> mExt= new HashMap<Integer,String>();
        // This is a separate map with the same three temperature units, so changing one type's
        // list leaves the other untouched.
        mExt.put(0,"°C");mExt.put(1,"°F");mExt.put(2,"K");
        listConversion.put(SondeExterieurV4.class,mExt);
        // ####################		ANEMOMETRE INSTANTANE            ####################
        HashMap<Integer,String> mAneinst= new HashMap<Integer,String>();
        // Sets the speed units for the instantaneous anemometer: 0 is m/s, 1 is km/h and 2 is mph.
        mAneinst.put(0,"m/s");mAneinst.put(1,"km/h");mAneinst.put(2,"mph");
        listConversion.put(AnemometreV4Inst.class,mAneinst);
        // ####################		ANEMOMETRE MOYENNE            ####################
        HashMap<Integer,String> mAneMoyen= new HashMap<Integer,String>();
        // Has the same content as the instantaneous map but is a distinct object.
        mAneMoyen.put(0,"m/s");mAneMoyen.put(1,"km/h");mAneMoyen.put(2,"mph");
        listConversion.put(AnemometreV4Moyenne.class,mAneMoyen);
        // ####################		COMPTEUR GENERAL            ####################
        HashMap<Integer,String> mCptGen= new HashMap<Integer,String>();
        // Holds only two units, so unit index 2 returns null for CptGeneral while it returns "K"
        // for ZoneV4.
        mCptGen.put(0,"Wh");mCptGen.put(1,"KWh");
        listConversion.put(CptGeneral.class,mCptGen);


    }
}
