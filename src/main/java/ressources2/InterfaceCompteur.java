/*
 * Contract for a meter resource. It covers pairs of getters and setters for efficiency, a reverse
 * flag, repartition-key validity, RT2012 type, unit and coefficient, and four seasonal repartition
 * values. It also converts a raw integer reading to a double and to display text. The RT2012 and
 * unit types are enums nested in CompteurV4.
 */
package ressources2;

public interface InterfaceCompteur {

    int getRendement();

    void setRendement(int RENDEMENT);

    boolean isPACreverse();

    void setPACReverse(boolean PAC);

    boolean isCleRepartitionValide();

    void setCleRepartitionValide(boolean cleRepartitionValide);

    CompteurV4.EnumTypeAffectionRT2012 getTypeRT2012();

    void setTypeRT2012(CompteurV4.EnumTypeAffectionRT2012 typeRT2012);

    CompteurV4.EnumUniteRT2012 getUniteRT();

    CompteurV4.EnumUnite getUNITE();

    void setUniteRT(CompteurV4.EnumUniteRT2012 uniterT);

    int getCoefRT();

    void setCoefRT(int coefRT);

    int getRepartitionPrintemps();

    void setRepartitionPrintemps(int printempsRepartition);

    int getRepartitionEte();

    void setRepartitionEte(int eteRepartition);

    int getRepartitionAutomne();

    void setRepartitionAutomne(int automneRepartition);

    int getRepartitionHiver();

    void setRepartitionHiver(int hiverRepartition);

    /**
     * These three methods work on a raw integer reading, giving its numeric form, its unit symbol
     * and its text form.
     */
    double getValueDouble(int valeur);

    String getSymboleForValue();

    String toStringValue(int valeur);
}
