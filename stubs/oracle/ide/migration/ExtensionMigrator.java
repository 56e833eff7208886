// Stand-in for the host IDE class oracle.ide.migration.ExtensionMigrator: carries an extension's IDE
// settings (the keys it lists) over from an older installation; the host runs it on upgrade. The IDE
// keeps its settings in settings.xml of its system directory, a <hash> of settings by key (n), the
// form of a project file: each listed key that the older file holds and the new one lacks is copied.
// This stand-in IDE keeps its settings in memory and reads none back from that file.
package oracle.ide.migration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class ExtensionMigrator
{
  private static final String SETTINGS_FILE = "settings.xml";

  protected abstract List getSettingKeys();

  protected abstract String getExtensionID();

  /** Copies the listed settings of olderSystemDir into those of systemDir; the keys copied. */
  public List<String> migrate(File olderSystemDir, File systemDir) throws Exception
  {
    List<String> copied = new ArrayList<String>();
    File olderFile = new File(olderSystemDir, SETTINGS_FILE);
    if (!olderFile.isFile())
    {
      return copied;
    }
    DocumentBuilder builder = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder();
    Document older = builder.parse(olderFile);
    File file = new File(systemDir, SETTINGS_FILE);
    Document settings = file.isFile() ? builder.parse(file) : builder.newDocument();
    if (settings.getDocumentElement() == null)
    {
      settings.appendChild(settings.createElement("hash"));
    }
    List<String> present = keys(settings);
    for (Node n = older.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
    {
      String key = n instanceof Element ? ((Element) n).getAttribute("n") : null;
      if (key != null && getSettingKeys().contains(key) && !present.contains(key))
      {
        settings.getDocumentElement().appendChild(settings.createTextNode("\n  "));
        settings.getDocumentElement().appendChild(settings.importNode(n, true));
        copied.add(key);
      }
    }
    if (!copied.isEmpty())
    {
      systemDir.mkdirs();
      TransformerFactory.newDefaultInstance().newTransformer()
        .transform(new DOMSource(settings), new StreamResult(file));
    }
    return copied;
  }

  private static List<String> keys(Document settings)
  {
    List<String> keys = new ArrayList<String>();
    for (Node n = settings.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
      {
        keys.add(((Element) n).getAttribute("n"));
      }
    }
    return keys;
  }
}
