package oracle.jdeveloper.xml.oc4j;

import oracle.jdevimpl.xml.DescriptorNode;

/**
 * The descriptor node of an OC4J-specific file (data-sources.xml, jazn-data.xml, jps-config.xml,
 * oracle-archive.xml, ...). The descriptor framework of DescriptorNode does the work.
 */
public abstract class Oc4jNode extends DescriptorNode {
}
