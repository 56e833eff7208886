/*
 * Keeps the generated source of a primary key class consistent with its key fields. Adding,
 * retyping or renaming, or removing a key field rewrites the field, its getter and setter, the
 * public constructor taking the fields, the areEqual initializer inside equals, and a generated
 * hashCode. Each path opens a transaction on the SourceFile before editing; removal does so only
 * when the field exists. Each path then edits the parsed source model in place and ends with
 * updatePkEquals and updatePkHashCode, which rebuild their code from the field declarations
 * present at that moment, so they must run after the field list changes. Constructor edits match
 * parameters by name and assignments by their exact text "this.x = x;".
 */
package oracle.jdeveloper.ejb;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFieldVariable;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceFormalParameterList;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceIfStatement;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.engine.CallMode;
import oracle.jdeveloper.engine.EngineException;
import oracle.jdeveloper.engine.EngineUtils;
import oracle.jdeveloper.engine.FieldEngine;
import oracle.jdeveloper.engine.FieldInfo;
import oracle.jdeveloper.engine.MethodEngine;
import oracle.jdeveloper.engine.MethodInfo;

/**
 * Class engine for a primary key class; it keeps the pk constructor, fields, accessors, the
 * areEqual expression in equals and the generated hashCode in step with the pk fields.
 */
