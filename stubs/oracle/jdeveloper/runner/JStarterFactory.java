// Stand-in for the host IDE interface oracle.jdeveloper.runner.JStarterFactory: a starter factory
// whose runs are Java runs (the runner gives it a JRunProcess).
package oracle.jdeveloper.runner;

import oracle.ide.runner.StarterFactory;

public interface JStarterFactory extends StarterFactory
{
}
