package oracle.jdeveloper.xml.oc4j.ds;

/** The <code>xa-recovery-config</code> element of data-sources.xml. */
public interface XaRecoveryConfig {
}
