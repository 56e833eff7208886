package oracle.jdevimpl.xml.oc4j;

import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.ide.Addin;
import oracle.ide.xml.XMLRecognizer;
import oracle.jdeveloper.deploy.res.DeployArb;
import oracle.jdeveloper.xml.oc4j.car.OrionApplicationClientNode;
import oracle.jdeveloper.xml.oc4j.ds.DataSourcesNode;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplicationNode;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarNode;
import oracle.jdeveloper.xml.oc4j.oar.OracleArchiveNode;
import oracle.jdeveloper.xml.oc4j.war.OrionWebAppNode;
import oracle.jdevimpl.xml.DescriptorNode;

/**
 * Registers the OC4J descriptors that J2eeDeployImpl leaves out: their nodes are recognized by
 * root element and open in the XML editor, and those with an editor get the descriptor settings
 * dialog.
 */
public class Oc4jDescriptorAddin implements Addin
{
  public void initialize()
  {
    register("orion-ejb-jar", OrionEjbJarNode.class, true);
    register("orion-web-app", OrionWebAppNode.class, true);
    register("oracle-archive", OracleArchiveNode.class, true);
    register("orion-application", OrionApplicationNode.class, false);
    register("orion-application-client", OrionApplicationClientNode.class, false);
    // J2eeDeployImpl recognizes data-sources.xml; its editor is reached through the settings.
    DescriptorNode.registerDescriptorNode(DataSourcesNode.class, DeployArb.getString(55), null, null);
  }

  private static void register(String rootElement, Class nodeClass, boolean settings)
  {
    XMLRecognizer.mapRootElementToClass(rootElement, nodeClass);
    XMLEditorAddin.register(nodeClass, ".xml", null, false, null, false);
    DescriptorNode.registerDescriptorNode(nodeClass, settings ? DeployArb.getString(55) : null,
                                          null, null);
  }
}
