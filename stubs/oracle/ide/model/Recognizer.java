// Stand-in for the host IDE class oracle.ide.model.Recognizer: keeps the document information of
// the node classes addins registered.
package oracle.ide.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class Recognizer
{
  private static final Map<Class, DocumentInfo> s_documentInfos = new LinkedHashMap<Class, DocumentInfo>();

  public static synchronized void registerDocumentInfo(Class nodeClass, DocumentInfo info)
  {
    s_documentInfos.put(nodeClass, info);
  }

  public static synchronized DocumentInfo getDocumentInfo(Class nodeClass)
  {
    return s_documentInfos.get(nodeClass);
  }
}
