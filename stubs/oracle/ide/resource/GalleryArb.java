// Stand-in for the host IDE class oracle.ide.resource.GalleryArb, which is not in this repository.
package oracle.ide.resource;

public class GalleryArb {
}
