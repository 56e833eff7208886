// Stand-in for the host IDE class oracle.ide.help.HelpSystem: links components to help topics.
// There is no help content here, so the links are not kept.
package oracle.ide.help;

import java.awt.Component;

public final class HelpSystem
{
  private static final HelpSystem s_helpSystem = new HelpSystem();

  private HelpSystem()
  {
  }

  public static HelpSystem getHelpSystem()
  {
    return s_helpSystem;
  }

  public void registerTopic(Component component, String topicId)
  {
  }
}
