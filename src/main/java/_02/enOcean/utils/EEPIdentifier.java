/*
 * Used as the key of EEPRegistry's map, so equals and hashCode both compare RORG, FUNC and TYPE
 * together.
 */
package _02.enOcean.utils;

/**
 * Identifies an EEP by its RORG, FUNC and TYPE.
 */
public final class EEPIdentifier
{
	private final Rorg rorg;

	final byte function;

	final byte type;

	public EEPIdentifier(Rorg rorg, byte function, byte type)
	{
		this.rorg = rorg;
		this.function = function;
		this.type = type;
	}

	public Rorg getRorg()
	{
		return rorg;
	}

	public byte getFunction()
	{
		return function;
	}

	public byte getType()
	{
		return type;
	}

	public String asEEPString()
	{
		// Masking keeps bytes above 0x7F unsigned, so A5, 09, 04 prints as "A5-09-04".
		return String.format("%02X-%02X-%02X", rorg.getRorgValue(), function & 0xFF, type & 0xFF);
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof EEPIdentifier))
			return false;
		EEPIdentifier e = (EEPIdentifier) o;
		return rorg.equals(e.rorg) && function == e.function && type == e.type;
	}

	@Override
	public int hashCode()
	{
		// Packs the three bytes into 24 bits, so A5-09-04 gives 0xA50904. Without the masks, a
		// byte above 0x7F would sign-extend and overwrite the higher fields.
		return (rorg.getRorgValue() << 16) | ((function & 0xFF) << 8) | (type & 0xFF);
	}

	@Override
	public String toString()
	{
		return asEEPString();
	}
}
