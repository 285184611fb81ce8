/*
 * Models the energy dashboard resource: it holds 40 display values and 13 statistic posts, keeps
 * its options as flags in the installation's shared dashboard parameters, and turns meter readings
 * into per-usage consumption figures. For a usage type, getValue asks getCompteurForCalcul for a
 * meter; that method first calls getCompteur, which searches single meters and then meter groups
 * for that RT2012 usage, and if none is found it falls back to a related meter flagged as a
 * reversible heat pump or as having a valid split key. The raw reading is converted to kWh, litres
 * or cubic metres according to the meter's unit and the fluid unit flag, rounded to three
 * decimals, and -1 marks any failure. TableauValeur derives the labels and output code of each of
 * the 40 values from its index, while TableauPoste gives the 13 posts to the statistics code with
 * fixed names, icons and sort codes.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

public class TableauEnergie extends RessourceAffectee {

    /**
     * One entry per displayed value, index 0 to 39. Each TableauValeur gets this dashboard as its
     * parent, so its long label can start with the dashboard's short title. The layout of the
     * indices is six per post for heating, cooling and hot water, then three per later post, then
     * 39 for the general meter. It is spelled out in TableauValeur.getText.
     */
    TableauValeur[] valeur = new TableauValeur[40];
    /**
     * Thirteen statistic posts, index 0 to 12, filled in by the constructor. In TableauPoste the
     * index alone picks each post's names, icon and statistic codes.
     */
    TableauPoste[] postes;

    /**
     * Builds all 40 values and all 13 posts up front, so the two index getters never return null
     * for an index in range. The dashboard has no parent resource, which is why null goes to the
     * superclass.
     */
    public TableauEnergie(int i) {
        super(i, null);
        // Each value receives its array position j as its index, and its labels and output code
        // are derived from that number.
        for (int j = 0; j < valeur.length; j++) {
            valeur[j] = new TableauValeur(j, this);
        }
        postes = new TableauPoste[13];
        for (int j = 0; j < postes.length; j++) {
            postes[j] = new TableauPoste(j);
        }
    }

    /**
     * Direct array access with no bounds check: an index outside 0 to 12 throws
     * ArrayIndexOutOfBoundsException. Index 0 is electric heating and 12 is other fluids, in the
     * order listed by TableauPoste.getNomStat.
     */
    public TableauPoste getPosteForStat(int indice) {
        return postes[indice];
    }

    /**
     * Same unchecked access for the values: the valid indices are 0 to 39, and anything else
     * throws ArrayIndexOutOfBoundsException.
     */
    public TableauValeur getCompteurValeur(int indice) {
        return valeur[indice];
    }

    @Override
    public int getTypeTechnoFilaireEntreeTor() {
        return 11;
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() {
        // Combines index 0 with the fixed code 0x1D through two Fonction.setBits calls. The
        // arguments 0 and 10 go with the index and 10 and 6 with the code. TableauValeur uses the
        // same two calls with its own index and 0x15.
        int tmp = Fonction.setBits(0, 0, 10, 0);
        tmp = Fonction.setBits(tmp, 10, 6, 0x1D);
        return tmp;
    }

    @Override
    public int getTypeAndIndiceSortieTOR() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getTypeAndIndiceSortieAnal() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void affecte(int val) {
    }

    @Override
    public void desaffecte() {
    }

    /**
     * Always -1. This is consistent with affecte and desaffecte above, which keep no assigned
     * value.
     */
    @Override
    public int getValeurAffectation() {
        return -1;
    }

    @Override
    public int getIntRessource(int indice) {
        // The parameters live in the installation-wide ARM parameter set and not in this object.
        // The index goes through unchanged and this resource's own index plays no part in the
        // lookup, so every TableauEnergie instance reads the same slots.
        return Installation.getInstance().getParamARM().getParam_Tableau_Energie(indice);
    }

    @Override
    public void setIntRessource(int indice, int val) {
        // Writes go straight to the same shared parameter set, so getIntRessource sees a new value
        // at once.
        Installation.getInstance().getParamARM().setParam_Tableau_Energie(indice, val);
    }

    /**
     * The name is fixed: getNom always returns the translated dashboard title, so the string
     * passed here is ignored.
     */
    @Override
    public void setNom(String s) {

    }

    /**
     * getNom, getText and getAffichageAffectationLong return the same long translated title, while
     * getTextCourt and getAffichageAffectationCourt return the same short one. Each call fetches
     * the bundle again through ResourceBundle, which caches bundles it has already loaded.
     */
    @Override
    public String getNom() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("TABLEAU DE BORD ÉNERGÉTIQUE");
    }

    @Override
    public String getText() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("TABLEAU DE BORD ÉNERGÉTIQUE");
    }

    @Override
    public String getTextCourt() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("TAB. ÉNERG.");
    }

    @Override
    public String getAffichageAffectationLong() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("TABLEAU DE BORD ÉNERGÉTIQUE");
    }

    @Override
    public String getAffichageAffectationCourt() {
        return ResourceBundle.getBundle("ressources2/traduction").getString("TAB. ÉNERG.");
    }

    //---------------------------------PARAMETRAGE---------------------------------//
    public static enum EnumUniteFluide {
        /**
         * The display unit for the other-fluids post. The code is what setUniteFluide stores: code
         * 1 sets the flag and any other code clears it. The litre label is a literal string, while
         * the cubic-metre label comes from the translation bundle, read once when the enum class
         * is initialised.
         */
        LITRE(0, "Litre (L)"),
        M3(1, ResourceBundle.getBundle("ressources2/traduction").getString("MÉTRE CUBE (M3)"));

        private int code;
        private String nom;

        private EnumUniteFluide(int code, String n) {
            this.code = code;
            nom = n;
        }

        public int getCode() {
            return code;
        }

        public String getNom() {
            return nom;
        }

        /**
         * Returns the label rather than the constant name, so any text conversion of a constant
         * shows the readable unit.
         */
        @Override
        public String toString() {
            return nom;
        }

        /**
         * Linear search over the constants by code. Returns null for any id that matches no
         * constant (anything other than 0 or 1), so callers must handle null.
         */
        public static EnumUniteFluide getModebyID(int id) {
            EnumUniteFluide[] tab = EnumUniteFluide.values();
            for (int i = 0; i < tab.length; i++) {
                if (tab[i].getCode() == id) {
                    return tab[i];
                }
            }
            return null;
        }
    }

    // -------------------- MEUBLES EAU FROIDE -------------------- //
    public EnumUniteFluide getUniteFluide() {
        // Flag (0, 7) holds the fluid unit: true means M3 and false means LITRE. getSymbole and
        // getValue both read it for AUTRES_FLUIDES, so changing it changes the displayed suffix
        // and the conversion factor together.
        boolean b = getBitRessource(0, 7);
        if (b) {
            return EnumUniteFluide.M3;
        } else {
            return EnumUniteFluide.LITRE;
        }
    }

    public void setUniteFluide(EnumUniteFluide en) {
        // Only code 1 (M3) sets the flag, and every other code clears it. A null argument throws
        // NullPointerException before anything is written.
        setBitRessource(0, 7, en.getCode() == 1);
    }

    /**
     * Flags (0, 0) to (0, 4) switch on the lighting, ventilation, car, cold-water and other-fluid
     * posts. Each getter and setter pair below touches only its own flag.
     */
    public boolean isAutreFluide() {
        return getBitRessource(0, 4);
    }

    public void setAutreFluide(boolean autreFluide) {
        setBitRessource(0, 4, autreFluide);
    }

    public boolean isEauFroide() {
        return getBitRessource(0, 3);
    }

    public void setEauFroide(boolean eauFroide) {
        setBitRessource(0, 3, eauFroide);
    }

    // -------------------- MEUBLES ELECTRIQUES -------------------- //
    public boolean isVoiture() {
        return getBitRessource(0, 2);
    }

    public void setVoiture(boolean voiture) {
        setBitRessource(0, 2, voiture);
    }

    public boolean isVentilation() {
        return getBitRessource(0, 1);
    }

    public void setVentilation(boolean ventilation) {
        setBitRessource(0, 1, ventilation);
    }

    public boolean isEclairage() {
        return getBitRessource(0, 0);
    }

    public void setEclairage(boolean eclairage) {
        setBitRessource(0, 0, eclairage);
    }

    /**
     * The visibility flags use the first argument 1, which keeps them apart from the option flags
     * under 0. The caller's indice is passed on unchanged, and no range check is done here.
     */
    public boolean isCompteurVisible(int indice) {
        return getBitRessource(1, indice);
    }

    public void setCompteurVisible(int indice, boolean b) {
        setBitRessource(1, indice, b);
    }
    //--------------------------------FIN PARAMETRAGE---------------------------------//

    //----------------------------------FONCTIONS OUTILS-----------------------------------//
    public Ressource getCompteur(CompteurV4.EnumTypeAffectionRT2012 ent) {
        // Searches the CompteurV4 meters first and returns the first one whose RT2012 usage equals
        // ent. A single meter therefore wins over a group with the same usage, and within each
        // kind the lowest index wins. Returns null when nothing matches. The loop bound is re-read
        // from MIB on every test.
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(CompteurV4.class); i++) {
            CompteurV4 cpt = (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i);
            if (cpt.getTypeRT2012() == ent) {
                return cpt;
            }
        }
        // Reached only when no single meter has the usage; meter groups are then checked with the
        // same equality test.
        for(int i = 0; i< MainPrincipal.MIB.getNbMaxRessource(CompteurGroupe.class); i++){
            CompteurGroupe cpt = (CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i);
            if (cpt.getTypeRT2012() == ent) {
                return cpt;
            }
        }
        return null;
    }

    /**
     * Like getCompteur, but tries a related meter when no meter has the requested usage. Electric
     * heating and cooling meters stand in for each other only if marked as a reversible heat pump.
     * A hot-water meter falls back to the heating meter, then the cooling meter of the same energy
     * family, and only if that meter's split key is valid. Every other usage, CHAUFF_AUTRE and
     * FROID_AUTRE included, has no fallback.
     */
    public Ressource getCompteurForCalcul(CompteurV4.EnumTypeAffectionRT2012 ent) {
        Ressource r = getCompteur(ent);
        if (r == null) {//PAS DE COMPTEUR ASSOCIE A CETTE USAGE
            switch (ent) {
                // cpt is declared in this case but also used by the later cases. Java allows this
                // because the whole switch body is one scope, and each case assigns cpt before
                // reading it.
                case CHAUFF_ELEC: //On peut prendre une PAC réversible.
                    InterfaceCompteur cpt;
                    //On va chercher s'il existe un compteur avec l'usage FROID_ELEC AVEC LA CASE PAC REVERSIBLE COCHEE
                    Ressource alternative = getCompteur(CompteurV4.EnumTypeAffectionRT2012.FROID_ELEC);
                    // A FROID_ELEC meter counts for heating only when isPACreverse is true.
                    // Otherwise the break leaves r, which is null, as the result.
                    if (alternative != null) {
                        cpt = (InterfaceCompteur) alternative;
                        if (cpt.isPACreverse()) {
                            return alternative;
                        }
                    }
                    break;
                case FROID_ELEC: //Comme pour CHAUFF_ELEC, sauf qu'on va chercher un compteur CHAUFF_ELEC
                    // The mirror case: a CHAUFF_ELEC meter serves cooling only when its reversible
                    // heat-pump flag is set.
                    alternative = getCompteur(CompteurV4.EnumTypeAffectionRT2012.CHAUFF_ELEC);
                    if (alternative != null) {
                        cpt = (InterfaceCompteur) alternative;
                        if (cpt.isPACreverse()) {
                            return alternative;
                        }
                    }
                    break;
                // The order matters here: when the heating and cooling meters both have a valid
                // split key, the heating meter is returned.
                case ECS_ELEC: //On va chercher un compteur d'usage CHAUFFAGE ou FROID AVEC CLE DE REPARTITION
                    alternative = getCompteur(CompteurV4.EnumTypeAffectionRT2012.CHAUFF_ELEC);
                    if (alternative != null) {
                        cpt = (InterfaceCompteur) alternative;
                        if (cpt.isCleRepartitionValide()) {
                            return alternative;
                        }
                    }
                    // The second choice, tried only when the heating meter is missing or its split
                    // key is not valid.
                    alternative = getCompteur(CompteurV4.EnumTypeAffectionRT2012.FROID_ELEC);
                    if (alternative != null) {
                        cpt = (InterfaceCompteur) alternative;
                        if (cpt.isCleRepartitionValide()) {
                            return alternative;
                        }
                    }
                    break;
                case ECS_AUTRE://Comme pour ECS_ELEC mais avec FROID_AUTRE et CHAUFF_AUTRE
                    alternative = getCompteur(CompteurV4.EnumTypeAffectionRT2012.CHAUFF_AUTRE);
                    if (alternative != null) {
                        cpt = (InterfaceCompteur) alternative;
                        if (cpt.isCleRepartitionValide()) {
                            return alternative;
                        }
                    }
                    alternative = getCompteur(CompteurV4.EnumTypeAffectionRT2012.FROID_AUTRE);
                    if (alternative != null) {
                        cpt = (InterfaceCompteur) alternative;
                        if (cpt.isCleRepartitionValide()) {
                            return alternative;
                        }
                    }
                    break;
                default://dans les autres cas, pas moyen de chercher une alternative ->on retourne null
                    return r;
            }
        }
        // Also null when a case found no usable alternative and left the switch through its break.
        return r;
    }

    /**
     * Returns the first single meter, then the first meter group, that has a valid split key and
     * one of the three non-electric usages (heating, cooling, hot water); null if none qualifies.
     * Unlike getCompteurForCalcul it takes no usage argument, so any of the three qualifies.
     */
    public Ressource getCleRepartitionAutre() {
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(CompteurV4.class); i++) {
            CompteurV4 cpt = (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i);
            // Both conditions must hold: a valid split key on an electric or unrelated usage is
            // passed over.
            boolean isAutre = (cpt.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.CHAUFF_AUTRE)
                    || (cpt.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.FROID_AUTRE)
                    || (cpt.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.ECS_AUTRE);
            if (cpt.isCleRepartitionValide() && isAutre) {
                return cpt;
            }
        }
        // Groups are tested only after every single meter has failed.
        for(int i = 0; i< MainPrincipal.MIB.getNbMaxRessource(CompteurGroupe.class); i++){
            CompteurGroupe cpt = (CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i);
            boolean isAutre = (cpt.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.CHAUFF_AUTRE)
                    || (cpt.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.FROID_AUTRE)
                    || (cpt.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.ECS_AUTRE);
            if (cpt.isCleRepartitionValide() && isAutre) {
                return cpt;
            }
        }
        return null;
    }

    /**
     * The mirror of getCleRepartitionAutre for CHAUFF_ELEC, FROID_ELEC and ECS_ELEC, with the same
     * order of single meters before groups.
     */
    public Ressource getCleRepartitionElect() {
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(CompteurV4.class); i++) {
            CompteurV4 cpt = (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, i);
            boolean isElec = (cpt.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.CHAUFF_ELEC)
                    || (cpt.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.FROID_ELEC)
                    || (cpt.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.ECS_ELEC);
            if (cpt.isCleRepartitionValide() && isElec) {
                return cpt;
            }
        }
        for(int i = 0; i< MainPrincipal.MIB.getNbMaxRessource(CompteurGroupe.class); i++){
            CompteurGroupe cpt = (CompteurGroupe) MainPrincipal.MIB.getRessources(CompteurGroupe.class, i);
            boolean isElec = (cpt.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.CHAUFF_ELEC)
                    || (cpt.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.FROID_ELEC)
                    || (cpt.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.ECS_ELEC);
            if (cpt.isCleRepartitionValide() && isElec) {
                return cpt;
            }
        }
        return null;
    }
    //----------------------------------FIN FONCTIONS OUTILS-----------------------------------//

    
    public String getSymbole(CompteurV4.EnumTypeAffectionRT2012 type) {
        // The unit suffix that matches the conversions in getValue. Every energy usage shows kWh,
        // cold water always shows litres, and other fluids follow the fluid unit flag. NON_AFFECTE
        // shows N.A with no leading space. A usage not listed leaves the switch and gets an empty
        // suffix, and a null type throws NullPointerException at the switch.
        switch (type) {
            case CHAUFF_ELEC:
            case FROID_ELEC:
            case ECS_ELEC:
            case ECS_AUTRE:
            case CHAUFF_AUTRE:
            case FROID_AUTRE:
            case PRISE:
            case AUTRE:
            case ECLAIRAGE:
            case VENTILATION:
            case VOITURE:
                return " kWh";
            case NON_AFFECTE:
                return "N.A";
            case EAU_FROIDE:
                return " L";
            case AUTRES_FLUIDES:
                if (getUniteFluide() == EnumUniteFluide.LITRE) {
                    return " L";
                } else {
                    return " m3";
                }
        }
        return "";
    }

    /**
     * Retourne la valeur courante du compteur associé au type, arrondie à 3
     * décimales.
     *
     * @param type le type de compteur
     * @param indexExpl indice de la valeur demandée au compteur (divisé par
     * 100 pour les postes chauffage, refroidissement et eau chaude)
     * @return la valeur en kWh, en litre ou en m3 selon le type, ou -1 si elle
     * n'est pas disponible
     */
    public double getValue(CompteurV4.EnumTypeAffectionRT2012 type, int indexExpl) {
        // The whole computation sits in one try block, so any exception ends in the -1 sentinel.
        // That includes the NullPointerException raised at getValueDouble when
        // getCompteurForCalcul finds no meter.
        try {
            if (type == CompteurV4.EnumTypeAffectionRT2012.CHAUFF_ELEC || type == CompteurV4.EnumTypeAffectionRT2012.CHAUFF_AUTRE
                    || type == CompteurV4.EnumTypeAffectionRT2012.FROID_ELEC || type == CompteurV4.EnumTypeAffectionRT2012.FROID_AUTRE
                    || type == CompteurV4.EnumTypeAffectionRT2012.ECS_ELEC || type == CompteurV4.EnumTypeAffectionRT2012.ECS_AUTRE) {//ON EST SUR UN POSTE CHAUFFAGE/REFROIDISSEMENT/ECS
                // Integer division truncates: an index of 250 becomes 2, and any index from 0 to
                // 99 becomes 0.
                indexExpl = indexExpl / 100;//DANS CE CAS, L'INDICE EST DIVISE PAR 100
            }
            // The meter is resolved through the dashboard registered at index 0 rather than
            // through this. The meter search uses only the static MIB registry, so the choice of
            // instance does not change which meter is found. The fluid unit flag further down is
            // read from this instance.
            TableauEnergie tableauEnergie = (TableauEnergie) MainPrincipal.MIB.getRessources(TableauEnergie.class, 0);
            InterfaceCompteur cpt = (InterfaceCompteur) tableauEnergie.getCompteurForCalcul(type);
            // The raw reading is in the meter's own unit; the switch below converts it to the unit
            // shown for the usage.
            double d = cpt.getValueDouble(indexExpl);
            switch (type) {
                case CHAUFF_ELEC:
                case FROID_ELEC:
                case ECS_ELEC:
                case ECS_AUTRE:
                case CHAUFF_AUTRE:
                case FROID_AUTRE:
                case PRISE:
                case AUTRE:
                case ECLAIRAGE:
                case VENTILATION:
                case VOITURE:
                    // For energy usages, kWh readings pass through and Wh readings are divided by
                    // 1000, so 2500 Wh gives 2.5. Volume readings become energy through the
                    // meter's RT coefficient and its efficiency, both treated as percentages. For
                    // example, 50 units with coefficient 1000 and efficiency 80 give 50 × 10 × 0.8
                    // = 400. Any other meter unit gives -1.
                    switch (cpt.getUNITE()) {
                        case CM3:
                        case LITRE:
                        case M3:
                            d = d * cpt.getCoefRT() * 0.01 * cpt.getRendement() * 0.01;
                            break;
                        case WH://IDEM KWH MAIS ON RETRANCHE 3 chiffres.
                            d = d * 0.001;
                            break;
                        case KWH:
                            break;
                        default:
                            return -1; //pour les autres cas
                    }
                    break;
                // An unassigned usage always gives -1, whether or not a meter was found for it.
                case NON_AFFECTE:
                    return -1;
                case EAU_FROIDE:
                    // Cold water is always shown in litres: 1500 cm3 gives 1.5 and 2 m3 gives
                    // 2000. Any other meter unit gives -1.
                    switch (cpt.getUNITE()) {
                        case CM3:
                            d = d * 0.001;
                            break;
                        case LITRE:
                            break;
                        case M3:
                            d = d * 1000.0;
                            break;
                        default:
                            return -1; //pour les autres cas
                    }
                    break;
                case AUTRES_FLUIDES:
                    // Other fluids are converted to the unit chosen by the fluid unit flag. In
                    // litres the factors are the same as for cold water. In cubic metres, 2500 L
                    // gives 2.5 and 3000000 cm3 gives 3.
                    if (getUniteFluide() == EnumUniteFluide.LITRE) {//si on doit afficher en LITRE
                        switch (cpt.getUNITE()) {
                            case CM3:
                                d = d * 0.001;
                                break;
                            case LITRE:
                                break;
                            case M3:
                                d = d * 1000.0;
                                break;
                            default:
                                return -1; //pour les autres cas
                        }
                        // This break is outside the inner switch, so it leaves the outer switch on
                        // type. The else path reaches the same point through the break after it.
                        break;
                    } else {//si on doit afficher en M3
                        switch (cpt.getUNITE()) {
                            case CM3:
                                d = d * 0.000001;
                                break;
                            case LITRE:
                                d = d * 0.001;
                                break;
                            case M3:
                                break;
                            default:
                                return -1; //pour les autres cas
                        }
                    }
                    break;
                // Usages with no conversion rule give -1, just as they get an empty suffix in
                // getSymbole.
                default:
                    return -1; //pour les autres cas
            }
            //Arrondi à 3 décimales
            BigDecimal bd = new BigDecimal(d);
            bd = bd.setScale(3, RoundingMode.HALF_EVEN);
            d = bd.doubleValue();
            return d;
        } catch (Exception ex) {
        }
        return -1;
    }

    /**
     * Formats the result of getValue with grouping separators and at most three decimals, using
     * the default locale's symbols, then appends getSymbole. Trailing zeros are dropped, so 1234.5
     * kWh shows as 1,234.5 kWh with English symbols. A failed lookup shows as -1 followed by the
     * suffix.
     */
    public String getStringValeurExpl(CompteurV4.EnumTypeAffectionRT2012 type, int indexExpl) {
        DecimalFormat format = new DecimalFormat("###,###,###.###");
        return format.format(getValue(type, indexExpl)) + getSymbole(type);
    }

    /**
     * One of the 40 dashboard values, exposed as an analog output. Its index alone decides its
     * labels and output code, and its parent supplies the title prefix of the long label.
     */
    public class TableauValeur extends RessourceAffectee {

        public TableauValeur(int indice, Ressource parent) {
            super(indice, parent);
        }

        @Override
        public int getTypeAndIndiceSortieAnal() {
            // Combines this value's index (the setBits arguments 0 and 10) with the fixed code
            // 0x15 (the arguments 10 and 6). The dashboard builds its input code the same way,
            // with index 0 and code 0x1D.
            int tmp = Fonction.setBits(0, 0, 10, this.getIndice());
            tmp = Fonction.setBits(tmp, 10, 6, 0x15);
            return tmp;
        }

        @Override
        public int getTypeAndIndiceSortieTOR() {
            return -1;
        }

        @Override
        public boolean getEcritureEIBSortie() {
            return true;
        }

        @Override
        public String getText() {
            // Picks the period label from the index. From 0 to 17, indices come in electric then
            // other pairs for the current month, the previous month and the monthly average. From
            // 18 to 38, each post has three electric-labelled entries in the same period order.
            // Index 39 is the general meter. An index outside 0 to 39 keeps the empty string.
            String s = "";
            switch (getIndice()) {
                case 0:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 1:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOIS EN COURS");
                    break;
                case 2:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 3:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOIS PRÉCÉDENT");
                    break;
                case 4:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 5:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOY. MENSUELLE");
                    break;
                case 6:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 7:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOIS EN COURS");
                    break;
                case 8:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 9:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOIS PRÉCÉDENT");
                    break;
                case 10:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 11:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOY. MENSUELLE");
                    break;
                case 12:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 13:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOIS EN COURS");
                    break;
                case 14:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 15:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOIS PRÉCÉDENT");
                    break;
                case 16:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 17:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOY. MENSUELLE");
                    break;
                case 18:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 19:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 20:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 21:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 22:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 23:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 24:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 25:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 26:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 27:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 28:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 29:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 30:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 31:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 32:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 33:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 34:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 35:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 36:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 37:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 38:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 39:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("COMPTEUR GÉNÉRAL");
                    break;
                default:
                    break;
            }
            // Picks the post prefix by index range: six indices each for heating, cooling and hot
            // water, three each for the later posts, and none for 39. Example: index 25 is at
            // least 24 and below 27, so it is lighting, and case 25 above gives the previous-month
            // label.
            String poste = "";
            int tmp = getIndice();
            if (tmp < 6) {
                poste = ResourceBundle.getBundle("ressources2/traduction").getString("CHAUFFAGE : ");
            } else if (tmp < 12) {
                poste = ResourceBundle.getBundle("ressources2/traduction").getString("REFROIDISSEMENT : ");
            } else if (tmp < 18) {
                poste = ResourceBundle.getBundle("ressources2/traduction").getString("EAU CHAUDE : ");
            } else if (tmp < 21) {
                poste = ResourceBundle.getBundle("ressources2/traduction").getString("PRISES : ");
            } else if (tmp < 24) {
                poste = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRES : ");
            } else if (tmp < 27) {
                poste = ResourceBundle.getBundle("ressources2/traduction").getString("ECLAIRAGE : ");
            } else if (tmp < 30) {
                poste = ResourceBundle.getBundle("ressources2/traduction").getString("VENTILATION : ");
            } else if (tmp < 33) {
                poste = ResourceBundle.getBundle("ressources2/traduction").getString("VOITURE ÉLECTRIQUE : ");
            } else if (tmp < 36) {
                poste = ResourceBundle.getBundle("ressources2/traduction").getString("EAU FROIDE : ");
            } else if (tmp < 39) {
                poste = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE FLUIDE : ");
            } else {
                poste = "";
            }

            // Joins the parent's short title, a space, the post prefix and the period label. For
            // index 39 the prefix is empty, so the period label follows the single space directly.
            return parent.getTextCourt() + " " + poste + s;
        }

        @Override
        public String getTextCourt() {
            // Period label only, with no post prefix and no dashboard title. Values in different
            // posts therefore share a short text: indices 0, 6 and 12 all return the current-month
            // electric label.
            String s = "";
            switch (getIndice()) {
                case 0:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 1:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOIS EN COURS");
                    break;
                case 2:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 3:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOIS PRÉCÉDENT");
                    break;
                case 4:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 5:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOY. MENSUELLE");
                    break;
                case 6:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 7:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOIS EN COURS");
                    break;
                case 8:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 9:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOIS PRÉCÉDENT");
                    break;
                case 10:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 11:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOY. MENSUELLE");
                    break;
                case 12:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 13:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOIS EN COURS");
                    break;
                case 14:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 15:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOIS PRÉCÉDENT");
                    break;
                case 16:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 17:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("AUTRE - MOY. MENSUELLE");
                    break;
                case 18:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 19:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 20:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 21:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 22:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 23:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 24:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 25:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 26:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 27:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 28:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 29:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 30:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 31:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 32:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 33:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 34:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 35:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 36:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS EN COURS");
                    break;
                case 37:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOIS PRÉCÉDENT");
                    break;
                case 38:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("ELECTRIQUE - MOY. MENSUELLE");
                    break;
                case 39:
                    s = ResourceBundle.getBundle("ressources2/traduction").getString("COMPTEUR GÉNÉRAL");
                    break;
                default:
                    break;
            }
            return s;
        }
    }

    /**
     * One statistics post, index 0 to 12, whose answers are all fixed by that index. It keeps no
     * parameters: getIntRessource always returns 0, and setIntRessource and setNom ignore their
     * arguments.
     */
    public class TableauPoste extends Ressource implements InterfaceRessourceStat {

        int indicePoste;

        /**
         * No method shown here changes the index after construction, so every value derived from
         * it stays stable for the life of the post.
         */
        public TableauPoste(int indice) {
            indicePoste = indice;
        }

        @Override
        public int getIntRessource(int indice) {
            return 0;
        }

        @Override
        public void setIntRessource(int indice, int val) {

        }

        @Override
        public void setNom(String s) {

        }

        @Override
        public String getNom() {
            return "";
        }

        @Override
        public ImageIcon getIconNormal() {
            // The icon is looked up under the dashboard class using the code from getCodeImage, so
            // all posts share the dashboard's icon set.
            return MainPrincipal.IMAGE.getImageIconNormal(TableauEnergie.class, getCodeImage());
        }

        @Override
        public int getCodeImage() {
            // The electric and other variants of heating (0, 1), cooling (2, 3) and hot water (4,
            // 5) share one icon code each. Posts 6 to 12 get codes 4 to 10, and any other index
            // gives 0.
            switch (indicePoste) {
                case 0:
                case 1:
                    return 1;
                case 2:
                case 3:
                    return 2;
                case 4:
                case 5:
                    return 3;
                case 6:
                    return 4;
                case 7:
                    return 5;
                case 8:
                    return 6;
                case 9:
                    return 7;
                case 10:
                    return 8;
                case 11:
                    return 9;
                case 12:
                    return 10;
                default:
                    return 0;
            }
        }

        @Override
        public String getText() {
            // Both text methods return the label from getNomStat2, which is a literal and not
            // looked up in the translation bundle.
            return getNomStat2();
        }

        @Override
        public String getTextCourt() {
            return getNomStat2();
        }

        @Override
        public int getTypeIndiceStat() {
            // The statistic type code runs from 802 for post 0 to 814 for post 12.
            return 802 + indicePoste;
        }

        @Override
        public int getCoefTriStatDranonor() {
            // The sort key runs from 80000 for post 0 to 80012 for post 12, so ordering by it
            // follows the index order.
            return 80000 + indicePoste;
        }

        @Override
        public String getNomStat() {
            // Stable identifiers in index order. An index outside 0 to 12 falls through to the
            // empty string.
            switch (indicePoste) {
                case 0:
                    return "electricHeating";
                case 1:
                    return "nonElectricHeating";
                case 2:
                    return "electricCooling";
                case 3:
                    return "nonElectricCooling";
                case 4:
                    return "electricDHW";
                case 5:
                    return "nonElectricDHW";
                case 6:
                    return "plugs";
                case 7:
                    return "misc";
                case 8:
                    return "lights";
                case 9:
                    return "ventilation";
                case 10:
                    return "car";
                case 11:
                    return "coldWater";
                case 12:
                    return "otherFluids";
            }
            return "";
        }

        public String getNomStat2() {
            // Readable labels in the same index order as getNomStat. This is also the CSV header
            // through getHeaderForCSV, and the text of getText and getTextCourt.
            switch (indicePoste) {
                case 0:
                    return "Poste chauffage (électrique)";
                case 1:
                    return "Poste chauffage (autre)";
                case 2:
                    return "Poste refroidissement (électrique)";
                case 3:
                    return "Poste refroidissement (autre)";
                case 4:
                    return "Poste eau chaude (électrique)";
                case 5:
                    return "Poste eau chaude (autre)";
                case 6:
                    return "Poste prises";
                case 7:
                    return "Poste autre";
                case 8:
                    return "Poste éclairage";
                case 9:
                    return "Poste ventilation";
                case 10:
                    return "Poste voiture électrique";
                case 11:
                    return "Poste eau froide";
                case 12:
                    return "Poste autre fluide";
            }
            return "";
        }

        @Override
        public String getHeaderForCSV() {
            return this.getNomStat2();
        }
    }
}
