/*
 * Describes a unit that links a raw integer parameter range borneInf..borneSup to a displayed
 * range min..max shifted by offset, with a decimal count, a symbol and a step. getValeurForParam
 * and both getValueForSpin methods use the line y = a*x + b, where a =
 * (borneSup-borneInf)/(max-min) and b makes max map to borneSup. offset is removed before
 * converting to raw and added back after converting to display. The step is either the fixed step
 * or one raw unit expressed in display units, rounded to the decimal count.
 */
package _uiTools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class UNITE 
{
    /**
     * Displayed range before offset; getBorneInferieure and getBorneSuperieure return these, not
     * borneInf and borneSup.
     */
    private double min;
    private double max;
    private long NbDecimale;
    /**
     * Raw parameter range matched to min and max.
     */
    private long borneInf ;
    private long borneSup;
    private double offset;
    private String symbole;
    private String nom;
    private int reference;
    /**
     * Chooses between the fixed step and the derived step in getStep.
     */
    private boolean fixe;
    private double step;
    private int indexPerso;
    
    
    
    


    public UNITE(int reference,String nom,double min,double max, long NbDecimale,long borneInfparam,long borneSupParam, double offset,String symbole,boolean fixe,double step,int perso)
    {
        this.reference=reference;
        this.nom=nom;
        this.min = min;
        this.max = max;
        this.NbDecimale=NbDecimale;
        this.borneInf=borneInfparam;
        this.borneSup=borneSupParam;
        this.offset=offset;
        this.symbole=symbole;
        this.fixe=fixe;
        this.step=step;
        this.indexPerso=perso;
    } 
    
    /**
     * indexPerso defaults to 0.
     */
    public UNITE(int reference,String nom,double min,double max, long NbDecimale,long borneInfparam,long borneSupParam,double offset,String symbole,boolean fixe,double step)
    {
       this(reference,nom,min,max,NbDecimale,borneInfparam,borneSupParam,offset,symbole,fixe,step,0);
    }    

    
    
    public String getNom() 
    {
        return nom;
    }

    public int indexPerso()
    {
        return indexPerso;
    }
    

    
    
    public int getReference() 
    {
        return reference;
    }




    public double getBorneInferieure() 
    {
        return min;
    }

    public void setBorneInferieure(double borneInferieure) 
    {
        this.min = borneInferieure;
    }

    public double getBorneSuperieure() 
    {
        return max;
    }

    public void setBorneSuperieure(double borneSuperieure) 
    {
        this.max = borneSuperieure;
    }

    public long getNbDecimale() 
    {
        return NbDecimale;
    }

    public void setNbDecimale(int NbDecimale) 
    {
        this.NbDecimale = NbDecimale;
    }

    public long getBorneInfparam() 
    {
        return borneInf;
    }

    public void setBorneInfparam(long borneInfparam) 
    {
        this.borneInf = borneInfparam;
    }

    public long getBorneSupParam() 
    {
        return borneSup;
    }

    public void setBorneSupParam(long borneSupParam)
    {
        this.borneSup = borneSupParam;
    }

    public double getOffset() 
    {
        return offset;
    }

    public void setOffset(double offset) 
    {
        this.offset = offset;
    }

    public String getSymbole() 
    {
        return symbole;
    }

    public void setSymbole(String symbole) 
    {
        this.symbole = symbole;
    }    
    
    public boolean isFixe()
    {
        return fixe;
    }
        
    /**
     * Returns step as stored, without the rounding that getStep applies.
     */
    public double getIncrement() 
    {
        return step;
    }    
    /**
     * 0 to 3 decimals give a pattern with that many places; any other count falls back to two
     * places.
     */
    public DecimalFormat getDecimalFormat()
    {
       DecimalFormat formatdeDecimal;
       switch((int) getNbDecimale())
       {
           case 0:
               formatdeDecimal= new DecimalFormat("0");
               break;
           case 1:
               formatdeDecimal = new DecimalFormat("0.0");
               break;
           case 2:
               formatdeDecimal = new DecimalFormat("0.00");
               break;
           case 3:
               formatdeDecimal = new DecimalFormat("0.000");
               break;
           default:
               formatdeDecimal= new DecimalFormat("0.00");
               break;
       }
       return formatdeDecimal;
    }

    /**
     * Fixed: step is rounded half up to NbDecimale places from its exact binary value, so 0.05
     * with one decimal gives 0.1. Derived: the display span per raw unit is rounded away from
     * zero, so 10 over 1023 units, about 0.00978, gives 0.01 with two decimals.
     */
    public double getStep() 
    {
        if(isFixe())
        {
            BigDecimal bd = new BigDecimal(step);
            bd = bd.setScale((int) getNbDecimale(), RoundingMode.HALF_UP);
            double rs=bd.doubleValue();
            return rs;
        }
        else
        {
            double valeurStep= (max-min)/(borneSup-borneInf);
            BigDecimal bd = BigDecimal.valueOf(valeurStep);
            bd = bd.setScale((int) getNbDecimale(), RoundingMode.UP);
            valeurStep=bd.doubleValue();
            return valeurStep;
        }
               

    }

    @Override
    public String toString ()
    {
    	return getNom();
    }
    
  


    // linear mapping from the displayed value to the raw parameter value
    public int  getValeurForParam(double valueSpin)
    {           
            double a;
            double b;
            a=(borneSup-borneInf)/(max-min);
            
            b= borneSup - a*max;
            
            valueSpin = valueSpin-offset;
            double y=a*valueSpin+b;
                    
            Double d=new Double(y);
            return (int) Math.round(d.doubleValue());
    }  
    
    
    
    /**
     * Inverse of getValeurForParam, clamped to min+offset..max+offset: with the figures above, 554
     * gives about 20.0 and 2000 gives 66.9.
     */
    public double getValueForSpin(int valueParam)
    {
            double a;
            double b;
            a=(borneSup-borneInf)/(max-min);
            
            b= borneSup - a*max;
            double y = valueParam;
            
            double x = (double) ((y-b)/a);    
            x = x+offset;
            
            if(x > max+offset)
            {
              return max+offset;  
            }
               if(x < min+offset)
            {
              return min+offset;  
            }
            return x;
        }

    /**
     * Same conversion, then rounded half to even to NBDecimal places from the exact binary value;
     * clamped results are returned unrounded.
     */
    public double getValueForSpin(int valueParam,int NBDecimal)
    {
        double a;
        double b;
        a=(borneSup-borneInf)/(max-min);

        b= borneSup - a*max;
        double y = valueParam;

        double x = (double) ((y-b)/a);
        x = x+offset;

        if(x > max+offset)
        {
            return max+offset;
        }
        if(x < min+offset)
        {
            return min+offset;
        }
        BigDecimal bd = new BigDecimal(x);
        bd = bd.setScale(NBDecimal,RoundingMode.HALF_EVEN);
        return bd.doubleValue();
    }
        
    
        
    
    

    
 
    
    

}
