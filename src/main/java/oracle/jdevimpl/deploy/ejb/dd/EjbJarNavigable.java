/*
 * Builds the navigator tree for an ejb-jar descriptor editor: a root node whose children are one
 * node per enterprise bean, each carrying a detail panel and a fixed list of child panels. The
 * child lists depend on the bean type and on the descriptor version stored at construction.
 * createTreeNode walks the module's beans and delegates each to createEjbTreeNode. That method
 * switches the shared NavigableContext scope to the bean's own namespace while its subtree is
 * built, then switches it back.
 */
package oracle.jdevimpl.deploy.ejb.dd;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.DetailNavigable;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableContext;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.ejb.EjbUtils;
import oracle.jdeveloper.resource.EJBArb;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdevimpl.deploy.res.EjbArb;

public class EjbJarNavigable extends Navigable {

    /**
     * Descriptor version that selects the child panel lists; only the one-argument constructor
     * sets it, so the no-argument constructor leaves it null.
     */
    String _descriptorVersion;

    public EjbJarNavigable() {
        super(EjbArb.getString(17),
              DefaultTraversablePanel.class);
    }

    /**
     * Used when the version is known: it also attaches the enterprise-beans help topic, which the
     * no-argument constructor does not.
     */
    public EjbJarNavigable(String descriptorVersion) {
        this();
        _descriptorVersion = descriptorVersion;
        setHelpID("ejb_f1ddentbeans_html");
    }

    @Override
    public DefaultMutableTreeNode createTreeNode(NavigableContext context) {
        // The root always comes back, even when the scope holds no enterprise-beans data; in that
        // case it simply has no children.
        DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(this);
        Namespace dataScope = context.getScope();
        EnterpriseBeans eBeans = EjbJarEditor.getEnterpriseBeans(dataScope);
        if (eBeans != null) {
            ElementList ejbs = eBeans.getEjbs();
            Iterator iter = ejbs.iterator();
            while(iter.hasNext()) {
                // Beans are built with scatter=false because their data is expected to be in the
                // enterprise-beans namespace already.
                Ejb ejb = (Ejb)iter.next();
                DefaultMutableTreeNode ejbNode =
                    createEjbTreeNode(context, ejb, false);
                // A null node means the bean's type code is not handled, so that bean is left out
                // of the tree rather than failing the whole build.
                if (ejbNode != null) {
                    treeNode.add(ejbNode);
                }
            }
        }
        return treeNode;
    }

    /**
     * Creates the tree node of a single ejb. The 'scatter' param tells
     * whether the ejb is scattered into the enterprise-beans namespace first.
     */
    public DefaultMutableTreeNode createEjbTreeNode(NavigableContext context,
                                                    Ejb ejb, boolean scatter) {
        Navigable ejbNavigable;
        Namespace dataScope = context.getScope();
        // Per-bean namespaces are looked up by ejb name under this entry after the switch.
        Namespace eBeansScope = (Namespace)dataScope.get("enterprise-beans");
        if (scatter) {
            // Scattering first lets a newly added bean get its namespace before the lookup by name
            // below.
            EjbJarEditor.scatterEJB(ejb, eBeansScope);
        }
        String ejbName = ejb.getEjbName();
        // Type codes 1, 2 and 4 pick the session, entity and message-driven panels respectively;
        // any other code returns before the scope is touched.
        switch (ejb.getEjbType()) {
            case 1:
                ejbNavigable = new DetailNavigable(ejbName,
                                                   SessionPanel.class,
                                                   getSessionChildNavigables());
                break;
            case 2:
                ejbNavigable = new DetailNavigable(ejbName,
                                                   EntityPanel.class,
                                                   getEntityChildNavigables());
                break;
            case 4:
                ejbNavigable = new DetailNavigable(ejbName,
                                                   MessageDrivenPanel.class,
                                                   getMessageDrivenChildNavigables());
                break;
            default:
                return null;
        }
        // Children are built in the ejb's own scope; the previous scope is restored afterwards
        Namespace scope = (Namespace)eBeansScope.get(ejbName);
        // setScope hands back the scope it replaced, and that value is kept so the finally block
        // can restore it.
        scope = context.setScope(scope);
        DefaultMutableTreeNode ejbNode;
        try {
            ejbNode = ejbNavigable.createTreeNode(context);
        }
        finally {
            // The restore sits in finally so that a failing child build does not leave the context
            // pointing at this bean, which would break the caller's loop for the beans after it.
            context.setScope(scope);
        }
        return ejbNode;
    }

