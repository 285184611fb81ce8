package _02.enOcean.utils;

import _02.enOcean.utils.F6.RPSAction;

import java.util.Collection;
import java.util.HashMap;

public abstract class TOREEP extends EEP
{
	/**
	 * Liste des actions possibles associées à des valeurs de data.
	 */
	private final HashMap<Integer, RPSAction> listAction = new HashMap<Integer, RPSAction>();

	public TOREEP(EEPIdentifier id)
	{
		super("2.6", id);
	}

	public void addAction(int data, RPSAction action)
	{
		listAction.put(data, action);
	}

	/**
	 * Never null. Unknown data gets a fresh action carrying that data and RPSAction.textSpe texts,
	 * and it is not stored in the map.
	 */
	public RPSAction getActionForData(int data)
	{
		if (listAction.containsKey(data))
			return listAction.get(data);
		else return new RPSAction(data, RPSAction.textSpe, RPSAction.textSpe);
	}

	public Collection<RPSAction> getAllActions()
	{
		return listAction.values();
	}

	/**
	 * @return Le data à envoyer pour "autre".
	 */
	public int getDataOther()
	{
		return 0xFF;
	}
}
