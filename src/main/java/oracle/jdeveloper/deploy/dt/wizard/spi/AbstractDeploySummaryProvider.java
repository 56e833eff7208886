package oracle.jdeveloper.deploy.dt.wizard.spi;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.ide.model.Element;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.deploy.cmd.DeployCommand;
import oracle.jdeveloper.deploy.tk.Toolkit;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitBuilder;
import oracle.jdeveloper.deploy.tk.spi.AbstractToolkitProvider;
import oracle.jdeveloper.deploy.tk.spi.PrebuiltToolkit;
import oracle.jdeveloper.deploy.tk.spi.ToolkitContext;

/**
 * Provides a part of the summary the deployment wizard shows of a deploy
 * command before it runs: the providers serving the command each build a
 * tree of what it will do.
 */
public abstract class AbstractDeploySummaryProvider extends AbstractToolkitProvider implements Toolkit
{
  protected AbstractDeploySummaryProvider()
  {
    super(AbstractDeploySummaryProvider.class);
  }

  public AbstractToolkitBuilder create(Element element, ToolkitContext tkContext, Class classOrIntf)
  {
    return shouldCreateFor(element, tkContext, classOrIntf) ? new PrebuiltToolkit(this, tkContext) : null;
  }

  protected abstract boolean shouldCreateFor(Element element, ToolkitContext context, Class classOrIntf);

  /** The summary tree of cmd. */
  protected abstract TreeNode buildSummary(DeployCommand cmd, TraversableContext tc);

  protected DefaultMutableTreeNode node(String label)
  {
    return new DefaultMutableTreeNode(label);
  }
}
