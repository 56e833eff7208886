// Stand-in for the host IDE class oracle.jdeveloper.palette.ImagePanel, which is not in this repository.
package oracle.jdeveloper.palette;

public class ImagePanel {
}
