// Stand-in for the host IDE interface oracle.jdeveloper.runner.Browseable: marks a node that can be
// run by opening it in a browser.
package oracle.jdeveloper.runner;

public interface Browseable
{
}
