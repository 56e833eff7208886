package oracle.jdevimpl.xml;

import java.awt.BorderLayout;

import oracle.ide.controls.JWrappedLabel;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;

/**
 * A page that only shows a prompt, for a tree node whose children hold the settings.
 */
public class PromptPanel extends DefaultTraversablePanel
{
  public PromptPanel(String prompt)
  {
    setLayout(new BorderLayout());
    add(new JWrappedLabel(prompt), BorderLayout.NORTH);
  }

  public static Navigable getNavigable(String label, String prompt, Navigable[] children)
  {
    return new Navigable(label, PromptPanel.class, new Class[] { String.class },
                         new Object[] { prompt }, children);
  }
}
