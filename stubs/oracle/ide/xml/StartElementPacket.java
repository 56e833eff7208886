// Stand-in for the host IDE class oracle.ide.xml.StartElementPacket, which is not in this repository.
package oracle.ide.xml;

public class StartElementPacket {
}
