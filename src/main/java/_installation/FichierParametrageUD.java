/*
 * Declares an abstract ComposantARM subclass with no members of its own.
 */
package _installation;

import appareil.ComposantARM;

public abstract class FichierParametrageUD extends ComposantARM
{
}
