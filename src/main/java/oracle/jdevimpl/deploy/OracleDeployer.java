/*
 * Turns PL/SQL call-spec models into SQL text and runs that text against a database. deploy loads
 * a jar through OracleLoadjava and then passes a prepared array of statements to publish. publish
 * resolves a connection by type and name and runs each statement through execSql, reporting
 * progress to a single PrintWriter. The emit methods build CREATE statements for top-level
 * functions and procedures, and for package specs and bodies, by appending fragments to a
 * StringBuffer through shared private helpers. The order of those helper calls fixes the shape of
 * each statement. The class has no fields, so no state is kept between calls.
 */
package oracle.jdevimpl.deploy;

import java.io.PrintWriter;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

import oracle.aurora.server.tools.loadjava.ToolsException;
import oracle.ide.Context;
import oracle.ide.nulls.NullPrintWriter;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.deploy.sp.InvokerRights;
import oracle.jdeveloper.deploy.sp.MethodSignature;
import oracle.jdeveloper.deploy.sp.PlsqlDatatype;
import oracle.jdeveloper.deploy.sp.PlsqlMethod;
import oracle.jdeveloper.deploy.sp.PlsqlPackage;
import oracle.jdeveloper.deploy.sp.PlsqlPackagedFunction;
import oracle.jdeveloper.deploy.sp.PlsqlPackagedProcedure;
import oracle.jdeveloper.deploy.sp.PlsqlParameter;
import oracle.jdeveloper.deploy.sp.PlsqlParameterMode;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelFunction;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelMethod;
import oracle.jdeveloper.deploy.sp.PlsqlTopLevelProcedure;
import oracle.jdeveloper.deploy.tools.LoadjavaOptions;
import oracle.jdeveloper.deploy.tools.OracleLoadjava;
import oracle.jdevimpl.deploy.res.SpArb;

/**
 * Utilities for deploying pl/sql stored procs.
 */
final class OracleDeployer {
    /**
     * The class cannot be instantiated, and every member is static.
     */
    private OracleDeployer() { }

    /**
     * Loads the jar into the database and then runs the publish statements.
     */
    public static void deploy(URL jarURL,
                              LoadjavaOptions loadjavaOptions,
                              String[] publishStatements,
                              String connectionType,
                              String connectionName,
                              PrintWriter printWriter) throws
        SQLException, UnsatisfiedLinkError, ConnectionException,
        ToolsException {
        // A null writer is replaced by one that discards output, so loadjava, publish and execSql
        // can all print without null checks.
        if (printWriter == null) {
            printWriter = new NullPrintWriter();
        }
        // The jar is loaded first. Any exception thrown here propagates, so the publish statements
        // are not run when loading fails.
        OracleLoadjava.deploy(connectionType,
                              connectionName,
                              loadjavaOptions,
                              jarURL,
                              printWriter);
        publish(connectionType,
                connectionName,
                publishStatements,
                printWriter);
        // This message is printed only after both steps return without throwing.
        printWriter.println(SpArb.getString(40));
    }

    /**
     * This method execs a list of SQL statements against a specified
     * database connection.  If the 'connectionType' is "App" the
     * 'connectionName' refers to an application connection, otherwise
     * it refers to a connection in DatabaseConnections.
     */
    public static void publish(String connectionType,
                               String connectionName,
                               String[] publishStatements,
                               PrintWriter printWriter) throws
        ConnectionException {
        // With no statements there is nothing to do: no connection is looked up and no completion
        // message is printed.
        if (publishStatements == null) {
            return;
        }
        DatabaseConnections dbconns;
        // connectionType must be non-null because equals is called on it. Any other value,
        // including App in a different case, selects the global connection list.
        if (connectionType.equals("App")) {
            dbconns =
                    AppDatabaseConnections.getAppDatabaseConnections(Context.newIdeContext());
        } else {
            dbconns = DatabaseConnections.getInstance();
        }
        Connection connection = dbconns.getConnection(connectionName);
        // Statements run in array order on one shared connection, and null entries are skipped.
        // Because execSql reports a SQLException instead of throwing it, a failing statement does
        // not stop the ones after it.
        for (int i = 0, n = publishStatements.length; i < n; i++) {
            String sql = publishStatements[i];
            if (sql != null) {
                execSql(connection, sql, printWriter);
            }
        }
        // This is printed even when some statements failed, since execSql swallows their errors.
        printWriter.println(SpArb.getString(41));
    }

