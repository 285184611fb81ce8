package appareil;

import _07._02_objet_web.APUC;
import _07._02_objet_web.AcquittementAlarme;
import _07._02_objet_web.Clavier;
import _07._02_objet_web.TuileSysteme;

import _10._alarme_evenement.AlarmeEvenement;

import java.util.HashMap;

import javax.swing.ImageIcon;

import ressources2.APIndividuelle;
import ressources2.AcquittementAlarmeV4;
import ressources2.AnemometreV4Inst;
import ressources2.AnemometreV4Moyenne;
import ressources2.AsservissementPrimaireCommunV4;
import ressources2.BoucleSurveillanceV4;
import ressources2.Buzzer;
import ressources2.CameraV4;
import ressources2.CelluleCrepusculaireV4;
import ressources2.CentraleV4;
import ressources2.CommandeCalendrierV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurPersonneV4;
import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.CumulusV4;
import ressources2.CycleJournalierV4;
import ressources2.CycleNotificationDynV4;
import ressources2.CycleNotificationV4;
import ressources2.EntreeTechniqueV4;
import ressources2.GacheV4;
import ressources2.GirouetteV4;
import ressources2.GroupePage;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeUtilisateurV4;
import ressources2.GroupeV4;
import ressources2.HPV4;
import ressources2.HygrometrieV4;
import ressources2.IPUNIVV4;
import ressources2.LabelLogiqueV4;
import ressources2.ManqueSecteurV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.MicroV4;
import ressources2.ModeEnergie;
import ressources2.PhaseSecteurV4;
import ressources2.PluviometreRain;
import ressources2.PluviometreTotal;
import ressources2.PollutionV4;
import ressources2.ProfilConnexionV4;
import ressources2.ProfilTemporelV4;
import ressources2.ScenarioV4;
import ressources2.SceneHestia;
import ressources2.ScriptV4;
import ressources2.Sirene;
import ressources2.SireneGroupe;
import ressources2.SireneSystemeExterieureV4;
import ressources2.SireneSystemeInterieureV4;
import ressources2.SondeExterieurV4;
import ressources2.SortieUniverselleV4;
import ressources2.SurveillanceSOSV4;
import ressources2.TableauEnergie;
import ressources2.TarifEDF;
import ressources2.TimerV4;
import ressources2.UDV4;
import ressources2.UVV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.ZoneV4;

/**
 * Holds the icons for each resource class in three sizes, all loaded once in the constructor. The
 * int "code" used by the getters is the position of a file name in that class's array in fichier.
 */
public class ImageVaruna4 {


    //Map liant la classe de l'hardware à une Hashmap contenant les images
    private HashMap<Class<?>, HashMap>  mapImageIconeNormal = new HashMap<>();

    //Map liant la classe de l'hardware à une Hashmap contenant les images
    private HashMap<Class<?>, HashMap> mapImageIconeSeuil = new HashMap<>();

    /**
     * Holds the medium 80x47 icons. In all three maps the inner map goes from Integer index to
     * ImageIcon and has one entry per file name of the class.
     */
    private HashMap<Class<?>, HashMap> mapImageIconeWEB = new HashMap<>();

    //Map liant la classe de l'hardware à l'adresse du dossier contenant les images
    private HashMap<Class<?>, String> dossier = new HashMap();

    //Map liant la classe à l'adresse du fichier image
    private HashMap<Class<?>, String[]> fichier = new HashMap<>();

    /**
     * Every icon for every registered class is loaded here, so a class that isn't registered in
     * initImageIcone has no icon at any size.
     */
    public ImageVaruna4() {
        initImageIcone();
    }

    //Remplissage des map pour les trois tailles d'image
    private void imagePlop(Class type){
        String small = "24x18";
        String medium = "80x47";
        String large = "170x100";
        // Small 24x18 icons go to mapImageIconeNormal, medium 80x47 to mapImageIconeWEB, and large
        // 170x100 to mapImageIconeSeuil. The size string is used as the file-name prefix.
        mapImageIconeNormal.put(type, getMap(type, small));
        mapImageIconeWEB.put(type, getMap(type, medium));
        mapImageIconeSeuil.put(type, getMap(type, large));
    }

