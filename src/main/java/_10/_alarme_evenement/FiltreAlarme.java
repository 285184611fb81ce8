/*
 * Alarm filter defined by a name, a range from borneMin to borneMax, an event type and a free
 * text, usable wherever a Ressource is expected. The generic Ressource accessors carry no data
 * here: getIntRessource returns -1, getText returns an empty string and both setters do nothing.
 * Only the dedicated getters give the filter's values. Equality and hashing cover all five fields,
 * so two filters that differ only in their text are distinct.
 */
package _10._alarme_evenement;

import java.util.Objects;

import ressources2.AllEvt;
import ressources2.Ressource;

public class FiltreAlarme extends Ressource{

    public FiltreAlarme(String nom, int borneMin, int borneMax,AllEvt.EvtAll type)
    {
        this.nom = nom;
        this.borneMin = borneMin;
        this.borneMax = borneMax;
        this.type = type;
        text = "";
    }
    
    /**
     * Single-value filter: the range collapses to one value, so borneMin 5 gives the range 5 to 5.
     */
    public FiltreAlarme(String nom, int borneMin,AllEvt.EvtAll type)
    {
        this(nom,borneMin,borneMin, type);
    }
    
    /**
     * Copies all five fields, including the filter text.
     */
    public FiltreAlarme(FiltreAlarme autre)
    {
        nom=autre.nom;
        borneMin = autre.borneMin;
        borneMax = autre.borneMax;
        type = autre.type;
        text = autre.text;
    }
    
    public void setTextFiltre(String text)
    {
        this.text = text;
    }
    
    public String getTextFiltre()
    {
        return text;
    }
    
    
    
    public AllEvt.EvtAll getType()
    {
        return type;
    }
    
    @Override
    public String getNom()
    {
        return nom;
    }

    @Override
    public int getIntRessource(int num)
    {
        return -1;
    }

    /**
     * Renaming through Ressource has no effect, so the name set at construction is kept.
     */
    @Override
    public void setNom(String nom) {}

    @Override
    public void setIntRessource(int num, int val) {}

    @Override
    public String getText() {
        return "";
    }
    
    public int getBorneMin()
    {
        return borneMin;
    }
    
    
    public int getBorneMax()
    {
        return borneMax;
    }
    
    String nom;
    int borneMin;
    int borneMax;
    String text = "";
    AllEvt.EvtAll type;
    
    /**
     * Only the name is returned, and that is what default Swing renderers display for this filter.
     */
    @Override
    public String toString()
    {
        return nom;
    }

    /**
     * Built from the same five fields as equals with multiplier 19, which keeps hashCode
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 19 * hash + Objects.hashCode(this.nom);
        hash = 19 * hash + this.borneMin;
        hash = 19 * hash + this.borneMax;
        hash = 19 * hash + Objects.hashCode(this.text);
        hash = 19 * hash + Objects.hashCode(this.type);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FiltreAlarme other = (FiltreAlarme) obj;
        if (!Objects.equals(this.nom, other.nom)) {
            return false;
        }
        if (this.borneMin != other.borneMin) {
            return false;
        }
        if (this.borneMax != other.borneMax) {
            return false;
        }
        if (!Objects.equals(this.text, other.text)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        return true;
    }
    
}
