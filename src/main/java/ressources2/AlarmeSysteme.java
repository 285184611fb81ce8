/*
 * Base of the system alarms: an unnamed assignable resource at index 0 whose subclasses provide
 * the parameter storage and the name. getText and getTextCourt both return that name, and bit 0 of
 * word 0 is the managed flag.
 */
package ressources2;

public abstract class AlarmeSysteme extends RessourceAffectee implements InterfaceRessourceAvecVariableActionV4
{
	/**
	 * The initializer's 8-element array is replaced in the constructor, so the length is the
	 * constructor's index argument; 0 leaves no variables, and a negative value throws
	 * NegativeArraySizeException.
	 */
	public VariableActionV4 variableActionDefautBatterie[]=new VariableActionV4[8];
	
	public AlarmeSysteme(int index)
	{
		super(0,null);
		variableActionDefautBatterie=new VariableActionV4[index];
		for (int i=0;i<index;i++)
		{
			variableActionDefautBatterie[i]=new VariableActionV4(i, this);
		}
	}
	
	@Override
	public int getTypeAndIndiceSortieAnal() 
	{
		return 0;
	}
	
	@Override
	public int getTypeAndIndiceSortieTOR() 
	{
		return -1;
	}
	
	
	@Override
	public VariableActionV4 getVariableAction(int indice) 
	{
		return variableActionDefautBatterie[indice];
	}
	
	@Override
	public void setNom(String s)
	{
		
	}
	
	@Override
	public String getText()
	{
		return getNom();
	}
	
	@Override
	public String getTextCourt()
	{
		return getNom();
	}

	public void setGeree(boolean b)
	{
		setBitRessource(0, 0, b);
	}
	
	public boolean isGeree()
	{
		return getBitRessource(0, 0);
	}
	

	
}
