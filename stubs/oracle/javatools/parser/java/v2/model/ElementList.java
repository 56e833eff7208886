// Part of the stand-in for the host IDE's Java source model: a live list of model elements over a
// list of parser nodes (the members of a class, the statements of a block, ...). Adding or removing
// an element changes the source.
package oracle.javatools.parser.java.v2.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;

class ElementList<T> extends AbstractList<T>
{
  private final NodeList<? extends Node> m_nodes;
  private final Predicate<Node> m_filter;
  private final Function<Node, T> m_wrap;
  private final Function<Object, Node> m_unwrap;

  ElementList(NodeList<? extends Node> nodes, Predicate<Node> filter, Function<Node, T> wrap)
  {
    this(nodes, filter, wrap, e -> ((SourceElement) e).getNode());
  }

  ElementList(NodeList<? extends Node> nodes, Predicate<Node> filter, Function<Node, T> wrap,
              Function<Object, Node> unwrap)
  {
    m_nodes = nodes;
    m_filter = filter;
    m_wrap = wrap;
    m_unwrap = unwrap;
  }

  private List<Node> matching()
  {
    List<Node> nodes = new ArrayList<Node>();
    for (Node node : m_nodes)
    {
      if (m_filter.test(node))
      {
        nodes.add(node);
      }
    }
    return nodes;
  }

  @Override
  public T get(int index)
  {
    return m_wrap.apply(matching().get(index));
  }

  @Override
  public int size()
  {
    return matching().size();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void add(int index, T element)
  {
    Node node = m_unwrap.apply(element);
    List<Node> matching = matching();
    NodeList<Node> nodes = (NodeList<Node>) m_nodes;
    if (index == matching.size())
    {
      if (matching.isEmpty() || nodes.indexOf(matching.get(matching.size() - 1)) == nodes.size() - 1)
      {
        nodes.add(node);
      }
      else
      {
        nodes.addAfter(node, matching.get(matching.size() - 1));
      }
    }
    else
    {
      nodes.addBefore(node, matching.get(index));
    }
  }

  @Override
  public T remove(int index)
  {
    Node node = matching().get(index);
    m_nodes.remove(node);
    return m_wrap.apply(node);
  }

  @Override
  public T set(int index, T element)
  {
    Node node = matching().get(index);
    node.replace(m_unwrap.apply(element));
    return m_wrap.apply(node);
  }
}
