/*
 * Builds the navigation tree for the OC4J EJB descriptor editor: one child node per ejb-deployment
 * in the orion-ejb-jar, each with its own set of sub-panels. createTreeNode reads the OrionEjbJar
 * and the matching EjbJar from the context's data scope. It pushes an "enterprise-beans" scope,
 * then pushes a per-bean Namespace keyed by the bean name while that bean's child tree is built.
 * The Namespace holds the deployment and its mapping lists, which panels such as
 * Oc4jEjbRefMappingPanel later read back through Oc4jEjbJarEditor. The kind of deployment and the
 * descriptor version passed to the constructor decide which sub-panels each bean gets.
 */
package oracle.jdevimpl.deploy.ejb.oc4j;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.DetailNavigable;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableContext;
import oracle.ide.util.Namespace;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.oc4j.ejb.EjbDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.MessageDrivenDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.SessionDeployment;
import oracle.jdevimpl.deploy.res.EjbArb;

/**
 * The navigable for OC4J EjbJar descriptors. At its child
 * level there are tiers corresponding to the ejb-deployments, containing
 * tiers corresponding to various Oracle-extended structures such as
 * message-destination-ref-mappings.
 */
public class Oc4jEjbJarNavigable
  extends Navigable
{
  /**
   * The descriptorVersion is kept for the child-list builders, which compare it with the 10_0
   * schema namespace string to decide whether message-destination-ref mapping panels are included.
   */
  public Oc4jEjbJarNavigable( String descriptorVersion )
  {
    super( EjbArb.getString( 193 ), DefaultTraversablePanel.class );
    _descriptorVersion = descriptorVersion;
    setHelpID( "f1_dd_oejb_ejbmain_html" );
  }

  @Override
  public DefaultMutableTreeNode createTreeNode( NavigableContext nc )
  {
    DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode( this );

    // The scope must already hold the orion-ejb-jar data; the corresponding EjbJar may be null,
    // and isCmpBean treats that case as bean-managed.
    Namespace dataScope = nc.getScope();

    OrionEjbJar oc4jEjbJar =
      Oc4jEjbJarEditor.getOrionEjbJar( dataScope );

    EjbJar ejbJar = Oc4jEjbJarEditor.getCorrespondingEjbJar( dataScope );

    Namespace oc4jEjbsDataScope = new Namespace();
    // Every push of the enterprise-beans scope is matched by the popScope after the loop, so the
    // scope stack is balanced even when there are no deployments.
    nc.pushScope( "enterprise-beans", oc4jEjbsDataScope, this );

    EnterpriseBeans oEBeans = oc4jEjbJar.getEnterpriseBeans();

    // When the descriptor has no enterprise-beans element, the returned node has no children.
    if(oEBeans!=null)
    {
        ElementList ejbDeployments = oEBeans.getEjbDeployments();

        for( Iterator iter = ejbDeployments.iterator(); iter.hasNext(); )
        {
          EjbDeployment ejbDeployment = ( EjbDeployment )iter.next();
          // The bean name does three jobs: it labels the child node, it keys the per-bean scope,
          // and it is the lookup key into the EjbJar for the persistence type.
          String key = ejbDeployment.getName();
          Navigable nav;
          Namespace data = new Namespace();

          // The deployment is stored under the base key whatever its kind; the kind-specific
          // setters below store it again under their own keys.
          data.put( OC4J_DEPLOYMENT_BASE_DATA_KEY, ejbDeployment );

          Oc4jEjbJarEditor.setEnvEntryMappings( data, ejbDeployment.getEnvEntryMappings() );
          Oc4jEjbJarEditor.setEjbRefMappings( data, ejbDeployment.getEjbRefMappings() );
          Oc4jEjbJarEditor.setResourceRefMappings( data, ejbDeployment.getResourceRefMappings() );
          Oc4jEjbJarEditor.setResourceEnvRefMappings( data, ejbDeployment.getResourceEnvRefMappings() );
          Oc4jEjbJarEditor.setMessageDestinationRefMappings( data, ejbDeployment.getMessageDestinationRefMappings() );

          // The branch picks the detail panel and child list by deployment kind. Any other kind
          // reaches continue before its scope is pushed, so it gets no node and needs no pop.
          if( ejbDeployment instanceof SessionDeployment )
          {
            SessionDeployment session = ( SessionDeployment )ejbDeployment;

            Oc4jEjbJarEditor.setSessionDeployment( data, session );

            nav = new DetailNavigable( key,
                                       Oc4jSessionDeploymentPanel.class,
                                       getSessionDeploymentChildNavigables( ) );
          }
          else if( ejbDeployment instanceof EntityDeployment )
          {
            EntityDeployment entity = ( EntityDeployment )ejbDeployment;

            Oc4jEjbJarEditor.setEntityDeployment( data, entity );

            Oc4jEjbJarEditor.setPrimkeyMapping( data, entity.getPrimkeyMapping() );
            Oc4jEjbJarEditor.setCmpFieldMappings( data, OrionEjbJarHelper.getCmpFieldMappings( entity ) );

            Oc4jEjbJarEditor.setFinderMethods( data, entity.getFinderMethods() );

            // Entity beans get the CMP children, which add a CmpFieldMappingsNavigable first, only
            // when isCmpBean finds container persistence. Otherwise they get the BMP list.
            nav = new DetailNavigable( key,
                                       Oc4jEntityDeploymentPanel.class,
                                       isCmpBean( ejbJar, key ) ? getCmpChildNavigables() : getBmpChildNavigables( ) );
          }
          else if( ejbDeployment instanceof MessageDrivenDeployment )
          {
            MessageDrivenDeployment msgDriven = ( MessageDrivenDeployment )ejbDeployment;

            Oc4jEjbJarEditor.setMessageDrivenDeployment( data, msgDriven );

            nav = new DetailNavigable( key,
                                       Oc4jMessageDrivenDeploymentPanel.class,
                                       getMsgDrivenDeploymentChildNavigables( ) );
          }
          else
          {
            continue;
          }

          // The push and pop must bracket nav.createTreeNode so that the child navigables see this
          // bean's Namespace. Without the pop, the next bean's scope would be stacked on top of
          // this one.
          nc.pushScope( key, data );
          treeNode.add( nav.createTreeNode( nc ) );
          nc.popScope();
        }
    }



    // End. Pop out of enterprise-beans node.
    nc.popScope();

    return treeNode;
  }

  /**
   * Returns true only if the EjbJar exists, holds an entity with this name, and that entity's
   * persistence type is exactly "Container". For example, "Bean" or a missing entity gives false.
   */
  private static boolean isCmpBean( EjbJar ejbJar, String entityEjbName )
  {
    if( ejbJar != null )
    {
      Entity entity = ejbJar.findEntity( entityEjbName );
      if( entity != null )
      {
        if( "Container".equals( entity.getPersistenceType() ))
        {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Builds a new array on each call. With the 10_0 schema namespace there are five entries, ending
   * in the message-destination-ref mapping panel. Any other version, including null, gives the
   * first four only.
   */
  private Navigable []getSessionDeploymentChildNavigables( )
  {
    if ("http://xmlns.oracle.com/oracleas/schema/orion-ejb-jar-10_0.xsd"
            .equals(_descriptorVersion))
    {
        return new Navigable[] {
          new Navigable( EjbArb.getString( 194 ), Oc4jEnvEntryMappingPanel.class ),
          new Navigable( EjbArb.getString( 195 ), Oc4jEjbRefMappingPanel.class ),
          new Navigable( EjbArb.getString( 196 ), Oc4jResourceRefMappingPanel.class ),
          new Navigable( EjbArb.getString( 197 ), Oc4jResourceEnvRefMappingPanel.class ),
          new Navigable( EjbArb.getString( 198 ), Oc4jMessageDestinationRefMappingPanel.class ),
        };
        
    }
    else
    {
        return new Navigable[] {
          new Navigable( EjbArb.getString( 194 ), Oc4jEnvEntryMappingPanel.class ),
          new Navigable( EjbArb.getString( 195 ), Oc4jEjbRefMappingPanel.class ),
          new Navigable( EjbArb.getString( 196 ), Oc4jResourceRefMappingPanel.class ),
          new Navigable( EjbArb.getString( 197 ), Oc4jResourceEnvRefMappingPanel.class ),
        };
    }

  }

  /**
   * Message-driven beans reuse the session list, so both version variants apply unchanged.
   */
  private Navigable []getMsgDrivenDeploymentChildNavigables( )
  {
    return getSessionDeploymentChildNavigables();
  }

  /**
   * CMP entity children are the CMP field mappings and finder methods followed by the reference
   * mapping panels: seven entries with the 10_0 schema, six otherwise.
   */
  private Navigable []getCmpChildNavigables( )
  {
    if ("http://xmlns.oracle.com/oracleas/schema/orion-ejb-jar-10_0.xsd"
            .equals(_descriptorVersion))
    {
      return new Navigable[] {
        new CmpFieldMappingsNavigable(),
        new Navigable( EjbArb.getString( 201 ), Oc4jFinderMethodPanel.class ),
        new Navigable( EjbArb.getString( 194 ), Oc4jEnvEntryMappingPanel.class ),
        new Navigable( EjbArb.getString( 195 ), Oc4jEjbRefMappingPanel.class ),
        new Navigable( EjbArb.getString( 196 ), Oc4jResourceRefMappingPanel.class ),
        new Navigable( EjbArb.getString( 197 ), Oc4jResourceEnvRefMappingPanel.class ),
        new Navigable( EjbArb.getString( 198 ), Oc4jMessageDestinationRefMappingPanel.class ),
      };
    }
    else
    {
      return new Navigable[] {
        new CmpFieldMappingsNavigable(),
        new Navigable( EjbArb.getString( 201 ), Oc4jFinderMethodPanel.class ),
        new Navigable( EjbArb.getString( 194 ), Oc4jEnvEntryMappingPanel.class ),
        new Navigable( EjbArb.getString( 195 ), Oc4jEjbRefMappingPanel.class ),
        new Navigable( EjbArb.getString( 196 ), Oc4jResourceRefMappingPanel.class ),
        new Navigable( EjbArb.getString( 197 ), Oc4jResourceEnvRefMappingPanel.class ),
      };
        
    }
  }

  /**
   * Same as the CMP list without the CMP field mappings: six entries with the 10_0 schema, five
   * otherwise.
   */
  private Navigable []getBmpChildNavigables( )
  {
    if ("http://xmlns.oracle.com/oracleas/schema/orion-ejb-jar-10_0.xsd"
            .equals(_descriptorVersion))
    {
        return new Navigable[] {
          new Navigable( EjbArb.getString( 201 ), Oc4jFinderMethodPanel.class ),
          new Navigable( EjbArb.getString( 194 ), Oc4jEnvEntryMappingPanel.class ),
          new Navigable( EjbArb.getString( 195 ), Oc4jEjbRefMappingPanel.class ),
          new Navigable( EjbArb.getString( 196 ), Oc4jResourceRefMappingPanel.class ),
          new Navigable( EjbArb.getString( 197 ), Oc4jResourceEnvRefMappingPanel.class ),
          new Navigable( EjbArb.getString( 198 ), Oc4jMessageDestinationRefMappingPanel.class ),
        };
        
    }
    else
    {
        return new Navigable[] {
          new Navigable( EjbArb.getString( 201 ), Oc4jFinderMethodPanel.class ),
          new Navigable( EjbArb.getString( 194 ), Oc4jEnvEntryMappingPanel.class ),
          new Navigable( EjbArb.getString( 195 ), Oc4jEjbRefMappingPanel.class ),
          new Navigable( EjbArb.getString( 196 ), Oc4jResourceRefMappingPanel.class ),
          new Navigable( EjbArb.getString( 197 ), Oc4jResourceEnvRefMappingPanel.class ),
        };
        
    }
  }

  /**
   * These are keys into the per-bean Namespace. Oc4jEjbRefMappingPanel, for example, returns
   * OC4J_EJB_REF_MAPPING_DATA_KEY as its list item key.
   */
  public static final String OC4J_DEPLOYMENT_BASE_DATA_KEY                   = "deployment-base";
  public static final String OC4J_SESSION_DEPLOYMENT_DATA_KEY                = "session-deployment";
  public static final String OC4J_EJB_REF_MAPPING_DATA_KEY                   = "ejb-ref-mapping";
  public static final String OC4J_RESOURCE_REF_MAPPING_DATA_KEY              = "resource-ref-mapping";
  public static final String OC4J_RESOURCE_ENV_REF_MAPPING_DATA_KEY         = "resource-env-ref-mapping";
  public static final String OC4J_MESSAGE_DESTINATION_REF_MAPPING_DATA_KEY  = "message-destination-ref-mapping";
  public static final String OC4J_PRIMKEY_MAPPING_DATA_KEY                   = "primkey-mapping";
  public static final String OC4J_FINDER_METHOD_DATA_KEY  = "finder-method";
    /**
     * Set only in the constructor and read by the three child-list builders.
     */
    String _descriptorVersion;
}
