/*
 * Represents one threshold state of a Meteo reading, exposed only as a TOR output whose code and
 * labels come from its own threshold number and its parent's weather index.
 */
package ressources2;

import galneNo.Fonction;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class MeteoSeuil extends RessourceAffectee  implements NonNommable{
int indicePropre;
Meteo meteo;
  public MeteoSeuil(int indice, int indicePropre, Ressource parent) {
    super(indice, parent);
    // The parent must be a Meteo; any other parent fails here with ClassCastException.
    this.meteo=(Meteo) parent;
    this.indicePropre=indicePropre;
  }

  @Override
  public int getTypeAndIndiceSortieAnal() {
     return 0;
  }

  @Override
  public int getTypeAndIndiceSortieTOR() {
    int tmp=Fonction.setBits(0, 0, 10, meteo.getIndiceMeteo());
    // The type code is 16 plus the threshold number, so thresholds 1, 2 and 3 give 17, 18 and 19.
    tmp=Fonction.setBits(tmp, 10, 6, 16+indicePropre);
    return tmp;
  }


  @Override
  public String getText() {
    return  parent.getText()+ MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction" ).getString(" : ÉTAT SEUIL {0}"),indicePropre);
  }

  @Override
  public String getTextCourt() {
    return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction" ).getString("ETAT SEUIL {0}"),indicePropre);
  }


  @Override
  public boolean getEcritureEIBSortie() {
      return false;
  }

}
