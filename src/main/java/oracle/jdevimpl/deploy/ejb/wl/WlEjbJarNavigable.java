/*
 * Builds the tree under the bean-tree page: one child node per WebLogic enterprise bean whose name
 * matches a bean in the standard EjbJar. Each child is backed by a detail panel for that bean's
 * entity, stateless session, stateful session or message-driven descriptor. createTreeNode reads
 * the WebLogic descriptor and the EjbJar from the NavigableContext scope. For each bean it pushes
 * nested Namespace scopes holding the bean and its descriptors, asks a DetailNavigable to build
 * the node, then pops those scopes. On every path through the loop, each push is matched by a pop,
 * so the context ends at the depth it started. The three helper methods supply the four reference
 * and resource pages under each bean node.
 */
package oracle.jdevimpl.deploy.ejb.wl;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.DetailNavigable;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableContext;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.Session;
import oracle.jdeveloper.xml.wl.ejb.EntityDescriptor;
import oracle.jdeveloper.xml.wl.ejb.MessageDrivenDescriptor;
import oracle.jdeveloper.xml.wl.ejb.StatefulSessionDescriptor;
import oracle.jdeveloper.xml.wl.ejb.StatelessSessionDescriptor;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEjbJar;
import oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean;
import oracle.jdevimpl.deploy.res.EjbArb;

/**
 * Navigable that builds the enterprise bean nodes of the editor tree.
 **/
