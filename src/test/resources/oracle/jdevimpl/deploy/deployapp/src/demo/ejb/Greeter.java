/*
 * Business interface with a single greet method from String to String.
 */
package demo.ejb;

public interface Greeter
{
  String greet(String name);
}