    /**
     * For each class, dossier and fichier must be filled before imagePlop, because getMap reads
     * both; otherwise fichier.get returns null and noms.length fails. Registering the same class
     * twice replaces its earlier entries.
     */
    private void initImageIcone() {
        dossier.put(SurveillanceSOSV4.class, "Sos");
        fichier.put(SurveillanceSOSV4.class, new String[]{"_SOS.png"});
        imagePlop(SurveillanceSOSV4.class);

        dossier.put(UtilisateurV4.class, "Utilisateur");
        // The array order fixes the codes. For example, code 0 is "_user.png" and code 1 is
        // "_admin.png". Inserting or reordering names shifts every later code, so new names go at
        // the end.
        fichier.put(UtilisateurV4.class, new String[]{"_user.png", "_admin.png", "_homme.png", "_femme.png", "_garcon.png", "_fille.png", "_enfants.png", "_technicien.png","_nettoyage.png"});
        imagePlop(UtilisateurV4.class);

        // Uses the same folder and names as UtilisateurV4, so both classes get the same icons for
        // the same codes.
        dossier.put(GroupeUtilisateurV4.class, "Utilisateur");
        fichier.put(GroupeUtilisateurV4.class, new String[]{"_user.png", "_admin.png", "_homme.png", "_femme.png", "_garcon.png", "_fille.png", "_enfants.png", "_technicien.png","_nettoyage.png"});
        imagePlop(GroupeUtilisateurV4.class);

        dossier.put(ProfilConnexionV4.class, "Profil_utilisateur");
        fichier.put(ProfilConnexionV4.class, new String[]{"_inconnu.png", "_enfant.png", "_standard.png", "_admin.png", "_homme.png", "_femme.png", "_batiment.png", "_famille.png","_nettoyage.png","_parents.png","_technicien.png"});
        imagePlop(ProfilConnexionV4.class);

        dossier.put(GroupeV4.class, "Groupe");
        fichier.put(GroupeV4.class, new String[]{"_groupe.png"});
        imagePlop(GroupeV4.class);

        dossier.put(TuileSysteme.class, "System");
        fichier.put(TuileSysteme.class, new String[]{"_system.png"});
        imagePlop(TuileSysteme.class);

        dossier.put(BoucleSurveillanceV4.class, "Boucle");
        fichier.put(BoucleSurveillanceV4.class, new String[]{"_boucle_perim.png", "_boucle_volum.png"});
        imagePlop(BoucleSurveillanceV4.class);

        dossier.put(GacheV4.class, "Gache");
        fichier.put(GacheV4.class, new String[]{"_gache.png"});
        imagePlop(GacheV4.class);

        dossier.put(ZoneV4.class, "Zone");
        fichier.put(ZoneV4.class, new String[]{"_zone.png"});
        imagePlop(ZoneV4.class);

        dossier.put(CumulusV4.class, "Cumulus");
        fichier.put(CumulusV4.class, new String[]{"_cumulus.png"});
        imagePlop(CumulusV4.class);

        dossier.put(VanneV4.class, "Vanne");
        fichier.put(VanneV4.class, new String[]{"_vanne.png", "_dalle.png"});
        imagePlop(VanneV4.class);

        dossier.put(TarifEDF.class, "TarifEDF");
        fichier.put(TarifEDF.class, new String[]{"_tarif.png", "_tarif_1.png", "_tarif_2.png"});
        imagePlop(TarifEDF.class);

        dossier.put(EntreeTechniqueV4.class, "ENT");
        fichier.put(EntreeTechniqueV4.class, new String[]{"_entree_technique.png", "_entree_technique_cas.png", "_feu.png", "_co2.png", "_feu_cas.png", "_co2_cas.png", "_hygro.png", "_inondation.png", "_inondation_cas.png", "_froid.png", "_temp.png"});
        imagePlop(EntreeTechniqueV4.class);

        dossier.put(GroupeTechniqueV4.class, "GroupeTechnique");
        fichier.put(GroupeTechniqueV4.class, new String[]{"_entree_technique.png", "_entree_technique_cas.png", "_feu.png", "_co2.png", "_feu_cas.png", "_co2_cas.png", "_hygro.png", "_inondation.png", "_inondation_cas.png", "_froid.png", "_temp.png"});
        imagePlop(GroupeTechniqueV4.class);

        dossier.put(CompteurV4.class, "CPT");
        fichier.put(CompteurV4.class, new String[]{"_cpt.png", "_cpt_eau.png", "_cpt_elec.png"});
        imagePlop(CompteurV4.class);

        dossier.put(CompteurGroupe.class, "CPT");
        fichier.put(CompteurGroupe.class, new String[]{"_cpt.png", "_cpt_eau.png", "_cpt_elec.png"});
        imagePlop(CompteurGroupe.class);

        dossier.put(CptGeneral.class, "CPT");
        fichier.put(CptGeneral.class, new String[]{"_cpt_elec.png"});
        imagePlop(CptGeneral.class);

        dossier.put(APIndividuelle.class, "AP");
        fichier.put(APIndividuelle.class, new String[]{"_ap.png"});
        imagePlop(APIndividuelle.class);

        dossier.put(APUC.class, "AP");
        fichier.put(APUC.class, new String[]{"_ap.png"});
        imagePlop(APUC.class);

        dossier.put(ScriptV4.class, "Script");
        fichier.put(ScriptV4.class, new String[]{"_script.png"});
        imagePlop(ScriptV4.class);

        dossier.put(ScenarioV4.class, "Scenario");
        // Codes run from 0 ("_scenario.png") to the last entry. The trailing comma is legal in an
        // array initializer and adds no element.
        fichier.put(ScenarioV4.class, new String[]{"_scenario.png", "_voletON.png", "_voletOFF.png", "_portailON.png", "_portailOFF.png", "_porteGarageON.png", "_porteGarageOFF.png",
                "_OFF.png", "_ON.png","_18deg-HighSpeed.png","_18deg-auto.png","_19deg-HighSpeed.png","_19deg-auto.png","_20deg-HighSpeed.png","_20deg-auto.png","_21deg-HighSpeed.png",
                "_21deg-auto.png","_22deg-HighSpeed.png","_22deg-auto.png","_23deg-HighSpeed.png","_23deg-auto.png","_24deg-HighSpeed.png","_24deg-auto.png","_25deg-HighSpeed.png",
                "_25deg-auto.png","_26deg-HighSpeed.png","_26deg-auto.png","_27deg-HighSpeed.png","_27deg-auto.png","_28deg-HighSpeed.png","_28deg-auto.png","_29deg-HighSpeed.png",
                "_29deg-auto.png","_mode1.png","_mode2.png","_mode3.png","_mode4.png", "_1.png", "_2.png", "_3.png", "_4.png", "_5.png", "_6.png", "_7.png", "_8.png", "_9.png",  "_0.png",
                "_avance-rapide.png", "_retour-rapide.png", "_pause.png", "_stop.png", "_lecture.png", "_bas.png", "_haut.png", "_gauche.png", "_droite.png", "_ch_moins.png", "_ch_plus.png","_vol_moins.png", "_vol_plus.png",
                "_input.png","_OK.png",
                "_TV-ON-OFF.png","_lecteur-multimedia-ON-OFF.png","_lecteur-multimedia-input.png","_lecteur-multimedia-vol+.png","_lecteur-multimedia-vol-.png",});
        imagePlop(ScenarioV4.class);

        dossier.put(SceneHestia.class, "SceneHestia");
        fichier.put(SceneHestia.class, new String[]{"_sceneHestia.png"});
        imagePlop(SceneHestia.class);

        dossier.put(CommandeCalendrierV4.class, "Calendrier");
        fichier.put(CommandeCalendrierV4.class, new String[]{"_calendrier.png"});
        imagePlop(CommandeCalendrierV4.class);

        dossier.put(GroupeSortieUniverselleV4.class, "GroupeUniverselle");
        fichier.put(GroupeSortieUniverselleV4.class, new String[]{"_temoin.png" , "_sortieUniverselle.png",  "_soleil.png", "_portail.png", "_volet.png", "_porteGarage.png", "_arrosage.png", "_on_off.png", "_prise.png", "_prise_murale.png", "_vmc.png" , "_RGB.png"});
        imagePlop(GroupeSortieUniverselleV4.class);

        dossier.put(SortieUniverselleV4.class, "SortieUniverselle");
        fichier.put(SortieUniverselleV4.class, new String[]{"_temoin.png" , "_sortieUniverselle.png",  "_soleil.png", "_portail.png", "_volet.png", "_porteGarage.png", "_arrosage.png", "_on_off.png", "_prise.png", "_prise_murale.png", "_vmc.png" , "_RGB.png"});
        imagePlop(SortieUniverselleV4.class);

        dossier.put(AsservissementPrimaireCommunV4.class, "Asservissement");
        fichier.put(AsservissementPrimaireCommunV4.class, new String[]{"_asservissement.png"});
        imagePlop(AsservissementPrimaireCommunV4.class);

        dossier.put(LabelLogiqueV4.class, "Label");
        fichier.put(LabelLogiqueV4.class, new String[]{"_label.png"});
        imagePlop(LabelLogiqueV4.class);

        dossier.put(MemoireAnalogiqueV4.class, "Memoire");
        fichier.put(MemoireAnalogiqueV4.class, new String[]{"_memoire.png"});
        imagePlop(MemoireAnalogiqueV4.class);

        dossier.put(ProfilTemporelV4.class, "ProfilTemporel");
        fichier.put(ProfilTemporelV4.class, new String[]{"_profilTemp.png"});
        imagePlop(ProfilTemporelV4.class);

        dossier.put(TimerV4.class, "Timer");
        fichier.put(TimerV4.class, new String[]{"_timer.png"});
        imagePlop(TimerV4.class);

        dossier.put(CentraleV4.class, "Centrale");
        fichier.put(CentraleV4.class, new String[]{"_centrale.png"});
        imagePlop(CentraleV4.class);

        dossier.put(UDV4.class, "UD");
        fichier.put(UDV4.class, new String[]{"_ud.png"});
        imagePlop(UDV4.class);

        dossier.put(AcquittementAlarmeV4.class, "AcquittementAlarme");
        fichier.put(AcquittementAlarmeV4.class, new String[]{"_acquit.png"});
        imagePlop(AcquittementAlarmeV4.class);

        dossier.put(AcquittementAlarme.class, "AcquittementAlarme");
        fichier.put(AcquittementAlarme.class, new String[]{"_acquit.png"});
        imagePlop(AcquittementAlarme.class);

        dossier.put(AlarmeEvenement.class, "AlarmeEvenement");
        fichier.put(AlarmeEvenement.class, new String[]{"_alarm.png", "_event.png"});
        imagePlop(AlarmeEvenement.class);

        dossier.put(Buzzer.class, "Buzzer");
        fichier.put(Buzzer.class, new String[]{"_buzzer.png"});
        imagePlop(Buzzer.class);

        dossier.put(CameraV4.class, "Camera");
        fichier.put(CameraV4.class, new String[]{"_camera.png"});
        imagePlop(CameraV4.class);

        dossier.put(HPV4.class, "HPip");
        fichier.put(HPV4.class, new String[]{"_hp.png"});
        imagePlop(HPV4.class);

        dossier.put(MicroV4.class, "Micro");
        fichier.put(MicroV4.class, new String[]{"_micro.png"});
        imagePlop(MicroV4.class);

        dossier.put(IPUNIVV4.class, "EquipementIP");
        fichier.put(IPUNIVV4.class, new String[]{"_univIP.png"});
        imagePlop(IPUNIVV4.class);

        dossier.put(Clavier.class, "Clavier");
        fichier.put(Clavier.class, new String[]{"_clavier.png"});
        imagePlop(Clavier.class);

        dossier.put( CompteurPersonneV4.class, "CptPersonne");
        fichier.put( CompteurPersonneV4.class, new String[]{"_cptPersonne.png"});
        imagePlop( CompteurPersonneV4.class);

        dossier.put(CycleNotificationV4.class, "CycleNotification");
        fichier.put(CycleNotificationV4.class, new String[]{"_notif.png"});
        imagePlop(CycleNotificationV4.class);

        dossier.put(CycleNotificationDynV4.class, "CycleNotification");
        fichier.put(CycleNotificationDynV4.class, new String[]{"_notif.png"});
        imagePlop(CycleNotificationDynV4.class);

        dossier.put(ModeEnergie.class, "ModeEnergie");
        fichier.put(ModeEnergie.class, new String[]{"_modeEnergie.png", "_ete.png", "_hiver.png", "_modeEnergie_eco.png", "_absence_ete.png", "_absence_hiver.png"});
        imagePlop(ModeEnergie.class);

        dossier.put(Sirene.class, "Sirene");
        fichier.put(Sirene.class, new String[]{"_sirene.png"});
        imagePlop(Sirene.class);

        dossier.put(SireneGroupe.class, "Sirene");
        fichier.put(SireneGroupe.class, new String[]{"_sirene.png"});
        imagePlop(SireneGroupe.class);

        dossier.put(SireneSystemeExterieureV4.class, "Sirene");
        fichier.put(SireneSystemeExterieureV4.class, new String[]{"_sirene.png"});
        imagePlop(SireneSystemeExterieureV4.class);

        dossier.put(SireneSystemeInterieureV4.class, "Sirene");
        fichier.put(SireneSystemeInterieureV4.class, new String[]{"_sirene.png"});
        imagePlop(SireneSystemeInterieureV4.class);

        dossier.put(PhaseSecteurV4.class, "Phase");
        fichier.put(PhaseSecteurV4.class, new String[]{"_phase.png"});
        imagePlop(PhaseSecteurV4.class);

        // These three classes list the same three files in different orders, so code 0 gives each
        // class its own icon first.
        dossier.put(ZoneV4.SortieChauffageV4.class, "SortieChaufClim");
        fichier.put(ZoneV4.SortieChauffageV4.class, new String[]{"_chauffage.png", "_clim.png","_chauff_clim.png"});
        imagePlop(ZoneV4.SortieChauffageV4.class);

        dossier.put(ZoneV4.SortieClimatisationV4.class, "SortieChaufClim");
        fichier.put(ZoneV4.SortieClimatisationV4.class, new String[]{"_clim.png", "_chauffage.png", "_chauff_clim.png"});
        imagePlop(ZoneV4.SortieClimatisationV4.class);

        dossier.put(ZoneV4.SortieChauffageClimatisationV4.class, "SortieChaufClim");
        fichier.put(ZoneV4.SortieChauffageClimatisationV4.class, new String[]{"_chauff_clim.png", "_clim.png", "_chauffage.png"});
        imagePlop(ZoneV4.SortieChauffageClimatisationV4.class);

        dossier.put(CycleJournalierV4.class, "Cycle");
        fichier.put(CycleJournalierV4.class, new String[]{"_cycle.png"});
        imagePlop(CycleJournalierV4.class);

        // The slash makes this a subfolder path under /icones/ressource/.
        dossier.put(GirouetteV4.class, "Meteo/Girouette");
        fichier.put(GirouetteV4.class, new String[]{"_gir.png"});
        imagePlop(GirouetteV4.class);

        dossier.put(HygrometrieV4.class, "Meteo/Hygro");
        fichier.put(HygrometrieV4.class, new String[]{"_hyg.png"});
        imagePlop(HygrometrieV4.class);

        dossier.put(CelluleCrepusculaireV4.class, "Meteo/Luminosite");
        fichier.put(CelluleCrepusculaireV4.class, new String[]{"_lum.png"});
        imagePlop(CelluleCrepusculaireV4.class);

        dossier.put(PluviometreRain.class, "Meteo/Pluie_inst");
        fichier.put(PluviometreRain.class, new String[]{"_pluie_inst.png"});
        imagePlop(PluviometreRain.class);

        dossier.put(PluviometreTotal.class, "Meteo/Pluie_totale");
        fichier.put(PluviometreTotal.class, new String[]{"_pluie_totale.png"});
        imagePlop(PluviometreTotal.class);

        dossier.put(PollutionV4.class, "Meteo/Pollution");
        fichier.put(PollutionV4.class, new String[]{"_pol.png"});
        imagePlop(PollutionV4.class);

        dossier.put(SondeExterieurV4.class, "Meteo/Temperature");
        fichier.put(SondeExterieurV4.class, new String[]{"_temp.png"});
        imagePlop(SondeExterieurV4.class);

        dossier.put(UVV4.class, "Meteo/UV");
        fichier.put(UVV4.class, new String[]{"_uv.png"});
        imagePlop(UVV4.class);

        dossier.put(AnemometreV4Inst.class, "Meteo/Vent_inst");
        fichier.put(AnemometreV4Inst.class, new String[]{"_vent_inst.png"});
        imagePlop(AnemometreV4Inst.class);

        dossier.put(AnemometreV4Moyenne.class, "Meteo/Vent_moyen");
        fichier.put(AnemometreV4Moyenne.class, new String[]{"_vent.png"});
        imagePlop(AnemometreV4Moyenne.class);

        dossier.put(FichierIP.CMDIP.class, "CMDIP");
        // Here the name at index i is "_" + i + ".png", so for CMDIP the code and the file number
        // are the same.
        fichier.put(FichierIP.CMDIP.class, new String[]{"_0.png", "_1.png", "_2.png", "_3.png", "_4.png", "_5.png", "_6.png", "_7.png", "_8.png"});
        imagePlop(FichierIP.CMDIP.class);

        dossier.put(GroupePage.class, "PagePerso");
        fichier.put(GroupePage.class, new String[]{"_vide.png", "_rdc.png", "_etage.png", "_exterieur.png"});
        imagePlop(GroupePage.class);

        dossier.put(ManqueSecteurV4.class, "Secteur");
        fichier.put(ManqueSecteurV4.class, new String[]{"_secteur.png"});
        imagePlop(ManqueSecteurV4.class);

        dossier.put(TableauEnergie.class, "Tableau");
        fichier.put(TableauEnergie.class, new String[]{"_tableauEnergetique.png","_chauffage.png","_clim.png","_cumulus.png","_prise.png","_autre.png","_eclairage.png","_vmc.png","_voiture.png","_eau.png","_fluide.png",});
        imagePlop(TableauEnergie.class);




    }