public class EjbPkEngine
  extends EjbClassEngine
{
  EjbPkEngine(EjbEngine ejbEngine, String className)
  {
    super( ejbEngine, className, 64 );
  }

  public void addPkField( String fieldType, String fieldName )
    throws EngineException
  {
    addPkFieldImpl(fieldType, fieldName, EjbEngine.VALIDATE_AND_EXECUTE);
  }

  void addPkFieldImpl(String fieldType, String fieldName,
                      final CallMode callMode)
    throws EngineException
  {
    SourceClass srcClass = getSourceClass();
    SourceFile srcFile = getSourceFile();
    EngineUtils.openTransaction( srcFile );

    // first remove any pre-existing field of same name.
    // if there, it is probably abstract and will be replaced with strong typed field
    SourceFieldVariable srcField = srcClass.getSourceFieldVariable( fieldName );
    // Removal must come before addToPkConstructor, which builds the constructor signature from the
    // fields currently declared. A same-named field left in place would be counted as an existing
    // parameter and then appear again as the new one.
    if (srcField != null)
      srcField.removeSelf();

    // add it as a parameter to the pk constructor
    addToPkConstructor(fieldType, fieldName);
    // The field is added only after the constructor step, because that step looks for a
    // constructor taking exactly the fields declared before this one.
    FieldInfo fi = new FieldInfo();
    fi.name = fieldName;
    fi.type = fieldType;
    // EJB 3.0 keys get a private field reached through the generated accessors; any other version
    // gets a public field.
    fi.modifiers = _ejbEngine.getEjbVersionId() == EJB30 ? Modifier.PRIVATE : Modifier.PUBLIC; // 2.x: container-set

    // add the field
    FieldEngine.addField(this, fi);

    // add a setter and getter
    addFieldGetterSetter(fi);

    // update the pk equals method
    updatePkEquals();
    // equals and hashCode are rebuilt last, from declarations that now include the new field.
    updatePkHashCode();
  }

 /**
  * update the primaryKey field with another primary key field
   * @param oldType old type of field
   * @param newType new type of field
   * @param oldName old name of field
   * @param newName new name of field
  */
  void updatePkField( String oldType, String newType, String oldName, String newName)
    throws EngineException
  {
    updatePkFieldImpl(oldType, newType, oldName, newName, EjbEngine.VALIDATE_AND_EXECUTE);
  }

  /**
   * Replaces key field oldName of oldType with newName of newType. Constructors are updated first,
   * while the old parameter can still be found by its old name and type, then the field and its
   * accessors, then equals and hashCode. If no field named oldName exists, the new field, getter
   * and setter are still added.
   */
  void updatePkFieldImpl(String oldType, String newType, String oldName,
                         String newName, final CallMode callMode)
    throws EngineException
  {
    SourceFile srcFile = getSourceFile();
    SourceClass srcClass = getSourceClass();
    EngineUtils.openTransaction( srcFile );
    // update the field's parameter and assignment in the pk constructors
    updatePkConstructor( srcFile, srcClass, oldType, newType, oldName,
      newName);

    SourceFieldVariable srcField = srcClass.getSourceFieldVariable( oldName );

    // remove the old field and its accessors; they are replaced with the new ones below
    if( srcField != null ) {
      // Accessors are looked up from the field's name and resolved type, so they must be removed
      // before the field itself.
      removeFieldGetterSetter(srcField);
      srcField.removeSelf();
    }

    FieldInfo fi = new FieldInfo();
    fi.name = newName;
    fi.type = newType;
    fi.modifiers = _ejbEngine.getEjbVersionId() == EJB30 ? Modifier.PRIVATE : Modifier.PUBLIC;

    // add the field
    FieldEngine.addField(this, fi);

    // add a setter and getter
    addFieldGetterSetter(fi);

    // update the pk equals method
    updatePkEquals();
    updatePkHashCode();

  }

  void removePkField( String fieldName )
    throws EngineException
  {
    removePkFieldImpl(fieldName, EjbEngine.VALIDATE_AND_EXECUTE);
  }

  /**
   * Does nothing, and opens no transaction, when no field named fieldName exists. Otherwise the
   * constructor parameter and its assignment go first, then the accessors, found through the
   * still-present field, then the field, and last equals and hashCode without it.
   */
  void removePkFieldImpl(String fieldName, final CallMode callMode)
    throws EngineException
  {
    SourceClass srcClass = getSourceClass();
    SourceFieldVariable srcField = srcClass.getSourceFieldVariable( fieldName );

    if( srcField != null ) {
      SourceFile srcFile = getSourceFile();
      EngineUtils.openTransaction( srcFile );
      removeFromPkConstructor(srcFile, srcClass, fieldName);
      removeFieldGetterSetter(srcField);
      srcField.removeSelf();
      updatePkEquals();
      updatePkHashCode();
    }
  }

  private void addToPkConstructor(String newType, String newName)
    throws EngineException
  {
    addToPkConstructorImpl(newType, newName, EjbEngine.VALIDATE_AND_EXECUTE);
  }

  /**
   * Gives the key constructor a new last parameter newName and appends "this.newName = newName;"
   * to its body. With no fields yet it creates a public one-parameter constructor. Otherwise it
   * looks for a constructor whose parameter types equal the current fields' types in order; if
   * found, the parameter is appended to it, and if not, a new public constructor taking all fields
   * plus the new one is created. Example: with int id and String code and no (int, String)
   * constructor, adding java.util.Date created gives (int id, String code, Date created) assigning
   * all three.
   */
  private void addToPkConstructorImpl(String newType, String newName,
                                      final CallMode callMode)
    throws EngineException
  {
    SourceClass srcClass = getSourceClass();
    SourceFile srcFile = getSourceFile();
    SourceFactory factory = srcFile.getFactory();
    EngineUtils.openTransaction(srcFile);

    Collection fields = srcClass.getSourceFieldVariables();
    // params holds each field's resolved type in the iteration order of getSourceFieldVariables;
    // that order is the signature looked up below.
    JavaType[] params = new JavaType[fields.size()];
    if( fields.size() > 0 ) {
      int count = 0;
      Iterator iter = fields.iterator();
      while( iter.hasNext() ) {
        SourceFieldVariable field = (SourceFieldVariable)iter.next();
        params[count++] = field.getResolvedType();
      }
    }

    SourceMethod srcConstructor = null;
    List constructors = srcClass.getSourceConstructors();
    if( fields.size() == 0 ) { // no fields yet: create a one-parameter constructor
      SourceFormalParameterList formalParams = factory.createFormalParameterList(
        factory.createLocalVariable(
          factory.createType(EngineUtils.getShortName(newType)), newName ) );

      // The body starts empty; the assignment is appended after the branches, which every branch
      // reaches.
      srcConstructor = factory.createConstructor( formalParams, null,
        factory.createBlock( new SourceElement[0] ) );
      srcConstructor.setModifiers(Modifier.PUBLIC);
      constructors.add( srcConstructor );
    }
    else {
      // else there are fields: see if there's an existing constructor that matches
      srcConstructor = srcClass.getSourceConstructor( params );
      if( srcConstructor == null ) {
        // need to add a new one
        SourceLocalVariable[] paramVars = new SourceLocalVariable[params.length + 1];
        int count = 0;
        Iterator iter = fields.iterator();
        while( iter.hasNext() ) {
          SourceFieldVariable field = (SourceFieldVariable)iter.next();
          JavaType javaType = field.getResolvedType();
          // Parameters are written with the simple type name, so each field type's qualified name
          // is imported into the file.
          EngineUtils.addImport( javaType.getQualifiedName(), srcFile );
          paramVars[count++] = factory.createLocalVariable(
            factory.createType(javaType.getName()),
            field.getName() );
        }
        EngineUtils.addImport(newType, srcFile);
        paramVars[count] = factory.createLocalVariable(
          factory.createType(EngineUtils.getShortName(newType)), newName );
        SourceFormalParameterList formalParams =
          factory.createFormalParameterList( paramVars );

        // The body assigns only the existing fields; the new field's assignment is appended after
        // the branches, giving one assignment per parameter.
        SourceElement[] srcElems = new SourceElement[fields.size()];
        int i = 0;
        iter = fields.iterator();
        while( iter.hasNext() ) {
          SourceFieldVariable field = (SourceFieldVariable)iter.next();
          String fieldName = field.getName();
          srcElems[i++] = factory.createStatement(
            "this." + fieldName + " = " + fieldName + ';' );
        }
        srcConstructor = factory.createConstructor( formalParams, null,
          factory.createBlock( srcElems ) );
        srcConstructor.setModifiers(Modifier.PUBLIC);
        constructors.add( srcConstructor );
      }
      else { // else just add the field to the matching constructor
        // The matching constructor keeps its body; only the extra parameter is added here, and its
        // assignment is appended below.
        srcConstructor.getFormalParameterList().
          getSourceParameters().add(
            factory.createLocalVariable(
              factory.createType(EngineUtils.getShortName(newType)), newName ) );
      }
    }
    // now just add the new pk field to that constructor
    srcConstructor.getBlock().getCodeElements().add(
      factory.createStatement(
        "this." + newName + " = " + newName + ';' ) );
  }

  private void updatePkConstructor( SourceFile srcFile,
                                    SourceClass srcClass,
                                    String oldType, String newType,
                                    String oldName, String newName )
    throws EngineException
  {
    updatePkConstructor(srcFile, srcClass, oldType, newType, oldName,
                        newName, EjbEngine.VALIDATE_AND_EXECUTE);
  }

  private void updatePkConstructor(SourceFile srcFile, SourceClass srcClass,
                                   String oldType, String newType,
                                   String oldName, String newName,
                                   final CallMode callMode)
    throws EngineException
  {
    // When only the type changes, the assignment text "this.x = x;" stays the same, so constructor
    // bodies are searched only if the name differs.
    boolean nameModified = !newName.equals(oldName);
    EngineUtils.addImport( newType, srcFile );
    SourceFactory factory = srcFile.getFactory();
    Iterator iter = srcClass.getSourceConstructors().iterator();
    while (iter.hasNext()) {
      SourceMethod srcConstructor = (SourceMethod)iter.next();
      // The boolean result from MethodEngine.updateParamInMethod decides whether this
      // constructor's body is searched.
      boolean foundParam =
        MethodEngine.updateParamInMethod(this, srcConstructor, oldType,
                                         oldName, newType, newName);
      // The nested if has no braces: the body search below runs only when the parameter was found
      // and the name changed. Only the first statement whose text is exactly "this.oldName =
      // oldName;" is replaced, so an assignment written any other way, such as with other spacing,
      // is kept as is.
      if (foundParam)
      if (nameModified) {
      String oldExpr = "this." + oldName + " = " + oldName + ';';
      String newExpr = "this." + newName + " = " + newName + ';';
      Iterator iter2 = srcConstructor.getBlock().getCodeElements().iterator();
      while (iter2.hasNext()) {
        SourceElement elem = (SourceElement)iter2.next();
        if (oldExpr.equals(elem.getText())) {
          srcFile.getTransaction().savepoint();
          // got it, now update it
          elem.replaceSelf(
            factory.createStatement(newExpr));
          break;
        }
      }
    }
    }
  }

  private void removeFromPkConstructor(SourceFile srcFile,
                                       SourceClass srcClass, String fieldName)
    throws EngineException
  {
    removeFromPkConstructor(srcFile, srcClass, fieldName,
                            EjbEngine.VALIDATE_AND_EXECUTE);
  }

  /**
   * Drops the parameter named fieldName from each constructor that has one, matching by name only.
   * It then removes the first body statement whose text is exactly "this.fieldName = fieldName;".
   * Constructors without such a parameter are left alone.
   */
  private void removeFromPkConstructor(SourceFile srcFile,
                                       SourceClass srcClass, String fieldName,
                                       final CallMode callMode)
    throws EngineException
  {
    srcFile.getFactory();
    Iterator iter = srcClass.getSourceConstructors().iterator();
    while (iter.hasNext()) {
      SourceMethod srcConstructor = (SourceMethod)iter.next();
      boolean foundParam = false;
      Iterator iter2 = srcConstructor.getSourceParameters().iterator();
      while( iter2.hasNext() ) {
        SourceVariable param = (SourceVariable)iter2.next();
        if( fieldName.equals( param.getName() ) ) {
          // got it
          foundParam = true;
          param.removeSelf();
          break;
        }
      }
      if (foundParam) {
        String expr = "this." + fieldName + " = " + fieldName + ';';
        iter2 = srcConstructor.getBlock().getCodeElements().iterator();
        while (iter2.hasNext()) {
          SourceElement elem = (SourceElement)iter2.next();
          if (expr.equals(elem.getText())) {
            elem.removeSelf();
            break;
          }
        }
      }
    }
  }

  /**
   * Rewrites only the areEqual initializer inside equals(Object); every other statement in equals
   * stays as written.
   */
  private void updatePkEquals()
    throws EngineException
  {
    // Object's type is resolved so the lookup below finds equals(Object) and not another overload.
    oracle.javatools.parser.java.v2.model.JavaClass equalsJavaClass =
      getJavaManager().getClass(Object.class.getName());

    SourceMethod srcMethod = getSourceClass().getSourceMethod(
      "equals", new JavaType[] { equalsJavaClass.getResolvedType() } );

    // A missing equals, an empty body, a first statement that is not an if, or a primary clause
    // that is not a block all raise an exception. The catch below turns it into a silent return,
    // leaving equals unchanged.
    try {
      // expects the equals method to start with
      //   if (other instanceof <PkClassName>) {
      //     . . .
      //     boolean areEqual = <expression>;
      //     . . .
      //   }
      // and replaces the initializer of areEqual

      // check to make sure this is the method body we expect and not a user's customization
      SourceIfStatement ifStmt = (SourceIfStatement)srcMethod.getBlock().getCodeElements().get(0);

      // The if text must be exactly "(other instanceof <short class name>)", e.g. "(other
      // instanceof EmpPK)" for class x.EmpPK; a user-edited condition makes the method return
      // without changes.
      if( !("(other instanceof " + EngineUtils.getShortName( getClassName() ) + ")").equals(
        ifStmt.getControlExpression().getText() ) )
        return;

      // good code, anticipate & modify ...
      List<SourceElement> ifElems =
        ((SourceBlockStatement)ifStmt.getPrimaryClause()).getBlock().getCodeElements();
      Iterator<SourceElement> iter = ifElems.iterator();
      while (iter.hasNext()) {
        SourceElement srcElem = iter.next();
        if (srcElem instanceof SourceLocalVariableDeclaration) {
          SourceLocalVariableDeclaration localDecl = (SourceLocalVariableDeclaration)srcElem;
          // Only a single-variable boolean declaration named areEqual is rewritten, and only the
          // first one found; "boolean ok, areEqual" would not match.
          if ("boolean".equals(localDecl.getSourceType().getName()) &&
              localDecl.getVariables().size() == 1) {
            SourceLocalVariable areEqualVar = (SourceLocalVariable)localDecl.getVariables().get(0);
            if ("areEqual".equals(areEqualVar.getName())) {
              areEqualVar.setInitializer(
                getFactory().createExpression(calcEqualsAssignmentStmt()));
              break;
            }
          }
        }
      }
    }
    catch (Exception e) {
      // any exception just return
      return;
    }
  }

  /**
   * Rewrites a hashCode that is still as generated (its one statement "return super.hashCode();",
   * or the hash of the fields written here) to hash the fields that equals compares; a user's own
   * hashCode is left untouched.
   */
  private void updatePkHashCode()
  {
    SourceMethod srcMethod = getSourceClass().getSourceMethod("hashCode", new JavaType[0]);
    String hashOfFields = "return java.util.Arrays.deepHashCode(new Object[] { ";
    List elems = srcMethod == null ? null : srcMethod.getBlock().getCodeElements();
    // Returns without change when hashCode() is absent or its body does not hold exactly one
    // statement.
    if (elems == null || elems.size() != 1)
      return;
    String text = ((SourceElement) elems.get(0)).getText();
    if (!text.equals("return super.hashCode();") && !text.startsWith(hashOfFields))
      return;
    StringBuffer names = new StringBuffer();
    for (Object o : getSourceClass().getSourceFieldDeclarations()) {
      SourceFieldDeclaration fieldDecl = (SourceFieldDeclaration) o;
      List srcVars = fieldDecl.getVariables();
      // A declaration is skipped if its type does not resolve or if it declares more than one
      // variable, e.g. "int a, b;"; calcEqualsAssignmentStmt applies the same two tests.
      if (fieldDecl.getSourceType().getResolvedType() != null && srcVars.size() == 1)
        names.append(names.length() == 0 ? "" : ", ").append(((SourceVariable) srcVars.get(0)).getName());
    }
    // Example: fields id and code give "return java.util.Arrays.deepHashCode(new Object[] { id,
    // code });", with primitive values boxed into the array. With no usable field the body returns
    // to "return super.hashCode();", which still passes the text test on a later call.
    elems.set(0, getFactory().createStatement(
      names.length() == 0 ? "return super.hashCode();" : hashOfFields + names + " });"));
  }

  /**
   * Builds the areEqual initializer, one term per usable field joined by " && " inside
   * parentheses: arrays use Arrays.equals, primitives use ==, other types call equals. Example for
   * class EmpPK with int id, String name and byte[] data: "(otherEmpPK.id == id &&
   * otherEmpPK.name.equals(name) && Arrays.equals(otherEmpPK.data, data))". With no declarations
   * the result is "true".
   */
  private String calcEqualsAssignmentStmt()
  {
    List fields = getSourceClass().getSourceFieldDeclarations();
    if (fields.size() > 0) {
      StringBuffer strBuf = new StringBuffer();
      strBuf.append("(");
      // The expression names other<ShortName>, so it compiles only inside an equals that declares
      // a variable of that name.
      String otherName = "other" + EngineUtils.getShortName(getClassName());
      boolean first = true;
      Iterator iter = fields.iterator();
      while (iter.hasNext()) {
        SourceFieldDeclaration fieldDecl = (SourceFieldDeclaration)iter.next();
        JavaType type = fieldDecl.getSourceType().getResolvedType();
        List srcVars = fieldDecl.getVariables();
        if (type != null && srcVars.size() == 1) {
          String name =((SourceVariable)srcVars.get(0)).getName();
          if (ModelUtil.hasLength(name)) {
            if (first) {first = false;}
            else {strBuf.append(" && ");}

            if (type.isArray()) {
              strBuf.append(
                "Arrays.equals(" + otherName + "." + name + ", " + name + ")");
            }
            else if (type.isPrimitive()) {
              strBuf.append(otherName + "." + name + " == " + name);
            }
            else { // call equals on the instance
              strBuf.append(otherName + "." + name + ".equals(" + name + ")");
            }
          }
        }
      }
      strBuf.append(")");
      return strBuf.toString();
    }
    else // no attributes were found, keep code compiling
      return Boolean.TRUE.toString();
  }

  /**
   * Adds a getter whose body is "return name;" and a setter whose body is "this.name = name;".
   * Their signatures come from FieldInfo.makeGetter and makeSetter.
   */
  private void addFieldGetterSetter(FieldInfo fi)
  {
    SourceFile srcFile = getSourceFile();

    MethodInfo mig = fi.makeGetter();
    MethodInfo mis = fi.makeSetter();

    SourceMethod smg = mig.createSourceMethod(srcFile, "return " + fi.getName() + ';');
    SourceMethod sms = mis.createSourceMethod(srcFile, "this." + fi.getName() + " = " + fi.getName() + ';');

    getSourceClass().getSourceMethods().add(smg);
    getSourceClass().getSourceMethods().add(sms);
  }

  /**
   * Finds the getter as a no-argument method named by EngineUtils.makeReaderName. It finds the
   * setter as a method named by makeWriterName taking the field's resolved type, so a setter with
   * a different parameter type is not removed. Either accessor is skipped when absent.
   */
  private void removeFieldGetterSetter(SourceFieldVariable srcField)
  {
    SourceClass srcClass = getSourceClass();
    SourceMethod getter = srcClass.getSourceMethod(
      EngineUtils.makeReaderName(srcField.getName()), new JavaType[0]);
    SourceMethod setter = srcClass.getSourceMethod(
      EngineUtils.makeWriterName(srcField.getName()),
      new JavaType[] { srcField.getResolvedType() });
    if (getter != null)
      getter.removeSelf();
    if (setter != null)
      setter.removeSelf();
  }
}
