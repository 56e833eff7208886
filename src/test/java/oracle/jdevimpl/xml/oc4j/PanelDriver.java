package oracle.jdevimpl.xml.oc4j;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.text.JTextComponent;

import oracle.ide.launcher.Launcher;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.jdevimpl.xml.DetailPanel;
import oracle.jdevimpl.xml.TwoColumnPanel;

/**
 * Drives editor pages as their dialogs do, without a screen: the tests type into a page's
 * fields between onEntry and onExit, as a user would between opening a page and pressing OK.
 */
public final class PanelDriver extends TwoColumnPanel
{
  private PanelDriver()
  {
  }

  /** Copies the sample project of the tests into dir. */
  public static void copySample(Path dir) throws Exception
  {
    copy(PanelDriver.class.getResource("sample"), dir);
  }

  /** Copies the folder at sample, with all it holds, into dir. */
  public static void copy(URL sample, Path dir) throws Exception
  {
    Path from = Paths.get(sample.toURI());
    try (Stream<Path> files = Files.walk(from))
    {
      for (Path p : (Iterable<Path>) files::iterator)
      {
        Path target = dir.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p))
          Files.createDirectories(target);
        else
          Files.copy(p, target);
      }
    }
  }

  /** The node of file, of the given class. */
  public static <T extends Node> T node(Class<T> nodeClass, Path file) throws Exception
  {
    return NodeFactory.findOrCreate(nodeClass, URLFactory.newFileURL(file.toString()));
  }

  /** The text of file. */
  public static String read(Path file) throws IOException
  {
    return Files.readString(file);
  }

  /**
   * Starts the extension as the IDE does and runs the settings action of the descriptor file of
   * the project in dir, with user acting in its dialogs; answers what the launcher printed.
   */
  public static String runSettings(Path dir, Path file, TDialogLauncher.HeadlessUser user)
    throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Launcher launcher = new Launcher(new PrintStream(out, true, StandardCharsets.UTF_8));
    launcher.start();
    TDialogLauncher.setHeadlessUser(user);
    try
    {
      launcher.execute(new String[] { "run", "DescriptorNode.settings", dir.toString(), file.toString() });
    }
    finally
    {
      TDialogLauncher.setHeadlessUser(null);
    }
    return out.toString(StandardCharsets.UTF_8);
  }

  /**
   * Fills a new element in the create dialog of a master list, as DetailPanel.runDialog shows
   * it under key: the texts go into the page's text fields in order (null skips one).
   */
  public static void fillIn(DetailPanel page, TraversableContext tc, String key, Object data,
                            String... texts)
    throws TraversalException
  {
    Namespace ns = new Namespace(tc);
    ns.put(key, data);
    TraversableContext dialog = new TraversableContext(ns, 0);
    dialog.putDesignTimeObject(getDetailDataKey(), key);
    page.onEntry(dialog);
    type(page, texts);
    page.onExit(dialog);
  }

  /** Types the texts into the text fields of c in order; null leaves a field as it is. */
  public static void type(Container c, String... texts)
  {
    List<JTextComponent> fields = findAll(c, JTextComponent.class);
    for (int i = 0; i < texts.length; i++)
    {
      if (texts[i] != null)
        fields.get(i).setText(texts[i]);
    }
  }

  /** The first component of the type inside c. */
  public static <T> T find(Container c, Class<T> type)
  {
    return findAll(c, type).get(0);
  }

  /** The components of the type inside c. */
  public static <T> List<T> findAll(Container c, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    collect(c, type, found);
    return found;
  }

  /** Clicks the button of c whose text is label (without its mnemonic marker). */
  public static void click(Container c, String label)
  {
    for (AbstractButton b : findAll(c, AbstractButton.class))
    {
      if (label.replace("&", "").equals(b.getText()))
      {
        b.doClick();
        return;
      }
    }
    throw new AssertionError("no button " + label);
  }

  private static <T> void collect(Container c, Class<T> type, List<T> found)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        found.add(type.cast(child));
      if (child instanceof Container)
        collect((Container) child, type, found);
    }
  }
}