    /**
     * Fonction construisant la map des images associées à une classe
     * @param type {@link Class<?>} Correspond à l'objet Ressource que l'on veux géré
     * @param dimension {@link String} préfixe de taille des fichiers image (ex : 24x18)
     * @return {@link HashMap<Integer, ImageIcon> } Hashmap contenant toutes les images correspondantes à la classe rentrée en paramètre.
     */
    public HashMap getMap(Class type, String dimension) {
        // Keys are 0..noms.length-1, in the order of the file array.
        HashMap<Integer, ImageIcon> map = new HashMap<>();
        // This is null for a class that has no entry in fichier, and noms.length then throws.
        String[] noms=fichier.get(type);
        String dossierCourant=dossier.get(type);
        // Builds the path as folder, then size prefix, then name. For example, SurveillanceSOSV4
        // at 24x18 gives "/icones/ressource/Sos/24x18_SOS.png". getResource yields null for an
        // absent file, and ImageIcon(URL) cannot be built from null, so every listed name must
        // exist under all three size prefixes or construction fails.
        for (int i = 0; i < noms.length; i++) {
            // Ajout de l'icone dans la hashMap
            map.put(i, new ImageIcon(ImageVaruna4.class.getResource("/icones/ressource/" + dossierCourant + "/" + dimension + noms[i])));
        }
        return map;
    }

