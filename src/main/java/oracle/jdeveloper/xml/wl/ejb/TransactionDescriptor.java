package oracle.jdeveloper.xml.wl.ejb;

/**
 * The transaction-descriptor element of weblogic-ejb-jar.xml.
 */
public interface TransactionDescriptor {
}
