package oracle.jdeveloper.xml.wl;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdevimpl.xml.DescriptorNode;

/**
 * The descriptor node of a WebLogic-specific file (weblogic-ejb-jar.xml, weblogic.xml,
 * weblogic-application.xml, the JDBC and JMS modules, ...). The descriptor framework of
 * DescriptorNode does the work.
 */
public abstract class WeblogicNode extends DescriptorNode {

    /**
     * The nodes of nodeClass in the projects of the workspace, as an array of nodeClass.
     */
    public static DescriptorNode[] findAllNodesInWorkspace(Workspace workspace, Class nodeClass) {
        List nodes = new ArrayList();
        for (Iterator it = workspace.getChildren(); it.hasNext(); ) {
            Object child = it.next();
            if (child instanceof Project) {
                for (Iterator n = ((Project)child).findChildren(nodeClass); n.hasNext(); )
                    nodes.add(n.next());
            }
        }
        return (DescriptorNode[])nodes.toArray((Object[])Array.newInstance(nodeClass, nodes.size()));
    }
}
