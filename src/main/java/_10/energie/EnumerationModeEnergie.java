/*
 * Three energy modes, ETE, HIVER and HORS_GEL, carrying no data beyond name and ordinal.
 */
package _10.energie;

public enum EnumerationModeEnergie
{
	ETE,
	HIVER,
	HORS_GEL;
}
