// Stand-in for the host IDE class oracle.bali.xml.grammar.QualifiedName: an XML name, a namespace
// (or null) and a local name; equal names are equal objects.
package oracle.bali.xml.grammar;

import java.util.Objects;

public final class QualifiedName
{
  private final String m_namespace;
  private final String m_name;

  private QualifiedName(String namespace, String name)
  {
    m_namespace = namespace;
    m_name = name;
  }

  public static QualifiedName getQualifiedName(String namespace, String name)
  {
    return new QualifiedName(namespace, name);
  }

  public String getNamespace()
  {
    return m_namespace;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean equals(Object o)
  {
    return o instanceof QualifiedName && Objects.equals(((QualifiedName) o).m_namespace, m_namespace)
      && Objects.equals(((QualifiedName) o).m_name, m_name);
  }

  public int hashCode()
  {
    return Objects.hash(m_namespace, m_name);
  }

  public String toString()
  {
    return m_namespace == null ? m_name : "{" + m_namespace + "}" + m_name;
  }
}