    /**
     * Fonction permetant d'obbtenir le nombre d'image qui sont associés à une classe.
     * @param type {@link Class<?>} correspondant à la classe associée au boutton de la ressource
     * @return le nombre d'image associées à la classe.
     */
    public int getnombreImage(Class<?> type){
        // Works only for a registered class; for any other class fichier.get returns null and
        // .length throws.
        return fichier.get(type).length;
    }

    /**
     * Fonction permettant d'obtenir l'image grande taille d'une classe
     * @param type {@link Class<?>} Correspond à l'objet Ressource que l'on veux géré
     * @return {@link ImageIcon} image contenue dans le dossier correspondant à {@link Class<?>}
     */
    public ImageIcon getImageIconSeuil(Class<?> type) {
        //On appelle la fonction avec 0 comme code par défaut dans le cas où une classe contient plusieurs boutons (ex: ScenarioV4)
        return getImageIconSeuil(type, 0);
    }


    /**
     * Fonction permettant d'obtenir l'image petite taille d'une classe
     * @param type {@link Class<?>} Correspond à l'objet Ressource que l'on veux géré
     * @return {@link ImageIcon} image contenue dans le dossier correspondant à {@link Class<?>}
     */
    public ImageIcon getImageIconNormal(Class<?> type) {
        //On appelle la fonction avec 0 comme code par défaut dans le cas où une classe contient plusieurs boutons (ex: ScenarioV4)
        return getImageIconNormal(type, 0);
    }

