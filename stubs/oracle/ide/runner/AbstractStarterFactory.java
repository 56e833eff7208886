// Stand-in for the host IDE class oracle.ide.runner.AbstractStarterFactory: the base of starter
// factories.
package oracle.ide.runner;

public abstract class AbstractStarterFactory implements StarterFactory
{
}
