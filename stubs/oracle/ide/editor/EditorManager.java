// Stand-in for the host IDE class oracle.ide.editor.EditorManager: which editor class opens which
// node class, and opening the editor of a context's node in a window of its own (File > Save
// writes the node's file).
package oracle.ide.editor;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import oracle.ide.Context;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.model.Node;

public final class EditorManager
{
  private static final EditorManager s_editorManager = new EditorManager();

  private final Map<Class, Class> m_editors = new LinkedHashMap<Class, Class>();

  private EditorManager()
  {
  }

  public static EditorManager getEditorManager()
  {
    return s_editorManager;
  }

  public synchronized void registerEditor(Class nodeClass, Class editorClass)
  {
    m_editors.put(nodeClass, editorClass);
  }

  /** Registers editorClass for nodeClass; the layout it prefers is not kept. */
  public void registerPreferredLayoutListener(Class nodeClass, Class editorClass, String layoutName,
                                              PreferredLayoutListener listener)
  {
    registerEditor(nodeClass, editorClass);
  }

  public synchronized Map<Class, Class> getEditors()
  {
    return Collections.unmodifiableMap(new LinkedHashMap<Class, Class>(m_editors));
  }

  /** The editor class registered for nodeClass or the nearest superclass, or null. */
  public synchronized Class findEditorClass(Class nodeClass)
  {
    for (Class c = nodeClass; c != null; c = c.getSuperclass())
    {
      if (m_editors.containsKey(c))
      {
        return m_editors.get(c);
      }
    }
    return null;
  }

  /** Opens the editor of the context's node on it; null when none is registered. */
  public Editor openEditor(Context context) throws Exception
  {
    Node node = context.getNode();
    Class editorClass = node == null ? null : findEditorClass(node.getClass());
    if (editorClass == null)
    {
      return null;
    }
    Editor editor = (Editor) editorClass.getDeclaredConstructor().newInstance();
    editor.setContext(context);
    editor.open();
    return editor;
  }

  /**
   * Shows the editor of the context's node in a window and returns the window; null when there is
   * no screen or no editor for the node.
   */
  public JFrame openDefaultEditorInFrame(Context context)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      return null;
    }
    try
    {
      Editor editor = openEditor(context);
      if (editor == null)
      {
        return null;
      }
      JFrame frame = new JFrame(context.getNode().getLongLabel());
      frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      frame.getContentPane().add(editor.getGUI());
      // File > Save (Ctrl+S) writes the node's file, as the IDE's Save does.
      JMenuItem save = new JMenuItem("Save");
      KeyStroke ctrlS = KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK);
      save.setAccelerator(ctrlS);
      // Ctrl+S is taken before the focused component sees it: a focused JTable starts an edit of
      // its lead cell on a key it has no binding for, ahead of the menu's accelerator. The edit in
      // progress ends first, as leaving it would (a field commits its text on focus loss, a table
      // its cell editor): the focus moves to the window, Save runs after the focus events, and
      // the focus goes back to the field or the table.
      KeyEventDispatcher saveKey = e -> {
        boolean saving = frame.isFocused() && ctrlS.equals(KeyStroke.getKeyStrokeForEvent(e));
        if (saving)
        {
          Component table = SwingUtilities.getAncestorOfClass(JTable.class, e.getComponent());
          Component back = table != null ? table : e.getComponent();
          frame.getRootPane().requestFocusInWindow();
          SwingUtilities.invokeLater(() -> {
            save.doClick(0);
            back.requestFocusInWindow();
          });
        }
        return saving;
      };
      KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(saveKey);
      frame.addWindowListener(new WindowAdapter()
      {
        @Override
        public void windowClosed(WindowEvent e)
        {
          KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(saveKey);
        }
      });
      save.addActionListener(e -> {
        try
        {
          context.getNode().save();
          System.out.println("saved " + context.getNode().getURL());
        }
        catch (IOException ex)
        {
          ex.printStackTrace();
        }
      });
      JMenu file = new JMenu("File");
      file.add(save);
      frame.setJMenuBar(new JMenuBar());
      frame.getJMenuBar().add(file);
      frame.pack();
      frame.setVisible(true);
      return frame;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
}
