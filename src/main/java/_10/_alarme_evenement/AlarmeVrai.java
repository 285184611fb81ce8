/*
 * Pairs the first and last occurrence of one alarm, decoded from a raw frame, with a description
 * text used in the IP layout. The constructor splits the byte array into two 16-byte records
 * handed to AlarmeEvenement and, for IP frames, a 512-byte UTF-8 text cut at the length found by
 * Fonction.recherchePositionFinChaine. getDescriptif builds an HTML string from the two records on
 * a serial link and returns the stored text on any other connection. The date and the ordering
 * both come from the first occurrence only.
 */
package _10._alarme_evenement;

import galneNo.Fonction;

import communication.ComSerie;
import communication.Connexion;

import java.nio.charset.Charset;
import java.util.Date;

import ressources2.AllEvt;

public class AlarmeVrai implements Comparable<AlarmeVrai>
{

    AlarmeEvenement premiere;
    AlarmeEvenement derniere;
    String descriptifIP;

    /*Initialisation avec la trame d'une alarme : premiere et derniere apparition, plus le descriptif en IP.*/
    public AlarmeVrai(byte[] octets,boolean isIP)
    {
        // IP frames must hold at least 544 bytes (16 + 16 + 512) and serial frames at least 32,
        // otherwise System.arraycopy throws.
        if(isIP)
        {
            byte[] tmp1 = new byte[16];
            byte[] tmp2 = new byte[16];
            byte[] tmp3 = new byte[512];
            System.arraycopy(octets, 0, tmp1, 0, 16);
            System.arraycopy(octets, 16, tmp2, 0, 16);
            System.arraycopy(octets, 32, tmp3, 0, 512);
            premiere = new AlarmeEvenement(tmp1);
            derniere = new AlarmeEvenement(tmp2);
            int taille = Fonction.recherchePositionFinChaine(tmp3);
            descriptifIP = new String(tmp3,0,taille,Charset.forName("UTF8"));
            // Line breaks become <br> so that the text keeps its lines once it is rendered as HTML
            // in the alarm table.
            descriptifIP = descriptifIP.replace("\n", "<br>");
        }
        else
        {
            byte[] tmp1 = new byte[16];
            byte[] tmp2 = new byte[16];
            System.arraycopy(octets, 0, tmp1, 0, 16);
            System.arraycopy(octets, 16, tmp2, 0, 16);
            premiere = new AlarmeEvenement(tmp1);
            derniere = new AlarmeEvenement(tmp2);
        }
    }

    /**
     * Returns an empty string when there is no connection. On a serial link it builds HTML from
     * the first and last records; on any other connection it returns the text decoded by the IP
     * branch of the constructor.
     */
    public String getDescriptif()
    {
        String s = "";
        if (Connexion.com != null)
        {
            
            if (Connexion.com instanceof ComSerie)  //Liaison série
            {
                // Indices 115 and 81 differ from the others only in the last-occurrence part,
                // which shows the last record's alarm description in parentheses instead of its
                // threshold description.
                if (premiere.getIndex() != 115 && premiere.getIndex() != 81)
                {
                s = "<html>"+"Le "
                    + premiere.getDateText()
                    + ", [<font color='73A4D1'><b>"
                    + premiere.getIndexDescriptif()
                    + "</b></font>]"
                    + " 1" + (char)232 + "re apparition : " +  premiere.getDescriptifAlarme();
                // The last-occurrence part is added only when the last record is itself of type
                // ALARME, while the acknowledgement text always closes the HTML.
                if (derniere.getType() == AllEvt.EvtAll.ALARME)
                    {
                        s = s + " ----> Derni" +  (char) 232 + "re apparition" + " (" + derniere.getSeuilDescription() + ") : le "+ derniere.getDateText();
                    }
    
                s = s + "     " +   premiere.isAcquittementNecessaireText()  + "</html>";
                }
                else
                {
                    s = "<html>"+"Le "
                    + premiere.getDateText()
                    + ", [<font color='73A4D1'><b>"
                    + premiere.getIndexDescriptif()
                    + "</b></font>]"
                    + " 1" + (char)232 + "re apparition : " +  premiere.getDescriptifAlarme();
                    if (derniere.getType() == AllEvt.EvtAll.ALARME)
                    {
                        s = s + " ----> Derni" +  (char) 232 + "re apparition" + " (" + derniere.getDescriptifAlarme() + ") : le "+ derniere.getDateText();
                    }
    
                    s = s + "     " +   premiere.isAcquittementNecessaireText()  + "</html>";
                }
                
            }
            else
            {
                s = descriptifIP;
            }
        }
        return s;
    }

    public int getIndex()
    {
        return premiere.getIndex();
    }

    public Date getDate()
    {
        return premiere.getDateDate();
    }

    public boolean isAlarme()
    {
        return premiere.getType() == AllEvt.EvtAll.ALARME;
    }

    /**
     * Chronological order by first-occurrence date; two alarms first seen at the same instant
     * compare as equal.
     */
    @Override
    public int compareTo(AlarmeVrai o)
    {
        Date d = getDate();
        return d.compareTo(o.getDate());
    }
}
