/*
 * Implements Greeter by returning "Hello, " followed by the name.
 */
package demo.ejb;

public class GreeterBean implements Greeter
{
  public String greet(String name)
  {
    return "Hello, " + name;
  }
}
