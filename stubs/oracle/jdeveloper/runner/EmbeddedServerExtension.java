// Stand-in for the host IDE interface oracle.jdeveloper.runner.EmbeddedServerExtension: an
// extension of the embedded server, which makes a callback for each run.
package oracle.jdeveloper.runner;

public interface EmbeddedServerExtension
{
  EmbeddedServerCallback createEmbeddedServerCallback(EmbeddedServerAdmin admin);
}
