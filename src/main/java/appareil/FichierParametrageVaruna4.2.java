package appareil;

import _01._04_alarme_systeme.ClimaxPAN;
import _02._03_entree_eib.EnumPrioriteSortieEIB;

import _installation.FichierParametrageUD;

import galneNo.Fonction;

import _uiTools.EnumFuseauHoraire;
import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;
import java.io.Serializable;

import ressources2.APIndividuelle;
import ressources2.AP_UC;
import ressources2.AcquittementAlarmeV4;
import ressources2.Al_Sys_AutoCoupure;
import ressources2.Al_Sys_BlocageWiegand;
import ressources2.Al_Sys_CycleNotif;
import ressources2.Al_Sys_DefautInterne;
import ressources2.Al_Sys_PileFaible;
import ressources2.Al_Sys_ddp_KNX;
import ressources2.AlarmeSysteme;
import ressources2.AsservissementPrimaireCommunV4;
import ressources2.AsservissementPrimaireV4;
import ressources2.BoucleSurveillanceV4;
import ressources2.CameraV4;
import ressources2.CelluleCrepusculaireV4;
import ressources2.ClavierRadio;
import ressources2.CommandeCalendrierV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.CumulusV4;
import ressources2.CycleJournalierV4;
import ressources2.CycleNotificationV4;
import ressources2.DateV4;
import ressources2.DefautBatterieV4;
import ressources2.DelestageV4;
import ressources2.DiversCA;
import ressources2.DiversV4;
import ressources2.EntreeTechniqueV4;
import ressources2.GacheV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.GroupeUtilisateurV4;
import ressources2.GroupeV4;
import ressources2.HPV4;
import ressources2.HeureV4;
import ressources2.IPUNIVV4;
import ressources2.LabelLogiqueV4;
import ressources2.ManqueSecteurV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.MicroV4;
import ressources2.ModeEnergieEteV4;
import ressources2.ModeEnergieHiverV4;
import ressources2.ModeEnergieHorsGelV4;
import ressources2.ProfilTemporelV4;
import ressources2.ScenarioV4;
import ressources2.SceneHestia;
import ressources2.ScriptV4;
import ressources2.SireneGroupe;
import ressources2.SireneRadioExterieureV4;
import ressources2.SireneSystemeExterieureV4;
import ressources2.SireneSystemeInterieureV4;
import ressources2.SondeExterieurV4;
import ressources2.SortieEIBDate;
import ressources2.SortieEIBHeure;
import ressources2.SortieEIBTI;
import ressources2.SortieUniverselleV4;
import ressources2.SupervisionV4;
import ressources2.TableauEnergie;
import ressources2.TarifEDF;
import ressources2.TimerV4;
import ressources2.UDV4;
import ressources2.UtilisateurV4;
import ressources2.VanneV4;
import ressources2.VariableAction10mnENV4;
import ressources2.VariableActionCommuneAPV4;
import ressources2.ZoneV4;

public class FichierParametrageVaruna4 extends FichierParametrageUD implements Serializable{

	/**
	 * Most counts are Java bytes, which are signed. Any count above 127 wraps negative: (byte)128
	 * is -128.
	 */
	short indice_centrale;
	short nbr_utilisateur;
	byte type_UC_UD;
	byte nbr_gr;
	byte nbr_bc;
	byte nbr_zone;
	byte nbr_ECS;
	byte nbr_vanne;
	byte nbr_technique;
	byte param_nbr_AP_ind;
	byte nbr_sort_univ;
	byte nbr_scenario;
	byte nbr_label_log;
	byte nbr_timer;
	byte nbr_memoire;
	byte nbr_script;
	byte nbr_compteur;
	byte nbr_profil;
	byte nbr_calendrier;
	byte nbr_gache;
	byte param_nbr_gr_util;
	byte param_nbr_gr_univ;
	byte param_nbr_gr_tech;
	byte param_nbr_compteur_gen;

	/**
	 * Zero UD by default, although param_UD always keeps 32 slots.
	 */
	byte param_nbr_UD;

