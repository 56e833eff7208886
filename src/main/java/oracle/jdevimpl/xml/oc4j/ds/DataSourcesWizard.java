package oracle.jdevimpl.xml.oc4j.ds;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.resource.GalleryArb;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesNode;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesSettings;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesUtil;
import oracle.jdevimpl.xml.DescriptorWizard;

public class DataSourcesWizard extends DescriptorWizard
{
    /**
     * Default constructor.
     */
    public DataSourcesWizard()
    {
        super();
    }

    /**
     * Creates the data-sources.xml wizard.<p>
     *
     * @param context the context to invoke the wizard
     * @param params  e.g. { "1.0" } or { "10.1" } to create
     * an old or new format data-source wizard, respectively.
     */
    public DataSourcesWizard(Context context, String[] params)
    {
        super();
        // A first parameter of "1.0" selects the old format. Any other value selects 10.1, and a
        // null or empty array keeps the 10.1 default.
        if( params != null && params.length > 0 )
        {
            if( VERSION_1_0.equals(params[0] ) ) 
            {
                _descriptorVersion = VERSION_1_0;
            }
            else
            {
                _descriptorVersion = VERSION_10_1;                                                     
            }                            
        }
    } 

    public Icon getIcon()
    {
        return OracleIcons.getIcon("sqlfile.png");
    }

    public String getShortLabel()
    {
        return GalleryArb.getString(82);
    }

    public String getLongLabel()
    {
        return GalleryArb.getString( 83 );
    } 

    protected String getRelativePath()
    {
        return "META-INF/data-sources.xml";
    }

     /**
      * Finds or creates the data-sources descriptor in the project.
      */
     protected void invokeImpl( Project project ) 
                                      throws Exception
     {
         DataSourcesNode.findOrCreateIn( project, true , true );
     }

     /**
      * Finds or creates the data-sources descriptor in the requested
      * version and syncs it with the connection manager.
      */
     protected void invokeImpl(Project project, String[] params )
                                       throws Exception
     {       
         String descriptorVersion = null;
 
         // This maps the parameter to a descriptor version. With no parameters the version stays
         // null and the choice is left to findOrCreateIn.
         if( params != null && params.length > 0 )
         {
             if( VERSION_1_0.equals(params[0] ) ) 
             {
                descriptorVersion = "http://xmlns.oracle.com/ias/dtds/data-sources.dtd";            
             }
             else
             {
                 descriptorVersion = "http://xmlns.oracle.com/oracleas/schema/data-sources-10_1.xsd";                   
             }                         
         }
         
         DataSourcesNode node = DataSourcesNode.findOrCreateIn( project, 
                                                                descriptorVersion, 
                                                                true , 
                                                                true );

         //sync everything the first time we create the file
         DataSourcesUtil.syncWithConnectionManager(node, DataSourcesSettings.getSettings(project));
         // The node is committed after the sync, so the new file contains the synced entries.
         node.commit();
     }
     
     private static final String VERSION_1_0 = "1.0";
     private static final String VERSION_10_1 = "10.1";
     private String _descriptorVersion = VERSION_10_1;
}
