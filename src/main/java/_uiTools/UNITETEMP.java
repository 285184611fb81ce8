/*
 * Subclass of UNITE that adds nothing: every argument, indexPerso included, goes unchanged to the
 * twelve-argument UNITE constructor.
 */
package _uiTools;

public class UNITETEMP extends UNITE
{
    public UNITETEMP(int reference,String nom,double min,double max, long NbDecimale,long borneInfparam,long borneSupParam,double offset,String symbole,boolean fixe,double step,int indexPerso)
    {
        super(reference,nom,min,max,NbDecimale,borneInfparam,borneSupParam,offset,symbole,fixe,step,indexPerso);
    }
}
