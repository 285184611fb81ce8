/*
 * Declares an empty public class without fields or methods.
 */
package _02._10_hestiaRadio;

public class JtextFieldCodeRadio {

}
