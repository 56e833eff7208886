/*
 * Generates a bean class like EjbBeanGenerator but without implementing interfaces, then marks the
 * generated source class abstract.
 */
package oracle.jdevimpl.ejb.codegen;

import java.lang.reflect.Modifier;

import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.engine.EngineException;

public class XEjbBeanGenerator
    extends EjbBeanGenerator
{
    public XEjbBeanGenerator( NewEjbState ejbState )
    {
        super( ejbState );
    }
    
    protected boolean implementInterfaces()
    {
        return false;
    }
    
    protected void code() throws EngineException
    {
        super.code();
        // Applied only after the base generation has run.
        _srcClass.addModifiers( Modifier.ABSTRACT );
    }
}
