/*
 * Static greet returns "Hello, " plus the name; logVisit does nothing.
 */
package demo.sp;

public class Greetings
{
  public static String greet(String name)
  {
    return "Hello, " + name;
  }

  public static void logVisit(String name, int count)
  {
  }
}
