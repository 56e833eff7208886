package oracle.jdevimpl.ejb.codegen;

import java.beans.Introspector;
import java.lang.reflect.Modifier;
import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.FieldInfo;

public class Entity30FacadeGenerator extends JavaClassGenerator
{
  public Entity30FacadeGenerator(Project clientProject,
                                 String persistenceUnit)
  {
    super(clientProject);
    setGenMainMethod(true);        
    setGenDefaultConstructor(false);
  }

  protected void code() throws EngineException
  {
      super.code();
      addMainImpl();
  }
  
  protected void addMainImpl()
  {
      List mainElems = _mainMethod.getBlock().getCodeElements();
      // Drops whatever the base generation put into main, so only the two lines added below
      // remain.
      mainElems.clear();
      
      // The variable name lowercases the first letter of the short name; for a class named
      // OrderFacade this yields orderFacade, initialised with new OrderFacade().
      FieldInfo fi = new FieldInfo(getName(),
                                   Introspector.decapitalize(getShortName()),
                                   Modifier.FINAL);
      
      mainElems.add(fi.createLocalVariableDeclaration(getSourceFile(),
                                                      "new "+getShortName()+"()"));
      mainElems.add(getFactory().createComment("//  TODO:  Call methods on "+fi.name+" here..."));
  }
}
