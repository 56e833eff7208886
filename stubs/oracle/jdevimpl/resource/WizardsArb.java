// Stand-in for the host IDE class oracle.jdevimpl.resource.WizardsArb: the texts of the gallery's
// "new deployment descriptor" wizards, by key.
package oracle.jdevimpl.resource;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class WizardsArb
{
  private static final Map<Integer, String> TEXTS = new HashMap<Integer, String>();

  static
  {
    Object[] texts = {
      454, "J2EE Deployment Descriptor", 455, "Creates a J2EE deployment descriptor.",
      456, "Create J2EE Deployment Descriptor",
      457, "J2SE Deployment Descriptor", 458, "Creates a J2SE deployment descriptor.",
      459, "Create J2SE Deployment Descriptor",
      460, "JBoss Deployment Descriptor", 461, "Creates a JBoss deployment descriptor.",
      462, "Create JBoss Deployment Descriptor",
      463, "OC4J Deployment Descriptor", 464, "Creates an OC4J deployment descriptor.",
      465, "Create OC4J Deployment Descriptor",
      466, "WebLogic Deployment Descriptor", 467, "Creates a WebLogic deployment descriptor.",
      468, "Create WebLogic Deployment Descriptor",
      469, "Select Descriptor", 470, "Select a descriptor to create:",
      471, "Select Version", 472, "Select a version of the descriptor:",
      473, "Summary", 474, "The descriptor will be created with these settings:",
      475, "No description is available for this descriptor.",
      487, "Descriptor Name", 488, "Enter the file name of the new descriptor.",
      489, "&File Name:", 490, "The file {0} already exists.", 491, "File Exists" };
    for (int i = 0; i < texts.length; i += 2)
    {
      TEXTS.put((Integer) texts[i], (String) texts[i + 1]);
    }
  }

  private WizardsArb()
  {
  }

  public static String getString(int key)
  {
    return TEXTS.get(key);
  }

  public static String format(int key, String arg)
  {
    return MessageFormat.format(getString(key), arg);
  }

  /** The picture shown beside the wizard's pages; none here. */
  public static Image getImage(int key)
  {
    return null;
  }
}
