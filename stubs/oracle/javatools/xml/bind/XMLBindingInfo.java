// Stand-in for the host IDE class oracle.javatools.xml.bind.XMLBindingInfo: what XMLBinding does for one
// interface method (an attribute or child element to read, write or create, a list of children, a util call).
package oracle.javatools.xml.bind;

public final class XMLBindingInfo {
  static final int GET_ATTR = 1;
  static final int SET_ATTR = 2;
  static final int GET_ELEM = 3;
  static final int SET_ELEM = 4;
  static final int CREATE_ELEM = 5;
  static final int GET_OR_CREATE_ELEM = 6;
  static final int LIST = 7;
  static final int LIST_ITEM = 8;
  static final int UTIL = 9;

  final int m_kind;
  final String m_nsURI;
  final String m_prefix;
  final String m_localName;
  /** Item type of a list or list item; the class of a util method. */
  final Class m_type;
  final int m_id;
  final ElementFilter m_filter;
  /** The kinds of a list of several kinds of children, else null. */
  final XMLBindingInfo[] m_items;

  XMLBindingInfo(int kind, String nsURI, String prefix, String localName, Class type, int id,
                 ElementFilter filter, XMLBindingInfo[] items) {
    m_kind = kind;
    m_nsURI = "".equals(nsURI) ? null : nsURI;
    m_prefix = prefix;
    m_localName = localName;
    m_type = type;
    m_id = id;
    m_filter = filter;
    m_items = items;
  }

  boolean matches(org.w3c.dom.Element e) {
    return m_localName.equals(XMLBinding.localName(e)) &&
      (m_nsURI == null ? e.getNamespaceURI() == null : m_nsURI.equals(e.getNamespaceURI()));
  }
}
