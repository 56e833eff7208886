// Stand-in for the host IDE class oracle.ide.db.transfer.TransferDescriptor: what a transfer of
// database objects copies (the objects) and where to (the offline database's URL), with its
// options, and afterwards the objects it made.
package oracle.ide.db.transfer;

import java.net.URL;

import oracle.ide.db.SchemaObjectDescriptor;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.SchemaObject;

public class TransferDescriptor
{
  private URL m_target;
  private SchemaObjectDescriptor[] m_descriptors;
  private SchemaObject[] m_schemaObjects;
  private boolean m_replace;

  public URL getTarget()
  {
    return m_target;
  }

  public void setTarget(URL target)
  {
    m_target = target;
  }

  public SchemaObjectDescriptor[] getSchemaObjectDescriptors()
  {
    return m_descriptors;
  }

  public void setSchemaObjectDescriptors(SchemaObjectDescriptor[] descriptors)
  {
    m_descriptors = descriptors;
  }

  /** The objects the transfer made in the target. */
  public SchemaObject[] getSchemaObjects()
  {
    return m_schemaObjects;
  }

  void setSchemaObjects(SchemaObject[] schemaObjects)
  {
    m_schemaObjects = schemaObjects;
  }

  public boolean isReplace()
  {
    return m_replace;
  }

  /** Whether objects of the same name in the target are replaced. */
  public void setReplace(boolean replace)
  {
    m_replace = replace;
  }

  /**
   * The ids and options below select dependents, reconciling and naming; transfers here copy only
   * the objects of the descriptors.
   */
  public void setObjectIDs(DBObjectID[] objectIDs)
  {
  }

  public void setCascadeDelete(boolean cascadeDelete)
  {
  }

  public void setReconcile(boolean reconcile)
  {
  }

  public void setManualReconcile(boolean manualReconcile)
  {
  }

  public void setIncludeAllDependencies(boolean include)
  {
  }

  public void setIncludeDependencies(boolean include)
  {
  }

  public void setDependencyDepth(int depth)
  {
  }

  public void setTargetSchemaName(String schemaName)
  {
  }

  public void setImportGenerateConn(String setting)
  {
  }
}