    public static void execSql(Connection connection,
                               String sql,
                               PrintWriter printWriter) {
        // Each call creates and closes its own Statement. The connection itself stays open for the
        // caller's next statement.
        Statement statement = null;
        try {
            statement = connection.createStatement();
            // The SQL is echoed before it runs, so the log shows which statement a following error
            // message belongs to.
            printWriter.println(SpArb.getString(42));
            printWriter.println(sql);
            statement.execute(sql);
            printWriter.println(oracle.jdeveloper.deploy.res.DeployArb.getString(78));
        } catch (SQLException e) {
            // The error is written to the log and the stack trace and then swallowed, so callers
            // never get a SQLException from this method.
            printWriter.println(SpArb.format(43,
                                             e.getMessage().trim()));
            e.printStackTrace();
        } finally {
            // Cleanup here
            try {
                // statement is still null if createStatement failed, so only a created statement
                // is closed. Errors from close are ignored so they cannot replace the outcome
                // already printed.
                if (statement != null) {
                    statement.close();
                }
            } catch (Exception ignoredException) {
            }
        }
    }

    /**
     * Builds CREATE [OR REPLACE] PROCEDURE [schema.]name[(params)] AUTHID rights AS LANGUAGE JAVA
     * NAME '...'; by calling the helpers in that order. A null model yields an empty string rather
     * than an exception.
     */
    public static String emitCreateProcedure(PlsqlTopLevelProcedure plsqlTopLevelProcedure) {
        if (plsqlTopLevelProcedure == null) {
            return "";
        }
        final StringBuffer sql = new StringBuffer(512);
        _emitCreate(sql, plsqlTopLevelProcedure);
        _emitParameters(sql, plsqlTopLevelProcedure);
        // _emitParameters ends right after the name or the closing parenthesis, so this space
        // separates it from AUTHID.
        sql.append(" ");
        _emitInvokerRights(sql, plsqlTopLevelProcedure.getInvokerRights());
        _emitJavaCallSpec(sql, plsqlTopLevelProcedure);
        return sql.toString();
    }

    /**
     * This has the same shape as the procedure statement. It adds RETURN type after the
     * parameters, and the optional DETERMINISTIC and PARALLEL_ENABLE clauses between AUTHID and
     * the call spec; each clause carries its own trailing space.
     */
    public static String emitCreateFunction(PlsqlTopLevelFunction plsqlTopLevelFunction) {
        if (plsqlTopLevelFunction == null) {
            return "";
        }
        final StringBuffer sql = new StringBuffer(512);
        _emitCreate(sql, plsqlTopLevelFunction);
        _emitParameters(sql, plsqlTopLevelFunction);
        sql.append(" ");
        final String plsqlReturnType =
            plsqlTopLevelFunction.getMethodSignature().getPlsqlReturnType();
        sql.append("RETURN ").append(plsqlReturnType).append(" ");
        _emitInvokerRights(sql, plsqlTopLevelFunction.getInvokerRights());
        if (plsqlTopLevelFunction.isDeterministic()) {
            sql.append("DETERMINISTIC ");
        }
        if (plsqlTopLevelFunction.isParallelEnable()) {
            sql.append("PARALLEL_ENABLE ");
        }

        _emitJavaCallSpec(sql, plsqlTopLevelFunction);
        return sql.toString();
    }

    /**
     * Builds the package spec: CREATE [OR REPLACE] PACKAGE [schema.]name AUTHID rights AS, then
     * one signature per child ending in '; ', then END and the name again. The spec lists only
     * names, parameters and return types; the Java call specs go in the body built by
     * emitCreatePackageBody.
     */
    public static String emitCreatePackage(PlsqlPackage plsqlPackage) {
        if (plsqlPackage == null) {
            return "";
        }
        final StringBuffer sql = new StringBuffer(1024);
        _emitCreate2(sql, plsqlPackage);
        sql.append("PACKAGE ");
        _emitPackageName(sql, plsqlPackage);
        sql.append(" ");
        _emitInvokerRights(sql, plsqlPackage.getInvokerRights());
        sql.append("AS ");
        // Now emit the function and procedure defs
        for (Iterator iter = plsqlPackage.getChildren(); iter.hasNext(); ) {
            // Children are read in iterator order, which becomes the member order in the spec.
            // Each child is cast to PlsqlMethod, so every child must be one.
            PlsqlMethod plsqlMethod = (PlsqlMethod)iter.next();
            if (plsqlMethod instanceof PlsqlPackagedFunction) {
                sql.append("FUNCTION ");
                _emitParameters(sql, plsqlMethod);
                // The leading space is needed because _emitParameters leaves none after the
                // parameter list.
                sql.append(" RETURN ").
                    append(plsqlMethod.getMethodSignature().getPlsqlReturnType());
            } else if (plsqlMethod instanceof PlsqlPackagedProcedure) {
                sql.append("PROCEDURE ");
                _emitParameters(sql, plsqlMethod);
            }
            sql.append("; ");
        }
        sql.append("END ");
        _emitPackageName(sql, plsqlPackage);
        sql.append(";");
        return sql.toString();
    }

