// Stand-in for the host IDE class oracle.ide.controller.CommandProcessor, which is not in this repository.
package oracle.ide.controller;

public class CommandProcessor {
}
