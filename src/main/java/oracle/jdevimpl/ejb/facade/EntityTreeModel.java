package oracle.jdevimpl.ejb.facade;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.TreePath;

import oracle.jdevimpl.audit.swing.AbstractTreeModel;
import oracle.jdevimpl.audit.swing.CheckBoxTreeModel;

/**
 * TreeModel of the Associated Entities and Methods panel
 * This treemodel supports CheckBoxTreeModel to enable the 
 * user to check Entities and Methods.
 * Each node keeps its children in presented order and an
 * optionally created sorted (by name) list.
 */
class EntityTreeModel
    extends AbstractTreeModel implements CheckBoxTreeModel
{
    /**
     * Root node for entity tree, has empty name and
     * is invisibile, used to provide clients with interface
     * for changing state of all children.
     */
    private static class RootNode extends Node
    {
        public RootNode()
        {
            // The empty label is what the hidden root renders as; the root never takes part in
            // sorting, since it has no siblings.
            super("");
        }
    }

    /**
     * Parent class for Entity and persistent/finder/home
     * method nodes.
     */
    private static abstract class Node implements Comparable
    {
        private final String label;
        /**
         * Presented order. The constructors fill it through getChildren(), which hands out this
         * same list.
         */
        private List children = new ArrayList();
        /**
         * Built on the first collated request and then reused, so children must be complete before
         * that; children added later do not appear in it.
         */
        private List collatedChildren;

        protected Node(String label)
        {
            this.label = label;
        }

        /**
         * Returns all of the children of this node.
         * A list of children.
         */
        public List getChildren()
        {
            return children;
        }

        /**
         * Gets the children sorted by alphabet if collated
         * is true, otherwise in presented order.
         * List of children.
         */
        public List getChildren(boolean collated, boolean grouped)
        {
            if (collated)
            {
                if (collatedChildren == null)
                {
                    collatedChildren = new ArrayList(children);
                    Collections.sort(collatedChildren);
                }

                return collatedChildren;
            }
            else
            {
                return children;
            }
        }

        /**
         * Gets the state of the node. If all children are
         * in the same state,then that state is returned.
         * Else if children are of bi or tri state then
         * null is returned.
         */
        public Boolean getState()
        {
            // Example: children TRUE,TRUE give TRUE, and TRUE,FALSE give null. A null child gives
            // null at once. With no children the loop never runs and FALSE results.
            boolean selected   = false;
            boolean unselected = false;

            for (int i = 0; i < children.size(); i++)
            {
                Node node = (Node)children.get(i);
                Boolean state = node.getState();
                if (state == null)
                {
                    return null;
                }
                if (state.booleanValue())
                {
                    selected = true;
                }
                else
                {
                    unselected = true;
                }
                if (selected && unselected)
                {
                    return null;
                }
            }
            // Autoboxing yields the cached Boolean.TRUE/FALSE, so callers may compare by
            // reference, as getAssociatedEntities does.
            return selected;
        }

        /**
         * Sets the state of the node, by setting
         * all children to the new state.
         */
        public void setState(Boolean state)
        {
            // Recurses down to MethodNode, which overrides this to store the value. Inner nodes
            // keep no state of their own, so theirs is always derived from their children.
            for (int i = 0; i < children.size(); i++)
            {
                Node node = (Node)children.get(i);
                node.setState(state);
            }
        }

        /**
         * Case-sensitive String order: upper-case labels sort before lower-case ones, e.g. "Zed"
         * before "abc".
         */
        public int compareTo(Object o)
        {
            //assume it is Node to throw ClassCast Exception if not...
            return label.compareTo(((Node)o).label);
        }
        public String toString()
        {
            return label;
        }
    }

    /**
     * Entity node, note here that the Entity Node has a nested
     * object to allow access to procedural calls while its outter
     * class is not being callable.  This is needed because the
     * generator's EntityBuilder objects are not truely mutable in 
     * the implementations and we need both a nested and outter class
     * to manage this to stop clients directly access this.
     * Entity nodes are stated true:selected or false:unselected.
     */
    private static class EntityNode extends Node
    {
        //Helper is needed as we can't allow direct call, as it
        //could modify Builders
        private EntityBuilderProxy entityBuilder;

        /**
         * Builds one MethodNode per mutable method. Immutable methods never appear in the tree;
         * getAddedMethodBuilders handles them separately.
         */
        public EntityNode(EntityBuilder entity)
        {
            super(entity.getLabel());
            this.entityBuilder = new EntityBuilderProxy(entity);
            List methodNodes = getChildren();

            for (Iterator iter =
                                  entityBuilder.getMuteableMethodBuilders().iterator(); iter.hasNext();)
            {
                MethodBuilder methodBuilder = (MethodBuilder)iter.next();
                //workaround to ignore constructors
                if (methodBuilder.getMethodSignature() == null)
                {
                    continue;
                }
                MethodNode methodNode = new MethodNode(methodBuilder);
                // Only an explicit FALSE starts unchecked. TRUE and null both start checked, so a
                // method whose existence is unknown is offered for adding.
                if (!Boolean.FALSE.equals(methodBuilder.exists()))
                {
                    methodNode.setState(Boolean.TRUE);
                }
                else
                {
                    methodNode.setState(Boolean.FALSE);
                }

                methodNodes.add(methodNode);
            }
        }

        public EntityBuilderProxy getEntityProxy()
        {
            return entityBuilder;
        }
    }

    /**
     * Method node, note here that each Method knows the set of
     * FACADE affeting data associated with it.
     * Methods have 3-states:  selected/unselected/defered
     * Semantics of these states are:
     * DEFERED: method is already checked null.
     * SELECTED : method needs to be added to FACADE.
     * UNSELECTED : method needs to be removed from FACADE.
     */
    private static class MethodNode extends Node
    {
        private MethodBuilder bean;
        /**
         * Defaults to checked; EntityNode always overwrites it right after construction.
         */
        private Boolean state = Boolean.TRUE;

        public MethodNode(MethodBuilder method)
        {
            super(method.getMethodSignature());
            bean = method;
        }

        public Boolean getState()
        {
            return state;
        }

        public void setState(Boolean state)
        {
            this.state = state;
        }
    } //end class


    /**
     * Children of root are EntityNodes, and theirs are MethodNodes; the casts below rely on this
     * two-level shape.
     */
    private RootNode root = new RootNode();
    private boolean grouped = false;
    private boolean collated = false;

    /**
     * Constructs an instance of EntityTreeModel.
     * entities is list of EntityBuilders
     */
    public EntityTreeModel(Collection entities)
    {
        //entities is a list of EntityBuilders
        if (entities != null)
        {
            List entityNodes = root.getChildren();

            for (Iterator i = entities.iterator(); i.hasNext();)
            {
                EntityBuilder entityBuilder = (EntityBuilder)i.next();
                entityNodes.add(new EntityNode(entityBuilder));
            }
        }
    }

    /**
     * Gets list of Entities that are the checked ("associated")
     * ones in the tree.
     * An unordred List of selected Entities.
     */
    List<EntityBuilder> getAssociatedEntities()
    {
        List<EntityBuilder> entityBuilders = new ArrayList<EntityBuilder>();
        // The reference test works because Node.getState returns boxed constants. A mixed entity
        // (null) counts as associated. An entity with no method children reports FALSE and is left
        // out.
        List<EntityNode> entityNodes = ((Node)getRoot()).getChildren();
        for (EntityNode entityNode : entityNodes)
        {
            if (Boolean.FALSE != entityNode.getState())
            {
                entityBuilders.add(entityNode.getEntityProxy().builder);
            }
        }
        return entityBuilders;
    }

    /**
     * Gets all methods that need to be added. i.e. containing
     * information of all methods that are currently denoted as
     * exists()!=TRUE and state==TRUE
     */
    List getAddedMethodBuilders()
    {
        List addedMethodList = new ArrayList();
        List entityNodes = root.getChildren();

        if (entityNodes != null)
        {
            for (Iterator entityIter = entityNodes.iterator(); entityIter.hasNext();)
            {
                EntityNode entityNode = (EntityNode)entityIter.next();
                for (Iterator methodIter = entityNode.getChildren().iterator();
                                       methodIter.hasNext();)
                {
                    MethodNode methodNode = (MethodNode)methodIter.next();
                    // A null exists() counts as not present, so checked methods of unknown
                    // existence are added.
                    if (Boolean.TRUE.equals(methodNode.getState()) &&
                        !Boolean.TRUE.equals(methodNode.bean.exists()))
                    {
                        addedMethodList.add(methodNode.bean);
                    }
                }
                //the constructors would not have been accounted for in above
                for (Iterator immuteMeths =
                                      entityNode.getEntityProxy().getImmuteableMethodBuilders().iterator();
                                      immuteMeths.hasNext();)
                {

                    // Immutable methods are added whenever not present, whatever the checkboxes
                    // say and whether or not the entity is selected.
                    MethodBuilder methBuilder = (MethodBuilder)immuteMeths.next();
                    if (!Boolean.TRUE.equals(methBuilder.exists()))
                    {
                        addedMethodList.add(methBuilder);
                    }
                }
            }
        }
        return addedMethodList;
    }

    /**
     * Get all methods that need to be removed from the facade
     * i.e. current denoted as exists()==TRUE and state==FALSE
     */
    List getRemovedMethodBuilders()
    {
        List removedMethodList = new ArrayList();
        List entityNodes = root.getChildren();

        if (entityNodes != null)
        {
            for (Iterator entityIter = entityNodes.iterator(); entityIter.hasNext();)
            {
                EntityNode entityNode = (EntityNode)entityIter.next();
                for (Iterator methodIter = entityNode.getChildren().iterator();
                                       methodIter.hasNext();)
                {
                    MethodNode methodNode = (MethodNode)methodIter.next();
                    // Only a confirmed TRUE exists() leads to removal; a null exists() is never
                    // removed, even when unchecked.
                    if (Boolean.FALSE.equals(methodNode.getState()) &&
                        Boolean.TRUE.equals(methodNode.bean.exists()))
                    {
                        removedMethodList.add(methodNode.bean);
                    }
                }
            }
        }
        return removedMethodList;
    }

    /**
     * Checks if this tree model is grouped by entity
     * or by method type (session versus persistent)
     */
    public boolean isGrouped()
    {
        return grouped;
    }

    /*
     * Changes the group status of tree.
     * grouped the new grouped status of tree.
     */
    public void setGrouped(boolean grouped)
    {
        // Only a real change notifies listeners, so repeated calls do not rebuild the tree.
        if (this.grouped != grouped)
        {
            this.grouped = grouped;
            fireTreeStructureChanged(this, new TreePath(getRoot()));
        }
    }

    /**
     * Checks if this tree model is sorted alphabetically
     * false if objects appear in order presented to model.
     */
    public boolean isCollated()
    {
        return collated;
    }


    /**
     * Changes the sort status of tree.
     * collated the new collated status of tree.
     */
    public void setCollated(boolean collated)
    {
        if (this.collated != collated)
        {
            this.collated = collated;
            // Reordering moves nodes between rows, so listeners are told the whole structure
            // below the root has changed.
            fireTreeStructureChanged(this, new TreePath(getRoot()));
        }
    }

    //TreeModel interface
    public Object getRoot()
    {
        return root;
    }

    public int getChildCount(Object parent)
    {
        // Every TreeModel lookup goes through the same view, so indices agree with what the tree
        // currently shows.
        return((Node)parent).getChildren(collated, grouped).size();
    }

    public boolean isLeaf(Object node)
    {
        // Only methods are leaves; an entity without methods still renders as an expandable node
        // with no children.
        return (node instanceof MethodNode) ? true : false;
    }

    public Object getChild(Object parent, int index)
    {
        return((Node)parent).getChildren(collated, grouped).get(index);
    }

    public int getIndexOfChild(Object parent, Object child)
    {
        return((Node)parent).getChildren(collated, grouped).indexOf(child);
    }

    public void valueForPathChanged(TreePath path, Object newValue)
    {
        //Not used; tree's are non-editable
    }


    //CheckBoxTreeModel Interface

    public Boolean getState(Object object)
    {
        return((Node)object).getState();
    }

    public void stateForPathChanged(TreePath path, Boolean newState)
    {
        // The node is set first so that node.getState() below is the value derived from its
        // updated children.
        Node node = (Node)path.getLastPathComponent();
        node.setState(newState);
        fireStateChanged(path);
        List<Node> children = node.getChildren();
        // i tracks each child's position in the presented list, so every child gets its own path
        // event.
        int i = 0;
        if (children != null)
        {
            for (Node child : children)
            {
                child.setState(node.getState());
                fireStateChanged(path.pathByAddingChild(children.get(i++)));
            }
        }
    }

    /**
     * Notifies listeners that the state of the specified
     * path has changed.
     */
    private void fireStateChanged(TreePath path)
    {
        // Walks from the changed node up to the root, firing one change per level so ancestor
        // checkboxes repaint their derived state.
        if (path.getPathCount() == 0)
        {
            return;
        }
        Object child = path.getLastPathComponent();
        TreePath parent = path.getParentPath();
        // The root has no parent; it ends the recursion and is never itself reported.
        if (parent != null)
        {
            // The index comes from the current, possibly collated, view, matching what the tree
            // displays.
            fireTreeNodesChanged(this, parent.getPath(),
                                 new int[] {getIndexOfChild(parent.getLastPathComponent(), child)
                                           }, new Object[] {child});
            fireStateChanged(parent);
        }
    }


    public String convertValueToText(Object value)
    {
        return value.toString();
    }

    private void fireSortChanged(Node[] path, boolean wasCollated)
    {
        // Reads children in the old ordering, so each reported index is the position before the
        // change.
        Node[] children = (Node[])
                  path[path.length - 1 ].getChildren(wasCollated,
                                                              grouped).toArray(new Node[0]);
        // Leaves have no children and end the recursion here.
        if (children.length == 0)
        {
            return;
        }
        // Every child is reported: indices run 0..n-1, e.g. three children give {0,1,2}.
        int[] indices = new int[children.length];
        for (int i = 0; i < indices.length; i++)
        {
            indices[i] = i;
        }
        fireTreeNodesChanged(this, path, indices, children);
        // One array serves all children; only its last slot changes on each iteration.
        Node[] childPath = new Node[path.length + 1];
        System.arraycopy(path, 0, childPath, 0, path.length);
        for (int i = 0; i < indices.length; i++)
        {
            childPath[childPath.length - 1] = children[i];
            fireSortChanged(childPath, wasCollated);
        }
    }

    /**
     * Helper class that allows access to all methods for
     * a given EntityBuilder but since Builders are not truely
     * mutable and the implementation could modify them.  Class
     * makes certain no direct access is allowed to Builders
     */
    private static class EntityBuilderProxy
    {
        /**
         * The enclosing model reads this directly so getAssociatedEntities can return the
         * underlying builders.
         */
        private EntityBuilder builder;

        public EntityBuilderProxy(EntityBuilder builder)
        {
            this.builder = builder;
        }
        public String getLabel()
        {
            return builder.getLabel();
        }
        /**
         * Each call returns a new list. Together with getImmuteableMethodBuilders this splits
         * getMethodBuilders() by isImmutable() into two disjoint sets.
         */
        public List getMuteableMethodBuilders()
        {
            List muteableBuilders = new ArrayList();
            for (Iterator methods =
                                  builder.getMethodBuilders().iterator(); methods.hasNext();)
            {
                MethodBuilder method = (MethodBuilder)methods.next();
                if (!method.isImmutable())
                {
                    muteableBuilders.add(method);
                }
            }
            return muteableBuilders;
        }
        public List getImmuteableMethodBuilders()
        {
            List muteableBuilders = new ArrayList();
            for (Iterator methods =
                                  builder.getMethodBuilders().iterator(); methods.hasNext();)
            {
                MethodBuilder method = (MethodBuilder)methods.next();
                if (method.isImmutable())
                {
                    muteableBuilders.add(method);
                }
            }
            return muteableBuilders;
        }
    }
}
