// Stand-in for the host IDE class oracle.javatools.xml.bind.XMLBinding: hands out each descriptor model
// interface as a java.lang.reflect.Proxy over a DOM element and does the DOM work that the subclass's
// getBindingInfo names for each method (attributes, child elements, lists of children, *Util methods).
package oracle.javatools.xml.bind;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class XMLBinding {

  /** The interface of the document element's proxy. */
  protected Class getRootInterface() {
    return null;
  }

  /**
   * What a call of methodName, declared by parentIntf, does; null when this binding does not bind it.
   * methodName is interned (Method.getName()); args are the call's arguments, null when there are none.
   */
  protected abstract XMLBindingInfo getBindingInfo(Class parentIntf, String methodName, Object[] args);

  /**
   * The position of a child element among the children of an element bound to parentIntf: new
   * children are inserted before the first child of a higher number. 0 when not known; localName is
   * interned.
   */
  protected int elem2intImpl(Class parentIntf, String nsURI, String localName) {
    return 0;
  }

  /** The binding asked for the methods and child positions that this one does not know. */
  protected XMLBinding getChainedBinding() {
    return null;
  }

  protected Class getUtilClass() {
    return null;
  }

  protected void throwUnrecognizedElem(Class parentIntf, String nsURI, String localName) {
    throw new UnrecognizedElementException(parentIntf + ": unrecognized element {" + nsURI + "}" +
                                           localName);
  }

  protected XMLBindingInfo getterAttr(String localName) {
    return info(XMLBindingInfo.GET_ATTR, null, null, localName, null);
  }

  protected XMLBindingInfo getterAttrNS(String nsURI, String localName) {
    return info(XMLBindingInfo.GET_ATTR, nsURI, null, localName, null);
  }

  protected XMLBindingInfo setterAttr(String localName) {
    return info(XMLBindingInfo.SET_ATTR, null, null, localName, null);
  }

  /** An empty prefix writes the attribute unqualified, the form an XML attribute without a prefix has. */
  protected XMLBindingInfo setterAttrNS(String nsURI, String prefix, String localName) {
    return info(XMLBindingInfo.SET_ATTR, nsURI, prefix, localName, null);
  }

  /**
   * A getter of a bound interface gives the child's proxy, of String, Boolean or Integer its text, of
   * org.w3c.dom.Element the child itself; null (false, 0) when the child is absent.
   */
  protected XMLBindingInfo getterElem(String localName) {
    return info(XMLBindingInfo.GET_ELEM, null, null, localName, null);
  }

  protected XMLBindingInfo getterElemNS(String nsURI, String localName) {
    return info(XMLBindingInfo.GET_ELEM, nsURI, null, localName, null);
  }

  /**
   * A setter puts the given proxy or element in place of the child (or inserts it in child order),
   * writes a text value into the child (creating it), and removes the child when given null.
   */
  protected XMLBindingInfo setterElem(String localName) {
    return info(XMLBindingInfo.SET_ELEM, null, null, localName, null);
  }

  protected XMLBindingInfo setterElemNS(String nsURI, String prefix, String localName) {
    return info(XMLBindingInfo.SET_ELEM, nsURI, prefix, localName, null);
  }

  /** A new element, not yet in the tree: a setter or ElementList.add puts it there. */
  protected XMLBindingInfo createElem(String localName) {
    return info(XMLBindingInfo.CREATE_ELEM, null, null, localName, null);
  }

  protected XMLBindingInfo createElemNS(String nsURI, String prefix, String localName) {
    return info(XMLBindingInfo.CREATE_ELEM, nsURI, prefix, localName, null);
  }

  /** The child, inserted in child order first when it is absent. */
  protected XMLBindingInfo getOrCreateElem(String localName) {
    return info(XMLBindingInfo.GET_OR_CREATE_ELEM, null, null, localName, null);
  }

  protected XMLBindingInfo getOrCreateElemNS(String nsURI, String prefix, String localName) {
    return info(XMLBindingInfo.GET_OR_CREATE_ELEM, nsURI, prefix, localName, null);
  }

  /** The children of that name as an ElementList of type (a bound interface, String or Element). */
  protected XMLBindingInfo listElems(String localName, Class type) {
    return info(XMLBindingInfo.LIST, null, null, localName, type);
  }

  protected XMLBindingInfo listElems(String localName, Class type, ElementFilter filter) {
    return new XMLBindingInfo(XMLBindingInfo.LIST, null, null, localName, type, 0, filter, null);
  }

  protected XMLBindingInfo listElemsNS(String nsURI, String prefix, String localName, Class type) {
    return info(XMLBindingInfo.LIST, nsURI, prefix, localName, type);
  }

  protected XMLBindingInfo listElemsNS(String nsURI, String prefix, String localName, Class type,
                                       ElementFilter filter) {
    return new XMLBindingInfo(XMLBindingInfo.LIST, nsURI, prefix, localName, type, 0, filter, null);
  }

  /** One list of the children of several kinds (listItem), in document order. */
  protected XMLBindingInfo listElems(XMLBindingInfo[] items) {
    return new XMLBindingInfo(XMLBindingInfo.LIST, null, null, null, null, 0, null, items);
  }

  /** A kind of a list of several kinds; an item's proxy answers type() with id. */
  protected XMLBindingInfo listItem(String localName, Class type, int id) {
    return new XMLBindingInfo(XMLBindingInfo.LIST_ITEM, null, null, localName, type, id, null, null);
  }

  protected XMLBindingInfo listItemNS(String nsURI, String localName, Class type, int id) {
    return new XMLBindingInfo(XMLBindingInfo.LIST_ITEM, nsURI, null, localName, type, id, null, null);
  }

  /**
   * The public static method of utilClass with the called method's name, the proxy as first
   * parameter and the call's arguments after it. When utilClass has none, the chained binding is
   * asked.
   */
  protected XMLBindingInfo utilMethod(Class utilClass) {
    return info(XMLBindingInfo.UTIL, null, null, null, utilClass);
  }

  /** The proxy of getRootInterface() over the document element. */
  public Object createRootProxy(Element root) {
    return new Handler(getRootInterface(), root, 0).proxy();
  }

  private static XMLBindingInfo info(int kind, String nsURI, String prefix, String localName, Class type) {
    return new XMLBindingInfo(kind, nsURI, prefix, localName, type, 0, null, null);
  }

  static String localName(Element e) {
    return e.getLocalName() != null ? e.getLocalName() : e.getNodeName();
  }

  /** The handler of a proxy made here, else null. */
  static Handler handlerOf(Object o) {
    if (o != null && Proxy.isProxyClass(o.getClass()) &&
        Proxy.getInvocationHandler(o) instanceof Handler h) {
      return h;
    }
    return null;
  }

  /** The element of a proxy made here, or the object itself when it is an element, else null. */
  static Element elementOf(Object o) {
    Handler h = handlerOf(o);
    return h != null ? h.m_elem : o instanceof Element e ? e : null;
  }

  static Object fromText(String s, Class t) {
    if (t == boolean.class || t == Boolean.class) {
      return s == null ? (t == boolean.class ? Boolean.FALSE : null) : Boolean.valueOf(s.trim());
    }
    if (t == int.class || t == Integer.class) {
      return s == null || s.trim().isEmpty() ? (t == int.class ? 0 : null) : Integer.valueOf(s.trim());
    }
    return s;
  }

  private int order(Class intf, Element e) {
    String nsURI = e.getNamespaceURI();
    String localName = localName(e).intern();
    List<Class> types = new ArrayList<>();
    types.add(intf);
    for (int i = 0; i < types.size(); i++) {
      for (Class s : types.get(i).getInterfaces()) {
        if (!types.contains(s)) {
          types.add(s);
        }
      }
    }
    for (XMLBinding b = this; b != null; b = b.getChainedBinding()) {
      for (Class c : types) {
        try {
          int n = b.elem2intImpl(c, nsURI, localName);
          if (n != 0) {
            return n;
          }
        } catch (UnrecognizedElementException x) {
          // this binding does not order the children of c
        }
      }
    }
    return 0;
  }

  private static Method findUtil(Class utilClass, Method m, Object proxy, Object[] args) {
    int n = args == null ? 0 : args.length;
    for (Method u : utilClass == null ? new Method[0] : utilClass.getMethods()) {
      if (u.getName().equals(m.getName()) && Modifier.isStatic(u.getModifiers()) &&
          u.getParameterCount() == n + 1) {
        Class[] p = u.getParameterTypes();
        boolean ok = p[0].isInstance(proxy);
        for (int i = 0; ok && i < n; i++) {
          ok = args[i] == null ? !p[i + 1].isPrimitive()
                               : MethodType.methodType(p[i + 1]).wrap().returnType().isInstance(args[i]);
        }
        if (ok) {
          return u;
        }
      }
    }
    return null;
  }

  private static final class UnrecognizedElementException extends IllegalArgumentException {
    UnrecognizedElementException(String message) {
      super(message);
    }
  }

  /** One proxy: its interface, its element and, for an item of a list of several kinds, its id. */
  final class Handler implements InvocationHandler {
    final Class m_intf;
    final Element m_elem;
    int m_type;

    Handler(Class intf, Element elem, int type) {
      m_intf = intf;
      m_elem = elem;
      m_type = type;
    }

    Object proxy() {
      return Proxy.newProxyInstance(m_intf.getClassLoader(), new Class[] { m_intf }, this);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      Class decl = method.getDeclaringClass();
      String name = method.getName();
      if (decl == Object.class) {
        if (name == "equals") {
          return elementOf(args[0]) == m_elem && handlerOf(args[0]) != null;
        }
        if (name == "hashCode") {
          return m_elem.hashCode();
        }
        return m_intf.getName() + "<" + m_elem.getNodeName() + ">";
      }
      for (XMLBinding b = XMLBinding.this; b != null; b = b.getChainedBinding()) {
        XMLBindingInfo info = b.getBindingInfo(decl, name, args);
        if (info != null && info.m_kind != XMLBindingInfo.UTIL) {
          return perform(info, method, args);
        }
        Method util = info == null ? null : findUtil(info.m_type, method, proxy, args);
        if (util != null) {
          Object[] all = new Object[method.getParameterCount() + 1];
          all[0] = proxy;
          if (args != null) {
            System.arraycopy(args, 0, all, 1, args.length);
          }
          try {
            return util.invoke(null, all);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      if (decl == Pcdata.class) {
        if (name == "getPcdata") {
          return m_elem.getTextContent();
        }
        m_elem.setTextContent((String) args[0]);
        return null;
      }
      if (name == "type" && args == null) {
        return m_type;
      }
      throw new UnsupportedOperationException("no binding for " + decl.getName() + "." + name);
    }

    private Object perform(XMLBindingInfo info, Method method, Object[] args) {
      Class type = method.getReturnType();
      Element child;
      switch (info.m_kind) {
        case XMLBindingInfo.GET_ATTR:
          if (info.m_nsURI != null && m_elem.hasAttributeNS(info.m_nsURI, info.m_localName)) {
            return fromText(m_elem.getAttributeNS(info.m_nsURI, info.m_localName), type);
          }
          return fromText(m_elem.hasAttribute(info.m_localName) ? m_elem.getAttribute(info.m_localName)
                                                                : null, type);
        case XMLBindingInfo.SET_ATTR:
          boolean qualified = info.m_nsURI != null && info.m_prefix != null && !info.m_prefix.isEmpty();
          if (args[0] == null && qualified) {
            m_elem.removeAttributeNS(info.m_nsURI, info.m_localName);
          } else if (args[0] == null) {
            m_elem.removeAttribute(info.m_localName);
          } else if (qualified) {
            m_elem.setAttributeNS(info.m_nsURI, info.m_prefix + ":" + info.m_localName,
                                  args[0].toString());
          } else {
            m_elem.setAttribute(info.m_localName, args[0].toString());
          }
          return null;
        case XMLBindingInfo.GET_ELEM:
          child = child(info);
          return child == null ? fromText(null, type) : value(child, type, 0);
        case XMLBindingInfo.SET_ELEM:
          child = child(info);
          Element given = own(elementOf(args[0]));
          if (args[0] == null) {
            if (child != null) {
              m_elem.removeChild(child);
            }
          } else if (given == null) {
            if (child == null) {
              insert(child = newElement(info));
            }
            child.setTextContent(args[0].toString());
          } else if (child == null) {
            insert(given);
          } else if (child != given) {
            m_elem.replaceChild(given, child);
          }
          return null;
        case XMLBindingInfo.CREATE_ELEM:
          return value(newElement(info), type, 0);
        case XMLBindingInfo.GET_OR_CREATE_ELEM:
          child = child(info);
          if (child == null) {
            insert(child = newElement(info));
          }
          return value(child, type, 0);
        case XMLBindingInfo.LIST:
          return new ElementList(this, info);
        default:
          throw new UnsupportedOperationException(method.toString());
      }
    }

    private Element child(XMLBindingInfo info) {
      for (Node n = m_elem.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n instanceof Element e && info.matches(e)) {
          return e;
        }
      }
      return null;
    }

    /** A proxy, the element itself, or its text, by the type asked for. */
    Object value(Element e, Class type, int id) {
      if (Node.class.isAssignableFrom(type)) {
        return e;
      }
      if (type.isInterface()) {
        return new Handler(type, e, id).proxy();
      }
      return fromText(e.getTextContent(), type);
    }

    /** e itself, or a deep copy of it when it belongs to another document. */
    Element own(Element e) {
      return e == null || e.getOwnerDocument() == m_elem.getOwnerDocument() ? e
        : (Element) m_elem.getOwnerDocument().importNode(e, true);
    }

    Element newElement(XMLBindingInfo info) {
      String prefix = info.m_prefix == null || info.m_prefix.isEmpty() ? "" : info.m_prefix + ":";
      return m_elem.getOwnerDocument().createElementNS(info.m_nsURI, prefix + info.m_localName);
    }

    /** Inserts child before the first child element that comes after it in child order. */
    void insert(Element child) {
      int n = order(m_intf, child);
      Node ref = null;
      for (Node c = m_elem.getFirstChild(); n != 0 && c != null && ref == null; c = c.getNextSibling()) {
        if (c instanceof Element e && e != child && order(m_intf, e) > n) {
          ref = c;
        }
      }
      m_elem.insertBefore(child, ref);
    }
  }
}
