package _02.enOcean.utils;

/**
 * RORG byte of an EEP (telegram type: F6 RPS, D5 1BS, A5 4BS, D2 VLD).
 */
public final class Rorg
{
	final byte rorgValue;

	public Rorg(byte rorgValue)
	{
		this.rorgValue = rorgValue;
	}

	public int getRorgValue()
	{
		return rorgValue & 0xFF;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof Rorg && ((Rorg) o).rorgValue == rorgValue;
	}

	@Override
	public int hashCode()
	{
		return rorgValue & 0xFF;
	}

	@Override
	public String toString()
	{
		return String.format("%02X", rorgValue & 0xFF);
	}
}
