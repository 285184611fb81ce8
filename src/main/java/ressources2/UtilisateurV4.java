/*
 * Models one user of the installation as a view over configuration tables held by Installation's
 * ParamARM. Flags, labels, partitions, buttons and alarms are bit fields in numbered words of the
 * per-user parameter table, which getIntRessource and setIntRessource reach. Codes, name and image
 * sit in separate per-user arrays keyed by getIndice(). Apart from the two SOS helpers built in
 * the constructor, the class keeps no state of its own, and its setters write straight into the
 * installation data. References to scenarios, labels, time profiles and groups are stored 1-based,
 * with 0 meaning none, and are resolved through MainPrincipal.MIB.
 */
package ressources2;

import _03._01_utilisateur.EnumModeClavierWiegand;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;
import _uiTools.SuppressionCheck;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

public class UtilisateurV4 extends Ressource
    implements InterfaceRessourceAvecIconeModifiable, InterfaceUsers {

  /**
   * SOS input of this user, created with the same index and with this user as parent; getSos hands
   * out this single instance.
   */
  UtilisateurSOS sos;
  /**
   * SOS supervision for the same index, exposed through getAlarmeSos.
   */
  SurveillanceSOSV4 alarmesos;

  public UtilisateurV4(int i) {
    setIndice(i);
    sos = new UtilisateurSOS(i, this);
    alarmesos = new SurveillanceSOSV4(i);
  }

  /**
   * Word 4 holds one byte per button: bits 8-15 for button 1, bits 16-23 for button 2 and bits 0-7
   * for button 3. A byte of 0 means IMPLICITE, 1 to 128 means a scenario number, and anything
   * above 128 means RIEN, so the 0xFF written by setTypebouton1 reads back as RIEN.
   */
  public TYPEBouton getBouton1() {
    int tmp = this.getBitsRessource(4, 8, 8);
    if (tmp == 0) return TYPEBouton.IMPLICITE;
    if (tmp <= 128) return TYPEBouton.SCENARIO;
    return TYPEBouton.RIEN;
  }

  /**
   * Returns the byte as a 1-based scenario number only when it is non-zero and not above the
   * current ScenarioV4 count. For example, 5 with 10 scenarios gives 5, while 0, 0xFF or 12 give
   * -1.
   */
  public int getScenario1() {
    int tmp = this.getBitsRessource(4, 8, 8);
    if (tmp == 0) return -1;
    if (tmp <= MainPrincipal.MIB.getNombreRessource(ScenarioV4.class)) return tmp;
    return -1;
  }

  /**
   * Same check as getScenario1, on the byte of button 2.
   */
  public int getScenario2() {
    int tmp = this.getBitsRessource(4, 16, 8);
    if (tmp == 0) return -1;
    if (tmp <= MainPrincipal.MIB.getNombreRessource(ScenarioV4.class)) return tmp;
    return -1;
  }

  /**
   * Same check, on the byte of button 3 at bits 0-7.
   */
  public int getScenario3() {
    int tmp = this.getBitsRessource(4, 0, 8);
    if (tmp == 0) return -1;
    if (tmp <= MainPrincipal.MIB.getNombreRessource(ScenarioV4.class)) return tmp;
    return -1;
  }

  /**
   * For SCENARIO the caller passes the 1-based scenario number, and a number above 128 would be
   * read back by getBouton1 as RIEN. numeroScenario is ignored in the other two cases, and a null
   * type throws from the switch.
   */
  public void setTypebouton1(TYPEBouton e, int numeroScenario) {
    switch (e) {
      case IMPLICITE:
        this.setBitsRessource(4, 8, 8, 0);
        break;
      case SCENARIO:
        this.setBitsRessource(4, 8, 8, numeroScenario);
        break;
      case RIEN:
        this.setBitsRessource(4, 8, 8, 0xFF);
        break;
    }
  }

  public TYPEBouton getBouton3() {
    int tmp = this.getBitsRessource(4, 0, 8);
    if (tmp == 0) return TYPEBouton.IMPLICITE;
    if (tmp <= 128) return TYPEBouton.SCENARIO;
    return TYPEBouton.RIEN;
  }

  /**
   * Same encoding as setTypebouton1, on the low byte of word 4.
   */
  public void setTypebouton3(TYPEBouton e, int numeroScenario) {
    switch (e) {
      case IMPLICITE:
        this.setBitsRessource(4, 0, 8, 0);
        break;
      case SCENARIO:
        this.setBitsRessource(4, 0, 8, numeroScenario);
        break;
      case RIEN:
        this.setBitsRessource(4, 0, 8, 0xFF);
        break;
    }
  }

  public TYPEBouton getBouton2() {
    int tmp = this.getBitsRessource(4, 16, 8);
    if (tmp == 0) return TYPEBouton.IMPLICITE;
    if (tmp <= 128) return TYPEBouton.SCENARIO;
    return TYPEBouton.RIEN;
  }

  /**
   * Same encoding, on bits 16-23 of word 4.
   */
  public void setTypebouton2(TYPEBouton e, int numeroScenario) {
    switch (e) {
      case IMPLICITE:
        this.setBitsRessource(4, 16, 8, 0);
        break;
      case SCENARIO:
        this.setBitsRessource(4, 16, 8, numeroScenario);
        break;
      case RIEN:
        this.setBitsRessource(4, 16, 8, 0xFF);
        break;
    }
  }

  public SurveillanceSOSV4 getAlarmeSos() {
    return alarmesos;
  }

  /**
   * Word 1 holds two label conditions. The valid one uses bits 0-5 and 8-13, with its ET flag at
   * bit 7. The invalid one uses bits 16-21 and 24-29, with its ET flag at bit 23.
   */
  @Override
  public boolean isInvalideET() {
    return this.getBitRessource(1, 23);
  }

  @Override
  public void setInvalideET(boolean b) {
    this.setBitRessource(1, 23, b);
  }

  @Override
  public int getLabel1Invalide() {
    return this.getBitsRessource(1, 16, 6);
  }

  @Override
  public int getLabel2Invalide() {
    return this.getBitsRessource(1, 24, 6);
  }

  /**
   * Label numbers are stored 1-based, so a stored 0 asks MIB for index -1. Any result that is not
   * a LabelLogiqueV4, including null, gives null.
   */
  public LabelLogiqueV4 getLabel1InvalideRessource() {
    Ressource r = MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, this.getLabel1Invalide() - 1);
    if (r != null && r instanceof LabelLogiqueV4) return (LabelLogiqueV4) r;
    return null;
  }

  public LabelLogiqueV4 getLabel2InvalideRessource() {
    Ressource r = MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, this.getLabel2Invalide() - 1);
    if (r != null && r instanceof LabelLogiqueV4) return (LabelLogiqueV4) r;
    return null;
  }

  @Override
  public boolean isValideET() {
    return this.getBitRessource(1, 7);
  }

  @Override
  public void setValideET(boolean b) {
    this.setBitRessource(1, 7, b);
  }

  @Override
  public int getLabel1Valide() {
    return this.getBitsRessource(1, 0, 6);
  }

  @Override
  public int getLabel2Valide() {
    return this.getBitsRessource(1, 8, 6);
  }

  public LabelLogiqueV4 getLabel1ValideRessource() {
    Ressource r = MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, this.getLabel1Valide() - 1);
    if (r != null && r instanceof LabelLogiqueV4) return (LabelLogiqueV4) r;
    return null;
  }

  public LabelLogiqueV4 getLabel2ValideRessource() {
    Ressource r = MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, this.getLabel2Valide() - 1);
    if (r != null && r instanceof LabelLogiqueV4) return (LabelLogiqueV4) r;
    return null;
  }

  /**
   * Same 1-based resolution, for the time profile kept in bits 16-21 of word 0.
   */
  public ProfilTemporelV4 getProfilTemporelRessource() {
    Ressource r = MainPrincipal.MIB.getRessources(ProfilTemporelV4.class, this.getProfilTemporel() - 1);
    if (r != null && r instanceof ProfilTemporelV4) return (ProfilTemporelV4) r;
    return null;
  }

  @Override
  public int getProfilTemporel() {
    return this.getBitsRessource(0, 16, 6);
  }

  @Override
  public void setProfilTemporel(int i) {
    this.setBitsRessource(0, 16, 6, i);
  }

  /**
   * Word 3 holds alarm flags. Technical alarms start at bit 15, so indice 1 uses bit 16;
   * temperature is at bit 29, SOS at 30 and mains at 31. indice is not range-checked here.
   */
  @Override
  public boolean isAlarmeTechnique(int indice) {
    return this.getBitRessource(3, 15 + indice);
  }

  @Override
  public boolean isAlarmeSecteur() {
    return this.getBitRessource(3, 31);
  }

  @Override
  public void setAlarmeSecteur(boolean b) {
    this.setBitRessource(3, 31, b);
  }

  @Override
  public boolean isAlarmeSos() {
    return this.getBitRessource(3, 30);
  }

  /**
   * Bit 26 of word 0. Word 0 also carries the total partitions in bits 0-15, the time profile, the
   * keypad mode (bits 22-23), the badge action (bits 24-25) and flags up to bit 31.
   */
  public void setAffecteUC(boolean b) {
    this.setBitRessource(0, 26, b);
  }

  public boolean isAffecteUC() {
    return this.getBitRessource(0, 26);
  }

  @Override
  public void setAlarmeSos(boolean b) {
    this.setBitRessource(3, 30, b);
  }

  @Override
  public void setAlarmeTechnique(int indice, boolean b) {
    this.setBitRessource(3, 15 + indice, b);
  }

  @Override
  public boolean isAlarmeTemp() {
    return this.getBitRessource(3, 29);
  }

  @Override
  public void setAlarmeTemp(boolean b) {
    this.setBitRessource(3, 29, b);
  }

  /**
   * Word 2 groups remote control settings: the strike number in bits 16-20, flags at bits 21-23,
   * and the scenario byte at bits 24-31 that getintScenario and getScenario read.
   */
  public int getTelecommandeGache() {
    return this.getBitsRessource(2, 16, 5);
  }

  public boolean isTelecommandeValide() {
    return this.getBitRessource(2, 23);
  }

  public void setTelecommandeValide(boolean b) {
    this.setBitRessource(2, 23, b);
  }

  public boolean isTelecommandeSos() {
    return this.getBitRessource(2, 22);
  }

  public void setTelecommandeSos(boolean b) {
    this.setBitRessource(2, 22, b);
  }

  public boolean isTelecommandeAux() {
    return this.getBitRessource(2, 21);
  }

  public void setTelecommandeAux(boolean b) {
    this.setBitRessource(2, 21, b);
  }

  @Override
  public int getintScenario() {
    return this.getBitsRessource(2, 24, 8);
  }

  @Override
  public boolean isActionClavier() {
    return this.getBitRessource(1, 22);
  }

  @Override
  public void setActionClavier(boolean b) {
    this.setBitRessource(1, 22, b);
  }

  public boolean isPendatifSOSValide() {
    return this.getBitRessource(1, 31);
  }

  public void setPendatifSOSValide(boolean b) {
    this.setBitRessource(1, 31, b);
  }

  @Override
  public boolean isSuperU() {
    return this.getBitRessource(0, 31);
  }

  @Override
  public void setSuperU(boolean b) {
    this.setBitRessource(0, 31, b);
  }

  public boolean isPasEntete() {
    return this.getBitRessource(0, 29);
  }

  public void setPasEntete(boolean b) {
    this.setBitRessource(0, 29, b);
  }

  @Override
  public boolean isGroupeClavier() {
    return this.getBitRessource(0, 30);
  }

  @Override
  public void setGroupeClavier(boolean b) {
    this.setBitRessource(0, 30, b);
  }

  public boolean isBadgeValide() {
    return this.getBitRessource(0, 27);
  }

  public void setBadgeValide(boolean b) {
    this.setBitRessource(0, 27, b);
  }

  /**
   * Fonction.rechercheTelecommande returns -1 when no other user holds this code, and only then is
   * the code stored. Otherwise the stored code stays as it is, and a translated popup names the
   * user at index res who already has it.
   */
  public void setCodeRadioTelecommande(long s) {
    int res = Fonction.rechercheTelecommande(this.getIndice(), s);
    if (res == -1) Installation.getInstance().getParamARM().setCode_radio_tele(this.getIndice(), s);
    else {
      String ss = ((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, res)).getTextCourt();
      Fonction.affichePOPupErreur(MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("TÉLÉCOMMANDE DÉJÀ ENREGISTRÉE POUR L'UTILISATEUR {0}"), new Object[] {ss}));
    }
  }

  /**
   * Shown in hexadecimal; getCodeRadioTelecommandeINT returns the raw value.
   */
  public String getCodeRadioTelecommande() {
    return Integer.toHexString(Installation.getInstance().getParamARM().getCode_radio_tele(this.getIndice()));
  }

  public int getCodeRadioTelecommandeINT() {
    return (Installation.getInstance().getParamARM().getCode_radio_tele(this.getIndice()));
  }

  /**
   * Same duplicate check as setCodeRadioTelecommande, against SOS radio codes.
   */
  public void setCodeRadioSOS(long s) {
    int res = Fonction.rechercheSOSRadio(this.getIndice(), s);
    if (res == -1) Installation.getInstance().getParamARM().setCode_radio_SOS(this.getIndice(), s);
    else {
      String ss = ((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, res)).getTextCourt();
      Fonction.affichePOPupErreur(MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SOS DÉJÀ ENREGISTRÉE POUR L'UTILISATEUR {0}"), new Object[] {ss}));
    }
  }

  public int getCodeRadioSOSINT() {
    return (Installation.getInstance().getParamARM().getCode_radio_SOS(this.getIndice()));
  }

  public String getCodeRadioSOS() {
    return Integer.toHexString(Installation.getInstance().getParamARM().getCode_radio_SOS(this.getIndice()));
  }

  /**
   * Builds a fixed decimal form: the field at bits 16-23 padded to 3 digits, followed by bits 0-15
   * padded to 5 digits. For example, 18 and 43981 give 01843981. Because 8-bit and 16-bit
   * non-negative fields fit in 3 and 5 digits, the result is 8 characters long.
   */
  public String getCodeBadgeForExport() {
    String pf = Fonction.getBits(this.getCodeBagdeInt(), 0, 16) + "";
    String pm = Fonction.getBits(this.getCodeBagdeInt(), 16, 8) + "";
    while (pf.length() < 5) {
      pf = "0" + pf;
    }
    while (pm.length() < 3) {
      pm = "0" + pm;
    }
    return pm + pf;

  }

  public String getCodeBagde() {
    return Integer.toHexString(Installation.getInstance().getParamARM().getBadge_code(this.getIndice()));
  }

  public int getCodeBagdeInt() {
    return (Installation.getInstance().getParamARM().getBadge_code(this.getIndice()));
  }

  /**
   * Two-bit field at bits 24-25 of word 0, so it holds values 0 to 3.
   */
  @Override
  public int getActionBadge() {
    return this.getBitsRessource(0, 24, 2);
  }

  @Override
  public void setActionbadge(int val) {
    this.setBitsRessource(0, 24, 2, val);
  }

  public boolean isActionCommuneSOS() {
    return this.getBitRessource(1, 30);
  }

  public void setActionCommuneSOS(boolean b) {
    this.setBitRessource(1, 30, b);
  }

  /**
   * The keypad mode is a two-bit code at bits 22-23 of word 0, mapped to the enum by
   * rechercheType.
   */
  @Override
  public EnumModeClavierWiegand getModeClavier() {
    return EnumModeClavierWiegand.rechercheType(this.getBitsRessource(0, 22, 2));
  }

  /**
   * Writes only when the stored code differs, so setting the same mode leaves the word untouched.
   */
  @Override
  public void setModeClavier(int val) {
    if (this.getBitsRessource(0, 22, 2) != val) this.setBitsRessource(0, 22, 2, val);
  }

  /**
   * Maps a word number to this user's row of the per-user parameter table in ParamARM.
   */
  @Override
  public int getIntRessource(int indice) {
    return Installation.getInstance().getParamARM().getParam_util(this.getIndice(), indice);
  }

  @Override
  public void setIntRessource(int indice, int val) {
    Installation.getInstance().getParamARM().setParam_util(this.getIndice(), indice, val);
  }

  @Override
  public void setValideCase(boolean b) {
    this.setBitRessource(0, 28, b);
  }

  @Override
  public boolean isValideCase() {
    return this.getBitRessource(0, 28);
  }

  @Override
  public int getCodeUtilisateur() {
    return Installation.getInstance().getParamARM().getCode_acces_util(this.getIndice());
  }

  public String getCodeUtilisateurString() {
    return "" + Installation.getInstance().getParamARM().getCode_acces_util(this.getIndice());
  }

  /**
   * Each of the 16 low bits of word 0 selects the group with the same index. Any exception while
   * looking up or casting the groups gives an empty list rather than a partial one.
   */
  public ArrayList<GroupeV4> getPartitionsTotale() {
    ArrayList<GroupeV4> list = new ArrayList();
    try {
      for (int i = 0; i < 16; i++) {
        if (this.getBitRessource(0, i)) {
          list.add((GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, i));
        }
      }
      return list;
    } catch (Exception e) {
      ArrayList<GroupeV4> sec = new ArrayList();
      return sec;
    }
  }

  /**
   * Same as getPartitionsTotale, but reads word 5, whose bits 16-23 also hold the value returned
   * by getintgroupeUsers.
   */
  public ArrayList<GroupeV4> getPartitionsPartielle() {
    ArrayList<GroupeV4> list = new ArrayList();
    try {
      for (int i = 0; i < 16; i++) {
        if (this.getBitRessource(5, i)) {
          list.add((GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, i));
        }
      }
      return list;
    } catch (Exception e) {
      ArrayList<GroupeV4> sec = new ArrayList();
      return sec;
    }
  }

  @Override
  public void setCodeUtilisateur(int val) {
    Installation.getInstance().getParamARM().setCode_acces_util(this.getIndice(), val);
  }

  public int getBadgeCode() {
    return Installation.getInstance().getParamARM().getBadge_code(this.getIndice());
  }

  /**
   * Same duplicate check as the radio codes, against badge codes; on a clash the badge is not
   * changed.
   */
  public void setBadgeCode(long val) {
    int res = Fonction.rechercheBadge(this.getIndice(), val);
    if (res == -1) Installation.getInstance().getParamARM().setBadge_code(this.getIndice(), val);
    else {
      String s = ((UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, res)).getTextCourt();
      Fonction.affichePOPupErreur(MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("BADGE DÉJÀ ENREGISTRÉ POUR L'UTILISATEUR {0}"), new Object[] {s}));
    }
  }

  public UtilisateurSOS getSos() {
    return sos;
  }

  /**
   * Builds a new shared-action SOS view on each call, with index 385 and this user as parent, so
   * two calls return distinct objects.
   */
  public UtilisateurSOSCommun getCommun() {
    return new UtilisateurSOSCommun(385, this);
  }

  /**
   * The name is stored as a byte array converted by Fonction.stringToByteTab and is read back with
   * byteTabToString.
   */
  @Override
  public void setNom(String s) {
    Installation.getInstance().getParamARM().setNom_utilisateur(this.getIndice(), Fonction.stringToByteTab(s));
  }

  @Override
  public String getNom() {
    byte[] tmp = Installation.getInstance().getParamARM().getNom_utilisateur()[this.getIndice()];
    return Fonction.byteTabToString(tmp);
  }

  /**
   * Numbers shown to the user are 1-based, so index 0 is displayed as 1.
   */
  @Override
  public String getText() {
    return MainPrincipal.MIB.getNomTypeRessourceSingulier(UtilisateurV4.class) + " " + (this.getIndice() + 1) + " [" + getNom() + "]";
  }

  @Override
  public String getTextCourt() {
    return "" + (this.getIndice() + 1) + " [" + getNom() + "]";
  }

  /**
   * The first array entry gives the word to scan: 0 here as in getPartitionsTotale, 5 for partial
   * groups and 2 for getAPB. SuppressionCheck also receives 16 bits and the current group count.
   */
  @Override
  public String getGroupeTotal() {
    int entierTot[] = {0, -1, -1, -1};
    return SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(GroupeV4.class), this, entierTot,16,0);
  }

  @Override
  public String getGroupePartiel() {
    int entierPartielle[] = {5, -1, -1, -1};
    return SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(GroupeV4.class), this, entierPartielle,16,0);
  }
  public String getAPB() {
    int entier[] = {2, -1, -1, -1};
    return SuppressionCheck.getString(MainPrincipal.MIB.getNombreRessource(GroupeV4.class), this, entier,16,0);
  }

  /**
   * Resolves the scenario byte of word 2. A byte of 0 means none and returns null; otherwise the
   * 1-based number n gives the scenario at index n-1.
   */
  @Override
  public ScenarioV4 getScenario() {
    int tmp = this.getBitsRessource(2, 24, 8);
    if (tmp == 0) return null;
    return (ScenarioV4) MainPrincipal.MIB.getRessources(ScenarioV4.class, tmp - 1);
  }

  /**
   * The image code is written to both the IP parameter table and the ARM image table, but
   * getCodeImage reads back only the ARM one.
   */
  @Override
  public void setCodeImage(int value) {
    Installation.getInstance().getParamIP().getUtilisateurs(getIndice()).setInfo(value);
    Installation.getInstance().getParamARM().image_ARM.setImageUtilisateur(this.getIndice(), value);
  }

  @Override
  public int getCodeImage() {
    return (Installation.getInstance().getParamARM().image_ARM.getImageUtilisateur(this.getIndice()));
  }

  /**
   * Clears the time profile, the whole alarm word 3 and both label conditions with their ET flags.
   * Partitions, buttons, codes and the other word 0 flags stay as they are.
   */
  @Override
  public void razForSuperU() {
    setBitsRessource(0, 16, 6, 0); //profil Temporel
    setBitsRessource(3, 0, 32, 0); // alarmes
    setBitsRessource(1, 0, 6, 0); // label valide
    setBitsRessource(1, 8, 6, 0); // label valide
    setBitRessource(1, 7, false); // label valide et
    setBitsRessource(1, 16, 6, 0); // label invalide
    setBitsRessource(1, 24, 6, 0); // label invalide
    setBitRessource(1, 23, false); // label invalide et
  }

  @Override
  public int getintgroupeUsers() {
    return getBitsRessource(5, 16, 8);
  }

  /**
   * Button behaviours stored in word 4; see getBouton1 for the byte encoding.
   */
  public enum TYPEBouton {
    IMPLICITE, SCENARIO, RIEN
  }

  /**
   * Inner resource that stands for the user's SOS as a logic input; it shares the user's index and
   * takes its texts from the parent.
   */
  public class UtilisateurSOS extends RessourceAffectee implements Interfacelogique {

    public UtilisateurSOS(int i, Ressource parent) {
      super(i, parent);
    }

    @Override
    public void desaffecte() {
      superdesaffecte();
    }

    /**
     * KNX is checked first, so a resource linked both ways reports KNX.
     */
    @Override
    public int getValeurAffectation() {
      if (this.isAffecteeLienKNX()) {
        return EnumTypeAffectation.KNX.getVal();
      }
      else if (this.isAffecteeLienENCOean()) {
        return EnumTypeAffectation.ENOCEAN.getVal();
      }
      else {
        return EnumTypeAffectation.AUCUN.getVal();
      }
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
      return 0;
    }

    /**
     * Packs the index into bits 0-9 and the type 27 into bits 10-15; for index 4 this gives
     * 27*1024+4 = 27652. An index above 1023 does not fit the 10-bit field.
     */
    @Override
    public int getTypeAndIndiceSortieTOR() {
      int tmp = Fonction.setBits(0, 0, 10, this.getIndice());
      tmp = Fonction.setBits(tmp, 10, 6, 27);
      return tmp;
    }
    
    @Override
    public boolean getEcritureEIBSortie() {
      return false;
    }

    @Override
    public boolean getLectureDefaultEIBEntree() {
      return false;
    }

    /**
     * Same packing, with type 6 in bits 10-15.
     */
    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
      int tmp = Fonction.setBits(0, 0, 10, this.getIndice());
      tmp = Fonction.setBits(tmp, 10, 6, 6);
      return tmp;
    }

    @Override
    public int getTypeTechnoFilaireEntreeTor() {
      return 5;
    }

    @Override
    public int getTypeTechnoFilaireEntreeAnal() {
      return 9;
    }

    @Override
    public String getText() {
      return parent.getText() + " : SOS";
    }

    @Override
    public String getTextCourt() {
      return parent.getTextCourt() + " : SOS";
    }
  }

  /**
   * Variant used for the shared SOS action, whose texts are a fixed translated label instead of
   * the parent's name.
   */
  public class UtilisateurSOSCommun extends UtilisateurSOS implements Interfacelogique {

    public UtilisateurSOSCommun(int i, Ressource parent) {
      super(i, parent);
    }

    @Override
    public String getText() {
      return ResourceBundle.getBundle("ressources2/traduction").getString("ALARME SOS (ACTION COMMUNE UNIQUEMENT)");
    }

    @Override
    public String getTextCourt() {
      return ResourceBundle.getBundle("ressources2/traduction").getString("ALARME SOS (ACTION COMMUNE UNIQUEMENT)");
    }
  }
}
