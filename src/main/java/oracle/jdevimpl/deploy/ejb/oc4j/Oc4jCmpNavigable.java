/*
 * Models one cmp-field-mapping as a tree navigable whose children are the mappings nested inside
 * it. The constructor takes the first non-null payload in this order: fields, properties,
 * entity-ref, list, collection, set, map. It builds one child navigable per nested mapping,
 * recursing through the constructor, so the whole subtree exists as soon as the root is made.
 * Top-level mappings open CmpFieldMappingPanel, nested ones Oc4jCmpGeneralPanel. createTreeNode
 * places the mapping in a scope that stays pushed while the node is built.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableContext;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.CollectionMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EntityRef;
import oracle.jdeveloper.xml.oc4j.ejb.Fields;
import oracle.jdeveloper.xml.oc4j.ejb.MapMapping;
import oracle.jdeveloper.xml.oc4j.ejb.Properties;

/**
 * Navigable type for <cmp-field-mapping> objects.
 */
class Oc4jCmpNavigable
  extends Navigable
{
  private final CmpFieldMapping _cmpFieldMapping;
  private final Navigable[] _childNavigables;
 
  Oc4jCmpNavigable(CmpFieldMapping cmpFieldMapping)
  {
    this(cmpFieldMapping, false);
  }

  Oc4jCmpNavigable(CmpFieldMapping oc4jCmpFieldMapping, boolean isTopLevel)
  {
    // The label is the mapping's name at construction time; getShortLabel covers the case where it
    // is empty.
    super(
          oc4jCmpFieldMapping.getName(),
          isTopLevel ? CmpFieldMappingPanel.class : Oc4jCmpGeneralPanel.class
          );
    _cmpFieldMapping = oc4jCmpFieldMapping;
    
    // children depend on which kind of mapping this object holds
    if( _cmpFieldMapping.getFields() != null )
    {
      _childNavigables = makeChildNavigables(_cmpFieldMapping.getFields());
    }
    else if( _cmpFieldMapping.getProperties() != null )
    {
      _childNavigables = makeChildNavigables(_cmpFieldMapping.getProperties());
    }
    else if( _cmpFieldMapping.getEntityRef() != null )
    {
      _childNavigables = makeChildNavigables(_cmpFieldMapping.getEntityRef());
    }
    else if( _cmpFieldMapping.getListMapping() != null )
    {
      _childNavigables = makeChildNavigables(_cmpFieldMapping.getListMapping());
    }
    else if( _cmpFieldMapping.getCollectionMapping() != null )
    {
      _childNavigables = makeChildNavigables(_cmpFieldMapping.getCollectionMapping());
    }
    else if( _cmpFieldMapping.getSetMapping() != null )
    {
      _childNavigables = makeChildNavigables(_cmpFieldMapping.getSetMapping());
    }
    else if( _cmpFieldMapping.getMapMapping() != null )
    {
      _childNavigables = makeChildNavigables(_cmpFieldMapping.getMapMapping());
    }
    else
    {
      // No payload makes this a leaf; getChildNavigables then returns null.
      _childNavigables = null;
    }

    
  }

  @Override
  public String getShortLabel()
  {
    String shortLabel = super.getShortLabel();

    // Fallback chain: a non-empty super label, then the mapping's current name, then a resource
    // string chosen by mapping type. Any type outside 1 to 7 gets the last entry.
    if( !ModelUtil.hasLength(shortLabel) && (_cmpFieldMapping != null) )
    {
      shortLabel = _cmpFieldMapping.getName();

      if( !ModelUtil.hasLength(shortLabel) )
      {
        switch( _cmpFieldMapping.getMappingType() )
        {
          case 1:
            shortLabel = DeployArb.getString(93);
            break;
          case 2:
            shortLabel = DeployArb.getString(94);
            break;
          case 3:
            shortLabel = DeployArb.getString(95);
            break;
          case 4:
            shortLabel = DeployArb.getString(96);
            break;
          case 5:
            shortLabel = DeployArb.getString(97);
            break;
          case 6:
            shortLabel = DeployArb.getString(98);
            break;
          case 7:
            shortLabel = DeployArb.getString(99);
            break;
          default:
            shortLabel = DeployArb.getString(100);
        }
      }
    }
     
    return shortLabel;
  }

  @Override
  public DefaultMutableTreeNode createTreeNode(NavigableContext nc)
  {
    // A fresh scope holding only this mapping is pushed while createTreeNodeImpl runs, so lookups
    // made during building find it. It is popped afterwards so it does not leak into sibling
    // nodes.
    Namespace scope = new Namespace();
    Oc4jEjbJarEditor.setCmpFieldMapping(scope, _cmpFieldMapping);
    nc.pushAnonymousScope(scope, this);

    DefaultMutableTreeNode treeNode = createTreeNodeImpl(nc);

    nc.popScope();

    return treeNode;
  }

  protected Navigable[] getChildNavigables()
  {
    return _childNavigables;
  }

  CmpFieldMapping getMapping()
  {
    return _cmpFieldMapping;
  }

  /**
   * One child per list element, in iteration order. An empty list gives an empty array rather than
   * null.
   */
  private Navigable[] makeChildNavigables(ElementList cmpFieldMappings)
  {
    int n = cmpFieldMappings.size();
    Navigable[] navs = new Navigable[n];

    Iterator iter = cmpFieldMappings.iterator();
    int i = 0;
    while (iter.hasNext())
    {
      CmpFieldMapping mapping = (CmpFieldMapping)iter.next();
      navs[i++] = new Oc4jCmpNavigable(mapping);
    }

    return navs;
  }

  private Navigable[] makeChildNavigables(Fields fields)
  {
    return makeChildNavigables(fields.getCmpFieldMappings());
  }

  private Navigable[] makeChildNavigables(Properties properties)
  {
    return makeChildNavigables(properties.getCmpFieldMappings());
  }

  /**
   * An entity-ref with no nested mapping yields null, which is the same leaf result as having no
   * payload.
   */
  private Navigable[] makeChildNavigables(EntityRef entityRef)
  {
    CmpFieldMapping mapping = entityRef.getCmpFieldMapping();

    if( mapping != null )
    {
      return new Navigable[] { new Oc4jCmpNavigable(mapping) };
    } 

    return null;
  }

  /**
   * Two children in fixed order, primary key then value. Both wrappers must be present, because
   * their getters are dereferenced directly.
   */
  private Navigable[] makeChildNavigables(CollectionMapping collMapping)
  {
    return new Navigable[]      
      { 
        new Oc4jCmpNavigable(collMapping.getPrimkeyMapping().getCmpFieldMapping()), 
        new Oc4jCmpNavigable(collMapping.getValueMapping().getCmpFieldMapping()) 
      };
  }

  /**
   * Three children in fixed order: primary key, map key, value. All three wrappers must be
   * present.
   */
  private Navigable[] makeChildNavigables(MapMapping mapMapping)
  {
    return new Navigable[]      
        { 
          new Oc4jCmpNavigable(mapMapping.getPrimkeyMapping().getCmpFieldMapping()), 
          new Oc4jCmpNavigable(mapMapping.getMapKeyMapping().getCmpFieldMapping()), 
          new Oc4jCmpNavigable(mapMapping.getValueMapping().getCmpFieldMapping())
        };
  }
  
}
