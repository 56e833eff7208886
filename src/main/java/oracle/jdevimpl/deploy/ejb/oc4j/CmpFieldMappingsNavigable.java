/*
 * Supplies the tree branch that lists an entity deployment's cmp-field-mapping elements, with
 * CmpFieldMappingsPanel as its page. Children come from the mapping list found in the data scope.
 * Each child gets a node keyed "cmp-field-mapping" backed by a top-level Oc4jCmpNavigable, so its
 * nested mappings hang beneath it.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.NavigableContext;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdevimpl.deploy.res.EjbArb;
import oracle.jdevimpl.xml.ParentNavigable;

/**
 * Support for the cmp-field-mapping elements.
 */
class CmpFieldMappingsNavigable
  extends ParentNavigable
{
  CmpFieldMappingsNavigable()
  {
    super(EjbArb.getString(134), CmpFieldMappingsPanel.class);
  }

  protected Iterator getChildIterator(Namespace dataScope)
  {
    ElementList cmpFieldMappings = Oc4jEjbJarEditor.getCmpFieldMappings(dataScope);

    if( cmpFieldMappings != null )
    {
      return cmpFieldMappings.iterator();
    }

    // With no mapping list in scope, the branch gets no children instead of a null iterator.
    return emptyIterator();
  }

  protected DefaultMutableTreeNode createTreeNode(NavigableContext nc,
                                                  Object data)
  {
    return createTreeNodeImpl(nc, (CmpFieldMapping)(data));
  }

  /**
   * CmpFieldMappingsPanel calls this as well, so nodes it creates match the ones built here.
   */
  static DefaultMutableTreeNode createTreeNodeImpl(NavigableContext nc, 
                                                   CmpFieldMapping cmpFieldMapping)
  {
    return createTreeNode(nc, 
                          cmpFieldMapping,
                          "cmp-field-mapping",
                           new Oc4jCmpNavigable(cmpFieldMapping, true)
                          );
  }
}
