// Stand-in for the host IDE class oracle.ide.resource.IdeIcons, which is not in this repository.
package oracle.ide.resource;

public class IdeIcons {
}
