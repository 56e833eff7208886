// Stand-in for the host IDE class oracle.ide.log.MessagePage, which is not in this repository.
package oracle.ide.log;

public class MessagePage {
}
