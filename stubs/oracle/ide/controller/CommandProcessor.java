// Stand-in for the host IDE class oracle.ide.controller.CommandProcessor: runs commands and
// flushes a node's pending edits to its file.
package oracle.ide.controller;

import java.io.IOException;
import java.io.UncheckedIOException;

import oracle.ide.model.Node;

public final class CommandProcessor {
  private static final CommandProcessor INSTANCE = new CommandProcessor();

  private CommandProcessor() {
  }

  public static CommandProcessor getInstance() {
    return INSTANCE;
  }

  /** Saves the node when it has unsaved edits. */
  public void flush(Node node) {
    try {
      if (node.isDirty()) {
        node.save();
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