    /**
     * Builds the package body: CREATE [OR REPLACE] PACKAGE BODY [schema.]name AS, then each
     * child's full definition with its Java call spec, then END name;. Unlike the spec, the body
     * has no AUTHID clause.
     */
    public static String emitCreatePackageBody(PlsqlPackage plsqlPackage) {
        if (plsqlPackage == null) {
            return "";
        }
        final StringBuffer sql = new StringBuffer(1024);
        _emitCreate2(sql, plsqlPackage);
        sql.append("PACKAGE BODY ");
        _emitPackageName(sql, plsqlPackage);
        sql.append(" AS ");
        // Now emit the function and procedure defs
        for (Iterator iter = plsqlPackage.getChildren(); iter.hasNext(); ) {
            PlsqlMethod plsqlMethod = (PlsqlMethod)iter.next();
            if (plsqlMethod instanceof PlsqlPackagedFunction) {
                sql.append(emitPackagedFunction((PlsqlPackagedFunction)plsqlMethod));
            } else if (plsqlMethod instanceof PlsqlPackagedProcedure) {
                sql.append(emitPackagedProcedure((PlsqlPackagedProcedure)plsqlMethod));
            }
            // Each member's text already ends in '; from the call spec, so only a space is needed
            // between members.
            sql.append(" ");
        }
        sql.append("END ");
        _emitPackageName(sql, plsqlPackage);
        sql.append(";");
        return sql.toString();
    }

    /**
     * Unlike the top-level emitters there is no null guard, so the argument must be non-null. No
     * CREATE, schema or AUTHID is written, since those belong to the enclosing package. A
     * parameterless f whose return type string is NUMBER starts as FUNCTION f RETURN NUMBER AS
     * LANGUAGE JAVA NAME.
     */
    public static String emitPackagedFunction(PlsqlPackagedFunction f) {
        final StringBuffer sql = new StringBuffer(256);
        sql.append("FUNCTION ");
        _emitParameters(sql, f);
        sql.append(" RETURN ").append(f.getMethodSignature().getPlsqlReturnType()).append(" ");
        _emitJavaCallSpec(sql, f);
        return sql.toString();
    }

    /**
     * This works like emitPackagedFunction without the RETURN clause. The space separates the
     * parameter list from AS.
     */
    public static String emitPackagedProcedure(PlsqlPackagedProcedure p) {
        final StringBuffer sql = new StringBuffer(256);
        sql.append("PROCEDURE ");
        _emitParameters(sql, p);
        sql.append(" ");
        _emitJavaCallSpec(sql, p);
        return sql.toString();
    }

    /**
     * Writes the statement head up to where the method name goes, for example CREATE OR REPLACE
     * FUNCTION S. when replace is set and the schema is S. An empty or null schema adds no prefix
     * and no dot. The name itself comes next, from _emitParameters.
     */
    private static void _emitCreate(StringBuffer sql,
                                    PlsqlTopLevelMethod plsqlTopLevelMethod) {
        sql.append("CREATE ");
        if (plsqlTopLevelMethod.getReplaceExisting()) {
            sql.append("OR REPLACE ");
        }
        sql.append(plsqlTopLevelMethod instanceof PlsqlTopLevelFunction ? "FUNCTION " : "PROCEDURE ");
        final String schemaName = plsqlTopLevelMethod.getSchemaName();
        if (schemaName != null && schemaName.length() > 0) {
            sql.append(schemaName).append(".");
        }
    }