    /**
     * Session and entity beans share one child list, so a change in
     * getRemotableChildNavigablesImpl affects both.
     */
    protected Navigable[] getSessionChildNavigables() {
        return getRemotableChildNavigablesImpl();
    }

    protected Navigable[] getEntityChildNavigables() {
        return getRemotableChildNavigablesImpl();
    }

    protected Navigable[] getMessageDrivenChildNavigables() {
        // For 2.1, message-driven beans drop the destination panel and gain a
        // message-destination-ref panel; every other version, including unrecognised ones, gets
        // the destination panel first.
        if (EjbUtils.isEjb21(_descriptorVersion)) {
            return new Navigable[] {
                new Navigable( EJBArb.getString(149),
                               EnvEntryPanel.class ),
                new Navigable( EJBArb.getString(97),
                               EjbRefPanel.class ),
                new Navigable( EJBArb.getString(100),
                               EjbLocalRefPanel.class ),
                new Navigable( EjbArb.getString(19),
                               SecurityIdentityPanel.class ),
                new Navigable( EJBArb.getString(309),
                               ResourceRefPanel.class ),
                new Navigable( EjbArb.getString(20),
                               ResourceEnvRefPanel.class ),
                new Navigable( EjbArb.getString(21),
                               MessageDestinationRefPanel.class )
            };
        }
        else {
            return new Navigable[] {
                new Navigable( EjbArb.getString(18),
                               MessageDrivenDestinationPanel.class ),
                new Navigable( EJBArb.getString(149),
                               EnvEntryPanel.class ),
                new Navigable( EJBArb.getString(97),
                               EjbRefPanel.class ),
                new Navigable( EJBArb.getString(100),
                               EjbLocalRefPanel.class ),
                new Navigable( EjbArb.getString(19),
                               SecurityIdentityPanel.class ),
                new Navigable( EJBArb.getString(309),
                               ResourceRefPanel.class ),
                new Navigable( EjbArb.getString(20),
                               ResourceEnvRefPanel.class )
            };
        }
    }

    protected Navigable[] getRemotableChildNavigablesImpl() {
        // Lists shrink by version: 2.1 has eight panels, 2.0 drops the message-destination-ref
        // panel and has seven, and 1.1 keeps only env entries, ejb refs, security role refs and
        // resource refs.
        if (EjbUtils.isEjb21(_descriptorVersion)) {
            return new Navigable[] {
                new Navigable( EJBArb.getString(149),
                               EnvEntryPanel.class ),
                new Navigable( EJBArb.getString(97),
                               EjbRefPanel.class ),
                new Navigable( EJBArb.getString(100),
                               EjbLocalRefPanel.class ),
                new Navigable( EJBArb.getString(317),
                               SecurityRoleRefPanel.class ),
                new Navigable( EjbArb.getString(19),
                               SecurityIdentityPanel.class ),
                new Navigable( EJBArb.getString(309),
                               ResourceRefPanel.class ),
                new Navigable( EjbArb.getString(20),
                               ResourceEnvRefPanel.class ),
                new Navigable( EjbArb.getString(21),
                               MessageDestinationRefPanel.class )
            };
        }
        else if (EjbUtils.isEjb20(_descriptorVersion)) {
            return new Navigable[] {
                new Navigable( EJBArb.getString(149),
                               EnvEntryPanel.class ),
                new Navigable( EJBArb.getString(97),
                               EjbRefPanel.class ),
                new Navigable( EJBArb.getString(100),
                               EjbLocalRefPanel.class ),
                new Navigable( EJBArb.getString(317),
                               SecurityRoleRefPanel.class ),
                new Navigable( EjbArb.getString(19),
                               SecurityIdentityPanel.class ),
                new Navigable( EJBArb.getString(309),
                               ResourceRefPanel.class ),
                new Navigable( EjbArb.getString(20),
                               ResourceEnvRefPanel.class )
            };
        }
        else if (EjbUtils.isEjb11(_descriptorVersion)) {
            return new Navigable[] {
                new Navigable( EJBArb.getString(149),
                               EnvEntryPanel.class ),
                new Navigable( EJBArb.getString(97),
                               EjbRefPanel.class ),
                new Navigable( EJBArb.getString(317),
                               SecurityRoleRefPanel.class ),
                new Navigable( EJBArb.getString(309),
                               ResourceRefPanel.class )
            };
        }
        else {
            // For an unrecognised version the bean node gets no child panels at all.
            return new Navigable[0];
        }
    }
}
