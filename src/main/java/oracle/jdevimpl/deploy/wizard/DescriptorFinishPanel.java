/*
 * Final wizard step showing a one-line summary of the descriptor about to be created: its file
 * name, then its version id. onEntry reads the chosen descriptor, version and optional custom file
 * name from the traversable context, which earlier steps fill. It writes the summary and enables
 * back and finish but not next. onExit stores nothing.
 */
package oracle.jdevimpl.deploy.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import oracle.ide.Context;
import oracle.ide.controls.JWrappedLabel;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.wizard.WizardCallbacks;
import oracle.jdevimpl.resource.WizardsArb;
import oracle.jdevimpl.xml.XmlDocumentInfo;
import oracle.jdevimpl.xml.XmlVersionInfo;

public class DescriptorFinishPanel extends DefaultTraversablePanel
{
  private final JWrappedLabel summaryLabel = new JWrappedLabel();
  private final JWrappedLabel summary = new JWrappedLabel();
  /**
   * Holds the summary text. It has no scroll bars and no border, so it reads as plain text while
   * filling the remaining space.
   */
  private final JScrollPane summaryScroller = new JScrollPane();
  private XmlDocumentInfo _descriptor = null;
  private XmlVersionInfo _version = null;
  private Context _context = null;
  private WizardCallbacks _callbacks;

  /**
   * A failure while building the layout is only printed; the panel is still constructed.
   */
  public DescriptorFinishPanel()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void onEntry(TraversableContext dataContext)
  {
    _descriptor = (XmlDocumentInfo)dataContext.find("DescriptorKey");
    _version = (XmlVersionInfo)dataContext.find("VersionKey");
    _context = (Context)dataContext.find("Context");

    // A custom name stored by the name step takes precedence. For example, "my.xml" with version
    // "2.5" shows "my.xml 2.5". When the key is absent, the descriptor's default file name is used
    // instead.
    String descriptor = (String)dataContext.find("CreateAsFilename");
    if (descriptor == null)
      descriptor = _descriptor.getFileName();

    // VersionKey must already be in the context; otherwise this line throws NullPointerException.
    String version = _version.getVersionId();
    summary.setText(descriptor + " " + version);

    _callbacks = dataContext.getWizardCallbacks();
    // The second and third arguments are next and finish, matching the order used in the list
    // panel's valueChanged. This last step leaves only finish enabled.
    _callbacks.wizardEnableButtons(Boolean.TRUE, Boolean.FALSE, Boolean.TRUE);
  }

  @Override
  public void onExit(TraversableContext dataContext)
    throws TraversalException
  {
  }

  private void jbInit()
    throws Exception
  {
    setLayout(new GridBagLayout());

    summaryLabel.setText(WizardsArb.getString(474));
    summaryScroller.setViewportView(summary);
    summaryScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    summaryScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    summaryScroller.setBorder(BorderFactory.createEmptyBorder());

    add(summaryLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 0, 0, 0), 0, 0));
    // Weights of 1,1 let the summary take all extra space below the heading label.
    add(summaryScroller, new GridBagConstraints(0, 1, 1, 1, 1, 1,
                      GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0), 0, 0));
  }
}