	/**
	 * Java fills new PARAM_UD[32] with nulls. valDefault dereferences every slot from 0 to 31, so
	 * all 32 must hold an object before it runs, or it throws NullPointerException.
	 */
	public PARAM_UD[] param_UD = new PARAM_UD[32];

	/**
	 * Always created with the object. valDefault writes the IP resource counts, user and profile
	 * images into it.
	 */
	public IMAGE_ARM image_ARM = new IMAGE_ARM();

	/**
	 * Writes factory defaults into this object, into image_ARM and into the shared resources
	 * reached through MainPrincipal.MIB, so it changes global state as well as this file. Every
	 * index used below must already exist in MIB for its class. The AlarmeSysteme entries are cast
	 * to a concrete subtype by fixed index (0 battery, 1 supervision, 2 mains, then 3, 4, 7, 8, 10
	 * and 12). If MIB holds a different type at one of those indices, the cast throws
	 * ClassCastException. LANGUE is compared with "FR" through equals, so a null LANGUE throws,
	 * and any other value gets the English names. The twilight-cell and outdoor-probe thresholds
	 * are passed as a value times 4, for example 700*4 = 2800.
	 */
	public void  valDefault() {
		int i, j;

		// Dynamic IP resources: 4 cameras, microphones, speakers and universal IP entries each,
		// and 6 user profiles.
		image_ARM.nbr_ressourcesIPdyn.nbr_cam = 4;
		image_ARM.nbr_ressourcesIPdyn.nbr_mic = 4;
		image_ARM.nbr_ressourcesIPdyn.nbr_HP = 4;
		image_ARM.nbr_ressourcesIPdyn.nbr_IPuniv = 4;
		image_ARM.nbr_ressourcesIPdyn.nbr_profilUtil = 6;

		// Tout d'abord une valeur limite pour chaque technique
		for (i=0; i<64; i++) image_ARM.info_objetsARM.technique[i].setBorneSUP(100);

		// First pass over all 384 users sets the image value, 1 for index 0 and 2 for every other
		// user. The loop at 414 visits the same 384 users again to set names and rights, so both
		// bounds must stay equal.
		for (i=0; i<384; i++)
		{
			// Admin par défaut
			if (i==0) image_ARM.setImageUtilisateur(i, (byte) 1);
			else image_ARM.setImageUtilisateur(i, (byte) 2);
			UtilisateurV4 us = (UtilisateurV4)MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
			us.setActionClavier(true);
		}

		// 20 connection profiles. Profile 0 is "Admin" with image value 3. The others use the
		// 1-based index, so i=1 gives "Profil 2", all with image value 4. These names are not
		// translated.
		for (i=0; i<20; i++)
		{
			if (i==0)
			{
				image_ARM.setNomProfilCo(i, Fonction.stringToByteTab("Admin"));
				image_ARM.setImageProfilCo(i, (byte) 3);
			}
			else
			{
				image_ARM.setNomProfilCo(i, Fonction.stringToByteTab("Profil "+(i+1)));
				image_ARM.setImageProfilCo(i, (byte) 4);
			}
		}

		
		
		// Covers 128 universal outputs and 128 scenarios with one index. The first 64 outputs get
		// " TOR/Ana" and the rest " TOR": i=63 gives "Univ. 64 TOR/Ana" and i=64 gives "Univ. 65
		// TOR". Both language branches give the same output name. Only the scenario name changes.
		for (i=0; i<128; i++)
		{
			String complement;
			if (i<64) complement = " TOR/Ana";
			else complement = " TOR";
			// All 128 universal outputs are set to inverse before they are named.
			SortieUniverselleV4 su = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, i);
			su.setInverse( true );

			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,i).setNom("Univ. "+(i+1)+complement);
				MainPrincipal.MIB.getRessources(ScenarioV4.class, i).setNom("Scén. "+(i+1)); 
			}
			else
			{
				MainPrincipal.MIB.getRessources(SortieUniverselleV4.class,i).setNom("Univ. "+(i+1)+complement);
				MainPrincipal.MIB.getRessources(ScenarioV4.class, i).setNom("Scen. "+(i+1)); 
			}
		}

		for (i=0; i<64; i++)
		{
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class,i).setNom("Bc "+(i+1));
				MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class,i).setNom("Tech. "+(i+1));
				MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class,i).setNom("Mém. "+(i+1));
				MainPrincipal.MIB.getRessources(TimerV4.class,i).setNom("Timer "+(i+1));
			}
			else
			{
				MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class,i).setNom("Bz "+(i+1));
				MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class,i).setNom("Tech. "+(i+1));
				MainPrincipal.MIB.getRessources(MemoireAnalogiqueV4.class,i).setNom("Mem. "+(i+1));
				MainPrincipal.MIB.getRessources(TimerV4.class,i).setNom("Timer "+(i+1));
			}
		}
		
		// This loop stops at index 62, so it names 63 scripts and labels, not 64.
		for (i=0; i<63; i++)
		{
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(ScriptV4.class,i).setNom("Script "+(i+1));
				MainPrincipal.MIB.getRessources(LabelLogiqueV4.class,i).setNom("Label "+(i+1));
			}
			else
			{
				MainPrincipal.MIB.getRessources(ScriptV4.class,i).setNom("Script "+(i+1));
				MainPrincipal.MIB.getRessources(LabelLogiqueV4.class,i).setNom("Bin. lab. "+(i+1));
			}
		}

		for (i=0; i<32; i++)
		{
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(GroupeUtilisateurV4.class,i).setNom("Gr. util. "+(i+1));
				MainPrincipal.MIB.getRessources(CompteurV4.class,i).setNom("Cpt. "+(i+1));
				MainPrincipal.MIB.getRessources(CommandeCalendrierV4.class,i).setNom("Cmd. cal. "+(i+1));
				MainPrincipal.MIB.getRessources(ProfilTemporelV4.class,i).setNom("Plage "+(i+1));

				MainPrincipal.MIB.getRessources(UDV4.class,i).setNom("UD "+(i+1));
				MainPrincipal.MIB.getRessources(CameraV4.class,i).setNom("Cam. "+(i+1));
				MainPrincipal.MIB.getRessources(HPV4.class,i).setNom("HP "+(i+1));
				MainPrincipal.MIB.getRessources(MicroV4.class,i).setNom("Micro. "+(i+1));
				MainPrincipal.MIB.getRessources(IPUNIVV4.class,i).setNom("IP univ. "+(i+1));
			}
			else
			{
				MainPrincipal.MIB.getRessources(GroupeUtilisateurV4.class,i).setNom("User gr. "+(i+1));
				MainPrincipal.MIB.getRessources(CompteurV4.class,i).setNom("Count. "+(i+1));
				MainPrincipal.MIB.getRessources(CommandeCalendrierV4.class,i).setNom("Cal. cmd. "+(i+1));
				MainPrincipal.MIB.getRessources(ProfilTemporelV4.class,i).setNom("Time zo. "+(i+1));

				MainPrincipal.MIB.getRessources(UDV4.class,i).setNom("UD "+(i+1));
				MainPrincipal.MIB.getRessources(CameraV4.class,i).setNom("Cam. "+(i+1));
				MainPrincipal.MIB.getRessources(HPV4.class,i).setNom("Speak. "+(i+1));
				MainPrincipal.MIB.getRessources(MicroV4.class,i).setNom("Micro. "+(i+1));
				MainPrincipal.MIB.getRessources(IPUNIVV4.class,i).setNom("Univ. IP"+(i+1));
			}
		}

		for (i=0; i<24; i++){
			if(MainPrincipal.LANGUE.equals("FR")) MainPrincipal.MIB.getRessources(GacheV4.class,i).setNom("Porte "+(i+1));
			else MainPrincipal.MIB.getRessources(GacheV4.class,i).setNom("Lock "+(i+1));
		}

		for (i=0; i<16; i++)
		{
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(GroupeV4.class, i).setNom("Part. "+(i+1));
				MainPrincipal.MIB.getRessources(APIndividuelle.class, i).setNom("AP ind. "+(i+1));
				MainPrincipal.MIB.getRessources(ZoneV4.class, i).setNom("Zone ch/cl "+(i+1));
				MainPrincipal.MIB.getRessources(CumulusV4.class, i).setNom("ECS "+(i+1));
			}
			else
			{
				MainPrincipal.MIB.getRessources(GroupeV4.class, i).setNom("Part. "+(i+1));
				MainPrincipal.MIB.getRessources(APIndividuelle.class, i).setNom("Ind. AP"+(i+1));
				MainPrincipal.MIB.getRessources(ZoneV4.class, i).setNom("HVAC "+(i+1));
				MainPrincipal.MIB.getRessources(CumulusV4.class, i).setNom("DHW "+(i+1));
			}
		}

		for (i=0; i<15; i++){
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(GroupeSortieUniverselleV4.class, i).setNom("Gr. univ. "+(i+1));
				MainPrincipal.MIB.getRessources(AsservissementPrimaireV4.class, i).setNom("Cond. prim. "+(i+1));
				MainPrincipal.MIB.getRessources(CycleNotificationV4.class, i).setNom("Gr dest. "+(i+1));
			}
			else
			{
				MainPrincipal.MIB.getRessources(GroupeSortieUniverselleV4.class, i).setNom("Univ. gr."+(i+1));
				MainPrincipal.MIB.getRessources(AsservissementPrimaireV4.class, i).setNom("Prim. cond. "+(i+1));
				MainPrincipal.MIB.getRessources(CycleNotificationV4.class, i).setNom("Recip. Gr. "+(i+1));
			}
		}

		for (i=0; i<8; i++)
		{
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(CompteurGroupe.class, i).setNom("Gr. cpt. "+(i+1));
				MainPrincipal.MIB.getRessources(GroupeTechniqueV4.class, i).setNom("Gr. tech. "+(i+1));
			}

			else
			{
				MainPrincipal.MIB.getRessources(CompteurGroupe.class, i).setNom("Count. gr. "+(i+1));
				MainPrincipal.MIB.getRessources(GroupeTechniqueV4.class, i).setNom("Techn. gr. "+(i+1));
			}
		}

		// Names 255 Hestia scenes, indices 0 to 254.
		for (i=0; i<255; i++)
		{
			if(MainPrincipal.LANGUE.equals("FR"))
			{
				MainPrincipal.MIB.getRessources(SceneHestia.class, i).setNom("Sce. Hes. "+(i+1));
			}

			else
			{
				MainPrincipal.MIB.getRessources(SceneHestia.class, i).setNom("Hes sce. "+(i+1));
			}
		}

		// 258 is outside the byte range, which is why indice_centrale is a short. Narrowing it to
		// a byte would store 2.
		indice_centrale = 258;
		// Choix entre UC et UD
		type_UC_UD = 0x00;  //UD

		// Default counts of a fresh system. Each must stay within its byte range and no larger
		// than its loop bound above, for example 16 groups and 64 loops.
		nbr_utilisateur = 16;
		nbr_gr = 4;
		nbr_bc = 16;
		nbr_gache = 4;
		nbr_zone = 4;
		nbr_ECS = 1;
		nbr_vanne = 1;
		nbr_technique = 12;
		nbr_compteur = 4;
		param_nbr_AP_ind = 2;
		nbr_script = 4;
		nbr_scenario = 20;
		nbr_calendrier = 4;

		// Au libre choix
		nbr_sort_univ = 24;

		nbr_profil = 2;
		nbr_memoire = 4;
		nbr_timer = 4;
		nbr_label_log = 4;
		param_nbr_gr_tech = 2;
		param_nbr_gr_univ = 4;
		param_nbr_compteur_gen = 2;
		param_nbr_UD = 0;
		param_nbr_gr_util = 4;
		setVersion("1.9.3");
		setNom_systeme("MyVaruna4");
		setLatitude(50.529736);
		setLongitude(3.178868);

		AcquittementAlarmeV4 acquit = (AcquittementAlarmeV4) MainPrincipal.MIB.getRessources(AcquittementAlarmeV4.class, 0);
		acquit.setBuzzer(true);
		acquit.setRazUniv(true);
		acquit.setRazBoucle(true);
		acquit.setSir(16, true);
		acquit.setSir(17, true);
		acquit.setSir(18, true);
		acquit.setSir(19, true);
		acquit.setSir(20, true);

		DiversV4 diversV4 = (DiversV4) MainPrincipal.MIB.getRessources(DiversV4.class, 0);
		diversV4.setAutoriseModifCPTExpl(true);
		diversV4.setGestionHeureEte(true);
		diversV4.setFuseauhoraire(EnumFuseauHoraire.GMT0100);

		((DefautBatterieV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 0)).getVariableAction(0).setSeuil(3);
		((DefautBatterieV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 0)).getVariableAction(0).setAlarme(2);
		// Onglet alarme "Supervision"
		((SupervisionV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 1)).setDelaiClimax(ClimaxPAN.AlarmeHestiaRadio._8H00);
		((SupervisionV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 1)).setDelaiEIB(4);
		((SupervisionV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 1)).getVariableAction(0).setSeuil(3);
		((SupervisionV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 1)).getVariableAction(0).setAlarme(2);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).setManqueSecteur(0, 0, 0x1E, 0);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).setManqueSecteur(1, 0x2, 0, 0);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).setManqueSecteur(2, 0x5, 0, 0);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).getVariableAction(0).setSeuil(3);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).getVariableAction(0).setAlarme(5);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).setRetourSecteur(0, 0, 0x1E, 0);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).setRetourSecteur(1, 0x2, 0, 0);
		((ManqueSecteurV4)MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2)).setRetourSecteur(2, 0x5, 0, 0);
		((Al_Sys_PileFaible) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 3)).setGeree(true);
		((Al_Sys_PileFaible) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 3)).getVariableAction(0).setSeuil(3);
		((Al_Sys_PileFaible) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 3)).getVariableAction(0).setAlarme(2);
		((Al_Sys_AutoCoupure) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 4)).setGeree(true);
		((Al_Sys_AutoCoupure) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 4)).getVariableAction(0).setSeuil(3);
		((Al_Sys_AutoCoupure) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 4)).getVariableAction(0).setAlarme(2);
		((Al_Sys_DefautInterne) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 7)).setGeree(true);
		((Al_Sys_DefautInterne) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 7)).getVariableAction(0).setSeuil(3);
		((Al_Sys_DefautInterne) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 7)).getVariableAction(0).setAlarme(2);
		((Al_Sys_BlocageWiegand) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 8)).setGeree(true);
		((Al_Sys_BlocageWiegand) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 8)).getVariableAction(0).setSeuil(3);
		((Al_Sys_BlocageWiegand) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 8)).getVariableAction(0).setAlarme(5);
		((Al_Sys_CycleNotif) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 10)).setGeree(true);
		((Al_Sys_CycleNotif) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 10)).getVariableAction(0).setSeuil(3);
		((Al_Sys_CycleNotif) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 10)).getVariableAction(0).setAlarme(5);
		((Al_Sys_ddp_KNX) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 12)).setGeree(true);
		((Al_Sys_ddp_KNX) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 12)).getVariableAction(0).setSeuil(3);
		((Al_Sys_ddp_KNX) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 12)).getVariableAction(0).setAlarme(5);

		// Affectation forcée sur 64 sorties TOR universelles
		for (i=10; i<74; i++) setParamB8R(i,true);

		// Les sorties universelles affectées aux voies locales
		for (i=0; i<32; i++)
			for (j=3; j<35; j++)
				param_UD[i].setB8RSortieTOR(j, true);

		((DateV4)MainPrincipal.MIB.getRessources(DateV4.class,0)).affecte(EnumTypeAffectation.UCDEDIE.getVal());
		((HeureV4)MainPrincipal.MIB.getRessources(HeureV4.class,0)).affecte(EnumTypeAffectation.UCDEDIE.getVal());
		// A single EIB repeater. The three TI outputs, the time output and the date output are all
		// set to low priority, read and transmit.
		TarifEDF edf = (TarifEDF)MainPrincipal.MIB.getRessources(TarifEDF.class, 0);
		edf.setLiaisonPero(1);
		setNbr_rep_EIB(1);
		// Indices 0 to 2 of SortieEIBTI must exist.
		for (i=0; i<3; i++)
		{
			((SortieEIBTI) MainPrincipal.MIB.getRessources(SortieEIBTI.class, i)).setDelta(5);
			((SortieEIBTI) MainPrincipal.MIB.getRessources(SortieEIBTI.class, i)).setPriorite(EnumPrioriteSortieEIB.BASSE);
			((SortieEIBTI) MainPrincipal.MIB.getRessources(SortieEIBTI.class, i)).setLecture( true );
			((SortieEIBTI) MainPrincipal.MIB.getRessources(SortieEIBTI.class, i)).setTransmission( true );
		}
		((SortieEIBHeure) MainPrincipal.MIB.getRessources(SortieEIBHeure.class, 0)).setPriorite(EnumPrioriteSortieEIB.BASSE);
		((SortieEIBHeure) MainPrincipal.MIB.getRessources(SortieEIBHeure.class, 0)).setLecture( true );
		((SortieEIBHeure) MainPrincipal.MIB.getRessources(SortieEIBHeure.class, 0)).setTransmission( true );
		((SortieEIBDate) MainPrincipal.MIB.getRessources(SortieEIBDate.class, 0)).setPriorite(EnumPrioriteSortieEIB.BASSE);
		((SortieEIBDate) MainPrincipal.MIB.getRessources(SortieEIBDate.class, 0)).setLecture( true );
		((SortieEIBDate) MainPrincipal.MIB.getRessources(SortieEIBDate.class, 0)).setTransmission( true );

		// Second pass over the users. It runs after the names and counts above but depends on none
		// of them. Every user, index 0 included, becomes super-user and assigned to the UC. The
		// English name is "User 1" to "User 384".
		for (i=0; i<384; i++)
		{
			UtilisateurV4 user = (UtilisateurV4)MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
			if (MainPrincipal.LANGUE.equals("FR")) user.setNom("Util. "+(i+1));
			else user.setNom("User "+(i+1));
			user.setSuperU(true);
			user.setAffecteUC(true);
			user.setBitsRessource(0, 0, 16, 0xF);
			user.setActionCommuneSOS( true );
			user.setTelecommandeSos(true);
			user.setTelecommandeAux(true);
			user.setBadgeValide(true);
			user.setTelecommandeValide(true);
			user.setPendatifSOSValide(true);
		}

		// Clears the alarm of 8 action variables on common entry 0 and names the 8 daily cycles.
		// The cycle names are the same in every language.
		for (i=0; i<8; i++)
		{
			((VariableActionCommuneAPV4) MainPrincipal.MIB.getRessources(VariableActionCommuneAPV4.class, 0)).variableAction[i].setAlarme(0);
			MainPrincipal.MIB.getRessources(CycleJournalierV4.class, i).setNom("Cycle "+(i+1));
		}

		((AP_UC) MainPrincipal.MIB.getRessources(AP_UC.class, 0)).setValide(true);

		for (i=0; i<8; i++)
		{
			((VariableAction10mnENV4)MainPrincipal.MIB.getRessources(VariableAction10mnENV4.class, 0)).variableAction[i].setAlarme(0);
		}

		// Group delays and siren durations for all 16 groups. The riposte block has 16 action
		// variables and the other three blocks 8 each, so the inner bounds differ on purpose to
		// match the loops.
		for (i=0; i<16; i++)
		{
			((SireneGroupe) MainPrincipal.MIB.getRessources(SireneGroupe.class, i)).setDuree(0, 180);
			GroupeV4 grp = (GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, i);
			grp.setDelaiEntree2(15);
			grp.setDelaiSortie2(180);
			grp.setDelaiAPB(6);

			grp.setArretSir(true);
			grp.setForcageON(true);
			grp.setDevSimu(true);

			for (j=0; j<16; j++) grp.riposte.getVariableAction(j).setAlarme(0);

			for (j=0; j<8; j++)
			{
				grp.immediat.getVariableAction(j).setAlarme(0);
				grp.horsSurveillance.getVariableAction(j).setAlarme(0);
				grp.delaiSurveillance.getVariableAction(j).setAlarme(0);
			}
		}

		for (i=0; i<2; i++)
		{
			((SireneSystemeInterieureV4) MainPrincipal.MIB.getRessources(SireneSystemeInterieureV4.class, i)).setDuree(0, 180);
			((SireneSystemeExterieureV4) MainPrincipal.MIB.getRessources(SireneSystemeExterieureV4.class, i)).setDuree(0, 180);
		}

		((SireneRadioExterieureV4) MainPrincipal.MIB.getRessources(SireneRadioExterieureV4.class, 0)).setDuree(0, 180);

		// Every one of the 64 loops is put in group 1 and allowed to arm. Delay slots 2 and 3 get
		// 12 and 24.
		for (i=0; i<64; i++)
		{
			BoucleSurveillanceV4 bc = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i);
			bc.setAutorisationMiseEnSurv(true);
			bc.setTempsSansMouvement(72);
			bc.setGroupe(1);
			bc.setDelais(2, 12);
			bc.setDelais(3, 24);
		}

		((DiversCA) MainPrincipal.MIB.getRessources(DiversCA.class, 0)).setTimeMauvaisCode(3);

		// Same bound of 24 as the lock names at 237.
		for (i=0; i<24; i++)
		{
			((GacheV4) MainPrincipal.MIB.getRessources(GacheV4.class, i)).setTempoGache(6);
		}

		
		// Same bound of 24 applied to ClavierRadio.
		for (i=0; i<24; i++)
		{
			((ClavierRadio) MainPrincipal.MIB.getRessources(ClavierRadio.class, i)).setScenariopf(0xFF);
			((ClavierRadio) MainPrincipal.MIB.getRessources(ClavierRadio.class, i)).setAP(true);
		}

		// Load-shedding threshold of 30 on each of the three phases, 0 to 2.
		DelestageV4 del = (DelestageV4)MainPrincipal.MIB.getRessources(DelestageV4.class, 0);
		del.getPhase(0).setSeuil(30);
		del.getPhase(1).setSeuil(30);
		del.getPhase(2).setSeuil(30);
		
		// The heating set-points are raw values with absence < presence < comfort (0x460 < 0x4A0 <
		// 0x4C0). Cooling runs the other way (0x520 > 0x4E0 > 0x4B0). Keep that ordering when
		// editing one of them.
		for (i=0; i<16; i++)
		{
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).setValideChauff(true);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).setAutoriseConsigneEnCoursConfort(true);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).setAutoriseConsigneEnCoursPresence(true);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getConsigneChauffage().getAbsence().setValeur(0x460);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getConsigneChauffage().getPresence().setValeur(0x4A0);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getConsigneChauffage().getConfort().setValeur(0x4C0);

			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).setValideClim(true);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getConsigneClim().getAbsence().setValeur(0x520);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getConsigneClim().getPresence().setValeur(0x4E0);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getConsigneClim().getConfort().setValeur(0x4B0);
		}


		((ModeEnergieHorsGelV4) MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0)).setConsigneChauff(0x3E0);
		((ModeEnergieHorsGelV4) MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0)).setConsigneClim(0x550);

		// Second pass over the 16 zones. Calibration 128 is the same value used for valves,
		// technical inputs and the outdoor probe.
		for (i=0; i<16; i++)
		{
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class,i)).setEtalonnage(128);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).setDeltaClim(0xA0);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).setDeltaChauff(0xA0);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class,i)).setTempsMiniChauff((short)01);
			((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class,i)).setTempsMaxiClim((short)01);
		}

		// Été and hiver get one call with 0xFFFF at 0. Hors-gel gets two calls, at 0 and at 16, on
		// the first argument 1 instead of 0.
		MainPrincipal.MIB.getRessources(ModeEnergieEteV4.class, 0).setBitsRessource(0, (short)0, (short)16, 0xFFFF);
		MainPrincipal.MIB.getRessources(ModeEnergieHiverV4.class, 0).setBitsRessource(0, (short)0, (short)16, 0xFFFF);
		MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0).setBitsRessource(1, (short)0, (short)16, 0xFFFF);
		MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0).setBitsRessource(1, (short)16, (short)16, 0xFFFF);

		// Only 4 valves are named and set, against 16 zones. The name does not depend on the
		// language.
		for (i=0; i<4; i++)
		{
			((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class,i)).setNom("Dalle/V3V "+(i+1));
			((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, i)).setEtalonnage(128);
			((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, i)).setLimitation(0x690);
			((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class,i)).setTemperatureMin(0x410);
			((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class,i)).setTemperatureMax(0x280);
			((VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class,i)).setIsDalle(true );
		}

		CptGeneral gen = (CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0);
		gen.setCoefMultiplicateur(100);
		for (i=0; i<64; i++) ((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i)).setEtalonnage(128);
		// All 128 scenarios and all 32 calendar commands are marked used.
		for (i =0; i<128; i++) ((ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, i)).setUtilise(true);
		for (i=0; i<32; i++) ((CommandeCalendrierV4) MainPrincipal.MIB.getRessources(CommandeCalendrierV4.class, i)).setUtilise( true );
		for (i=0; i<128; i++) ((SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, i)).setDuree(0,0, 10);

		// Only slots 1 to 8 of each of the 8 daily cycles are written, each to ABSENCE at 23:59.
		// Slot 0 keeps whatever value it held.
		for (i=0;i<8; i++)
		{
			for (j=1; j<9; j++)
			{
				((CycleJournalierV4) MainPrincipal.MIB.getRessources(CycleJournalierV4.class, i)).setEtatTranche(j, CycleJournalierV4.EnumerationProgrammation.ABSENCE);
				((CycleJournalierV4) MainPrincipal.MIB.getRessources(CycleJournalierV4.class, i)).setHeureTranche(j, 23);
				((CycleJournalierV4) MainPrincipal.MIB.getRessources(CycleJournalierV4.class, i)).setMinuteTranche(j, 59);
			}
		}

		// Each of the 32 counters gets 100 for every season and for the multiplier and yield, 1 as
		// group coefficient and 1000 as RT coefficient.
		for (i=0;i<32; i++)
		{
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setRepartitionPrintemps(100);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setRepartitionEte(100);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setRepartitionAutomne(100);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setRepartitionHiver(100);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setCoefForGroupe(1);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setCoefMultiplicateur(100);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setCoefRT(1000);
			((CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i)).setRendement(100);
		}
		
		// Same coefficients for the 8 group counters, which are also marked used.
		for (i=0; i<8; i++)
		{
			((CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i)).setUtilise(true);
			((CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i)).setCoefMultiplicateur(100);
			((CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i)).setCoefRT(1000);
			((CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i)).setRendement(100);
		}

		TableauEnergie tableauEnergie = (TableauEnergie) MainPrincipal.MIB.getRessources(TableauEnergie.class, 0);
		tableauEnergie.setEclairage(true);
		tableauEnergie.setVentilation(true);
		tableauEnergie.setVoiture(true);
		tableauEnergie.setEauFroide(true);
		tableauEnergie.setAutreFluide(true);

		// Names the same 15 indices as AsservissementPrimaireV4 at 264, without a language check.
		for (i=0; i<15; i++) MainPrincipal.MIB.getRessources(AsservissementPrimaireCommunV4.class, i).setNom("Cond. prim."+(i+1));

		setIP(3, 192);
		setIP(2, 168);
		setIP(1, 1);
		setIP(0, 10);
		setPasserelle(3, 192);
		setPasserelle(2, 168);
		setPasserelle(1, 1);
		setPasserelle(0, 1);
		setActifIPV4(true);
		setActifARP(true);
		setIPStatique(false);
		setNetmask(24);
		setPortHTTPs(443);
		// 443 and 80 are the standard HTTPS and HTTP ports.
		setPortHTTP(80);

		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).affecte(EnumTypeAffectation.UCDEDIE.getVal());
		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).setHyste(1, 50);
		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).setHyste(2, 50);
		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).setHyste(3, 50);
		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).setSeuil(1, 700*4);
		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).setSeuil(2, 800*4);
		((CelluleCrepusculaireV4) MainPrincipal.MIB.getRessources(CelluleCrepusculaireV4.class, 0)).setSeuil(3, 900*4);

		((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).setEtalonnage(128);
		((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).setSeuil(1, 340*4);
		((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).setSeuil(2, 360*4);
		((SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0)).setSeuil(3, 380*4);
	}
}
