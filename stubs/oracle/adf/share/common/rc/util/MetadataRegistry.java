// Stand-in for the outside library class oracle.adf.share.common.rc.util.MetadataRegistry, which is not in this repository.
package oracle.adf.share.common.rc.util;

public class MetadataRegistry {
}
