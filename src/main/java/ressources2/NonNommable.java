/*
 * Empty marker interface: it declares no members, so implementing it only adds a type.
 */
package ressources2;

public interface NonNommable {

}
