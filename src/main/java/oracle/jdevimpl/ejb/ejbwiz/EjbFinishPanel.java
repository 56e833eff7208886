/*
 * Builds the tree on the wizard's last page each time the page is entered, from whatever state the
 * wizard holds. It shows the new EJB with its bean class and the interfaces its remote and local
 * choices call for. It then shows either the mapped entity with its table, or one node per chosen
 * table. The private add helper drops null or empty labels by leaving their nodes unattached,
 * which is how interfaces that do not apply are left out. onExit keeps nothing.
 */
package oracle.jdevimpl.ejb.ejbwiz;

import java.awt.Component;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.engine.db.DBRevEngineProps;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdevimpl.ejb.mapper.CmpMappingWizard;

/**
 * The last page of the EJB wizards: under its header, a tree of what finishing writes, taken from
 * the wizard's data: the new EJB and its classes, the tables chosen to make entities of, or the
 * entity being mapped and its table.
 */
public class EjbFinishPanel extends TreeFinishPanel implements Traversable
{
  public EjbFinishPanel(String headerText)
  {
    super(headerText);
  }

  public Component getComponent()
  {
    return this;
  }

  /**
   * The tree is rebuilt on every entry, so going back and changing an earlier page is reflected
   * here.
   */
  public void onEntry(TraversableContext tc)
  {
    DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    NewEjbState state = EjbWizUtils.getNewEjbState(tc);
    if (state != null)
    {
      DefaultMutableTreeNode ejb = add(root, state.getEjbName());
      // EJB 3.0 beans have no home interfaces, so null is passed for them and add leaves it out.
      boolean homes = !EjbUtils.isEjb30(state.getEjbVersion());
      add(ejb, state.getBeanClass());
      if (state.isRemote())
      {
        add(ejb, state.getRemoteInterface());
        add(ejb, homes ? state.getHomeInterface() : null);
      }
      if (state.isLocal())
      {
        add(ejb, state.getLocalInterface());
        add(ejb, homes ? state.getLocalHomeInterface() : null);
      }
    }
    EntityDeployment mapped = CmpMappingWizard.getEntityDeployment(tc);
    Object[] tables = DBRevEngineProps.getChosenTables(tc);
    // A mapped entity takes precedence: the chosen tables are listed only when there is none.
    if (mapped != null)
    {
      // If the entity's name is empty, its node stays detached, so its table is not shown either.
      add(add(root, mapped.getName()), mapped.getTable());
    }
    else
    {
      for (int i = 0; tables != null && i < tables.length; i++)
      {
        add(root, String.valueOf(tables[i]));
      }
    }
    setTreeModel(new DefaultTreeModel(root));
    enter();
  }

  public void onExit(TraversableContext tc)
  {
  }

  private static DefaultMutableTreeNode add(DefaultMutableTreeNode parent, String text)
  {
    DefaultMutableTreeNode child = new DefaultMutableTreeNode(text);
    // The node is returned even when it is not attached, so calls can be chained without null
    // checks.
    if (ModelUtil.hasLength(text))
    {
      parent.add(child);
    }
    return child;
  }
}
