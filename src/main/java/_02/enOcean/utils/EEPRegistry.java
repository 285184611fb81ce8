/*
 * Maps each EEP identifier to a single profile instance. The map is filled once on the first
 * getInstance call, and a LinkedHashMap keeps it in registration order. getEEP looks a profile up
 * by its RORG-FUNC-TYPE key. getListEEPForRORG returns the profiles of one RORG, or all of them,
 * in that same order.
 */
package _02.enOcean.utils;

import _02.enOcean.utils.A5.A502.*;
import _02.enOcean.utils.A5.A504.*;
import _02.enOcean.utils.A5.A506.*;
import _02.enOcean.utils.A5.A509.*;
import _02.enOcean.utils.A5.A512.*;
import _02.enOcean.utils.D5.D50001;
import _02.enOcean.utils.F6.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Every EEP profile known to the configurator, in registration order.
 */
public final class EEPRegistry
{
	private static EEPRegistry instance;

	/**
	 * A later profile with an equal identifier would replace the earlier value but keep the
	 * earlier one's position.
	 */
	private final LinkedHashMap<EEPIdentifier, EEP> map = new LinkedHashMap<>();

	public static EEPRegistry getInstance()
	{
		if (instance == null)
			instance = new EEPRegistry();
		return instance;
	}

	private EEPRegistry()
	{
		// The order of these calls is the order of every list that getListEEPForRORG returns.
		add(new F60201());
		add(new F60202());
		add(new F60203());
		add(new F60401());
		add(new F60500());
		add(new F60502());
		add(new D50001());
		add(new A50201());
		add(new A50202());
		add(new A50203());
		add(new A50204());
		add(new A50205());
		add(new A50206());
		add(new A50207());
		add(new A50208());
		add(new A50209());
		add(new A5020A());
		add(new A5020B());
		add(new A50210());
		add(new A50211());
		add(new A50212());
		add(new A50213());
		add(new A50214());
		add(new A50215());
		add(new A50216());
		add(new A50217());
		add(new A50218());
		add(new A50219());
		add(new A5021A());
		add(new A5021B());
		add(new A50220());
		add(new A50230());
		add(new A50401());
		add(new A50402());
		add(new A50403());
		add(new A50601());
		add(new A50602());
		add(new A50603());
		add(new A50605());
		add(new A50902());
		add(new A50904());
		add(new A50908());
		add(new A50909());
		add(new A51200());
		add(new A51201());
		add(new A51202());
		add(new A51203());
	}

	private void add(EEP eep)
	{
		map.put(eep.getEEPIdentifier(), eep);
	}

	/**
	 * Null when the profile is unknown.
	 */
	public EEP getEEP(EEPIdentifier id)
	{
		return map.get(id);
	}

	/**
	 * The profiles of this RORG, or all of them when rorg is null.
	 */
	public ArrayList<EEP> getListEEPForRORG(Rorg rorg)
	{
		ArrayList<EEP> list = new ArrayList<>();
		// Builds a fresh filtered list on each call, so callers can modify it without touching the
		// registry.
		for (EEP eep : map.values())
			if (rorg == null || rorg.equals(eep.getEEPIdentifier().getRorg()))
				list.add(eep);
		return list;
	}
}