    /**
     * Writes only CREATE and the optional OR REPLACE; the caller appends PACKAGE or PACKAGE BODY
     * and the name.
     */
    private static void _emitCreate2(StringBuffer sql,
                                     PlsqlPackage plsqlPackage) {
        sql.append("CREATE ");
        if (plsqlPackage.getReplaceExisting()) {
            sql.append("OR REPLACE ");
        }
    }

    // Writes the following to the StringBuffer.
    //
    // {method name} ({parameter list})
    private static void _emitParameters(final StringBuffer sql,
                                        final PlsqlMethod plsqlMethod) {
        // Example: take a method f with parameters a and b. If a's mode prints as IN and its type
        // as NUMBER, and b's mode prints as OUT, its type as VARCHAR2 and b is nocopy, the result
        // is f(a IN NUMBER, b OUT NOCOPY VARCHAR2).
        final MethodSignature methodSignature = plsqlMethod.getMethodSignature();
        final String plsqlMethodName = methodSignature.getPlsqlMethodName();
        sql.append(plsqlMethodName);
        final PlsqlParameter[] plsqlParameters =
            methodSignature.getPlsqlParameters();
        final int plsqlParametersLen = plsqlParameters.length;
        // With no parameters no parentheses are written, so the result is just the name.
        // getPlsqlParameters must not return null, since its length is read.
        if (plsqlParametersLen <= 0) {
            return;
        }
        sql.append("(");
        for (int i = 0; i < plsqlParametersLen; i++) {
            final PlsqlParameter param = plsqlParameters[i];
            // The comma goes before every parameter except the first, so there is no trailing
            // separator.
            if (i > 0) {
                sql.append(", ");
            }
            // {parameter name}
            final String paramName = param.getParameterName();
            sql.append(paramName).append(" ");

            // {parameter mode}
            final PlsqlParameterMode paramMode =
                param.getPlsqlParameterMode();
            sql.append(paramMode.toString()).append(" ");

            // {NOCOPY}
            if (param.isNocopy()) {
                sql.append("NOCOPY ");
            }

            // {data type}
            final PlsqlDatatype paramType = param.getPlsqlDatatype();
            sql.append(paramType.toString());
        }
        sql.append(")");
    }

    private static void _emitInvokerRights(StringBuffer sql,
                                           InvokerRights invokerRights) {
        // This always ends with a space, so the next keyword (AS, DETERMINISTIC or
        // PARALLEL_ENABLE) can be appended directly. invokerRights must be non-null.
        sql.append("AUTHID ").append(invokerRights.toString()).append(" ");
    }

    /**
     * Example: class C, method m, Java parameter types int and java.lang.String, and return type
     * int produce AS LANGUAGE JAVA NAME 'C.m(int, java.lang.String) return int'; where the quotes
     * enclose one SQL string literal.
     */
    private static void _emitJavaCallSpec(StringBuffer sql,
                                          PlsqlMethod plsqlMethod) {
        MethodSignature methodSignature = plsqlMethod.getMethodSignature();
        // Write the AS LANGUAGE JAVA NAME 'xxx'
        sql.append("AS LANGUAGE JAVA NAME '");
        final String javaClassName = methodSignature.getJavaClassName();
        final String javaMethodName = methodSignature.getJavaMethodName();
        sql.append(javaClassName).append(".").append(javaMethodName);
        sql.append("(");
        final String[] javaParamTypes = methodSignature.getJavaParamTypes();
        final int javaParamTypesLen = javaParamTypes.length;
        for (int i = 0; i < javaParamTypesLen; i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(javaParamTypes[i]);
        }
        sql.append(")");

        final String javaReturnType = methodSignature.getJavaReturnType();
        // A null or empty Java return type leaves out the return clause entirely. The closing
        // quote and semicolon are written either way.
        if (javaReturnType != null && javaReturnType.length() > 0) {
            sql.append(" return ").append(javaReturnType);
        }
        sql.append("';");
    }

    /**
     * Both the spec and body emitters use this, so the name after CREATE and the name after END
     * are built the same way: [schema.]name, with no dot when the schema is null or empty.
     */
    private static void _emitPackageName(StringBuffer sql,
                                         PlsqlPackage plsqlPackage) {
        final String schemaName = plsqlPackage.getSchemaName();
        if (schemaName != null && schemaName.length() > 0) {
            sql.append(schemaName).append(".");
        }
        final String plsqlPackageName = plsqlPackage.getPlsqlPackageName();
        sql.append(plsqlPackageName);
    }
}
