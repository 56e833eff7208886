// Stand-in for the host IDE class oracle.bali.xml.metadata.ImmutableXmlKey: a metadata key that
// cannot change, of an element (by its path of qualified names, the root first) or of an
// attribute of an element.
package oracle.bali.xml.metadata;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import oracle.bali.xml.grammar.QualifiedName;

public final class ImmutableXmlKey extends XmlKey {
  private final QualifiedName[] m_path;
  private final QualifiedName m_attribute;

  private ImmutableXmlKey(QualifiedName[] path, QualifiedName attribute) {
    m_path = path.clone();
    m_attribute = attribute;
  }

  public static ImmutableXmlKey createElementKey(QualifiedName name) {
    return new ImmutableXmlKey(new QualifiedName[] { name }, null);
  }

  public static ImmutableXmlKey createElementKey(QualifiedName[] path) {
    return new ImmutableXmlKey(path, null);
  }

  public static ImmutableXmlKey createAttributeKey(QualifiedName element, QualifiedName attribute) {
    return new ImmutableXmlKey(new QualifiedName[] { element }, attribute);
  }

  @Override
  public List<QualifiedName> getElementQNamePath() {
    return Arrays.asList(m_path.clone());
  }

  @Override
  public QualifiedName getAttributeQName() {
    return m_attribute;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ImmutableXmlKey k && Arrays.equals(k.m_path, m_path) &&
           Objects.equals(k.m_attribute, m_attribute);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(m_path) * 31 + Objects.hashCode(m_attribute);
  }
}
