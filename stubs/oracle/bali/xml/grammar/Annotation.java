// Stand-in for the host IDE class oracle.bali.xml.grammar.Annotation: the annotation of a grammar
// component (an empty one when the schema gives none).
package oracle.bali.xml.grammar;

import java.util.Collection;

import oracle.xml.parser.schema.XSDAnnotation;

public class Annotation
{
  private final XSDAnnotation m_annotation;

  Annotation(XSDAnnotation annotation)
  {
    m_annotation = annotation;
  }

  /** The DOM nodes of the xsd:documentation children, or null when there are none. */
  public Collection getUserInformation()
  {
    return m_annotation == null ? null : m_annotation.getUserInformation();
  }
}
