/*
 * Provides the modal editor for an archive descriptor: it builds the panel tree, supplies the
 * title, and stores shared values in a Namespace that the panels read. The constructor hands the
 * OracleArchive data to ModalEditor and keeps the node. scatterData later writes that node into
 * the Namespace. Static helpers read and replace the archive object under one fixed key, which
 * getDataKey also returns, so every access point uses the same entry.
 */
package oracle.jdevimpl.xml.oc4j.oar;

import oracle.ide.panels.Navigable;
import oracle.ide.util.Namespace;
import oracle.jdeveloper.xml.oc4j.oar.ApplicationDependencyPanel;
import oracle.jdeveloper.xml.oc4j.oar.IncompatiblePatchPanel;
import oracle.jdeveloper.xml.oc4j.oar.OarGeneralSettingsPanel;
import oracle.jdeveloper.xml.oc4j.oar.OarModulesPanel;
import oracle.jdeveloper.xml.oc4j.oar.OarVersionSettingsPanel;
import oracle.jdeveloper.xml.oc4j.oar.OracleArchive;
import oracle.jdeveloper.xml.oc4j.oar.OracleArchiveNode;
import oracle.jdeveloper.xml.oc4j.oar.RequiredPatchPanel;
import oracle.jdeveloper.xml.oc4j.oar.SupersedesPatchPanel;
import oracle.jdevimpl.deploy.j2ee.J2eeProfileEditor;
import oracle.jdevimpl.xml.ModalEditor;
import oracle.jdevimpl.xml.PreviewPanel;

public class OracleArchiveEditor extends ModalEditor 
{
  private static final String ORACLE_ARCHIVE_DATA_KEY = "oracle-archive";
  public static final String ORACLE_ARCHIVE_REQUIRED_PATCH_KEY
    = "required-patch";
  public static final String ORACLE_ARCHIVE_INCOMPATIBLE_PATCH_KEY
    = "incompatible-patch";
  public static final String ORACLE_ARCHIVE_SUPERSEDES_PATCH_KEY
    = "supersedes-patch";
  public static final String ORACLE_ARCHIVE_SHARED_LIBRARY_KEY
    = "shared-library";
  public static final String ORACLE_ARCHIVE_APPLICATION_DEPENDENCY_KEY
    = "application-dependency";
  public static final String ORACLE_ARCHIVE_MODULES_KEY
    = "modules";

  /**
   * Kept only so scatterData can publish it into the Namespace.
   */
  private OracleArchiveNode _node; 

  /**
   * The two boolean arguments are passed through to ModalEditor unchanged.
   */
  public OracleArchiveEditor(OracleArchiveNode node, OracleArchive data)
  {
    super(data, true, false);
    _node = node;
  }

  /**
   * Static so the same panel tree can be built without an editor instance. The four patch and
   * dependency panels become children of the Version Constraints page rather than top-level pages.
   * Labels are looked up on each call, so they follow the loaded bundle.
   */
  public static Navigable[] getOracleArchiveNavigables() 
  {
    Navigable[] versionConstraintNavigables =
      new Navigable[] 
    {
      new Navigable(OarArb.getString(OarArb.ORACLE_ARCHIVE_REQUIRED_PATCH),
                    RequiredPatchPanel.class),
      new Navigable(OarArb.getString(OarArb.ORACLE_ARCHIVE_INCOMPATIBLE_PATCH),
                    IncompatiblePatchPanel.class),
      new Navigable(OarArb.getString(OarArb.ORACLE_ARCHIVE_SUPERSEDES_PATCH), 
                    SupersedesPatchPanel.class),
      new Navigable(OarArb.getString(OarArb.ORACLE_ARCHIVE_APPLICATION_DEPENDENCY),
                    ApplicationDependencyPanel.class),
    };

    // Top-level pages in order: General, Version Constraints (with its four children), Modules,
    // and the XML preview. The preview navigable is made by PreviewPanel from its label and a
    // fixed string id.
    return new Navigable[] 
    {
      new Navigable(OarArb.getString(OarArb.ORACLE_ARCHIVE_GENERAL), 
                    OarGeneralSettingsPanel.class),
      new Navigable(OarArb.getString(OarArb.ORACLE_ARCHIVE_VERSION_CONSTRAINTS), 
                    OarVersionSettingsPanel.class,
                    versionConstraintNavigables),
      new Navigable(OarArb.getString(OarArb.ORACLE_ARCHIVE_MODULES),
                    OarModulesPanel.class),
      PreviewPanel.createNavigable(
        OarArb.getString(OarArb.ORACLE_ARCHIVE_EDITOR_PREVIEW_NAV),
          "f1_dd_oraclearchive_previewxml_html")
    };
  }

  protected String getTitle() 
  {
    return OarArb.getString(OarArb.ORACLE_ARCHIVE_EDITOR_TITLE);
  }

  protected Navigable[] getNavigables() 
  {
    return getOracleArchiveNavigables();
  }

  /**
   * Must equal the key getOracleArchive and setOracleArchive use, since all three share
   * ORACLE_ARCHIVE_DATA_KEY. Changing the constant moves every access point together.
   */
  protected String getDataKey() 
  {
    return ORACLE_ARCHIVE_DATA_KEY;
  }

  /**
   * Adds the node kept at construction to the Namespace, reusing the profile editor's convention
   * for storing descriptor nodes.
   */
  protected void scatterData(Namespace ns) 
  {
    setOracleArchiveNode(ns, _node);
  }
  
  static void setOracleArchiveNode(Namespace data, OracleArchiveNode node) 
  {
    J2eeProfileEditor.setDescriptorNode(node, data);
  }
  
  /**
   * The cast throws ClassCastException if something other than an OracleArchive is stored under
   * this key.
   */
  public static OracleArchive getOracleArchive(Namespace ns)
  {
    return (OracleArchive) ns.find(ORACLE_ARCHIVE_DATA_KEY);
  }
 
  /**
   * Overwrites the entry under the shared key, so a later getOracleArchive on the same Namespace
   * sees oarData.
   */
  public static void setOracleArchive(Namespace ns, OracleArchive oarData)
  {
    ns.findAndReplace(ORACLE_ARCHIVE_DATA_KEY, oarData);
  }
}
