package oracle.jdeveloper.deploy.cmd.res;

/**
 * The English localized resource bundle for Java EE commands
 */
public class JeeBundle_en extends JeeBundle {
}
