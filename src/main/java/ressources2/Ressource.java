/*
 * Base for configurable resources: a subclass supplies storage by word index through
 * getIntRessource and setIntRessource, and the final bit helpers read and rewrite those words. It
 * also carries the resource index, the image lookups by class and image code, and the text forms
 * built from the index and the name.
 */
package ressources2;

import galneNo.Fonction;

import _uiTools.IconeText;

import appareil.ComposantIP;

import dranonor.MainPrincipal;

import javax.swing.ImageIcon;

public abstract class Ressource extends ComposantIP implements IconeText
{
    /**
     * -1 means no index has been set yet; getNomPublicInverse returns a single space in that case.
     */
    int indice=-1;
    
      
    @Override
    public ImageIcon getIconNormal() {
        return MainPrincipal.IMAGE.getImageIconNormal(getClass(), getCodeImage());
    }
     public ImageIcon getIconWEB() {
        return MainPrincipal.IMAGE.getImageIconWEB(getClass(), getCodeImage() );
    }
      public ImageIcon getIconSeuil() {
        return MainPrincipal.IMAGE.getImageIconSeuil(getClass(), getCodeImage());
    }
    
    public void setIndice(int index)
    {
        indice=index;
    }
    
    public int getIndice()
    {
        return indice;
    }
    
    public void setCodeImage(int value)
    {
        
    }
    /** Retourne le code image
     */
    public int getCodeImage()
    {
        return 0;
    }
    
    public String getNomPublicInverse()
    {
        if (getIndice()==-1)return " ";
        // The shown index is one-based: index 0 named "A" gives "[A] 1".
        return "["+getNom()+"] "+(getIndice()+1);
    } 
    
    /** Indique si la ressource est utilisée
     */
    public boolean getUtilise()
    {
        // Bit 31 of word 0 marks the resource as used; a subclass that gives the same bit another
        // meaning shares it with this flag.
        return getBitRessource(0, 31);
    } 
    
    public void setUtilise(boolean b)
    {
        setBitRessource(0, 31, b);
    }
    
    // manipulation des bits du paramétrage
    
    public abstract int getIntRessource(int indice);
    public abstract void setIntRessource(int indice,int val);

    public final boolean getBitRessource(int indiceEntier,int indiceBit)
    {
        return Fonction.getBit(getIntRessource(indiceEntier), indiceBit);
    }
    public final void setBitRessource(int indiceEntier,int indiceBit,boolean b)
    {
        // Read-modify-write: the whole word is fetched, one bit changed, then the whole word
        // stored back, so the other bits of the word keep their values.
        int tmp = Fonction.setBit(getIntRessource(indiceEntier), indiceBit, b);
        setIntRessource(indiceEntier, tmp);
    }
    public final int getBitsRessource(int indiceEntier,int indiceBitDebut,int length)
    {
        return Fonction.getBits(getIntRessource(indiceEntier),indiceBitDebut,length);
    }
    public final void setBitsRessource(int indiceEntier,int indiceBit,int length ,int val)
    {
        int tmp = Fonction.setBits(getIntRessource(indiceEntier), indiceBit, length, val);
        setIntRessource(indiceEntier, tmp);
    }
    
    
    public abstract void setNom(String s);
    public abstract String getNom();
    
    @Override
    public abstract  String getText();
    
     @Override
    public String getTextCourt()
    {
        return ""+(getIndice()+1)+" ["+getNom()+"]" ;
    }

     @Override
    public String[] getStringTab()
     {
        return null;
    }
    
    

    @Override
    public String toString()
    {
        // Printing a resource, or showing it in a Swing list or combo box, therefore shows
        // getText.
        return getText();
    }
    
    
}
