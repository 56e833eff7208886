/*
 * Holds one deployment target together with flags that decide whether the target selection list
 * shows it, lets it be chosen, and what tooltip it gets. Every field has a setter, so callers can
 * change an item after creating it.
 */
package oracle.jdevimpl.deploy.common;

import javax.enterprise.deploy.spi.Target;

/**
 * Carries data about a target. It is a simple JavaBean with get/set methods
 * to check if the Target should be visible, enabled, etc.
 */

public class TargetSelectionItem
  {

  /**
   * Defaults to enabled and visible, with the target's own description as the tooltip.
   */
  public TargetSelectionItem(Target target)
    {
    this(target, true, true, target.getDescription());
    }

  public TargetSelectionItem(Target target, boolean enabled, boolean visible, String description)
    {
    this.target = target;
    this.enabled = enabled;
    this.visible = visible;
    toolTipText = description;
    }
  public void setTarget(Target target)
  {
    this.target = target;
  }
  public Target getTarget()
  {
    return target;
  }
  public void setEnabled(boolean enabled)
    {
    this.enabled = enabled;
    }
  public boolean isEnabled()
    {
    return enabled;
    }
  public void setVisible(boolean visible)
    {
    this.visible = visible;
    }
  public boolean isVisible()
    {
    return visible;
    }
  public void setToolTipText(String toolTipText)
    {
    this.toolTipText = toolTipText;
    }
  public String getToolTipText()
    {
    return toolTipText;
    }

  private Target target;
  private boolean enabled;
  private boolean visible;
  private String toolTipText;
}
