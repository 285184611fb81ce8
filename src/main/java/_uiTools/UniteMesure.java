/*
 * Builds one of twelve fixed measurement kinds from an id, each with a translated name from the
 * _uiTools/traduction bundle, a minimum, a maximum, a symbol and a step. Any other id gets a
 * generic not-defined name and symbol, range 0 to 10 and step 1. The public fields are set only in
 * the constructor.
 */
package _uiTools;

import java.util.ResourceBundle;

public class UniteMesure 
{

    /**
     * Always the id passed in, unknown ids included.
     */
    public int ID;
    public String symbole;
    public double valeurMax;
    public double valeurMin;
    public String nom;
    public double step;
    

    
    
    
public UniteMesure(int id)
  {
      // Each bundle key is the label text itself; ResourceBundle.getString throws
      // MissingResourceException when a key is absent.
      switch(id)
      {
          case 0:
              this.ID=id;
              this.nom =ResourceBundle.getBundle("_uiTools/traduction").getString("SANS UNITÉ [0/1023]");
              this.valeurMin=0;
              this.valeurMax=1023;
              this.symbole ="";
              this.step=1;
              break;

          
          case 1:
              this.ID=id;
              this.nom = ResourceBundle.getBundle("_uiTools/traduction").getString("TOUT OU RIEN [0/1]");
              this.valeurMin=0;
              this.valeurMax=1;
              this.symbole ="";
              this.step=1;
              break;

          
          case 2:
              this.ID=id;
              this.nom = ResourceBundle.getBundle("_uiTools/traduction").getString("POURCENTAGE [0%/100%]");
              this.valeurMin=0;
              this.valeurMax=100;
              this.symbole ="%";
              this.step=1;
              break;            
          // -35.4 to 66.9 in steps of 0.1 is 1023 steps, and so is case 4's 0 to 102.3.
          case 3:
              this.ID=id;
              this.nom = ResourceBundle.getBundle("_uiTools/traduction").getString("TEMPERATURE 1 [-35,4°C/+66,9°C]");
              this.valeurMin=-35.4;
              this.valeurMax=66.9;
              this.symbole ="°C";
              this.step=0.1;
              break;             
          case 4:
              this.ID=id;
              this.nom = ResourceBundle.getBundle("_uiTools/traduction").getString("TEMPERATURE 2 [0,0°C/+102,3°C]");
              this.valeurMin=0;
              this.valeurMax=102.3;
              this.symbole ="°C";
              this.step=0.1;
              break;                 

          
          case 5:
              this.ID=id;
              this.nom = ResourceBundle.getBundle("_uiTools/traduction").getString("HYGROMÉTRIE [0%/100%]");
              this.valeurMin=0;
              this.valeurMax=100;
              this.symbole ="%";
              this.step=1;
              break;            
          case 6:
              this.ID=id;
              this.nom = ResourceBundle.getBundle("_uiTools/traduction").getString("INDICE ULTRA VIOLET [0/25]");
              this.valeurMin=0;
              this.valeurMax=25;
              this.symbole ="UV";
              this.step=1;
              break;                  
              
          case 7:
              this.ID=id;
              this.nom = ResourceBundle.getBundle("_uiTools/traduction").getString("VITESSE VENT [0M/S-102,3M/S]");
              this.valeurMin=0;
              this.valeurMax=102.3;
              this.symbole ="m/s";
              this.step=1;
              break;        
          // Cases 8 to 11 each give 1000 steps: 10/0.01, 50/0.05, 250/0.25 and 10/0.01.
          case 8:
              this.ID=id;
              this.nom = ResourceBundle.getBundle("_uiTools/traduction").getString("INTENSITÉ 1 [0A/10A]");
              this.valeurMin=0;
              this.valeurMax=10;
              this.symbole ="A";
              this.step=0.01;
              break;         
              
          case 9:
              this.ID=id;
              this.nom = ResourceBundle.getBundle("_uiTools/traduction").getString("INTENSITÉ 2 [0A/50A]");
              this.valeurMin=0;
              this.valeurMax=50;
              this.symbole ="A";
              this.step=0.05;
              break;                 
          case 10:
              this.ID=id;
              this.nom = ResourceBundle.getBundle("_uiTools/traduction").getString("INTENSITÉ 3 [0A/250A]");
              this.valeurMin=0;
              this.valeurMax=250;
              this.symbole ="A";
              this.step=0.25;
              break;         
          case 11:
              this.ID=id;
              this.nom = ResourceBundle.getBundle("_uiTools/traduction").getString("TENSION [0,00V/10V]");
              this.valeurMin=0;
              this.valeurMax=10;
              this.symbole ="V";
              this.step=0.01;
              break;         
              
          // Unlike the known cases, the symbol here also comes from the bundle.
          default:
              this.ID=id;
              this.nom = ResourceBundle.getBundle("_uiTools/traduction").getString("UNITE NON DEFINI");
              this.valeurMin=0;
              this.valeurMax=10;
              this.symbole =ResourceBundle.getBundle("_uiTools/traduction").getString("NOT DEFINED");
              this.step=1;
              break;                  
          }
      }
    
/**
 * Translated label, or the not-defined label for unknown ids.
 */
public String getNom()
{
    return nom;
}
}
