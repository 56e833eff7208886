// Stand-in for the host IDE's Java source model class
// oracle.javatools.parser.java.v2.model.SourceFormalParameterList: the parameters of a method, or,
// from SourceFactory, those of a method still to be made.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.nodeTypes.NodeWithParameters;

public class SourceFormalParameterList extends SourceElement
{
  private final NodeList<Parameter> m_parameters;

  public SourceFormalParameterList(NodeWithParameters<?> owner)
  {
    super((com.github.javaparser.ast.Node) owner);
    m_parameters = owner.getParameters();
  }

  public SourceFormalParameterList(NodeList<Parameter> parameters)
  {
    super(null);
    m_parameters = parameters;
  }

  /** The parameters (SourceLocalVariable), live. */
  public List getSourceParameters()
  {
    return new ElementList<SourceLocalVariable>(m_parameters, n -> true, n -> new SourceLocalVariable(n));
  }

  /** The parameters themselves, for a method to take over. */
  public NodeList<Parameter> getParameterNodes()
  {
    return m_parameters;
  }

  @Override
  public String getText()
  {
    StringBuilder text = new StringBuilder("(");
    for (int i = 0; i < m_parameters.size(); i++)
    {
      text.append(i > 0 ? ", " : "").append(JavaSyntax.text(m_parameters.get(i)));
    }
    return text.append(')').toString();
  }
}
