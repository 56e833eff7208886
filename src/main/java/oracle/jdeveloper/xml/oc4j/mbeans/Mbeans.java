package oracle.jdeveloper.xml.oc4j.mbeans;

/**
 * A class representing the root element of a mbeans.xml descriptor. An instance
 * of this class can be obtained from the return value of {@link
 * MbeansIO#getApplication}.
 * <p>
 * The &lt;schema-major-version&gt; and &lt;schema-minor-version&gt; elements of
 * this element cannot be directly edited. Their values are determined by the
 * target Oracle Application Server release.
 * <p>
 * Changes to any element in this class, or in any other class contained herein
 * directly or indirectly, must be made permanent by calling {@link
 * MbeansIO#save}.
 */
public interface Mbeans
{}
