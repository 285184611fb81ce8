/*
 * Single-method contract that returns a resource's logical link code for X10 output.
 */
package ressources2;

public interface InterfaceSortieX10V4 {

    int getLienLogiqueSortieX10();
}
