package oracle.jdeveloper.xml.oc4j;

/** A <code>file</code> of a log: the path of the file the log writes to. */
public interface File extends Path {
}
