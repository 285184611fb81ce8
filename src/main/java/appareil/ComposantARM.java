/*
 * Abstract subtype of ComposantIP that adds no members and inherits its reflective byte encoding.
 */
package appareil;

public abstract class ComposantARM extends ComposantIP {

}
