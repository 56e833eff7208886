// Stand-in for the host IDE interface oracle.jdeveloper.runner.EmbeddedServerCallback: what an
// extension of the embedded server is asked during a run (the run choices it offers, whether hot
// redeploy suits it) and told once the server is up.
package oracle.jdeveloper.runner;

import java.util.List;

import oracle.ide.model.Displayable;

public interface EmbeddedServerCallback
{
  int getNumberOfChoices();

  Displayable getChoiceDisplayable(int index);

  void choiceSelected(int index);

  boolean preferHotDeploy(List reasonsWhyNot);

  void postInitEmbeddedServer(boolean isNewServerProcess);
}
