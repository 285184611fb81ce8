/*
 * Three regulation levels, Absence, Presence and Comfort, with ordinals 0 to 2 in that order.
 */
package _10.energie;

public enum EnumerationRegulation
{
	Absence, Presence, Comfort;
}
