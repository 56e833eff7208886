/*
 * Plain class whose greet returns "Hello, " followed by the name.
 */
package demo;

public class Hello
{
  public String greet(String name)
  {
    return "Hello, " + name;
  }
}