class WlEjbJarNavigable
  extends Navigable
{
  /**
   * Creates a non-null <code>WlEjbJarNavigable</code>.
   **/
  WlEjbJarNavigable()
  {
    // The root page of this navigable uses DefaultTraversablePanel; its children are added in
    // createTreeNode.
    super(EjbArb.getString(374), DefaultTraversablePanel.class);
  }

  @Override
  public DefaultMutableTreeNode
  createTreeNode(NavigableContext nc)
  {
    // The returned node wraps this navigable; if no WebLogic descriptor is in scope, it is
    // returned with no children.
    DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(this);
    Namespace dataScope = nc.getScope();

    // WeblogicEjbJar
    WeblogicEjbJar wlEjbJar = WlEjbJarEditor.getWeblogicEjbJar(dataScope);
    if (wlEjbJar != null)
    {
      // Stored into dataScope, the scope that is current on entry, before any bean scope is
      // pushed.
      WlEjbJarEditor.setSecurityRoleAssignments(
        dataScope, wlEjbJar.getSecurityRoleAssignments()
                                               );

      // This scope, pushed under WEBLOGIC_ENTERPRISE_BEAN_KEY, encloses all the bean scopes and is
      // popped at the end of this block.
      Namespace wlEjbsDataScope = new Namespace();
      nc.pushScope(
        WlEjbJarEditor.WEBLOGIC_ENTERPRISE_BEAN_KEY, wlEjbsDataScope, this
                  );

      EjbJar ejbJar = WlEjbJarEditor.getEjbJar(dataScope);
      if (ejbJar != null && wlEjbJar != null)
      {
        ElementList wlEBeans = wlEjbJar.getWeblogicEnterpriseBeans();
        // Children are added in the iteration order of the bean list.
        Iterator iter = wlEBeans.iterator();
        while (iter.hasNext())
        {
          WeblogicEnterpriseBean wlEBean = (WeblogicEnterpriseBean) iter.next();
          String wlEjbName = wlEBean.getEjbName();

          // This per-bean scope holds the WeblogicEnterpriseBean that the reference panels later
          // look up, and it is pushed under the bean's ejb-name.
          Namespace enterpriseBeanDataScope = new Namespace();
          WlEjbJarEditor.setWeblogicEnterpriseBean(
            enterpriseBeanDataScope,
            wlEBean
                                                  );
          nc.pushScope(wlEjbName, enterpriseBeanDataScope);

          // A bean named in the WebLogic descriptor but absent from the EjbJar gets no tree node;
          // its scope is still pushed and then popped at the end of the loop body.
          Ejb currEjb = ejbJar.findEjb(wlEjbName);
          if (currEjb != null)
          {
            int ejbType = currEjb.type();
            // 2: entity, 1: session, 4: message-driven
            if (ejbType == 2)
            {
              EntityDescriptor entityDescriptor =
                wlEBean.getEntityDescriptor();
              // A second scope, also named after the bean, nests inside the bean scope and holds
              // the descriptor plus the reference descriptor for the detail panel.
              Namespace entityDeploymentDataScope = new Namespace();
              WlEjbJarEditor.setEntityDescriptor(
                entityDeploymentDataScope,
                entityDescriptor
                                                  );
              WlEjbJarEditor.setReferenceDescriptor(
                entityDeploymentDataScope,
                wlEBean.getReferenceDescriptor()
                                                   );
              nc.pushScope(wlEjbName, entityDeploymentDataScope);

              Navigable entityDescriptorNav =
                new DetailNavigable(
                  wlEjbName,
                  WlEntityDescriptorTabbedPanel.class,
                  getEntityDescriptorChildNavigables()
                                   );

              // The detail node and its children are created while the descriptor scope is still
              // pushed, which is why popScope comes only after createTreeNode.
              DefaultMutableTreeNode entityDescriptorNode =
                entityDescriptorNav.createTreeNode(nc);
              treeNode.add(entityDescriptorNode);

              nc.popScope();
            }
            else if (ejbType == 1)
            {
              Session session = (Session) currEjb;
              // The session type is compared case-sensitively to Stateless and Stateful; any other
              // value, including null, adds no node for the bean.
              if ("Stateless".equals(session.getSessionType()))
              {
                StatelessSessionDescriptor statelessSessionDescriptor =
                  wlEBean.getStatelessSessionDescriptor();
                Namespace statelessSessionDescriptorDataScope =
                  new Namespace();
                WlEjbJarEditor.setStatelessSessionDescriptor(
                  statelessSessionDescriptorDataScope,
                  statelessSessionDescriptor
                                                            );
                WlEjbJarEditor.setReferenceDescriptor(
                  statelessSessionDescriptorDataScope,
                  wlEBean.getReferenceDescriptor()
                                                     );
                nc.pushScope(
                  wlEjbName, statelessSessionDescriptorDataScope
                            );

                Navigable statelessSessionDescriptorNav =
                  new DetailNavigable(
                    wlEjbName,
                    WlStatelessSessionDescriptorTabbedPanel.class,
                    getSessionDescriptorChildNavigables()
                                     );

                DefaultMutableTreeNode statelessSessionDescriptorNode =
                  statelessSessionDescriptorNav.createTreeNode(nc);
                treeNode.add(statelessSessionDescriptorNode);

                nc.popScope();
              }
              else if ("Stateful".equals(session.getSessionType()))
              {
                StatefulSessionDescriptor statefulSessionDescriptor =
                  wlEBean.getStatefulSessionDescriptor();
                Namespace statefulSessionDescriptorDataScope =
                  new Namespace();
                WlEjbJarEditor.setStatefulSessionDescriptor(
                  statefulSessionDescriptorDataScope,
                  statefulSessionDescriptor
                                                           );
                WlEjbJarEditor.setReferenceDescriptor(
                  statefulSessionDescriptorDataScope,
                  wlEBean.getReferenceDescriptor()
                                                     );
                nc.pushScope(
                  wlEjbName, statefulSessionDescriptorDataScope
                            );

                Navigable statefulSessionDescriptorNav =
                  new DetailNavigable(
                    wlEjbName,
                    WlStatefulSessionDescriptorTabbedPanel.class,
                    getSessionDescriptorChildNavigables()
                                     );

                DefaultMutableTreeNode statefulSessionDescriptorNode =
                  statefulSessionDescriptorNav.createTreeNode(nc);
                treeNode.add(statefulSessionDescriptorNode);

                nc.popScope();
              }
            }
            else if (ejbType == 4)
            {
              // Follows the same push, build and pop pattern as the entity branch, but with the
              // message-driven descriptor and its panel.
              MessageDrivenDescriptor msgDrivenDescriptor =
                wlEBean.getMessageDrivenDescriptor();
              Namespace msgDrivenDeploymentDataScope = new Namespace();
              WlEjbJarEditor.setMessageDrivenDescriptor(
                msgDrivenDeploymentDataScope,
                msgDrivenDescriptor
                                                       );
              WlEjbJarEditor.setReferenceDescriptor(
                msgDrivenDeploymentDataScope,
                wlEBean.getReferenceDescriptor()
                                                   );
              nc.pushScope(wlEjbName, msgDrivenDeploymentDataScope);

              Navigable msgDrivenDescriptorNav =
                new DetailNavigable(
                  wlEjbName,
                  WlMessageDrivenDescriptorPanel.class,
                  getMsgDrivenDescriptorChildNavigables()
                                   );
              DefaultMutableTreeNode msgDrivenDescriptorNode =
                msgDrivenDescriptorNav.createTreeNode(nc);
              treeNode.add(msgDrivenDescriptorNode);

              nc.popScope();
            }
            else
            {
              // An unknown type only prints a stack trace and nothing is thrown, so the remaining
              // beans are still processed and the pop below still runs.
              new IllegalStateException(
                "Unexpected EJB type: " + ejbType
                                       ).printStackTrace();
            }
          }
          // Pops the per-bean scope pushed before the type check, on every path through the loop
          // body.
          nc.popScope();
        }
      }

      // Pops the enclosing bean-list scope, returning the context to the depth it had on entry.
      nc.popScope();
    }

    return treeNode;
  }

  /**
   * Returns a new array on each call, so every session bean node gets its own Navigable instances
   * for the four resource and reference panels.
   */
  private Navigable[]
  getSessionDescriptorChildNavigables()
  {
    return new Navigable[]
    {
      new Navigable(
        EjbArb.getString(375),
        WlResourceDescriptionPanel.class
                   ),
      new Navigable(
        EjbArb.getString(376),
        WlResourceEnvDescriptionPanel.class
                   ),
      new Navigable(
        EjbArb.getString(377),
        WlEjbReferenceDescriptionPanel.class
                   ),
      new Navigable(
        EjbArb.getString(378),
        WlEjbLocalReferenceDescriptionPanel.class
                   ),
    };
  }

  /**
   * Builds the same four pages as the session list, for message-driven bean nodes.
   */
  private Navigable[]
  getMsgDrivenDescriptorChildNavigables()
  {
    return new Navigable[]
    {
      new Navigable(
        EjbArb.getString(375),
        WlResourceDescriptionPanel.class
                   ),
      new Navigable(
        EjbArb.getString(376),
        WlResourceEnvDescriptionPanel.class
                   ),
      new Navigable(
        EjbArb.getString(377),
        WlEjbReferenceDescriptionPanel.class
                   ),
      new Navigable(
        EjbArb.getString(378),
        WlEjbLocalReferenceDescriptionPanel.class
                   ),
    };
  }

  /**
   * Builds the same four pages again, for entity bean nodes.
   */
  private Navigable[]
  getEntityDescriptorChildNavigables()
  {
    return new Navigable[]
    {
      new Navigable(
        EjbArb.getString(375),
        WlResourceDescriptionPanel.class
                   ),
      new Navigable(
        EjbArb.getString(376),
        WlResourceEnvDescriptionPanel.class
                   ),
      new Navigable(
        EjbArb.getString(377),
        WlEjbReferenceDescriptionPanel.class
                   ),
      new Navigable(
        EjbArb.getString(378),
        WlEjbLocalReferenceDescriptionPanel.class
                   ),
    };
  }
}