    /**
     * Fonction permettant d'obtenir l'image petite taille d'une classe
     * @param type {@link Class<?>} Correspond à l'objet Ressource que l'on veux géré
     * @param code un int qui correspond au code de l'installation du bouton. 0 par default dans le cas où il n'y a pas plusieurs boutons associés à la même classe.
     * @return {@link ImageIcon} image contenue dans le dossier correspondant à {@link Class<?>}
     */
    public ImageIcon getImageIconNormal(Class<?> type, int code) {
        // Returns null when the class has no icons or when code is outside 0..count-1.
        HashMap images = mapImageIconeNormal.get(type);
        if(images == null){
            return null;
        }else{
            // The int code is boxed to Integer, which matches the Integer keys put in by getMap.
            if(images.get(code) != null) {
                return (ImageIcon) images.get(code);
            }else{
                return null;
            }
        }
    }


    /**
     * Fonction permettant d'obtenir l'image grande taille d'une classe
     * @param type {@link Class<?>} Correspond à l'objet Ressource que l'on veux géré
     * @param code un int qui correspond au code de l'installation du bouton. 0 par default dans le cas où il n'y a pas plusieurs boutons associés à la même classe.
     * @return {@link ImageIcon} image contenue dans le dossier correspondant à {@link Class<?>}
     */
    public ImageIcon getImageIconSeuil(Class<?> type, int code) {
        // Same lookup rules as getImageIconNormal, on the 170x100 map.
        HashMap images = mapImageIconeSeuil.get(type);
        if(images == null){
            return null;
        }else{
            if(images.get(code) != null) {
                return (ImageIcon) images.get(code);
            }else{
                return null;
            }
        }
    }

    /**
     * Fonction permettant d'obtenir l'image de taille web d'une classe
     * @param type {@link Class<?>} Correspond à l'objet Ressource que l'on veux géré
     * @param code un int qui correspond au code de l'installation du bouton. 0 par default dans le cas où il n'y a pas plusieurs boutons associés à la même classe.
     * @return {@link ImageIcon} image contenue dans le dossier correspondant à {@link Class<?>}
     */
    public ImageIcon getImageIconWEB(Class<?> type, int code) {
        // Same lookup rules as getImageIconNormal, on the 80x47 map.
        HashMap images = mapImageIconeWEB.get(type);
        if(images == null){
            return null;
        }else{
            if(images.get(code) != null) {
                return (ImageIcon) images.get(code);
            }else{
                return null;
            }
        }
    }

}
