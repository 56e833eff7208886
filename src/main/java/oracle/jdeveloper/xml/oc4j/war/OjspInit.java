package oracle.jdeveloper.xml.oc4j.war;

/** The <code>ojsp-init</code> element of orion-web.xml. */
public interface OjspInit {
  public Boolean getDebugMode();
  public void setDebugMode(Boolean value);
  public String getJsr45Debug();
  public void setJsr45Debug(String value);
  public String getMainMode();
  public void setMainMode(String value);
  public String getPrecompileCheck();
  public void setPrecompileCheck(String value);
  public String getReduceTagCode();
  public void setReduceTagCode(String value);
  public String getReqTimeIntrospection();
  public void setReqTimeIntrospection(String value);
  public String getStaticTextInChars();
  public void setStaticTextInChars(String value);
  public String getTagsReuse();
  public void setTagsReuse(String value);
  public String getAdditionalAppTaglibLocations();
  public void setAdditionalAppTaglibLocations(String value);
  public String getJspCacheTlds();
  public void setJspCacheTlds(String value);
  public String getPageRepositoryRoot();
  public void setPageRepositoryRoot(String value);
  public String getTagfileRepositoryRoot();
  public void setTagfileRepositoryRoot(String value);
  public String getJspJavaCompiler();
  public void setJspJavaCompiler(String value);
  public String getGenericServletMode();
  public void setGenericServletMode(String value);
}
